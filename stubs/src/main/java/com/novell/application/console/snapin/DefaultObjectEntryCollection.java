// Stand-in for the console host's com.novell.application.console.snapin.DefaultObjectEntryCollection (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.Vector;

/** A collection of object entries held in a vector; addEntry/removeEntry change it. */
public class DefaultObjectEntryCollection implements ObjectEntryCollection
{
    private Vector entries = new Vector();

    public DefaultObjectEntryCollection()
    {
    }

    public DefaultObjectEntryCollection(ObjectEntry entry)
    {
        if (entry != null)
        {
            entries.addElement(entry);
        }
    }

    public DefaultObjectEntryCollection(ObjectEntry[] entries)
    {
        if (entries != null)
        {
            for (int i = 0; i < entries.length; i++)
            {
                this.entries.addElement(entries[i]);
            }
        }
    }

    /** Adds the entry; when unique is true an entry already held is not added again. */
    public void addEntry(ObjectEntry entry, boolean unique)
    {
        if (!unique || !entries.contains(entry))
        {
            entries.addElement(entry);
        }
    }

    /** Removes the entry once, or every time it is held when all is true. */
    public void removeEntry(ObjectEntry entry, boolean all)
    {
        if (all)
        {
            while (entries.removeElement(entry))
            {
            }
        }
        else
        {
            entries.removeElement(entry);
        }
    }

    public ObjectEntryEnumeration elements()
    {
        return new DefaultObjectEntryEnumeration((Vector)entries.clone());
    }

    public ObjectEntry getFirstElement()
    {
        return entries.isEmpty() ? null : (ObjectEntry)entries.elementAt(0);
    }

    public boolean hasNoElements()
    {
        return entries.isEmpty();
    }

    public boolean hasSomeElements()
    {
        return !entries.isEmpty();
    }

    public boolean hasSingleElement()
    {
        return entries.size() == 1;
    }

    public boolean hasMultipleElements()
    {
        return entries.size() > 1;
    }
}
