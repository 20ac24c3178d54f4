package com.novell.managewise.lsm.tracecapture.fetch;

/**
 * Receives the answer to a FetchPacketsRequest: each packet as it arrives, then either the
 * complete response or the abort.
 */
public interface FetchPacketListener
{
    public void packetFetched(FetchPacketsRequest request, TCPacket packet);

    public void completeRequestServiced(FetchPacketsRequest request, FetchPacketsResponse response);

    public void requestAborted(FetchPacketsRequest request);
}
