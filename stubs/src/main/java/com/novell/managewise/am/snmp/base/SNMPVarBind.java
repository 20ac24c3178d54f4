// Stand-in for com.novell.managewise.am.snmp.base.SNMPVarBind, a variable binding of a received trap (no file
// of the project holds the package). asnType is the value's BER tag (2 INTEGER, 4 OCTET STRING, 6 OBJECT
// IDENTIFIER, 64 IpAddress, 65 Counter32, 66 Gauge32, 67 TimeTicks, 68 Opaque, 70 Counter64, ...); a number
// is in scalarValue, octets (byte[]) or an OID (int[]) in arrayValue.
package com.novell.managewise.am.snmp.base;

public class SNMPVarBind
{
    public int[] oid;
    public int asnType;
    public long scalarValue;
    public Object arrayValue;
}
