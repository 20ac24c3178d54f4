package com.novell.application.zenworks.ted.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * An ordered list plus a map from key to list position. Every map value must equal its element's
 * current index, so inserting or removing in the middle rewrites the whole map. Keys are not
 * checked for duplicates; reusing one repoints it while the old element stays in the list.
 */
public class IndexedList
{
    private java.util.HashMap m_map;
    private java.util.ArrayList m_list;
    
    public IndexedList()
    {
        m_map = new java.util.HashMap();
        m_list = new java.util.ArrayList();
    }
    
    public IndexedList(int size)
    {
        m_map = new HashMap(size);
        m_list = new ArrayList(size);
    }
    
    /**
     * @see java.util.ArrayList#size()
     */
    public int size()
    {
        return m_list.size();
    }
    
    /**
     * @see java.util.ArrayList#isEmpty()
     */
    public boolean isEmpty()
    {
        return m_list.isEmpty();
    }
    
    /**
     * @see java.util.ArrayList#contains(java.lang.Object)
     */
    public boolean contains(Object o)
    {
        return m_list.contains(o);
    }
    
    /**
     * @see java.util.ArrayList#iterator()
     */
    public Iterator iterator()
    {
        return m_list.iterator();
    }
    
    /**
     * @see java.util.ArrayList#toArray()
     */
    public Object[] toArray()
    {
        return m_list.toArray();
    }
    
    /**
     * @see java.util.ArrayList#toArray(java.lang.Object[])
     */
    public Object[] toArray(Object[] a)
    {
        return m_list.toArray(a);
    }
    
    /**
     * @see java.util.ArrayList#add(java.lang.Object)
     */
    public boolean add(Object o, Object key)
    {
        // The key maps to the size before appending; a list of 3 gives key→3.
        int idx = m_list.size();
        m_list.add(o);
        m_map.put(key, new Integer(idx));
        return true;
    }
    
    /**
     * @see java.util.ArrayList#add(int, java.lang.Object)
     */
    public boolean add(int index, Object o, Object key)
    {
        // check to see if this is being added at the end, if so, just use add(Object)
        if (index > (m_list.size() - 1))
        {
            // same as add(Object)
            int idx = m_list.size();
            // Any index at or past the end appends, so an index beyond size does not throw.
            m_list.add(o);
            m_map.put(key, new Integer(idx));
            return true;
        }
        m_list.add(index, o);
        // increment the index for all objects after this one, since they are being pushed downstream
        java.util.HashMap map = new HashMap();
        // Positions at or after index move up by one. Inserting at 1 into [a,b,c] moves b 1→2 and
        // c 2→3, and the new key gets 1. A new map is built rather than modifying m_map while
        // iterating it.
        Iterator iter = m_map.keySet().iterator();
        Object currentKey;
        int currentValue;
        while (iter.hasNext())
        {
            currentKey = iter.next();
            currentValue = ((Integer)m_map.get(currentKey)).intValue();
            if (currentValue >= index)
            {
                map.put(currentKey, new Integer(currentValue + 1));
            }
            else
            {
                map.put(currentKey, new Integer(currentValue));
            }
        }
        // add the new key to the list of indicies
        map.put(key, new Integer(index));
        m_map = map;
        return true;
    }
    
    /**
     * @see java.util.ArrayList#set(int, java.lang.Object)
     */
    public boolean set(int index, Object element, Object key)
    {
        // the index must already exist
        if (index > (m_list.size() - 1))
        {
            return false;
        }
        // Returns false for an index past the end; a negative index reaches ArrayList and throws.
        // Any key previously mapped to this index keeps pointing here.
        m_list.set(index, element);
        m_map.remove(key);
        m_map.put(key, new Integer(index));
        return true;
    }
    
    /**
     * @see java.util.ArrayList#remove(int)
     */
    public boolean remove(Object key)
    {
        // find the index
        Integer val = (Integer)m_map.get(key);
        if (val == null)
        {
            return false;
        }
        // remove the object from the ArrayList
        m_list.remove(val.intValue());
        // remove the index from the hashmap
        m_map.remove(key);
        
        // Positions after the removed one move down. Removing index 1 from [a,b,c] moves c 2→1.
        int index = val.intValue();
        // decrement the index for all objects after this one, since the list they are in was shifted up stream
        java.util.HashMap map = new HashMap();
        Iterator iter = m_map.keySet().iterator();
        Object currentKey;
        int currentValue;
        while (iter.hasNext())
        {
            currentKey = iter.next();
            currentValue = ((Integer)m_map.get(currentKey)).intValue();
            if (currentValue > index)
            {
                map.put(currentKey, new Integer(currentValue - 1));
            }
            else
            {
                map.put(currentKey, new Integer(currentValue));
            }
        }
        m_map = map;
        return true;
    }
    
    /**
     * @see java.util.ArrayList#clear()
     */
    public void clear()
    {
        m_list.clear();
        m_map.clear();
    }
    
    /**
     * @see java.util.ArrayList#get(int)
     */
    public Object get(int index)
    {
        return m_list.get(index);
    }

    public Object get(Object key)
    {
        Integer val = (Integer)m_map.get(key);
        if (val == null)
        {
            return null;
        }
        return m_list.get(val);
    }
    
    public boolean containsKey(Object key)
    {
        return m_map.containsKey(key);
    }

    public int indexOfKey(Object key)
    {
        if (m_map.containsKey(key))
        {
            return ((Integer)m_map.get(key)).intValue();
        }
        else
        {
            return -1;
        }
    }

    /**
     * @see java.util.ArrayList#indexOf(java.lang.Object)
     */
    public int indexOf(Object o)
    {
        return m_list.indexOf(o);
    }
    
    /**
     * @see java.util.ArrayList#lastIndexOf(java.lang.Object)
     */
    public int lastIndexOf(Object o)
    {
        return m_list.lastIndexOf(o);
    }
    
    /**
     * @see java.util.ArrayList#listIterator()
     */
    public ListIterator listIterator()
    {
        return m_list.listIterator();
    }
    
    /**
     * @see java.util.ArrayList#listIterator(int)
     */
    public ListIterator listIterator(int index)
    {
        return m_list.listIterator(index);
    }
    
    /**
     * Iterates in HashMap order, not list order.
     */
    public Iterator getKeys()
    {
        return m_map.keySet().iterator();
    }
}
