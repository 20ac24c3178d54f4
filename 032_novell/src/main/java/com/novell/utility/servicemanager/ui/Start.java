/*
 * A command-line tool that starts services. Every argument except the last two is a service name,
 * followed by the host and the service manager name. It binds through ServiceLoader and starts
 * each service in the order given. On success it prints a message and exits 0. Any failure is
 * reported through the tracer and ends with exit code -1.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.servicemanager.ServiceManagerResources;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Vector;

/**
 * Application starter.
 */
public class Start {
    // Service Loader tracer
    static String ID = "LDR";
    /**
     * A background tracer under ID "LDR" collects the error reports below.
     */
    static String NAME = "Start Service Utility";
    static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);
    /**
     * Full exception details are written at this level, separate from the one-line error report.
     */
    static TraceLevel exceptionLevel = Tracer.DEBUG1;
    
    // Service Manager variables
    static ServiceManager mgr = null;
    /**
     * Kept static so that main's catch blocks can build their messages from these values.
     */
    static String serviceManagerName = null;
    static String hostName = null;
    
    public static void main(String[] args) {
        // At least one service name plus the host and the manager name are needed. With fewer
        // arguments, the usage text is printed and printUsageAndExit exits with 0.
        if( args.length < 3) {
            printUsageAndExit();
        }
        
        Vector services = new Vector();
        // For example, the arguments a b h m give services [a, b], host h and manager m.
        for( int i=0; i < (args.length - 2); i++) {
            services.addElement(args[i]);
        }
        
        hostName = args[args.length-2];
        serviceManagerName = args[args.length-1];
        
        try {
            // The specific CORBADomain exceptions are caught before the general one so that each
            // gets its own message. Every path exits with -1.
            startService(services, serviceManagerName, hostName);
        } catch (CORBADomain.CommunicationProblemException e) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "Failed to start '" + serviceManagerName + "/" + services +
                "': Error in communicating with the NamingServer on '" + 
                hostName+"'; it may not be running.");
            tracer.out(exceptionLevel, e);
    		System.exit(-1);
        } catch (CORBADomain.ServiceNotFoundException e) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "Failed to start '" + serviceManagerName + "/" + services +
                "': The '" + serviceManagerName + 
                "' process does not appear to be running on '"+hostName+"'.");
            tracer.out(exceptionLevel, e);
    		System.exit(-1);
        } catch (Exception e) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "Failed to start '" + serviceManagerName + "/" + services +
                "': " + e.toString());
            tracer.out(exceptionLevel, e);
    		System.exit(-1);
        }
        // Reached only if every start call returned normally.
        System.out.println(ServiceManagerResources.getString("Service ")+services+
            ServiceManagerResources.getString(" successfully started"));  // L10N 
        System.exit(0);
    }

    public static void startService(Vector services, String serviceManagerName, 
        String hostName) throws Exception {

        // The connection is kept in the static mgr. The first start that throws ends the loop:
        // services before it stay started and the later ones are never tried.
        mgr = ServiceLoader.connectToServiceManager(hostName, serviceManagerName);
        for( int i=0; i < services.size(); i++) {
            mgr.startService((String)services.elementAt(i));
        }
    }
    
    /**
     * Exits with status 0 after printing, the same status as a successful run.
     */
    static void printUsageAndExit() {
        System.out.println("usage: start service-name host-address service-manager-name");
        System.out.println("where: ");
        System.out.println("    service-name           name of service to start");
        System.out.println("    host-address           address of host where service manager is running");
        System.out.println("                           (optional, if not specified it attempts to connect");
        System.out.println("                           to closest host)");
        System.out.println("    service-manager-name   name of the CORBA object published by the service ");
        System.out.println("                           manager)");
        System.out.println("                           (optional, default is \"Novell:MW:ServiceLoader\")");
        System.exit(0);
    }
}
