package com.novell.zenworks.common.inventory.ifs.utils;

import java.util.Collection;
import java.util.Vector;

/**
 * The ReusableVector class is a java.util.Vector subclass that implements the
 * ReusableObject interface. This allow a Vector, used as a parmeter object, to
 * be repeatedly used in subsequent calls.
 *  
 */

public class ReusableVector extends Vector implements ReusableObject
{

    /**
     * Creates an empty vector with the default initial capacity.
     */
    public ReusableVector()
    {
        super();
    }

    /**
     * Creates an empty vector with an initial capacity.
     * 
     * @param initialCapacity
     *            The initial size.
     */
    public ReusableVector(int initialCapacity)
    {
        super(initialCapacity);
    }

    /**
     * Creates an empty vector with an initial capacity and specified growth
     * value.
     * 
     * @param initialCapacity
     *            The initial size.
     * @param capacityIncrement
     *            The growth value.
     */
    public ReusableVector(int initialCapacity, int capacityIncrement)
    {
        super(initialCapacity, capacityIncrement);
    }

    /**
     * Constructs a vector contining elements from a colleciton.
     * 
     * @param initialData
     *            A collection with the starting vaule.
     */
    public ReusableVector(Collection initialData)
    {
        // The new vector holds references to the elements of initialData, in the collection's
        // iterator order.
        super(initialData);
    }

    /**
     * When an instance of ReusableObject has finished being used, its values
     * can be reset so that it can be reused.
     */
    public void reset()
    {
        // Reset empties the vector but keeps its allocated capacity, so an ObjectPool can hand the
        // same instance out again.
        clear();
    }
}
