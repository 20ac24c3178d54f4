package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.trace.Tracer;

import java.util.Properties;

/**
 * This is the utility to start a particular service
 */
public class Start
{
    /**
     * Start and Stop trace under the same ID.
     */
    static String ID = "LDR";
    static String NAME = "Start Service Utility";

    static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);

    static ServiceManager mgr = null;
    /**
     * Without a third command-line argument, main sets the default manager name.
     */
    static String serviceManagerName = null;
          //Service mgr name can be JVM param
    static String hostName = null;

    /**
     * Start a particular service
     * @param argString String array for params
     */
    public static void main (String[] argString)
    {
        if (argString.length == 0)
        {
            // printUsageAndExit always ends the process with status 0, so nothing below runs
            // without arguments.
            printUsageAndExit();
        }
        if (argString.length == 1 && argString[0].equalsIgnoreCase("?") ||
            argString[0].equalsIgnoreCase("-h") ||
            argString[0].equalsIgnoreCase("h") ||
            argString[0].equalsIgnoreCase("/h") ||
            argString[0].equalsIgnoreCase("/?"))
        {
            printUsageAndExit();
        }
        // Arguments are positional: service name, then host, then manager name. A missing host
        // stays null; a missing manager name becomes the default one below.
        String serviceName = argString[0];
        if (argString.length >= 2)
        {
            hostName = argString[1];
        }
        if (argString.length >= 3)
        {
            serviceManagerName = argString[2];
        }
        try
        {
            // Set service mgr name via JVM param
            Properties props = System.getProperties();
            serviceManagerName = ServiceLoader.getProcessedServiceManagerName(serviceManagerName);
            props.put("MgrName", serviceManagerName);
            System.setProperties(props);

            startService(serviceName, serviceManagerName, hostName);
        }
        catch (Exception ex)
        {
            System.out.println("'"+serviceManagerName+"/"+serviceName+
            "' could not be started.");
            tracer.out(Tracer.DEBUG1, ex);
            // Exit status -1 marks failure; success and the usage text both exit with 0.
            System.exit(-1);
        }
        System.out.println("'"+serviceManagerName+"/"+serviceName+
            "' started successfully");
        System.exit(0);
    }

    /**
     * Starts the given service
     * @param serviceName Service to start
     * @param mgrName Service Manager name
     * @param hostName Host on which service manager is running
     * @exception Exception thrown on error
     */
    public static void startService(String serviceName, String mgrName,
                                    String hostName) throws Exception
    {
        try
        {
            // The connection is kept in the static mgr field, replaced on every call.
            mgr = ServiceLoader.connectToServiceManager(hostName, mgrName);
        }
        catch (Exception smex)
        {
            tracer.reportSync(Tracer.ERROR,
                "Unable to connect to service manager. Restart "+mgrName);
            // Failures are reported here and then rethrown, so main still prints its own message
            // and exits with -1.
            throw smex;
        }
        try
        {
            mgr.startService(serviceName);
        }
        catch (Exception ex)
        {
            tracer.reportSync(Tracer.ERROR,
                "Unable to start the service '"+mgrName+"/"+
                serviceName+"'");
            throw ex;
        }
    }

    static void printUsageAndExit()
    {
        System.out.println(
            "usage: start service-name host-address service-manager-name");
        System.out.println("where: ");
        System.out.println(
            "    service-name           name of service to start");
        System.out.println(
            "    host-address           address of host where "+
            "service manager is running");
        System.out.println(
            "    service-manager-name   name of the service manager");
        System.exit(0);
    }
}
