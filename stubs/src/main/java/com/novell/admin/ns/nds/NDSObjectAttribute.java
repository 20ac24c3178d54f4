/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NDSObjectAttribute (not part
 * of the project): an attribute of an object of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;

public class NDSObjectAttribute extends ObjectAttribute
{
    /** The directory object the attribute was read from (its changes are changes of that object's values), or null. */
    stubs.directory.DirObject readFrom;

    public NDSObjectAttribute(AttributeDefinition definition)
    {
        super(definition);
    }

    public NDSObjectAttribute(AttributeDefinition definition, ValueComponent[] values)
    {
        super(definition, values);
    }

    public NDSAttributeDefinition getNDSAttributeDefinition()
    {
        return (NDSAttributeDefinition) getAttributeDefinition();
    }
}
