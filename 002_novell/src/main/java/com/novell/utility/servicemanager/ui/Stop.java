package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.util.Properties;

/**
 * This is the utility to stop a particular service
 */
public class Stop
{
    static String ID = "LDR";
    static String NAME = "Stop Service Utility";

    static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);
    static ServiceManager mgr = null;
    static String serviceManagerName = null;
    static String hostName = null;

    /**
     * Stops the given service
     * @param argString String array of params passed
     */
    public static void main (String[] argString)
    {
        if (argString.length == 0)
        {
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
        // Same positional arguments as Start: service name, host, manager name. An absent host
        // stays null; an absent manager name becomes the default one below.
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

            stopService(serviceName, serviceManagerName, hostName);
        }
        catch (Exception ex)
        {
            System.out.println("'"+serviceManagerName+"/"+serviceName+
            "' could not be stopped.");
            tracer.out(Tracer.DEBUG1, ex);
            // Exit status -1 marks failure; success and the usage text both exit with 0.
            System.exit(-1);
        }
        System.out.println("'"+serviceManagerName+"/"+serviceName+
            "' stopped successfully");
        System.exit(0);
    }

    /**
     * Connects to the named manager on the given host and stops one service. Failures are reported
     * at ERROR level, then rethrown to the caller.
     */
    public static void stopService(String serviceName, String mgrName,
                                  String hostName) throws Exception
    {
        try
        {
            mgr = ServiceLoader.connectToServiceManager(hostName, mgrName);
        }
        catch (ServiceManagerException smex)
        {
            tracer.reportSync(Tracer.ERROR,
                "Unable to connect to service manager. Restart "+mgrName);
            throw smex;
        }
        try
        {
            mgr.stopService(serviceName);
        }
        catch (ServiceManagerException ex)
        {
            tracer.reportSync(Tracer.ERROR,"Unable to stop the service '"+
                    mgrName+"/"+serviceName+"'");
            throw ex;
        }
    }

    /**
     * Stops the given service, tracing failures at debug level
     * instead of reporting them
     * @param serviceName  Name of the service
     * @param mgrName  Name of the service manager
     * @param hostName  Host on which the service manager is running
     * @exception Exception thrown when connecting or stopping fails
     */
    public static void stopServicesOnError(String serviceName, String mgrName,
                                  String hostName) throws Exception
    {
        // Same steps as stopService; only the logging differs, and the exception still reaches the
        // caller.
        try
        {
            // Each call reconnects and replaces the static mgr field.
            mgr = ServiceLoader.connectToServiceManager(hostName, mgrName);
        }
        catch (ServiceManagerException smex)
        {
            tracer.out(Tracer.DEBUG10,
                "Unable to connect to service manager. Restart "+mgrName);
            throw smex;
        }
        try
        {
            mgr.stopService(serviceName);
        }
        catch (ServiceManagerException ex)
        {
            tracer.out(Tracer.DEBUG10,"Unable to stop the service '"+
                    mgrName+"/"+serviceName+"'");
            throw ex;
        }
    }

    /**
     * Print message about usage and exits
     */
    static void printUsageAndExit()
    {
        System.out.println(
            "usage: stop service-name host-address service-manager-name");
        System.out.println("where: ");
        System.out.println(
            "    service-name           name of service to stop");
        System.out.println(
            "    host-address           address of host "+
            "where service manager is running");
        System.out.println(
            "    service-manager-name   name of the service manager");
        // Exits with status 0, so callers never continue past this call.
        System.exit(0);
    }
}
