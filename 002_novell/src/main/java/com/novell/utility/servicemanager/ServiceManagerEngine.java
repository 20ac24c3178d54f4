/*
 * Holds the service registry of one manager process and changes service state on request.
 * initLoader has ServiceDatabase fill the services table with Process entries from the property
 * resource, under a thread group named after the manager. The autoload methods then start the
 * chosen entries in load-sequence order. The public methods look up one entry by its upper-cased
 * name and delegate to its load, start, stop, pause or resume. A ServiceCleaner thread starts at
 * construction, and stopping ALL_SERVICES hands the cleaner's thread group to its dead list and
 * stops each running or paused service.
 */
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
 * This class provides methods to operate on the state of an individual service
 */
public class ServiceManagerEngine
{
	private static final String ID = "Service Manager" ;
	private static final String NAME = "Service Manager" ;

	/**
	 * Names the thread group created in initLoader and appears in error messages.
	 */
	private String serviceManagerName ;
	private Tracer tracer = Tracer.getTracer( ID, NAME, Tracer.BACKGROUND ) ;

	private String propFileName ;
	/**
	 * Maps service names to Process entries. Lookups upper-case the requested name first, so a
	 * name matches only a key stored in upper case. The table stays empty until initLoader runs.
	 */
	private Hashtable services = new Hashtable() ;
	private ThreadGroup threadGroup = null ;
	ServiceCleaner cleaner = new ServiceCleaner() ;
	private static final String ZEN_INV_SERVER_CONFIG = "Server Configuration Service" ;

	ServiceManagerEngine( String serviceManagerName )
	{
		this.serviceManagerName = serviceManagerName ;

		// Example: -DMgrPropName=Mgr.properties gives "/Mgr.properties"; an unset or empty
		// property falls back to CUSTOM_PROPS.
		propFileName = System.getProperty( "MgrPropName" ) ;
		if ( ( propFileName != null ) && ( propFileName.length() != 0 ) )
			propFileName = "/" + propFileName ;
		else
			propFileName = ServiceManagerConstants.CUSTOM_PROPS ;

		cleaner.start() ;
	}
	
	/**
	 * This method terminates all the services.
	 */
	private void terminateServiceManager() throws ServiceManagerException
	{
		Process p ;
		
		tracer.out( Tracer.DEBUG10, "Terminating service manager " ) ;
		
		cleaner.addToDeadList( cleaner.getThreadGroup() ) ;
		
		// There is no per-service catch, so an exception from one stop ends the loop and leaves
		// later services untouched; stopService wraps it in a ServiceManagerException.
		Enumeration e = services.keys() ;
		while ( e.hasMoreElements() )
		{
			p = ( Process ) services.get( e.nextElement() ) ;
			
			int curState = p.getState() ;
			// only running (2) or paused (3) services are stopped
			if ( ( curState == 2 ) || ( curState == 3 ) )
			{
				tracer.out( Tracer.DEBUG10, "Stopping '" + p.serviceName + "'" ) ;
				p.stop() ;
				tracer.out( Tracer.DEBUG10 , "'" + p.serviceName + "', stopped successfully" ) ;
			}
		}
	}
	
	/**
	 * Must run before any lookup or autoload, because it builds the services table and the thread
	 * group passed to buildServiceList. ParseException and FileNotFoundException from reading the
	 * definitions propagate to the caller.
	 */
	void initLoader() throws ParseException, java.io.FileNotFoundException
	{
		ServiceDatabase appServices = new ServiceDatabase( this, tracer ) ;
		threadGroup = new ThreadGroup( serviceManagerName ) ;
		appServices.buildServiceList( services, threadGroup, propFileName ) ;
	}

	/**
	 * Loads all the system service which are marked auto_load.
	 */
	void autoLoadServices()
	{
		Vector autoServices = new Vector() ;
		
		tracer.out( Tracer.DEBUG1, "Autoloading system services " ) ;

		Enumeration e = services.keys() ;
		while( e.hasMoreElements() )
		{
			Process p = ( Process ) services.get( e.nextElement() ) ;
			// Only entries with loadType 1 and serviceType 0 are collected; their table order does
			// not matter because loadServiceList sorts them.
			if ( p.loadType == 1 )
			{
				if ( p.serviceType == 0 )
				{
					autoServices.addElement( p ) ;
				}
			}
		}

		if ( autoServices.size() == 0 )
		{
			tracer.out( Tracer.DEBUG1, "No autoload services defined" ) ;
			return ;
		}

		loadServiceList( autoServices ) ;
	}

	/**
	 * Loads specified service type (system or application).
	 */
	void loadSystemServices( int serviceType )
	{
		Vector autoServices = new Vector() ;
		
		String serviceTypeStr = ServiceDescriptor.getServiceTypeText( serviceType ).toLowerCase() ; 
		tracer.out( Tracer.DEBUG1,  "Autoloading " + serviceTypeStr + " services" ) ;

		Enumeration e = services.keys() ;
		while( e.hasMoreElements() )
		{
			Process p = ( Process ) services.get( e.nextElement() ) ;
					
			// Unlike autoLoadServices, loadType is not checked, so every service of the given type
			// is started.
			if ( p.serviceType == serviceType )
			{
				autoServices.addElement( p ) ;
			}
		}

		if ( autoServices.size() == 0 )
		{
			tracer.out( Tracer.DEBUG1, "No " + serviceTypeStr + " services defined" ) ;
			return ;
		}

		loadServiceList( autoServices ) ;
	}

	/**
	 * Loads services from a vector in the load sequence order
	 */
	void loadServiceList( Vector autoServices )
	{
		int size = autoServices.size() ;
		// This early return matters: the sort below is given tmpList[0], which would throw for an
		// empty array.
		if ( size == 0 )
			return ;
			
		Process[] tmpList = new Process[size] ;
		
		for ( int i = 0 ; i < size ; i++ )
			tmpList[i] = ( Process ) autoServices.elementAt( i ) ;
		
		// sort the services by the load sequence.
		Sorter.sort( tmpList, tmpList[0] ) ;
			
		if ( tracer.traceEnabled( Tracer.DEBUG10 ) )
		{
			tracer.out( Tracer.DEBUG5, "Load sequence .." ) ;
			for ( int i = 0 ; i < size ; i++ )
				tracer.out( Tracer.DEBUG5, i + ") " + "(" + tmpList[i].loadSequence + ") " + tmpList[i].serviceName ) ;
		}
		
		// load them.
		for ( int i = 0 ; i < size ; i++ )
		{
  			if ( tracer.traceEnabled( Tracer.DEBUG10 ) )
  			{
      			tracer.out( Tracer.DEBUG1, "Autoloading, system service name =  " + tmpList[i].serviceName + " class = " + tmpList[i].className ) ;
				for ( int j = 0 ; j < tmpList[i].params.length ; j++ )
				{
					tracer.out( Tracer.DEBUG5, "param[" + j + "] = " + tmpList[i].params[j] ) ;
				}
			}

			try
			{
				// Each service is started, not just loaded; a failure is traced and the loop moves
				// on to the next entry.
				startService( tmpList[i].serviceName ) ;
		
  				tracer.out( Tracer.DEBUG1, "Successfully autoloaded service, " + tmpList[i].serviceName ) ;
			}
			catch ( Throwable e )
			{
				// failures are suppressed except for the server configuration service
				tracer.out( Tracer.DEBUG10, "Exception handled in loading services", e ) ;
  				// The name check is case-insensitive. Rethrowing as RuntimeException ends the
  				// loop, so services later in the sequence are not started, and only the message of
  				// the original failure is kept.
  				if ( ZEN_INV_SERVER_CONFIG.equalsIgnoreCase( tmpList[i].serviceName ) )
  				{
  					tracer.out( Tracer.DEBUG5, "Exception handled in loading the service " + tmpList[i].serviceName ) ;
  					throw new RuntimeException( e.getMessage() ) ;
  				}
			}
  		}
	}

    /**
     * Loads a service.
     *
     * @param serviceName the name of the service that needs to be loaded.
     */
	public void loadService( String serviceName ) throws NoSuchClassException
	{
		try
		{
			// An unknown name is ignored without error; any exception from Process.load is
			// reported as a NoSuchClassException carrying its message.
			Process p = ( Process ) services.get( serviceName.toUpperCase() ) ;
			if ( p != null )
			{
				p.load() ;
				tracer.out( Tracer.DEBUG1 , "Successfully loaded '" + serviceName + "', " ) ;
			}
		}
		catch ( Exception e )
		{
			tracer.out( Tracer.DEBUG1, "Failed to load '" + serviceName + "', " + e ) ;
			throw new NoSuchClassException( e.getMessage() ) ;
		}
	}
	
    /**
     * Unloads a service.
     *
     * @param serviceName the name of the service that needs to be unloaded.
     */
	public void unloadService( String serviceName )
	{
		
	}
	
	/**
     * Starts the service if it is registered with ServiceManager.
     *
     * @param serviceName the name of the service that needs to be started.
     */
	public void startService( String serviceName ) throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
	{
		// The three declared exception types are rethrown unchanged, including the not-found
		// ServiceManagerException thrown inside this try. Anything else is wrapped using its
		// toString text.
		try
		{
			Process p = ( Process ) services.get( serviceName.toUpperCase() ) ;
			if ( p == null )
				throw new ServiceManagerException( "Service '" + serviceName + "' not found in '" + serviceManagerName + "' process.") ;
			
			p.start() ;
			tracer.out( Tracer.VERBOSE, "Service '" + serviceName + "', started successfully" ) ;
		}
		catch ( NoSuchClassException nsce )
		{
			throw nsce ;
		}
		catch ( MethodNotFoundException mnfe )
		{
			throw mnfe ;
		}
		catch ( ServiceManagerException sme )
		{
			throw sme ;
		}
		catch ( Throwable t )
		{
			throw new ServiceManagerException( t.toString() ) ;
		}
	}
	
    /**
     * Stops the service if it is running.
     *
     * @param serviceName the name of the service that needs to be stopped.
     */
	public void stopService( String serviceName ) throws ServiceManagerException
	{
		// The wildcard, in any letter case, terminates the whole manager rather than one service.
		if ( serviceName.equalsIgnoreCase( ServiceManagerConstants.ALL_SERVICES ) )
		{
			tracer.out( Tracer.DEBUG5, "Terminating service manager" ) ;
			try
			{
				terminateServiceManager() ;
			}
			catch ( Exception e )
			{
				throw new ServiceManagerException( "Service Manager process '" + serviceManagerName + "' failed to stop: " + e ) ;
			}
		}
		else
		{
			try
			{
				tracer.out( Tracer.DEBUG5, "Attempting to stop '" + serviceName + "', " ) ;
				Process p = ( Process ) services.get( serviceName.toUpperCase() ) ;
				if ( p == null )
					throw new ServiceManagerException( "Service '" + serviceName + "' not found in '" + serviceManagerName + "' process.") ;
					
				p.stop() ;
			}
			catch ( ServiceManagerException sme )
			{
				throw sme ;
			}
			catch ( Throwable th )
			{
				// Any other failure from stop is replaced by a fixed message, so its cause is not
				// carried over.
				throw new ServiceManagerException( "Service '" + serviceName + "' in '" + serviceManagerName + "' process failed to stop." ) ;
			}
		}	
	}

    /**
     * Pauses the service if it is running
     *
     * @param serviceName the name of the service that needs to be paused.
     */
	public void pauseService( String serviceName ) throws ServiceManagerException
	{
		try
		{
			tracer.out( Tracer.DEBUG5, "Attempting to pause '" + serviceName + "', " ) ;
			Process p = ( Process ) services.get( serviceName.toUpperCase() ) ;
			// Unlike start and stop, an unknown name is ignored silently here and in
			// resumeService.
			if ( p != null )
				p.pause() ;
		}
		catch ( Throwable th )
		{
			throw new ServiceManagerException( "Service '" + serviceName + "', failed to pause" ) ;
		}
	}

    /**
     * Resumes the service if it is paused
     *
     * @param serviceName the name of the service that needs to be resumed.
     */
	public void resumeService( String serviceName ) throws ServiceManagerException
	{
		try
		{
			tracer.out( Tracer.DEBUG5, "Attempting to resume '" + serviceName + "', " ) ;
			Process p = ( Process ) services.get( serviceName.toUpperCase() ) ;
			if ( p != null )
				p.resume() ;
		}
		catch ( Throwable th )
		{
			throw new ServiceManagerException( "Service '" + serviceName + "', failed to resume" ) ;
		}
	}

	/**
	 * Builds a snapshot array sized to the table, with one ServiceData per entry in Hashtable
	 * enumeration order, which is unspecified. Numeric fields are narrowed to short. params is
	 * assigned by reference, so that array is shared with the Process.
	 */
	public ServiceData[] getServiceList()
	{
		tracer.out( Tracer.DEBUG10, "Getting service list " ) ;

		Enumeration e = services.keys() ;

		ServiceData[] sp = new ServiceData[services.size()] ;

		int i = 0 ;
		while ( e.hasMoreElements() )
		{
			Process serv = (Process)services.get( e.nextElement() ) ;

			ServiceData sd = new ServiceData() ;

			sd.serviceName = serv.serviceName ;
			sd.className   = serv.className ;
			sd.params      = serv.params ;
			sd.propList    = serv.getPropertiesArray() ;
			sd.loadType    = (short)serv.loadType ;
			sd.serviceType = (short)serv.serviceType ;
			sd.restartOption = (short)serv.restartOption ;
			sd.loadSequence = (short)serv.loadSequence ;
			sd.state = (short)serv.getState() ;
			sd.extendedControls = serv.supportsExtendedControls() ;

			sp[i++] = sd ;
		}

		return sp ;
	}
}
