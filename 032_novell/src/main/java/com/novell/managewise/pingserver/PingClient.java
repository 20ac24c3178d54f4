package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingClientInterface;
import com.novell.managewise.pingconsole.PingTargetEntryImpl;

import java.util.Vector;

/**
 * A registered client of the ping server: its callback, the segment whose targets it views and
 * whether it wants their updates. The update list holds the targets changed since the client was
 * last sent an update.
 */
public class PingClient
{
    private PingClientInterface clientRef;
    private long segmentID;
    private boolean needUpdates;
    private Vector updateList = new Vector();

    public PingClient(PingClientInterface clientRef, long segmentID, boolean needUpdates)
    {
        this.clientRef = clientRef;
        this.segmentID = segmentID;
        this.needUpdates = needUpdates;
    }

    public PingClientInterface getClientRef()
    {
        return clientRef;
    }

    public long getSegmentID()
    {
        return segmentID;
    }

    public void setSegmentID(long segmentID)
    {
        this.segmentID = segmentID;
    }

    public boolean needUpdates()
    {
        return needUpdates;
    }

    /** Adds a changed target once. */
    public synchronized void addToUpdateList(PingTargetEntryImpl target)
    {
        if (!updateList.contains(target))
            updateList.addElement(target);
    }

    /** Returns the changed targets and empties the list. */
    public synchronized PingTargetEntryImpl[] takeUpdateList()
    {
        PingTargetEntryImpl[] targets = new PingTargetEntryImpl[updateList.size()];
        updateList.copyInto(targets);
        updateList.removeAllElements();
        return targets;
    }

    public synchronized void clearUpdateList()
    {
        updateList.removeAllElements();
    }
}
