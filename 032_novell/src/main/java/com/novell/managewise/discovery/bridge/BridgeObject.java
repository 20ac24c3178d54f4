package com.novell.managewise.discovery.bridge;

import com.novell.managewise.discovery.consolidator.DiscoveryRecord;

import java.io.Serializable;
import java.util.Vector;

/**
 * What the bridge agent knows of one bridge (switch): its IP address (a long, first byte highest),
 * MAC address, subnet mask, number of ports, community strings, the port interface, forwarding
 * and spanning tree tables of the last MIB fetch (vectors of PortIfObject, FdbEntry,
 * StpPortEntry), the discovery record it was found by, and the settings the node editor gives a
 * switch it adds (bridge type, refresh rate). It is sent serialized to the consolidator, or handed
 * to the consolidator's Bridge directly.
 */
public class BridgeObject implements Serializable
{
    private long m_ipAddr;
    private byte[] m_macAddr;
    private long m_subnetMask;
    private int m_numPorts;
    private String[] m_communityStrings;
    private Vector m_portIfTable;
    private Vector m_fdbTable;
    private Vector m_stpTable;
    private DiscoveryRecord m_discoveryRecord;
    private int m_bridgeType;
    private int m_refreshRate;
    private long m_mibFetchTime;

    public BridgeObject(long ipAddr)
    {
        m_ipAddr = ipAddr;
    }

    public long getIpAddr()
    {
        return m_ipAddr;
    }

    public byte[] getMacAddr()
    {
        return m_macAddr;
    }

    public void setMacAddr(byte[] macAddr)
    {
        m_macAddr = macAddr;
    }

    public long getSubnetMask()
    {
        return m_subnetMask;
    }

    public void setSubnetMask(long subnetMask)
    {
        m_subnetMask = subnetMask;
    }

    public int getNumPorts()
    {
        return m_numPorts;
    }

    public void setNumPorts(int numPorts)
    {
        m_numPorts = numPorts;
    }

    public String[] getCommunityStrings()
    {
        return m_communityStrings;
    }

    public void setCommunityStrings(String[] communityStrings)
    {
        m_communityStrings = communityStrings;
    }

    public Vector getPortIfTable()
    {
        return m_portIfTable;
    }

    public void setPortIfTable(Vector portIfTable)
    {
        m_portIfTable = portIfTable;
    }

    public Vector getFdbTable()
    {
        return m_fdbTable;
    }

    public void setFdbTable(Vector fdbTable)
    {
        m_fdbTable = fdbTable;
    }

    public Vector getSTPTable()
    {
        return m_stpTable;
    }

    public void setSTPTable(Vector stpTable)
    {
        m_stpTable = stpTable;
    }

    public DiscoveryRecord getDiscoveryRecord()
    {
        return m_discoveryRecord;
    }

    public void setDiscoveryRecord(DiscoveryRecord discoveryRecord)
    {
        m_discoveryRecord = discoveryRecord;
    }

    public void setBridgeType(int bridgeType)
    {
        m_bridgeType = bridgeType;
    }

    public int getBridgeType()
    {
        return m_bridgeType;
    }

    public void setRefreshRate(int refreshRate)
    {
        m_refreshRate = refreshRate;
    }

    public int getRefreshRate()
    {
        return m_refreshRate;
    }

    /** When the MIB tables were last fetched (milliseconds since 1970), 0 when they are to be fetched again. */
    public void setMIBFetchTime(long mibFetchTime)
    {
        m_mibFetchTime = mibFetchTime;
    }

    public long getMIBFetchTime()
    {
        return m_mibFetchTime;
    }
}
