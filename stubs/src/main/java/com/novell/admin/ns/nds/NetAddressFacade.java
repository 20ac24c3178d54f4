/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.NetAddressFacade (not part of the
 * project): reads and builds network address (address type, address bytes) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class NetAddressFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_NET_ADDRESS syntax. */
    public NetAddressFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_NET_ADDRESS)
        {
            throw new IncompatibleComponentException("not a SYN_NET_ADDRESS value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(long type, byte[] address)
    {
        return new ValueList(NDSSyntax.SYN_NET_ADDRESS, new ValueComponent[] {
            new LongValue(NDSSyntax.SYN_INTEGER, type), new HexValue(NDSSyntax.SYN_OCTET_STRING, address) });
    }

    public long getAddressType()
    {
        return longAt(0);
    }

    public byte[] getAddress()
    {
        return bytesAt(1);
    }

    /** The name of the address type (IPX, IP, ... TCP), from the namespace's resources; null for another type. */
    public String getAddressTypeName()
    {
        String[] keys = { nds.IPX_TYPE, nds.IP_TYPE, nds.SDLC_TYPE, nds.ET_TYPE, nds.OSI_TYPE, nds.APPLETALK_TYPE,
            null, null, nds.UDP_TYPE, nds.TCP_TYPE };
        long type = getAddressType();
        return type >= 0 && type < keys.length && keys[(int) type] != null ? nds.getString(keys[(int) type]) : null;
    }

    /**
     * The address in hex digits; an IP address (type 1, four bytes) as "IP: " and its dotted form,
     * a UDP or TCP address (types 8 and 9: two bytes of port, four of IP address) as "UDP: " or
     * "TCP: " and the dotted IP address, as the callers read it (the text after the type and its
     * colon and blank).
     */
    public String getAddressString()
    {
        byte[] a = getAddress();
        if (getAddressType() == 1 && a != null && a.length == 4)
        {
            return "IP: " + dotted(a, 0);
        }
        if ((getAddressType() == 8 || getAddressType() == 9) && a != null && a.length == 6)
        {
            return (getAddressType() == 8 ? "UDP: " : "TCP: ") + dotted(a, 2);
        }
        return stringAt(1);
    }

    private static String dotted(byte[] a, int from)
    {
        return (a[from] & 0xFF) + "." + (a[from + 1] & 0xFF) + "." + (a[from + 2] & 0xFF) + "." + (a[from + 3] & 0xFF);
    }
}
