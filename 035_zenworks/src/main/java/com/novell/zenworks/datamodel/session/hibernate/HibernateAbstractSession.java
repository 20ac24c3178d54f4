/*
 * Provides the shared session logic for a Hibernate-backed data model: zone and plugin setup,
 * login, rights and licensing checks, and cached lookups of basic object information. Calls must
 * come in order: initialize(config) stores the configuration and zone name, setStore wires the
 * cache, licensing provider, event listeners and rights plugins, then a login method builds the
 * Hibernate info, rights manager and session manager, validates the account and runs the
 * post-login setup. Lookups fill the store's "object-infos" region under lowercased UID, path and
 * parent#name keys, and the evict methods remove those same key forms. Subclasses supply
 * credential validation, account lookup and object hierarchies.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.DataModelPluginConfiguration;
import com.novell.zenworks.datamodel.configuration.DefaultFolderDefinition;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.database.DatabaseCreator;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.DatabaseTypeHelper;
import com.novell.zenworks.datamodel.exceptions.ConnectionException;
import com.novell.zenworks.datamodel.exceptions.DBSchemaValidationException;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.LicenseExpiredException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.exceptions.UnknownObjectTypeException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.assignments.TwoStringsKey;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.objects.zone.Zone;
import com.novell.zenworks.datamodel.resources.ResourceManager;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.services.DirectServiceStoreImpl;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.session.BaseComplianceRightsPlugin;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.ConfigurationProperties;
import com.novell.zenworks.datamodel.session.DataModelColumnEventListener;
import com.novell.zenworks.datamodel.session.DataModelEventListener;
import com.novell.zenworks.datamodel.session.DataModelRightsPlugin;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.session.InternalRightsCategory;
import com.novell.zenworks.datamodel.session.LoginAccount;
import com.novell.zenworks.datamodel.session.SessionLicensingProvider;
import com.novell.zenworks.datamodel.session.SimpleSession;
import com.novell.zenworks.datamodel.session.hibernate.search.SearchPlan;
import com.novell.zenworks.datamodel.utils.DataModelCache;
import com.novell.zenworks.datamodel.utils.DatamodelVersion;
import com.novell.zenworks.datamodel.utils.NameUtil;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.logger.MessageLogger;
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.cfg.Configuration;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.jdbc.Work;

/**
 * Abstract base whose subclasses supply validatePassword, validateToken, getLoginAccount and
 * getObjectHierarchy; everything else here depends on the fields set by initialize, setStore and a
 * login method.
 */
public abstract class HibernateAbstractSession implements SimpleSession
{
	/**
	 * Configuration property key under which the database account mappings are stored
	 */
	private final static String DATABASE_MAPPING = "DATABASE_MAPPING";

	/**
	 * Configuration property key for the audit variant of the account mappings, used in place of
	 * DATABASE_MAPPING whenever the configuration is an audit data model configuration.
	 */
	private final static String AUDIT_DATABASE_MAPPING = "AUDIT_DATABASE_MAPPING";

	/**
	 * Region name in the all-users cache from DirectServiceStoreImpl, shared across sessions;
	 * entries map a lowercased object UID to an array that starts with the object and continues
	 * with its parent's cached hierarchy.
	 */
	protected final static String OBJECT_HIERARCHY_CACHE = "object.hierarchies";
	
	/**
	 * This cache is used to store the information about the logged in information
	 */
	private final static String LOGGED_IN_INFO = "logged.in.info";
	
	/**
	 * The configuration for this session
	 */
	protected DataModelConfiguration configuration;
	
	/**
	 * The resource manager
	 */
	protected ResourceManager resourceManager;
	
	/**
	 * The service store
	 */
	protected InternalServiceStore store;

	/**
	 * The cache from the store
	 */
	protected DataModelCache cache;
	
	/**
	 * The rights manager
	 */
	protected HibernateRightsManager rightsManager;
	
	/**
	 * The list of data model event listeners
	 */
	protected List<DataModelEventListener> listeners = new ArrayList<DataModelEventListener>();

	/**
	 * The list of data model event listeners for columns if any
	 */
	protected List<DataModelColumnEventListener> colListeners = new ArrayList<DataModelColumnEventListener>();

	/**
	 * The list of listeners by object type
	 */
	protected Map<String, List<DataModelEventListener>> listenerMap = new HashMap<String, List<DataModelEventListener>>();

	/**
	 * The list of column listeners by column type
	 */
	protected Map<String, List<DataModelColumnEventListener>> colListenerMap = new HashMap<String, List<DataModelColumnEventListener>>();

	/**
	 * The UID of the authenticated account
	 */
	protected String authenticatedUID;
	
	/**
	 * The session manager
	 */
	private HibernateSessionManager sessionManager;
	
	/**
	 * Information about the hibernate mapping
	 */
	private HibernateInfo hibernateInformation;
	
	/**
	 * The name and the unique ID of the zone
	 */
	private String zoneName;
	/**
	 * Stays null until login: createDefaultFolders sets it to a newly created zone, then
	 * determineZoneUID replaces it with the first Zone row read back from the database.
	 */
	private String zoneUID;
	
	/**
	 * whether the module is logged in as within the module (isSystem == true) or an external consumer
	 */
	private boolean isSystemAccount = false;

	/**
	 * The licensing provider
	 */
	private SessionLicensingProvider licensingProvider;

	/**
	 * The rights plugins by DM plugin name
	 */
	private Map<String, DataModelRightsPlugin> rightsPluginsByDMPlugin = new HashMap<String, DataModelRightsPlugin>();
	/**
	 * Maps each rights component name to the plugin that declared it; the first plugin to claim a
	 * component keeps it and later claims are only logged.
	 */
	private Map<String, DataModelRightsPlugin> rightsPluginsByRightComponent = new HashMap<String, DataModelRightsPlugin>();
	/**
	 * Plugins in the order of the plugin configurations; this order decides which definition of a
	 * rights category is stored first and which are merged into it.
	 */
	private List<DataModelRightsPlugin> rightsPlugins = new ArrayList<DataModelRightsPlugin>();

	/**
	 * The list of rights categories definitions
	 */
	protected Map<String, InternalRightsCategory> rightsCategories = new LinkedHashMap<String, InternalRightsCategory>();
	/**
	 * Receives an entry only the first time a category key is seen, so later definitions are
	 * merged into the instance already stored here.
	 */
	protected Map<String, InternalRightsCategory> rightsCategoriesByShortKey = new LinkedHashMap<String, InternalRightsCategory>();
	/**
	 * Set to true after the category loop in _postPasswordValidationInitialize, even when one
	 * plugin's definitions failed to load.
	 */
	private boolean rightsCategoriesLoaded = false;

	/**
	 * Cache region for effective rights entries keyed by the string form of a TwoStringsKey of the
	 * logged-in UID and an object UID or path.
	 */
	private static final String ADMIN_EFFECTIVE_RIGHTS = "admin.effective.rights";

	/**
	 * Validates the password and gets the user account
	 * 
	 * @param username the username
	 * @param password the password
	 * @return the user account
	 * @throws StandardDataModelException if there is a problem
	 */
	protected abstract LoginAccount validatePassword(String username, String password) throws InvalidCredentialsException, StandardDataModelException;
	
	/**
	 * Token counterpart of validatePassword; login(ZenAuthenticationToken) calls it while
	 * isSystemAccount is temporarily true.
	 */
	protected abstract LoginAccount validateToken(ZenAuthenticationToken token) throws InvalidCredentialsException, StandardDataModelException;

	/**
	 * Gets the user account
	 * 
	 * @param uid the UID of the user
	 * @return the user account
	 * @throws StandardDataModelException if there is a problem
	 */
	protected abstract LoginAccount getLoginAccount(String uid) throws StandardDataModelException;
	
	/**
	 * Determines whether this model requires a login or not
	 *
	 * @return true if a login is required
	 */
	public boolean requiresLogin()
	{
		// This base class always requires a login; a subclass may override to return false.
		return true;
	}

	/**
	 * Determines whether the user account is a super administrator
	 * 
	 * @return true if the user account is a super administrator, false if not
	 */
	public boolean isSuperUserLoggedIn() throws StandardDataModelException
	{
		// System logins bypass the cached login information entirely, so no account lookup happens
		// for them; during login validation the flag is also true, which lets rights checks pass
		// while the account is still being resolved.
		if (isSystemAccount)
		{
			return true;
		}
		
		// May trigger a fresh account load through getLoginAccount when the cached entry has been
		// evicted or has expired.
		LoggedInInformation loggedInInfo = getLoggedInInformation();
		return loggedInInfo.isSuperAdministrator();
	}
	
	/**
	 * Gets the login name
	 * 
	 * @return the login name
	 * @throws StandardDataModelException if there is a problem
	 */
	public String getLoginName() throws StandardDataModelException
	{
		return getLoggedInInformation().getLoginName();
	}
	
	/**
	 * Reads the login information from the store cache and rebuilds it from
	 * getLoginAccount(authenticatedUID) when absent; authenticatedUID is passed as it stands, so
	 * before any login the subclass receives null.
	 */
	LoggedInInformation getLoggedInInformation() throws StandardDataModelException
	{
		LoggedInInformation info = (LoggedInInformation) cache.get(LOGGED_IN_INFO, LOGGED_IN_INFO);
		if (info == null)
		{
			LoginAccount account = getLoginAccount(authenticatedUID);
			info = new LoggedInInformation(account.isSuperAdministrator(), account.getLoginName());
			// The region is configured only once, with the same arguments the login methods use,
			// so whichever path fills it first sets its limits.
			if (!cache.isConfigured(LOGGED_IN_INFO))
			{
				cache.configureCache(LOGGED_IN_INFO, 1, 300, 300);
			}
			// Region and key share one name, so each store cache holds a single login entry; it is
			// overwritten on every login through that cache.
			cache.put(LOGGED_IN_INFO, LOGGED_IN_INFO, info);
		}
		return info;
	}
	
	/**
	 * Determines whether the name is of a valid form
	 * 
	 * @param name the name
	 * @return true if of a valid form, false if not
	 */
	public boolean isValidName(String name)
	{
		return NameUtil.isValidName(name);
	}
	
	/**
	 * Makes a valid name of the supplied string
	 * 
	 * @param name the name
	 * @return the valid name
	 */
	public String makeValidName(String name)
	{
		return NameUtil.makeValidName(name);
	}

	/**
	 * Must run before setStore and any login, because both read the configuration stored here; a
	 * configuration without a Zone parameter is rejected at once.
	 */
	public void initialize(DataModelConfiguration config) throws DataModelConfigurationException, InternalDataModelException
	{
		configuration = config;
		
		zoneName = config.getParameter("Zone");
		
		if (zoneName == null)
		{
			throw new DataModelConfigurationException("No Zone supplied in the configuration file: " + configuration.getMainConfigFile());
		}
	}
	
	/**
	 * Needs initialize to have run, since it reads extended component properties from the
	 * configuration; the store supplies the cache and resource manager used by every lookup below.
	 */
	public void setStore(InternalServiceStore store) throws InternalDataModelException
	{
		this.store = store;
		cache = store.getCache();
		resourceManager = store.getResourceManager();
		
		// initialize the licensing provider
		String[] licensingProviders = configuration.getExtendedComponentProperties("datamodel.licensing.provider");
		// Zero or one licensing provider is allowed; with more than one, setStore fails and the
		// message lists every configured class name, each followed by ", ".
		if (licensingProviders != null)
		{
			if (licensingProviders.length > 1)
			{
				StringBuffer buff = new StringBuffer("Multiple licensing providers defined: ");
				for (String l : licensingProviders)
				{
					buff.append(l).append(", ");
				}
				throw new InternalDataModelException(buff.toString());
			}
			
			try
			{
				// The class is loaded reflectively and needs a public no-argument constructor; a
				// missing class, failed cast or failing initialize is wrapped into one
				// InternalDataModelException naming the class.
				Class providerClass = Class.forName(licensingProviders[0]);
				licensingProvider = (SessionLicensingProvider) providerClass.newInstance();
				licensingProvider.initialize(store);
			}
			catch (Exception e)
			{
				throw new InternalDataModelException("Unable to instantiate licensing provider: " + licensingProviders[0], e);
			}
		}
		
		// initialize the list of listeners
		String[] listeners = configuration.getExtendedComponentProperties("datamodel.event.listeners");
		if (listeners != null)
		{
			for (String listenerClassname : listeners)
			{
				try
				{
					Class listenerClass = Class.forName(listenerClassname);
					Object o = listenerClass.newInstance();
					// Classes that do not implement DataModelEventListener are skipped without a
					// warning, and a listener that fails to load or initialize is logged while the
					// remaining ones are still processed.
					if (o instanceof DataModelEventListener)
					{
						DataModelEventListener listener = (DataModelEventListener) o;
						listener.initialize(store);
						this.listeners.add(listener);
						
						// A listener with null object types stays in the general list but is
						// absent from listenerMap; one declaring {"Device","User"} is appended to
						// both the "Device" and "User" lists.
						String[] types = listener.getObjectTypes();
						if (types != null)
						{
							for (String type : types)
							{
								List<DataModelEventListener> list = listenerMap.get(type);
								if (list == null)
								{
									list = new ArrayList<DataModelEventListener>();
									listenerMap.put(type, list);
								}
								list.add(listener);
							}
						}
					}
				}
				catch (Exception e)
				{
					store.getLogger(getClass().getName()).warn("Failed to instantiate and initialize the listener: " + listenerClassname, e);
				}
			}
		}
		
		// initialize the column listeners
		registerListenersForColumns();
		
		// initialize the list of rights plugins
		DataModelPluginConfiguration[] components = configuration.getPluginConfigurations();
		// Each data model plugin configuration gets exactly one rights plugin, either the
		// configured class or the BaseComplianceRightsPlugin default.
		if (components != null)
		{
			for (DataModelPluginConfiguration component : components)
			{
				DataModelRightsPlugin rightsPlugin = null;
				
				// A configured class that cannot be loaded, instantiated or cast leaves
				// rightsPlugin null, so the default plugin is used and only a warning is logged.
				String defaultRightsPluginProp = component.getRightsPlugin();
				if (defaultRightsPluginProp != null)
				{
					try
					{
						Class clss = Class.forName(defaultRightsPluginProp);
						Object o = clss.newInstance();
						rightsPlugin = (DataModelRightsPlugin) o;
					}
					catch (Exception e)
					{
						store.getLogger(getClass().getName()).warn("Failed to instantiate the rights plugin: " + defaultRightsPluginProp, e);
					}
				}
				
				if (rightsPlugin == null)
				{
					rightsPlugin = new BaseComplianceRightsPlugin();
				}
				// Unlike instantiation, initialization runs outside the try block, so an exception
				// here propagates out of setStore.
				rightsPlugin.initialize(component, store);
				
				rightsPlugins.add(rightsPlugin);
				// Keyed by the data model plugin name; two configurations with the same name keep
				// only the later plugin in this map, while both stay in rightsPlugins.
				rightsPluginsByDMPlugin.put(component.getName(), rightsPlugin);
				String[] rightsComponents = rightsPlugin.getRightsComponents();
				if (rightsComponents != null)
				{
					for (String comp : rightsComponents)
					{
						// First registration wins: a component already mapped keeps its original
						// plugin and the duplicate is reported as a warning.
						if (!rightsPluginsByRightComponent.containsKey(comp))
						{
							rightsPluginsByRightComponent.put(comp, rightsPlugin);
						}
						else
						{
							store.getLogger(getClass().getName()).warn("WARNING: duplicate rights component defined: " + comp);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Each call instantiates and appends a fresh set of column listeners, so calling it again
	 * beyond setStore registers every configured listener a second time.
	 */
	public void registerListenersForColumns()
	{
		String[] listeners = configuration.getExtendedComponentProperties("datamodel.event.column.listeners");
		if (listeners != null)
		{
			for (String listenerClassname : listeners)
			{
				try
				{
					Class listenerClass = Class.forName(listenerClassname);
					Object o = listenerClass.newInstance();
					if (o instanceof DataModelColumnEventListener)
					{
						DataModelColumnEventListener listener = (DataModelColumnEventListener) o;
						listener.initialize(store);
						this.colListeners.add(listener);
						
						String[] types = listener.getColumnTypes();
						if (types != null)
						{
							for (String type : types)
							{
								List<DataModelColumnEventListener> list = colListenerMap.get(type);
								if (list == null)
								{
									list = new ArrayList<DataModelColumnEventListener>();
									colListenerMap.put(type, list);
								}
								list.add(listener);
							}
						}
					}
				}
				catch (Exception e)
				{
					store.getLogger(getClass().getName()).warn("Failed to instantiate and initialize the listener: " + listenerClassname, e);
				}
			}
		}
	}

	/**
	 * Login sequence: connect with the "administration" database identity, validate the
	 * credentials, record the account UID and cache its login information, then run the post-login
	 * setup.
	 */
	public void login(String username, String password) throws InvalidCredentialsException, StandardDataModelException, DataModelConfigurationException
	{
		// Held true while the session is wired up and the credentials are checked, so rights
		// checks made during validation pass; the finally block clears it even when validation
		// throws.
		isSystemAccount = true;
		
		try
		{
			// Chooses the database account through getHibernateInfo, which prefers User and
			// Password parameters in the configuration over the identity mapping.
			_prePasswordValidationInitialize("administration");
			
			LoginAccount la = validatePassword(username, password);
			authenticatedUID = la.getUID();
			
			// The cache is null only when setStore was never called; otherwise the login
			// information is primed here so getLoggedInInformation needs no account lookup right
			// after login.
			if (cache != null)
			{
				LoggedInInformation loggedInInfo = new LoggedInInformation(la.isSuperAdministrator(), la.getLoginName());
				if (!cache.isConfigured(LOGGED_IN_INFO))
				{
					cache.configureCache(LOGGED_IN_INFO, 1, 300, 300);
				}
				cache.put(LOGGED_IN_INFO, LOGGED_IN_INFO, loggedInInfo);
			}
		}
		finally
		{
			isSystemAccount = false;
		}
		// Runs only after validation succeeded and with isSystemAccount already false; an
		// exception from it leaves authenticatedUID and the cached login information in place.
		_postPasswordValidationInitialize();
	}

	/**
	 * Connects under the mapped identity without validating any credentials and leaves
	 * authenticatedUID as it was, so rights checks afterwards use whatever UID was set earlier.
	 */
	public void loginVirtually(String identity) throws InvalidCredentialsException, DataModelConfigurationException, StandardDataModelException
	{
		_prePasswordValidationInitialize(identity);
				
		isSystemAccount = false;
		_postPasswordValidationInitialize();
	}

	/**
	 * Mirrors the password login but validates a ZenAuthenticationToken; the same flag handling
	 * and cache priming apply.
	 */
	public void login(ZenAuthenticationToken token) throws InvalidCredentialsException, StandardDataModelException, DataModelConfigurationException
	{
		isSystemAccount = true;
		
		try
		{
			_prePasswordValidationInitialize("administration");
			
			LoginAccount la = validateToken(token);
			authenticatedUID = la.getUID();
			
			if (cache != null)
			{
				LoggedInInformation loggedInInfo = new LoggedInInformation(la.isSuperAdministrator(), la.getLoginName());
				if (!cache.isConfigured(LOGGED_IN_INFO))
				{
					cache.configureCache(LOGGED_IN_INFO, 1, 300, 300);
				}
				cache.put(LOGGED_IN_INFO, LOGGED_IN_INFO, loggedInInfo);
			}
		}
		finally
		{
			isSystemAccount = false;
		}
		_postPasswordValidationInitialize();
	}

	/**
	 * Keeps isSystemAccount true after login, so every verify method becomes a no-op and
	 * isSuperUserLoggedIn returns true without loading any account.
	 */
	public void loginAsSystem(String identity) throws DataModelConfigurationException, StandardDataModelException
	{
		_prePasswordValidationInitialize(identity);
				
		isSystemAccount = true;
		_postPasswordValidationInitialize();
	}
	
	/**
	 * Credentials supplied here are written into the configuration's User and Password parameters,
	 * which getHibernateInfo then prefers; they remain in the configuration, so later logins
	 * through the same configuration use them as well.
	 */
	public void _prePasswordValidationInitialize(UserPasswordCredentials creds) throws DataModelConfigurationException, StandardDataModelException
	{
		if (creds != null)
		{
			configuration.setParameter("User", creds.getUser());
			configuration.setParameter("Password", creds.getPassword());
		}
		_prePasswordValidationInitialize("");
		// Set after the connection is built and left true; the caller is expected to continue with
		// _postPasswordValidationInitialize.
		isSystemAccount = true;
	}
	
	/**
	 * Must precede any call that opens a Hibernate session, since sessionManager is taken from the
	 * new HibernateInfo; each call also replaces the rights manager, discarding whatever that
	 * manager had built up.
	 */
	public void _prePasswordValidationInitialize(String identity) throws DataModelConfigurationException, StandardDataModelException
	{
		hibernateInformation = getHibernateInfo(identity);
		
		rightsManager = new HibernateRightsManager(this, cache);
		
		sessionManager = hibernateInformation.getSessionManager();
	}

	/**
	 * Runs after credentials are accepted: optionally builds or rebuilds the schema content,
	 * resolves the zone UID, loads the rights categories and, for non-audit configurations, checks
	 * the data model version.
	 */
	protected void _postPasswordValidationInitialize() throws StandardDataModelException
	{
		// Create is checked first, so when both flags are set only the default folders are created
		// and the tables are not rebuilt.
		if (configuration.getBooleanParameter("Create", false))
		{
			createDefaultFolders();
		}
		else if (configuration.getBooleanParameter("Clean", false))
		{
			// step 1: recreate the tables
			DatabaseCreator creator = new DatabaseCreator(configuration, hibernateInformation);
			// Two recreate passes run with opposite flag pairs in this order before the default
			// folders are created again on the rebuilt tables.
			creator.recreateTables(false, true);
			creator.recreateTables(true, false);
			
			// step 2: recreate the default folders
			createDefaultFolders();
		}

		// Runs after any creation so that a zone saved just above is read back; without Create or
		// Clean it picks up the zone that already exists.
		determineZoneUID();
		
		// load the rights categories definitions
		for (DataModelRightsPlugin plugin : rightsPlugins)
		{
			try
			{
				InternalRightsCategory[] defs = plugin.getRightsCategoryDefinitions();
				if (defs != null)
				{
					for (InternalRightsCategory def : defs)
					{
						// Root UIDs are pushed into the definition before merging, so merged
						// categories already carry the plugin's root.
						if (plugin.checkRootForRights())
						{
							def.updateRightRootUIDs(plugin.getRootUID());
						}

						// Categories are merged by key: the first definition is stored in both
						// maps and later definitions with the same key are merged into it.
						InternalRightsCategory existing = rightsCategories.get(def.getKey());
						if (existing == null)
						{
							rightsCategories.put(def.getKey(), def);
							rightsCategoriesByShortKey.put(def.getShortCategoryKey(), def);
						}
						else
						{
							existing.mergeWith(def);
						}
					}
				}
			}
			catch (StandardDataModelException e) {
				// A failure in one plugin is printed and skipped; categories from the other
				// plugins still load.
				e.printStackTrace();
			}
		}

		rightsCategoriesLoaded = true;

		// Audit configurations skip the excluded-version check.
		if ( ! configuration.isAuditDataModelConfiguration() )
		{
			// check for excluded versions
			String version = DatamodelVersion.getInstance().getVersion();
			boolean excluded = false;
			if ( version != null ) 
			{
				// The count query returns a single row; for example, a count of 1 means the
				// running data model version is listed as excluded, and login fails with a schema
				// validation error.
				List<Long> l = simpleQuery("select count(exdm.version) from ExcludedDMVersion "
					+ "exdm where exdm.version = ?", version);
				excluded = l.get(0) > 0 ? true : false;
				if ( excluded )
				{
					MessageLogger.debugAlways(
						"HibernateAbstractSession", "Version " + version + " is excluded from database");
					throw new DBSchemaValidationException("Version " + version + " is excluded from database");
				}
			}
		}
	}

	/**
	 * Only the cached login information is removed; authenticatedUID, the system flag and the
	 * session manager stay set, and an eviction failure is ignored.
	 */
	public void logout()
	{
		if (cache != null)
		{
			try
			{
				cache.evict(LOGGED_IN_INFO, LOGGED_IN_INFO);
			}
			catch (InternalDataModelException dmEx)
			{}
		}
	}
	
	/**
	 * Returns null for anyone who is not a super administrator or system login; audit
	 * configurations report the audit mappings, although the regular mappings are still loaded
	 * first.
	 */
	public ConfigurationProperties[] getConfigurationProperties() throws StandardDataModelException
	{
		ConfigurationProperties[] props = null;
		if (isSuperUserLoggedIn())
		{
			DatabaseAccountMappings mappings = getDatabaseAccountMappings();
			if (configuration.isAuditDataModelConfiguration()) {
				mappings = getAuditDatabaseAccountMappings();
			}
			props = mappings.getProperties();
		}
		return props;
	}
	
	public String getZoneUID()
	{
		return zoneUID;
	}
	
	public HibernateInfo getHibernateInformation()
	{
		return hibernateInformation;
	}
	
	public Configuration getHibernateConfiguration()
	{
		return hibernateInformation.getConfiguration();
	}
	
	public DatabaseType getDatabaseType()
	{
		return getDatabaseHelper().getType();
	}

	public DatabaseTypeHelper getDatabaseHelper()
	{
		return hibernateInformation.getDatabaseHelper();
	}
	
	public SessionLicensingProvider getLicensingProvider()
	{
		return licensingProvider;
	}

	public abstract String[] getObjectHierarchy(String uid) throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Cache keys are normalized the same way throughout: UIDs are always lowercased, while paths
	 * starting with "/" keep their case on a case-sensitive database; "ABC" becomes "abc". The
	 * cache is shared by all users, so the eviction affects every session.
	 */
	public void evictObjectHierarchyCacheForUID(String uid)
	{
		try
		{
		    if(!uid.startsWith("/") || !isCaseSensitive())
		    	uid = uid.toLowerCase();
			DirectServiceStoreImpl.getAllUsersCache().evict(OBJECT_HIERARCHY_CACHE, uid);
		}
		catch (InternalDataModelException e)
		{
			store.getLogger(getClass().getName()).debug("Failed to evict the object hierarchy from the object hierarchy cache: " + uid, e);
		}
	}

	/**
	 * Tries three sources in turn: the cached hierarchy for the uid as given, the cached hierarchy
	 * of the parent extended by one entry, and finally an HQL query over internal paths whose
	 * result is cached.
	 */
	public String[] getObjectHierarchyNoRights(String uid) throws ObjectNotFoundException, StandardDataModelException
	{
		Calendar c = Calendar.getInstance();
		
		String [] hierarchy = (String[]) DirectServiceStoreImpl.getAllUsersCache().get(OBJECT_HIERARCHY_CACHE, uid);
	
		if(hierarchy == null)
		{
			// use the zenobject
			BasicObjectInformation info = getBasicInformation(uid);
			BasicObject o = info.getBasicObject();
			
			String parentUid = o.getParentUID();
			
			String[] hierarchyparent = (String[]) DirectServiceStoreImpl.getAllUsersCache().get(OBJECT_HIERARCHY_CACHE, parentUid);
					
			if(hierarchyparent != null)
			{
				// Prepends the object to its parent's chain; a parent hierarchy [p, gp, root]
				// yields [uid, p, gp, root].
				hierarchy = new String[hierarchyparent.length + 1];
				// The first element is the uid argument as passed, while the cache key below is
				// the object's lowercased UID.
				hierarchy[0] = uid;
				for(int i = 1; i < hierarchy.length; i++)
				{
					hierarchy[i] = hierarchyparent[i-1];
				}
				
				DirectServiceStoreImpl.getAllUsersCache().put(OBJECT_HIERARCHY_CACHE, o.getUID().toLowerCase(), hierarchy);			
			}
			else
			{		
				// if the hierarchy caches don't have this in the cache 
				// then use the heavier way to calculate the hierarchy
				HibernateSession s = getHibernateSession();	
				try
				{	
		   	    	boolean closed = false;
		  			HibernateTransaction t = s.beginTransaction();
					try
					{
						// Matches the object itself by equal InternalPath plus the rows accepted
						// by the database helper's hierarchy phrase; descending path order puts
						// "/a/b/c" before "/a/b" before "/a", deepest first.
						Query q = s.getSession().createQuery(
							    "select parent.UID from ZENObject obj, ZENObject parent where obj.UID=? and " +
							    		"(obj.InternalPath=parent.InternalPath or (parent.InternalPath is not null and " + getDatabaseHelper().getHierarchyHQLPhrase() + ")) order by parent.InternalPath desc");
		
						q.setParameter(0, o.getUID());
						
						List l = q.list();
						
						// Committed before the array is built; the closed flag stops the finally
						// block from closing the transaction a second time.
						t.commitAndClose();
						closed = true;
						
						hierarchy = new String[l.size()];
						hierarchy = (String[]) l.toArray(hierarchy);
				
						// cache this for future.
						DirectServiceStoreImpl.getAllUsersCache().put(OBJECT_HIERARCHY_CACHE, o.getUID().toLowerCase(), hierarchy);
					}
					catch (HibernateException e)
					{
						// On a Hibernate failure the transaction is rolled back and the exception
						// is passed to the session's handleException.
						t.rollbackAndClose();
						closed = true;
						s.handleException(e);
					}
					finally
					{
						if (!closed)
						{
							// Reached only when neither branch closed the transaction, such as
							// after a non-Hibernate runtime exception, and commits without raising
							// a further error.
							t.commitAndCloseNoException();
						}						
					}										
				}
				catch (HibernateException e)
				{
					// Covers failures of beginTransaction itself by closing the whole session
					// before handling the exception.
					s.closeCompletely();
					s.handleException(e);
				}
			}
		}				
		return hierarchy;
	}
	
	/**
	 * Creates the default folders
	 * 
	 * @throws StandardDataModelException if there is a problem
	 * @throws ConnectionException 
	 */
	private void createDefaultFolders() throws StandardDataModelException
	{
		// Saves a new zone and then creates every configured default folder; the zone is not
		// looked up first, so each run saves another zone with a fresh random GUID.
		HibernateSession s = getHibernateSession();	
		try
		{	
            boolean closed = false;
            HibernateTransaction t = s.beginTransaction();
			try
			{
				Zone zone = new Zone();
				zone.setUID(RandomGUID.genRandomGUID(true));
				zone.setName(zoneName);
				zone.setPrimaryType("Zone");
				// The zone path is "/" followed by the zone name, so a zone named "Corp" gets
				// "/Corp".
				zone.setPath("/" + zoneName);
				zone.setDeletable(false);
				s.getSession().save(zone);
				
				zoneUID = zone.getUID();
				
				DefaultFolderDefinition[] defs = configuration.getDefaultFolderDefinitions();
				for (DefaultFolderDefinition def : defs)
				{
					// Clearing the UID forces createDefaultFolder to look the folder up or create
					// it again, since it skips definitions that already carry a UID.
					def.setUID(null);
					createDefaultFolder(def);
				}

                t.commitAndClose();
                closed = true;
			}
			catch (HibernateException e)
			{
                t.rollbackAndClose();
                closed = true;
                s.handleException(e);
			}
			finally
			{
                if (!closed)
                {
                    // Here an unclosed transaction is rolled back, whereas the hierarchy lookup
                    // commits in the same situation.
                    t.rollbackAndClose();
                }
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}
	
	/**
	 * Works on definitions without a UID: parents are handled first by recursion and their UID is
	 * read back, so a parent shared by several folders is resolved only once per run. For example,
	 * a "Servers" definition under "Devices" first creates or finds "Devices", then uses its UID
	 * as ParentUID.
	 */
	public void createDefaultFolder(DefaultFolderDefinition def) throws StandardDataModelException
	{
		if (def.getUID() == null)
		{
			String parentUID = null;
			if (def.getParentFolder() != null)
			{
				createDefaultFolder(def.getParentFolder());
				parentUID = def.getParentFolder().getUID();
			}

			// Definitions with a resource key store a resource placeholder as the name instead of
			// the literal name.
			String name = def.getResourceKey() == null ? def.getName() : ResourceManager.makePlaceHolder(def.getResourceKey());
			
			HibernateSession s = getHibernateSession();	
			try
			{	
	            boolean closed = false;
	            HibernateTransaction t = s.beginTransaction();
				try
				{
					Query q;
					// Root folders need the "is null" form, because an equality comparison with a
					// null parameter never matches in SQL.
					if (parentUID == null)
					{
						q = s.getSession().createQuery("from Folder f where f.ParentUID is null and f.InternalName=?");
						q.setParameter(0, name);
					}
					else 
					{
						q = s.getSession().createQuery("from Folder f where f.ParentUID=? and f.InternalName=?");
						q.setParameter(0, parentUID);
						q.setParameter(1, name);
					}
					// Limiting to one row keeps uniqueResult from failing when duplicate folders
					// already exist.
					q.setMaxResults(1);

					// An existing folder with the same parent and internal name is reused, so
					// repeated runs do not create duplicates of it.
					Folder f = (Folder) q.uniqueResult();
					if (f == null)
					{					
						try {
							f = (Folder) def.getObjectDefinition().getObjectClass().newInstance();
						} catch (InstantiationException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
						f.setParentUID(parentUID);
						f.setName(name);
						f.setInternalPath(def.getObjectPath());
						f.setUID(RandomGUID.genRandomGUID(true));
						f.setSubType(def.getObjectDefinition().getSubType());
						f.setDeletable(false);
						s.getSession().save(f);		
						
					}
					
					// Records the folder UID in the definition so child definitions and later
					// calls can use it as their parent.
					def.setUID(f.getUID());					
	                t.commitAndClose();
	                closed = true;
				}
				catch (HibernateException e)
				{
	                t.rollbackAndClose();
	                closed = true;
	                s.handleException(e);
				}
				finally
				{
	                if (!closed)
	                {
	                    t.rollbackAndClose();
	                }
				}
			}
			catch (HibernateException e)
			{
				s.closeCompletely();
				s.handleException(e);
			}
		}
	}
	
	/**
	 * Pattern shared by the author, publish, view, modify and delete checks: system logins skip
	 * them, the rights plugin is found by the object's data model plugin name, and no plugin or
	 * null rights means nothing is checked. Otherwise the rights are checked against the object at
	 * the UID the plugin picks, while the actual object drives the self check, the error message
	 * and licensing.
	 */
	public void verifyAuthorRights(BasicObjectInformation info) throws StandardDataModelException, ObjectNotFoundException
	{
		if (!isSystemAccount)
		{
			DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(info.getDefinition().getPlugin().getName());
			if (plugin != null)
			{
				String uid = plugin.getUIDToCheckForAuthorRights(info);
				BasicRight[] rights = plugin.getNeededAuthorRights(info);
				if (rights != null)
				{
					verifyRights(getBasicInformation(uid).getBasicObject(), info.getBasicObject(), rights, true);
				}
			}
		}
	}
	
	public void verifyPublishRights(BasicObjectInformation info) throws StandardDataModelException, ObjectNotFoundException
	{
		if (!isSystemAccount)
		{
			DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(info.getDefinition().getPlugin().getName());
			if (plugin != null)
			{
				String uid = plugin.getUIDToCheckForPublishRights(info);
				BasicRight[] rights = plugin.getNeededPublishRights(info);
				if (rights != null)
				{
					verifyRights(getBasicInformation(uid).getBasicObject(), info.getBasicObject(), rights, true);
				}
			}
		}
	}
	
	public void verifyViewRights(BasicObjectInformation info) throws StandardDataModelException, ObjectNotFoundException
	{
		if (!isSystemAccount)
		{
			DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(info.getDefinition().getPlugin().getName());
			if (plugin != null)
			{
				String uid = plugin.getUIDToCheckForViewRights(info);
				BasicRight[] rights = plugin.getNeededViewRights(info);
				if (rights != null)
				{
					// View is the only one of these checks that passes false for requireLicensing,
					// so viewing needs no licensed plugin.
					verifyRights(getBasicInformation(uid).getBasicObject(), info.getBasicObject(), rights, false);
				}
			}
		}
	}
	
	public void verifyModifyRights(BasicObjectInformation info) throws StandardDataModelException, ObjectNotFoundException
	{
		if (!isSystemAccount)
		{
			DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(info.getDefinition().getPlugin().getName());
			if (plugin != null)
			{
				String uid = plugin.getUIDToCheckForModifyRights(info);
				BasicRight[] rights = plugin.getNeededModifyRights(info);
				if (rights != null)
				{
					verifyRights(getBasicInformation(uid).getBasicObject(), info.getBasicObject(), rights, true);
				}
			}
		}
	}
	
	public void verifyDeleteRights(BasicObjectInformation info) throws StandardDataModelException, ObjectNotFoundException
	{
		if (!isSystemAccount)
		{
			DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(info.getDefinition().getPlugin().getName());
			if (plugin != null)
			{
				String uid = plugin.getUIDToCheckForDeleteRights(info);
				BasicRight[] rights = plugin.getNeededDeleteRights(info);
				if (rights != null)
				{
					verifyRights(getBasicInformation(uid).getBasicObject(), info.getBasicObject(), rights, true);
				}
			}
		}
	}
	
	/**
	 * Verifies that the logged in object has rights to create an object with the supplied rights
	 * 
	 * @param parentInfo information about the parent object where the object will be created
	 * @param objectInfo information about the object to be created
	 * @throws StandardDataModelException if there is a problem
	 * @throws ObjectNotFoundException if the object isn't found
	 */
	public void verifyCreateRights(BasicObjectInformation parentInfo, ObjectDefinition objectInfo) throws StandardDataModelException, ObjectNotFoundException
	{
		if (!isSystemAccount)
		{
			DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(objectInfo.getPlugin().getName());
			if (plugin != null)
			{
				String uid = plugin.getUIDToCheckForCreateRights(parentInfo, objectInfo);
				BasicRight[] rights = plugin.getNeededCreateRights(parentInfo, objectInfo);
				if (rights != null)
				{
					// The object being created does not exist yet, so the parent's object stands
					// in as the actual object for the self check, the error message and licensing.
					verifyRights(getBasicInformation(uid).getBasicObject(), parentInfo.getBasicObject(), rights, true);
				}
			}
		}
	}

	/**
	 * Verifies that the logged in object has the rights required for the supplied object.
	 * 
	 * @param object the object as a basic object
	 * @param rights the rights required
	 * @param requireLicensing whether the plugin of each right must be licensed
	 */
	public void verifyRights(BasicObject object, BasicRight[] rights, boolean requireLicensing) throws ObjectNotFoundException, StandardDataModelException
	{
		// The same object serves as both the plugin object and the actual object.
		verifyRights(object, object, rights, requireLicensing);
	}
	
	/**
	 * Verifies that the logged in object has the rights required for the supplied object.
	 * 
	 * @param pluginObject the object as a basic object that was retrieved from the plugin
	 * @param actualObject the actual object to verify the rights for
	 * @param rights the rights required
	 * @param requireLicensing whether the plugin of each right must be licensed
	 */
	public void verifyRights(BasicObject pluginObject, BasicObject actualObject, BasicRight[] rights, boolean requireLicensing) throws ObjectNotFoundException, StandardDataModelException
	{
		// Rights are checked one at a time and the first one missing throws; for each right the
		// access check comes before the licensing check, and an empty array passes.
		for (BasicRight right : rights)
		{
			if (!hasRights(pluginObject, actualObject, right.getComponent(), right.getRight()))
			{
				// For example, login "admin" lacking right 4 of component "Bundle" on
				// "/Devices/X", checked via "/Devices", reads "admin: /Devices/X(/Devices)
				// [Bundle/0x4]".
				throw new InsufficientRightsException(getLoginName() + ": " + actualObject.getPath() + "(" + pluginObject.getPath() + ") [" + right.getComponent() + "/0x" + Long.toHexString(right.getRight()) + "]");
			}
			
			// Licensing is checked only when requested, outside system logins and with a provider
			// configured; an account acting on its own object is exempt, and a component without a
			// plugin only logs a warning.
			if (requireLicensing && !isSystemAccount && licensingProvider != null)
			{
				if (!actualObject.getUID().equals(authenticatedUID))
				{
					DataModelRightsPlugin plugin = rightsPluginsByRightComponent.get(right.getComponent());
					if (plugin == null)
					{
						store.getLogger(getClass().getName()).warn("WARNING: No plugin for rights component: " + right.getComponent());
					}
					else
					{
						if (!licensingProvider.isPluginLicensed(plugin.getDataModelPluginName()))
						{
							throw new LicenseExpiredException(plugin.getDataModelPluginName());
						}
					}
				}
			}
		}
	}
	
	/**
	 * Verifies that the logged in object has the rights to the object for the supplied component
	 * 
	 * @param objectUID the UID of the object
	 * @param component the component name
	 * @param rights the rights required
	 * @param requireLicensing whether the plugin of the component must be licensed
	 */
	public void verifyRights(String objectUID, String component, long rights, boolean requireLicensing) throws ObjectNotFoundException, StandardDataModelException
	{
		// Resolves a UID or a path through getBasicInformation, so an unknown object throws
		// ObjectNotFoundException before any rights check.
		verifyRights(getBasicInformation(objectUID).getBasicObject(), component, rights, requireLicensing);
	}

	/**
	 * Verifies that the logged in object has the rights to the object for the supplied component
	 * 
	 * @param object the object
	 * @param component the component name
	 * @param rights the rights required
	 * @param requireLicensing whether the plugin of the component must be licensed
	 */
	public void verifyRights(BasicObject object, String component, long rights, boolean requireLicensing) throws ObjectNotFoundException, StandardDataModelException
	{
		// inventoried objects are checked against the inventory component
		if ((object != null) && (object.getInternalPath() != null) && (object.getInternalPath().contains("~inventoried~")))
		{
			// Any object whose internal path contains "~inventoried~" is checked against the
			// "Inventory" component whatever component was passed, and licensing then follows that
			// component's plugin as well.
			component = "Inventory";
		}
		verifyRights(object, object, component, rights, requireLicensing);
	}

	/**
	 * Verifies that the logged in object has the rights to the object for the supplied component
	 * 
	 * @param pluginObject the object that was retrieved from the plugin
	 * @param actualObject the actual object to verify the rights for
	 * @param component the component name
	 * @param rights the rights required
	 * @param requireLicensing whether the plugin of the component must be licensed
	 */
	public void verifyRights(BasicObject pluginObject, BasicObject actualObject, String component, long rights, boolean requireLicensing) throws ObjectNotFoundException, StandardDataModelException
	{
		// Single-component form of the array check above, with the same order of access check and
		// then licensing.
		if (!hasRights(pluginObject, actualObject, component, rights))
		{
			throw new InsufficientRightsException(getLoginName() + ": " + actualObject.getPath() + "(" + pluginObject.getPath() + ") [" + component + "/0x" + Long.toHexString(rights) + "]");
		}

		if (requireLicensing && !isSystemAccount && licensingProvider != null)
		{
			if (!actualObject.getUID().equals(authenticatedUID))
			{
				DataModelRightsPlugin plugin = rightsPluginsByRightComponent.get(component);
				if (plugin == null)
				{
					store.getLogger(getClass().getName()).warn("WARNING: No plugin for rights component: " + component);
				}
				else
				{
					if (!licensingProvider.isPluginLicensed(plugin.getDataModelPluginName()))
					{
						throw new LicenseExpiredException(plugin.getDataModelPluginName());
					}
				}
			}
		}
	}
	
	/**
	 * Determines whether the object contains the supplied rights to the supplied component
	 * 
	 * @param object the object to check
	 * @param component the component to check
	 * @param rights the rights to check
	 * @return true if they have rights, false if they don't
	 * @throws ObjectNotFoundException if the object isn't found
	 * @throws StandardDataModelException if there is a problem
	 */
	protected boolean hasRights(BasicObject object, String component, long rights) throws ObjectNotFoundException, StandardDataModelException
	{
		// Uses the same object for both the rights-manager lookup and the self check.
		return hasRights(object, object, component, rights);
	}

	/**
	 * Determines whether the object contains the supplied rights to the supplied component
	 * 
	 * @param pluginObject the object that was retrieved from the plugin
	 * @param actualObject the actual object to verify the rights for
	 * @param component the component to check
	 * @param rights the rights to check
	 * @return true if they have rights, false if they don't
	 * @throws ObjectNotFoundException if the object isn't found
	 * @throws StandardDataModelException if there is a problem
	 */
	protected boolean hasRights(BasicObject pluginObject, BasicObject actualObject, String component, long rights) throws ObjectNotFoundException, StandardDataModelException
	{
		// Access is granted by the first of three checks that passes: a super administrator or
		// system account, the logged-in account acting on itself, and then the rights manager.
		// Only the last check uses the plugin object's UID; the others look at the actual object.
		return isSuperUserLoggedIn() || authenticatedUID.equals(actualObject.getUID()) || rightsManager.hasRights(authenticatedUID, pluginObject.getUID(), component, rights);
	}

	/**
	 * Clears the object caches of this session
	 */
	protected void clearCache()
	{
		// Clears only this session's store cache regions; the store-wide caches reached through
		// ServiceStoreFactory are left untouched.
		cache.clear("object-infos");
		cache.clear("zenobjects");
		cache.clear("object-releaseUID");
	}
	
	/**
	 * Evicts the supplied object from the rights cache
	 * 
	 * @param uid the UID of the object to evict
	 */
	public void evictRightsCacheForUID(String uid)
	{
		// Nothing is cached per account before a login, so there is nothing to evict.
		if (authenticatedUID == null)
		{
			return;
		}
		
		if(!uid.startsWith("/") || !isCaseSensitive())
			uid = uid.toLowerCase();
		
		try
		{
			rightsManager.evictRightsCacheForUID(authenticatedUID, uid);
		}
		catch (StandardDataModelException e)
		{
			store.getLogger(getClass().getName()).debug("Failed to evict the object from the rights cache: " + uid, e);
		}
		
		// Effective rights entries are keyed by the string form of the logged-in UID paired with
		// the normalized object key, so only this account's entry is removed.
		TwoStringsKey zccRightsCacheClearKey = new TwoStringsKey(authenticatedUID, uid);
		
		try
		{
			cache.evict(ADMIN_EFFECTIVE_RIGHTS, zccRightsCacheClearKey.toString());
		}
		catch (InternalDataModelException e)
		{
			store.getLogger(getClass().getName()).debug("Failed to evict the object from the rights cache: " + uid, e);
		}
	}
	
	/**
	 * Evicts the supplied object from the cache
	 * 
	 * @param uid the UID of the object to evict
	 */
	public void evictFromCache(String uid)
	{
		// Removes every key form under which an object can be cached: the given key, its
		// lowercased UID, its path, its parent path#name and its parentUID#name, each from the
		// session cache and the store-wide caches.
		try
		{
			if (!uid.startsWith("/") || !isCaseSensitive())
			{
				uid = uid.toLowerCase();
			}

			// The other key forms are known only from a cached info entry; when the given key was
			// not cached, only that key is evicted.
			BasicObjectInformation info = evictSpecifiedCache(uid);
			if (info != null)
			{
				evictSpecifiedCache(info.getBasicObject().getUID().toLowerCase());

				String path = null;
				if(info.getBasicObject().getPath() != null)
				{
					path = info.getBasicObject().getPath();
					if (!isCaseSensitive())
					{
						path = path.toLowerCase();
					}
					evictSpecifiedCache(path);
				}
				if (info.getBasicObject().getParentUID() != null)
				{
					if (path != null && path.lastIndexOf("/") >= 0)
					{
						StringBuffer sbPath = new StringBuffer(path);
						// Turns the object's path into the parent-path#name key form, for example
						// "/devices/servers/web1" becomes "/devices/servers#web1".
						sbPath.setCharAt(path.lastIndexOf("/"), '#');
						path = sbPath.toString();
						evictSpecifiedCache(path);
					}

					// Rebuilds the parentUID#name key used by the parent-and-name lookup, with the
					// name lowercased on case-insensitive databases.
					String cacheKey = info.getBasicObject().getParentUID().toLowerCase()
							+ "#"
							+ (isCaseSensitive() ? info
									.getBasicObject().getName() : info.getBasicObject()
									.getName().toLowerCase());
					evictSpecifiedCache(cacheKey);
				}
			}
		}
		catch (InternalDataModelException e)
		{
			store.getLogger(getClass().getName()).debug("Failed to evict the object from the cache: " + uid, e);
		}
	}

	/**
	 * Evicts one key from all three session regions and the matching store-wide caches, returning
	 * the object info entry if one was cached.
	 */
	public BasicObjectInformation evictSpecifiedCache(String cacheKey) throws InternalDataModelException
	{
		BasicObjectInformation info = (BasicObjectInformation) cache.evict("object-infos", cacheKey);
		cache.evict("zenobjects", cacheKey);
		cache.evict("object-releaseUID", cacheKey);

		cleanUpStoreCache(cacheKey);
		return info;
	}

	public void cleanUpStoreCache(String cacheKey)
			throws InternalDataModelException
	{
		// Clean up the store cache - "object-infos", "zenobjects", "object-releaseUID"
		ServiceStoreFactory.cleanupSpecifiedCache("object-infos", cacheKey);
		ServiceStoreFactory.cleanupSpecifiedCache("zenobjects", cacheKey);
		ServiceStoreFactory.cleanupSpecifiedCache("object-releaseUID", cacheKey);
	}

	/**
	 * Evicts the supplied object from the basic object info cache
	 * 
	 * @param uid the UID of the object to evict
	 */
	public void evictBasicObjectInfoCacheForUID(String uid)
	{
		// Narrower than evictFromCache: only the "object-infos" region of this session's cache is
		// touched, and the parent path#name key is not removed.
		try
		{
			if(!uid.startsWith("/") || !isCaseSensitive())
				uid = uid.toLowerCase();
			BasicObjectInformation info = (BasicObjectInformation) cache.evict("object-infos", uid);
			if (info != null)
			{
				cache.evict("object-infos", info.getBasicObject().getUID().toLowerCase());
				if(info.getBasicObject().getPath() != null)
				{
					String path = info.getBasicObject().getPath();
					if (!isCaseSensitive())
					{
						path = path.toLowerCase();
					}
					cache.evict("object-infos", path);
				}
				if (info.getBasicObject().getParentUID() != null)
				{
					String cacheKey = info.getBasicObject().getParentUID().toLowerCase() + "#" + (isCaseSensitive() ? info.getBasicObject().getName() : info.getBasicObject().getName().toLowerCase());
					cache.evict("object-infos", cacheKey);
				}
			}
		}
		catch (InternalDataModelException e)
		{
			store.getLogger(getClass().getName()).debug("Failed to evict the object from the basic object info cache: " + uid, e);
		}
	}
	
	/**
	 * Evicts the supplied objects from the cache
	 * 
	 * @param uids the UIDs of the objects to evict
	 */
	public void evictFromCache(List<String> uids)
	{
		// Each UID is evicted independently, and a failure for one is logged without stopping the
		// rest.
		for (String uid : uids)
		{
			evictFromCache(uid);
		}
	}
	
	protected ObjectDefinition getObjectDefinition(String uid) throws ObjectNotFoundException, StandardDataModelException
	{
		return getBasicInformation(uid).getDefinition();
	}
	
	public BasicObjectInformation getBasicInformation(String uid) throws ObjectNotFoundException, StandardDataModelException
	{
		// Complex GUIDs are resolved by the rights manager; paths and plain UIDs are queried, and
		// the result is cached under its UID and path keys by the Object[] overload.
		BasicObjectInformation info = (BasicObjectInformation) cache.get("object-infos", (uid.startsWith("/") && isCaseSensitive()) ? uid : uid.toLowerCase());
		if (info == null)
		{
			if (ComplexGUID.isComplexGUID(uid, resourceManager))
			{
				info = rightsManager.getBasicInformation(uid);
			}
			else
			{				
				String hql;
				String param;
				if (uid.startsWith("/"))
				{
					hql = "select " + getBasicInfoSelectString("o") + " from ZENObject o where o.InternalPath=?";
					// Display paths are converted to their internal form before matching
					// InternalPath.
					param = resourceManager.makeInternalPath(uid);
				}
				else
				{
					hql = "select " + getBasicInfoSelectString("o") + " from ZENObject o where o.UID=?";
					param = uid.toLowerCase();
				}
				
				// A null row means no object matched, which is reported with the key as originally
				// supplied.
				Object[] o = (Object[]) simpleGetByQuery(hql, param);
				if (o == null)
				{
					throw new ObjectNotFoundException(uid);
				}
				
				info = getBasicInformation(o);
			}
		}
		return info;
	}
	
	/**
	 * Lookup by parent and name: a cache hit needs the normalized parent key plus the name, and a
	 * miss resolves the parent first, which may throw ObjectNotFoundException for the parent
	 * itself.
	 */
	protected BasicObjectInformation getBasicInformation(String parentUID, String name) throws ObjectNotFoundException, StandardDataModelException
	{
		if (!parentUID.startsWith("/") || !isCaseSensitive())
		{
			parentUID = parentUID.toLowerCase();
		}
		
		String cacheKey = parentUID + "#" + (isCaseSensitive() ? name : name.toLowerCase());
		BasicObjectInformation info = (BasicObjectInformation) cache.get("object-infos", cacheKey);
		if (info == null)
		{
			BasicObjectInformation parentInfo = getBasicInformation(parentUID);
			
			Object[] o = (Object[]) simpleGetByQuery("select " + getBasicInfoSelectString("o") + " from ZENObject o where o.InternalName=? and o.ParentUID=?", new String[]{name, parentInfo.getBasicObject().getUID()});
			if (o == null)
			{
				throw new ObjectNotFoundException(parentUID + "/" + name);
			}
			
			info = getBasicInformation(o);
			// The result is also cached under parentUID#name and parent path#name, the latter
			// lowercased on case-insensitive databases, so later lookups by either form of the
			// parent hit the cache.
			cache.put("object-infos", parentInfo.getBasicObject().getUID() + "#" + name, info);
			if(parentInfo.getBasicObject().getPath() != null)
			{
				cacheKey = parentInfo.getBasicObject().getPath() + "#" + name;
				if (!isCaseSensitive())
				{
					cacheKey = cacheKey.toLowerCase();
				}
				cache.put("object-infos", cacheKey, info);
			}
		}
		return info;
	}
	
	/**
	 * Returns null rather than an empty array when nothing matches; recursive mode matches
	 * internal paths below the parent, such as "/devices/%" for "/devices", which leaves the
	 * parent itself out. Results come back in descending path order.
	 */
	public BasicObjectInformation[] getBasicInformation(String parentUID, String nameFilter, boolean recursive) throws ObjectNotFoundException, StandardDataModelException
	{
		BasicObjectInformation info = getBasicInformation(parentUID);
		StringBuffer buff = new StringBuffer("select ").append(getBasicInfoSelectString("o")).append(" from ZENObject o where ");
		List<Object> params = new ArrayList<Object>(2);
		if (recursive)
		{
			buff.append("o.InternalPath like ?");
			params.add(info.getBasicObject().getInternalPath() + "/%");
		}
		else
		{
			buff.append("o.ParentUID=?");
			params.add(info.getBasicObject().getUID());
		}
		
		if (nameFilter != null)
		{
			buff.append(" and o.InternalName like ?");
			params.add(SearchPlan.convertWildcard(nameFilter));
		}
		buff.append(" order by o.InternalPath desc");
		
		BasicObjectInformation[] infos = null;
		List results = simpleQuery(buff.toString(), params);
		if (results.size() > 0)
		{
			infos = new BasicObjectInformation[results.size()];
			int i = 0;
			for (Object o : results)
			{
				infos[i++]= getBasicInformation((Object[]) o);
			}
		}
		return infos;
	}

	public BasicObjectInformation[] getBasicInformation(String parentUID, String nameFilter, String typeFilter, boolean recursive) throws ObjectNotFoundException, StandardDataModelException
	{
		return getBasicInformation(parentUID, nameFilter, typeFilter, recursive, false);
	}
	
	/**
	 * Unlike the overload above, this returns an empty array when nothing matches and sorts paths
	 * ascending; with includeParent the parent sits at index 0, so two matches give an array of
	 * length 3.
	 */
	public BasicObjectInformation[] getBasicInformation(String parentUID, String nameFilter, String typeFilter, boolean recursive, boolean includeParent) throws ObjectNotFoundException, StandardDataModelException
	{
		BasicObjectInformation parentInfo = getBasicInformation(parentUID);
		StringBuffer buff = new StringBuffer("select ").append(getBasicInfoSelectString("o")).append(" from ZENObject o where ");
		List<Object> params = new ArrayList<Object>(2);
		if (recursive)
		{
			buff.append("o.InternalPath like ?");
			params.add(parentInfo.getBasicObject().getInternalPath() + "/%");
		}
		else
		{
			buff.append("o.ParentUID=?");
			params.add(parentInfo.getBasicObject().getUID());
		}
		
		if (nameFilter != null)
		{
			buff.append(" and o.InternalName like ?");
			params.add(SearchPlan.convertWildcard(nameFilter));
		}
		
		if (typeFilter != null)
		{
			buff.append(" and o.PrimaryType=?");
			params.add(typeFilter);
		}
		
		buff.append(" order by o.InternalPath asc");
		
		BasicObjectInformation[] infos = null;
		List results = simpleQuery(buff.toString(), params);
		if (includeParent)
		{
			infos = new BasicObjectInformation[results.size() + 1];
			infos[0] = parentInfo;
		}
		else
		{
			infos = new BasicObjectInformation[results.size()];
		}
		
		if (results.size() > 0)
		{
			int i = includeParent ? 1 : 0;
			for (Object o : results)
			{
				infos[i++]= getBasicInformation((Object[]) o);
			}
		}
		return infos;		
	}

	/**
	 * Builds the object from a query row, looks up its definition by primary and sub type, and
	 * caches it under the lowercased UID and the path, which is lowercased only on
	 * case-insensitive databases.
	 */
	private BasicObjectInformation getBasicInformation(Object[] o) throws InternalDataModelException
	{
		try
		{
			BasicObject object = buildBasicObject(o, 0);
			ObjectDefinition def = configuration.getObjectDefinition(object.getPrimaryType(), object.getSubType());
			BasicObjectInformation info = new BasicObjectInformation(object, def);
			cache.put("object-infos", object.getUID().toLowerCase(), info);
			if(object.getPath() != null)
			{
				cache.put("object-infos", isCaseSensitive() ? object.getPath() : object.getPath().toLowerCase(), info);
			}
			return info;
		}
		catch (UnknownObjectTypeException e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Builds a basic object out of the result set
	 * 
	 * @param o the result set
	 * @param firstIndex the first index in the result set 
	 * @return the basic object
	 */
	public BasicObject buildBasicObject(Object[] o, int firstIndex)
	{
		return buildBasicObject(o, firstIndex, resourceManager);
	}
	
	/**
	 * Builds a basic object out of the result set
	 * 
	 * @param o the result set
	 * @param firstIndex the first index in the result set 
	 * @return the basic object
	 */
	public static BasicObject buildBasicObject(Object[] o, int firstIndex, ResourceManager resourceManager)
	{
		// Reads nine consecutive columns in the order of getBasicInfoSelectString starting at
		// firstIndex: UID, internal name, parent UID, internal path, primary type, sub type,
		// general type, undeletable, to-be-deleted. With firstIndex 9, the UID is at index 9 and
		// TobeDeleted at 17.
		BasicObject object = new BasicObject();
		object.setUID(DataModelUtil.toUID(o[firstIndex]));
		object.setInternalName((String) o[firstIndex + 1]);
		// Display name and path are derived from the internal values by the resource manager.
		object.setName(resourceManager.convertName(object.getInternalName()));
		object.setParentUID(DataModelUtil.toUID(o[firstIndex + 2]));
		object.setInternalPath((String) o[firstIndex + 3]);
		object.setPath(resourceManager.convertPath(object.getInternalPath()));
		
		object.setPrimaryType((String) o[firstIndex + 4]);
		object.setSubType((String) o[firstIndex + 5]);
		// General type accepts any Number and is narrowed to a short.
		object.setGeneralType(((Number) o[firstIndex + 6]).shortValue());
		object.setUndeletable(toBoolean(o[firstIndex + 7]));
		object.setTobeDeleted(toBoolean(o[firstIndex + 8]));
		return object;		
	}
	
	/**
	 * The column order here must match buildBasicObject's indexes; prefix "o" yields
	 * "o.UID,o.InternalName,...,o.TobeDeleted".
	 */
	public String getBasicInfoSelectString(String prefix)
	{
		return prefix + ".UID," + prefix + ".InternalName," + prefix + ".ParentUID," + prefix + ".InternalPath,"
				+ prefix + ".PrimaryType," + prefix + ".SubType," + prefix + ".GeneralType," + prefix + ".Undeletable,"
				+ prefix + ".TobeDeleted";
	}
	
	/**
	 * SQL counterpart with the same nine columns in the same order, each aliased as prefix_suffix,
	 * for example "z.ZUID as z_zuid".
	 */
	public String getBasicInfoSQLSelectString(String prefix)
	{
		return prefix + ".ZUID as " + prefix + "_zuid," 
				+ prefix + ".Name as " + prefix + "_name," 
				+ prefix + ".ParentUID as " + prefix + "_parent," 
				+ prefix + ".Path as " + prefix + "_path,"
				+ prefix + ".PrimaryType as " + prefix + "_ptype," 
				+ prefix + ".SubType as " + prefix + "_stype," 
				+ prefix + ".GeneralType as " + prefix + "_gtype," 
				+ prefix + ".Undeletable as " + prefix + "_undelete,"
				+ prefix + ".TobeDeleted as " + prefix + "_todelete";
	}

	/**
	 * Numeric columns count as true when non-zero; anything else is cast to Boolean, so a null
	 * value throws NullPointerException on unboxing.
	 */
	private static boolean toBoolean(Object o)
	{
		if (o instanceof Number)
		{
			return ((Number) o).shortValue() != 0;
		}
		
		return (Boolean) o;
	}

	/**
	 * Runs the supplied query in batches of the supplied size
	 * 
	 * @param hql the HQL to run
	 * @param replaceString the string to replace with the INs
	 * @param params the parameters
	 * @param batchSize the number of parameters batched in an IN statement
	 * @return the results of all of the individual queries
	 * @throws StandardDataModelException 
	 */
	protected List batchQuery(String hql, String replaceString, List<Object> params, int batchSize) throws StandardDataModelException
	{
		// Splits the parameters into IN lists of at most batchSize placeholders: five parameters
		// with batch size 2 give three queries using "?,?", "?,?" and "?". A batchSize of 0 still
		// sends one parameter per query.
		StringBuffer buff = new StringBuffer("?");
		List results = new ArrayList();
		List<Object> queryParams = new ArrayList<Object>(batchSize);
		int currentParam = 0;
		
		// One transaction covers all batches and is committed in the finally block, even when a
		// batch throws; empty parameters run no query and return an empty list.
		beginTransaction();
		
		try
		{
			while (currentParam < params.size())
			{
				int fetchSize = params.size() - currentParam;
				if (fetchSize > batchSize)
				{
					fetchSize = batchSize;
				}

				buff.setLength(1);
				queryParams.clear();
				queryParams.add(params.get(currentParam++));
				for (int i = 1; i < fetchSize; i++)
				{
					buff.append(",?");
					queryParams.add(params.get(currentParam++));
				}
				
				// replaceFirst treats replaceString as a regular expression and replaces only its
				// first match.
				String queryHQL = hql.replaceFirst(replaceString, buff.toString());
				List queryResults = simpleQuery(queryHQL, queryParams);
				results.addAll(queryResults);
			}
		}
		finally
		{
			commitTransaction();
		}
		
		return results;		
	} 

	/**
	 * Runs the supplied update query in batches of the supplied size
	 * 
	 * @param hql the HQL to run
	 * @param replaceString the string to replace with the INs
	 * @param params the parameters
	 * @param batchSize the number of parameters batched in an IN statement
	 * @return the number of updated rows
	 * @throws StandardDataModelException 
	 */
	protected int batchUpdate(String hql, String replaceString, List<Object> params, int batchSize) throws StandardDataModelException
	{
		// Same batching as batchQuery, summing the update counts of every batch inside one
		// committed transaction.
		StringBuffer buff = new StringBuffer("?");
		int count = 0;
		List<Object> queryParams = new ArrayList<Object>(batchSize);
		int currentParam = 0;
		
		beginTransaction();
		
		try
		{
			while (currentParam < params.size())
			{
				int fetchSize = params.size() - currentParam;
				if (fetchSize > batchSize)
				{
					fetchSize = batchSize;
				}

				buff.setLength(1);
				queryParams.clear();
				queryParams.add(params.get(currentParam++));
				for (int i = 1; i < fetchSize; i++)
				{
					buff.append(",?");
					queryParams.add(params.get(currentParam++));
				}
				
				String queryHQL = hql.replaceFirst(replaceString, buff.toString());
				count += simpleUpdateByQuery(queryHQL, queryParams);
			}
		}
		finally
		{
			commitTransaction();
		}
		
		return count;		
	} 

	/**
	 * If beginning the transaction fails, the whole session is closed before the exception is
	 * handled.
	 */
	public void beginTransaction() throws StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			s.beginTransaction();
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}
	
	/**
	 * Does nothing when there is no current session or no open transaction; a failed commit is
	 * rolled back before the exception is handled.
	 */
	public void commitTransaction() throws StandardDataModelException
	{
		HibernateSessionImpl s = ((HibernateSessionImpl) currentSession());
		if (s != null)
		{
			HibernateTransaction t = s.getTransaction();
			if (t != null)
			{
				try
				{
					t.commitAndClose();
				}
				catch (HibernateException e)
				{
					t.rollbackAndClose();
					s.handleException(e);
				}
			}
		}
	}
	
	public void rollbackTransaction()
	{
		HibernateSessionImpl s = ((HibernateSessionImpl) currentSession());
		if (s != null)
		{
			HibernateTransaction t = s.getTransaction();
			if (t != null)
			{
				t.rollbackAndClose();
			}
		}
	}
	
	/**
	 * After creating a child session, follows the parent links to measure its depth; a chain
	 * longer than two, such as a child of a child of the root, logs a stack trace but the session
	 * is still returned.
	 */
	public HibernateSession newHibernateSession(boolean child) throws ConnectionException
	{
		HibernateSession newSession = sessionManager.newSession(child);
		
		// detect recursive creation of child hibernate sessions
		if (child)
		{
			int stackSize = 0;
			HibernateSession tmpSession = newSession;
			while (tmpSession != null)
			{
				stackSize++;
				if (tmpSession instanceof ChildHibernateSessionImpl)
				{
					tmpSession = ((ChildHibernateSessionImpl) tmpSession).getParentSession();
				}
				else
				{
					break;
				}
			}

			if (stackSize > 2)
			{
				MessageLogger.debugAlways("HibernateAbstractSession",
						"Stack size is " + stackSize
								+ ". Child sessions are being created recursively.",
						new Exception());
			}
		}		
		return newSession;
	}
	
	public HibernateSession getHibernateSession() throws ConnectionException
	{
		return sessionManager.getSession();
	}
	
	/**
	 * @return the session manager
	 */
	public HibernateSessionManager getSessionManager()
	{
		return sessionManager;
	}

	/**
	 * Only super administrators or system logins may read the credentials, and only when the
	 * embedded database is in use.
	 */
	public UserPasswordCredentials getDatabaseUserCredentials() throws StandardDataModelException
	{
		if (!isSuperUserLoggedIn())
		{
			throw new InsufficientRightsException();
		}
		
		if (!hibernateInformation.isEmbedded())
		{
			throw new DataModelUsageException("Not using the embedded database");
		}
		
		return hibernateInformation.getCredentials();
	}
	
	/**
	 * @return whether the session is using the embedded database or not
	 */
	public boolean isEmbeddedDB()
	{
		return hibernateInformation.isEmbedded();
	}

	public boolean isCaseSensitive()
	{
		return hibernateInformation.isCaseSensitive();
	}

	/**
	 * Executes a stored procedure
	 * @throws StandardDataModelException 
	 */
	protected void executeProcedure(HibernateSession s, String name, Object[] params) throws StandardDataModelException
	{
		Exception e = new Exception();
		// The call statement comes from the database helper, sized by the parameter count, with 0
		// used when params is null.
		String sql = getDatabaseHelper().getExecuteProcedureSQL(name, params == null ? 0 : params.length);
		
		SessionImplementor session = (SessionImplementor)s.getSession();
		// Uses the Hibernate session's own JDBC connection, which is not closed here; only the
		// statement is closed in the finally block.
		Connection conn = session.connection();
		
		PreparedStatement stmt = null;

		try
		{
			stmt = conn.prepareStatement(sql);
			if (params != null)
			{
				for (int i = 0; i < params.length; i++)
				{
					// JDBC parameter indexes start at 1, so params[0] binds to index 1.
					stmt.setObject(i+1, params[i]);
				}
			}
			
			stmt.execute();

		} catch (SQLException sqle)
		{
			throw new InternalDataModelException(sqle);
		} finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (Exception ignore)
				{
				}
			}
		}    
	}

	/**
	 * Runs the supplied work on the connection of the session
	 * @throws StandardDataModelException 
	 */
	private static void doWork(HibernateSession s, Work work) throws StandardDataModelException
	{
		// Runs the supplied work on the session's JDBC connection, wrapping any SQLException as
		// InternalDataModelException.
		try
		{
			SessionImplementor session = (SessionImplementor)s.getSession();
			Connection c = session.connection();
			work.execute(c);
		} catch (SQLException he)
		{
			throw new InternalDataModelException(he);
		}	   	   
	}

	/**
	 * The component must belong to a registered rights plugin; that plugin's default admin rights
	 * are copied for adminUID and merged into the returned array.
	 */
	public AssignedRight[] createDefaultRight(String adminUID, String component) throws StandardDataModelException
	{
		List<AssignedRight> rightsToGrant = new ArrayList<AssignedRight>();
		
		// step 1: add the default admin rights of the component's plugin
		DataModelRightsPlugin plugin = getRightsPluginByComponentName(component);
		AssignedRight[] rights = plugin.getRightsForDefaultAdmin();
		if (rights != null)
		{
			for (AssignedRight right : rights)
			{
				rightsToGrant.add(new AssignedRight(right, adminUID));
			}
		}

		// step 2: merge the rights
		AssignedRight[] rightsTotal = AssignedRight.merge(rightsToGrant.toArray(new AssignedRight[rightsToGrant.size()]), null);
		
		return rightsTotal;
	}

	protected List<DataModelRightsPlugin> getAllRightsPlugins()
	{
		// Returns the live internal list, not a copy.
		return rightsPlugins;
	}
	
	protected DataModelRightsPlugin getRightsPluginByComponentName(String component)
	{
		return rightsPluginsByRightComponent.get(component);
	}

	protected DataModelRightsPlugin getRightsPluginsByDataModelPlugin(String pluginName)
	{
		return rightsPluginsByDMPlugin.get(pluginName);
	}
	
	public InternalRightsCategory getInternalRightsCategory(String key)
	{
		return rightsCategories.get(key);
	}

	/**
	 * @return the resource manager
	 */
	public ResourceManager getResourceManager()
	{
		return resourceManager;
	}
	
	private HibernateSession currentSession()
	{
		return sessionManager.currentSession();
	}

	/**
	 * Determines the zone UID for this DM
	 * 
	 * @throws StandardDataModelException
	 */
	protected void determineZoneUID() throws StandardDataModelException
	{
		// Reads the first Zone row; with no zone in the database zoneUID keeps its previous value,
		// and Hibernate failures are wrapped as InternalDataModelException rather than passed to
		// handleException.
		HibernateSession s = getHibernateSession();	
		try
		{	
            boolean closed = false;
            HibernateTransaction t = s.beginTransaction();
			try
			{
				Query q = s.getSession().createQuery("from Zone z");
				q.setMaxResults(1);
				Iterator iter = q.iterate();
				if (iter.hasNext())
				{
					Zone z = (Zone) iter.next();
					zoneUID = z.getUID();
				}
                t.commitAndClose();
                closed = true;
			}
			catch (HibernateException e)
			{
                t.rollbackAndClose();
                closed = true;
                throw new InternalDataModelException(e);
			}
			finally
			{
                if (!closed)
                {
                    t.commitAndCloseNoException();
                }
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			throw new InternalDataModelException(e);
		}
	}

	private HibernateInfo getHibernateInfo(String identity) throws DataModelConfigurationException, InternalDataModelException
	{
		String username = configuration.getParameter("User");
		String password = configuration.getParameter("Password");

		UserPasswordCredentials creds;
		// User and Password from the configuration are used only when both are present; otherwise
		// the identity is looked up in the account mappings, and an unmapped identity is a
		// configuration error.
		if ( (username != null) && (password != null) )
		{
			creds = new UserPasswordCredentials(username, password);
		}
		else
		{
			DatabaseAccountMappings mappings = getDatabaseAccountMappings();
			if ( configuration.isAuditDataModelConfiguration() ) {
				mappings = getAuditDatabaseAccountMappings();
			}
			creds = mappings.getCredentials(identity);
			if (creds == null)
			{
				throw new DataModelConfigurationException("Unable to find credentials for the identity: " + identity);
			}
		}
		
		return getHibernateInfo(creds);
	}
	
	private HibernateInfo getHibernateInfo(UserPasswordCredentials creds) throws InternalDataModelException
	{
		return HibernateInfo.buildInfo(configuration, creds, store);
	}
	
	private DatabaseAccountMappings getDatabaseAccountMappings()
	{
		// Loaded once per configuration and cached in it as a property; a file that fails to load
		// is logged, and the mappings are still built and cached from whatever did load, so no
		// reload is attempted later.
		DatabaseAccountMappings mappings = (DatabaseAccountMappings) configuration.getProperty(DATABASE_MAPPING);
		if (mappings == null)
		{
			// load the mapping information
			DatabaseAccounts accounts = new DatabaseAccounts();
			File file = new File(DataModelConfiguration.getDefaultConfDir(), "dmaccounts.properties");
			try
			{
				accounts.load(file);
			}
			catch (IOException e)
			{
				store.getLogger(getClass().getName()).warn("DATAMODEL: Failed to load the database accounts from the file: " + file.getAbsolutePath());
				store.getLogger(getClass().getName()).warn("DATAMODEL: In the future, this will be a fatal error.");
				store.getLogger(getClass().getName()).warn(e);
			}
			
			// The mappings are built on top of the accounts loaded above, then filled from the
			// mappings file.
			file = new File(DataModelConfiguration.getDefaultConfDir(), "dmmappings.properties");
			mappings = new DatabaseAccountMappings(accounts);
			try
			{
				mappings.load(file);
			}
			catch (IOException e)
			{
				store.getLogger(getClass().getName()).warn("DATAMODEL: Failed to load the database account mappings from the file: " + file.getAbsolutePath());
				store.getLogger(getClass().getName()).warn("DATAMODEL: In the future, this will be a fatal error.");
				store.getLogger(getClass().getName()).warn(e);
			}
			
			configuration.setProperty(DATABASE_MAPPING, mappings);
		}
		return mappings;
	}

	private DatabaseAccountMappings getAuditDatabaseAccountMappings()
	{
		DatabaseAccountMappings mappings = (DatabaseAccountMappings) configuration.getProperty(AUDIT_DATABASE_MAPPING);
		if (mappings == null)
		{
			// load the mapping information
			DatabaseAccounts accounts = new DatabaseAccounts();
			// The audit variant reads its own accounts file but shares the regular mappings file.
			File file = new File(DataModelConfiguration.getDefaultConfDir(), "zenaudit_dmaccounts.properties");
			try
			{
				accounts.load(file);
			}
			catch (IOException e)
			{
				store.getLogger(getClass().getName()).warn("DATAMODEL: Failed to load the database accounts from the file: " + file.getAbsolutePath());
				store.getLogger(getClass().getName()).warn("DATAMODEL: In the future, this will be a fatal error.");
				store.getLogger(getClass().getName()).warn(e);
			}
			
			file = new File(DataModelConfiguration.getDefaultConfDir(), "dmmappings.properties");
			mappings = new DatabaseAccountMappings(accounts);
			try
			{
				mappings.load(file);
			}
			catch (IOException e)
			{
				store.getLogger(getClass().getName()).warn("DATAMODEL: Failed to load the database account mappings from the file: " + file.getAbsolutePath());
				store.getLogger(getClass().getName()).warn("DATAMODEL: In the future, this will be a fatal error.");
				store.getLogger(getClass().getName()).warn(e);
			}
			
			configuration.setProperty(AUDIT_DATABASE_MAPPING, mappings);
		}
		return mappings;
	}

	/**
	 * Lets callers tell whether rights category definitions have been read yet; it stays false
	 * until post-login setup finishes its category loop.
	 */
	public boolean isRightsCategoriesLoaded() {
		return rightsCategoriesLoaded;
	}
	
}
