package com.novell.managewise.lsm.tracecapture.fetch;

/**
 * A request for the packets startPkt to endPkt (numbered from 1) of a capture buffer. mode 1
 * asks for whole packets, 0 for the leading part the summary needs.
 */
public class FetchPacketsRequest
{
    public int requestId;
    public int startPkt;
    public int endPkt;
    public short mode;
    public FetchPacketListener listener;

    public FetchPacketsRequest(int requestId, int startPkt, int endPkt, short mode,
                               FetchPacketListener listener)
    {
        this.requestId = requestId;
        this.startPkt = startPkt;
        this.endPkt = endPkt;
        this.mode = mode;
        this.listener = listener;
    }
}
