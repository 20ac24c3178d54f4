package com.novell.utility.servicemanager;

import com.novell.utility.ini.parser.ParseException;
import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.servicemanager.util.Sorter;
import com.novell.utility.trace.Tracer;

import java.io.FileNotFoundException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The servicemanager engine class - the java code that 
 * does the service manager work.
 *
 * The service definitions are parsed into a table describing
 * the services to be started.
 */
public class ServiceManagerEngine {
	
	/**
	 * Name of the Service Manager application itself.
	 */
	private static final String NAME = "Service Manager";
	
	/**
	 * ID of the Service Manager application.
	 */
	private static final String ID = "Service Manager";

    /**
     * The tracer instance.
     */
    private Tracer tracer = Tracer.getTracer(
        ID, NAME, Tracer.BACKGROUND);
		
	/**
	 * The properties file which defines the services. Set by 
	 * the "MgrPropName" system property, otherwise
	 * "/ServiceManager.properties".
	 */
	private String propFileName;
	
	/**
	 * The services table contaning ALL service manager services
	 * whether they are actually loaded, running, or not. Keyed
	 * by the upper-case service name.
	 */
	private Hashtable services = new Hashtable();
	
	/**
	 * The thread group to place all services 
	 * (except the service manager itself) into.
	 */
	private ThreadGroup threadGroup = null;
	
	/**
	 * The USER-DEFINED distinguished name for the service manager.
	 */	
	private String serviceManagerName;
	
	/**
	 *	Service cleaner thread.
     */
    ServiceCleaner cleaner = new ServiceCleaner();

	/**
	 * Service whose failure to start aborts the autoload.
	 */
	private static final String ZEN_INV_SERVER_CONFIG = "Server Configuration Service";

	/**
	 * Construct a ServiceManagerEngine.
	 *
	 * @param serviceManagerName Name of the Service Manager server.
	 */
	ServiceManagerEngine( String serviceManagerName) 
	{
		// serviceManagerName names the thread group built in initLoader and appears in error
		// messages. It is kept apart from the service names handled by the public methods.
		this.serviceManagerName = serviceManagerName;
		propFileName = System.getProperty( "MgrPropName" );
		if ((propFileName == null) || (propFileName.length() == 0) ) {
			propFileName = "/ServiceManager.properties";
		} else {
			// A leading "/" is added so a value such as "Svc.properties" becomes
			// "/Svc.properties", the same form as the default name.
			propFileName = "/" + propFileName;
		 }
		// The cleaner thread starts as soon as the engine is built. terminateServiceManager later
		// hands the cleaner's own thread group to it.
		cleaner.start();
	}
	
	/**
	 * Auto load system services.
	 *
	 * Services must be parsed into the service table
	 * prior to calling this method.
	 */
	void autoLoadServices() 
	{
		Vector autoLoad = new Vector();
		tracer.out(Tracer.DEBUG1, "Autoloading system services ");
		
		// build autoLoad vector from service table
		for (Enumeration e = services.keys(); e.hasMoreElements(); ) {
			// Every table value is a Process. The keys come back in Hashtable order, not load
			// order. loadServiceList does the ordering.
			Process p = (Process) services.get(e.nextElement());
			// load type 1 = autoload, service type 0 = system
			if ((p.loadType == 1)
				&& (p.serviceType == 0)) {
					autoLoad.addElement(p);
			}
		}
		// load processes in the vector
		if (autoLoad.size() == 0) {
			tracer.out( Tracer.DEBUG1, "No autoload services defined");	
		} else {
			// The vector is never empty here, which satisfies the precondition behind
			// sortedServices[0] in loadServiceList.
			loadServiceList(autoLoad);
		}
	}
	
	/**
	 * User requested data for all the services being managed
	 * by the service manager. 
	 *
	 * @return Array of all defined services and their descriptors.
	 */
	public ServiceData[] getServiceList()
	{
    tracer.out( Tracer.DEBUG10, "Getting service list ");
		Enumeration e = services.keys();
		// Entries come in Hashtable order. The casts to short below keep only the low 16 bits, so
		// a loadSequence of 40000 is reported as -25536.
		ServiceData sData[] = new ServiceData[services.size()];
		int index = 0;

		for (;e.hasMoreElements();)
		{
			Process process = (Process) services.get(e.nextElement());
			sData[index] = new ServiceData();
			sData[index].serviceName = process.serviceName;
			sData[index].className = process.className;
			sData[index].params = process.params;
			sData[index].propList = process.getPropertiesArray();
			sData[index].loadType = (short) process.loadType;
			sData[index].serviceType = (short) process.serviceType;
			sData[index].restartOption =
				(short) process.restartOption;
			sData[index].loadSequence =
				(short) process.loadSequence;
			sData[index].state =
				(short) process.getState();
			sData[index].extendedControls =
				process.supportsExtendedControls();

			index++;
		}
		return sData;
	}
	
	/**
	 * Build the service table from the service manager properties
	 * file.
	 *
	 * @throws ParseException whenever the properties
	 * file is not in a usable format.
	 */
	void initLoader() throws ParseException, java.io.FileNotFoundException
	{
		ServiceDatabase loader = new ServiceDatabase(this, tracer);
		// A new group is made on each call, named after the manager. buildServiceList receives it
		// along with the table, which it fills keyed by upper-case name.
		threadGroup = new ThreadGroup(serviceManagerName);
		loader.buildServiceList( services, threadGroup, propFileName);
	}
	
	/**
	 * Load a named service. Unknown names are ignored.
	 *
	 * @throws NoSuchClassException if loading the service fails.
	 * @param serviceManagerName Name of the service to load.
	 */
	public void loadService(String serviceManagerName) 
		throws NoSuchClassException
	{
		try {
			// Names are looked up upper-cased, so they match in any case. A null name throws
			// inside the try and is reported as NoSuchClassException.
			Process process = (Process)
				services.get(serviceManagerName.toUpperCase());
							
			if (process != null) {
				process.load();
				tracer.out( Tracer.DEBUG1, 
					"Successfully loaded '"+serviceManagerName+"', ");
			}
		} catch (Exception e) {
			tracer.out( Tracer.DEBUG1, 
				"Failed to load '"+serviceManagerName+"', "+e);
			throw new NoSuchClassException(e.getMessage());
		}
	}
	
	/**
	 * Start a list of services from the service table
	 * in their load sequence.
	 *
	 * Calls startService to actually do the starting.
	 *
	 * @param autoLoad Vector of services, if any to load.
	 */
	void loadServiceList(Vector autoLoad)
	{
    // exit if zero size
		if (autoLoad.size() == 0)
		{
			return;
		}
	
		// sort them according to the sequence 
		// specified in the service manager properties file
		Process sortedServices[] = new Process[autoLoad.size()];

		//  Load the processes into the array for sorting
		for (int i = 0; i < sortedServices.length; i++)
		{
			sortedServices[i] = (Process) autoLoad.elementAt(i);
		}

		// Sort the array.  The first object is a
		// guaranteed to have an initialized sorter
		Sorter.sort(sortedServices,sortedServices[0]);

		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer.out(Tracer.DEBUG5, "Load sequence ..");
		
			for (int i = 0; i < sortedServices.length; i++) {
				tracer.out(Tracer.DEBUG5,
					i + ") " + "(" + 
					sortedServices[i].loadSequence + ") " +
					sortedServices[i].serviceName);
			}
		}
		
		for (int i = 0; i < sortedServices.length; i++) 
		{
			if (tracer.traceEnabled(Tracer.DEBUG10)) {
				tracer.out( Tracer.DEBUG1, 
					"Autoloading, system service name =  " + 
					sortedServices[i].serviceName +
					" class = " + sortedServices[i].className);
				
				for (int k = 0; k < sortedServices[i].params.length; k++) {
					tracer.out( Tracer.DEBUG5, "param[" + k + 
					"] = " + sortedServices[i].params[k]);
				}
			}
			try {
				// startService looks the name up again, so a service name that does not survive
				// upper-casing is reported as not found.
				startService(sortedServices[i].serviceName);
				tracer.out(Tracer.DEBUG1, 
					"Successfully autoloaded service, " + 
					sortedServices[i].serviceName);
					
			// Allow any exception except for the server configuration
			// service to be ignored.
			} catch (Throwable ex ) {
				tracer.out(Tracer.DEBUG10,
					"Exception handled in loading services", ex);

				// Only a failure of the server configuration service, in any case, ends the loop.
				// Services later in the sequence are then not started. Only the exception message
				// is carried in the RuntimeException.
				if (ZEN_INV_SERVER_CONFIG.equalsIgnoreCase(
					sortedServices[i].serviceName)) {
					tracer.out( Tracer.DEBUG5, 
						"Exception handled in loading the service "
						+sortedServices[i].serviceName);
					throw new RuntimeException(ex.getMessage());
				}	
			}
		}
	}
	
	/**
	 * Starts services of a specified type from the services in 
	 * the service manager list.
	 *
	 * @param serviceType The type of services to start.
	 */
	void loadSystemServices(int serviceType) 
	{
		Vector autoLoad = new Vector();
		String label = ServiceDescriptor.getServiceTypeText(serviceType).toLowerCase();
		tracer.out( Tracer.DEBUG1, "Autoloading " + label + " services");
		
		for (Enumeration e = services.keys(); e.hasMoreElements(); ) {
			Process p = (Process) services.get(e.nextElement());
			// Unlike autoLoadServices, the load type is not checked. Every service of this type is
			// started.
			if (p.serviceType == serviceType) {
				autoLoad.addElement(p);
			}
		}
		// load processes in the vector
		if (autoLoad.size() == 0) {
			tracer.out(Tracer.DEBUG1, "No " + label + " services defined");
		} else {
			loadServiceList(autoLoad);
		}
	}

	/**
	 * Causes a service STATE_RUNNING to STATE_PAUSED.
	 * 
	 * @param serviceManagerName The service name to pause.
	 */
	public void pauseService(String serviceManagerName) 
		throws ServiceManagerException
	{
		try {
			tracer.out(Tracer.DEBUG5,
				"Attempting to pause '"+ serviceManagerName+ "', ");

			Process process = (Process) 
				services.get(serviceManagerName.toUpperCase());

			if (process != null) {
				// An unknown name is silently ignored. Any failure, including errors, becomes a
				// ServiceManagerException with fixed text, and the cause is dropped.
				process.pause();
			}
							
		} catch (Throwable ex) {
			throw new ServiceManagerException(
				"Service '"+serviceManagerName+"', failed to pause");
		}
	}

	/**
	 * Causes a service in STATE_PAUSED to STATE_RUNNING.
	 * 
	 * @param serviceManagerName The service name to resume.
	 */
	public void resumeService(String serviceManagerName) 
		throws ServiceManagerException
	{
		try {
			tracer.out(Tracer.DEBUG5,
				"Attempting to resume '"+serviceManagerName+"', ");

			Process process = (Process) 
				services.get(serviceManagerName.toUpperCase());

			if (process != null) {
				process.resume();
			}
		} catch (Throwable ex) {
			throw new ServiceManagerException(
				"Service '"+serviceManagerName+"', failed to resume");
		}	
	}

	/**
	 * Start a named service. 
	 *
	 * @param serviceManagerName The service to start.
	 * @exception ServiceManagerException - if the  
	 * desired service does not exist in the manager service table
	 * or fails to start.
	 */
	public void startService(String serviceManagerName) 
		throws NoSuchClassException, MethodNotFoundException, 
		ServiceManagerException 
	{
		try {
			Process process = (Process) 
				services.get(serviceManagerName.toUpperCase());

			// Here, unlike load, pause and resume, an unknown name is an error.
			if (process == null) {
				throw new ServiceManagerException(
					"Service '"+serviceManagerName+
						"' not found in '" + this.serviceManagerName+"' process."
				);
			}
				
			process.start();
			tracer.out(Tracer.VERBOSE, 
				"Service '"+serviceManagerName+"', started successfully");
		} catch ( NoSuchClassException e ) {
			throw e;
		} catch ( MethodNotFoundException e ) {
			throw e;
		} catch ( ServiceManagerException e ) {
			throw e;
		} catch ( Throwable e ) {
			throw new ServiceManagerException(e.toString());
		}
	}

	/**
	 * Stop a named service or stop ALL.
	 * @param serviceManagerName The service to stop.
	 *	If '*' is specified all running or paused services
	 *	are stopped.
	 */
	public void stopService(String serviceManagerName) 
		throws ServiceManagerException
   {
     if (serviceManagerName.equalsIgnoreCase( "*" )) {
       tracer.out(Tracer.DEBUG5,"Terminating service manager");
      
       // allow "*" to force service manager down
       try {
       	// Only Exception is caught, so an Error from a stop propagates unwrapped.
       	terminateServiceManager();
	   	 } catch ( Exception ex ) {
         throw new ServiceManagerException("Service Manager process '" +
			   this.serviceManagerName + "' failed to stop: " + ex);
       }

     } else {	
   	  try {
        tracer.out(Tracer.DEBUG5,
     	   "Attempting to stop '" + serviceManagerName + "', ");
	         
        Process process =
          (Process) services.get(serviceManagerName.toUpperCase());
	
  		  if (process == null) {
    		  throw new ServiceManagerException(
     		   "Service '" + serviceManagerName +
     		   "' not found in '" + this.serviceManagerName + "' process."
          );
        }
       	process.stop();

     	} catch ( ServiceManagerException ex ) {
       	throw ex;
     	} catch ( Throwable ex ) {
       	throw new ServiceManagerException(
        	"Service '"+serviceManagerName+"' in '" +
        	this.serviceManagerName + "' process failed to stop."
       );
     	}
	} 
  }
	
	/**
	 * Stop all running or paused services.
	 */
	private void terminateServiceManager()
	  throws ServiceManagerException
	{
     tracer.out(Tracer.DEBUG10,"Terminating service manager ");
     cleaner.addToDeadList(cleaner.getThreadGroup()); 
     Enumeration e = services.keys();
     for (;e.hasMoreElements();) {
        Process process = (Process) services.get(e.nextElement());

        // A stop that throws ends the loop, leaving the remaining services in their current state.
        int state = process.getState();
        // only states 2 and 3 (running or paused) are stopped
        if ((state == 2) || 
            (state == 3)) {
	   			tracer.out(Tracer.DEBUG10,
	   				"Stopping '" + process.serviceName + "'");
	   			process.stop();
					tracer.out(Tracer.DEBUG10,
						"'" + process.serviceName +
						"', stopped successfully");
        }
     }
   }
	
	/**
	 * Unload a named service.
	 *
	 * UNSUPPORTED - does nothing.
	 *
	 * @param serviceManagerName Identifier of the service to unload. 
	 */
	public void unloadService(String serviceManagerName) 
    {
    }
}
