/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.HoldFacade (not part of the
 * project): reads and builds hold (subject, amount) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class HoldFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_HOLD syntax. */
    public HoldFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_HOLD)
        {
            throw new IncompatibleComponentException("not a SYN_HOLD value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String subject, long amount)
    {
        return new ValueList(NDSSyntax.SYN_HOLD, new ValueComponent[] {
            new StringValue(NDSSyntax.SYN_DIST_NAME, subject), new LongValue(NDSSyntax.SYN_INTEGER, amount) });
    }

    public String getSubject()
    {
        return stringAt(0);
    }

    public int getAmount()
    {
        return (int) longAt(1);
    }
}
