// Stand-in for the directory client library's value class com.novell.service.nds.NdsFAXNumber, not in
// the project: an immutable value of directory syntax 11.
package com.novell.service.nds;

public class NdsFAXNumber extends NdsValue
{
   private final String telephoneNumber;
   private final long numberOfBits;
   private final byte[] parameters;

   public NdsFAXNumber(String telephoneNumber, long numberOfBits, byte[] parameters)
   {
      super(11);
      this.telephoneNumber = telephoneNumber;
      this.numberOfBits = numberOfBits;
      this.parameters = parameters;
   }

   public String getTelephoneNumber()
   {
      return telephoneNumber;
   }

   public long getBitCount()
   {
      return numberOfBits;
   }

   public byte[] getParameters()
   {
      return parameters;
   }

   protected Object[] parts()
   {
      return new Object[] { telephoneNumber, Long.valueOf(numberOfBits), parameters };
   }
}
