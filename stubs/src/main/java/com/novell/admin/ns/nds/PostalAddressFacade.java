/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.PostalAddressFacade (not part of the
 * project): reads and builds postal address (up to six lines) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class PostalAddressFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_PO_ADDRESS syntax. */
    public PostalAddressFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_PO_ADDRESS)
        {
            throw new IncompatibleComponentException("not a SYN_PO_ADDRESS value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String[] lines)
    {
        ValueList list = new ValueList(NDSSyntax.SYN_PO_ADDRESS);
        for (int i = 0; i < lines.length; i++)
        {
            list.addComponent(new StringValue(NDSSyntax.SYN_CI_STRING, lines[i]));
        }
        return list;
    }

    public String[] getLines()
    {
        return strings();
    }
}
