// Stand-in for the directory client library's value class com.novell.service.nds.NdsPrintableString, not in
// the project: an immutable value of directory syntax 4.
package com.novell.service.nds;

public class NdsPrintableString extends NdsValue implements NdsString
{
   private final String printableString;

   public NdsPrintableString(String printableString)
   {
      super(4);
      this.printableString = printableString;
   }

   public String getPrintableString()
   {
      return printableString;
   }

   protected Object[] parts()
   {
      return new Object[] { printableString };
   }

   public String stringValue()
   {
      return printableString;
   }
}
