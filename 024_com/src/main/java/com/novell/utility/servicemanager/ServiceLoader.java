/*
 * Runs the service manager process and also lets other code reach a running one. main builds a
 * ServiceManagerEngine, wraps it in a ServiceLoader and creates a ServiceManagerServer that sends
 * incoming requests back to this loader. It then records the server's address and port and loads
 * system and auto-load services before serving. The instance methods only delegate to the engine.
 * connectToServiceManager instead reads the recorded server information and returns a
 * ServiceManagerClient that talks to that server over TCP.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

public class ServiceLoader implements ServiceManager {
	private static Tracer tracer	= Tracer.getTracer ( "ServiceManagerTCP", 
                                          "Service Manager (TCP)",
                                          Tracer.BACKGROUND );
	private ServiceManagerEngine serviceManagerEngine;
	private ServiceManagerServer server;
	
	/**
	 * Process exit codes used by main: 0 once the server returns normally, and -1 when any startup
	 * or serving step fails.
	 */
	final static int EXIT_NORMAL = 0;
	final static int EXIT_STARTUP_FAILED = -1;
	final static int EXIT_ALREADY_RUNNING = -2;
	
	ServiceLoader ( ServiceManagerEngine serviceManagerEngine ) {
		this.serviceManagerEngine = serviceManagerEngine;
	}
	
	/**
	 * Relies on the server information that a running loader's main recorded. A missing record, a
	 * port of -1 or a null address means no usable server, and raises ServiceManagerException
	 * instead of returning a client.
	 */
	public static ServiceManager connectToServiceManager ( String name, 
		String connectName ) throws ServiceManagerException {
		ServiceManagerServerInfo connectInfo = 
			ServiceManagerServerInfo.restoreInfo ();
		if ( connectInfo == null ) {
			throw new ServiceManagerException ( "Cannot connect to service manager " +
				"as server information could not be retrieved." );
		} else if ( ( connectInfo.getPort () == -1 ) || ( connectInfo.getAddress () 
											== null ) ) {
			throw new ServiceManagerException ( new StringBuffer ( 
				"Cannot connect to service manager as server information (" )
				.append ( connectInfo ).append ( ") could not be retrieved." )
				.toString () );
		}

		return new ServiceManagerClient ( connectInfo );
	}

	/**
	 * Falls back to a fixed default when the name is null or empty, as when the MgrName property
	 * is unset. Any other value passes through unchanged.
	 */
	public static String getProcessedServiceManagerName ( String managerName ) {
		if ( ( managerName == null ) || ( managerName.length () == 0 ) ) {
			managerName = "Novell:MW:ServiceLoader";
		}		
		return managerName;
	}
	
	public ServiceData [] getServiceList () throws ServiceManagerException {
		return serviceManagerEngine.getServiceList ();
	}
	
	public void loadService ( String serviceToLoad ) throws NoSuchClassException,
									ServiceManagerException {
		serviceManagerEngine.loadService ( serviceToLoad );
	}
	
	public static void main ( String [] args ) { 
		ServiceLoader serviceLoader = null;	
		ServiceManagerServerInfo serverInfo = null;
		String managerName = null;
		try {
			managerName = System.getProperty ( "MgrName" );
			managerName = getProcessedServiceManagerName ( managerName );
		
			tracer.out ( Tracer.DEBUG5, new StringBuffer ( "Initializing '" )
				.append ( managerName ).append ( "'..." )
				.toString () );
		
			ServiceManagerEngine serviceManagerEngine = 
				new ServiceManagerEngine ( managerName );
			serviceLoader = new ServiceLoader ( serviceManagerEngine );

			// The server receives this loader, so incoming requests reach the engine through the
			// delegating methods below.
			serviceLoader.server = new ServiceManagerServer ( serviceLoader );
			
			serverInfo = serviceLoader.server.getServerInfo ();
			
			// Server details are recorded only when they are usable; connectToServiceManager
			// applies the same port and address checks when it reads them back.
			if ( serverInfo != null  && serverInfo.getPort () != -1 
						&& serverInfo.getAddress () != null ) {
				serverInfo.recordInfo ();
			} else {
				throw new ServiceManagerException ( "Could not start the " + 
					"initialize the server for receiving requests." );
			}
			// The loader is initialised first, then system services at level 2 load before those
			// at level 1, and the auto-load services load last.
			serviceManagerEngine.initLoader ();
			serviceManagerEngine.loadSystemServices ( 2 );
			serviceManagerEngine.loadSystemServices ( 1 );
			serviceManagerEngine.autoLoadServices ();
		} catch ( Exception e ) {			
			tracer.out ( Tracer.DEBUG1, "Error in starting the service " 
				+ "manager", e );
			tracer.reportSync ( Tracer.ERROR, new StringBuffer ( "Could not start " )
				.append ( managerName ).append ( ". Try again." ).toString () );
			// On failure, a server that was already created is closed and its recorded information
			// is deleted, so later connection attempts do not find details of a manager that never
			// came up.
			if ( serviceLoader != null && serviceLoader.server != null ) {
				serviceLoader.server.close ();
			}
			if ( serverInfo != null ) {
				serverInfo.deleteInfo ();
			}
			System.exit ( EXIT_STARTUP_FAILED );
		}
		
		try {
			tracer.out ( Tracer.DEBUG5, new StringBuffer ( "'" )
				.append ( managerName ).append ( "' is ready" )
				.toString () );
			// Reached only if every startup step succeeded, because each failure above exits the
			// process. The process exits with EXIT_NORMAL once startServer returns without error.
			serviceLoader.server.startServer ();
		} catch ( Exception e ) {
			tracer.out ( Tracer.DEBUG1, "Error in starting the service " +
				"manager server", e );			
			tracer.reportSync ( Tracer.ERROR, new StringBuffer ( "Could not start " )
				.append ( managerName ).append ( ". Please try again." ).toString () );
			System.exit ( EXIT_STARTUP_FAILED );
		}
		
		System.exit ( EXIT_NORMAL );
	}
	
	public void pauseService ( String serviceToPause ) throws
			ServiceManagerException {
		serviceManagerEngine.pauseService ( serviceToPause );
	}
	
	public void resumeService ( String serviceToResume ) throws ServiceManagerException {
		serviceManagerEngine.resumeService ( serviceToResume );
	}
	
	public void startService ( String serviceToStart ) throws NoSuchClassException, 
			MethodNotFoundException, ServiceManagerException {
		serviceManagerEngine.startService ( serviceToStart );
	}
	
	public void stopService ( String serviceToStop ) throws ServiceManagerException{
		serviceManagerEngine.stopService ( serviceToStop );
	}
	
	public void unloadService ( String serviceToUnload ) throws ServiceManagerException {
		serviceManagerEngine.unloadService ( serviceToUnload );
	}
}
