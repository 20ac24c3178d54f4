// Part of the stand-in for the directory client library (com.novell.service.nds), not in the project:
// the entry rights bits of an object ACL entry.
package com.novell.service.nds;

public class NdsObjectRights extends NdsRights
{
   public NdsObjectRights(int rights)
   {
      super(rights);
   }
}
