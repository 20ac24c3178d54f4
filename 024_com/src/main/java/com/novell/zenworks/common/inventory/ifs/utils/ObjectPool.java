package com.novell.zenworks.common.inventory.ifs.utils;

/**
 * This class implements a pool (or factory) of arbitrary <code>ReusableObject
 *</code>
 * objects. The pool holds at most as many objects as the array it was
 * constructed with.
 * <p>
 * When getting multiple elements from an <code>ObjectPool</code>, client
 * programmers should be careful to deal with the possibility that another
 * thread using many RepsitoryObjects of the same type may get an instance of
 * one that an <code>ObjectPool</code> already had contained.
 */

public class ObjectPool implements BoundedBuffer
{

    /**
     * The capacity of the ObjectPool. The ObjectPool's capacity is the number of
     * elements in <code>dataStore</code>.
     */
    protected int capacity = 0;

    /**
     * The storage for the objects managed by this <code>ObjectPool</code>.
     */
    protected ReusableObject[] dataStore = null;

    /**
     * top always contains the index of the next empty slot in dataStore; the
     * next element returned by remove is at <code>top - 1</code>.
     */
    protected int top = 0;

    /**
     * Constructs a full pool holding the supplied objects. The capacity of the
     * pool is the length of the array.
     * 
     * @param managedObjects
     *            The objects initially held by the pool.
     */
    public ObjectPool(ReusableObject[] managedObjects)
    {
        // The array is held, not copied, and the pool starts full: top equals capacity, so add
        // fails until an object is removed.
        dataStore = managedObjects;
        capacity = managedObjects.length;
        top = managedObjects.length;
    }

    /**
     * Puts an element into this data store.
     * 
     * @param newElement
     *            The element to put into this datastore.
     * @return boolean <code>true</code> if the object supplied is successfully
     *         added to the buffer.
     */
    public boolean add(Object newElement) throws OverflowException
    {
        // A full pool returns false rather than throwing OverflowException.
        if (isFull() == true)
        {
            return false;
        }

        dataStore[top] = (ReusableObject) newElement;
        // Objects are reset as they come back, so the next caller gets a cleared instance.
        dataStore[top++].reset();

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
     * Empties the data store.
     */
    public void clear()
    {
        // Only slots below top hold pooled objects. Nulling them lets the pool release its
        // references.
        for (int i = 0; i < top; ++i)
        {
            dataStore[i] = null;
        }

        top = 0;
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
            clear();
        } finally
        {
            super.finalize();
        }
    }

    /**
     * Returns <code>true</code> if the data store is empty.
     * 
     * @return boolean <code>true</code> if this data store is empty.
     */
    public boolean isEmpty()
    {
        return top == 0;
    }

    /**
     * Determines whether the buffer is full.
     * 
     * @return boolean <code>true</code> if this data store is full.
     */
    public boolean isFull()
    {
        return top == capacity;
    }

    /**
     * Gets and removes an element from this data store.
     * 
     * @return Object The element to be fetched, or <code>null</code> if the
     *         pool is empty.
     */
    public Object remove() throws UnderflowException
    {
        if (isEmpty() == true)
        {
            // An empty pool yields null instead of throwing UnderflowException, so callers must
            // check for null.
            return null;
        }

        // Last in, first out: the most recently returned object is handed out first.
        return dataStore[--top];
    }

    /**
     * The number of elements currently held by this pool.
     * 
     * @return int The number of elements in the buffer.
     */
    public int size()
    {
        return top;
    }
}
