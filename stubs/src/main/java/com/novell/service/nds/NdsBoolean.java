// Stand-in for the directory client library's value class com.novell.service.nds.NdsBoolean, not in
// the project: an immutable value of directory syntax 7.
package com.novell.service.nds;

public class NdsBoolean extends NdsValue
{
   private final boolean value;

   public NdsBoolean(boolean value)
   {
      super(7);
      this.value = value;
   }

   public boolean getBoolean()
   {
      return value;
   }

   public boolean booleanValue()
   {
      return value;
   }

   protected Object[] parts()
   {
      return new Object[] { Boolean.valueOf(value) };
   }
}
