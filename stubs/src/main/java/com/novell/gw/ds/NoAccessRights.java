// Stand-in for the mail system admin engine's "no rights" value (com.novell.gw.ds.NoAccessRights),
// not in the project.
package com.novell.gw.ds;

public class NoAccessRights implements Rights
{
   public boolean hasReadRights() { return false; }

   public boolean hasWriteRights() { return false; }

   public boolean hasAddRights() { return false; }

   public boolean hasDeleteRights() { return false; }

   public boolean hasAllRights() { return false; }
}
