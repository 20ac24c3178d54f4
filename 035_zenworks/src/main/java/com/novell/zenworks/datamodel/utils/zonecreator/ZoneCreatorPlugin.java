package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.Properties;

/** Interface set up to for plugins to execute after a 
 * ZoneCreator command is executed all plugins must implement 
 * this interface to work properly.
 *
 */

public interface ZoneCreatorPlugin
{
	/* Method called when the command executes.
	 * @param store ServiceStore to use for this plugin.
	 * @param commandName Name of the command to execute.
	 * @param configureProperties Properties to configure the server.
	 * @throws StandardDataModelException if there is a problem creating the configuration file.
	 */	
	public void commandExecuted(InternalServiceStore store,String commandName, Properties configureProperties) throws StandardDataModelException;
}
