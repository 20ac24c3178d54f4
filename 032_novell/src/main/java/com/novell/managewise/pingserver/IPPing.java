package com.novell.managewise.pingserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The IP ping engine: sends one echo request to an address and waits for the reply. Round trips
 * are given in clock ticks of 1/18 second, as the drivers expect.
 */
final class IPPing implements PingDriverConstants
{
    private static final int TICKS_PER_SECOND = 18;

    private int debug = PingServerUtility.DEBUG_OFF;

    IPPing()
    {
    }

    /**
     * @param debugOn PingServerUtility.DEBUG_ON traces each request
     */
    void setDebugOn(int debugOn)
    {
        debug = debugOn;
    }

    /**
     * Sends one request and waits for its reply.
     *
     * @param timeout the time to wait for the reply, in milliseconds
     * @param address host name or dotted address of the target
     * @return the round trip in ticks, INVALID_PARAMETER for a timeout below 1 or an address that
     *         does not resolve, IO_TIMEOUT when no reply came in time
     */
    int sendAndRecvPacket(int timeout, String address)
    {
        InetAddress target;

        if (timeout <= 0 || address == null || address.length() == 0)
            return INVALID_PARAMETER;
        try {
            target = InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return INVALID_PARAMETER;
        }

        long start = System.currentTimeMillis();
        boolean reached;
        try {
            reached = target.isReachable(timeout);
        } catch (IOException e) {
            reached = false;
        }
        long elapsed = System.currentTimeMillis() - start;

        if (debug == PingServerUtility.DEBUG_ON)
            PingServerUtility.debugOut("IPPing: " + address + (reached ? " replied in " + elapsed + " ms" : " timed out"));
        if (!reached)
            return IO_TIMEOUT;
        return (int)(elapsed * TICKS_PER_SECOND / 1000);
    }
}
