/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.CaseIgnoreListFacade (not part of the
 * project): reads and builds case-ignore list values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class CaseIgnoreListFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_CI_LIST syntax. */
    public CaseIgnoreListFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_CI_LIST)
        {
            throw new IncompatibleComponentException("not a SYN_CI_LIST value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String[] strings)
    {
        ValueList list = new ValueList(NDSSyntax.SYN_CI_LIST);
        for (int i = 0; i < strings.length; i++)
        {
            list.addComponent(new StringValue(NDSSyntax.SYN_CI_STRING, strings[i]));
        }
        return list;
    }

    public String[] getStrings()
    {
        return strings();
    }
}
