package com.novell.utility.servicemanager;

import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * CORBA servant for one ServiceManager instance: each remote call goes straight to the
 * ServiceManagerEngine. main() builds the engine, refuses to run if the same CORBA name is already
 * registered, registers itself, then blocks until shutdown.
 */
public class ServiceLoader extends _ServiceManagerImplBase
{
    // -------------------------- //
    // Constants
    // -------------------------- //
    public final static String CORBA_NAME_PREFIX = "ServiceManager";

    private final static String ID = "Service Manager";
    private final static String NAME = "Service Manager";

    private static Tracer tracer = Tracer.getTracer(ID, NAME, Tracer.BACKGROUND);

    // -------------------------- //
    // Static vars
    // -------------------------- //
    private static String HOST_ADDR_OPTION = "-host";   // specifies the naming service host address

    // -------------------------- //
    // Member vars
    // -------------------------- //
    ServiceManagerEngine serviceManagerEngine;
    /**
     * Set only at the start of main(). Until then getSystemUpTime() measures from zero, so it
     * returns the full current time in milliseconds.
     */
    private static long systemStartTime = 0;

    // -------------------------- //
    // CORBA vars
    // -------------------------- //
    CORBADomain corbaDomain;
    private static String corbaDomainName = null;

    // -------------------------- //
    // Exit status codes
    // -------------------------- //
    final static int EXIT_NORMAL = 0;                        // normal
    /**
     * Negative codes passed to System.exit; the caller sees whatever the platform makes of a
     * negative exit status.
     */
    final static int EXIT_STARTUP_FAILED = -1;               // error while initializing this instance for startup
    final static int EXIT_ALREADY_RUNNING = -2;              // another instance of this object is already running
    final static int EXIT_PRIOR_INSTANCE_DETECTION_FAILED = -3; // started up normally but problem trying to detect another running instance of this object

    /**
     * serviceName is the full CORBA name from getCORBAServiceName(), not the bare manager name.
     */
    ServiceLoader(String serviceName, CORBADomain corbaDomain, ServiceManagerEngine serviceManagerEngine)
    {
        super(serviceName);
        this.corbaDomain = corbaDomain;
        this.serviceManagerEngine = serviceManagerEngine;
    }

    /**
     * Returns the CORBA name of the specified ServiceManager instance.
     * The name is derived from the following root format string:
     *    {@link #CORBA_NAME_PREFIX CORBA_NAME_PREFIX}"|"&lt;SERVICE_MANAGER_NAME&gt;
     *
     * @param serviceManagerName    the name of the ServiceManager instance for which to get the CORBA name
     * @param corbaDomain           the CORBA domain of the ServiceManager instance
     *
     * @return                      the CORBA name of the specified ServiceManager instance
     */
    public static String getCORBAServiceName(String serviceManagerName, CORBADomain corbaDomain)
    {
        // With the default manager name the result is "ServiceManager|Novell:MW:ServiceLoader".
        // main() and connectToServiceManager() must build the name the same way, or clients will
        // not find the registered instance.
        return new StringBuffer(CORBA_NAME_PREFIX)
            .append("|")
            .append(serviceManagerName)
            .toString();
    }

    /**********************************************************************************************
     * Converts the specified address to a valid address used by this class for:
     *       1. Retrieving the naming service reference
     *       2. Referencing this service from CORBA clients
     *
     * @param    address    the address to convert
     *
     * @return              a valid address (INTERNET protocol address) used by this class:
     *                         - the specified 'address' if it isn't null or blank; otherweise
     *                         - the local host's address
     *
     * @exception  Exception  if this method encounters any error
     **********************************************************************************************/
    public static String getProcessedHostName(String address) throws Exception
    {
        // check for null or blank
        if ((address == null) || (address.length() == 0))
            address = InetAddress.getLocalHost().getHostAddress();

        // Only null or zero length is replaced. A string of spaces is returned unchanged. If the
        // local host cannot be resolved, getLocalHost() throws and the exception reaches the
        // caller.
        return address;
    }

    /**
     * Converts the specified service manager name to a valid name used by this class for:
     *       1. Restricting muliple running instances of the same service manager
     *
     * @param serviceManagerName                the service manager name to convert
     *
     * @return                                  a valid service manager name used by this class:
     *                                             - the specified 'serviceManagerName' if it isn't null or blank;
     *                                             - use 'Novell:MW:ServiceLoader' otherwise
     *
     * @exception  Exception                    if this method encounters any error
     **********************************************************************************************/
    public static String getProcessedServiceManagerName(String serviceManagerName) throws Exception
    {
        // check for null or blank
        if ((serviceManagerName == null) || (serviceManagerName.length() == 0))
            serviceManagerName = "Novell:MW:ServiceLoader";

        return serviceManagerName;
    }


    /**
     * Connects to the ServiceManager, specified by the address and service manager name, both of which may be null or
     * blank.
     *
     * @param hostAddr                  the address of the host.  If null or blank, the address of the local host
     *                                  ({@link InetAddress#getLocalHost getLocalHost()}) will be used.
     * @param serviceManagerName        the ServiceManager instance name. If null or blank, "Novell:MW:ServiceLoader"  will be used.
     *
     * @return  a CORBA reference to the specified ServiceManager instance
     *
     * @exception Exception             if this method encounters any error
     * @see #getProcessedHostName(String)
     * @see #getProcessedServiceManagerName(String)
     **********************************************************************************************/
    public static ServiceManager connectToServiceManager(String hostAddr, String serviceManagerName) throws Exception
    {
        // get the host address
        hostAddr = ServiceLoader.getProcessedHostName(hostAddr);

        // get the service (naming service) name
        serviceManagerName = ServiceLoader.getProcessedServiceManagerName(serviceManagerName);

        // construct a CORBADomain object
        CORBADomain corbaDomain = CORBADomain.getInstanceForNamingServiceHost(hostAddr);

        // construct the CORBA name
        String corbaName = getCORBAServiceName(serviceManagerName, corbaDomain);

        // look up and return the CORBA object reference
        return ServiceManagerHelper.narrow(corbaDomain.getServiceReference(ServiceManagerHelper.id(), corbaName));
    }


    /**
     * A name the engine does not know returns without error; load failures arrive as
     * NoSuchClassException.
     */
    public void loadService(String service) throws NoSuchClassException
    {
        serviceManagerEngine.loadService(service);
    }

    public void unloadService(String service)
    {
        serviceManagerEngine.unloadService(service);
    }

    public void startService(String service) throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
    {
        serviceManagerEngine.startService(service);
    }

    public void stopService(String service) throws ServiceManagerException
    {
        serviceManagerEngine.stopService(service);
        // Deregistration runs only after the engine stopped every service without throwing. A
        // failed deregistration is only traced at DEBUG10, so the caller still sees success.
        if (service.equalsIgnoreCase("*"))
        {
            // stopping all services also removes this manager from the naming service
            try
            {
                corbaDomain.deregisterService(this);
            }
            catch (Exception e)
            {
                tracer.out(Tracer.DEBUG10, e);
            }
        }
    }

    public void pauseService(String service) throws ServiceManagerException
    {
        serviceManagerEngine.pauseService(service);
    }

    public void resumeService(String service) throws ServiceManagerException
    {
        serviceManagerEngine.resumeService(service);
    }

    public ServiceData[] getServiceList()
    {
        Tracer.refreshTracerSettings();
        return serviceManagerEngine.getServiceList();
    }

    /**
     * Returns the argument after the first "-host"; e.g. {"-host", "nshost"} gives "nshost". If
     * "-host" is the last argument or absent, the local host address is used. If that cannot be
     * resolved either, the result is null.
     */
    private static String parseStringForAddress(String[] args)
    {
        String address = null;
        if (args != null)
        {
            for (int i = 0; i < args.length; i++)
            {
                if (HOST_ADDR_OPTION.equals(args[i]))
                {
                    if (i + 1 < args.length)
                    {
                        address = args[i + 1];
                    }
                    // Only the first "-host" counts, even when it has no value after it.
                    break;
                }
            }
        }

        if (address == null)
        {
            try
            {
                address = InetAddress.getLocalHost().getHostAddress();
            }
            catch (UnknownHostException e)
            {
                address = null;
            }
        }

        return address;
    }

    /***************************************************************************************
     * Gives the length of time the system has been running
     *
     * @return                        the system uptime i.e. current system time - system start time
     ***************************************************************************************/
    public static long getSystemUpTime()
    {
        return (System.currentTimeMillis() - systemStartTime);
    }

     /**
      * Startup order matters: engine and property file, type 2 services, duplicate-instance check,
      * CORBA registration, type 1 services, then autoloaded type 0 services. Any exception before
      * waitForShutdown() ends the process with EXIT_STARTUP_FAILED.
      */
     public static void main(String[] args)
    {
        ServiceManagerEngine serviceManagerEngine = null;
        // Recorded first so the uptime also covers startup.
        systemStartTime = System.currentTimeMillis();
        try
        {
            // If this instance will have a name, grab it and re-set Tracer classInstanceName.
            String instanceName = System.getProperty("MgrName");
            // Without the MgrName property the default name from getProcessedServiceManagerName()
            // is used for both tracing and the CORBA name.
            if (instanceName != null)
            {
                Tracer.setClassInstanceName(instanceName);
            }

            // get the service manager name, used to derive the CORBA name.
            String serviceManagerName = ServiceLoader.getProcessedServiceManagerName(instanceName);
            tracer.out(Tracer.BRIEF, new StringBuffer().append("Initializing '").append(serviceManagerName).append("'...").toString());
            System.out.println(new StringBuffer().append("<-------------------------").append(ServiceManagerResources.getString("Initializing ")).append(serviceManagerName).append("------------------------->").toString());


            // intialize this instance for start up
            serviceManagerEngine = new ServiceManagerEngine(serviceManagerName);
             // Reads the property file. If it is missing or cannot be parsed, startup fails before
             // any service runs.
             serviceManagerEngine.initLoader();

            // pre-load the system services of type 2
            serviceManagerEngine.loadSystemServices(2);

            // check for another running instance registered under the same CORBA name
            String address = parseStringForAddress(args);
            CORBADomain corbaDomain = CORBADomain.getInstanceForNamingServiceHost(address);
            String corbaName = getCORBAServiceName(serviceManagerName, corbaDomain);
            try
            {
                // Checked before registering, so a second process exits instead of taking over the
                // name held by the running one.
                if (corbaDomain.isServiceRegistered(ServiceManagerHelper.id(), corbaName, address))
                {
                    tracer.reportSync(Tracer.ERROR, ServiceManagerResources.getString("ServiceManager already running"));
                    System.exit(EXIT_ALREADY_RUNNING);
                }
            }
            catch (Exception e)
            {
                // If the check itself fails, the process stops rather than risk running as a
                // second instance.
                tracer.reportSync(Tracer.ERROR, ServiceManagerResources.getString("Prior instance detection failed"), e);
                System.exit(EXIT_PRIOR_INSTANCE_DETECTION_FAILED);
            }

            // register with the corba name server, using the following as the service name:
            //     "ServiceManager|<INSTANCE_NAME>"
            ServiceLoader serviceLoaderService = new ServiceLoader(corbaName, corbaDomain, serviceManagerEngine);

            tracer.out(Tracer.DEBUG1, new StringBuffer().append("Registering name ").append(corbaName).toString());
            // Type 1 and autoloaded services start only after this succeeds. A registration
            // failure exits before any of them run.
            corbaDomain.registerService(ServiceManagerHelper.id(), corbaName, serviceLoaderService);

            // load the system services of type 1
            serviceManagerEngine.loadSystemServices(1);

            // autoload services here
            serviceManagerEngine.autoLoadServices();

            tracer.out(Tracer.BRIEF, new StringBuffer().append("'").append(serviceManagerName).append("' is ready").toString());
            System.out.println(new StringBuffer().append("<-------------------------").append(serviceManagerName).append(ServiceManagerResources.getString("is ready ")).append("------------------------->").toString());

            // go to sleep
            corbaDomain.waitForShutdown();
        }
        catch (Exception e)
        {
            tracer.reportSync(Tracer.ERROR, ServiceManagerResources.getString("Couldn't start Service Manager"), e);
            System.exit(EXIT_STARTUP_FAILED);
        }

        System.exit(EXIT_NORMAL);
    }

}
