// Stand-in for Snmp2.SnmpNull, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). A NULL.
package Snmp2;

public class SnmpNull extends SnmpVar
{
    int tag()
    {
        return 0x05;
    }

    byte[] contents()
    {
        return new byte[0];
    }
}
