package com.novell.managewise.pingserver;

/**
 * Constants shared by the ping drivers.
 */
public interface PingDriverConstants
{
   /**
    * Consecutive failed pings after which a polled target is marked down (status 2).
    */
   public static final int noOfRetries = 3;

   /**
    * Results of the ping engines' sendAndRecvPacket: a reply gives its round trip (0 or more).
    */
   public static final int INVALID_PARAMETER = -1;
   public static final int NO_ENOUGH_MEMORY = -2;
   public static final int IO_TIMEOUT = -3;
}
