// Stand-in for the directory client library's value class com.novell.service.nds.NdsEMailAddress, not in
// the project: an immutable value of directory syntax 14.
package com.novell.service.nds;

public class NdsEMailAddress extends NdsValue
{
   private final long type;
   private final String address;

   public NdsEMailAddress(long type, String address)
   {
      super(14);
      this.type = type;
      this.address = address;
   }

   public long getType()
   {
      return type;
   }

   public String getAddress()
   {
      return address;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(type), address };
   }
}
