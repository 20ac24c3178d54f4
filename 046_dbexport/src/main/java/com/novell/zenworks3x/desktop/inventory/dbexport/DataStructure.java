package com.novell.zenworks3x.desktop.inventory.dbexport;

/**
 * A class for generalizing the various data structures. Data structures
 * distributed into two groups:
 * <p>To provide a general producer consumer synchronization framework.
 * <p>To manage the two pools of QueryData
 * 
 * 
 */
public abstract class DataStructure {

    /**
     * The common contract for the empty-object pool and the filled-object queue.
     */
    public abstract boolean put(Object obj);

    public abstract Object get();

    public abstract boolean isFull();

    public abstract boolean isEmpty();
}
