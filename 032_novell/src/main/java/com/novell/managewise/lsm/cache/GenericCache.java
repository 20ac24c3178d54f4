package com.novell.managewise.lsm.cache;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A cache of objects found by any of several keys. setKey names a field of the cached objects;
 * put files an object under the value of each named field that is not null, so one object is
 * found by any of them (a node by its map object, MAC, IP or IPX address). remove drops the
 * object found under a key together with all its other entries. Beyond the maximum the object
 * put longest ago is dropped.
 */
public class GenericCache
{
    private Vector keyNames = new Vector();
    private Hashtable entries;
    private Vector order;
    private int maxObjects;

    /**
     * @param initialSize the number of objects room is made for at first
     * @param maxObjects the most objects kept
     */
    public GenericCache(int initialSize, int maxObjects)
    {
        entries = new Hashtable(initialSize);
        order = new Vector(initialSize);
        this.maxObjects = maxObjects;
    }

    /** Names a field the cached objects are found by. */
    public synchronized void setKey(String fieldName)
    {
        if (!keyNames.contains(fieldName))
            keyNames.addElement(fieldName);
    }

    /** The values of the key fields of the object that are set. */
    private Vector keysOf(Object obj)
    {
        Vector keys = new Vector();
        for (int i = 0; i < keyNames.size(); i++) {
            try {
                Field f = obj.getClass().getField((String)keyNames.elementAt(i));
                Object value = f.get(obj);
                if (value != null)
                    keys.addElement(value);
            }
            catch (NoSuchFieldException e) {
            }
            catch (IllegalAccessException e) {
            }
        }
        return keys;
    }

    /** Files the object under each of its key values; an older object under a value is replaced there. */
    public synchronized void put(Object obj)
    {
        if (obj == null)
            return;
        Vector keys = keysOf(obj);
        for (int i = 0; i < keys.size(); i++)
            entries.put(keys.elementAt(i), obj);
        order.removeElement(obj);
        order.addElement(obj);
        while (order.size() > maxObjects)
            removeAllEntriesForObject(order.firstElement());
    }

    /** The object filed under the key, null when none. */
    public synchronized Object get(Object key)
    {
        if (key == null)
            return null;
        return entries.get(key);
    }

    /** Drops the object filed under the key with all its entries. */
    public synchronized void remove(Object key)
    {
        Object obj = get(key);
        if (obj != null)
            removeAllEntriesForObject(obj);
    }

    /** Drops every entry that leads to the object. */
    public synchronized void removeAllEntriesForObject(Object obj)
    {
        Vector stale = new Vector();
        for (Enumeration e = entries.keys(); e.hasMoreElements(); ) {
            Object key = e.nextElement();
            if (entries.get(key) == obj)
                stale.addElement(key);
        }
        for (int i = 0; i < stale.size(); i++)
            entries.remove(stale.elementAt(i));
        order.removeElement(obj);
    }
}
