// Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), a commercial library no registry serves:
// only what the console's trap output calls. It builds SNMPv1 messages in BER itself and sends them by UDP.
// The API thread that sessions belong to; it only stays alive until stopped.
package com.adventnet.snmp.snmp2;

public class SnmpAPI extends Thread
{
    public static final int SNMP_VERSION_1 = 0;
    /** Value type: OCTET STRING */
    public static final byte STRING = 4;

    public void run()
    {
        try
        {
            while (true)
                Thread.sleep(60000);
        }
        catch (InterruptedException e)
        {
        }
    }
}
