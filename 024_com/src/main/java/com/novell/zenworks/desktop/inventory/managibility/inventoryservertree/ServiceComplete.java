/*
 * Pairs a service entry with a completion flag; the entry is fixed at construction and only the
 * flag can change afterward.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.ObjectEntry;

/**	This class holds the completed flag for a service.
 *	
 */
class ServiceComplete
{
	private boolean		completed;
	private ObjectEntry	service;

	public ServiceComplete(ObjectEntry service, boolean completed)
	{
		this.service = service;
		this.completed = completed;
	}

	public ObjectEntry getService()
	{
		return service;
	}

	public boolean getCompleted()
	{
		return completed;
	}
	
	public void setCompleted (boolean completed)
	{
		this.completed = completed;
	}	
}
