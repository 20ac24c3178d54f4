/*
 * Defines the operations on a single named service, plus listing all services. ServiceLoader
 * implements them in-process by delegating to its engine, and ServiceManagerClient implements them
 * over a socket, so callers can use either through this type.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;

public interface ServiceManager {
	ServiceData [] getServiceList () throws ServiceManagerException;
	void loadService ( String serviceToLoad ) throws NoSuchClassException,
													ServiceManagerException; 
	void pauseService ( String serviceToPause ) throws ServiceManagerException;
	void resumeService ( String serviceToResume ) throws ServiceManagerException;
	void startService ( String serviceToStart ) throws NoSuchClassException, 
			MethodNotFoundException, ServiceManagerException;
	void stopService ( String serviceToStop ) throws ServiceManagerException; 
	void unloadService ( String serviceToUnload) throws ServiceManagerException;
}
