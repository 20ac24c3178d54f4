package com.novell.managewise.rbs;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

/**
 * A console object entry as an item of a list: it shows the entry's display name and is equal to
 * another item of the same entry.
 */
public class WrapperOE
{
    private ObjectEntry m_Entry;
    private Shell m_Shell;

    public WrapperOE(ObjectEntry entry, Shell shell)
    {
        m_Entry = entry;
        m_Shell = shell;
    }

    public ObjectEntry getObjectEntry()
    {
        return m_Entry;
    }

    public boolean equals(Object o)
    {
        return o instanceof WrapperOE && m_Entry.equals(((WrapperOE)o).m_Entry);
    }

    public int hashCode()
    {
        return m_Entry.hashCode();
    }

    public String toString()
    {
        return m_Shell == null ? m_Entry.getName() : m_Shell.getDisplayName(m_Entry);
    }
}
