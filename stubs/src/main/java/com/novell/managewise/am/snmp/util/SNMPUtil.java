// Stand-in for com.novell.managewise.am.snmp.util.SNMPUtil, the trap helpers of the alarm manager (no file of
// the project holds the package): an OID as dotted text with a leading dot (the form the MIB compiler stores
// trap OIDs in), an IP address as text, the text of a trap's source address, a Counter64 as unsigned text.
package com.novell.managewise.am.snmp.util;

public class SNMPUtil
{
    public static String oidToString(int[] oid)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < oid.length; i++)
            sb.append('.').append(oid[i] & 0xFFFFFFFFL);
        return sb.toString();
    }

    public static String getIPAddress(byte[] addr)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < addr.length; i++)
        {
            if (i > 0)
                sb.append('.');
            sb.append(addr[i] & 0xFF);
        }
        return sb.toString();
    }

    /**
     * The address part of a source address: "UDP" the four address octets as a dotted IP address;
     * null for any other transport or too short a value.
     */
    public static String srcAddrToString(byte[] value, String xportName)
    {
        if ("UDP".equals(xportName) && value != null && value.length >= 4)
        {
            byte[] ip = new byte[4];
            System.arraycopy(value, 0, ip, 0, 4);
            return getIPAddress(ip);
        }
        return null;
    }

    /** The value read as an unsigned 64-bit number, in the radix. */
    public static String unsignedLongToString(long value, int radix)
    {
        if (value >= 0)
            return Long.toString(value, radix);
        return new java.math.BigInteger(1, new byte[] { (byte) (value >>> 56), (byte) (value >>> 48), (byte) (value >>> 40),
            (byte) (value >>> 32), (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value })
            .toString(radix);
    }
}
