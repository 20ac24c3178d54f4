package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * The Queue class implements a queue of arbitrary Objects. 
 * <p>
 * A Queue allows for the repeated storage and retrieval of arbitrary
 * object references. The size of a Queue is its capacity - the maximum
 * number of object references that may be stored at any one time.
 * A Queue's finite capacity is specified in its constructor.
 * <p>
 * The Queue is not synchronized. Threads that share a Queue must
 * coordinate access themselves, for example by wrapping it in a
 * <code>BlockingBuffer</code>.
 */
public class Queue implements BoundedBuffer
{
    /**
     * The default capacity for any Queue.
     */
    protected final static int DEFAULT_CAPACITY = 10;

    /**
     * The capacity of the Queue. The Queue's capacity is the number of
     * cells in <code>elements</code>.  It is not necessarily the number of
     * cells actually containing elements
     */
    protected int capacity = 0;

    /**
     * The number of elements in the Queue. Contains the number of cells in
     * <code>elements</code> containing data.
     */
    protected int currentSize = 0;

    /**
     * The index of the next element that will return from a call to get.
     * Each time a get operation is successfully completed, <code>head</code> is
     * is increased.
     */
    protected int head = 0;

    /**
     * The index of the next empty slot.
     * Each time a put operation is successfully completed, <code>tail</code> is
     * is increased.
     */
    protected int tail = 0;

    /**
     * The data.
     */
    protected Object[] elements = null;
   
    /**
     * Constructs an instance with <code>size</code> elements.  If
     * <code>size</code> is invalid, the capacity is set to the default
     * capacity.
     * @param size The Queue size.
     */
    public Queue(int size)
    {
        // Zero or negative sizes fall back to DEFAULT_CAPACITY, which is 10.
        capacity = (size <= 0)? DEFAULT_CAPACITY : size;
        elements = new Object[capacity];

        tail = 0;
        head = 0;
        currentSize = 0;
    }

    /**
     * Add an element to this data store.
     * @param newElement The new element.
     * @exception OverflowException
     * @return <code>true</code> if the add succeeded.
     */
    public boolean add(Object newElement) throws OverflowException
    {

        // Unlike ObjectPool, a full Queue throws rather than returning false.
        if (isFull() == true)
        {
            throw new OverflowException();
        }

        elements[tail++] = newElement;
        
        // tail wraps to the start, making the array circular. Example: with capacity 3, tail is 0
        // again after three adds. The queue counts as full because currentSize is 3, not because
        // of the index values.
        if (tail == capacity)
        {
            tail = 0;
        }

        // currentSize is what tells full from empty, since head equals tail in both states.
        currentSize++;
        return true;
    }

    /**
     * The capacity of the data store. The capacity of a buffer is a constant
     * that indicates the maximum number of elements that may be put into the
     * underlying buffer.
     * 
     * @return int the buffer capacity.
     */
    public int capacity()
    {
        return capacity;
    }

    /**
     * Removes all of the elements from the Queue. The Queue is empty after this
     * call returns.
     */
    public void clear()
    {
        if (isEmpty() == false)
        {
            // Every cell is nulled, not just the occupied ones, so the indices can simply be reset
            // to zero.
            for (int i = 0 ; i < elements.length ; ++i)
            {
                elements[i] = null;
            }

            tail = 0;
            head = 0;
            currentSize = 0;
        }
    }

    /**
     * Called before garbage collection.
     * @exception Throwable Any error which occurs.
     */
    protected void finalize() throws Throwable
    {
        try
        {
            clear();
        }
        finally
        {
            super.finalize();
        }
    }

    /**
     * Returns <code>true</code> if the data store is empty.
     * @return boolean <code>true</code> if this data store is empty.
     */
    public boolean isEmpty()
    {
        return (currentSize == 0);
    }

    /**
     * Returns <code>true</code> if the data store is full.
     * @return boolean <code>true</code> if this data store is full.
     */
    public boolean isFull()
    {
        return (currentSize == capacity);
    }

    /**
     * Remove and return the next element from the Queue.
     * @exception UnderflowException
     *
     * @return Object an element removed from the Queue.
     */
    public Object remove() throws UnderflowException
    {
        if (isEmpty() == true)
        {
            // An empty remove throws here. BlockingBuffer turns this exception into a null result.
            throw new UnderflowException();
        }

        // head wraps the same way as tail, so elements come out in the order they were added.
        Object nextElm = elements[head++];
        
        if (head == capacity)
        {
            head = 0;
        }

        currentSize--;
        return nextElm;
    }

    /**
     * The number of elements in the Queue. The number of elements ranges from
     * 0 to the current capacity. size() returns 0 when <code>isEmpty</code>
     * and <code>capacity</code> when <code>isFull</code>.
     *
     * @return int size The number of iements on the Queue.
     */
    public int size()
    {
        return currentSize;
    }
}
