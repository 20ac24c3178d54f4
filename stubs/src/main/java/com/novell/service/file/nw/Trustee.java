// Stand-in for the file system client library's com.novell.service.file.nw.Trustee, not in the
// project: a trustee entry of a file or directory, the trustee's directory name and its rights.
package com.novell.service.file.nw;

public class Trustee
{
   private final String name;
   private final int rights;

   public Trustee(String name, int rights)
   {
      this.name = name;
      this.rights = rights;
   }

   public String getName()
   {
      return name;
   }

   public int getRights()
   {
      return rights;
   }
}
