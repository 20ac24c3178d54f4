/*
 * Builds, drops and rebuilds the data model database and its tables from a DataModelConfiguration.
 * It lazily creates and then reuses for the life of the instance three helpers: a
 * DatabaseConfigurator loaded by reflection, a DatabaseConfiguration built from session
 * properties, and a HibernateInfo that supplies sessions and the database type helper.
 * recreateDatabase replaces the database and its access user, then creates tables. recreateTables
 * walks every configured component through a shared set of processed names and runs each
 * component's SQL resource scripts. When the helper does not put ON DELETE on foreign keys,
 * runtime schema statements run before tables are dropped and after they are created.
 */
package com.novell.zenworks.datamodel.database;

import com.novell.zenworks.datamodel.configuration.DataModelComponent;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.database.schema.SchemaGenerator;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.services.DirectServiceStoreImpl;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.hibernate.HibernateAbstractSession;
import com.novell.zenworks.datamodel.session.hibernate.HibernateInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public class DatabaseCreator {
	/**
	 * Source of the session properties, the component list and the database "Type" parameter.
	 */
	private DataModelConfiguration configuration;
	private HibernateInfo info;
	/**
	 * Used only when getHibernateInfo has to build the HibernateInfo itself.
	 */
	private UserPasswordCredentials creds;

	/**
	 * Leaves the HibernateInfo unset, so the first getHibernateInfo call builds it from these
	 * credentials.
	 */
	public DatabaseCreator(DataModelConfiguration configuration,
			UserPasswordCredentials creds) throws StandardDataModelException,
			DataModelConfigurationException {
		this.configuration = configuration;
		this.creds = creds;
	}

	/**
	 * With the HibernateInfo supplied, getHibernateInfo returns it directly and never reads the
	 * credentials, which stay null here.
	 */
	public DatabaseCreator(DataModelConfiguration configuration,
			HibernateInfo info) {
		this.configuration = configuration;
		this.info = info;
	}

	/**
	 * Drops the database only if it is already built, then creates it, replaces any existing
	 * access user, and finally creates the component tables without dropping them.
	 */
	public void recreateDatabase() throws StandardDataModelException {
		DatabaseConfigurator configurator = getConfigurator();
		DatabaseConfiguration dbConfiguration = getConfiguration();
		if (configurator.isDatabaseCreated(dbConfiguration)) {
			configurator.deleteDatabase(dbConfiguration);
		}
		configurator.createDatabase(dbConfiguration);
		if (configurator.doesAccessUserExist(dbConfiguration)) {
			configurator.deleteDBUser(dbConfiguration);
		}
		configurator.createDBUser(dbConfiguration);
		recreateTables(true, false);
	}

	private DatabaseConfigurator configurator;

	/**
	 * Builds the configurator on the first call through createDatabaseConfigure, then returns that
	 * same instance each time.
	 */
	public DatabaseConfigurator getConfigurator() throws StandardDataModelException {
		if (configurator == null) {
			configurator = createDatabaseConfigure(this.configuration);
		}
		return configurator;
	}

	private DatabaseConfiguration dbConfiguration;

	/**
	 * The first call also builds the configurator, because the configuration is derived with its
	 * help.
	 */
	public DatabaseConfiguration getConfiguration() throws StandardDataModelException {
		if (this.dbConfiguration == null) {
			this.dbConfiguration = DatabaseConfiguration
					.getDatabaseConfiguration(configuration
							.getSessionProperties(), getConfigurator());
		}
		return this.dbConfiguration;
	}

	/**
	 * On the first call it initializes a DirectServiceStoreImpl from the configuration and runs
	 * the session's pre-password-validation setup with the credentials before building the info,
	 * so the store's session is ready when the info is built.
	 */
	public HibernateInfo getHibernateInfo() throws StandardDataModelException,
			DataModelConfigurationException {
		if (this.info == null) {
			DirectServiceStoreImpl store = new DirectServiceStoreImpl();
			store.initialize(this.configuration);
			((HibernateAbstractSession) store.getSession())
					._prePasswordValidationInitialize(this.creds);
			this.info = HibernateInfo.buildInfo(this.configuration, this.creds,
					store);
		}
		return this.info;
	}

	/**
	 * With both flags set, each component drops before it creates, but only its dependencies are
	 * followed, not its dependents.
	 */
	public void recreateTables(boolean create, boolean drop) throws StandardDataModelException {
		DataModelComponent[] components = this.configuration
				.getDataModelComponents();
		// Shared by all top-level calls, so a component already reached as a dependency is skipped
		// when the loop gets to it.
		Set<String> processesComponents = new HashSet<String>();

		HibernateInfo info = null;
		try {
			info = getHibernateInfo();
		} catch (DataModelConfigurationException e) {
			// Callers see only StandardDataModelException subtypes, so the configuration failure
			// is wrapped.
			throw new InternalDataModelException(e);
		}
		DatabaseTypeHelper helper = info.getDatabaseHelper();
		// runtime schema statements are removed before the component tables are dropped
		if (drop && !helper.createForeignKeysWithOnDelete()) {
			String[] extraStatements = SchemaGenerator
					.getRuntimeSchemaStatements(configuration, helper, true);
			if (extraStatements != null) {
				HibernateSession s = info.getSessionManager().getSession();
				try {
					// Drop-time runtime statements pass false as the last argument, while the
					// create-time call below passes true, the same pairing used for the per-script
					// drop and create calls.
					SQLExecutor.executeSQLStatements(extraStatements, s, false);
				} finally {
					s.close();
				}
			}
		}
		for (DataModelComponent component : components) {
			recreateTables(component, processesComponents, info, create, drop);
		}

		if (create && !helper.createForeignKeysWithOnDelete()) {
			// runtime schema statements are applied after the component tables are created
			String[] extraStatements = SchemaGenerator
					.getRuntimeSchemaStatements(configuration, helper, false);
			if (extraStatements != null) {
				HibernateSession s = info.getSessionManager().getSession();
				try {
					SQLExecutor.executeSQLStatements(extraStatements, s, true);
				} finally {
					s.close();
				}
			}
		}
	}

	/**
	 * Example for create, where A depends on B: calling this for A runs B's scripts first and then
	 * A's, and a later call for B finds B's name in the set and does nothing. When only dropping,
	 * dependents go first, so A's tables are removed before B's.
	 */
	public void recreateTables(DataModelComponent component,
			Set<String> processesComponents, HibernateInfo info, boolean create, boolean drop)
			throws InternalDataModelException, ConnectionException {
		if (!processesComponents.contains(component.getName())) {
			if (create) {
				List<DataModelComponent> deps = component.getDependencies();
				if (deps != null) {
					for (DataModelComponent dep : deps) {
						recreateTables(dep, processesComponents, info, create, drop);
					}
				}
			} else if (drop) {
				List<DataModelComponent> deps = component.getDependentComponents();
				if (deps != null) {
					for (DataModelComponent dep : deps) {
						recreateTables(dep, processesComponents, info, create, drop);
					}
				}
			}
			
			HibernateSession session = info.getSessionManager().getSession();
			try {
				String resourceName;
				String[] scripts = null;
				// The create list is read even when dropping, because it becomes the fallback drop
				// list below.
				String[] createScripts = component.getSplitProperty("datamodel.sql.scripts");
				if (drop) {
					String scriptStr = component.getProperty("datamodel.sql.drop.scripts");
					if (scriptStr != null) {
						// Drop script names are separated by single spaces.
						scripts = scriptStr.split(" ");
					}
				}
				// With no drop list, each create script name is dropped through its "-drop.sql"
				// twin. For example, script "foo" on a type with short name "oracle" gives
				// "oracle/uninstall/foo-drop.sql".
				if (scripts == null) {
					scripts = createScripts;
				}
				DatabaseTypeHelper dbType = info.getDatabaseHelper(); 
				if (drop) {
					if (scripts != null) {
						for (String script : scripts) {
							resourceName = dbType.getShortName() + "/uninstall/" + script + "-drop.sql";
							try {
								SQLExecutor.executeSQL(resourceName, dbType, session, false);
							} catch (InternalDataModelException e) {
								throw new InternalDataModelException(
										"Error processing: " + resourceName, e);
							}
						}
					}
					// An empty property turns off the component drop script. A missing one falls
					// back to "uninstall/nrm-<name>-drop.sql", for example
					// "sql-server/uninstall/nrm-core-drop.sql" for component "core".
					String shortName = component.getProperty("datamodel.component.sql.drop.script");
					if (!"".equals(shortName)) {
						if (shortName == null) {
							shortName = "uninstall/nrm-" + component.getName() + "-drop.sql";
						}
						resourceName = dbType.getShortName() + "/" + shortName;
						try {
							SQLExecutor.executeSQL(resourceName, dbType, session, false);
						} catch (InternalDataModelException e) {
							// Rethrown with the resource name so the failing script can be
							// identified.
							throw new InternalDataModelException(
									"Error processing: " + resourceName, e);
						}
					}
				}
				if (create) {
					resourceName = null;
					// The same rule applies on create: empty skips the script, and missing gives
					// "nrm-<name>.sql". The component script runs before the extra create scripts,
					// while on drop the extra scripts run before the component script.
					String shortName = component.getProperty("datamodel.component.sql.script");
					if (!"".equals(shortName)) {
						if (shortName == null) {
							shortName = "nrm-" + component.getName() + ".sql";
						}
						resourceName = dbType.getShortName() + "/" + shortName;
						try {
							SQLExecutor.executeSQL(resourceName,dbType, session, true);
						} catch (InternalDataModelException e) {
							throw new InternalDataModelException(
									"Error processing: " + resourceName, e);
						}
					}
					if (createScripts != null) {
						for (String script : createScripts) {
							resourceName = dbType.getShortName() + "/" + script + ".sql";
							try {
								SQLExecutor.executeSQL(resourceName, dbType, session, true);
							} catch (InternalDataModelException e) {
								throw new InternalDataModelException(
										"Error processing: " + resourceName, e);
							}
						}
					}
				}
			} finally {
				// The session is closed even when a script fails; in that case the name is not
				// added to the set.
				session.close();
			}
			
			// The name is recorded only after its scripts succeed.
			processesComponents.add(component.getName());
		}
	}

	/**
	 * Resolves the helper from the "Type" parameter, then instantiates the configurator class it
	 * names through a no-argument constructor. Any failure, including an unknown type, becomes an
	 * InternalDataModelException whose message carries the original exception's text but no
	 * chained cause.
	 */
	public static DatabaseConfigurator createDatabaseConfigure(
			DataModelConfiguration configuration) throws StandardDataModelException {
		try {
			DatabaseTypeHelper helper = DatabaseType
					.factoryHelper(configuration);
			String configureClassName = helper
					.getDatabaseConfiguratorClass();
			Class configureClass = Class.forName(configureClassName);
			DatabaseConfigurator configurator = (DatabaseConfigurator) configureClass
					.newInstance();
			configurator.setLogger(Logger.getAnonymousLogger());
			return configurator;
		} catch (Exception e) {
			throw new InternalDataModelException(
					"Unable to instantiate the DatabaseConfigureAction: " + e);
		}
	}
}
