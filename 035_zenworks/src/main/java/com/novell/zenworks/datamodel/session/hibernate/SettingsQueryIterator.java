package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.audit.utils.SystemSettingRefKey;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The setting keys a batch query asks for, and the values the query found for them. The batch
 * processor walks the keys with hasNext/next and reports each value found with addResult.
 */
public class SettingsQueryIterator implements Iterator<SystemSettingRefKey>
{
    private final Iterator<SystemSettingRefKey> keys;
    private final Map<SystemSettingRefKey, String> results = new HashMap<SystemSettingRefKey, String>();

    public SettingsQueryIterator(Iterable<SystemSettingRefKey> keys)
    {
        this.keys = keys.iterator();
    }

    public boolean hasNext()
    {
        return keys.hasNext();
    }

    public SystemSettingRefKey next()
    {
        return keys.next();
    }

    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    public void addResult(SystemSettingRefKey key, String data)
    {
        results.put(key, data);
    }

    /**
     * @return the values found, by key; the key holds the GUID of the object that supplied it
     */
    public Map<SystemSettingRefKey, String> getResults()
    {
        return results;
    }
}
