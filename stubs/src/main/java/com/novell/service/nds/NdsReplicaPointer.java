// Stand-in for the directory client library's value class com.novell.service.nds.NdsReplicaPointer, not in
// the project: an immutable value of directory syntax 16.
package com.novell.service.nds;

public class NdsReplicaPointer extends NdsValue
{
   private final String serverName;
   private final long replicaType;
   private final long replicaNumber;
   private final NdsNetAddress[] replicaAddressHint;

   public NdsReplicaPointer(String serverName, long replicaType, long replicaNumber, NdsNetAddress[] replicaAddressHint)
   {
      super(16);
      this.serverName = serverName;
      this.replicaType = replicaType;
      this.replicaNumber = replicaNumber;
      this.replicaAddressHint = replicaAddressHint;
   }

   public String getServerName()
   {
      return serverName;
   }

   public long getReplicaType()
   {
      return replicaType;
   }

   public long getReplicaNumber()
   {
      return replicaNumber;
   }

   public NdsNetAddress[] getReplicaAddressHint()
   {
      return replicaAddressHint;
   }

   protected Object[] parts()
   {
      return new Object[] { serverName, Long.valueOf(replicaType), Long.valueOf(replicaNumber), replicaAddressHint };
   }
}
