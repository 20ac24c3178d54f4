// Stand-in for Snmp2.SnmpVarBind, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A variable binding: the name and the value.
package Snmp2;

public class SnmpVarBind
{
    public SnmpOID oid;
    public SnmpVar variable;
}
