// Stand-in for the console host's com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.Vector;

/** Reads an enumeration (none: no entries) into memory, so its entries can be counted. */
public class DefaultIndexedObjectEntryEnumeration extends DefaultObjectEntryEnumeration
    implements IndexedObjectEntryEnumeration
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
}
