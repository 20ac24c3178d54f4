/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.TimeStampFacade (not part of the
 * project): reads and builds time stamp (seconds, replica, event) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class TimeStampFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_TIMESTAMP syntax. */
    public TimeStampFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_TIMESTAMP)
        {
            throw new IncompatibleComponentException("not a SYN_TIMESTAMP value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(long seconds, int replica, int event)
    {
        return new ValueList(NDSSyntax.SYN_TIMESTAMP, new ValueComponent[] {
            new LongValue(NDSSyntax.SYN_INTEGER, seconds), new LongValue(NDSSyntax.SYN_INTEGER, replica), new LongValue(NDSSyntax.SYN_INTEGER, event) });
    }

    public int getSeconds()
    {
        return (int) longAt(0);
    }

    public int getReplica()
    {
        return (int) longAt(1);
    }

    public int getEvent()
    {
        return (int) longAt(2);
    }
}
