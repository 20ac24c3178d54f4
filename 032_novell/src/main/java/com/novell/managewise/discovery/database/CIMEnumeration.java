package com.novell.managewise.discovery.database;

import com.novell.managewise.cim.schema.CIMObject;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * The CIM objects a query of the topology database found, in the order of its rows. The objects
 * are read when the query runs, so the caller may change the database while it walks them.
 */
public class CIMEnumeration implements Enumeration
{
    private Vector m_objects;
    private int m_next;

    CIMEnumeration(Vector objects)
    {
        m_objects = objects;
    }

    public boolean hasMore()
    {
        return m_next < m_objects.size();
    }

    public CIMObject next()
    {
        if (!hasMore())
            throw new NoSuchElementException();
        return (CIMObject) m_objects.elementAt(m_next++);
    }

    public boolean hasMoreElements()
    {
        return hasMore();
    }

    public Object nextElement()
    {
        return next();
    }
}
