package com.novell.managewise.lsm.tracedisplay;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps the decodes of the last max packets shown, by packet number; adding one more drops
 * the oldest.
 */
public class HashTblCache
{
    private int max_;
    private Hashtable table_ = new Hashtable();
    private Vector order_ = new Vector();

    public HashTblCache(int max)
    {
        max_ = max;
    }

    public synchronized void addPacket(Object decode, int packetNum)
    {
        Integer key = new Integer(packetNum);
        if (table_.put(key, decode) != null)
            order_.removeElement(key);
        order_.addElement(key);
        while (order_.size() > max_)
        {
            table_.remove(order_.elementAt(0));
            order_.removeElementAt(0);
        }
    }

    public synchronized Object getPacket(int packetNum)
    {
        return table_.get(new Integer(packetNum));
    }
}
