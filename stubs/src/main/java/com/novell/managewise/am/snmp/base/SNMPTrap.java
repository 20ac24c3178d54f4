// Stand-in for com.novell.managewise.am.snmp.base.SNMPTrap, a received trap in version 1 terms (no file of the
// project holds the package): enterprise, generic and specific type, community, time stamp, the transport it
// came over ("UDP") with its source address, and the variable bindings.
package com.novell.managewise.am.snmp.base;

public class SNMPTrap
{
    public int[] enterpriseID;
    public byte[] agentAddr;
    public int genericType;
    public int specificType;
    public long timeStamp;
    public String communityString;
    public String xportName;
    public SNMPAddress sourceAddr;
    public SNMPVarBind[] varBinds = new SNMPVarBind[0];
}
