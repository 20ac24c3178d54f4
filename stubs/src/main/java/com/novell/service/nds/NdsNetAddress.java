// Stand-in for the directory client library's value class com.novell.service.nds.NdsNetAddress, not in
// the project: an immutable value of directory syntax 12.
package com.novell.service.nds;

public class NdsNetAddress extends NdsValue
{
   private final long type;
   private final byte[] address;

   public NdsNetAddress(long type, byte[] address)
   {
      super(12);
      this.type = type;
      this.address = address;
   }

   public long getType()
   {
      return type;
   }

   public byte[] getAddress()
   {
      return address;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(type), address };
   }
}
