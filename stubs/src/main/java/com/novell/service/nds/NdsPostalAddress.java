// Stand-in for the directory client library's value class com.novell.service.nds.NdsPostalAddress, not in
// the project: an immutable value of directory syntax 18.
package com.novell.service.nds;

public class NdsPostalAddress extends NdsValue
{
   private final String[] postalAddress;

   public NdsPostalAddress(String[] postalAddress)
   {
      super(18);
      this.postalAddress = postalAddress;
   }

   public String[] getPostalAddress()
   {
      return postalAddress;
   }

   protected Object[] parts()
   {
      return new Object[] { postalAddress };
   }
}
