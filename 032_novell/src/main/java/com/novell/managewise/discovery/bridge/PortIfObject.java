package com.novell.managewise.discovery.bridge;

import java.io.Serializable;

/**
 * A port of a bridge as its interface table gives it: the bridge port number, the interface
 * type (ifType) and the interface's MAC address.
 */
public class PortIfObject implements Serializable
{
    public int m_portNum;
    public int m_ifType;
    public byte[] m_physAddr;

    public PortIfObject(int portNum, int ifType, byte[] physAddr)
    {
        m_portNum = portNum;
        m_ifType = ifType;
        m_physAddr = physAddr;
    }

    public String toString()
    {
        return "port#=" + m_portNum + " ifType=" + m_ifType + " mac=" + Misc.macAddressToString(m_physAddr);
    }
}
