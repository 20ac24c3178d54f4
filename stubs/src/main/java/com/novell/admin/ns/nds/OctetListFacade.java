/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.OctetListFacade (not part of the
 * project): reads and builds octet list values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class OctetListFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_OCTET_LIST syntax. */
    public OctetListFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_OCTET_LIST)
        {
            throw new IncompatibleComponentException("not a SYN_OCTET_LIST value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(byte[][] octets)
    {
        ValueList list = new ValueList(NDSSyntax.SYN_OCTET_LIST);
        for (int i = 0; i < octets.length; i++)
        {
            list.addComponent(new HexValue(NDSSyntax.SYN_OCTET_STRING, octets[i]));
        }
        return list;
    }

    public byte[][] getOctets()
    {
        byte[][] octets = new byte[valueList.getComponentCount()][];
        for (int i = 0; i < octets.length; i++)
        {
            octets[i] = bytesAt(i);
        }
        return octets;
    }
}
