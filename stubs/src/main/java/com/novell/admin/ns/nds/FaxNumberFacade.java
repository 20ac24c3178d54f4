/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.FaxNumberFacade (not part of the
 * project): reads and builds fax number (parameter bits, telephone number) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class FaxNumberFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_FAX_NUMBER syntax. */
    public FaxNumberFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_FAX_NUMBER)
        {
            throw new IncompatibleComponentException("not a SYN_FAX_NUMBER value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(long bits, String teleNumber)
    {
        return new ValueList(NDSSyntax.SYN_FAX_NUMBER, new ValueComponent[] {
            new LongValue(NDSSyntax.SYN_INTEGER, bits), new StringValue(NDSSyntax.SYN_TEL_NUMBER, teleNumber) });
    }

    public long getBits()
    {
        return longAt(0);
    }

    public String getTeleNumber()
    {
        return stringAt(1);
    }
}
