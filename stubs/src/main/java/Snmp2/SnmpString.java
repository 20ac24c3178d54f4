// Stand-in for Snmp2.SnmpString, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). An OCTET STRING.
package Snmp2;

public class SnmpString extends SnmpVar
{
    private final byte[] value;

    public SnmpString(byte[] value)
    {
        this.value = value;
    }

    int tag()
    {
        return 0x04;
    }

    byte[] contents()
    {
        return value;
    }
}
