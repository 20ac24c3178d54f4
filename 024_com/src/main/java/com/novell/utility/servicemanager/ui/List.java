/*
 * Connects to a service manager and prints either every service it reports or one named service.
 * main parses the arguments into static fields and fills in a default host and manager name. It
 * then stores the manager name as the "MgrName" system property and calls listServices, which
 * fetches the service list and writes each entry through printServiceData. verbose is a static
 * flag read by printServiceData, so it must be set before listing. The process exits with status 0
 * on success and -1 on failure.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.managewise.utility.io.InteractivePaginatingWriter;
import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Properties;

public class List
{
    static String ID    = "LDR";
    static String NAME  = "List Services Utility";

    // Create a trace object with ID=LDR, name=List Services Utility
    static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);
    static TraceLevel exceptionLevel = Tracer.DEBUG1;

    /**
     * Connection opened by listServices; each call replaces it.
     */
    static ServiceManager       mgr = null;

    static boolean verbose = false;
    /**
     * null means list all services; main turns "*" into null.
     */
    static String serviceName = null;
    static String serviceManagerName = null;
    static String hostName = null;

    /**
     * A null or empty host falls back to the local machine's address text; an exception from
     * InetAddress.getLocalHost propagates out of main, which declares throws Exception.
     */
    static String getProcessedHostName( String hostName ) throws Exception
    {
        if ( hostName == null || hostName.length() == 0 )
        {
            hostName = InetAddress.getLocalHost().getHostAddress();
        }
        return hostName;
    }


    public static void listServices(
        String serviceName,
        String serviceManagerName,
        String hostName ) throws Exception
    {
        // PrintWriter is built without auto-flush, so the flush after listing is what pushes the
        // buffered output through to the console.
        PrintWriter writer = new PrintWriter(new InteractivePaginatingWriter(new OutputStreamWriter(System.out)));

        try
        {
            // Only ServiceManagerException is reported here before being rethrown; other
            // exceptions propagate without this message.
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
            ServiceData[] serviceList = mgr.getServiceList();

            if ( serviceName == null )
            {
                for ( int i = 0; i < serviceList.length; i++ )
                {
                    // Numbering starts at 1, so the entry at array index 0 prints as " 1) ...".
                    printServiceData(writer, (i + 1), serviceList[i] );
                }

                writer.println();

                writer.println("Number of services = " + serviceList.length);
            }
            else
            {
                boolean found = false;

                for ( int i = 0; i < serviceList.length; i++ )
                {
                    // Case-insensitive and the first match wins; the match always prints as item
                    // 1, whatever its position in the list.
                    if ( serviceName.equalsIgnoreCase( serviceList[i].serviceName ) )
                    {
                        found = true;

                        printServiceData(writer, 1, serviceList[i] );

                        break;
                    }
                }

                if ( ! found )
                {
                    // A missing service is not an error: the message is printed and the method
                    // returns normally, so main still exits with status 0.
                    writer.println("Unable to find the service '" + serviceName + "'");
                }
            }

            writer.flush();
        }
        catch(Exception e)
        {
            // The reported message depends on the mode; the exception is rethrown so main prints
            // its failure line and exits with -1.
            if ( serviceName == null )
            {
                tracer.reportSync( Tracer.ERROR, "Unable to list the services.");
            }
            else
            {
                tracer.reportSync( Tracer.ERROR, "Unable to list information about the service '" + serviceName + "'");
            }

            throw e;
        }
    }
    

    public static void main(String[] args)
           throws Exception
    {
        int index = 0;

        if ( args.length == 0 ) printUsageAndExit();

        // "?" counts as help only when it is the sole argument, while -h, h, /h and /? count in
        // first position whatever follows; all comparisons ignore case.
        if ( (((args.length-index) == 1) && (args[index].equalsIgnoreCase("?"))) || (args[0].equalsIgnoreCase("-h")) || (args[0].equalsIgnoreCase("h")) || (args[0].equalsIgnoreCase("/h")) || (args[0].equalsIgnoreCase("/?")) )
        {
            printUsageAndExit();
        }

        // "-verbose" is recognized only as the first argument; index then skips past it.
        if ( args[index].equalsIgnoreCase("-verbose") )
        {
            verbose = true;

            ++index;
        }

        // A service name is required after the optional flag, so "list -verbose" alone prints
        // usage.
        if (!((args.length-index) >= 1)) printUsageAndExit();

        serviceName = args[index++];

        if ( serviceName.equalsIgnoreCase("*") ) serviceName = null;

        if ((args.length-index) >= 1) hostName = args[index++];

        if ((args.length-index) >= 1) serviceManagerName = args[index++];

        //get default host address if it is blank
        hostName = getProcessedHostName( hostName );

        serviceManagerName = ServiceLoader.getProcessedServiceManagerName( serviceManagerName );

        // Debug
        tracer.out( Tracer.DEBUG5,"verbose            = " + verbose);

        // Debug
        tracer.out( Tracer.DEBUG5,"serviceName        = " + serviceName);

        // Debug
        tracer.out( Tracer.DEBUG5,"hostName           = " + hostName);

        // Debug
        tracer.out( Tracer.DEBUG5,"serviceManagerName = " + serviceManagerName);

        try
        {
            // The manager name is put into the live system properties before connecting.
            Properties props = System.getProperties();
            props.put("MgrName", serviceManagerName);
            System.setProperties(props);

            listServices( serviceName, serviceManagerName, hostName );
        }
        catch(Exception e)
        {
            System.out.println("'" + serviceManagerName + "/" + serviceName + "' could not be listed.");

            tracer.out( Tracer.DEBUG1, e);

            System.exit(-1);
        }

        System.exit(0);
    }

    static void printServiceData(
        PrintWriter writer,
        int index,
        ServiceData serviceData)
    {
        writer.println(" " + index + ") Service Name = '" + serviceData.serviceName + "'");

        // Type and state print as text followed by the raw code in parentheses.
        writer.println("     Service Type = '" + ServiceDescriptor.getServiceTypeText(serviceData.serviceType) + "' (" + serviceData.serviceType + ")");

        writer.println("     State = '" + ServiceDescriptor.getStateText(serviceData.state) + "' (" + serviceData.state + ")");

        if ( verbose )
        {
            writer.println("     Class Name = '" + serviceData.className + "'");

            // Verbose output adds the class name and one line per parameter, indexed from 0.
            for ( int i = 0; i < serviceData.params.length; i++ )
            {
                writer.println("     arg[" + i + "] = " + serviceData.params[i]);
            }
        }
    }

    static void printUsageAndExit()
    {
        // User
        System.out.println("usage: list -verbose service-name host-address service-manager-name");
        System.out.println("where: ");
        System.out.println("    -verbose               displays detailed information about the service");
        System.out.println("                           (optional, if not specified only brief information");
        System.out.println("                           is displayed");
        System.out.println("    service-name           information about this service will be displayed");
        System.out.println("                           (\"*\" displays information about all services");
        System.out.println("    host-address           address of host where service manager is running");
        System.out.println("    service-manager-name   name of service manager");

        // Exits with status 0 even when usage was shown because of missing arguments.
        System.exit(0);
    }
}
