package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;

/**
 * This interface must be implemented by the objects that
 * write out the response to a service request.
 */

public interface ServiceResponse {

	/**
	 * This method must be implemented by the classes that
	 * implement this interface. This is called by the
	 * ServiceManager after it is done with the processing of
	 * the Service Request.
	 *
	 * @throws ServiceManagerException This must be thrown when the
	 * service manager is unable to write out the data
	 */
	void writeData() throws ServiceManagerException;
}
