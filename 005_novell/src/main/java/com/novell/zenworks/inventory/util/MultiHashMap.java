package com.novell.zenworks.inventory.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Maps each key to an ArrayList of values. A value equal to one already held under that key is not
 * added again. A key is dropped once its list becomes empty.
 */
public class MultiHashMap implements Serializable
{
    protected static final int INITIAL_LIST_SIZE = 5;
    
    protected HashMap map;

    public MultiHashMap() 
    {
       map = new HashMap (); 
    }
    
    public MultiHashMap(int size) 
    {
        map = new HashMap (size);
    }
    
    public MultiHashMap(int size, float fillRatio) 
    {
        map = new HashMap (size, fillRatio);
    }
    /**
     * Get an ArrayList of values held against key obj
     * @param key - the key against which the values 
     *              is held
     * @returns An ArrayList of values if there are any
     *          values stored against key, else null
     */    
    public Object get(Object key)
    {
        // Returns the stored list itself, so changing it changes this map.
        return map.get(key);
    }
    
    /**
     * Put an Object (value) against a key
     * @param key - the key against which the values 
     *              is held
     * @param value - the value to be stored
     * @returns null if the value was not previously
     *          in the MultiHashMap, else it returns 
     *          the previous value.
     */
    public Object put(Object key, Object value)
    {
        Object result = null;
        ArrayList lst = null;
        // A null entry means the key is absent. Every stored entry is an ArrayList created by put.
        Object entry = map.get(key);
        
        if (entry == null)
        {
            lst = new ArrayList (INITIAL_LIST_SIZE);
            lst.add(value);
            map.put(key, lst);
        }
        else
        {
            lst = (ArrayList) entry;
            int index = lst.indexOf(value);
            if (index == -1)
            {
                lst.add(value);
            }
            else
            {
                // An equal value is already held. It is swapped for the new object and the old one
                // is returned, so the list does not grow.
                result = lst.set(index, value);
            }
        }
        return result;
    }
    
    /**
     * Check if value exists against key.
     * @returns true if value exists against key.
     *          False if key does not exist or does
     *          not have value.
     */
    public boolean containsValue(Object key, Object value)
    {
        Object checkEntry = map.get(key);
        boolean present = false;
 
        if (checkEntry == null)
            return present;
        
        ArrayList itemList = (ArrayList)checkEntry;
        
        if (itemList.indexOf(value) == -1)
            return present;
        
        present = true;
        
        return present;
    }
    
    /**
     * Returns the size of this MultiHashMap. This size
     * is the sum of all the objects in all the values
     * ArrayLists.
     */
    public int size()
    { 
        // Counts values, not keys: key A holding [x, y] and key B holding [z] give 3.
        int size = 0;
        ArrayList lst = null;
        Collection values = map.values();
        
        for (Iterator i = values.iterator(); i.hasNext(); )
        {
            lst = (ArrayList) i.next();
            size += lst.size();
        }
        
        return size;
    }
    
    /**
     * Returns an Iterator for traversing through all the
     * values present in this MultiHashMap.
     */
    public Iterator iterator()
    {
        return new MultiHashMapIterator ();
    }
    
    /**
     * Returns an ArrayList with all the values in this
     * MultiHashMap.
     * NOTE: The ArrayList returned will not contain
     *       any reference to the values in this MultiHashMap.
     *       However the Objects in this MultiHashMap
     *       themselves will be referenced in the ArrayList. 
     */
    public ArrayList values()
    { 
        // Presized to the total count so addAll never has to grow it. The new list shares the
        // value objects but not the per-key lists.
        ArrayList values = new ArrayList(size());
        ArrayList lst = null;
        Collection valueCollection = map.values();
        
        for (Iterator i = valueCollection.iterator(); i.hasNext(); )
        {
            lst = (ArrayList) i.next();
            values.addAll(lst);                    
        }
        
        return values;
    }
    
    /**
     * Remove the value stored against the given key
     * @param key - the key against which the value is held
     * @param value - the value to be removed
     * @returns true if value was removed or the key's
     *          list became empty, false if key is not
     *          present or value was not in its list
     */
    public boolean remove(Object key, Object value)
    {
        boolean removed = false;
        
        Object entry = map.get(key);
        if (entry == null)
        {
            return removed;
        }
        
        ArrayList lst = (ArrayList) entry;
        // removed stays false when value was not in the list.
        removed = lst.remove(value);
        // Emptying the last value drops the key, so get then returns null rather than an empty
        // list.
        if (lst.isEmpty())
        {
            map.remove(key);
            removed = true;
        }
        
        return removed;
    }
    
    public void clear()
    {
        map.clear();
    }
    
    /**
     * Walks every value of every key, in the HashMap's key order. remove() is not supported.
     */
    protected class MultiHashMapIterator implements Iterator
    {
        Iterator mapIterator = null;
        Iterator listIterator = null;

        protected MultiHashMapIterator () 
        {
            mapIterator = map.values().iterator();
        }
        
        public boolean hasNext() 
        {
            boolean hasNext = true;
            
            // listIterator is null until the first call positions it on the first non-empty list.
            if (listIterator == null)
            {
                hasNext = nextIterator(); 
            }
            else if (!listIterator.hasNext())
            {
                hasNext = nextIterator();
            }
            return hasNext;
        }

        public Object next() 
        {
            // hasNext() also advances to the next non-empty list, so it must run before
            // listIterator.next().
            if (!hasNext()) 
            { 
                throw new NoSuchElementException(); 
            }
                                              
            return listIterator.next();
        }

        public void remove() 
        {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Skips keys whose list is empty. Returns false once the map iterator is exhausted.
         */
        protected boolean nextIterator() 
        {
            boolean hasNext = false;
            ArrayList lst = null;
            boolean finished = false;
            
            // Advance to the next non-empty value list
            while (!finished)
            {
                if (!mapIterator.hasNext())
                {
                    return hasNext;
                }
                lst = (ArrayList) mapIterator.next();
                listIterator = lst.iterator();
                if (listIterator.hasNext())
                {
                    finished = true;
                    hasNext = true;
                }
            }
            
            return hasNext;
        }
    }    
}
