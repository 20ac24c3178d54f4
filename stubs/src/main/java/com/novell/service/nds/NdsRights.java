// Stand-in for the directory client library's com.novell.service.nds.NdsRights, not in the project: the
// rights bits one object has to another (NdsObjectRights, entry rights) or to one of its attributes
// (NdsAttributeRights).
package com.novell.service.nds;

public class NdsRights
{
   private final int rights;

   public NdsRights(int rights)
   {
      this.rights = rights;
   }

   public int getRights()
   {
      return rights;
   }
}
