// Stand-in for Snmp2.SnmpBitstring, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A BIT STRING (its octets as given).
package Snmp2;

public class SnmpBitstring extends SnmpVar
{
    private final byte[] value;

    public SnmpBitstring(byte[] value)
    {
        this.value = value;
    }

    int tag()
    {
        return 0x03;
    }

    byte[] contents()
    {
        return value;
    }
}
