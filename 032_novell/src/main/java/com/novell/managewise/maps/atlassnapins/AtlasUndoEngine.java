package com.novell.managewise.maps.atlassnapins;

import java.util.Hashtable;

/**
 * The console's store of the map operations that can be taken back or are still running (the
 * topology rebuild keeps its dialog under "_Rebuild"), each under a key.
 */
public class AtlasUndoEngine
{
    private Hashtable objects = new Hashtable();

    public synchronized boolean contains(String key)
    {
        return objects.containsKey(key);
    }

    public synchronized void addObject(String key, Object object)
    {
        objects.put(key, object);
    }

    public synchronized void removeObject(String key)
    {
        objects.remove(key);
    }
}
