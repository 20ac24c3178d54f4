// Stand-in for the directory client library's value class com.novell.service.nds.NdsNumericString, not in
// the project: an immutable value of directory syntax 5.
package com.novell.service.nds;

public class NdsNumericString extends NdsValue implements NdsString
{
   private final String numericString;

   public NdsNumericString(String numericString)
   {
      super(5);
      this.numericString = numericString;
   }

   public String getNumericString()
   {
      return numericString;
   }

   protected Object[] parts()
   {
      return new Object[] { numericString };
   }

   public String stringValue()
   {
      return numericString;
   }
}
