package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.query.QueryManager;
import com.novell.managewise.rbs.query.parser.ParserAttribute;
import com.novell.managewise.rbs.query.parser.ParserAttributeSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * A managed object of the topology (a computer system) as the scope queries see it: its attributes
 * and their values. A scope keeps ad hoc objects as MwObjects with their "OID"; stored with the
 * scope, an MwObject keeps each attribute's name and values.
 */
public class MwObject extends ParserAttributeSet implements Serializable
{
    static final long serialVersionUID = 1L;

    /**
     * The class the attributes of a stored object are made for again.
     */
    private static final String CLASS_NAME = "CIM_UnitaryComputerSystem";

    public MwObject()
    {
    }

    public MwObject(ParserAttributeSet attrs)
    {
        if (attrs == null)
            return;
        try
        {
            for (RbsEnumeration e = attrs.getAll(); e.hasMore();)
                add((ParserAttribute)e.next());
        }
        catch (RbsException x)
        {
            // getAll's enumeration only throws past its end
        }
    }

    /**
     * Every attribute of this object has a value equal to one of the other's values of that
     * attribute, compared as the attribute compares its values (addresses by number, text ignoring
     * case). An object with no attributes selects nothing.
     */
    public boolean selects(ParserAttributeSet other)
    {
        boolean any = false;
        try
        {
            for (RbsEnumeration e = getAll(); e.hasMore();)
            {
                ParserAttribute mine = (ParserAttribute)e.next();
                ParserAttribute theirs = other.get(mine.getName());
                if (theirs == null || !sharesValue(mine, theirs))
                    return false;
                any = true;
            }
        }
        catch (RbsException x)
        {
            return false;
        }
        return any;
    }

    private static boolean sharesValue(ParserAttribute mine, ParserAttribute theirs)
            throws RbsException
    {
        for (RbsEnumeration m = mine.getAll(); m.hasMore();)
        {
            String value = (String)m.next();
            for (RbsEnumeration t = theirs.getAll(); t.hasMore();)
            {
                if (theirs.toParserValue((String)t.next()).compareTo(theirs.toParserValue(value)) == 0)
                    return true;
            }
        }
        return false;
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        Vector names = new Vector();
        Vector values = new Vector();
        try
        {
            for (RbsEnumeration e = getAll(); e.hasMore();)
            {
                ParserAttribute attr = (ParserAttribute)e.next();
                Vector v = new Vector();
                for (RbsEnumeration a = attr.getAll(); a.hasMore();)
                    v.addElement(a.next());
                names.addElement(attr.getName());
                values.addElement(v);
            }
        }
        catch (RbsException x)
        {
            throw new IOException(x.getMessage());
        }
        out.writeObject(names);
        out.writeObject(values);
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        Vector names = (Vector)in.readObject();
        Vector values = (Vector)in.readObject();
        for (int i = 0; i < names.size(); i++)
        {
            String name = (String)names.elementAt(i);
            ParserAttribute attr;
            try
            {
                attr = QueryManager.createParserAttribute(CLASS_NAME, name);
            }
            catch (RbsException x)
            {
                attr = new ParserAttribute(name);
            }
            Vector v = (Vector)values.elementAt(i);
            for (int j = 0; j < v.size(); j++)
                attr.add((String)v.elementAt(j));
            add(attr);
        }
    }
}
