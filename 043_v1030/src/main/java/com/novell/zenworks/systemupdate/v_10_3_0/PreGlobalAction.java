package com.novell.zenworks.systemupdate.v_10_3_0;

import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.SQLExecutor;
import com.novell.zenworks.datamodel.exceptions.DataModelException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.hibernate.HibernateDataModelSession;
import com.novell.zenworks.systemupdate.SystemUpdateCustomAction;
import com.novell.zenworks.systemupdate.SystemUpdateLogger;
import com.novell.zenworks.systemupdate.exceptions.SystemUpdateException;
import com.novell.zenworks.systemupdate.packagers.Version;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;
import java.util.logging.Level;

/**
 * <p>
 * The starting point of the upgrade pre global actions.
 * </p>
 * This starting point will run the system-update-sql-script.sql file(s) listed in 
 * the properties.  Then it will run the update plugins listed in the properties file
 * and execute them in order.  The update plugins must be capable of being run in sequence and
 * not conflicting.  
 * 
 *
 */
public class PreGlobalAction implements SystemUpdateCustomAction
{
	/**
	 * A failing script is tried MAX_RETRIES + 1 = 6 times in all, with a 5 second pause after each
	 * failure. That gives up to 30 seconds of waiting before giving up.
	 */
	private static final int MAX_RETRIES = 5;
	public static final String SYSTEM_UPDATE_SQL_SCRIPTS = "system-update-sql-scripts";
	public static final String SYSTEM_UPDATE_PLUGINS = "system-update-plugins";

	/**
	 * This is the version of the update to start with as a baseline.  If a version is not already registered in the system we will
	 * begin here and subsequently run any actions that need to be run after this version.
	 */
	public static final String BASE_VERSION_STRING = "10.2.0.0";
	/**
	 * Returned when the version lookup itself fails, which getRegisteredVersion takes as a system
	 * older than BASE_VERSION_STRING.
	 */
	public static final String LEGACY_VERSION_STRING = "10.1.0.0";//assume that version 10.1 was at the 0 service pack level
	//this is the version that is targeted by system-update actions in this plugin
	public static final String SYSTEM_UPDATE_ACTIONS_VERSION="v_10_3_0";
	/**
	 * Resolves to "META-INF/v_10_3_0/system-update.properties" and is loaded through this class's
	 * class loader.
	 */
	public static final String META_INF_SYSTEM_UPDATE_PROPERTIES = "META-INF/"+SYSTEM_UPDATE_ACTIONS_VERSION +"/system-update.properties";

	public PreGlobalAction()
	{}

	/**
	 * Main method called by the system update framework
	 * @param store
	 * @throws SystemUpdateException
	 */
	public void execute(ServiceStore store) throws SystemUpdateException
	{
		try
		{
			Properties props = getUpdateProperties();
            HibernateSession s = null;

			// Plugins are instantiated before any SQL runs, so a bad class name fails the update
			// before the schema is touched.
			SystemUpdatePlugin[] updatePlugins = buildPlugins(props.getProperty(SYSTEM_UPDATE_PLUGINS,"").split(";"));

            try
            {
                Exception lastCaughtException = null;

                HibernateDataModelSession dmSession = (HibernateDataModelSession)((InternalServiceStore) store).getSession();

                DatabaseTypeHelper helper = dmSession.getDatabaseHelper();
                s = dmSession.getHibernateSession();
                SystemUpdateLogger.logger.finer("Updating database tables...");
				String[] sqlFiles = props.getProperty(SYSTEM_UPDATE_SQL_SCRIPTS,"").split(";");
				// Scripts for the current database type come from the key
				// "system-update-sql-scripts-" plus the helper's short name. They run after the
				// common scripts.
				String[] dbtypeSqlFiles = props.getProperty(SYSTEM_UPDATE_SQL_SCRIPTS+"-"+ helper.getShortName(),"").split(";");
				String allSQLFiles[] = new String[sqlFiles.length+dbtypeSqlFiles.length];
				System.arraycopy(sqlFiles, 0, allSQLFiles, 0, sqlFiles.length);
				System.arraycopy(dbtypeSqlFiles, 0, allSQLFiles, sqlFiles.length, dbtypeSqlFiles.length);

				// Entries are trimmed and blanks skipped, so "a.sql; ;b.sql" runs a.sql and then
				// b.sql. An unset property splits to one empty string and runs nothing.
				for (String sqlFile : allSQLFiles) {
                    sqlFile = sqlFile != null ? sqlFile.trim() : "";
                    if (sqlFile.length() == 0) {
                        continue;
                    }

					// retry on failure
					int retryCount = 0;
					while (retryCount <= MAX_RETRIES)
					{
						try
						{
							// Example: "v_10_3_0/<short name>/a.sql", resolved as a class-path
							// resource.
							String sql_resource = String.format("%s/%s/%s",
									SYSTEM_UPDATE_ACTIONS_VERSION, helper.getShortName(),
									sqlFile);
							SystemUpdateLogger.logger.finer("Executing: "+sql_resource);
							SQLExecutor.executeSQL(sql_resource, getClass().getClassLoader(), helper, s, true);
							// Integer.MAX_VALUE marks success; any other value after the loop
							// means every attempt failed.
							retryCount = Integer.MAX_VALUE; // to kick out of the loop
						}
						catch (InternalDataModelException ex)
						{
							// record the last exception in case the retry fails
							lastCaughtException = ex;
							SystemUpdateLogger.logger.log(Level.FINER, "Error executing " + sqlFile, ex);
							// Only InternalDataModelException is retried. Any other exception
							// leaves the loop at once and goes to the outer handlers.
							retryCount++;
							try
							{
								// An interrupt during the pause is ignored, and the next attempt
								// follows at once.
								Thread.sleep(5000); // sleep for 5 seconds
							}
							catch (InterruptedException e)
							{}
						}
					}

					if (retryCount != Integer.MAX_VALUE)
					{
						SystemUpdateLogger.logger.finer("Error executing " + sqlFile
								+ ".  Max number of retries reached.  Unable to succesfully execute this sql file");
						throw new SystemUpdateException("Unable to update database schema", lastCaughtException);
					}

				}

            }
            catch (DataModelException e)
            {
                // Convert to a SystemUpdateException with message intact
                throw new SystemUpdateException("Unable to update database schema", e);
            }
            finally
            {
                // The session used for the scripts is closed before the plugins run, whether the
                // scripts succeeded or failed.
                if (s != null)
                {
                    s.close();
                }
            }

			try
			{
				// Plugins run in sorted order, and a failure in one stops the rest.
				for (SystemUpdatePlugin plugin : updatePlugins)
				{
					processPlugin(plugin, store);
				}
			}
			catch (SystemUpdateException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new SystemUpdateException(e);
			}
		}
		catch (Exception e)
		{
			SystemUpdateLogger.logger.log(Level.FINE, "Exception during pre-global-actions", e);

			// A SystemUpdateException passes through unchanged; anything else is wrapped.
			if (e instanceof SystemUpdateException)
				throw (SystemUpdateException)e;
			else
				throw new SystemUpdateException(e);
		}
	}

	/**
	 * Call a plugin registered in the properties file as system-update-plugins which is a semicolon separated list of full class names
	 * @param plugin
	 * @param store
	 * @throws SystemUpdateException
	 */
	protected void processPlugin(SystemUpdatePlugin plugin, ServiceStore store)
		throws SystemUpdateException
	{
		try
		{
			String pluginName = plugin.getRegisteredName();
			SystemUpdateLogger.logger.finer("Executing update plugin: "+pluginName);
			String currentVersion = getRegisteredVersion(pluginName, ((InternalServiceStore)store).getSession());
			Version version = new Version(currentVersion);
			SystemUpdateLogger.logger.finer("Currently installed version of data: "+currentVersion);
			plugin.processUpdate((InternalServiceStore)store, version);
		}
		catch (SystemUpdateException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new SystemUpdateException(e);
		}
	}

	/**
	 * Build the plugins by instantiating each class listed as a semicolon separated list of classes.
	 * @param classNames
	 * @throws ClassNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	protected SystemUpdatePlugin[] buildPlugins(String[] classNames)
		throws ClassNotFoundException, InstantiationException, IllegalAccessException
	{
		ArrayList<SystemUpdatePlugin> plugins = new ArrayList<SystemUpdatePlugin>();
		for (String className : classNames)
		{
			Class clazz = Class.forName(className);
			SystemUpdatePlugin plugin = (SystemUpdatePlugin)clazz.newInstance();
			plugins.add(plugin);
		}
		SystemUpdatePlugin[] pluginArray = plugins.toArray(new SystemUpdatePlugin[plugins.size()]);
		// A lower getRelativeOrder runs first. Arrays.sort on objects is stable, so plugins with
		// equal order keep their order from the properties file.
		Arrays.sort( pluginArray, new SystemUpdatePluginComparator());
		return pluginArray;
	}

	/**
	 * We sort the system update plugins by getRelativeOrder().  In order to have one plugin run before
	 * another, return a number less than the other plugins getRelativeOrder().
	 *
	 *
	 */
	public class SystemUpdatePluginComparator implements Comparator<SystemUpdatePlugin>
	{
		public int compare(SystemUpdatePlugin o1, SystemUpdatePlugin o2)
		{
			// Negative when o1 has the lower order, which places o1 first.
			return o1.getRelativeOrder() - o2.getRelativeOrder();
		}

	}

	/**
	 * It is important that the system remember what the last version of the data model
	 * it successfully upgraded to.  We do this by requesting for a "opaque data" named
	 * for the plugin to contain a string representing the version.
	 *
	 * This will return the version that the data model is currently on, or BASE_VERSION_STRING
	 * if this is the first run.
	 * @param pluginName
	 * @throws StandardDataModelException
	 */
	protected String getRegisteredVersion(String pluginName, DataModelSession session)
		throws StandardDataModelException
	{
		String version;
		try
		{
			SystemUpdateLogger.logger.finer("Attempting to find current version for update plugin: "+pluginName);
			// The key is the registered name plus ".version", matching what
			// SystemUpdateDefaultPlugin writes after each action.
			version = session.getOpaqueData(pluginName+".version");
			SystemUpdateLogger.logger.finer("Query returned: "+version);
			// Null or empty means no action has been recorded yet, so every action newer than
			// BASE_VERSION_STRING runs.
			if (version == null || "".equals(version))//never upgraded, so we upgrade everything
			{
				version = BASE_VERSION_STRING;
			}
		}
		catch (ObjectNotFoundException e)
		{
			SystemUpdateLogger.logger.finer("Current version not found, assuming base version of "+BASE_VERSION_STRING);
			version = BASE_VERSION_STRING;
		}
		catch (StandardDataModelException e)
		{
			// Other data model errors abort the update instead of assuming a version.
			throw e;
		}
		catch (Throwable e)
		{
			// Any other Throwable, such as an error from a method missing at runtime, is taken as
			// a system older than BASE_VERSION_STRING.
			SystemUpdateLogger.logger.log(Level.FINEST, "Unable to execute version api, this indicates a version prior to "+BASE_VERSION_STRING);
			version = LEGACY_VERSION_STRING;
		}
		return version;
	}

	protected Properties getUpdateProperties()
		throws IOException, SystemUpdateException
	{
		URL resource = getClass().getClassLoader().getResource(META_INF_SYSTEM_UPDATE_PROPERTIES);
		// A missing resource raises SystemUpdateException rather than an IOException.
		if (resource == null)
			throw new SystemUpdateException("Unable to find system-update.properties file in the classpath");

		return createProperties(resource);
 	}

	protected static Properties createProperties(URL url) throws IOException, SystemUpdateException
	{
		Properties properties = new Properties();
		InputStream is = url.openStream();
		try
		{
			properties.load(is);
		}
		finally
		{
			// Closed even when load throws.
			is.close();
		}
		return properties;
	}
	
	/**
	 * Standalone entry that runs the update against the shared service store.
	 */
	public static void main(String[] args) throws SystemUpdateException {
		ServiceStore store = null;
		try {
			store = ServiceStoreFactory.getSharedServiceStore();
		} catch (Exception e) {
			throw new SystemUpdateException(e);
		}
		PreGlobalAction preglobal = new PreGlobalAction();
		preglobal.execute(store);
	}

}
