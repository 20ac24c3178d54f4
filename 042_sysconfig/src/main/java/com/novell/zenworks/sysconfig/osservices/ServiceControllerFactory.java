package com.novell.zenworks.sysconfig.osservices;

import com.novell.zenworks.sysconfig.SystemConfig;

/**
 * Factory class that builds instances of the appropriate service control class based on 
 * running OS.
 *  
 *
 */
public class ServiceControllerFactory {
	/**
	 * Linux is checked first. Any other OS throws instead of returning null, so callers never get
	 * a null controller.
	 */
	public static ServiceController newServiceController(ServiceDefinition service) throws ServiceControllerException {
		if (SystemConfig.isLinux()) {
			return new LinuxDaemonController(service);
		} else if (SystemConfig.isWindows()) {
			return new WindowsServiceController(service);
		} 
		throw new ServiceControllerException("Running on unknown OS.");
	}
}
