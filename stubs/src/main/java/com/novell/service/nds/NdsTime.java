// Stand-in for the directory client library's value class com.novell.service.nds.NdsTime, not in
// the project: an immutable value of directory syntax 24.
package com.novell.service.nds;

public class NdsTime extends NdsValue
{
   private final long time;

   public NdsTime(long time)
   {
      super(24);
      this.time = time;
   }

   public long getTime()
   {
      return time;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(time) };
   }

   /** The time (seconds since 1970) as a date. */
   public java.util.Date getDate()
   {
      return new java.util.Date(time * 1000L);
   }
}
