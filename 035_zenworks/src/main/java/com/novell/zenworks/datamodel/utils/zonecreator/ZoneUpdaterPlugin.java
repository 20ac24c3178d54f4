package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.Properties;
import java.util.logging.Logger;

/** Interface for plugins executing commands to update a zone.
 */

public interface ZoneUpdaterPlugin
{

	/* Method called when the command executes update the zone.
	 * @param store ServiceStore to use for this plugin.
	 * @param logger Logger to use when displayings messages to the user.
	 * @param commandName Name of the command to execute.
	 * @param configureProperties Properties to configure the server.
	 * @throws StandardDataModelException if there is a problem creating the configuration file.
	 */
	public void commandExecuted(InternalServiceStore store, Logger logger,String commandName, Properties configureProperties) throws StandardDataModelException;
}
