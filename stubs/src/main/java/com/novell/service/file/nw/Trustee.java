// Stand-in for the file system client library's com.novell.service.file.nw.Trustee, not in the
// project: a trustee entry of a file or directory, the trustee's directory name and its rights.
package com.novell.service.file.nw;

public class Trustee
{
   private final String name;
   private int rights;

   public Trustee(String name, int rights)
   {
      this.name = name;
      this.rights = rights;
   }

   /** A trustee with no rights yet; the setters add them. */
   public Trustee(String name)
   {
      this(name, 0);
   }

   public String getName()
   {
      return name;
   }

   public int getRights()
   {
      return rights;
   }

   public void setReadRights(boolean on)
   {
      set(0x01, on);
   }

   public void setWriteRights(boolean on)
   {
      set(0x02, on);
   }

   public void setCreateRights(boolean on)
   {
      set(0x08, on);
   }

   public void setSearchRights(boolean on)
   {
      set(0x40, on);
   }

   private void set(int bit, boolean on)
   {
      rights = on ? rights | bit : rights & ~bit;
   }
}
