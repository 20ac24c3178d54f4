// Stand-in for the console host's com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.Vector;

/**
 * Reads an enumeration (none: no entries) into memory, so its entries can be counted and walked
 * back: previous() steps back and gives the entry next() then gives again (null at the start).
 */
public class DefaultIndexedObjectEntryEnumeration extends DefaultObjectEntryEnumeration
    implements IndexedObjectEntryEnumeration, BrowserObjectEntryEnumeration
{
    public DefaultIndexedObjectEntryEnumeration(ObjectEntryEnumeration source, ResultModifier modifier)
    {
        super(read(source));
    }

    private static Vector read(ObjectEntryEnumeration source)
    {
        Vector entries = new Vector();
        while (source != null && source.hasMoreElements())
        {
            entries.addElement(source.next());
        }
        return entries;
    }

    public int getCount()
    {
        return entries().size();
    }

    public ObjectEntry previous()
    {
        if (position() == 0)
        {
            return null;
        }
        setPosition(position() - 1);
        return (ObjectEntry) entries().elementAt(position());
    }

    /** Back to the start; gives the number of entries. */
    public int moveFirst()
    {
        setPosition(0);
        return entries().size();
    }
}
