package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsVector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * The queries of a scope (its "MW:Script"): filter texts and ad hoc objects, kept in the directory
 * as their serialized list.
 */
public class MwScript
{
    private Vector m_Queries = new Vector();

    public MwScript()
    {
    }

    /**
     * The script of a scope as getScript gave it; no bytes give an empty script.
     */
    public MwScript(byte[] script)
            throws RbsException
    {
        if (script == null || script.length == 0)
            return;
        try
        {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(script));
            m_Queries = (Vector)in.readObject();
            in.close();
        }
        catch (Exception e)
        {
            throw new RbsException(e);
        }
    }

    public void addQuery(Object query)
    {
        m_Queries.addElement(query);
    }

    /**
     * Drops every query.
     */
    public void reset()
    {
        m_Queries.removeAllElements();
    }

    public RbsEnumeration listQueries()
    {
        RbsVector queries = new RbsVector();
        queries.addAll(m_Queries);
        return queries.getAll();
    }

    /**
     * The queries serialized, as the scope stores them.
     */
    public byte[] getScript()
            throws RbsException
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(m_Queries);
            out.close();
            return bytes.toByteArray();
        }
        catch (IOException e)
        {
            throw new RbsException(e);
        }
    }
}
