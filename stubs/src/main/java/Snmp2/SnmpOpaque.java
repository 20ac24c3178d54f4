// Stand-in for Snmp2.SnmpOpaque, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). An Opaque value.
package Snmp2;

public class SnmpOpaque extends SnmpVar
{
    private final byte[] value;

    public SnmpOpaque(byte[] value)
    {
        this.value = value;
    }

    int tag()
    {
        return 0x44;
    }

    byte[] contents()
    {
        return value;
    }
}
