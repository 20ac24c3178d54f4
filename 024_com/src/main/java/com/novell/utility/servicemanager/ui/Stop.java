/*
 * Asks a service manager to stop one named service. main takes the service name, then an optional
 * host and manager name by position, resolves the default manager name and stores it as the
 * "MgrName" system property. It then calls stopService, which connects and issues the stop. Any
 * exception reaching main prints a failure line and exits with -1, and success exits with 0.
 * stopServicesOnError runs the same steps but only traces failures at a debug level.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.util.Properties;

public class Stop
{
    static String ID    = "LDR";
    static String NAME  = "Stop Service Utility";

    // Create a trace object with ID=LDR, name=Stop Service Utility
    static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);

    /**
     * Connection shared by stopService and stopServicesOnError; each call replaces it.
     */
    static ServiceManager       mgr = null;

    // parameters to stop specified service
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
            // be stopped" line and exit status -1.
            serviceManagerName = ServiceLoader.getProcessedServiceManagerName( serviceManagerName );
            props.put("MgrName", serviceManagerName);
            System.setProperties(props);

            stopService( serviceName, serviceManagerName, hostName );
        }
        catch(Exception e)
        {
            System.out.println("'" + serviceManagerName + "/" + serviceName + "' could not be stopped.");

            // Debug
            tracer.out( Tracer.DEBUG1,e);

            System.exit(-1);
        }

        // Reached only when stopService returned normally, since the catch exits the process.
        System.out.println("'" + serviceManagerName + "/" + serviceName + "' stopped successfully");

        System.exit(0);
    }

    static void printUsageAndExit()
    {
        // User
        System.out.println("usage: stop service-name host-address service-manager-name");
        System.out.println("where: ");
        System.out.println("    service-name           name of service to stop");
        System.out.println("    host-address           address of host where service manager is running");
        System.out.println("    service-manager-name   name of the service manager");

        System.exit(0);
    }

    public static void stopService(
        String serviceName,
        String serviceManagerName,
        String hostName ) throws Exception
    {
        try
        {
            // Only ServiceManagerException gets the error report; any other exception propagates
            // to the caller unreported.
            mgr = ServiceLoader.connectToServiceManager( hostName, serviceManagerName );
        }
        catch(ServiceManagerException e)
        {
            // Error
            tracer.reportSync( Tracer.ERROR, "Unable to connect to service manager. Restart " + serviceManagerName);
            throw e;
        }

        try
        {
            // Stop failures of the service manager kind are reported with the manager/service pair
            // and rethrown.
            mgr.stopService(serviceName);
        }
        catch(ServiceManagerException e)
        {
            // Error
            tracer.reportSync( Tracer.ERROR, "Unable to stop the service '" + serviceManagerName + "/" + serviceName + "'");
            throw e;
        }
    }

    /**
     * Same connect-then-stop sequence as stopService, but failures are only traced at DEBUG10
     * instead of being reported as errors; the exception is still rethrown to the caller.
     */
    public static void stopServicesOnError(
        String serviceName,
        String serviceManagerName,
        String hostName ) throws Exception
    {
        try
        {
            mgr = ServiceLoader.connectToServiceManager( hostName, serviceManagerName );
        }
        catch(ServiceManagerException e)
        {
            // Debug
            tracer.out( Tracer.DEBUG10,"Unable to connect to service manager. Restart " + serviceManagerName);
            throw e;
        }

        try
        {
            // As above, only ServiceManagerException is traced; other exceptions pass through
            // untraced.
            mgr.stopService(serviceName);
        }
        catch(ServiceManagerException e)
        {
            // Debug
            tracer.out( Tracer.DEBUG10,"Unable to stop the service '" + serviceManagerName + "/" + serviceName + "'");
            throw e;
        }
    }
}
