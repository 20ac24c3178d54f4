// Stand-in for the directory client library's com.novell.service.nds.NdsRights, not in the project: the
// effective rights one object has to another (entry rights) or to one of its attributes, as a bit mask.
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
