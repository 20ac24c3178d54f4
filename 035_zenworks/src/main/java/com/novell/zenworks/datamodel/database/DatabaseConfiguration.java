/*
 * Holds database settings as a map from dotted property keys to raw strings, with an enum naming
 * each setting and a fixed table from enum to key. getDatabaseConfiguration fills an instance from
 * session properties, and getDataModelConfiguration turns an instance back into connection-pool
 * properties for a data-model configuration; a DatabaseConfigurator hook can add to both. Values
 * are stored unexpanded and resolved on every read: first OS-style variable references are
 * replaced from the environment or the constructor's properties, then "@NAME@" tokens are replaced
 * by other settings. SQL script lists are kept as one semicolon-joined setting and split back on
 * read, and drop scripts are looked up beside them.
 */
package com.novell.zenworks.datamodel.database;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.session.hibernate.HibernateDataModelSession;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

public class DatabaseConfiguration implements Cloneable
{
	/**
	 * Every SETTINGS constant gets an entry in the static block below, and the map is filled there
	 * before the PROPERTY_ constants copy their keys out of it.
	 */
	public static EnumMap<SETTINGS,String> SETTINGS_KEYS = new EnumMap<SETTINGS, String>(SETTINGS.class);
		
	// DB Common properties	
	public static final String PROPERTY_DB_SERVER_ADDRESS;
	public static final String PROPERTY_DB_SERVER_PORT;
	public static final String PROPERTY_DB_SERVER_NAMED_INSTANCE;
	public static final String PROPERTY_DB_ORA_SERVICE_NAME;
	public static final String PROPERTY_DB_ADMIN_USER;
	public static final String PROPERTY_DB_ADMIN_PASSWORD;
	public static final String PROPERTY_DB_ADMIN_DOMAIN;
	public static final String PROPERTY_DB_ACCESS_USER;
	public static final String PROPERTY_DB_ACCESS_USER_ZCM;
	public static final String PROPERTY_DB_ACCESS_PASSWORD;
	public static final String PROPERTY_DB_ACCESS_PASSWORD_REPEAT;
	public static final String PROPERTY_DB_ACCESS_DOMAIN;
	
	// DB oracle properties
	public static final String PROPERTY_DB_ORA_DEFAULT_TABLESPACE;
	public static final String PROPERTY_DB_ORA_TABLE_TABLESPACE;
	public static final String PROPERTY_DB_ORA_INDEX_TABLESPACE;
	public static final String PROPERTY_AUDIT_DB_ORA_TABLE_TABLESPACE;
	public static final String PROPERTY_AUDIT_DB_ORA_INDEX_TABLESPACE;
	
	public static final String PROPERTY_DB_NAME;
	public static final String PROPERTY_DB_ENGINE_NAME;
	public static final String PROPERTY_DB_CONFIG_LOCATION;
	
	public static final String PROPERTY_DB_DIRECTORY;
	public static final String PROPERTY_DB_INSTALL_DIR;
	public static final String PROPERTY_DB_ISOEM;
	
	public static final String PROPERTY_TABLETS_DBF;
	public static final String PROPERTY_INDEXTS_DBF;
	public static final String PROPERTY_AUDIT_TABLETS_DBF;
	public static final String PROPERTY_AUDIT_INDEXTS_DBF;
	
	/**
	 * Opening and closing marks of an environment variable reference, chosen once per OS in the
	 * static block and used only by _resolveString.
	 */
	private static String envVarDelimiter;
	private static String envVarEnd;

	
	public static enum SETTINGS 
	{
		SQL_SCRIPTS_DIR,
		SQL_SCRIPTS,
		ADMIN_USER,
		ADMIN_PASSWORD,
		ADMIN_DOMAIN,
		ADMIN_DATABASE,
		ACCESS_USER,
		ACCESS_USER_ZCM,
		ACCESS_PASSWORD,
		ACCESS_PASSWORD_REPEAT,
		ACCESS_DOMAIN,
		ACCESS_USER_CREATED,
		READONLY_USER,
		READONLY_PASSWORD,
		SQL_SCRIPT_TOOL,
		DB_CREATE_TOOL,
		DB_INSTALL_DIR,
		DB_NAME,
		DB_DIR,
		DB_PATH,
		DB_CREATE_COMMAND,
		SQL_SCRIPT_COMMAND,
		DB_SERVER_PORT,
		DB_SERVER_ADDRESS,
		DB_SERVER_NAMED_INSTANCE,
		DB_STOP_TOOL,
		DB_STOP_COMMAND,
		ZONE_NAME,
		ZONE_NAME_SAFE,
		ODBC_DRIVER,
		DB_ENGINE,
		IS_WINDOWS_AUTHENTICATION,
		IS_OEM_DB,
		DB_CREATE_SQL,
		DB_SVC_TOOL,
		DB_SVC_NAME_W,
		DB_SVC_COMMAND,
		DB_CONF_FILE,
		DB_INIT_SETTINGS,
		DB_ORA_SERVICE_NAME,
		DB_ORA_DEFAULT_TABLESPACE,
		DB_ORA_TABLE_TABLESPACE,
		DB_TABLETS_DBF,
		DB_INDEXTS_DBF,
		DB_ORA_INDEX_TABLESPACE,
		DB_AUDIT_ORA_TABLE_TABLESPACE,
		DB_AUDIT_TABLETS_DBF,
		DB_AUDIT_INDEXTS_DBF,
		DB_AUDIT_ORA_INDEX_TABLESPACE
	}


	/**
	 * Order matters here: the map must be filled before the final PROPERTY_ fields read keys from
	 * it, and each of those finals must be assigned exactly once in this block.
	 */
	static
	{
		SETTINGS_KEYS.put( SETTINGS.SQL_SCRIPTS_DIR,"database.sql.scriptdir");
		SETTINGS_KEYS.put( SETTINGS.SQL_SCRIPTS,"database.sql.scripts");
		SETTINGS_KEYS.put( SETTINGS.ADMIN_USER,"database.admin.user");
		SETTINGS_KEYS.put( SETTINGS.ADMIN_PASSWORD,"database.admin.password");
		SETTINGS_KEYS.put( SETTINGS.ADMIN_DOMAIN,"database.admin.domain");
		SETTINGS_KEYS.put( SETTINGS.ADMIN_DATABASE,"database.admin.database");
		SETTINGS_KEYS.put( SETTINGS.ACCESS_USER,"database.access.user");	
		SETTINGS_KEYS.put( SETTINGS.ACCESS_USER_ZCM,"database.access.user.zcm");
		SETTINGS_KEYS.put( SETTINGS.ACCESS_PASSWORD,"database.access.password");
		SETTINGS_KEYS.put( SETTINGS.ACCESS_PASSWORD_REPEAT,"database.access.password.repeat");
		SETTINGS_KEYS.put( SETTINGS.ACCESS_USER_CREATED,"database.access.user.created");
		SETTINGS_KEYS.put( SETTINGS.READONLY_USER,"database.readonly.user");
		SETTINGS_KEYS.put( SETTINGS.READONLY_PASSWORD,"database.readonly.password");
		SETTINGS_KEYS.put( SETTINGS.ACCESS_DOMAIN,"database.access.domain");
		SETTINGS_KEYS.put( SETTINGS.SQL_SCRIPT_TOOL,"database.sql.script.tool");
		SETTINGS_KEYS.put( SETTINGS.DB_CREATE_TOOL,"database.create.tool");
		SETTINGS_KEYS.put( SETTINGS.DB_INSTALL_DIR,"database.installed.directory");
		SETTINGS_KEYS.put( SETTINGS.DB_NAME,"database.name");
		SETTINGS_KEYS.put( SETTINGS.DB_DIR,"database.directory");
		SETTINGS_KEYS.put( SETTINGS.DB_PATH,"database.path");
		SETTINGS_KEYS.put( SETTINGS.DB_CREATE_COMMAND,"database.create.command");
		SETTINGS_KEYS.put( SETTINGS.SQL_SCRIPT_COMMAND,"database.sql.script.command");
		SETTINGS_KEYS.put( SETTINGS.DB_SERVER_PORT,"database.server.port");
		SETTINGS_KEYS.put( SETTINGS.DB_SERVER_ADDRESS,"database.server.address");
		SETTINGS_KEYS.put( SETTINGS.DB_SERVER_NAMED_INSTANCE,"database.server.namedinstance");
		SETTINGS_KEYS.put( SETTINGS.DB_STOP_TOOL,"database.stop.tool");
		SETTINGS_KEYS.put( SETTINGS.DB_STOP_COMMAND,"database.stop.command");
		SETTINGS_KEYS.put( SETTINGS.ZONE_NAME,"zone.name");
		SETTINGS_KEYS.put( SETTINGS.ZONE_NAME_SAFE,"zone.name.safe");
		SETTINGS_KEYS.put( SETTINGS.DB_ENGINE,"database.engine.name");
		SETTINGS_KEYS.put( SETTINGS.ODBC_DRIVER,"databse.odbc.driver");	
		SETTINGS_KEYS.put( SETTINGS.IS_OEM_DB,"database.engine.isoem");
		SETTINGS_KEYS.put( SETTINGS.DB_CREATE_SQL,"database.create.sql");
		SETTINGS_KEYS.put( SETTINGS.DB_SVC_TOOL,"database.svc.tool");
		SETTINGS_KEYS.put( SETTINGS.DB_SVC_NAME_W,"database.svc.name");
		SETTINGS_KEYS.put( SETTINGS.DB_SVC_COMMAND,"database.svc.command");
		SETTINGS_KEYS.put( SETTINGS.DB_CONF_FILE,"database.conf.location");
		SETTINGS_KEYS.put( SETTINGS.DB_INIT_SETTINGS,"database.init.settings");
		SETTINGS_KEYS.put( SETTINGS.DB_ORA_SERVICE_NAME, "database.ora.service.name");
		SETTINGS_KEYS.put( SETTINGS.DB_ORA_DEFAULT_TABLESPACE, "database.ora.default.tablespace");
		SETTINGS_KEYS.put( SETTINGS.DB_ORA_INDEX_TABLESPACE, "database.ora.index.tablespace");
		SETTINGS_KEYS.put( SETTINGS.DB_ORA_TABLE_TABLESPACE, "database.ora.table.tablespace");
		SETTINGS_KEYS.put( SETTINGS.DB_TABLETS_DBF, "database.ora.tablets.dbf");
		SETTINGS_KEYS.put( SETTINGS.DB_INDEXTS_DBF, "database.ora.indexts.dbf");
		SETTINGS_KEYS.put( SETTINGS.DB_AUDIT_ORA_INDEX_TABLESPACE, "database.audit.ora.index.tablespace");
		SETTINGS_KEYS.put( SETTINGS.DB_AUDIT_ORA_TABLE_TABLESPACE, "database.audit.ora.table.tablespace");
		SETTINGS_KEYS.put( SETTINGS.DB_AUDIT_TABLETS_DBF, "database.audit.ora.tablets.dbf");
		SETTINGS_KEYS.put( SETTINGS.DB_AUDIT_INDEXTS_DBF, "database.audit.ora.indexts.dbf");
		SETTINGS_KEYS.put( SETTINGS.IS_WINDOWS_AUTHENTICATION, "isWindowsAuthentication");
		
		// On Linux a variable is written as ${NAME}; on any other OS as %NAME%, where the same
		// character both opens and closes it.
		if(SystemConfig.isLinux())
		{
			envVarDelimiter = "${";
			envVarEnd = "}";
		}
		else
		{
			envVarDelimiter = "%";
			envVarEnd = "%";
		}

		PROPERTY_DB_SERVER_ADDRESS = SETTINGS_KEYS.get(SETTINGS.DB_SERVER_ADDRESS);
		PROPERTY_DB_SERVER_PORT = SETTINGS_KEYS.get(SETTINGS.DB_SERVER_PORT);
		PROPERTY_DB_SERVER_NAMED_INSTANCE = SETTINGS_KEYS.get(SETTINGS.DB_SERVER_NAMED_INSTANCE);
		PROPERTY_DB_ORA_SERVICE_NAME = SETTINGS_KEYS.get(SETTINGS.DB_ORA_SERVICE_NAME);
		PROPERTY_DB_ADMIN_USER = SETTINGS_KEYS.get(SETTINGS.ADMIN_USER);
		PROPERTY_DB_ADMIN_PASSWORD = SETTINGS_KEYS.get(SETTINGS.ADMIN_PASSWORD);
		PROPERTY_DB_ADMIN_DOMAIN = SETTINGS_KEYS.get(SETTINGS.ADMIN_DOMAIN);
		PROPERTY_DB_ACCESS_USER = SETTINGS_KEYS.get(SETTINGS.ACCESS_USER);
		PROPERTY_DB_ACCESS_USER_ZCM = SETTINGS_KEYS.get(SETTINGS.ACCESS_USER_ZCM);
		PROPERTY_DB_ACCESS_PASSWORD = SETTINGS_KEYS.get(SETTINGS.ACCESS_PASSWORD);
		PROPERTY_DB_ACCESS_PASSWORD_REPEAT = SETTINGS_KEYS.get(SETTINGS.ACCESS_PASSWORD_REPEAT);
		PROPERTY_DB_ACCESS_DOMAIN = SETTINGS_KEYS.get(SETTINGS.ACCESS_DOMAIN);

		PROPERTY_DB_ORA_DEFAULT_TABLESPACE = SETTINGS_KEYS.get(SETTINGS.DB_ORA_DEFAULT_TABLESPACE);
		PROPERTY_DB_ORA_TABLE_TABLESPACE = SETTINGS_KEYS.get(SETTINGS.DB_ORA_TABLE_TABLESPACE);
		PROPERTY_DB_ORA_INDEX_TABLESPACE = SETTINGS_KEYS.get(SETTINGS.DB_ORA_INDEX_TABLESPACE);
		PROPERTY_TABLETS_DBF = SETTINGS_KEYS.get(SETTINGS.DB_TABLETS_DBF);
		PROPERTY_INDEXTS_DBF = SETTINGS_KEYS.get(SETTINGS.DB_INDEXTS_DBF);
		PROPERTY_AUDIT_DB_ORA_TABLE_TABLESPACE = SETTINGS_KEYS.get(SETTINGS.DB_AUDIT_ORA_TABLE_TABLESPACE);
		PROPERTY_AUDIT_DB_ORA_INDEX_TABLESPACE = SETTINGS_KEYS.get(SETTINGS.DB_AUDIT_ORA_INDEX_TABLESPACE);
		PROPERTY_AUDIT_TABLETS_DBF = SETTINGS_KEYS.get(SETTINGS.DB_AUDIT_TABLETS_DBF);
		PROPERTY_AUDIT_INDEXTS_DBF = SETTINGS_KEYS.get(SETTINGS.DB_AUDIT_INDEXTS_DBF);
		
		PROPERTY_DB_NAME = SETTINGS_KEYS.get(SETTINGS.DB_NAME);
		PROPERTY_DB_ENGINE_NAME = SETTINGS_KEYS.get(SETTINGS.DB_ENGINE);
		PROPERTY_DB_CONFIG_LOCATION = SETTINGS_KEYS.get(SETTINGS.DB_CONF_FILE);
		PROPERTY_DB_DIRECTORY = SETTINGS_KEYS.get(SETTINGS.DB_DIR);
		PROPERTY_DB_INSTALL_DIR = SETTINGS_KEYS.get(SETTINGS.DB_INSTALL_DIR);
		PROPERTY_DB_ISOEM = SETTINGS_KEYS.get(SETTINGS.IS_OEM_DB);
	}
	
	/**
	 * Builds a configuration whose variable fallback is sessionProps itself, then copies in each
	 * setting whose dotted key is present; absent keys leave the setting unset rather than empty.
	 * The configurator runs last, so whatever it sets overrides both the dotted and the legacy
	 * keys.
	 */
	public static DatabaseConfiguration getDatabaseConfiguration(Properties sessionProps, DatabaseConfigurator configurator)
	{
		DatabaseConfiguration dbConfig = new DatabaseConfiguration(sessionProps);
		
		for (Map.Entry<SETTINGS, String> entry: SETTINGS_KEYS.entrySet()) 
		{
			String propValue = sessionProps.getProperty(entry.getValue());

			if(propValue != null)
			{
				dbConfig.setSetting(entry.getKey(), propValue);
			}

		}
		// These legacy keys are applied after the loop, so they win over the dotted keys. When one
		// is absent, the value from the dotted key is kept.
		if(sessionProps.getProperty("Database") != null)
			dbConfig.setSetting(SETTINGS.DB_NAME, sessionProps.getProperty("Database"));
		if(sessionProps.getProperty("Server") != null)
			dbConfig.setSetting(SETTINGS.DB_SERVER_ADDRESS, sessionProps.getProperty("Server"));
		if(sessionProps.getProperty("OEM Database") != null)
			dbConfig.setSetting(SETTINGS.IS_OEM_DB, sessionProps.getProperty("OEM Database"));
		
		configurator.addDatabaseConfigurationSettings(sessionProps, dbConfig);
		
		return dbConfig;
	}

	/**
	 * Builds a fresh property set rather than reusing the one the settings came from: database
	 * name, server, zone and pool sizes get built-in defaults when unset, and the session class is
	 * fixed to the Hibernate session. The configurator may then add or overwrite entries before
	 * DataModelConfiguration.getInstance receives them; any DataModelConfigurationException
	 * reaches the caller.
	 */
	public static DataModelConfiguration getDataModelConfiguration(DatabaseConfiguration dbConfig, DatabaseConfigurator configure) throws DataModelConfigurationException 
	{
		// getSetting expands variables and @ tokens, so the name passed on is the resolved value,
		// not the stored text.
		String dbName = dbConfig.getSetting(SETTINGS.DB_NAME, "zenworks");
		Properties sessionProps = new Properties();
		
		sessionProps.setProperty("Database", dbName);
		sessionProps.setProperty("Server", dbConfig.getSetting(SETTINGS.DB_SERVER_ADDRESS, "127.0.0.1"));
		sessionProps.setProperty("Session", HibernateDataModelSession.class.getName());
		sessionProps.setProperty("Zone", dbConfig.getSetting(SETTINGS.ZONE_NAME_SAFE, "ZENWORKS"));
		sessionProps.setProperty("MaxPoolSize", "100");
		sessionProps.setProperty("MinPoolSize", "5");
		sessionProps.setProperty("AcquireIncrement", "5");
		
		sessionProps.setProperty("IdleTestPeriod", "600");
		sessionProps.setProperty("MaxIdleTime", "3600");
		sessionProps.setProperty("MaxIdleTimeExcessConnections", "3600");
		sessionProps.setProperty("MaxIdleTimeExcessConnections", "120");
		
		configure.addDataModelConfigurationProperties(sessionProps, dbConfig);
		
		return DataModelConfiguration.getInstance( sessionProps);
	}

	public static final String SETTING_DELIMITER = "@";
	/**
	 * Keys are dotted property keys, not enum names; values are stored as given and expanded only
	 * when read through getSetting.
	 */
	private HashMap<String,String> configuration = new HashMap<String,String>();
	/**
	 * Consulted only as the fallback for variable names the environment does not define, and
	 * shared by reference with clones.
	 */
	private Properties configureProperties;

	public DatabaseConfiguration(Properties configureProperties)
	{
		this.configureProperties = configureProperties;
	}

	
	/**
	 * The copy shares the variable-fallback properties but gets its own settings map;
	 * HashMap.clone copies entries shallowly, which is enough because the values are immutable
	 * strings, so settings changed on the copy leave the original untouched.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException
	{
		DatabaseConfiguration newDbConfig = new DatabaseConfiguration(configureProperties);
		newDbConfig.configuration = (HashMap<String, String>) this.configuration.clone();
		
		return newDbConfig;
	}

	
	/**
	 * Accepts either an enum name or a dotted key and returns the dotted key: "DB_NAME" gives
	 * "database.name" through valueOf, while "database.name" makes valueOf throw and is then
	 * returned because it is a known key. Any other string yields null.
	 */
	public String getSettingKey(String enumKeyOrValue)
	{
		try
		{
			return SETTINGS_KEYS.get(SETTINGS.valueOf(enumKeyOrValue));
		}catch(Exception e)
		{
			if(SETTINGS_KEYS.containsValue(enumKeyOrValue))
				return enumKeyOrValue;
			else
				return null;
		}
	}
	
	/**
	 * A null key or one never set returns def; a key explicitly stored as null also returns def,
	 * since resolveString passes null through. Other values are expanded on each call, so changing
	 * a setting later changes what every reference to it resolves to.
	 */
	public String getSetting(String settingKey, String def)
	{
		if( settingKey == null || configuration.containsKey(settingKey) == false)
		{
			return def;
		}
		else
		{
			String value = resolveString(configuration.get(settingKey));

			if(value == null)
			{
				return def;
			}
			else
			{
				return value;
			}
		}		
	}
	
	/**
	 * Goes through the enum-to-key table, so it reads the same entry as the string overload given
	 * the dotted key.
	 */
	public String getSetting(SETTINGS setting, String def)
	{
		return getSetting(SETTINGS_KEYS.get(setting), def);
	}

	public void setSetting(String settingKey,String value)
	{
		configuration.put(settingKey, value);
	}

	public void removeSetting(String settingKey)
	{
		configuration.remove(settingKey);
	}
	
	public void setSetting(SETTINGS setting,String value)
	{
		setSetting(SETTINGS_KEYS.get(setting), value);
	}
	public void removeSetting(SETTINGS setting)
	{
		removeSetting(SETTINGS_KEYS.get(setting));
	}

	/**
	 * Joins the paths with ";" exactly as given, with no token prefix; an empty array stores an
	 * empty string.
	 */
	public void setAbsolutePathsSqlScripts(String[] absolutePaths)
	{
		StringBuffer buffer = new StringBuffer();
		boolean first = true;
		for(String path : absolutePaths)
		{
			if(!first)
				buffer.append(";");
			
			buffer.append(path);
			
			first = false;
		}
		
		setSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPTS,buffer.toString());
	}
	
	public void setSqlScripts(String[] paths)
	{
		StringBuffer buffer = new StringBuffer();
		boolean first = true;
		for(String path : paths)
		{
			if(!first)
				buffer.append(";");
			
			buffer.append(DatabaseConfiguration.SETTING_DELIMITER+DatabaseConfiguration.SETTINGS.SQL_SCRIPTS_DIR+DatabaseConfiguration.SETTING_DELIMITER);
			buffer.append(path);
			
			first = false;
		}
		
		setSetting(DatabaseConfiguration.SETTINGS.SQL_SCRIPTS,buffer.toString());
	}

	public String[] getSqlScripts()
	{
		// When no scripts are set, splitting the empty default yields a single empty entry, not an
		// empty array.
		String[] scripts = getSetting(SETTINGS.SQL_SCRIPTS, "").split(";");
		String[] resolvedScripts = new String[scripts.length];
		
		int i = 0;
		for(String script: scripts)
		{
			// The whole value was already resolved once by getSetting; each piece is resolved
			// again on its own.
			resolvedScripts[i++] = resolveString(script);
		}
		
		return resolvedScripts;
	}

	/**
	 * Walks the install list backwards, so drop scripts come out in reverse order. For
	 * "/s/create.sql" it looks for "/s/uninstall/create-drop.sql", and scripts with no such file
	 * are skipped without error.
	 */
	public String[] getSqlDropScripts()
	{
		String[] scripts = getSqlScripts();
		ArrayList<String> dropScripts = new ArrayList<String>();
		
		for(int i = scripts.length - 1 ; i >= 0 ; i--)
		{
			File scriptFile = new File(scripts[i]);
			File unloadFile = new File(scriptFile.getParentFile(),"uninstall" + File.separator + getDropName(scriptFile.getName()));
			
			if(unloadFile.exists())
			{
				dropScripts.add(unloadFile.getAbsolutePath());
			}
		}
		
		return dropScripts.toArray(new String[dropScripts.size()]);
	}

	/**
	 * Unlike getDatabaseConfiguration, this applies neither the legacy "Database", "Server" and
	 * "OEM Database" keys nor any configurator. Properties.containsKey sees only entries stored
	 * directly in prop, not its defaults.
	 */
	public void loadFromProperties(Properties prop)
	{
		for(SETTINGS set : EnumSet.allOf(SETTINGS.class))
		{
			if(prop.containsKey(SETTINGS_KEYS.get(set)))
			{
				setSetting(set, prop.getProperty(SETTINGS_KEYS.get(set)));			
			}
		}
	}
	
	/**
	 * Cuts at the last dot, so "a.b.sql" becomes "a.b-drop.sql".
	 */
	private String getDropName(String script)
	{
		int index = script.lastIndexOf(".");

		String dropName = script.substring(0, index);
		dropName = dropName +"-drop.sql";
		return dropName;
	}

	/**
	 * Attempts to resolve a setting
	 * It tries to resolve the input string as an enum setting name. If the string is not an enum
	 * name, the empty string is used as the setting key.
	 *   
	 * @param testString - the string to resolve a setting on
	 * @return - the resolved setting value, or the setting key if the value is not set
	 */
	private String resolveSetting(String testString)
	{
		// Stays empty when testString is not an enum constant name, because valueOf throws and the
		// exception is swallowed.
		String temp = "";
		
		try
		{
			temp = SETTINGS_KEYS.get(SETTINGS.valueOf(testString));
		}
		catch(Exception e) {}
		
		// getSetting expands the looked-up value too, so tokens nest: a setting can refer to
		// another setting that refers to a third.
		String resolvedString = getSetting(temp, null);
		
		// A known name whose setting is unset or empty comes back as its dotted key; "@DB_NAME@"
		// with no name set therefore resolves to "database.name".
		if (resolvedString == null || resolvedString.equals("") == true)
			resolvedString = temp;
			
		return resolvedString;
			
	}
	
	/**
	 * Resolves a given string containing one or more valid settings (enum or key)
	 * and OS declared variables.
	 * Settings must be delimited with the delimiter denoted in this.SETTING_DELIMITER
	 * 
	 * @param str the String to attempt to resolve
	 * @return A string containing the resolved values.  
	 * @see DatabaseConfiguration.SETTINGS
	 */
	private String resolveString(String str)
	{
		if(str == null)
			return str;
		
		// Variables are expanded before @ tokens, so a variable whose value holds an "@NAME@"
		// token is then resolved as a setting.
		str = this._resolveString(str);
		int dLen = SETTING_DELIMITER.length(); 
		
		String finalString = "";
		int indexMarker = 0, beginIndex = 0, endIndex = 0;
		
		// Between loop turns, beginIndex points at a candidate opening "@", endIndex at the next
		// "@" after it, and indexMarker at the first character of str not yet copied into
		// finalString.
		beginIndex = str.indexOf(SETTING_DELIMITER, beginIndex);
		endIndex = str.indexOf(SETTING_DELIMITER, beginIndex + dLen);

		// try to resolve more valid settings in the string until we 
		// run out of settings.
		while(beginIndex != -1 && endIndex != -1)
		{				
			// copy the segment of the string located between the last settings
			// to the result string.
			if (indexMarker != beginIndex)
				finalString = finalString.concat(str.substring(indexMarker, beginIndex)); 
			
			indexMarker = beginIndex;
			
			// make sure there is at least 1 character between the setting
			// identifier start/end tags
			if(beginIndex + 1 > (endIndex - 1))
			{
				// No. So just move to the next token 
				beginIndex = endIndex;
			}
			else
			{
				// Yes. Try to resolve that setting
				
				String testString = str.substring(beginIndex + dLen, endIndex);
				
				// check to see if it's potentially a valid string
				if(testString.matches("[a-zA-Z0-9]+([-_]{1}[a-zA-Z0-9]+)*"))
				{
					// Only names made of letters and digits, optionally joined by single "-" or
					// "_" characters, reach this call, e.g. "SQL_SCRIPTS_DIR"; text with spaces or
					// other characters is stepped over and later copied unchanged.
					String tmpString = resolveSetting(testString);
					
					// check to see if the string was resolved as a valid setting
					if (tmpString == null || tmpString.equals(""))
					{
						// An invalid setting wasn't resolved or it was identified as a setting
						// but isn't defined yet.
						// Move and maintain the string in the result string and continue
						// searching for more stuff
						
						// advance the resolved segment marker past the identified setting
						finalString = finalString.concat(SETTING_DELIMITER + testString);
						// Only the opening "@" and the name are copied here; the closing "@" stays
						// uncopied and becomes the next opening candidate, so a following token
						// can still start at it.
						indexMarker += dLen + testString.length();

						beginIndex = endIndex;
					}
					else
					{
						// A valid setting was identified and resolved.
						// Insert the setting value into the result string and
						// start searching past the resolved setting.
						
						finalString = finalString.concat(tmpString);
						// Skips past the closing "@" so it is not copied, and looks for the next
						// opening "@" from there; the matching endIndex is found at the bottom of
						// the loop.
						beginIndex = endIndex + dLen;
						indexMarker = beginIndex;
						beginIndex = str.indexOf(SETTING_DELIMITER, beginIndex); 						 
					}
				}
				else
				{
					// this segment doesn't contain a valid string to look for.
					// Move to the next delimiter and search again.
					beginIndex = endIndex; 
				}
			}

			// try to find another setting
			endIndex = str.indexOf(SETTING_DELIMITER, beginIndex + dLen);			
		}
		
		
		// We've run out of settings to resolve.
		// Copy the rest of the (un-resolved) string into the resolved string.
		if(indexMarker < str.length())
		{
			// Copies whatever follows the last handled token, including an unmatched trailing "@".
			// Example: with SQL_SCRIPTS_DIR set to "/opt/sql", "@SQL_SCRIPTS_DIR@/a.sql" becomes
			// "/opt/sql" with indexMarker at 17, and this step appends "/a.sql".
			finalString = finalString.concat(str.substring(indexMarker));
		}

		str = finalString;
		
		return str;
	}
	
	/**
	 * Replaces each variable reference in turn using getSystemVar, putting an unknown one back
	 * unchanged. Trace on Linux: "${X}/y" with X set to "v" takes the name "X", moves endIndex to
	 * 4, and gives "v/y".
	 */
	private String _resolveString(String str)
	{ 
		// resolve OS vars
		
		if(str == null)
			return null;
		
		int endIndex, tempIndex;
		int index = str.indexOf(envVarDelimiter);
		
		while(index != -1)
		{			
			// The indexOf test below is also true when no closing mark follows at all, since -1 is
			// less than endIndex, so an unclosed reference ends the search too.
			endIndex = index + envVarDelimiter.length();
			
			// A delimiter with no name and closing delimiter after it ends the search; the rest is
			// kept as written.
			if(str.indexOf(envVarEnd, endIndex) <= endIndex)
				break;
			// StringTokenizer treats each character of envVarEnd as a delimiter; given the check
			// above, the name is the non-empty text up to the first closing mark.
			String fragment = (new StringTokenizer(str.substring(endIndex), envVarEnd, false)).nextToken();
			// endIndex now points just past the closing mark.
			endIndex += fragment.length() + envVarEnd.length();
			
			String temp = this.getSystemVar(fragment);
			
			if(temp == null)
			{
				temp = envVarDelimiter+fragment+envVarEnd;	
			}
			str = str.substring(0, index) + temp + ((endIndex == str.length()) ? "" : str.substring(endIndex));	
			
			// The next search starts at the inserted value, so a resolved value that itself
			// contains a variable reference is expanded as well.
			tempIndex = str.indexOf(envVarDelimiter, index);
			// An unknown name was put back at the same spot and would be found again forever, so
			// the search jumps past it; the restored text has its old length, so endIndex still
			// marks its end.
			if(tempIndex == index)
			{
				tempIndex = str.indexOf(envVarDelimiter,endIndex + 1);
			}
			
			index = tempIndex;
		}
		return str;
	}
	
	private String getSystemVar(String var)
	{
		// The process environment wins; the constructor's properties are consulted only for names
		// it lacks, and null means neither source has the name.
		String resolvedVar = System.getenv(var);
		
		// Check to see if it has been defined in the configuration properties
		if( resolvedVar == null && configureProperties != null)
		{
			resolvedVar = configureProperties.getProperty(var);
		}
		
		// Return the value of the system variable 
		return resolvedVar;
	}
}
