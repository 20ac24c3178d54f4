package com.novell.zenworks.datamodel.utils.zonecreator;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfigurator;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.session.hibernate.DatabaseAccountMappings;
import com.novell.zenworks.datamodel.session.hibernate.DatabaseAccounts;
import com.novell.zenworks.datamodel.session.hibernate.HibernateDataModelSession;
import com.novell.zenworks.datamodel.utils.CommandDefinition;
import com.novell.zenworks.datamodel.utils.EnvironmentVariableDefinition;
import com.novell.zenworks.datamodel.utils.OptionDefinition;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * This is an implementation of <code>ZoneCreatorCommandPlugin</code> that defines the "install" command,
 * which creates a new database for the Data Model.
 *<p>
 * It writes the session configuration (<code>zdm.xml</code>), the database accounts and the account
 * mappings to the default configuration directory, and creates the service store for the new database.
 */
public class NewDatabaseCommandPlugin
	extends AbstractZoneCreatorCommandPlugin
{
	/**
	 * AbstractZoneCreatorPlugin.commandExecuted routes this same name to zoneCreated.
	 */
	public static final String COMMAND = "install";
	public static final String OPTION_TYPE = "type";
	public static final String OPTION_DB_ADDRESS = "address";
	public static final String OPTION_DB_PORT = "port";
	public static final String OPTION_DB_USER = "user";
	public static final String OPTION_DB_PASSWORD = "password";
	public static final String OPTION_DB_NAME = "database";
	public static final String OPTION_ODBC_DRIVER = "odbc-driver";
	public static final String OPTION_DB_ENGINE = "engine";
	public static final String OPTION_DB_INSTANCE = "instance";
	public static final String OPTION_OEM = "oem";
	public static final String OPTION_OEM_AUTH = "oem-auth";
	
	// Thread local configuration
	private static ThreadLocal<DataModelConfiguration> configurations = new ThreadLocal<DataModelConfiguration>();
	
	/**
	 * The configuration is per thread, so it must be set on the thread that runs the command. When
	 * none is set, both command methods derive one from the database settings.
	 */
	public static void setConfiguration( DataModelConfiguration config )
	{
		configurations.set( config );
	}
	
	public static DataModelConfiguration getConfiguration()
	{
		return configurations.get();
	}
	
	/** 
	 * This method returns an array of command definitions (one for each supported command) specific to this
	 * plugin.
	 *
	 * @return a CommandDefinition[] of the commands that this plugin supports, or null if there are no commands.
	 */
	public CommandDefinition[] getCommandDefinitions()
	{
		// Declares the install command with long and short option names. "oem" is the only option
		// declared with false as the third argument. Passwords may also come from the listed
		// environment variables.
		return new CommandDefinition[] {
				new CommandDefinition(COMMAND, "in", 0, 0, new OptionDefinition[] {
					new OptionDefinition( OPTION_TYPE,  "t", true),
					new OptionDefinition( OPTION_DB_ADDRESS,  "a", true),
					new OptionDefinition( OPTION_DB_PORT,  "p", true),
					new OptionDefinition( OPTION_DB_USER,  "U", true),
					new OptionDefinition( OPTION_DB_PASSWORD,  "P", true),
					new OptionDefinition( OPTION_DB_NAME, "d", true ),
					new OptionDefinition( OPTION_ODBC_DRIVER, null, true ),
					new OptionDefinition( OPTION_DB_ENGINE, "e", true),
					new OptionDefinition( OPTION_DB_INSTANCE, "i", true),
					new OptionDefinition( OPTION_OEM, null, false ),
					new OptionDefinition( OPTION_OEM_AUTH, null, true)
					}, new EnvironmentVariableDefinition[]{
					new EnvironmentVariableDefinition("password", "DM_DATABASE_PASSWORD"),
					new EnvironmentVariableDefinition("readPassword", "DM_DATABASE_READONLY_PASSWORD"),
					new EnvironmentVariableDefinition(1, "DM_ADMIN_PASSWORD") })
		};
	}
		
	/**
	 * Create configuration files on command line install command
	 */
	public void createConfigurationFiles( Properties configureProperties, Object commandOptions ) 
		throws StandardDataModelException
	{
		// The database configuration
		DatabaseConfigurator dbConfigure = (DatabaseConfigurator)((Object [])commandOptions)[0];
		// commandOptions must be an Object[] holding the DatabaseConfigurator at index 0 and the
		// DatabaseConfiguration at index 1. Anything else throws ClassCastException or
		// ArrayIndexOutOfBoundsException.
		DatabaseConfiguration dbConfiguration = (DatabaseConfiguration)((Object [])commandOptions)[1];
		
		// Get the DataModelConfiguration
		DataModelConfiguration config = getConfiguration();
		
		// Build the configuration from the database settings if none was set for this thread
		try
		{
			// A configuration set on this thread takes precedence over one built from the database
			// settings.
			if ( config == null )
			{
				config = DatabaseConfiguration.getDataModelConfiguration( dbConfiguration, dbConfigure );
			}
		}
		catch ( DataModelConfigurationException e1 )
		{
			throw new InternalDataModelException( e1 );
		}
		// Configuration file name
		File confFile = new File( DataModelConfiguration.getDefaultConfDir(), "zdm.xml" );
		// If the configuration file exists delete it
		if ( confFile.exists() )
		{
			// An existing zdm.xml is replaced, never merged with the new session properties.
			confFile.delete();
		}
		// If not check to see if parent directory exists
		else if ( !confFile.getParentFile().exists() )
		{
			// If not create parent directory
			confFile.getParentFile().mkdirs();
		}
		
		Properties fileProps = config.getSessionProperties();
		
		try
		{
			// Write failures become InternalDataModelException. A failure while closing is ignored
			// once the write has finished.
			FileOutputStream out = new FileOutputStream( confFile.getAbsolutePath() );
			try
			{
				fileProps.storeToXML( out, "ZENworks datamodel session configuration", "UTF8" );
			}
			finally
			{
				try
				{
					out.close();
				}
				catch ( IOException e ) {}
			}
		}
		catch ( IOException ioe )
		{
			throw new InternalDataModelException( ioe );
		}
		
		DatabaseAccounts accounts = new DatabaseAccounts();
		String user = dbConfiguration.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_USER, null );
		String password = dbConfiguration.getSetting( DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, null );
		String domain = dbConfiguration.getSetting(DatabaseConfiguration.SETTINGS.ACCESS_DOMAIN, null);
		if(domain != null && domain.length() > 0)
		{
			// With a domain the account name becomes user@domain, for example "dbuser" and "CORP"
			// give "dbuser@CORP". The superuser mapping below points to this combined name.
			user += "@" + domain;
		}
		accounts.set( user, password );
		String readUser = dbConfiguration.getSetting( DatabaseConfiguration.SETTINGS.READONLY_USER, null );
		String readPassword = dbConfiguration.getSetting( DatabaseConfiguration.SETTINGS.READONLY_PASSWORD, null );
		// The read-only account is stored only when both its user and password are set. The
		// readonly mapping below uses the same test, so it always names a stored account.
		if ( readUser != null && readPassword != null )
		{
			accounts.set( readUser, readPassword );
		}
		try
		{
			File file = new File( DataModelConfiguration.getDefaultConfDir(), "dmaccounts.properties" );
			// Accounts are saved before the mappings built from them. Either save failing aborts
			// the method after zdm.xml has already been written.
			accounts.save( file );
			
			DatabaseAccountMappings mappings = new DatabaseAccountMappings( accounts );
			mappings.set( "superuser", user );
			if ( readUser != null && readPassword != null )
			{
				mappings.set( "readonly", readUser );
			}
			// "default", "administration" and "handheld" all map to the superuser entry.
			// "administration" is the name getServiceStore logs in with.
			mappings.set( "default", "superuser" );
			mappings.set( "administration", "superuser" );
			mappings.set( "handheld", "superuser" );
			file = new File( DataModelConfiguration.getDefaultConfDir(), "dmmappings.properties" );
			mappings.save( file );
		}
		catch ( IOException ioe )
		{
			throw new InternalDataModelException( ioe );
		}
	}
	
	public InternalServiceStore getServiceStore( Properties configureProperties, Object commandOptions ) throws StandardDataModelException
	{
		// Get the DataModelConfiguration
		DataModelConfiguration config = getConfiguration();
		
		// The database configuration
		DatabaseConfigurator dbConfigure = (DatabaseConfigurator)((Object [])commandOptions)[0];
		DatabaseConfiguration dbConfiguration = (DatabaseConfiguration)((Object [])commandOptions)[1];
		
		InternalServiceStore ss = null;
		try
		{
			// Same precedence as in createConfigurationFiles: a thread configuration wins over one
			// built from the database settings.
			if ( config == null )
			{
				config = DatabaseConfiguration.getDataModelConfiguration( dbConfiguration, dbConfigure );
			}
			
	    	// Tell the service store to create a new database
	    	try
	    	{
		    	// "Create" is set only while this store is built and logged in. The finally block
		    	// resets it even when creation or login fails, so the flag does not remain true on
		    	// the configuration object.
		    	config.setParameter( "Create", "true" );
		    	
		    	// Create the service store for the configuration
	    		ss = (InternalServiceStore) ServiceStoreFactory.factoryServiceStore( config );
	    		// Login
	        	ss.loginAsSystem("administration");
	    	}
			finally
			{
				// Reset the flag to indicate we don't have a create.
				config.setParameter( "Create", "false" );
			}
	    	
	    	return ss;
		}
		catch ( DataModelConfigurationException dmce )
		{
			throw new InternalDataModelException( dmce );
		}
	}

	/**
	 * This method returns the <code>SessionProperties</code> that will determine 
	 * how this plugin should make its connection to the database server back-end.
	 * 
	 * @param commandProperties	Properties found in installation configuration file
	 * @return the session properties to be used for creating an <code>ServiceStore</code> object that operates at a ZENworksAdministration level
	 */
	private Properties getSessionProperties( Properties commandProperties )
	{
		Properties sessionProperties = null;
		
		if (sessionProperties == null)
		{
			sessionProperties = new Properties();
			sessionProperties.setProperty( "Server", commandProperties.getProperty( "address", "127.0.0.1" ) );
			String portStr = commandProperties.getProperty("port");
			// The port is copied only when it parses as an int. For example "2638" is kept, while
			// "abc" or "" leaves Port unset.
			if(portStr != null)
			{
				try
				{
					Integer.parseInt(portStr);
					sessionProperties.setProperty("Port", portStr);
				}
				catch(NumberFormatException exp)
				{
					//Not a number, leave the port unset.
				}
			}
			// "zonename" has no default, and Properties rejects null values with
			// NullPointerException, so the option must be present.
			sessionProperties.setProperty( "Zone", commandProperties.getProperty( "zonename" ) );
			String dbName = commandProperties.getProperty( "database", "zenworks" );
			sessionProperties.setProperty( "Database", dbName );
			String type = commandProperties.getProperty( "type", DatabaseType.SQLAnywhere.getShortName() );
			sessionProperties.setProperty( "Type", type );
			sessionProperties.setProperty( "Session", HibernateDataModelSession.class.getName() );
			// The ODBC driver and engine are set only for SQLAnywhere. The engine defaults to the
			// database name, so database "zenworks" gives engine "zenworks".
			if ( DatabaseType.SQLAnywhere.getShortName().equals( type ) )
			{
				String odbcDriver = commandProperties.getProperty( "odbc-driver" );
				if ( odbcDriver == null )
				{
					// Without an explicit driver, Linux uses the library under the system lib
					// directory, and other systems use the named driver.
					odbcDriver = (SystemConfig.isLinux() ? SystemConfig.getLibDir() + "/libdbjodbc.so" : "ZENworks iAnywhere Driver" );
				}
				sessionProperties.setProperty( "ODBC Driver",  odbcDriver);
				sessionProperties.setProperty( "Engine", commandProperties.getProperty( "engine", dbName ) );
			}
			else if ( DatabaseType.SQLServer.getShortName().equals( type ) )
			{
				// Instance is set only for SQLServer, and only when the option is given.
				String instance = commandProperties.getProperty( "instance" );
				if ( instance != null )
				{
					sessionProperties.setProperty( "Instance", instance );
				}
			}
			
			// "oem" and "embedded-db" must be exactly "true", case-sensitive. "oem-auth" is copied
			// only when "oem" is enabled.
			if ( "true".equals( commandProperties.getProperty( "oem" ) ) )
			{
				sessionProperties.setProperty( "OEM Database", "true" );
				String oemAuthString = commandProperties.getProperty( "oem-auth" );
				if ( oemAuthString != null )
				{
					sessionProperties.setProperty( "OEM Auth String", oemAuthString );
				}
			}
			
			if ( "true".equals( commandProperties.getProperty( "embedded-db" ) ) )
			{
				sessionProperties.setProperty( "Embedded", "true" );
			}
			
			// Pool and idle settings are fixed values, independent of the command properties.
			sessionProperties.setProperty( "MaxPoolSize", "100" );
			sessionProperties.setProperty( "MinPoolSize", "5" );
			sessionProperties.setProperty( "AcquireIncrement", "5" );
			
			sessionProperties.setProperty( "IdleTestPeriod", "600" );
			sessionProperties.setProperty( "MaxIdleTime", "3600" );
			sessionProperties.setProperty( "MaxIdleTimeExcessConnections", "3600" );
			sessionProperties.setProperty( "MaxIdleTimeExcessConnections", "120" );
		}
		
		return sessionProperties;
	}
	/**
	 * The install command needs no follow-up after it has run.
	 */
	public void commandExecuted(InternalServiceStore store, String commandName, Properties properties) throws StandardDataModelException
	{
		// Do nothing
	}
}
