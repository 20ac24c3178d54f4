package com.novell.managewise.lsm.tracecapture.fetch;

/**
 * The trace capture's packet source for a display opened on a capture buffer: requests are
 * queued and served in turn, each answered through its listener (every packet, then the whole
 * response, or an abort).
 */
public interface FetchPackets
{
    public void enqueue(FetchPacketsRequest request);
}
