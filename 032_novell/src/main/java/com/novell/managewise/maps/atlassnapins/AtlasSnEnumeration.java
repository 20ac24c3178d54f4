package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Enumerates the child entries of a map entry, in the order of the given list.
 */
public class AtlasSnEnumeration implements ObjectEntryEnumeration
{
    private Vector entries;
    private int index;

    public AtlasSnEnumeration(Vector entries)
    {
        this.entries = entries;
    }

    public boolean hasMoreElements()
    {
        return index < entries.size();
    }

    public Object nextElement()
    {
        return next();
    }

    public ObjectEntry next()
    {
        if (index >= entries.size())
            throw new NoSuchElementException();
        return (ObjectEntry) entries.elementAt(index++);
    }
}
