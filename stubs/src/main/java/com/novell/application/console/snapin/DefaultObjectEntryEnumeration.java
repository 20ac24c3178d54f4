// Stand-in for the console host's com.novell.application.console.snapin.DefaultObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.NoSuchElementException;
import java.util.Vector;

/** Enumerates the object entries of a vector, in order. */
public class DefaultObjectEntryEnumeration implements ObjectEntryEnumeration
{
    private Vector entries;
    private int index;

    public DefaultObjectEntryEnumeration()
    {
        this(new Vector());
    }

    public DefaultObjectEntryEnumeration(Vector entries)
    {
        this.entries = entries;
    }

    public DefaultObjectEntryEnumeration(ObjectEntry entry)
    {
        this(new Vector());
        entries.addElement(entry);
    }

    public DefaultObjectEntryEnumeration(ObjectEntry[] entries)
    {
        this(new Vector(java.util.Arrays.asList(entries)));
    }

    Vector entries()
    {
        return entries;
    }

    /** The index of the entry next() gives. */
    int position()
    {
        return index;
    }

    void setPosition(int position)
    {
        index = position;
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
        {
            throw new NoSuchElementException();
        }
        return (ObjectEntry)entries.elementAt(index++);
    }
}
