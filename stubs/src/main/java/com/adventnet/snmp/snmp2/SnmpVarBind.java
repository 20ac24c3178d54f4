// Stand-in for the AdventNet SNMP API (com.adventnet.snmp.snmp2), a commercial library no registry serves:
// only what the console's trap output calls. It builds SNMPv1 messages in BER itself and sends them by UDP.
package com.adventnet.snmp.snmp2;

public class SnmpVarBind
{
    final SnmpOID oid;
    final SnmpVar var;

    public SnmpVarBind(SnmpOID oid, SnmpVar var)
    {
        this.oid = oid;
        this.var = var;
    }
}
