// Stand-in for Snmp2.SnmpCounter, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A Counter32.
package Snmp2;

public class SnmpCounter extends SnmpVar
{
    private final long value;

    public SnmpCounter(long value)
    {
        this.value = value;
    }

    int tag()
    {
        return 0x41;
    }

    byte[] contents()
    {
        return unsigned(value);
    }
}
