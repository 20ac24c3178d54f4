/*
 * Stand-in for the console host's utility class com.novell.utility.Deque: a thread-safe
 * double-ended queue. blockingGetFirst waits for an element; once the queue is closed it
 * returns what is left and then null instead of waiting.
 */
package com.novell.utility;

import java.util.LinkedList;

public class Deque
{
    private final LinkedList items = new LinkedList();
    private boolean closed;

    public Deque()
    {
    }

    /** @param initialCapacity a size hint only; the queue grows as needed. */
    public Deque(int initialCapacity)
    {
    }

    public synchronized void putFirst(Object o)
    {
        items.addFirst(o);
        notifyAll();
    }

    public synchronized void putLast(Object o)
    {
        items.addLast(o);
        notifyAll();
    }

    /** Removes and returns the first element, or null if the queue is empty. */
    public synchronized Object getFirst()
    {
        return items.isEmpty() ? null : items.removeFirst();
    }

    /** Removes and returns the first element, waiting for one; null once closed and empty. */
    public synchronized Object blockingGetFirst()
    {
        while (items.isEmpty() && !closed)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return items.isEmpty() ? null : items.removeFirst();
    }

    public synchronized int getSize()
    {
        return items.size();
    }

    /** Wakes every waiting reader; later reads of an empty queue return null at once. */
    public synchronized void close()
    {
        closed = true;
        notifyAll();
    }
}
