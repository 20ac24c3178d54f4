package com.novell.zenworks.inventory.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

/**
 * Keeps a HashMap for lookup plus two parallel lists: keyList.get(i) is the key whose current
 * value is valueList.get(i), in first-insertion order.
 */
public class LinkedHashMap implements Serializable
{
    protected HashMap map;
    protected LinkedList keyList;
    protected LinkedList valueList;

    public LinkedHashMap() 
    {
        map = new HashMap ();
        keyList = new LinkedList ();
        valueList = new LinkedList();
    }
    
    public LinkedHashMap(int size) 
    {
        map = new HashMap (size);
        keyList = new LinkedList ();
        valueList = new LinkedList();
    }
     
    /**
     * Remove all Objects from this HashMap
     */
    public void clear()
    {
        map.clear ();
        keyList.clear();
        valueList.clear();
    }
	
    /**
     * Get the Object keyed by obj from this HashMap.
     * @param obj - key for the object to be returned.
     * @returns The object keyed by obj; null if no such 
     * object found.
     */
    public Object get(Object obj)
    {
        return map.get(obj);
    }
    
    /**
     * Put a new Object into this HashMap
     * @param key - The object on which the value Object will be indexed
     * @param obj - The object to be stored.
     * @returns The previous object put on this index(key) 
     * null if there weren't any previous objects
     */
    public Object put(Object key, Object obj)
    {
        // Must be checked before map.put below, or every key would already look present.
        if (!map.containsKey(key))
        {
            keyList.size();
            keyList.add(key);
            valueList.add(obj);
        }
        else
        {
            int index = keyList.indexOf(key);
            // Re-putting a key replaces its value in place, so the key keeps its first-insertion
            // position.
            valueList.set(index , obj);
        }
        
        return map.put(key, obj);
    }
	
    /** 
     * Return number of keys in this HashMap.
     * @returns Number of keys in this HashMap
     */
    public int size()
    {
        return map.size();
    }
    
    public Set keySet()
    {
        // This comes from the HashMap, so its order is not the insertion order that values()
        // follows.
        return map.keySet();
    }

    public Collection values()
    {
        // The internal list itself is returned, not a copy.
        return valueList;
    }
    
}
