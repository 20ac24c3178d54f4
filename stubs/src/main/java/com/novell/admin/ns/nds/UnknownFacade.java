/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.UnknownFacade (not part of the
 * project): reads and builds unknown-syntax (attribute name, syntax id, bytes) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class UnknownFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_UNKNOWN syntax. */
    public UnknownFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_UNKNOWN)
        {
            throw new IncompatibleComponentException("not a SYN_UNKNOWN value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String attributeName, int syntaxId, byte[] bytes)
    {
        return new ValueList(NDSSyntax.SYN_UNKNOWN, new ValueComponent[] {
            new StringValue(NDSSyntax.SYN_CI_STRING, attributeName), new LongValue(NDSSyntax.SYN_INTEGER, syntaxId),
            new HexValue(NDSSyntax.SYN_OCTET_STRING, bytes) });
    }

    public String getAttributeName()
    {
        return stringAt(0);
    }

    public int getSyntaxId()
    {
        return (int) longAt(1);
    }

    public byte[] getBytes()
    {
        return bytesAt(2);
    }
}
