package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingOnceClientInterface;
import com.novell.managewise.pingconsole.PingTargetEntryImpl;

/**
 * Base of the ping drivers. A driver pings one target on its own thread: a polled target
 * (retries 0) until it answers or is marked down, a one-shot target (retries above 0) until it
 * answers or its retries are used up, the result then going to the one-shot client.
 * A driver that waits for its target to be enabled is woken by a notify on the driver.
 */
public abstract class PingDriver implements Runnable
{
    /** The target pinged and its statistics. */
    protected PingTargetEntryImpl targetEntry;
    protected String serviceName;

    /** Set to end a polling driver before its next ping. */
    protected volatile boolean threadKilled = false;

    /** The server status change alarms go to, and the node the target belongs to. */
    protected PingServerInterface pingServer;
    protected String nodeId;

    /** Receives the result of a one-shot ping. */
    protected PingOnceClientInterface pingOnceClientInterface;

    protected PingDriver()
    {
    }

    protected PingDriver(PingTargetEntryImpl targetEntry, String serviceName)
    {
        this.targetEntry = targetEntry;
        this.serviceName = serviceName;
    }

    /**
     * Averages a new round trip into the target's round trip: the received packets, already
     * counted with this one, weigh the old average.
     *
     * @param rtd the round trip of the last reply
     * @return the average round trip over the received packets
     */
    protected int getAverageRTD(int rtd)
    {
        int received = targetEntry.recvPackets();
        if (received <= 1)
            return rtd;
        return (int)(((long)targetEntry.rtd() * (received - 1) + rtd) / received);
    }

    public abstract void run();
}
