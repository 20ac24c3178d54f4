package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsVector;
import com.novell.managewise.rbs.query.parser.ParserAttribute;
import com.novell.managewise.rbs.query.parser.ParserAttributeSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * The queries of the scopes a user works in: which objects of the topology the user may manage.
 * A query is an ad hoc object (MwObject) or the text of a filter.
 */
public class MwQuerySet implements Serializable
{
    static final long serialVersionUID = 1L;

    private Vector m_Queries = new Vector();

    public MwQuerySet()
    {
    }

    public void addQuery(Object query)
    {
        m_Queries.addElement(query);
    }

    public RbsEnumeration listQueries()
    {
        RbsVector queries = new RbsVector();
        queries.addAll(m_Queries);
        return queries.getAll();
    }

    /**
     * The names of the attributes the queries test, each once, in the order first met; these are
     * the attributes an object must be read with to be tested.
     */
    public String[] getQueryProperties()
    {
        Vector names = new Vector();
        for (int i = 0; i < m_Queries.size(); i++)
        {
            Object query = m_Queries.elementAt(i);
            if (!(query instanceof ParserAttributeSet))
                continue;
            try
            {
                for (RbsEnumeration e = ((ParserAttributeSet)query).getAll(); e.hasMore();)
                {
                    String name = ((ParserAttribute)e.next()).getName();
                    if (!names.contains(name))
                        names.addElement(name);
                }
            }
            catch (RbsException x)
            {
                // getAll's enumeration only throws past its end
            }
        }
        String[] properties = new String[names.size()];
        names.copyInto(properties);
        return properties;
    }

    /**
     * Whether a query of the set selects the object. An ad hoc object selects the object whose
     * attributes hold its values; a filter's text is not evaluated here (its parser is not part of
     * the model), so it selects nothing.
     */
    public boolean selects(ParserAttributeSet object)
    {
        for (int i = 0; i < m_Queries.size(); i++)
        {
            Object query = m_Queries.elementAt(i);
            if (query instanceof MwObject && ((MwObject)query).selects(object))
                return true;
        }
        return false;
    }

    /**
     * The set serialized, as it is sent to the map server.
     */
    public byte[] toByteArray()
            throws RbsException
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            return bytes.toByteArray();
        }
        catch (IOException e)
        {
            throw new RbsException(e);
        }
    }
}
