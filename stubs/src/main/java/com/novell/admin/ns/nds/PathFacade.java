/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.PathFacade (not part of the
 * project): reads and builds path (name space type, volume object, path) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class PathFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_PATH syntax. */
    public PathFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_PATH)
        {
            throw new IncompatibleComponentException("not a SYN_PATH value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(long type, String volume, String path)
    {
        return new ValueList(NDSSyntax.SYN_PATH, new ValueComponent[] {
            new LongValue(NDSSyntax.SYN_INTEGER, type), new StringValue(NDSSyntax.SYN_DIST_NAME, volume),
            new StringValue(NDSSyntax.SYN_CE_STRING, path) });
    }

    public long getType()
    {
        return longAt(0);
    }

    public void setType(long type)
    {
        ValueList list = createValueList(type, getVolume(), getPath());
        valueList = list;
    }

    public String getVolume()
    {
        return stringAt(1);
    }

    public String getPath()
    {
        return stringAt(2);
    }
}
