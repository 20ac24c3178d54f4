/*
 * Stand-in for the directory client library's
 * com.novell.admin.ns.nds.jclient.BrowserObjectEntryEnumerationImpl (not part of the project): the
 * entries of a directory listing, with their count.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;

import java.util.NoSuchElementException;
import java.util.Vector;

public class BrowserObjectEntryEnumerationImpl implements ObjectEntryEnumeration
{
    private final Vector entries;
    private int next;

    public BrowserObjectEntryEnumerationImpl(Vector entries)
    {
        this.entries = (Vector) entries.clone();
    }

    public boolean hasMoreElements()
    {
        return next < entries.size();
    }

    public Object nextElement()
    {
        return next();
    }

    public ObjectEntry next()
    {
        if (next >= entries.size())
        {
            throw new NoSuchElementException();
        }
        return (ObjectEntry) entries.elementAt(next++);
    }

    /** How many entries the listing holds in all. */
    public int getCount() throws SnapinException
    {
        return entries.size();
    }
}
