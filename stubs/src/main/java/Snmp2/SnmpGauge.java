// Stand-in for Snmp2.SnmpGauge, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A Gauge32.
package Snmp2;

public class SnmpGauge extends SnmpVar
{
    private final long value;

    public SnmpGauge(long value)
    {
        this.value = value;
    }

    int tag()
    {
        return 0x42;
    }

    byte[] contents()
    {
        return unsigned(value);
    }
}
