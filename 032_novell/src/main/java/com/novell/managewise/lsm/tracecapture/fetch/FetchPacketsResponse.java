package com.novell.managewise.lsm.tracecapture.fetch;

/**
 * The packets a FetchPacketsRequest asked for, in order.
 */
public class FetchPacketsResponse
{
    public TCPacket[] pkts;

    public FetchPacketsResponse(TCPacket[] pkts)
    {
        this.pkts = pkts;
    }
}
