/*
 * A command-line tool that stops services. Every argument except the last two is a service name,
 * followed by the host and the service manager name. It binds through ServiceLoader and stops each
 * service in the order given. On success it prints a message and exits 0. Any failure is reported
 * through the tracer and ends with exit code -1.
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
 * Application that stops a list of services. Connects to the service manager
 * on the given host and stops each service in turn.
 */
public class Stop {
    // Service Loader tracer
    static String ID = "LDR";
    static String NAME = "Stop Service Utility";
    /**
     * Uses the same "LDR" ID as the start tool but a different name, and writes in the background.
     */
    static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);
    /**
     * Full exception details are written at this level, apart from the one-line error report.
     */
    static TraceLevel exceptionLevel = Tracer.DEBUG1;
    
    // Service Manager variables
    static ServiceManager mgr = null;
    private static String HOST_ADDR_OPTION = "-host";

    static String serviceManagerName = null;
    static String hostName = null;
    
    public static void main(String[] args) {
        // At least one service name plus the host and the manager name are needed. Otherwise the
        // usage text is printed and the tool exits with 0.
        if( args.length < 3) {
            printUsageAndExit();
        }
        
        Vector services = new Vector();
        // For example, the arguments a b h m give services [a, b], host h and manager m.
        for( int i=0; i < (args.length - 2); i++) {
            services.addElement(args[i]);
        }
        
        hostName = args[args.length-2];
        serviceManagerName = args[args.length -1];
        
        try {
            // The two CORBADomain cases get their own messages. Everything else falls to the
            // general catch, and all three exit with -1.
            stopService(services, serviceManagerName, hostName);
        } catch (CORBADomain.CommunicationProblemException e) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "Failed to stop '" + serviceManagerName + "/" + services +
                "': Error in communicating with the NamingServer on '" + 
                hostName+"'; it may not be running.");
            tracer.out(exceptionLevel, e);
    		System.exit(-1);
        } catch (CORBADomain.ServiceNotFoundException e) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "Failed to stop '" + serviceManagerName + "/" + services +
                "': The '" + serviceManagerName + 
                "' process does not appear to be running on '"+hostName+"'.");
            tracer.out(exceptionLevel, e);
    		System.exit(-1);
        } catch (Exception e) {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, 
                "Failed to stop '" + serviceManagerName + "/" + services +
                "': " + e.toString());
            tracer.out(exceptionLevel, e);
    		System.exit(-1);
        }
        // Printed only after every stop call has returned.
        System.out.println(ServiceManagerResources.getString("Service ")+services+
            ServiceManagerResources.getString(" successfully stopped"));  // L10N 
        System.exit(0);
    }

    public static void stopService(Vector services, String serviceManagerName, 
        String hostName) throws Exception {

        // The first stopService that throws ends the loop: earlier services are already stopped
        // and the later ones are not attempted.
        mgr = ServiceLoader.connectToServiceManager(hostName, serviceManagerName);
        for( int i=0; i < services.size(); i++) {
            mgr.stopService((String)services.elementAt(i));
        }
    }

    /**
     * Exits with status 0, the same status as a successful run.
     */
    static void printUsageAndExit() {
        System.out.println("usage: stop service-names separated by space host-name service-manager-name");
        System.out.println("where: ");
        System.out.println("    service-names           name of services to stop");
        System.out.println("    service-manager-name   name of the CORBA object published by the service");
        System.out.println("                           manager)");
        System.exit(0);
    }
}
