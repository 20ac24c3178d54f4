// Stand-in for the directory client library's value class com.novell.service.nds.NdsOctetString, not in
// the project: an immutable value of directory syntax 9.
package com.novell.service.nds;

public class NdsOctetString extends NdsValue
{
   private final byte[] octetString;

   public NdsOctetString(byte[] octetString)
   {
      super(9);
      this.octetString = octetString;
   }

   public byte[] getOctetString()
   {
      return octetString;
   }

   protected Object[] parts()
   {
      return new Object[] { octetString };
   }
}
