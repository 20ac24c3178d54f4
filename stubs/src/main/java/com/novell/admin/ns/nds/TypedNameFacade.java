/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.TypedNameFacade (not part of the
 * project): reads and builds typed name (object, level, interval) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class TypedNameFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_TYPED_NAME syntax. */
    public TypedNameFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_TYPED_NAME)
        {
            throw new IncompatibleComponentException("not a SYN_TYPED_NAME value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String object, long level, long interval)
    {
        return new ValueList(NDSSyntax.SYN_TYPED_NAME, new ValueComponent[] {
            new StringValue(NDSSyntax.SYN_DIST_NAME, object), new LongValue(NDSSyntax.SYN_INTEGER, level), new LongValue(NDSSyntax.SYN_INTEGER, interval) });
    }

    public String getObject()
    {
        return stringAt(0);
    }

    public long getLevel()
    {
        return longAt(1);
    }

    public long getInterval()
    {
        return longAt(2);
    }
}
