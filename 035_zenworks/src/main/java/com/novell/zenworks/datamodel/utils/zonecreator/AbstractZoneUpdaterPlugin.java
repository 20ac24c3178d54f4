package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

import java.util.Properties;
import java.util.logging.Logger;

/**
 * Defines an abstract class for implementing the <code>ZoneUpdaterPlugin</code> interface. 
 * Basically, all methods are defined here, but none capable, so that implementers are only required
 * to implement those methods they are concerned with.
 * 
 * <p>
 * Implementers must instantiate methods of the same signature as those defined in the <code>ZoneUpdaterPlugin</code> 
 * interface, except that implementers may implement any subset of desired methods.
 * <p>
 */
public class AbstractZoneUpdaterPlugin
	implements ZoneUpdaterPlugin
{
	/** Constant that specifies that the server DB is going to be updated*/
	public static final String PRE_DB_UPGRADE_COMMAND = "pre-db-upgrade";
	/** Constant that specifies that the zone server dB was just updated */
	public static final String POST_DB_UPGRADE_COMMAND = "post-db-upgrade";
	/** Constant that specifies the parameter name to be used or retrieved from the session properties passed into the preDBUpgrade and postDBUpgrade methods*/
	public static final String DB_CURRENT_VERSION = "DB_CURRENT_VERSION";
	/** Constant that specifies the parameter name to be used or retrieved from the session properties passed into the preDBUpgrade and postDBUpgrade methods*/
	public static final String DB_NEXT_VERSION = "DB_NEXT_VERSION";
	
	/**
	 * Set from each commandExecuted call, or through setLogger. It is null until one of them runs.
	 */
	public Logger logger = null;
	
	/** @see com.novell.zenworks.datamodel.utils.zonecreator.ZoneUpdaterPlugin#commandExecuted(InternalServiceStore, Logger, String, Properties) */
	public void commandExecuted( InternalServiceStore store, Logger logger, String commandName, Properties sessionProperties ) throws StandardDataModelException
	{
		// Stored before dispatch so preDBUpgrade and postDBUpgrade can use the logger of the
		// current call.
		this.logger = logger;
		// Other command names, including null, only update the logger.
		if ( PRE_DB_UPGRADE_COMMAND.equals( commandName ) )
		{
			preDBUpgrade( store, sessionProperties );
		}
		else if ( POST_DB_UPGRADE_COMMAND.equals( commandName ) )
		{
			postDBUpgrade( store, sessionProperties );
		}
	}
	
	/**
	 * Override to run before the database upgrade. The DB_CURRENT_VERSION and DB_NEXT_VERSION keys
	 * name the version entries in the session properties.
	 */
	public void preDBUpgrade( InternalServiceStore store, Properties sessionProperties ) throws StandardDataModelException
	{
	}
	
	/**
	 * Override to run after the database upgrade, using the same version keys as preDBUpgrade.
	 */
	public void postDBUpgrade( InternalServiceStore store, Properties sessionProperties ) throws StandardDataModelException
	{
	}
	/**
	 * @return the logger
	 */
	public Logger getLogger() {
		return logger;
	}
	/**
	 * @param logger the logger to set
	 */
	public void setLogger( Logger logger )
	{
		this.logger = logger;
	}
}
