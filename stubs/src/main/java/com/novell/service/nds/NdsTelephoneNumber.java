// Stand-in for the directory client library's value class com.novell.service.nds.NdsTelephoneNumber, not in
// the project: an immutable value of directory syntax 10.
package com.novell.service.nds;

public class NdsTelephoneNumber extends NdsValue implements NdsString
{
   private final String telephoneNumber;

   public NdsTelephoneNumber(String telephoneNumber)
   {
      super(10);
      this.telephoneNumber = telephoneNumber;
   }

   public String getTelephoneNumber()
   {
      return telephoneNumber;
   }

   protected Object[] parts()
   {
      return new Object[] { telephoneNumber };
   }

   public String stringValue()
   {
      return telephoneNumber;
   }
}
