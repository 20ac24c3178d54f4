package com.novell.managewise.lsm.tracecapture.fetch;

/**
 * What the capture reports of a buffer: the number of packets, the largest slice kept of a
 * packet and the media (data link type, e.g. 12003 Ethernet).
 */
public class TraceSummary
{
    private int totPkts_;
    private int maxSliceSize_;
    private int media_;

    public TraceSummary(int totPkts, int maxSliceSize, int media)
    {
        totPkts_ = totPkts;
        maxSliceSize_ = maxSliceSize;
        media_ = media;
    }

    public int getTotPkts()
    {
        return totPkts_;
    }

    public int getMaxSliceSize()
    {
        return maxSliceSize_;
    }

    public int getMedia()
    {
        return media_;
    }
}
