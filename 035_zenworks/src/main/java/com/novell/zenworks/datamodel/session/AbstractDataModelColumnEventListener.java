/*
 * Base for column event listeners: columnModified does nothing, and initialize keeps the service
 * store for subclasses.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.services.ServiceStore;

public abstract class AbstractDataModelColumnEventListener implements
		DataModelColumnEventListener 
{
	protected ServiceStore store;

	public void columnModified(Object obj) 
    {
	}

	public void initialize(ServiceStore store) 
	{
		this.store = store;
	}
}
