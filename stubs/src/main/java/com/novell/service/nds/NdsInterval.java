// Stand-in for the directory client library's value class com.novell.service.nds.NdsInterval, not in
// the project: an immutable value of directory syntax 27.
package com.novell.service.nds;

public class NdsInterval extends NdsValue
{
   private final long interval;

   public NdsInterval(long interval)
   {
      super(27);
      this.interval = interval;
   }

   public long getInterval()
   {
      return interval;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(interval) };
   }
}
