package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.utils.Command;

import java.util.Properties;

/**
 * Defines an abstract class for implementing the <code>ZoneCreatorPlugin</code> interface. 
 * Basically, all methods are defined here, but none capable, so that implementers are only required
 * to implement those methods they are concerned with.
 * 
 * <p>
 * Implementers must instantiate methods of the same signature as those defined in the <code>ZoneCreatorPlugin</code> 
 * interface, except that implementers may implement any subset of desired methods.
 * <p>
 */
public class AbstractZoneCreatorPlugin
	implements ZoneCreatorPlugin
{
	/* 
	 * Dispatches the "install" and "add-primary" commands to the matching callbacks.
	 */
	public void commandExecuted(InternalServiceStore store, String commandName, Properties sessionProperties) throws StandardDataModelException
	{
		// Other command names, including null, are ignored. Only the Properties variants are
		// called from here.
		if( "install".equals( commandName ) )
		{
			zoneCreated( store, sessionProperties);
		}
		else if ("add-primary".equals( commandName))
		{
			primaryServerAdded( store, sessionProperties );
		}
	}
	
	/**
	 * Override to act after the zone is created by the install command.
	 */
	public void zoneCreated( InternalServiceStore store, Properties sessionProperties) throws StandardDataModelException
	{
	}

	public void primaryServerAdded( InternalServiceStore store, Properties sessionProperties ) throws StandardDataModelException
	{
	}

	/**
	 * This overload forwards to primaryServerAdded(ServiceStore), so overriding that method takes
	 * effect here. The Properties overload does not forward.
	 */
	public void primaryServerAdded( InternalServiceStore store, Command command ) throws StandardDataModelException
	{
		primaryServerAdded( store );
	}

	/**
	 * No-op, and not reached from commandExecuted.
	 */
	public void zoneCreated( InternalServiceStore store, Command command ) throws StandardDataModelException
	{
	}

	public void primaryServerAdded( ServiceStore store ) throws StandardDataModelException
	{
	}
}
