// Stand-in for the mail system admin engine's rights on a domain store object
// (com.novell.gw.directory.FlaimRights), not in the project: all rights unless the store is open
// read-only, and whether a move or delete of the object is still pending or an external system
// keeps it.
package com.novell.gw.directory;

import com.novell.gw.ds.Rights;

public class FlaimRights implements Rights
{
   private final boolean writable;
   private final String pending;

   public FlaimRights(boolean writable, String pending)
   {
      this.writable = writable;
      this.pending = pending;
   }

   public boolean hasReadRights() { return true; }

   public boolean hasWriteRights() { return writable; }

   public boolean hasAddRights() { return writable; }

   public boolean hasDeleteRights() { return writable; }

   public boolean hasAllRights() { return writable; }

   public boolean isMovePending()
   {
      return "move".equalsIgnoreCase(pending);
   }

   public boolean isDeletePending()
   {
      return "delete".equalsIgnoreCase(pending);
   }

   /** The object is kept by an external system's synchronization ("external" pending). */
   public boolean isExternalSynch()
   {
      return "external".equalsIgnoreCase(pending);
   }

   /** Writable, and no move, delete or external synchronization is pending. */
   public boolean hasMoveRights()
   {
      return writable && pending == null;
   }
}
