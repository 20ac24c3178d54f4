package com.novell.managewise.pingconsole;

import java.util.Vector;

/**
 * A list of strings (service names, addresses).
 */
public class PingStringList
{
    private Vector list;

    public PingStringList()
    {
        list = new Vector();
    }

    public PingStringList(int initialCapacity, int capacityIncrement)
    {
        list = new Vector(initialCapacity, capacityIncrement);
    }

    public void addElement(String s)
    {
        list.addElement(s);
    }

    public String elementAt(int index)
    {
        return (String)list.elementAt(index);
    }

    public int size()
    {
        return list.size();
    }
}
