// Stand-in for the directory client library's value class com.novell.service.nds.NdsTimestamp, not in
// the project: an immutable value of directory syntax 19.
package com.novell.service.nds;

public class NdsTimestamp extends NdsValue
{
   private final long wholeSeconds;
   private final int replicaNumber;
   private final int eventId;

   public NdsTimestamp(long wholeSeconds, int replicaNumber, int eventId)
   {
      super(19);
      this.wholeSeconds = wholeSeconds;
      this.replicaNumber = replicaNumber;
      this.eventId = eventId;
   }

   public long getWholeSeconds()
   {
      return wholeSeconds;
   }

   public int getReplicaNumber()
   {
      return replicaNumber;
   }

   public int getEventId()
   {
      return eventId;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(wholeSeconds), Integer.valueOf(replicaNumber), Integer.valueOf(eventId) };
   }
}
