// Stand-in for the console host's com.novell.application.console.shell.EmptyObjectEntryEnumeration (the host program is not part of the project).
package com.novell.application.console.shell;

import java.util.NoSuchElementException;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

/** An enumeration with no entries. */
public class EmptyObjectEntryEnumeration implements ObjectEntryEnumeration
{
    public boolean hasMoreElements()
    {
        return false;
    }

    public Object nextElement()
    {
        return next();
    }

    public ObjectEntry next()
    {
        throw new NoSuchElementException();
    }
}
