/*
 * Stand-in for the directory client library's com.novell.admin.ns.fs.FSObjectAttribute (not part of
 * the project): an attribute of a file or folder (its trustees).
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

public class FSObjectAttribute extends ObjectAttribute
{
    public FSObjectAttribute(AttributeDefinition definition)
    {
        super(definition);
    }

    public FSObjectAttribute(AttributeDefinition definition, ValueComponent[] values)
    {
        super(definition, values);
    }

    /** Adds a value list: IncompatibleComponentException if its syntax is not the attribute's. */
    public void addComponent(ValueList value) throws NamespaceException, IncompatibleComponentException
    {
        if (value.getSyntax() != getAttributeDefinition().getSyntax())
        {
            throw new IncompatibleComponentException("not a " + getAttributeDefinition().getSyntax() + " value: " + value.getSyntax());
        }
        super.addComponent(value);
    }
}
