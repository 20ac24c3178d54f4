// Stand-in for the directory client library's value class com.novell.service.nds.NdsCaseIgnoreString, not in
// the project: an immutable value of directory syntax 3.
package com.novell.service.nds;

public class NdsCaseIgnoreString extends NdsValue implements NdsString
{
   private final String caseIgnoreString;

   public NdsCaseIgnoreString(String caseIgnoreString)
   {
      super(3);
      this.caseIgnoreString = caseIgnoreString;
   }

   public String getCaseIgnoreString()
   {
      return caseIgnoreString;
   }

   protected Object[] parts()
   {
      return new Object[] { caseIgnoreString };
   }

   public String stringValue()
   {
      return caseIgnoreString;
   }
}
