// Stand-in for the mail system admin engine's access rights interface (com.novell.gw.ds.Rights),
// not in the project.
package com.novell.gw.ds;

public interface Rights
{
   boolean hasReadRights();

   boolean hasWriteRights();

   boolean hasAddRights();

   boolean hasDeleteRights();

   boolean hasAllRights();
}
