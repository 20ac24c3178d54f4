package com.novell.managewise.pingconsole;

import java.util.Vector;

/**
 * A list of objects of the ping console and server (the clients of a segment).
 */
public class PingObjectList extends Vector
{
    public PingObjectList(int initialCapacity, int capacityIncrement)
    {
        super(initialCapacity, capacityIncrement);
    }
}
