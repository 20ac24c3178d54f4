// Stand-in for the directory client library's value class com.novell.service.nds.NdsDistinguishedName, not in
// the project: an immutable value of directory syntax 1.
package com.novell.service.nds;

public class NdsDistinguishedName extends NdsValue implements NdsString
{
   private final String distinguishedName;

   public NdsDistinguishedName(String distinguishedName)
   {
      super(1);
      this.distinguishedName = distinguishedName;
   }

   public String getDistinguishedName()
   {
      return distinguishedName;
   }

   protected Object[] parts()
   {
      return new Object[] { distinguishedName };
   }

   public String stringValue()
   {
      return distinguishedName;
   }
}
