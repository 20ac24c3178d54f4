// Stand-in for Snmp2.SnmpInt, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). An INTEGER.
package Snmp2;

public class SnmpInt extends SnmpVar
{
    private final int value;

    public SnmpInt(int value)
    {
        this.value = value;
    }

    int tag()
    {
        return 0x02;
    }

    byte[] contents()
    {
        return signed(value);
    }
}
