// Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), a commercial library no registry serves:
// only what the console's trap output calls. It builds SNMPv1 messages in BER itself and sends them by UDP.
package com.adventnet.snmp.snmp2;

public class SnmpException extends Exception
{
    public SnmpException(String message)
    {
        super(message);
    }
}
