/*
 * Stand-in for the directory client library's com.novell.admin.ns.fs.FSObjectAttribute (not part of
 * the project): an attribute of a file or folder (its trustees).
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;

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
}
