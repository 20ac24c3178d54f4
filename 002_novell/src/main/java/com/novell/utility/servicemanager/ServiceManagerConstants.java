/*
 * Shared constants for the service manager: request ids sent as the first request line, status
 * codes returned as the second reply line, the tracer identity, the ALL_SERVICES wildcard, and
 * property-file keys and limits.
 */
package com.novell.utility.servicemanager;

public interface ServiceManagerConstants
{
	/**
	 * Request ids 0 to 7; the server echoes the id back, and the client rejects a reply whose id
	 * differs from the one it sent.
	 */
	public static final int SMGR_LOAD   = 0 ;
    public static final int SMGR_START  = 1 ;
	public static final int SMGR_STOP   = 2 ;
	public static final int SMGR_PAUSE  = 3 ;
	public static final int SMGR_RESUME  = 4 ;
	public static final int SMGR_UNLOAD  = 5 ;
	public static final int SMGR_LIST   = 6 ;
	public static final int STOP_SERVER = 7 ;
	
	public static final int INVALID_REQ_ID = -1 ;
	
	/**
	 * Status codes form the second reply line. Codes 2 to 4 become the matching client exceptions;
	 * 1 and unknown codes become a ServiceManagerException.
	 */
	public static final int STATUS_OK					= 0 ;
	public static final int IOEXCEPTION_CODE			= 1 ;
	public static final int NO_SUCH_CLASS_EXCEPTION_CODE	= 2 ;
	public static final int METHOD_NOT_FOUND_EXCEPTION_CODE	= 3 ;
	public static final int SERVICE_MANAGER_EXCEPTION_CODE	= 4 ;
	
	public static final int DEBUG = 1;
	public static final String ID = "ServiceManagerTCP" ;
	public static final String NAME = "Service Manager (TCP)" ;
	/**
	 * Service name that stopService treats, case-insensitively, as a request to stop every running
	 * or paused service.
	 */
	public static final String ALL_SERVICES = "*";
	
	/**
	 * Default property resource path, used by the engine when the MgrPropName system property is
	 * unset or empty.
	 */
	public static final String CUSTOM_PROPS = "/ServiceManager.properties" ;
	public static final int DEFAULT_WATCHER_INTERVAL = 5000 ;
	public static final int DEFAULT_EXIT_TIMEOUT = 5000 ;
	public static final int MIN_WATCHER_INTERVAL = 1 ;
	public static final int MIN_EXIT_TIMEOUT = -1 ;
	public static final int MAX_WATCHER_INTERVAL = Integer.MAX_VALUE ;
	public static final int MAX_EXIT_TIMEOUT = Integer.MAX_VALUE ;
	public static final String WATCHER_INTERVAL_KEY = "WatcherInterval" ;
	public static final String EXIT_TIMEOUT_KEY = "ExitTimeout" ;
}
