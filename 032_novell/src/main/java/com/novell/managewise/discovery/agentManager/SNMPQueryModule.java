package com.novell.managewise.discovery.agentManager;

/**
 * The agent manager's SNMP query helpers the NXP senders use to show what they send.
 */
public class SNMPQueryModule
{
    private SNMPQueryModule()
    {
    }

    /** An IP address as its four bytes (network order) in dotted form, e.g. 10.0.0.5; null for none. */
    public static String ipNetworkAddrToString(byte[] address)
    {
        if (address == null)
            return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < address.length; i++)
        {
            if (i > 0)
                sb.append('.');
            sb.append(address[i] & 0xff);
        }
        return sb.toString();
    }
}
