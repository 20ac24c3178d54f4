// Stand-in for the console host's com.novell.application.console.snapin.AutoPromoteObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.Vector;

/** An enumeration of entries that the view opens (promotes) on its own when only one is listed. */
public class AutoPromoteObjectEntryEnumeration extends DefaultObjectEntryEnumeration
{
    public AutoPromoteObjectEntryEnumeration(Vector entries)
    {
        super(entries);
    }

    public AutoPromoteObjectEntryEnumeration(ObjectEntryEnumeration source)
    {
        super(new Vector());
        while (source.hasMoreElements())
        {
            entries().addElement(source.next());
        }
    }
}
