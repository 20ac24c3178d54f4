package com.novell.managewise.discovery.consolidator;

/**
 * The filter of the section "IP": dotted IP addresses, ordered as their 32-bit numbers.
 */
public class IPFilter extends Filter
{
    protected int compare(String a, String b)
    {
        try
        {
            long x = toLong(a), y = toLong(b);
            return x < y ? -1 : x == y ? 0 : 1;
        }
        catch (RuntimeException e)
        {
            return -2;
        }
    }

    private static long toLong(String address)
    {
        byte[] b = Node.ipToBytes(address.trim());
        return ((b[0] & 0xFFL) << 24) | ((b[1] & 0xFFL) << 16) | ((b[2] & 0xFFL) << 8) | (b[3] & 0xFFL);
    }
}
