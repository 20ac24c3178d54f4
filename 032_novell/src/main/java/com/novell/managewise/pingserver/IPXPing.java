package com.novell.managewise.pingserver;

import java.util.StringTokenizer;

/**
 * The IPX ping engine: sends echo requests to an IPX address (network:node, in hex, e.g.
 * 0000ABCD:00001B2C3D4E) and waits for the replies. The round trip is given in clock ticks.
 * This machine has no IPX network: a well-formed address gets no reply and times out.
 */
final class IPXPing implements PingDriverConstants
{
    private int debug = PingServerUtility.DEBUG_OFF;

    IPXPing()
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
     * Sends a request and waits for its replies.
     *
     * @param timeout the time to wait, in milliseconds
     * @param address network:node in hex (8 and 12 digits at most)
     * @param recvpkts element 0 receives the number of replies
     * @return the round trip in ticks, INVALID_PARAMETER for a bad timeout or address,
     *         IO_TIMEOUT when no reply came in time
     */
    int sendAndRecvPacket(int timeout, String address, int[] recvpkts)
    {
        if (timeout <= 0 || recvpkts == null || recvpkts.length == 0 || !isIPXAddress(address))
            return INVALID_PARAMETER;
        recvpkts[0] = 0;

        if (debug == PingServerUtility.DEBUG_ON)
            PingServerUtility.debugOut("IPXPing: no IPX network, waiting " + timeout + " ms for " + address);
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return IO_TIMEOUT;
    }

    private static boolean isIPXAddress(String address)
    {
        if (address == null)
            return false;
        StringTokenizer parts = new StringTokenizer(address, ":", true);
        if (parts.countTokens() != 3)
            return false;
        String network = parts.nextToken();
        parts.nextToken();
        String node = parts.nextToken();
        return isHex(network, 8) && isHex(node, 12);
    }

    private static boolean isHex(String s, int maxDigits)
    {
        if (s.length() == 0 || s.length() > maxDigits)
            return false;
        for (int i = 0; i < s.length(); i++) {
            if (Character.digit(s.charAt(i), 16) < 0)
                return false;
        }
        return true;
    }
}
