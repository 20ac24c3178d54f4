// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: the engine's handle of one record, got by its record type and number (DRN) when the
// record cannot be reached by its name; GwDirContext.wrapFObjInDirContext makes a context of it.
package com.novell.gw.directory;

public class FObj
{
   final GwStore.Record rec;

   FObj(GwStore.Record rec)
   {
      this.rec = rec;
   }

   public int getRecordType()
   {
      return rec.getType();
   }
}
