/*
 * Supplies default behaviour for zone creator command plugins: no commands of its own, the
 * process-wide shared service store, and a post-command callback that does nothing, so subclasses
 * override only what they need.
 */
package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.utils.CommandDefinition;

import java.util.Properties;

/**
 * Defines an abstract class that will be a `no-op` implementation of some methods in <code>ZoneCreatorCommandPlugin</code>.
 *
 */
public abstract class AbstractZoneCreatorCommandPlugin
	implements ZoneCreatorCommandPlugin
{
	public CommandDefinition[] getCommandDefinitions()
	{
		// Null signals that the plugin defines no commands.
		return null;
	}

	public InternalServiceStore getServiceStore( Properties configureProperties, Object commandOptions )
		throws StandardDataModelException
	{
		try
		{
			// Both arguments are ignored, and the shared store must be an InternalServiceStore or
			// the cast fails.
			return (InternalServiceStore)ServiceStoreFactory.getSharedServiceStore();
		}
		catch ( DataModelConfigurationException e )
		{
			throw new InternalDataModelException( e );
		}
	}
	
	/**
	 * Left empty so plugins with no post-command work need not override it.
	 */
	public void commandExecuted(InternalServiceStore store, String commandName, Properties props) throws StandardDataModelException
	{
	}
}
