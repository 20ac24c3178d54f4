// Stand-in for Snmp2.SnmpIpAddress, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). An IpAddress (four octets).
package Snmp2;

public class SnmpIpAddress extends SnmpVar
{
    private final byte[] value;

    public SnmpIpAddress(byte[] value)
    {
        this.value = value;
    }

    int tag()
    {
        return 0x40;
    }

    byte[] contents()
    {
        return value;
    }
}
