// Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), a commercial library no registry serves:
// only what the console's trap output calls. It builds SNMPv1 messages in BER itself and sends them by UDP.
package com.adventnet.snmp.snmp2;

import java.util.StringTokenizer;

public class SnmpOID
{
    private int[] value;

    /** Dotted numbers, with or without a leading dot; anything else leaves the OID without a value. */
    public SnmpOID(String oid)
    {
        try
        {
            StringTokenizer st = new StringTokenizer(oid, ".");
            int[] v = new int[st.countTokens()];
            for (int i = 0; i < v.length; i++)
                v[i] = Integer.parseInt(st.nextToken());
            value = v.length >= 2 ? v : null;
        }
        catch (NumberFormatException e)
        {
            value = null;
        }
    }

    /** @return the numbers of the OID, or null if it did not parse */
    public int[] toValue()
    {
        return value;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; value != null && i < value.length; i++)
            sb.append('.').append(value[i]);
        return sb.toString();
    }
}
