// Stand-in for Snmp2.SnmpTimeticks, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A TimeTicks value (hundredths of a second).
package Snmp2;

public class SnmpTimeticks extends SnmpVar
{
    private final long value;

    public SnmpTimeticks(long value)
    {
        this.value = value;
    }

    int tag()
    {
        return 0x43;
    }

    byte[] contents()
    {
        return unsigned(value);
    }
}
