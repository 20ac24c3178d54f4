package com.novell.managewise.lsm.rmon2;

/**
 * A protocol of the RMON2 protocol directory: its full name (the tags from the top, joined with
 * '.', e.g. "ether2.ip.udp") and its directory id in the table's index form (the length, then
 * the bytes, e.g. "8.0.0.0.1.0.0.8.0").
 */
public class Node
{
    public String protocolName;
    public String protocolDirId;

    public String toString()
    {
        return protocolName;
    }
}
