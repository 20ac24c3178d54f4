/*
 * Asks a service manager to start one named service. main takes the service name, then an optional
 * host and manager name by position. It resolves the default manager name, stores it as the
 * "MgrName" system property and calls startService, which connects and issues the start. Any
 * exception reaching main prints a failure line and exits with -1, and success prints a
 * confirmation and exits with 0.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.trace.Tracer;

import java.util.Properties;

public class Start
{
    static String ID    = "LDR";
    static String NAME  = "Start Service Utility";

    // Create a trace object with ID=LDR, name=Start Service Utility
    static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);

    /**
     * Connection opened by startService; each call replaces it.
     */
    static ServiceManager       mgr = null;

    // parameters to start specified service
    static String serviceManagerName = null;
    static String hostName = null;

    public static void main(String[] args)
    {
        if ( args.length == 0 ) printUsageAndExit();

        // "?" counts as help only when it is the sole argument; the other help forms are checked
        // in first position, ignoring case.
        if ( (((args.length) == 1) && (args[0].equalsIgnoreCase("?"))) || (args[0].equalsIgnoreCase("-h")) || (args[0].equalsIgnoreCase("h")) || (args[0].equalsIgnoreCase("/h")) || (args[0].equalsIgnoreCase("/?")) )
        {
            printUsageAndExit();
        }

        // The first argument is always the service name; "*" gets no special meaning here.
        String serviceName = args[0];

        // The host stays null when omitted; a missing manager name becomes the default one below.
        if (((args.length) >= 2)) hostName = args[1];

        if (((args.length) >= 3)) serviceManagerName = args[2];


        try
        {
            Properties props = System.getProperties();
            // Resolved inside the try, so a failure while defaulting also ends in the "could not
            // be started" line and exit status -1.
            serviceManagerName = ServiceLoader.getProcessedServiceManagerName( serviceManagerName );
            props.put("MgrName", serviceManagerName);
            System.setProperties(props);

            startService( serviceName, serviceManagerName, hostName );
        }
        catch(Exception e)
        {
            System.out.println("'" + serviceManagerName + "/" + serviceName + "' could not be started.");

            // Debug
            tracer.out( Tracer.DEBUG1,e);

            System.exit(-1);
        }

        // Reached only when startService returned normally, since the catch exits the process.
        System.out.println("'" + serviceManagerName + "/" + serviceName + "' started successfully");

        System.exit(0);
    }

    static void printUsageAndExit()
    {
        // User
        System.out.println("usage: start service-name host-address service-manager-name");
        System.out.println("where: ");
        System.out.println("    service-name           name of service to start");
        System.out.println("    host-address           address of host where service manager is running");
        System.out.println("    service-manager-name   name of the service manager");

        System.exit(0);
    }

    public static void startService(
        String serviceName,
        String serviceManagerName,
        String hostName) throws Exception
    {
        try
        {
            // Any exception, not only a service manager one, gets the error report before being
            // rethrown.
            mgr = ServiceLoader.connectToServiceManager( hostName, serviceManagerName );
        }
        catch(Exception e)
        {
            // Error
            tracer.reportSync( Tracer.ERROR, "Unable to connect to service manager. Restart " + serviceManagerName);
            throw e;
        }

        try
        {
            // Start failures are reported with the manager/service pair and rethrown so main exits
            // with -1.
            mgr.startService(serviceName);
        }
        catch(Exception e)
        {
            // Error
            tracer.reportSync( Tracer.ERROR, "Unable to start the service '" + serviceManagerName + "/" + serviceName + "'");

            throw e;
        }
    }
}
