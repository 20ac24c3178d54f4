// Stand-in for com.novell.managewise.utility.cache.ObjectCache, the management suite's shared object cache
// (no file of the project holds its package). Written from its callers: a keyed cache with an
// optional time to live (seconds) and an optional entry limit (the least recently used entry goes first).
package com.novell.managewise.utility.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class ObjectCache
{
    private final long timeoutMillis;
    private final int maxEntries;
    private final LinkedHashMap entries = new LinkedHashMap(16, 0.75f, true);

    /**
     * @param timeout seconds an entry stays valid, 0 for no expiry
     * @param maxEntries most entries kept, 0 for no limit
     */
    public ObjectCache(int timeout, int maxEntries)
    {
        this.timeoutMillis = timeout * 1000L;
        this.maxEntries = maxEntries;
    }

    /** The value stored under the key, or null when there is none or it has expired. */
    public synchronized Object get(Object key)
    {
        Entry e = (Entry) entries.get(key);
        if (e == null)
        {
            return null;
        }
        if (timeoutMillis > 0 && System.currentTimeMillis() - e.time > timeoutMillis)
        {
            entries.remove(key);
            return null;
        }
        return e.value;
    }

    public synchronized void put(Object key, Object value)
    {
        entries.put(key, new Entry(value));
        if (maxEntries > 0)
        {
            Iterator it = entries.entrySet().iterator();
            while (entries.size() > maxEntries && it.hasNext())
            {
                it.next();
                it.remove();
            }
        }
    }

    public synchronized Object remove(Object key)
    {
        Entry e = (Entry) entries.remove(key);
        return e == null ? null : e.value;
    }

    public synchronized void clear()
    {
        entries.clear();
    }

    /** Empties the cache when its owner is done with it. */
    public synchronized void dispose()
    {
        entries.clear();
    }

    private static class Entry
    {
        final Object value;
        final long time = System.currentTimeMillis();

        Entry(Object value)
        {
            this.value = value;
        }
    }
}
