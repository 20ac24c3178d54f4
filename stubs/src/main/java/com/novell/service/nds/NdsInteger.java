// Stand-in for the directory client library's value class com.novell.service.nds.NdsInteger, not in
// the project: an immutable value of directory syntax 8.
package com.novell.service.nds;

public class NdsInteger extends NdsValue
{
   private final long integer;

   public NdsInteger(long integer)
   {
      super(8);
      this.integer = integer;
   }

   public long getInteger()
   {
      return integer;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(integer) };
   }

   public int intValue()
   {
      return (int) integer;
   }
}
