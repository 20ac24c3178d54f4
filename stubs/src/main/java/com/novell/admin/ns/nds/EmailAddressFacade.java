/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.EmailAddressFacade (not part of the
 * project): reads and builds e-mail address (type, address) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class EmailAddressFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_EMAIL_ADDRESS syntax. */
    public EmailAddressFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_EMAIL_ADDRESS)
        {
            throw new IncompatibleComponentException("not a SYN_EMAIL_ADDRESS value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(long type, String address)
    {
        return new ValueList(NDSSyntax.SYN_EMAIL_ADDRESS, new ValueComponent[] {
            new LongValue(NDSSyntax.SYN_INTEGER, type), new StringValue(NDSSyntax.SYN_CI_STRING, address) });
    }

    public long getType()
    {
        return longAt(0);
    }

    public String getAddress()
    {
        return stringAt(1);
    }
}
