package com.novell.managewise.discovery.bridge;

import com.novell.managewise.lego.OctetStringDataItem;

import java.io.Serializable;

/**
 * A row of the bridge's forwarding database (dot1dTpFdbTable): a MAC address, the port it was
 * seen on and the entry's status (1 other, 2 invalid, 3 learned, 4 self, 5 mgmt).
 */
public class FdbEntry implements Serializable
{
    private byte[] m_macAddr;
    private int m_port;
    private int m_status;

    public FdbEntry(OctetStringDataItem macAddr, int port, int status)
    {
        m_macAddr = (byte[]) macAddr.getValue();
        m_port = port;
        m_status = status;
    }

    public byte[] getMacAddr()
    {
        return m_macAddr;
    }

    public int getPort()
    {
        return m_port;
    }

    public int getStatus()
    {
        return m_status;
    }

    public String toString()
    {
        return "fdb mac=" + Misc.macAddressToString(m_macAddr) + " port#=" + m_port + " status=" + m_status;
    }
}
