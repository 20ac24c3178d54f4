// Stand-in for the directory client library's value class com.novell.service.nds.NdsClassName, not in
// the project: an immutable value of directory syntax 20.
package com.novell.service.nds;

public class NdsClassName extends NdsValue implements NdsString
{
   private final String className;

   public NdsClassName(String className)
   {
      super(20);
      this.className = className;
   }

   public String getClassName()
   {
      return className;
   }

   protected Object[] parts()
   {
      return new Object[] { className };
   }

   public String stringValue()
   {
      return className;
   }
}
