package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * Base class for all blocking buffer classes. <code>remove</code> blocks
 * until an element is available or the buffer is shut down; <code>add</code>
 * fails immediately when the buffer is full. These <code>BlockingBuffer
 *</code>
 * implementations can be used for the "Consumer/Producer" problem. <p> A
 * BlockingBuffer is constructed around another buffer (for example a Queue)
 * that does the actual work of maintaining the underlying data structures.
 */

public class BlockingBuffer implements BoundedBuffer
{

    /**
     * The backing buffer.
     */
    protected BoundedBuffer buffer = null;

    /**
     * A wrapper for an underlying buffer.
     * 
     * @param bufferToBase
     *            The underlying buffer used to carry out the actual work.
     */
    public BlockingBuffer(BoundedBuffer bufferToBase)
    {
        // The backing buffer does the storage. This class adds only locking, waiting and the
        // shutdown flag.
        buffer = bufferToBase;
        shutdown = false;
    }

    /**
     * Puts an element into this buffer. This method does not block; it fails
     * if the underlying buffer is full or this buffer has been shut down.
     * 
     * @param newElement
     *            The element to put into this buffer.
     * @return boolean <code>true</code> if the object supplied is successfully
     *         added to the buffer.
     */
    public synchronized boolean add(Object newElement)
    {
        // A full buffer or a shut-down buffer rejects the element at once rather than blocking the
        // producer.
        if (buffer.isFull() || shutdown == true)
        {
            return false;
        }

        // Sampled before adding. Removers wait only while the buffer is empty, so only the change
        // from empty to non-empty needs to wake them.
        boolean bufferWasEmpty = buffer.isEmpty();

        boolean added;

        try
        {
            added = buffer.add(newElement);
        } catch (OverflowException e)
        {
            // An overflow from the backing buffer is reported as a plain failure, the same as the
            // full check above.
            return false;
        }

        if (bufferWasEmpty)
        {
            notifyAll();
        }

        return added;
    }

    /**
     * The capacity of this buffer. The capacity of a buffer is a constant that
     * indicates the maximum number of elements that may be put into the
     * underlying buffer.
     * 
     * @return int the buffer capacity.
     */
    public int capacity()
    {
        return buffer.capacity();
    }

    /**
     * Empties the buffer.
     */
    public synchronized void clear()
    {
        buffer.clear();
    }

    /**
     * Called before garbage collection.
     * 
     * @exception Throwable
     *                Any error which occurs.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            shutdown();
        } finally
        {
            super.finalize();
        }
    }

    /**
     * Returns <code>true</code> if this buffer is empty.
     * 
     * @return boolean <code>true</code> if this buffer is empty.
     */
    public synchronized boolean isEmpty()
    {
        return buffer.isEmpty();
    }

    /**
     * Returns <code>true</code> if the underlying buffer is full.
     * 
     * @return boolean <code>true</code> if the underlying buffer is full.
     */
    public synchronized boolean isFull()
    {
        return buffer.isFull();
    }

    /**
     * Gets and removes an element from this buffer. This method will block if,
     * and only if, the underlying buffer is empty.
     * 
     * @return Object The next elment to be gotten.
     */
    public synchronized Object remove()
    {
        // The condition is rechecked after every wake-up, because notifyAll wakes every waiting
        // remover and only one of them may get the element.
        while (buffer.isEmpty() && !shutdown)
        {
            try
            {
                // Interrupts are swallowed, so an interrupted remover keeps waiting until an
                // element arrives or the buffer shuts down.
                wait();
            } catch (InterruptedException ex)
            {
                // ignored
            }
        }

        // Shutdown takes precedence over any element, and callers must treat null as the stop
        // signal.
        if (shutdown)
        {
            return null;
        }

        try
        {
            return buffer.remove();
        } catch (UnderflowException e)
        {
            return null;
        }
    }

    /**
     * Stops this buffer. All threads that are waiting to remove an element are
     * notified and then fail immediately.
     */
    public synchronized void shutdown()
    {
        if (!shutdown)
        {
            // The flag is set before notifyAll so that woken removers see it and leave their wait
            // loop. clear drops any pending elements.
            shutdown = true;
            clear();
            notifyAll();
        }
    }

    /**
     * The number of elements in the buffer. The number of elements ranges from
     * 0 to the current capacity.
     * 
     * @return int the current size.
     */
    public synchronized int size()
    {
        return buffer.size();
    }

    /**
     * Returns true if the buffer is stopped
     * 
     * @return boolean Returns true if the buffer is stopped
     */
    public synchronized boolean stopped()
    {
        return shutdown;
    }

    protected boolean shutdown = false;
}
