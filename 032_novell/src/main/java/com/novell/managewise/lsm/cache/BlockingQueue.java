package com.novell.managewise.lsm.cache;

import java.util.Vector;

/**
 * A first in, first out queue of bounded size between threads: put waits while the queue is
 * full, get waits while it is empty. get returns null when its thread is interrupted.
 */
public class BlockingQueue
{
    private Vector items = new Vector();
    private int capacity;

    public BlockingQueue(int capacity)
    {
        this.capacity = capacity;
    }

    /** An interrupted wait drops the item. */
    public synchronized void put(Object item)
    {
        try {
            while (items.size() >= capacity)
                wait();
        }
        catch (InterruptedException e) {
            return;
        }
        items.addElement(item);
        notifyAll();
    }

    public synchronized Object get()
    {
        try {
            while (items.isEmpty())
                wait();
        }
        catch (InterruptedException e) {
            return null;
        }
        Object item = items.firstElement();
        items.removeElementAt(0);
        notifyAll();
        return item;
    }
}
