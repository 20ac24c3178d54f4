// Stand-in for Snmp2.SnmpAPI, of the SNMP library the alarm manager's trap forwarder sends traps with (no file of
// the project holds the package, no registry serves it). The library's thread: it keeps the time it started, the agent up time a trap carries.
package Snmp2;

public class SnmpAPI extends Thread
{
    final long startTime = System.currentTimeMillis();

    public SnmpAPI()
    {
        super("SnmpAPI");
        setDaemon(true);
    }

    /** Hundredths of a second since the library started. */
    long upTime()
    {
        return (System.currentTimeMillis() - startTime) / 10;
    }

    /** Sessions send on the caller's thread, so the library's thread has nothing to dispatch. */
    public void run()
    {
    }
}
