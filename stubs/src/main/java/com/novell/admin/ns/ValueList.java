/*
 * Stand-in for the directory client library's com.novell.admin.ns.ValueList (not part of the project),
 * working on the in-memory directory stubs.directory.Directory.
 */
package com.novell.admin.ns;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A structured value (path, typed name, network address ...): its parts in order. The facades
 * of the nds package read and build them.
 */
public class ValueList extends ValueComponent
{
    private final Vector components = new Vector();

    public ValueList(Syntax syntax)
    {
        super(syntax);
    }

    public ValueList(Syntax syntax, ValueComponent[] parts)
    {
        super(syntax);
        for (int i = 0; i < parts.length; i++)
        {
            components.addElement(parts[i]);
        }
    }

    public void addComponent(ValueComponent part)
    {
        components.addElement(part);
    }

    public Enumeration getComponents()
    {
        return ((Vector) components.clone()).elements();
    }

    /** Puts the part in place of the one at the index. */
    public void setElementAt(ValueComponent part, int index)
    {
        components.setElementAt(part, index);
    }

    public ValueComponent getElementAt(int index)
    {
        return (ValueComponent) components.elementAt(index);
    }

    public int getComponentCount()
    {
        return components.size();
    }

    /** A new list of the same syntax holding the same parts. */
    public Object clone()
    {
        ValueList copy = new ValueList(getSyntax());
        for (int i = 0; i < components.size(); i++)
        {
            copy.addComponent((ValueComponent) components.elementAt(i));
        }
        return copy;
    }

    /** The facade that reads this list by its syntax (a PathFacade for a path ...). */
    public ValueListFacade createFacade()
    {
        return getSyntax().createFacade(this);
    }

    public String toString()
    {
        return getSyntax().encode(this);
    }
}
