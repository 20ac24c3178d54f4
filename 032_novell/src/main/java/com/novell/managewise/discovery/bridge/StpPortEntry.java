package com.novell.managewise.discovery.bridge;

import java.io.Serializable;

/**
 * A row of the bridge's spanning tree port table (dot1dStpPortTable): the port, its state
 * (1 disabled, 2 blocking, 3 listening, 4 learning, 5 forwarding, 6 broken), the designated
 * bridge (8 bytes: 2 of priority, then the bridge's MAC address) and the designated port
 * (2 bytes).
 */
public class StpPortEntry implements Serializable
{
    private int m_portNum;
    private int m_state;
    private byte[] m_designatedBridge;
    private byte[] m_designatedPort;

    public StpPortEntry(int portNum, int state, byte[] designatedBridge, byte[] designatedPort)
    {
        m_portNum = portNum;
        m_state = state;
        m_designatedBridge = designatedBridge;
        m_designatedPort = designatedPort;
    }

    public int getPortNum()
    {
        return m_portNum;
    }

    public int getState()
    {
        return m_state;
    }

    public byte[] getDesignatedBridge()
    {
        return m_designatedBridge;
    }

    public byte[] getDesignatedPort()
    {
        return m_designatedPort;
    }

    public String toString()
    {
        return "stp port#=" + m_portNum + " state=" + m_state + " designatedBridge="
                + Misc.macAddressToString(m_designatedBridge) + " designatedPort="
                + Misc.macAddressToString(m_designatedPort);
    }
}
