// Stand-in for the directory client library's value class com.novell.service.nds.NdsCaseExactString, not in
// the project: an immutable value of directory syntax 2.
package com.novell.service.nds;

public class NdsCaseExactString extends NdsValue implements NdsString
{
   private final String caseExactString;

   public NdsCaseExactString(String caseExactString)
   {
      super(2);
      this.caseExactString = caseExactString;
   }

   public String getCaseExactString()
   {
      return caseExactString;
   }

   protected Object[] parts()
   {
      return new Object[] { caseExactString };
   }

   public String stringValue()
   {
      return caseExactString;
   }
}
