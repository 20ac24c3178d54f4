package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * This interface defines the main methods that can be called on a bounded
 * buffer type.
 * <p>
 * BoundedBuffer is a descriptive term used in various synchronization designs.
 * In a BoundedBuffer, <code>add</code>and <code>remove</code> operations block
 * when the BoundedBuffer is empty, or <code>add</code> blocks while full.
 * Usually, these kinds of classes obey (at least many of the principles of)
 * standard java.util collection interfaces or extensions. <p>
 */

public interface BoundedBuffer
{

    /**
     * Puts an element into this buffer.
     * 
     * @param item
     *            The element to put into the buffer.
     */
    public boolean add(Object item) throws OverflowException;

    /**
     * The capacity of the buffer. The capacity of a buffer is a constant that
     * indicates the maximum number of elements that may be put into the buffer.
     */
    public int capacity();

    /**
     * Empties the buffer.
     */
    public void clear();

    /**
     * Returns <code>true</code> if this buffer is empty.
     * 
     * @return boolean <code>true</code> if this buffer is empty.
     */
    public boolean isEmpty();

    /**
     * Returns <code>true</code> if this buffer is full.
     * 
     * @return boolean <code>true</code> if this buffer is full.
     */
    public boolean isFull();

    /**
     * Gets and removes an element from this buffer.
     * 
     * @return Object The next element to be gotten.
     */
    public Object remove() throws UnderflowException;

    /**
     * The number of elements in the buffer. The number of elements ranges from
     * 0 to the current capacity. size() returns 0 when <code>isEmpty</code>
     * and <code>capacity</code> when <code>isFull</code>.
     * 
     * @return int The current size of the buffer
     */
    public int size();
}
