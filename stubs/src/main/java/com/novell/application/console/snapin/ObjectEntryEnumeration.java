// Stand-in for the console host's com.novell.application.console.snapin.ObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.Enumeration;

/** An enumeration of object entries. */
public interface ObjectEntryEnumeration extends Enumeration
{
    ObjectEntry next();

    default boolean hasMoreObjectEntries()
    {
        return hasMoreElements();
    }
}
