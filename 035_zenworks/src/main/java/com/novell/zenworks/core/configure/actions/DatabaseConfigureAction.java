/*
 * Sets up the ZENworks database during configuration. It picks a database kind: embedded SQL
 * Anywhere, or the type chosen elsewhere. It builds a matching DatabaseConfigurator and a
 * DatabaseConfiguration from the shared ZENworksConfigure properties, then creates or recreates
 * the database, its access user and its tables. configure publishes the configuration and
 * configurator in the passed properties, and getRollbackAction later reads the configuration back
 * through ZENworksConfigure. setup, getLocalizedPrompt and validate drive the interactive prompts;
 * the full checks run only when the VALIDATE pseudo-property arrives last. rollback drops the
 * access user and then the database, and the static factories serve every one of these paths.
 */
package com.novell.zenworks.core.configure.actions;

import com.novell.zenworks.core.configure.ConfigureAction;
import com.novell.zenworks.core.configure.ConfigureException;
import com.novell.zenworks.core.configure.CoreConfigureUtils;
import com.novell.zenworks.core.configure.NonFatalConfigureException;
import com.novell.zenworks.core.configure.Res;
import com.novell.zenworks.core.configure.RollbackAction;
import com.novell.zenworks.core.configure.ValidationException;
import com.novell.zenworks.core.configure.ZENworksConfigure;
import com.novell.zenworks.core.configure.util.ConfigureUtils;
import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseConfiguration.SETTINGS;
import com.novell.zenworks.datamodel.database.DatabaseConfigurator;
import com.novell.zenworks.datamodel.database.DatabaseCreator;
import com.novell.zenworks.datamodel.database.oracle.OracleDatabaseConfigurator;
import com.novell.zenworks.datamodel.database.sqlanywhere.EmbeddedSQLAnywhereConfigurator;
import com.novell.zenworks.datamodel.database.sqlanywhere.SQLAnywhereDatabaseConfigurator;
import com.novell.zenworks.datamodel.database.sqlserver.SQLServerDatabaseConfigurator;
import com.novell.zenworks.datamodel.exceptions.DataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Properties;
import java.util.logging.Level;

public class DatabaseConfigureAction extends ConfigureAction
{
	/**
	 * Maps each database kind to a type string and a scripts directory. SYBASE_JCONNECT has its
	 * own type string but reuses the sql-anywhere scripts, and createConfigurator sends it down
	 * the same default branch as SYBASE.
	 */
	public static enum DATABASE_TYPE
	{
		SYBASE("sql-anywhere", "sql-anywhere"), 
		SYBASE_JCONNECT("sybase", "sql-anywhere"), 
		ORACLE("oracle", "oracle"), 
		MSSQL("sql-server", "sql-server");
		
		private String typeString;
		private String scriptsDir;
		
		private DATABASE_TYPE(String typeString, String scriptsDir)
		{
			this.typeString = typeString;
			this.scriptsDir = scriptsDir;
		}
		
		public String getTypeString()
		{
			return typeString;
		}
		
		public String getScriptsDir()
		{
			return scriptsDir;
		}
	}

	/**
	 * Keeps only the text after the last dot of the class name, giving "DatabaseConfigureAction".
	 * The keys below use it as a prefix, so DATABASE_CONFIGURATION becomes
	 * "DatabaseConfigureAction.DATABASE_CONFIGURATION".
	 */
	protected static final String THIS_CLASS = DatabaseConfigureAction.class.getName().substring(DatabaseConfigureAction.class.getName().lastIndexOf(".")+1);
	public static final String PROPERTY_DB_ACCESS_USER = DatabaseConfiguration.PROPERTY_DB_ACCESS_USER;
	public static final String PROPERTY_DB_ACCESS_USER_ZCM = DatabaseConfiguration.PROPERTY_DB_ACCESS_USER_ZCM;
	public static final String PROPERTY_DB_ACCESS_PASSWORD = DatabaseConfiguration.PROPERTY_DB_ACCESS_PASSWORD;
	
	public static final String PROPERTY_DB_ORA_TABLE_TABLESPACE = DatabaseConfiguration.PROPERTY_DB_ORA_TABLE_TABLESPACE;
	public static final String PROPERTY_DB_ORA_INDEX_TABLESPACE = DatabaseConfiguration.PROPERTY_DB_ORA_INDEX_TABLESPACE;
	public static final String PROPERTY_DB_ORA_TABLETS_DBF = DatabaseConfiguration.PROPERTY_TABLETS_DBF;
	public static final String PROPERTY_DB_ORA_INDEXTS_DBF = DatabaseConfiguration.PROPERTY_INDEXTS_DBF;
	
	public static final String PROPERTY_DB_ACCESS_DOMAIN = DatabaseConfiguration.PROPERTY_DB_ACCESS_DOMAIN;
	public static final String PROPERTY_DB_NAME = DatabaseConfiguration.PROPERTY_DB_NAME;
	public static final String PROPERTY_DB_ENGINE_NAME = DatabaseConfiguration.PROPERTY_DB_ENGINE_NAME;
	public static final String PROPERTY_DB_CONFIG_LOCATION = DatabaseConfiguration.PROPERTY_DB_CONFIG_LOCATION;
	public static final String PROPERTY_DB_DIRECTORY = DatabaseConfiguration.PROPERTY_DB_DIRECTORY;
	public static final String PROPERTY_DB_INSTALL_DIR = DatabaseConfiguration.PROPERTY_DB_INSTALL_DIR;
	public static final String PROPERTY_DB_ISOEM = DatabaseConfiguration.PROPERTY_DB_ISOEM;
	/**
	 * These two keys are not taken from DatabaseConfiguration, and the constructor aliases each of
	 * them to itself.
	 */
	public static final String PROPERTY_LEAVE_DBA_USER = "zenworks.configure.leavedba";
	public static final String PROPERTY_DB_DEBUG = "zenworks.configure.dbdebug";

	public static final String ZONE_NAME = ZoneNameConfigureAction.PROPERTY_ZONE_NAME;
	public static final String DATABASE_CONFIGURATION = THIS_CLASS+"."+"DATABASE_CONFIGURATION";
	public static final String REMOVE_DB_SERVICE = THIS_CLASS + ".REMOVE_DB_SERVICE_ON_DELETE";
	public static final String PROPERTY_SHOULD_CONFIGURE_DATABASE = THIS_CLASS+".SHOULD_CONFIGURE_DATABASE";
	public static final String DATABASE_CONFIGURE = THIS_CLASS+"."+"DATABASE_CONFIGURE";
	/**
	 * Lists the prerequisite actions by simple name and maps external variable names onto property
	 * keys. Several names can share one key: both "database.directory" and "DATABASE_DIR" feed
	 * PROPERTY_DB_DIRECTORY.
	 */
	public DatabaseConfigureAction()
	{
		m_preReqActions = new ArrayList<String>();

		m_preReqActions.add("PortConfigureAction");
		m_preReqActions.add("DBAdminConfigureAction");
		m_preReqActions.add("ZoneNameConfigureAction");
		
		variableAliases.put("MANAGEMENT_ZONE_NAME",new String[] { ZONE_NAME });
		variableAliases.put("DATABASE_ACCESS_USER",new String[] { PROPERTY_DB_ACCESS_USER });
		variableAliases.put("DATABASE_ACCESS_PASSWORD",new String[] { PROPERTY_DB_ACCESS_PASSWORD });
		variableAliases.put("DATABASE_ACCESS_DOMAIN",new String[] { PROPERTY_DB_ACCESS_DOMAIN });
		variableAliases.put("DATABASE_ORACLE_TABLESPACE",new String[] { PROPERTY_DB_ORA_TABLE_TABLESPACE });
		variableAliases.put("DATABASE_NAME",new String[] { PROPERTY_DB_NAME });
		variableAliases.put("database.engine.isoem", new String[]{PROPERTY_DB_ISOEM});
		variableAliases.put("database.directory", new String[]{PROPERTY_DB_DIRECTORY});
		variableAliases.put("DATABASE_DIR", new String[]{PROPERTY_DB_DIRECTORY});
		variableAliases.put("database.installed.directory", new String[]{PROPERTY_DB_INSTALL_DIR});
		variableAliases.put("DATABASE_ENGINE", new String []{PROPERTY_DB_ENGINE_NAME});
		variableAliases.put("database.conf.location", new String[] {PROPERTY_DB_CONFIG_LOCATION});
		variableAliases.put(PROPERTY_LEAVE_DBA_USER, new String[] {PROPERTY_LEAVE_DBA_USER});
		variableAliases.put(PROPERTY_DB_DEBUG, new String[] {PROPERTY_DB_DEBUG});
	}

	/**
	 * 
	 * @throws ConfigureException - Thrown if any of the database operations fails.
	 * 
	 * This method configures the database: it creates the database and the access user when required
	 * and then creates the tables if the database is not configured yet.
	 */
	public void configure(Properties properties) throws ConfigureException
	{
		try
		{
			m_logger.finest("Configuring DatabaseConfigureAction");
			// SYBASE is the starting value. An embedded install always keeps SYBASE and writes its
			// type string back into the shared properties under the embedded action's type key;
			// otherwise the type comes from IsEmbeddedDBConfigureAction.
			DATABASE_TYPE dbType = DATABASE_TYPE.SYBASE;
			boolean embedded = IsEmbeddedDBConfigureAction.isEmbedded();
			if (embedded)
			{
				ZENworksConfigure.setProperty(IsEmbeddedDBConfigureAction.PROPERTY_DATABASE_TYPE, dbType.getTypeString());
			}
			else
			{
				dbType = IsEmbeddedDBConfigureAction.getDatabaseType();
			}
			// The configurator and the configuration are both built from the same dbType, so their
			// database kinds match; createConfiguration makes its own configurator internally.
			DatabaseConfigurator configure = createConfigurator(dbType);
			m_logger.finest("Database type = " + dbType);
			m_logger.finest("Getting default configuration information");
			DatabaseConfiguration dbConfig = createConfiguration(dbType);
			m_logger.finest("Use OEM database variable set to: " + dbConfig.getSetting(DatabaseConfiguration.SETTINGS.IS_OEM_DB, ""));
			m_logger.finest("Setting Zone name: " + ZENworksConfigure.getProperty(ZONE_NAME));
			String zoneName = ZENworksConfigure.getProperty(ZONE_NAME);
			// When no zone name is set, both zone settings keep whatever the configuration loaded.
			// Otherwise the raw name and the cleaned form from cleanZoneName are stored side by
			// side.
			if(null != zoneName)
			{
				dbConfig.setSetting(SETTINGS.ZONE_NAME, zoneName);
				dbConfig.setSetting(SETTINGS.ZONE_NAME_SAFE, ConfigureUtils.cleanZoneName(zoneName,true));
			}
			// Place the configuration and configurator into properties so other actions can use them
			properties.put(DATABASE_CONFIGURATION, dbConfig);
			properties.put(DATABASE_CONFIGURE, configure);

			// Force mode changes each step below from "skip what already exists" to "drop it and
			// build it again".
			boolean isForce = isForceConfigure();
			boolean isDBFresh = false;
			
			
			// Per object, the creating path chooses as follows: it exists and force is off, so it
			// is skipped; it exists and force is on, so it is deleted and created again; it is
			// missing, so it is created.
			if(ShouldCreateDBConfigureAction.shouldCreate())
			{
				boolean doesDBExist = configure.isDatabaseCreated(dbConfig);
				
				if(doesDBExist && !isForce)
				{
					m_logger.finer("Database already exists.  Skipping creation.");
				}
				else
				{
					if(doesDBExist)
					{
						m_logger.finer("Forcing recreation of database");
						configure.deleteDatabase(dbConfig);
					}
						
						m_logger.fine("Creating Database");
						
						configure.createDatabase(dbConfig);
				}	
	
				// The access user follows the same skip, delete-and-recreate or create choice as
				// the database. The database step comes first because the user is created against
				// it.
				boolean doesAccessUserExist = configure.doesAccessUserExist(dbConfig);
				if(doesAccessUserExist && !isForce)
				{
					m_logger.finer("Database access user already exists.  Skipping creation.");
				}
				else
				{
					if(doesAccessUserExist)
					{
						configure.deleteDBUser(dbConfig);
					}
					// If the access user cannot be created, drop a database created by this run before rethrowing.
					try
					{
						m_logger.fine("Creating database user");
						configure.createDBUser(dbConfig);
					}
					catch(StandardDataModelException e)
					{
						m_logger.fine("Deleting database, There was an exeption in trying to create the database user: " + e.getMessage());
						// A database that existed before this run and was kept is not dropped.
						if (!doesDBExist || isForce)
							configure.deleteDatabase(dbConfig);
						// The original exception is rethrown after any cleanup, so the outer catch
						// blocks still wrap it.
						throw e;
					}
						
				}
				// Set whenever the creating path runs, even if both the database and the user were
				// skipped. The table step below therefore always runs on this path.
				isDBFresh = true;	
			}
			else	// Database already created
			{
				m_logger.fine("Database already exists");
				// On the existing-database path, only force mode on an already configured database
				// triggers cleanExistingDatabase. Any failure there becomes a ConfigureException
				// with its own message.
				if (isForceConfigure() && configure.isDatabaseConfigured(dbConfig))
				{
					try
					{
						configure.cleanExistingDatabase(dbConfig);
					}
					catch (Exception e)
					{
						throw new ConfigureException("Unable to force re-creation of the database tables", e);
					}
				}
			}
		
			// The table step reruns isDatabaseConfigured, so a database just cleaned by force mode
			// is checked again here.
			if (isDBFresh || !configure.isDatabaseConfigured(dbConfig))
			{
				m_logger.fine("Creating database tables");

				// Builds the login name from the access user, adding "@domain" only when the
				// domain is non-empty; user "zenadmin" with domain "CORP" gives "zenadmin@CORP".
				// Missing user and password settings fall back to "zenadmin" and "zenworks".
				UserPasswordCredentials creds = new UserPasswordCredentials((dbConfig.getSetting(SETTINGS.ACCESS_DOMAIN, "").equals("")) ? dbConfig.getSetting(SETTINGS.ACCESS_USER, "zenadmin") : 
					(dbConfig.getSetting(SETTINGS.ACCESS_USER, "zenadmin") + "@" + dbConfig.getSetting(SETTINGS.ACCESS_DOMAIN, "")), 
					dbConfig.getSetting(SETTINGS.ACCESS_PASSWORD, "zenworks"));
				// The creator receives a data-model configuration derived from both dbConfig and
				// the configurator, and uses the credentials built above.
				DatabaseCreator creator = new DatabaseCreator(DatabaseConfiguration.getDataModelConfiguration(dbConfig, configure), creds);
				creator.recreateTables(true, false);
			}
			else
			{
				m_logger.fine("Database already configured or existing database specified, returning.");
			}
		}
		catch (DataModelException e)
		{
			
			// Data-model failures are wrapped without logging. ConfigureException thrown inside,
			// such as the one from cleanExistingDatabase, passes through unwrapped.
			throw new ConfigureException(e);
		}
		catch(RuntimeException e)
		{
			// Runtime failures are logged with their stack trace at FINE before being wrapped, so
			// a failed run leaves the cause in the log.
			m_logger.log(Level.FINE, "Error while configuring the Database", e);
			throw new ConfigureException(e);
		}
		
	}
	

	/**
	 * Runs the base rollback first. It then rebuilds the configuration from the current properties
	 * instead of using the one configure stored, and marks it so the database service is removed
	 * on delete.
	 */
	public void rollback(RollbackAction action) throws ConfigureException
	{
		super.rollback(action);
		NonFatalConfigureException ex = null;
		DatabaseConfigurator configurator = createConfigurator();
		DatabaseConfiguration dbConfig = configurator.getDefaultConfiguration(ZENworksConfigure.getProperties());
		dbConfig.loadFromProperties(ZENworksConfigure.getProperties());
		dbConfig.setSetting(REMOVE_DB_SERVICE, "true");
		try
		{
			// The user is deleted before the database. A failure here is held back so that the
			// database drop is still attempted.
			configurator.deleteDBUser(dbConfig);
		}
		catch (StandardDataModelException e)
		{
			// Remember the failure, still try to drop the database and report it afterwards
			ex = new NonFatalConfigureException(e);
		}

		try
		{
			// A failed drop throws at once. It replaces any held user-deletion failure, which is
			// then never reported.
			configurator.deleteDatabase(dbConfig);
		}
		catch (StandardDataModelException e)
		{
			throw new ConfigureException(Res.getString("SS_DB_ERROR_DROP_DB"), e);
		}

		// Reached only when the drop succeeded; a user-deletion failure then surfaces as
		// non-fatal.
		if (ex != null)
			throw ex;
	}

	/**
	 * Records the database settings as rollback parameters, taken from the configuration stored by
	 * configure when present, else from a freshly built one.
	 */
	public RollbackAction getRollbackAction()
	{
		RollbackAction action = new RollbackAction(getClass().getCanonicalName());

		DatabaseConfiguration db = (DatabaseConfiguration) ZENworksConfigure.getProperties().get(DATABASE_CONFIGURATION);
		if (db == null)
		{
			db = createConfiguration();
		}
		
		EnumSet<SETTINGS> set = EnumSet.allOf(DatabaseConfiguration.SETTINGS.class);
		// Walks every SETTINGS value. Settings without a key in SETTINGS_KEYS are dropped. Keys
		// are compared in upper case, so "db.Password" and "DB_PASSWORD" are both kept out of the
		// rollback file.
		for (SETTINGS setting : set)
		{
			String value = db.getSetting(setting, "");
			String key = DatabaseConfiguration.SETTINGS_KEYS.get(setting);
			if (value != null && key != null)
			{
				// Don't ever store passwords in a rollback file!
				if (key.toUpperCase().indexOf("PASSWORD") == -1)
				{
					action.addParam(key, value);
				}
			}
		}
		

		return action;
	}

	public String getCompletionMessage()
	{
		return Res.getString("DATABASE_COMPLETION_MESSAGE");
	}

	public String getStartMessage()
	{
		return Res.getString("DATABASE_START_MESSAGE");
	}

	public String getPackageName()
	{

		// No package is named for this action.
		return null;
	}
	
	/**
	 * 
	 * <p>setup is responsible for building the menu options that will be shown to the user. 
	 * If a new database is to be created then the menu needs to contain DB 
	 * creation specific parameters. 
	 * 
	 */
	public boolean setup()
	{
		// Prompt names and defaults depend on whether a new database is being created. VALIDATE is
		// then appended as an extra prompt so that validate runs its final checks after every
		// other value has been entered.
		DatabaseConfigurator configurator = createConfigurator();
		String[] names = configurator.getDatabasePromptNames(ShouldCreateDBConfigureAction.shouldCreate());
		String[] defaults = configurator.getDatabasePromptDefaults(ShouldCreateDBConfigureAction.shouldCreate());
		names = (String[])ArrayUtil.addToArray(names, VALIDATE, false);
		defaults = (String[])ArrayUtil.addToArray(defaults, "", false);
		// The last slot, taken to be the one addToArray just added for VALIDATE, is set to null.
		// The loop then passes every default, that one included, through defaultString.
		defaults[defaults.length - 1] = null;
		for (int i = 0; i < defaults.length; i++)
		{
			defaults[i] = defaultString(defaults[i]);
		}
		setPropertyNamesAndDefaults(names, defaults);
		return super.setup();
	}

	public String getLocalizedInfo()
	{
		// The header text comes from the configurator. A null resource key means no header;
		// otherwise the text is framed by blank lines.
		DatabaseConfigurator configurator = createConfigurator();
		String resKey = configurator.getDatabaseHeaderResourceKey(ShouldCreateDBConfigureAction.shouldCreate());
		if (resKey == null)
		{
			return null;
		}
		return "\n" + Res.getString(resKey) + "\n";
	}
	
	/**
	 * Retrieves localized strings for an information property.
	 * @param key 
	 * @return 
	 */
	public String getLocalizedInfo(String key)
	{
		// Only the database-name prompt gets its own info, choosing new-database or
		// existing-database instructions; every other key keeps the base text.
		String info = super.getLocalizedInfo(key);
		if (key.equals(PROPERTY_DB_NAME))
		{
			if (ShouldCreateDBConfigureAction.shouldCreate())
			{
				info = "\n" + Res.getString("DB_ACCESS_INSTRUCTIONS_NEW") + "\n";
			}
			else
			{
				info = "\n" + Res.getString("DB_ACCESS_INSTRUCTIONS_EXIST") + "\n";
			}
		}
		return info;
	}

	/**
	 * Retrieves localized strings for a given property name.
	 * @param key 
	 * @return 
	 */
	public String getLocalizedPrompt(String key)
	{
		if(key != null)
		{
			// VALIDATE gets no prompt text, since it only triggers the final checks.
			if (key.equals(VALIDATE))
            {
                return null;
            }
			DatabaseConfigurator configurator = createConfigurator();
			// A resource key from the configurator takes precedence over the generic prompts
			// below, so each database kind can relabel any of them.
			String resKey = configurator.getPromptResourceKey(key, ShouldCreateDBConfigureAction.shouldCreate());
			if (resKey != null)
			{
				return Res.getString(resKey);
			}
			
			if (key.equals(PROPERTY_DB_ACCESS_USER))
			{
				return Res.getString("PROMPT_DATABASE_ACCESS_USER");
			}
			if (key.equals(PROPERTY_DB_ACCESS_PASSWORD))
			{
				// If we are configuring clear text, then go ahead and return the unmasked version of the prompt
				if ("true".equals(ZENworksConfigure.getProperty("zenworks.configure.cleartext")))
				{
					return Res.getString("PROMPT_DATABASE_PASSWORD");
				}
				else
				{
					return maskedPrompt(Res.getString("PROMPT_DATABASE_PASSWORD"));
				}
			}
			if(key.equals(PROPERTY_DB_ACCESS_DOMAIN))
			{
				return Res.getString("PROMPT_DATABASE_USER_DOMAIN");
			}
			if (key.equals(PROPERTY_DB_NAME))
			{
				return Res.getString("PROMPT_DATABASE_NAME");
			}
			if (key.equals(PROPERTY_DB_ENGINE_NAME))
			{
				return Res.getString("PROMPT_DATABASE_ENGINE_NAME");
			}
			if (key.equals(PROPERTY_DB_DIRECTORY))
			{
				return Res.getString("PROMPT_DATABASE_DIR");
			}
			if (key.equals(PROPERTY_DB_ORA_TABLE_TABLESPACE))
			{
				return Res.getString("PROMPT_ORACLE_DEFAULT_TABLESPACE");
			}
		}		
		// Reached for a null key and for any key none of the branches above recognises.
		throw new IllegalArgumentException("null or spurious key: "+ key);
	}

	/**
	 * 
	 * @param key - the name of the property
	 * @param value - the value of the property
	 * @throws ValidationException
	 * 
	 * Checks that the access domain is reachable and, on the final validation step, checks the connection
	 * or the existence of the access user, special characters in the database name, the format of the
	 * access user name and password, and reserved words in the access user name.
	 * 
	 */
	public String validate(String key, String value) throws ValidationException
	{
		// A null key is accepted without checks. Each other path returns null when it passes and
		// throws ValidationException when it fails.
		if(null == key)
		{
			return null;
		}
		
		m_logger.finer(THIS_CLASS+".validate->key:"+key);		
		// Domain checks run both when the domain itself is entered and during the final VALIDATE
		// pass; on VALIDATE the stored domain replaces the incoming value.
		if(PROPERTY_DB_ACCESS_DOMAIN.equals(key) || VALIDATE.equals(key))
		{
			String adminUser = null;
			if(key.equals(VALIDATE))
			{
				value = ZENworksConfigure.getProperty(PROPERTY_DB_ACCESS_DOMAIN);
			}
			else
			{
				// adminUser is read only when the domain prompt itself is answered, so the
				// password-prompt change below never happens during VALIDATE.
				adminUser = ZENworksConfigure.getProperty(DBAdminConfigureAction.PROPERTY_DB_ADMIN_USER);
				// restore the access password prompt
				m_promptArray[4][0] = PROPERTY_DB_ACCESS_PASSWORD;
			}
			
			// without a domain, the access password prompt is skipped
			if((null!=adminUser) && (null== value || value.trim().equals("")))
			{
				// Row 4 of m_promptArray is the slot the code fills with
				// PROPERTY_DB_ACCESS_PASSWORD. Nulling it hides that prompt when an admin user is
				// set and the domain is blank or only spaces.
				m_promptArray[4][0] = null;
			}
			
			// A non-blank domain must answer isServerReachable; force mode skips the check.
			if ((null!=value) && !value.trim().equals("") && (!ConfigureUtils.isServerReachable(value, Level.FINE)) && !isForceConfigure())
			{
				throw new ValidationException(Res.getFormattedString("ERROR_UNABLE_TO_CONTACT_DOMAIN", value), 0);
			}
			
		}
		// final validation of all the collected values
		if(key.equals(VALIDATE))
		{
			// value now holds the access password instead of the domain, for the connection test
			// below.
			value = ZENworksConfigure.getProperty(PROPERTY_DB_ACCESS_PASSWORD);
		
			DatabaseConfigurator configure = createConfigurator();
			// Builds the configuration the same way rollback does, without
			// addAdditionalConfiguration.
			DatabaseConfiguration conf = configure.getDefaultConfiguration(ZENworksConfigure.getProperties());
			conf.loadFromProperties(ZENworksConfigure.getProperties());
			
			// When creating a new database, the existing-user check applies only to SQL Server
			// without a domain and to Oracle. Embedded installs that are not creating a database
			// skip both this check and the connection test.
			if(IsEmbeddedDBConfigureAction.isEmbedded() || ShouldCreateDBConfigureAction.shouldCreate())
			{
				
				if(ShouldCreateDBConfigureAction.shouldCreate())
				{
					if( (ZENworksConfigure.getProperty(PROPERTY_DB_ACCESS_DOMAIN, "").equals("") && configure instanceof SQLServerDatabaseConfigurator)
							|| (configure instanceof OracleDatabaseConfigurator)
							
						)
					{
						if(!isForceConfigure())
						{
							boolean doesUserExist = true;
							try
							{
								// Any data-model failure counts as "user exists", so the check
								// fails closed. For example, an unreachable Oracle server makes
								// validation report that the access user exists.
								doesUserExist = configure.doesAccessUserExist(conf);
							}
							catch(StandardDataModelException e)
							{
								// If an exception is observed, then we will assume that the user exists.
								doesUserExist = true;
							}
							
							if(doesUserExist)
							{
								throw new ValidationException(Res.getString("DB_ERROR_ACCESS_USER_EXISTS"), 0);
							}
						}
					}
				}
			}
			else
			{
				// This check tries to connect to the database ensuring that the connection info is correct.
				conf.setSetting(DatabaseConfiguration.SETTINGS.ACCESS_PASSWORD, value);
				// Used for an existing, non-embedded database. The entered password is placed in
				// the configuration first, so the connection test uses the new value.
				if(!configure.validateConnection(conf, true))
				{
					throw new ValidationException(Res.getString("INVALID_CONNECTION_INFO"), 0);
				}
			}
	
			// The remaining checks run in order (database name characters, password, user name
			// characters, reserved words), and the first one that fails is thrown.
			if(!CoreConfigureUtils.validateDatabaseSpecialCharacters(ZENworksConfigure.getProperty(PROPERTY_DB_NAME), CoreConfigureUtils.ZONE_NAME_INVALID_CHARACTERS))
			{
				throw new ValidationException(Res.getFormattedString("DB_BAD_FIELD_DATA_SPECIAL_CHARS",new String[]{ZENworksConfigure.getProperty(PROPERTY_DB_NAME), CoreConfigureUtils.invalidCharsToString(CoreConfigureUtils.ZONE_NAME_INVALID_CHARACTERS)}), 0);
			}
			
			if(!configure.isValidPassword(ZENworksConfigure.getProperty(PROPERTY_DB_ACCESS_PASSWORD)))
			{
				throw new ValidationException(Res.getFormattedString("DB_PASSWORD_BAD_FIELD_DATA_SPECIAL_CHARS",configure.getInvalidPasswordSpecialChars()), 0);
			}
			
			if(!configure.isValidUserName(ZENworksConfigure.getProperty(PROPERTY_DB_ACCESS_USER))) 
			{
				throw new ValidationException(Res.getFormattedString("DB_BAD_FIELD_DATA_SPECIAL_CHARS",new String[]{ZENworksConfigure.getProperty(PROPERTY_DB_ACCESS_USER),configure.getInvalidUserNameSpecialChars()}), 0);
			}
			
			if(!CoreConfigureUtils.validateDatabaseSensitiveString(ZENworksConfigure.getProperty(PROPERTY_DB_ACCESS_USER)))
			{
				throw new ValidationException(Res.getFormattedString("DB_FIELD_CONATINS_RESERVED_WORDS", ZENworksConfigure.getProperty(PROPERTY_DB_ACCESS_USER)), 0);
			}
		}
		return null;
	}
		
	/**
	 * A null type falls back to SYBASE. Every type other than ORACLE and MSSQL reaches the default
	 * branch, which picks the embedded or standalone SQL Anywhere configurator from isEmbedded at
	 * call time.
	 */
	public static DatabaseConfigurator createConfigurator(DATABASE_TYPE type)
	{
		if (type == null)
		{
			type = DATABASE_TYPE.SYBASE;
		}
		DatabaseConfigurator configure;
		switch (type)
		{
			case ORACLE:
				configure = new OracleDatabaseConfigurator();
				break;
			case MSSQL:
				configure = new SQLServerDatabaseConfigurator();
				break;
			default:
				if (IsEmbeddedDBConfigureAction.isEmbedded())
				{
					configure = new EmbeddedSQLAnywhereConfigurator();
				}
				else
				{
					configure = new SQLAnywhereDatabaseConfigurator();
				}
				break;
		}
		// Each new configurator is given the shared configure logger before it is returned.
		configure.setLogger(ZENworksConfigure.logger);
		return configure;
	}
	
	public static DatabaseConfigurator createConfigurator()
	{
		return createConfigurator(IsEmbeddedDBConfigureAction.getDatabaseType());
	}
	
	/**
	 * Builds the configuration in three steps, in this order: the configurator's defaults from the
	 * properties, then loadFromProperties, then the configurator's extra settings.
	 */
	public static DatabaseConfiguration createConfiguration(DATABASE_TYPE type)
	{
		DatabaseConfigurator configurator = createConfigurator(type);
		DatabaseConfiguration db = configurator.getDefaultConfiguration(ZENworksConfigure.getProperties());
		db.loadFromProperties(ZENworksConfigure.getProperties());
		configurator.addAdditionalConfiguration(db);
		return db;
	}
	
	public static DatabaseConfiguration createConfiguration()
	{
		return createConfiguration(IsEmbeddedDBConfigureAction.getDatabaseType());
	}
	
	public boolean hasUi()
	{
		// If we are embedded, don't show the database ui
		return !IsEmbeddedDBConfigureAction.isEmbedded();
	}
	
	/**
	 * The property must equal exactly "true", so a value such as "TRUE" turns database
	 * configuration off even on the first server.
	 */
	public boolean shouldConfigure()
	{
		// configure the database on the first server unless PROPERTY_SHOULD_CONFIGURE_DATABASE is set to something other than true
		return  ZENworksConfigure.getProperty(PROPERTY_SHOULD_CONFIGURE_DATABASE, "true").equals("true") &&		
				FirstServerConfigureAction.isFirstServer();
	}
}
