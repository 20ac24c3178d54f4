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

/**
 * Utility to list the services registered with a Service Manager.
 */
public class List {
  // the tracer
  static String ID   = "LDR";
  static String NAME = "List Services Utility";
  static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);
  static TraceLevel exceptionLevel = Tracer.DEBUG1;
  static ServiceManager mgr = null;
  
  // useful globals
  static boolean verbose = false;
  static String serviceName = null;
  static String serviceManagerName = null;
  static String hostName = null;

  /**
   * Utility to list services distributed by the Service Manager.
   *
   * @param args the arguments for the service.
   */
  public static void main(String[] args) throws Exception {
    // printUsageAndExit never returns because it calls System.exit, so the args[0] reads below
    // cannot run on an empty array.
    if (args.length == 0) {
      printUsageAndExit();
    }

    int index = 0;
    // "?" counts as help only when it is the sole argument, but the other help flags are
    // recognised as the first argument whatever follows them.
    if (((args.length-index == 1) && args[index].equalsIgnoreCase("?")) || 
        args[0].equalsIgnoreCase("-h") || 
        args[0].equalsIgnoreCase("h")  || 
        args[0].equalsIgnoreCase("/h") || 
        args[0].equalsIgnoreCase("/?")) {
        printUsageAndExit();
    }

    // check for -verbose option
    if (args[index].equalsIgnoreCase("-verbose")) {
      verbose = true;
      index += 1;
    }

    // should have at least one argument (serviceName) at this point
    if (args.length-index < 1) {
      printUsageAndExit();
    }

    // get serviceName
    serviceName = args[index].equalsIgnoreCase("*") ? null : args[index];
    index += 1;

    // hostName is an optional argument
    if (args.length-index >= 1) {
      hostName = args[index];
      index += 1;
    }

    // ServiceManagerName is an optional argument
    if (args.length-index >= 1) {
      serviceManagerName = args[index];
      index += 1;
    }

    // preprocess host name
    hostName = getProcessedHostName(hostName);

    // get the processed service manager name
    serviceManagerName = ServiceLoader.getProcessedServiceManagerName(serviceManagerName);

    tracer.out(Tracer.DEBUG5, "verbose            = " + verbose);
    tracer.out(Tracer.DEBUG5, "serviceName        = " + serviceName);
    tracer.out(Tracer.DEBUG5, "hostName           = " + hostName);
    tracer.out(Tracer.DEBUG5, "serviceManagerName = " + serviceManagerName);

    // now list the specified services
    try {
      // publish the service manager name as a system property
      Properties props = System.getProperties();
      // System.getProperties returns the live property set, so MgrName is visible to anything that
      // reads it during the connection below.
      props.put("MgrName", serviceManagerName);
      System.setProperties(props);

   	  // list the services
      listServices(serviceName, serviceManagerName, hostName);
    }
    catch (Exception e) {
      // For "*" serviceName is null, so this prints e.g. "'mgr/null' could not be listed." before
      // exiting with -1.
      System.out.println("'" + serviceManagerName + "/" + serviceName + "' could not be listed.");
      tracer.out(Tracer.DEBUG1, e);
      System.exit(-1);
    }

    System.exit(0);
  }

  /**
   * Lists the services.
   */
  public static void listServices(String serviceName, String serviceManagerName,  String host) throws Exception {
    // setup a paginating print writer
    InteractivePaginatingWriter lpw = new InteractivePaginatingWriter(new OutputStreamWriter(System.out));
    // Nothing reaches the console until out.flush() below, so output buffered before an exception
    // is not flushed here.
    PrintWriter out = new PrintWriter(lpw);

    // get the service manager object
    try {
      mgr = ServiceLoader.connectToServiceManager(host, serviceManagerName);
    }
    catch (ServiceManagerException e) {
      // The failure is reported and rethrown, so main prints its message and exits with -1.
      tracer.reportSync(Tracer.ERROR, "Unable to connect to service manager. Restart " + serviceManagerName);
      throw e;
    }

    try {
      // get the service list
      ServiceData[] serviceList = mgr.getServiceList();

      // check if all services should be listed
      if (serviceName == null) {
    	  // loop through the service list
        for (int i=0; i<serviceList.length; i++) {
          // dump the service information
          printServiceData(out, i+1, serviceList[i]);
        }

        out.println();
        out.println("Number of services = " + serviceList.length);
      }
      else {
        boolean serviceFound = false;
    	  // loop through the service list
        for (int i=0; i<serviceList.length; i++) {
  	      // check if this is the service
          if (serviceName.equalsIgnoreCase(serviceList[i].serviceName)) {
            // make a note and dump the service information
            serviceFound = true;
            // Matching ignores case and stops at the first hit, which is always numbered 1.
            printServiceData(out, 1, serviceList[i]);
            break;
          }
        }

        // report a service that wasn't found
        if (serviceFound == false) {
          out.println("Unable to find the service '" + serviceName + "'");
        }
      }

      out.flush();
    }
    catch (Exception e) {
      // report the error
      if (serviceName == null) {
        tracer.reportSync(Tracer.ERROR, "Unable to list the services.");
      }
      else {
        tracer.reportSync(Tracer.ERROR, "Unable to list information about the service '" + serviceName + "'");
      }

      throw e;
    }
  }

  /**
   * Formats the information about the service.
   */
  static void printServiceData(PrintWriter pw, int id, ServiceData serviceInfo) {
    // id is the 1-based position shown to the user, e.g. the third service in the list prints " 3)
    // ...".
    pw.println(" " + id + ") Service Name = '" + serviceInfo.serviceName + "'");

    // format the service status
    pw.println("     Service Type = '" + ServiceDescriptor.getServiceTypeText(serviceInfo.serviceType) + "' (" + serviceInfo.serviceType + ")");
    pw.println("     State = '" + ServiceDescriptor.getStateText(serviceInfo.state) + "' (" + serviceInfo.state + ")");

    // do we need to print more information?
    if (verbose) {
      // print the class name and command line arguments
      pw.println("     Class Name = '" + serviceInfo.className + "'");
      // In verbose mode params must be non-null; an empty array prints no arg lines.
      for (int i=0; i<serviceInfo.params.length; i++) {
        pw.println("     arg[" + i + "] = " + serviceInfo.params[i]);
      }
    }
  }

  /**
   * Prints the usage text and exits.
   */
  static void printUsageAndExit() {
    System.out.println("usage: list -verbose service-name host-address service-manager-name");
    System.out.println("where: ");
    System.out.println("    -verbose               displays detailed information about the service");
    System.out.println("                           (optional, if not specified only brief information");
    System.out.println("                           is displayed");
    System.out.println("    service-name           information about this service will be displayed");
    System.out.println("                           (\"*\" displays information about all services");
    System.out.println("    host-address           address of host where service manager is running");
    System.out.println("    service-manager-name   name of service manager");

    // exit the program
    System.exit(0);
  }

  /**
   * Returns the argument unchanged unless it is null or empty. In that case it returns the local
   * host's IP address text, and getLocalHost may throw UnknownHostException.
   */
  static String getProcessedHostName(String hostName) throws Exception {
    // preprocess host name
    if ((hostName == null) || (hostName.length() == 0)) {
      // use the local host
      hostName = InetAddress.getLocalHost().getHostAddress();
    }

    return hostName;
  }
}
