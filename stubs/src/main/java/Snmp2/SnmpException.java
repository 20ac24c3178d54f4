// Stand-in for Snmp2.SnmpException, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). An error of the library.
package Snmp2;

public class SnmpException extends Exception
{
    public SnmpException(String message)
    {
        super(message);
    }
}
