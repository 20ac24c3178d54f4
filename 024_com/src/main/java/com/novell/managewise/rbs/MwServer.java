package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsLeaf;
import com.novell.application.rbs.RbsVector;
import com.novell.service.nds.NdsNetAddress;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A server that hosts management services (the "MW:Host" of a service): a directory server object
 * whose "Network Address" values give its addresses.
 */
public class MwServer extends RbsLeaf
{
    public static final String[] _attrId = {
            "CN",
            "Network Address"
    };

    /**
     * Address types by the directory's net address type: 0 ipx, 1 ip, 8 udp, 9 tcp.
     */
    private static final String[] ADDRESS_TYPES = {
            "ipx", "ip", null, null, null, null, null, null, "udp", "tcp"
    };

    public MwServer()
    {
    }

    public RbsEnumeration listAddresses(String type)
            throws RbsException
    {
        return listAddresses(new String[] {type});
    }

    /**
     * The server's addresses of the types named ("ip", "tcp", "udp", "ipx" or "dns"), in the order
     * of its "Network Address" values: ip, tcp and udp addresses as dotted decimal (without the
     * port), ipx ones as network:node in hex, and as "dns" the host names its ip, tcp and udp
     * addresses resolve to (an address with no name gives none). Each address is listed once.
     */
    public RbsEnumeration listAddresses(String[] types)
            throws RbsException
    {
        RbsVector addresses = new RbsVector();
        for (RbsEnumeration values = get("Network Address").getAll(); values.hasMore();)
        {
            Object value = values.next();
            if (!(value instanceof NdsNetAddress))
                continue;
            NdsNetAddress address = (NdsNetAddress)value;
            int netType = (int)address.getType();
            String typeName = netType >= 0 && netType < ADDRESS_TYPES.length ? ADDRESS_TYPES[netType] : null;
            if (typeName == null)
                continue;
            byte[] data = address.getAddress();
            for (int i = 0; i < types.length; i++)
            {
                String text = null;
                if (types[i].equalsIgnoreCase(typeName))
                    text = format(netType, data);
                else if (types[i].equalsIgnoreCase("dns") && netType != 0)
                    text = hostName(ipBytes(netType, data));
                if (text != null && !addresses.contains(text))
                    addresses.addElement(text);
            }
        }
        return addresses.getAll();
    }

    /**
     * The four address bytes: an ip address holds them alone, a tcp or udp address after its port.
     */
    private static byte[] ipBytes(int netType, byte[] data)
    {
        int offset = netType == 1 ? 0 : 2;
        if (data == null || data.length < offset + 4)
            return null;
        byte[] ip = new byte[4];
        System.arraycopy(data, offset, ip, 0, 4);
        return ip;
    }

    private static String format(int netType, byte[] data)
    {
        if (netType == 0)
        {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; data != null && i < data.length && i < 10; i++)
            {
                if (i == 4)
                    sb.append(':');
                sb.append(Integer.toHexString((data[i] & 0xff) | 0x100).substring(1).toUpperCase());
            }
            return sb.toString();
        }
        byte[] ip = ipBytes(netType, data);
        if (ip == null)
            return null;
        return (ip[0] & 0xff) + "." + (ip[1] & 0xff) + "." + (ip[2] & 0xff) + "." + (ip[3] & 0xff);
    }

    private static String hostName(byte[] ip)
    {
        if (ip == null)
            return null;
        try
        {
            InetAddress address = InetAddress.getByAddress(ip);
            String name = address.getCanonicalHostName();
            return name.equals(address.getHostAddress()) ? null : name;
        }
        catch (UnknownHostException e)
        {
            return null;
        }
    }
}
