package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

/**
 * <code>ServiceLoader</code> is the standalone executable
 * utility for running services.
 */
public class ServiceLoader implements ServiceManager
{
   // Declarations
   private static Tracer tracer = Tracer.getTracer("ServiceManagerTCP",
            "Service Manager (TCP)", Tracer.BACKGROUND);

   // Instance variables
   private ServiceManagerEngine serviceManagerEngine;
   /**
    * Assigned only in main, after construction, and null for loaders built any other way.
    */
   private ServiceManagerServer server;

   /**
    * System.exit passes these codes to the host. On Unix-like systems only the low 8 bits are
    * kept, so -1 appears as 255 and -2 as 254.
    */
   static final int EXIT_NORMAL = 0;
   static final int EXIT_STARTUP_FAILED = -1;
   static final int EXIT_ALREADY_RUNNING = -2;

   /*********************************************************
    * PUBLIC Methods
    *********************************************************/

   public static String getProcessedServiceManagerName(String serviceManagerName)
   {
      // A null or empty name falls back to SERVICE_LOADER_NAME.
      String name = serviceManagerName;
      if (name == null || name.length() == 0)
      {
         name = ServiceDescriptor.SERVICE_LOADER_NAME;
      }
      return name;
   }

   /**
    * Connects to the service manager server described by the
    * stored server information.
    */
   public static ServiceManager connectToServiceManager(String serviceManagerName, String user)
      throws ServiceManagerException
   {
      // Reads the server information a running loader saved with recordInfo in main.
      ServiceManagerServerInfo serverInfo = ServiceManagerServerInfo.restoreInfo();
      if (serverInfo == null)
      {
         throw new ServiceManagerException("Cannot connect to service manager as server " +
               "information could not be retrieved.");
      }

      // A port of -1 or a missing address is treated as having no usable server recorded.
      if (serverInfo.getPort() == -1 || serverInfo.getAddress() == null)
      {
         throw new ServiceManagerException("Cannot connect to service manager as" +
            " server information (" +  serverInfo +
            ") could not be retrieved.");
      }

      return new ServiceManagerClient(serverInfo);
   }

   /*********************************************************
    * PUBLIC Methods - Implementation of ServiceManager
    *********************************************************/

   /**
    * Loads a service into the repository.
    */
   public void loadService(String packageName)
      throws NoSuchClassException, ServiceManagerException
   {
      // Each ServiceManager method passes straight to the engine, and its exceptions reach the
      // caller unchanged.
      serviceManagerEngine.loadService(packageName);
   }

   /**
    * Unloads a service from the repository.
    */
   public void unloadService(String packageName)
      throws ServiceManagerException
   {
      serviceManagerEngine.unloadService(packageName);
   }

   /**
    * This method starts a service.
    */
   public void startService(String packageName)
      throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
   {
      serviceManagerEngine.startService(packageName);
   }

   /**
    * This method stops a service which was started through
    * a call to startService().
    */
   public void stopService(String packageName)
      throws ServiceManagerException
   {
      serviceManagerEngine.stopService(packageName);
   }

   /**
    * This method pauses a service.
    */
   public void pauseService(String packageName)
      throws ServiceManagerException
   {
      serviceManagerEngine.pauseService(packageName);
   }

   /**
    * This method resumes a service which was
    * paused by the {@link #pauseService} method.
    */
   public void resumeService(String packageName)
      throws ServiceManagerException
   {
      serviceManagerEngine.resumeService(packageName);
   }

   /**
    * This method returns the list of services
    * currently loaded in the service manager.
    *
    * @return A <b>ServiceData</b> object is returned for each
    *          service.  This object may be used to access the
    *          following:
    *          <ul>
    *          <b>serviceName</b> - The name of the service. <br>
    *          <b>className</b> - The fully qualified Java class name of the service. <br>
    *          <b>params</b> - The list of parameters passed to the service. <br>
    *          <b>propList</b> - The list of properties passed to the service. <br>
    *          <b>loadType</b> - The load type, i.e. manual or automatic. <br>
    *          <b>serviceType</b> - The type of service, i.e. user or system. <br>
    *          <b>restartOption</b> - The restart option. <br>
    *          <b>state</b> - The current state of the service, i.e. running or stopped. <br>
    *          <b>loadSequence</b> - The sequence in which the service was loaded
    *             with respect to other services. <br>
    *          <b>extendedControls</b> - If the service should display its own controls. <br>
    *          </ul>
    */
   public ServiceData[] getServiceList()
      throws ServiceManagerException
   {
      return serviceManagerEngine.getServiceList();
   }

   /*********************************************************
    * Constructor
    *********************************************************/

   ServiceLoader(ServiceManagerEngine engine)
   {
      this.serviceManagerEngine = engine;
   }

   /*********************************************************
    * main
    *********************************************************/

   public static void main(String[] args)
   {
      // Startup order: create the engine, create the server and save its address, then load
      // services. Any failure before serving exits the process.
      ServiceLoader loader = null;
      ServiceManagerServerInfo serverInfo = null;
      String serviceManagerName = null;
      try {
         // The manager name comes from the MgrName system property.
         serviceManagerName = System.getProperty("MgrName");
         serviceManagerName = getProcessedServiceManagerName(serviceManagerName);

         tracer.out(Tracer.DEBUG5, (new StringBuffer())
            .append("Initializing '").append(serviceManagerName).append("'...").toString());

         ServiceManagerEngine engine = new ServiceManagerEngine(serviceManagerName);
         loader = new ServiceLoader(engine);

         // Initialize the server
         loader.server = new ServiceManagerServer(loader);
         // Null info, port -1 or a null address means the server could not bind, so startup fails.
         serverInfo = loader.server.getServerInfo();
         if (serverInfo == null || serverInfo.getPort() == -1
               || serverInfo.getAddress() == null)
         {
            throw (new ServiceManagerException(
                  "Could not start the initialize the server for receiving requests."));
         }
         // Saved here so connectToServiceManager in other processes can find this server.
         serverInfo.recordInfo();

         // Load system services
         engine.initLoader();
         // Boot services load before system services, and auto-load services load last.
         engine.loadSystemServices(ServiceDescriptor.BOOT_SERVICE);
         engine.loadSystemServices(ServiceDescriptor.SYSTEM_SERVICE);
         engine.autoLoadServices();
      }
      catch (Exception e) {
         tracer.out(Tracer.DEBUG1, "Error in starting the service manager", e);
         tracer.reportSync(Tracer.ERROR, (new StringBuffer())
            .append("Could not start ").append(serviceManagerName).append(". Try again.").toString());

         // Either step may not have happened yet, depending on where startup failed.
         if (loader != null && loader.server != null) {
            loader.server.close();
         }

         // Removes the saved information so clients do not find a server that is not running.
         if (serverInfo != null) {
            serverInfo.deleteInfo();
         }

         // Never returns, so the code below runs only when startup succeeded and loader and its
         // server are set.
         System.exit(EXIT_STARTUP_FAILED);
      }

      // Start the server which waits for client connections
      try {
         tracer.out(Tracer.DEBUG5, (new StringBuffer())
            .append("'").append(serviceManagerName).append("' is ready").toString());

         // When this method returns, terminate the service loader
         loader.server.startServer();
      }
      catch (Exception exc) {
         tracer.out(Tracer.DEBUG1, "Error in starting the service manager server", exc);
         tracer.reportSync(Tracer.ERROR, (new StringBuffer())
            .append("Could not start ").append(serviceManagerName).append(". Please try again.").toString());
         loader.server.close();
         serverInfo.deleteInfo();
         System.exit(EXIT_STARTUP_FAILED);
      }

      // System.exit ends the JVM even if service threads are still running.
      System.exit(EXIT_NORMAL);
   }
}
