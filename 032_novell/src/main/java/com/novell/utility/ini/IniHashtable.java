package com.novell.utility.ini;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//
// A table of named INI elements (sections of a profile, properties of a section)
// that keeps the order in which names were first put, so a profile is written
// back in the order it was read.
//
public class IniHashtable
{
    private Hashtable m_Table = new Hashtable();
    private Vector m_Keys = new Vector();

    public Object get(Object key)
    {
        return m_Table.get(key);
    }

    public Object put(Object key, Object value)
    {
        Object old = m_Table.put(key, value);
        if (old == null)
            m_Keys.addElement(key);
        return old;
    }

    public Object remove(Object key)
    {
        Object old = m_Table.remove(key);
        if (old != null)
            m_Keys.removeElement(key);
        return old;
    }

    public int size()
    {
        return m_Keys.size();
    }

    //
    // The names, in order; a snapshot, so the caller may remove while walking it.
    //
    public Enumeration getKeys()
    {
        return ((Vector)m_Keys.clone()).elements();
    }

    //
    // The elements, in order of their names.
    //
    public Enumeration getValues()
    {
        Vector values = new Vector(m_Keys.size());
        for (int i = 0; i < m_Keys.size(); i++)
            values.addElement(m_Table.get(m_Keys.elementAt(i)));
        return values.elements();
    }

    //
    // The elements converted by the exchanger, keeping those its postCheck accepts.
    //
    public Enumeration getValues(IniExchange exchanger)
    {
        Vector values = new Vector();
        for (int i = 0; i < m_Keys.size(); i++)
        {
            Object value = exchanger.exchange(m_Table.get(m_Keys.elementAt(i)));
            if (exchanger.postCheck(value))
                values.addElement(value);
        }
        return values.elements();
    }
}
