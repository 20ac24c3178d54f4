package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

/**
 * This interface determines if a component is licensed or a plugin is  
 * available. 
 *
 */
public interface SessionLicensingProvider {

	/**
	 * Does initialization for sessionLicensingProvider
	 *
	 * @throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException
	 *          if problems occurs
	 */
	public void initialize(InternalServiceStore serviceStore) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Check to see if a plugin with the provided <code>pluginName</code> is licensed.
	 *
	 * @param pluginName the name of the plugin to look for
	 * @return true when the plugin is licensed and false otherwise
	 * @throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException
	 *	       if problems occurs
	 */
	public boolean isPluginLicensed(String pluginName) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Check to see if a component with the provided <code>componentId</code> is licensed.
	 *
	 * @param componentId the component id that is be looked up
	 * @return true when the component is licensed and false otherwise
	 * @throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException if problems occurs
	 */
	public boolean isComponentLicensed(String componentId) throws com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

	/**
	 * Clear cached licensing data
	 */
	public void clearCache();
}
