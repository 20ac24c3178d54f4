// Stand-in for the mail system admin engine's "all rights" value (com.novell.gw.ds.FullAccessRights),
// not in the project.
package com.novell.gw.ds;

public class FullAccessRights implements Rights
{
   public boolean hasReadRights() { return true; }

   public boolean hasWriteRights() { return true; }

   public boolean hasAddRights() { return true; }

   public boolean hasDeleteRights() { return true; }

   public boolean hasAllRights() { return true; }
}
