package com.novell.managewise.discovery.bridge;

import java.util.Properties;
import java.util.Vector;

/**
 * The queue of bridges (BridgeInfoObject) the bridge agent queries. Bridges are never removed:
 * the query thread walks the indices added since its last pass, and objectAddedToBridgeQ is the
 * index of the last bridge added since the thread last reset it (-1: none).
 */
public class BridgeObjectQ extends Vector
{
    public int objectAddedToBridgeQ = -1;
    Properties m_properties;

    public BridgeObjectQ(Properties properties)
    {
        m_properties = properties;
    }

    public synchronized void addElement(Object obj)
    {
        super.addElement(obj);
        objectAddedToBridgeQ = size() - 1;
    }

    public synchronized void resetObjectAddedToBridgeQ()
    {
        objectAddedToBridgeQ = -1;
    }
}
