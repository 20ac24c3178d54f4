// Stand-in for the directory client library's value class com.novell.service.nds.NdsBackLink, not in
// the project: an immutable value of directory syntax 23.
package com.novell.service.nds;

public class NdsBackLink extends NdsValue
{
   private final long remoteId;
   private final String objectName;

   public NdsBackLink(long remoteId, String objectName)
   {
      super(23);
      this.remoteId = remoteId;
      this.objectName = objectName;
   }

   public long getRemoteId()
   {
      return remoteId;
   }

   public String getObjectName()
   {
      return objectName;
   }

   protected Object[] parts()
   {
      return new Object[] { Long.valueOf(remoteId), objectName };
   }
}
