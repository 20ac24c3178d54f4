// Part of the stand-in for the directory client library (com.novell.service.nds), not in the project:
// the attribute rights bits of an object ACL entry.
package com.novell.service.nds;

public class NdsAttributeRights extends NdsRights
{
   public NdsAttributeRights(int rights)
   {
      super(rights);
   }
}
