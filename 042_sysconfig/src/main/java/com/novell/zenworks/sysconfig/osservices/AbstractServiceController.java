package com.novell.zenworks.sysconfig.osservices;

/**
 * Common base class for the ServiceController implementations, providing mainly storage
 *  of the service definition.
 *  
 *
 */
public abstract class AbstractServiceController implements ServiceController {
	protected ServiceDefinition serviceDefinition; //encapsulation of the service's name and various OS specific control descriptions
	
	/**
	 * The definition is stored as given, not copied; subclasses read it on every call, so
	 * setServiceDefinition changes what later operations act on.
	 */
	protected AbstractServiceController (ServiceDefinition serviceDefinition) {
		this.serviceDefinition = serviceDefinition;
	}

	public ServiceDefinition getServiceDefinition() {
		return serviceDefinition;
	}

	public void setServiceDefinition(ServiceDefinition serviceDefinition) {
		this.serviceDefinition = serviceDefinition;
	}
}
