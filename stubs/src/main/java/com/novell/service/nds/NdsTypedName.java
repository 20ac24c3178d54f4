// Stand-in for the directory client library's value class com.novell.service.nds.NdsTypedName, not in
// the project: an immutable value of directory syntax 25.
package com.novell.service.nds;

public class NdsTypedName extends NdsValue
{
   private final String objectName;
   private final long level;
   private final long interval;

   public NdsTypedName(String objectName, long level, long interval)
   {
      super(25);
      this.objectName = objectName;
      this.level = level;
      this.interval = interval;
   }

   public String getObjectName()
   {
      return objectName;
   }

   public long getLevel()
   {
      return level;
   }

   public long getInterval()
   {
      return interval;
   }

   protected Object[] parts()
   {
      return new Object[] { objectName, Long.valueOf(level), Long.valueOf(interval) };
   }
}
