package com.novell.managewise.pingserver;

import java.io.Serializable;

/**
 * Key of the ping server's target table: a target is one client's service on one address, in a
 * segment and node, at a port. Kept in the saved targets file.
 */
public class PingTableKey implements Serializable
{
    private int clientID;
    private String address;
    private String serviceName;
    private long segmentID;
    private long nodeID;
    private int port;

    public PingTableKey(int clientID, String address, String serviceName,
                        long segmentID, long nodeID, int port)
    {
        this.clientID = clientID;
        this.address = address;
        this.serviceName = serviceName;
        this.segmentID = segmentID;
        this.nodeID = nodeID;
        this.port = port;
    }

    public int getClientID()
    {
        return clientID;
    }

    public String getTargetAddress()
    {
        return address;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public long getSegmentID()
    {
        return segmentID;
    }

    public long getNodeID()
    {
        return nodeID;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof PingTableKey))
            return false;
        PingTableKey k = (PingTableKey)o;
        return clientID == k.clientID && segmentID == k.segmentID && nodeID == k.nodeID
            && port == k.port && same(address, k.address) && same(serviceName, k.serviceName);
    }

    public int hashCode()
    {
        return clientID ^ (int)segmentID ^ (int)nodeID ^ port
            ^ (address == null ? 0 : address.hashCode())
            ^ (serviceName == null ? 0 : serviceName.hashCode());
    }

    private static boolean same(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public String toString()
    {
        return clientID + ":" + address + ":" + serviceName + ":" + segmentID + ":" + nodeID + ":" + port;
    }
}
