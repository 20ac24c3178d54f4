package com.novell.managewise.lsm.tracecapture.traces;

import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.cache.Node;

/**
 * A segment packets are captured on: its record in the LAN monitoring cache (the RMON agent
 * monitoring it, its interface on the segment and the properties to reach that agent), its media
 * (12003 Ethernet, 12004 token ring, 12005 FDDI) and the computers seen on it.
 */
public class Segment
{
    private MonitoredSegRec segRec_;
    private int media_;
    private Node[] computers_;

    public Segment(MonitoredSegRec segRec, int media, Node[] computers)
    {
        segRec_ = segRec;
        media_ = media;
        computers_ = computers;
    }

    public MonitoredSegRec getMonitoredSegRec()
    {
        return segRec_;
    }

    public int getMedia()
    {
        return media_;
    }

    public Node[] getComputerSystems()
    {
        return computers_;
    }
}
