// Stand-in for the directory client library's value class com.novell.service.nds.NdsCounter, not in
// the project: an immutable value of directory syntax 22.
package com.novell.service.nds;

public class NdsCounter extends NdsValue
{
   private final long counter;

   public NdsCounter(long counter)
   {
      super(22);
      this.counter = counter;
   }

   public long getCounter()
   {
      return counter;
   }

   public int intValue()
   {
      return (int) counter;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(counter) };
   }
}
