// Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), a commercial library no registry serves:
// only what the console's trap output calls. It builds SNMPv1 messages in BER itself and sends them by UDP.
package com.adventnet.snmp.snmp2;

public class SnmpVar
{
    final byte type;
    final byte[] data;

    private SnmpVar(byte type, byte[] data)
    {
        this.type = type;
        this.data = data;
    }

    public static SnmpVar createVariable(String value, byte type) throws SnmpException
    {
        if (type != SnmpAPI.STRING)
            throw new SnmpException("unsupported variable type " + type);
        try
        {
            return new SnmpVar(type, value.getBytes("UTF-8"));
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new SnmpException(e.getMessage());
        }
    }
}
