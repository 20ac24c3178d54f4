package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.DataModelPluginConfiguration;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.configuration.ServiceDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.ObjectDeletedException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.DatabaseAddressInformation;
import com.novell.zenworks.datamodel.objects.SimpleObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.objects.authsources.ExternalReference;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.resources.ResourceManager;
import com.novell.zenworks.datamodel.services.authsources.AuthoritativeSourceManager;
import com.novell.zenworks.datamodel.services.authsources.AuthoritativeSourceService;
import com.novell.zenworks.datamodel.session.AuditDataModelSession;
import com.novell.zenworks.datamodel.session.ConfigurationProperties;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.DataModelSessionFactory;
import com.novell.zenworks.datamodel.session.hibernate.DatabaseAccountMappings;
import com.novell.zenworks.datamodel.session.hibernate.DatabaseAccounts;
import com.novell.zenworks.datamodel.session.hibernate.HibernateInfo;
import com.novell.zenworks.datamodel.utils.CachedTime;
import com.novell.zenworks.datamodel.utils.DataModelCache;
import com.novell.zenworks.datamodel.utils.DebugLogger;
import com.novell.zenworks.datamodel.utils.NameUtil;
import com.novell.zenworks.datamodel.utils.SystemTimeSource;
import com.novell.zenworks.datamodel.utils.SystemUTCTimeSource;
import com.novell.zenworks.logger.MessageLogger;
import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import javassist.util.proxy.MethodHandler;
import javassist.util.proxy.Proxy;
import javassist.util.proxy.ProxyFactory;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.ULogger;
import org.jdom.Element;

/**
 * The outermost layer of the Data Model. Services are retrieved from the ServiceStore, 
 * and this is the layer where much of the validation & access control occurs.
 */
public class DirectServiceStoreImpl implements InternalServiceStore{

	 //Getting complicated to key on the store object, generate a key to provide
	 //a task feel to the store object
	 private static Long nextid = 1L;

	 private long id;

	 private DataModelSession session;

	 private DataModelConfiguration configuration, auditConfiguration;

	 private AuditDataModelSession auditSession;

	 private Map<String, DirectService> services = new HashMap<String, DirectService>();

	 // Tells when login or loginAsSystem has been executed
	 private boolean loggedIn = false;
	 private boolean loggedInAsAudit = false;

	 private AuthoritativeSourceManager authSourceManager;

	 private CredentialManager credentialManager;

	 private CertificateManager certificateManager;
	 
	 private DataModelCache cache;

	 // cache instance used for unfiltered access to user data
	 private static volatile DataModelCache allUsersCache;

	 private String username;

	 private ResourceManager resourceManager;

	 private ExternalReferenceResolver referenceResolver;

	 private ULogger logger;

	 private final static String ALL_USERS = "allusers";

	 private boolean isSharedServiceStoreInstance = false;

	private CachedTime systemTime;
	
	private CachedTime systemTimeUTC;
	
	/**
	  * Creates a new instance of the Data Model
	  * using the given configuration.  This call will 
	  * return once the object is ready to use.<br>
	  *
	  * @param configuration The configuration of the Data Model for this instance to use
	  * @throws DataModelConfigurationException if the specified configuration fails
	  * @throws StandardDataModelException if the specified Data Model server cannot be reached
	  */
	 public static ServiceStore newInstance(DataModelConfiguration configuration) throws DataModelConfigurationException, StandardDataModelException 
	 {
		 // initialize runs before tracking, so a store whose initialize throws is never handed to
		 // ServiceStoreFactory.
		 DirectServiceStoreImpl store = new DirectServiceStoreImpl();
		 store.initialize(configuration);
		 ServiceStoreFactory.trackServiceStore(store);
		 return store;
	 }

	 public DirectServiceStoreImpl()
	 {
		 //Getting complicated to key on the store object, generate a key to provide
		 //a task feel to the store object
		 synchronized (DirectServiceStoreImpl.class)
		 {
			 nextid = nextid + 1;
			 // Ids count up from 1 in construction order. The store keeps the value nextid held before
			 // the increment, so the first store gets 1 and leaves nextid at 2.
			 id = nextid - 1;
		 }
	 }

	 /**
	  * Sets up only the cache, managers and logger. It creates no session, configuration,
	  * reference resolver or cached clocks, and it classifies the cache by hash code alone. The
	  * resource manager gets whatever configuration field this store already holds.
	  */
	 public void _initialize() throws InternalDataModelException
	 {
		 String classification = this.hashCode() + "";

		 cache = new DataModelCache(classification);

		 MessageLogger.debugAlways("DirectServiceStoreImpl", "Cache created");

		 credentialManager = new CredentialManagerImpl();
		 certificateManager = (CertificateManager) CertificateManagerImpl.getDefault();
		 authSourceManager = new AuthoritativeSourceManager(this, cache);

		 resourceManager = new ResourceManager(configuration);

		 logger = new MessageLoggerULogger();
	 }

	 public static DataModelCache getAllUsersCache() throws InternalDataModelException
	 {
		 return allUsersCache;
	 }

	 public void initialize(DataModelConfiguration configuration) throws DataModelConfigurationException, StandardDataModelException
	 {
		 // The resource manager is built from the argument before this.configuration is assigned.
		 resourceManager = new ResourceManager(configuration);
		 // The username is normally still null here, so an unshared store is classified as
		 // "system_" followed by its hash code until login renames the cache. Shared stores use
		 // the fixed "SharedSystemStore", so setSharedServiceStoreInstance must be called before
		 // initialize to take effect.
		 String classification = (isSharedServiceStoreInstance ? "SharedSystemStore" : getClassification());

		 cache = new DataModelCache(classification);

		 // Create cache used for unfiltered access to users 
		 if(allUsersCache == null)
		 {
			 initializeAllUsersCache();
		 }

		 this.configuration = configuration;

		 auditConfiguration = DataModelConfiguration.getAuditInstance();

		 DataModelSessionFactory sessionFactory = new DataModelSessionFactory(configuration, auditConfiguration);
		 session = sessionFactory.newSession();
		 session.setStore(this);

		 auditSession = sessionFactory.newAuditSession();
		 if(auditSession !=null)
			 auditSession.setStore(this);
		 
		 credentialManager = new CredentialManagerImpl();
		 certificateManager = (CertificateManager) CertificateManagerImpl.getDefault();
		 // This must follow the cache creation above, since the manager receives this store's
		 // cache.
		 authSourceManager = new AuthoritativeSourceManager(this, cache);
		 
		 referenceResolver = new ExternalReferenceResolver(this);

		 logger = new MessageLoggerULogger();

		 // 1000*60*60 is 3,600,000 ms. Both clocks read from the main session, so the session must
		 // already exist.
		 systemTime = new CachedTime(new SystemTimeSource(session), 1000*60*60); //update every hour
		 systemTimeUTC = new CachedTime(new SystemUTCTimeSource(session), TimeZone.getTimeZone("GMT"), 1000*60*60);//update every hour
	 }

	 private void initializeAllUsersCache() throws InternalDataModelException
	 {
		 if(allUsersCache==null)
		 {
			 // The outer test skips the lock once the cache exists. The inner test stops a second
			 // thread that waited on the lock from building another cache.
			 synchronized(DirectServiceStoreImpl.class)
			 {
				 if(allUsersCache==null)
				 {
					 DataModelCache usersCache = new DataModelCache(ALL_USERS);
					 // Loads its configuration from caching/allusers, or from caching/default if
					 // that directory is absent.
					 initializeCache(ALL_USERS, usersCache);
					 allUsersCache = usersCache;
				 }
			 }

			 MessageLogger.debugAlways("DirectServiceStoreImpl", "AllUsersCache created");
		 }
	 }

	 private String getClassification()
	 {
		 // For example, "admin_" plus the hash code, or "system_" plus the hash code when no one
		 // has logged in.
		 String classification = (username!=null ? username : "system") + "_" + this.hashCode() + "";
		 return classification;
	 }

	 public long getId()
	 {
		 return id;
	 }

	 public boolean requiresLogin() {
		 return session.requiresLogin();
	 }

	 public boolean requiresAuditLogin() {
		 // Without an audit session, audit login is reported as required.
		 if (auditSession != null)
			 return auditSession.requiresLogin();
		 else
			 return true;
	 }

	 /** logs in to DataModel using the specified credentials */
	 public void login(String username, String password) throws DataModelConfigurationException, InvalidCredentialsException, StandardDataModelException 
	 {
		 /*
		  *   Enabling only administration cache
		  */

		 String oldUserName = this.username;

		 // The name is switched before the session login so the cache classification already
		 // carries the new user. If the session login throws, the finally block restores the
		 // previous name and its cache classification, and clears loggedIn.
		 this.username = username;

		 cache.setClassification(getClassification());

		 // Loads caching/administration, or caching/default when that directory is missing.
		 initializeCache("administration");

		 boolean completedLogin = false;
		 // loggedIn is raised before the session call and stays true only if the call returns
		 // normally.
		 loggedIn = true;        

		 try{
			 session.login(username, password);
			 completedLogin = true;
		 } finally {
			 if (!completedLogin)
			 {
				 this.username = oldUserName;
				 cache.setClassification(getClassification());
				 loggedIn = false;
			 }
		 }
	 }

	 /**
	  * Failures are logged, not thrown, so callers learn the outcome only from isLoggedInAsAudit.
	  * A null audit session also leaves it false.
	  */
	 public void loginAudit() throws DataModelConfigurationException, InvalidCredentialsException, StandardDataModelException 
	 {
		 initializeCache("audit");
		 boolean completedAuditLogin = false;
		 loggedInAsAudit = true;
		 try
		 {
			 if(auditSession!=null)
			 {
				 auditSession.loginVirtually("audit");
				 completedAuditLogin = true;
			 }
			 else
				 logger.info("DirectServiceStoreImpl : Audit Session is null");	          	  
		 }catch (Exception e) {

			 logger.info("DirectServiceStoreImpl : Unable to login into audit", e);	          	  
		 }finally {
			 if (!completedAuditLogin)
				 loggedInAsAudit = false;
		 }
	 }

	 /** logs in to DataModel using the specified credentials */
	 public void login(ZenAuthenticationToken token) throws DataModelConfigurationException, InvalidCredentialsException, StandardDataModelException 
	 {
		 initializeCache("administration");
		 boolean completedLogin = false;
		 loggedIn = true;
		 try {
			 session.login(token);
			 // Here the stored name comes from the authenticated object, not from the caller. A
			 // failed login leaves the previous name in place.
			 username = session.getAuthenticatedObject().getName();
			 completedLogin = true;
		 } finally {
			 if (!completedLogin)
				 loggedIn = false;
		 }
	 }

	 /** 
	  *  DO NOT USE THIS METHOD!<br>
	  *  Logs into the Data Model as the DataModel for internal Service operations.
	  *  If a Service supports perform self-service actions without requiring
	  *  authentication, then it can login as the system to perform its operations.
	  *  This has the same effect as calling loginAsSystem("default")
	  */
	 public void loginAsSystem() throws DataModelConfigurationException, StandardDataModelException 
	 {
		 loginAsSystem("default");
	 }


	 /** 
	  *  DO NOT USE THIS METHOD!<br>
	  *  Logs into the Data Model as the Audit Data Model for internal Service operations.
	  *  If a Service supports perform self-service actions without requiring
	  *  authentication, then it can login as the audit system to perform its operations.
	  *  This has the same effect as calling loginAsAudit("audit")
	  */
	 public void loginAsAuditSystem() throws DataModelConfigurationException, StandardDataModelException 
	 {
		 // loginAsAudit already catches Exception. Anything that does arrive here is rethrown only
		 // when HibernateInfo.bIsZenloader or bIsZenServer is set, and is ignored otherwise.
		 try {loginAsAudit("audit");}catch(Exception ge)
		 {
			 if(HibernateInfo.bIsZenloader || HibernateInfo.bIsZenServer)
				 throw new InternalDataModelException(ge);


		 }
	 }

	 /** 
	  *  DO NOT USE THIS METHOD!<br>
	  *  Logs into the Data Model as the specified identity for internal Service operations.
	  *  If a Service supports perform self-service actions without requiring
	  *  authentication, then it can login as the system to perform its operations.
	  */
	 public void loginAsSystem(String identity) throws DataModelConfigurationException, StandardDataModelException 
	 {
		 // The identity picks only the caching directory and the session identity. The cache
		 // classification set at initialize or by an earlier login is not changed.
		 initializeCache(identity);

		 boolean completedLogin = false;
		 loggedIn = true;        

		 try{
			 session.loginAsSystem(identity);
			 completedLogin = true;
		 } finally {
			 if (!completedLogin)
				 loggedIn = false;
		 }
	 }

	 /** 
	  *  DO NOT USE THIS METHOD!<br>
	  *  Logs into the Data Model as the specified identity for internal Service operations.
	  *  If a Service supports perform self-service actions without requiring
	  *  authentication, then it can login as the system to perform its operations.
	  */
	 public void loginAsAudit(String auditIdentity) throws DataModelConfigurationException, StandardDataModelException 
	 {
		 // Follows the same pattern as loginAudit: errors and a null audit session are logged and
		 // leave loggedInAsAudit false.
		 initializeCache(auditIdentity);
		 boolean completedAuditLogin = false;
		 loggedInAsAudit = true;
		 try{
			 if(auditSession!=null)
			 {
				 auditSession.loginAsSystem(auditIdentity);
				 completedAuditLogin = true;
			 }
			 else
				 logger.info("DirectServiceStoreImpl : Audit Session is null");	          	  
		 }catch (Exception e) {

			 logger.info("DirectServiceStoreImpl : Unable to login into audit", e);	          	  
		 }finally {
			 if (!completedAuditLogin)
				 loggedInAsAudit = false;
		 }
	 }

	 /** Terminates the session with the data model server, if still connected */   
	 public void logout() {
		 // Clears both login flags and the stored name, so getAuthenticatedObjectName returns null
		 // afterwards.
		 session.logout();
		 if (auditSession != null)
			 auditSession.logout();
		 loggedIn = false;
		 loggedInAsAudit = false;
		 username = null;
	 }

	 public String getZoneNameEx()
	 {
		 // Falls back to "Unknown" when the Zone parameter is absent.
		 return configuration.getParameter("Zone", "Unknown");
	 }

	 public boolean isSharedServiceStoreInstance() {
		 return isSharedServiceStoreInstance;
	 }

	 public void setSharedServiceStoreInstance(boolean isSharedServiceStoreInstance) {
		 this.isSharedServiceStoreInstance = isSharedServiceStoreInstance;
	 }


	 /** gets the zone name from the configuration
	  * @return the name of the zone, or "Unknown" if not configured */
	 public String getZoneName() 
	 {
		 return getZoneNameEx();
	 }

	 /** gets the zone UID from the database
	  * @return the UID (GUID) of the zone hosted in the database the client is connected to */
	 public String getZoneUID() 
	 {
		 return session.getZoneUID();
	 }

	 /** sets the locale for this object instance */
	 public void setLocale(Locale locale) 
	 {
		 resourceManager.setDefaultLocale(locale);
	 }

	 /** gets the locale for this object instance */
	 public Locale getLocale() 
	 {
		 return resourceManager.currentLocale();
	 }

	 /** Gets the list of app server specific invalid characters */
	 public char[] getInvalidNameCharacters()
	 {
		 return NameUtil.INVALID_NAME_CHARS;
	 }

	 /** Get a CredentialManager for this store */
	 public CredentialManager getCredentialManager()
	 {
		 return credentialManager; 
	 }

	 /** Get a CertificateManager for this store */
	 public CertificateManager getCertificateManager()
	 {
		 return certificateManager;
	 }

	 /**
	  * Gets the difference, in minutes, between the app server's time zone and the 
	  * database server's time zone.  This allows service store's to change date / times
	  * passed in by the clients to the database server's time zone, and format date / times in return strings
	  * to the clients' time zone.
	  * @return The difference, in minutes, between the app server's time zone and the 
	  * database server's time zone.
	  * @throws StandardDataModelException 
	  */
	 public int getServerTimeDifference() throws StandardDataModelException
	 {
		 return session.getServerTimeDifference();
	 }

	 /**
	  * Gets the difference, in minutes, between the app server's time zone and the 
	  * database server's time zone.  This allows service store's to change date / times
	  * passed in by the clients to the database server's time zone, and format date / times in return strings
	  * to the clients' time zone.
	  * @return The difference, in minutes, between the app server's time zone and the 
	  * database server's time zone.
	  * @throws StandardDataModelException 
	  */
	 public int getServerTimeDifference(Date dt) throws StandardDataModelException
	 {
		 return session.getServerTimeDifference(dt);
	 }

	 /**
	  * Gets the server UID
	  * @return the server UID
	  */
	 public String getServerUID() throws StandardDataModelException
	 {
		 return SystemConfig.getDeviceID();
	 }

	 /**
	  * Creates a new instance of a service
	  * @param name The name of the service to create as defined in configuration.xml
	  * @param classname The Java fully qualified class name of the service implementation
	  * @param params Optional parameters passed on to the service
	  * @param store Whether or not to store the service as a named instance for service
	  * retrieval later
	  * @return The new BasicService instance
	  */

	 public BasicService newService(String name, String classname, Object[] params, boolean store) throws StandardDataModelException
	 { 
		 return newService(name, classname, params, store, true);
	 }

	 /**
	  * Creates a new instance of a service
	  * @param name The name of the service to create as defined in configuration.xml
	  * @param classname The Java fully qualified class name of the service implementation
	  * @param params Optional parameters passed on to the service
	  * @param store Whether or not to store the service as a named instance for service
	  * retrieval later
	  * @param requireLogin Whether or not an exception is thrown to prevent the service from being
	  *        created before the data model store is logged in.
	  * @return The new BasicService instance
	  */
	 public BasicService newService(String name, String classname, Object[] params, boolean store, boolean requireLogin) throws StandardDataModelException
	 { 
		 return newService(name, classname, params, store,requireLogin,false);
	 }

	 /**
	  * Creates a new instance of a service
	  * @param name The name of the service to create as defined in configuration.xml
	  * @param classname The Java fully qualified class name of the service implementation
	  * @param params Optional parameters passed on to the service
	  * @param store Whether or not to store the service as a named instance for service
	  * retrieval later
	  * @param requireLogin Whether or not an exception is thrown to prevent the service from being
	  *        created before the data model store is logged in.
	  * @param requireLoginAsAudit Whether or not a warning is printed when the service is
	  *        created before the data model store is logged in as audit.
	  * @return The new BasicService instance
	  */
	 public BasicService newService(String name, String classname, Object[] params, boolean store, boolean requireLogin, boolean requireLoginAsAudit) throws StandardDataModelException
	 {
		 Object instance = null;
		 if (requireLogin && !loggedIn)
		 {
			 System.out.println("[DirectServiceStoreImpl] newService :: You are not logged in.");
			 throw new DataModelUsageException("You are not logged in.");
		 }
		 // A missing audit login only prints a notice, and creation carries on.
		 if (requireLoginAsAudit && !loggedInAsAudit)
		 {
			 System.out.println("[DirectServiceStoreImpl] newService :: You are not logged in for Audit.");
		 }
		 // Duplicate names are rejected only for stored services. An unstored instance may share a
		 // name with a stored one.
		 if (store && services.containsKey(name))
		 {
			 throw new DataModelUsageException("Duplicate service name: " + name);
		 }
		 try 
		 { 
			 Class serviceClass = Class.forName(classname);

			 //Add logging code only if required and don't lose info if anything blows
			 if (DebugLogger.isEnabled())
			 {
				 // With debug logging on, the service is a javassist subclass whose every call is
				 // bracketed by DebugLogger.startMethod and endMethod. Any failure while building
				 // the proxy is logged and the plain class is used instead, so logging never
				 // blocks service creation.
				 try{
					 ProxyFactory factory = new ProxyFactory();
					 factory.setSuperclass(serviceClass);
					 Class proxyClass = factory.createClass();
					 MethodHandler methodHandler = new MethodHandler() {
						 public Object invoke(Object self, Method m, Method proceed, Object[] args) throws Throwable {

							 DebugLogger.startMethod(classname, m.getName());
							 try {
								 return proceed.invoke(self, args);  // execute the original method.
							 }
							 catch (InvocationTargetException e) {
								 // Unwrapping lets callers see the exception the service method
								 // threw rather than the reflection wrapper.
								 Throwable t = e.getTargetException();
								 throw t == null ? e : t;
							 }
							 finally {
								 DebugLogger.endMethod();
							 }
						 }
					 };
					 Proxy proxy = (Proxy)proxyClass.newInstance();
					 proxy.setHandler(methodHandler);
					 instance = proxy;
				 }catch(Throwable t)
				 {
					 DebugLogger.logMessage(Level.ERROR, "service_load", "[" + serviceClass + "]", t);
					 instance = serviceClass.newInstance();
				 }
			 }
			 else
			 {
				 instance = serviceClass.newInstance();
			 }
		 }
		 catch (Throwable t) 
		 {
			 throw new DataModelUsageException("Invalid class: " + classname, t);
		 }

		 // This check runs after the class has been instantiated, so a class of the wrong type
		 // still has its constructor run. A logging proxy passes because it subclasses the service
		 // class.
		 if (instance instanceof DirectService)
		 {

			 DirectService service = (DirectService) instance;

			 // The service is initialized before it is registered, so if initialize throws, the
			 // name stays free for a later attempt.
			 service.initialize(name, this, params);

			 if (store)
			 {
				 services.put(name, service);
			 }

			 return (BasicService)service;

		 }
		 else
		 {
			 throw new DataModelUsageException("The class is not an instance of DirectService: " + classname);
		 }
	 }

	 /**
	  * Gets the default service instance as configured in configuration.xml
	  * @param name The name of the service to obtain
	  * @return The service instance
	  */
	 public BasicService getService(String name) throws StandardDataModelException
	 {
		 // Configured services are created lazily on first request and stored, so later calls
		 // return the same instance.
		 DirectService service = services.get(name);

		 if (service == null)
		 {
			 ServiceDefinition def = configuration.getServiceDefinition(name);

			 if (def != null)
			 {
				 try 
				 {
					 // The service is created with requireLogin true, so a request before login
					 // fails. That usage error, like a duplicate name, reaches the caller as
					 // InternalDataModelException.
					 service = (DirectService)newService(name, def.getClassName(), null, true);
				 }
				 catch (DataModelUsageException e) 
				 {
					 throw new InternalDataModelException(e);
				 }
			 }
			 else
			 {
				 // An unknown name is thrown outside the try, so it reaches the caller as
				 // DataModelUsageException.
				 throw new DataModelUsageException("Unknown service: " + name);
			 }
		 }

		 return (BasicService)service;
	 }

	 /**
	  * Gets a list of all DirectService instances for that implement or extend a
	  * certain class.  This is very useful for retrieving services that provide
	  * certain functionality which may be obtained through many named instances.<br>
	  * @param interfaceOrClass - the interface or class to check for
	  * @return List of BasicService instances
	  */
	 public List<BasicService> getServicesImplementing(Class interfaceOrClass) throws StandardDataModelException
	 {
		 ArrayList<BasicService> serviceList = new ArrayList<BasicService>();

		 ServiceDefinition[] defs = configuration.getServiceDefinitions();

		 // Results follow configuration order. Existing instances are tested by their runtime
		 // class. The others are tested by their configured class before creation, so only
		 // matching services get created and stored.
		 for (ServiceDefinition def : defs)
		 {
			 if (services.containsKey(def.getName()))
			 {
				 DirectService service = services.get(def.getName());

				 if (interfaceOrClass.isAssignableFrom(service.getClass()))
				 {
					 serviceList.add( service);
				 }
			 }
			 else
			 {
				 try
				 {
					 // A class that cannot be loaded is skipped, but a failure inside getService
					 // still propagates.
					 Class implClass = Class.forName(def.getClassName());

					 if (interfaceOrClass.isAssignableFrom(implClass))
					 {
						 serviceList.add(getService(def.getName()));
					 }
				 }
				 catch (ClassNotFoundException ignore)
				 {
					 // no class found, so skip
				 }
			 }
		 }
		 return serviceList;
	 }

	 /**
	  * Gets the service that can operate on an object type
	  * @param objectUID The unique object identifier
	  * @return The service which operates on the specified object type
	  */
	 public BasicService getServiceForObject(String objectUID) throws ObjectNotFoundException, StandardDataModelException
	 {
		 // Complex GUIDs are routed to the Users service without a database lookup.
		 if (ComplexGUID.isComplexGUID(objectUID, resourceManager))
		 {
			 return getService("Users");
		 }
		 BasicObject bo = session.getBasicObject(objectUID);

		 return getService(getServiceName(bo));
	 }

	 /**
	  * Gets the service that can operate on an object type
	  * @param object The object associated with the service
	  * @return The service which operates on the specified object
	  */
	 public BasicService getServiceForObject(ZENObject object) throws StandardDataModelException
	 {
		 return getService(getServiceName(object));
	 }

	 /**
	  * Gets the service that can operate on an object type
	  * @param primaryType The object primary type
	  * @return The service which operates on the specified object
	  */
	 public BasicService getServiceForObjectType(String primaryType) throws StandardDataModelException
	 {
		 return getService(getServiceName(primaryType));
	 }

	 /**
	  * Creates a new AuthoritativeSourceService for interacting with the source
	  * @param source The authoritative source to interact with
	  * @param credentials Credentials to the source to authenticate with
	  * @return The new AuthoritativeSourceService to use to interact with the source
	  */
	 public AuthoritativeSourceService newAuthoritativeSourceService(AuthoritativeSource source, Credentials credentials) throws InvalidCredentialsException, StandardDataModelException
	 {
		 return authSourceManager.newAuthoritativeSourceService(source, credentials, false);
	 }

	 /**
	  * Gets the authenticated object
	  * @return The logged in object
	  */
	 public ZENObject getAuthenticatedObject() throws StandardDataModelException
	 {
		 return session.getAuthenticatedObject();
	 }

	 /**
	  * Gets the authenticated object's OID
	  * @return The logged in object's OID
	  */
	 public String getAuthenticatedObjectUID()
	 {
		 return session.getAuthenticatedObjectUID();
	 }

	 /**
	  * @return The logged in object's name
	  */
	 public String getAuthenticatedObjectName()
	 {
		 // Returns the name kept by this store, not one read from the session.
		 return username;
	 }

	 /**
	  * Tells if the store has been logged in
	  * @return */
	 public boolean isLoggedIn()
	 {
		 return this.loggedIn;
	 }

	 /**
	  * Tells if the store has been logged in for audit
	  * @return */
	 public boolean isLoggedInAsAudit()
	 {
		 return this.loggedInAsAudit;
	 }

	 /**
	  * Gets the data model transaction session which is available to client-level
	  * extensions of the data model
	  * @return The data model transaction session which is available to client-level
	  * extensions of the data model
	  */
	 public DataModelSession getSession()
	 {
		 return session;
	 }

	 /**
	  * Gets the data model transaction session for audit db which is available to client-level
	  * extensions of the data model
	  * @return The data model transaction session which is available to client-level
	  * extensions of the data model
	  */
	 public AuditDataModelSession getAuditSession()
	 {
		 return auditSession;
	 }

	 /**
	  * Gets the data model configuration used by this object instance
	  * @return The data model configuration used by this object instance
	  */
	 public DataModelConfiguration getConfiguration()
	 {
		 return configuration;
	 }

	 /**
	  * Gets the audit data model configuration used by this object instance
	  * @return The audit data model configuration used by this object instance
	  */
	 public DataModelConfiguration getAuditConfiguration()
	 {
		 return auditConfiguration;
	 }

	 /**
	  * @return The AuthoritativeSourceManager for the zone
	  */
	 public AuthoritativeSourceManager getAuthoritativeSourceManager()
	 {
		 return authSourceManager;
	 }

	 /**
	  * @return The data model cache for this object instance
	  */
	 public DataModelCache getCache()
	 {
		 return cache;
	 }

	 /**
	  * @return The ResourceManager for this object instance
	  */
	 public ResourceManager getResourceManager()
	 {
		 return resourceManager;
	 }

	 public ExternalReferenceResolver getReferenceResolver()
	 {
		 return referenceResolver;
	 }

	 /**
	  * Gets a logger instance
	  * @param loggerName The logger name
	  * @return the logger retrieved based on the loggerName parameter.
	  */
	 public ULogger getLogger(String loggerName)
	 {
		 // After initialize the field is set, so loggerName matters only when no logger has been
		 // assigned or setLogger was given null.
		 return logger != null ? logger: (ULogger) Logger.getLogger(loggerName);
	 }

	 /**
	  * Sets a logger to use for this object instance
	  * @param logger The data model logging instance
	  */
	 public void setLogger(ULogger logger)
	 {
		 this.logger = logger;
	 }


	 /**
	  * This method sets the audit <code>DataModelConfiguration</code> object to this store
	  * @param auditConfiguration is the audit Data Model configuration object
	  */
	 public void setAuditDataModelConfiguration(DataModelConfiguration auditConfiguration) 
	 {
		 this.auditConfiguration = auditConfiguration;
	 }    

	 /**
	  * Gets the data model configuration information including configuration 
	  * files and properties from the configuration files when logged in
	  * @return The data model configuration information as an xml element
	  * @throws StandardDataModelException
	  */
	 public Element getConfigurationInformation() throws StandardDataModelException 
	 {
		 // The main configuration file's properties come first, followed by each set the session
		 // reports. A null list adds nothing.
		 Element mainElem = new Element("configuration");

		 Properties zdmProps = configuration.getSessionProperties();
		 File file = new File(configuration.getMainConfigFile());
		 ConfigurationProperties cfgProp = new ConfigurationProperties(
				 zdmProps, "ZENworks Configuration", file.getName(), true);
		 mainElem.addContent(cfgProp.toXML());

		 ConfigurationProperties[] props = session.getConfigurationProperties();
		 if (props != null) 
		 {
			 for (ConfigurationProperties prop : props) 
			 {
				 mainElem.addContent(prop.toXML());
			 }
		 }

		 return mainElem;
	 }

	 /**
	  * Gets the data model configuration information including configuration 
	  * files and properties from the audit configuration files when logged in
	  * @return The data model configuration information as an xml element
	  * @throws StandardDataModelException
	  */
	 public Element getAuditConfigurationInformation() throws StandardDataModelException 
	 {
		 Element mainElem = new Element("configuration");

		 Properties auditzdmProperties = auditConfiguration.getSessionProperties();
		 File file = new File(auditConfiguration.getMainConfigFile());
		 ConfigurationProperties cfgProp = new ConfigurationProperties(
				 auditzdmProperties, "ZENworks Audit Configuration", file.getName(), true);
		 mainElem.addContent(cfgProp.toXML());

		 ConfigurationProperties[] props = auditSession.getConfigurationProperties();
		 if (props != null) 
		 {
			 for (ConfigurationProperties prop : props) 
			 {
				 mainElem.addContent(prop.toXML());
			 }
		 }

		 return mainElem;
	 }

	 /**
	  * Helper routine to check if it can talk
	  * to the system database
	  * @return true if database reachable else false
	  */
	 public boolean isConnectionOK()
	 {
		 boolean isOK = false;
		 try 
		 {
			 // The rollback runs whether or not the transaction began, so this probe never commits
			 // anything.
			 session.beginTransaction();
			 isOK = true;
		 }
		 catch (Exception e) 
		 {
			 // don't need to do anything
		 }
		 finally 
		 {
			 session.rollbackTransaction();
		 }
		 return isOK;
	 }

	 /**
	  * Helper routine to check if it can talk
	  * to the audit database
	  * @return true if database reachable else false
	  */
	 public boolean isAuditConnectionOK()
	 {
		 boolean isOK = false;
		 try 
		 {
			 // Without an audit session this reports false.
			 if(auditSession != null)
			 {
				 auditSession.beginTransaction();
				 isOK = true;
			 }
		 }
		 catch (Exception e) 
		 {
			 // don't need to do anything
		 }
		 finally 
		 {
			 if(auditSession != null)
			 {
				 auditSession.rollbackTransaction();
			 }
		 }
		 return isOK;
	 }

	 /**
	  * Gets the Super user login status
	  */
	 public boolean isSuperUserLoggedIn() throws StandardDataModelException
	 {
		 return session.isSuperUserLoggedIn();
	 }

	 /**
	  * Returns the address information for the system database.
	  * Returns null if no server is configured.
	  * @throws StandardDataModelException
	  */
	 public DatabaseAddressInformation getDatabaseAddresses() throws StandardDataModelException 
	 {
		 DatabaseAddressInformation info = null;
		 Properties zdmProps = configuration.getSessionProperties();
		 String dbAddress = zdmProps.getProperty("Server");
		 // Without a Server property the method returns null.
		 if (dbAddress != null) 
		 {
			 info = new DatabaseAddressInformation();
			 info.setPrimaryAddress(dbAddress);
			 try 
			 {
				 InetAddress[] addresses;
				 // A loopback server name is replaced by this machine's non-loopback IPv4
				 // addresses, since a loopback address means nothing to another host. Other names
				 // resolve through DNS.
				 if (dbAddress.equalsIgnoreCase("localhost") || dbAddress.equals("127.0.0.1")) 
				 {
					 List<InetAddress> list = new ArrayList<InetAddress>();
					 Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
					 while (en.hasMoreElements()) 
					 {
						 NetworkInterface ni = en.nextElement();
						 Enumeration<InetAddress> addrEnum = ni.getInetAddresses();
						 while (addrEnum.hasMoreElements())
						 {
							 InetAddress inetAddress = addrEnum.nextElement();
							 if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress())
							 {
								 list.add(inetAddress);
							 }
						 }
					 }
					 addresses = list.toArray(new InetAddress[list.size()]);
				 } else 
				 {
					 addresses = InetAddress.getAllByName(dbAddress);
				 }
				 // Leaves room for two entries per address: the IP text and, if different, the
				 // canonical host name.
				 List<String> alternates = new ArrayList<String>(addresses.length * 2);
				 for (InetAddress addr : addresses) 
				 {
					 alternates.add(addr.getHostAddress());
					 // getCanonicalHostName returns the IP text when reverse lookup fails, so a
					 // name is added only when one was found.
					 if (!addr.getHostAddress().equals(addr.getCanonicalHostName())) 
					 {
						 alternates.add(addr.getCanonicalHostName());
					 }
				 }
				 // If resolution fails, the alternates are never set, but the primary address and
				 // port still are.
				 info.setAlternateAddresses(alternates.toArray(new String[alternates.size()]));
			 }
			 catch (UnknownHostException e) 
			 {
				 // don't need to do anything if can't resolve host
			 }
			 catch (SocketException e) 
			 {
				 // don't need to do anything if can't get addresses of this machine
			 }
			 // A missing or non-numeric Port leaves the port unset rather than failing.
			 String portStr = zdmProps.getProperty("Port");
			 if (portStr != null) 
			 {
				 try 
				 {
					 info.setPort(Integer.parseInt(portStr));
				 } 
				 catch (NumberFormatException e) 
				 {
					 // don't set if can't parse it
				 }
			 }
		 }
		 return info;
	 }

	 /**
	  * Returns the address information for the audit database.
	  * Returns null if no server is configured.
	  * @throws StandardDataModelException
	  */
	 public DatabaseAddressInformation getAuditDatabaseAddresses() throws StandardDataModelException 
	 {
		 DatabaseAddressInformation info = null;
		 // Mirrors getDatabaseAddresses but reads the audit configuration, which must be set.
		 Properties zdmProps = auditConfiguration.getSessionProperties();
		 String dbAddress = zdmProps.getProperty("Server");
		 if (dbAddress != null) 
		 {
			 info = new DatabaseAddressInformation();
			 info.setPrimaryAddress(dbAddress);
			 try 
			 {
				 InetAddress[] addresses;
				 if (dbAddress.equalsIgnoreCase("localhost") || dbAddress.equals("127.0.0.1")) 
				 {
					 List<InetAddress> list = new ArrayList<InetAddress>();
					 Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
					 while (en.hasMoreElements()) 
					 {
						 NetworkInterface ni = en.nextElement();
						 Enumeration<InetAddress> addrEnum = ni.getInetAddresses();
						 while (addrEnum.hasMoreElements())
						 {
							 InetAddress inetAddress = addrEnum.nextElement();
							 if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress())
							 {
								 list.add(inetAddress);
							 }
						 }
					 }
					 addresses = list.toArray(new InetAddress[list.size()]);
				 } else 
				 {
					 addresses = InetAddress.getAllByName(dbAddress);
				 }
				 List<String> alternates = new ArrayList<String>(addresses.length * 2);
				 for (InetAddress addr : addresses) 
				 {
					 alternates.add(addr.getHostAddress());
					 if (!addr.getHostAddress().equals(addr.getCanonicalHostName())) 
					 {
						 alternates.add(addr.getCanonicalHostName());
					 }
				 }
				 info.setAlternateAddresses(alternates.toArray(new String[alternates.size()]));
			 }
			 catch (UnknownHostException e) 
			 {
				 // don't need to do anything if can't resolve host
			 }
			 catch (SocketException e) 
			 {
				 // don't need to do anything if can't get addresses of this machine
			 }
			 String portStr = zdmProps.getProperty("Port");
			 if (portStr != null) 
			 {
				 try 
				 {
					 info.setPort(Integer.parseInt(portStr));
				 } 
				 catch (NumberFormatException e) 
				 {
					 // don't set if can't parse it
				 }
			 }
		 }
		 return info;
	 }
	 
	 /*
	  * Return the username and password to the audit database
	  */
	 public UserPasswordCredentials getAuditDatabaseCredentials() throws StandardDataModelException 
	 {
		 UserPasswordCredentials creds = null;
		 
		 // Requires an audit session. The embedded-database check comes before the rights check,
		 // so a non-embedded setup reports a usage error even to callers without rights.
		 boolean isEmbeddedDB = auditSession.isEmbeddedDB();
		 boolean isSuperUserLoggedIn = auditSession.isSuperUserLoggedIn();
		 
		 if (!isEmbeddedDB) {
				throw new DataModelUsageException("Not using the embedded database");
			}

		if (!isSuperUserLoggedIn)
		{
			throw new InsufficientRightsException();
		}

		try 
		{
			File file = new File(DataModelConfiguration.getDefaultConfDir(), "zenaudit_dmaccounts.properties");
			if (null != file) 
			{
				// The accounts file is loaded first because the mappings are built over it. The
				// user mapped for "audit" is then looked up in the accounts for its password.
				DatabaseAccounts accounts = new DatabaseAccounts();
				accounts.load(file);
				file = new File(DataModelConfiguration.getDefaultConfDir(), "dmmappings.properties");
				DatabaseAccountMappings mappings = new DatabaseAccountMappings(accounts);
				mappings.load(file);
				String usr = mappings.getUserName("audit", true);
				String pwd = accounts.getPassword(usr);

				creds = new UserPasswordCredentials(usr, pwd);
			}
		} catch (FileNotFoundException e) {
			// Any failure reading either file, including a missing one, becomes
			// InternalDataModelException.
			throw new InternalDataModelException(e);
		} catch (Throwable e) {
			throw new InternalDataModelException(e);
		}
		return creds;
	}
	 
	 /**
	  * Gets a finalizer for this object instance that serves to clean up any
	  * resources in use by this object instance (e.g. database connections)
	  * @return The finalizer which can be invoked on this object instance
	  */
	 public ServiceStoreFinalizer getFinalizer()
	 {
		 // Each call returns a new finalizer bound to this store.
		 return new Finalizer(this);
	 }

	 /**
	  * Gets the system time.
	  * @return system time
	  */
	 public Calendar getSystemTime() throws StandardDataModelException
	 {
		 // Served by the CachedTime set up in initialize with an hourly interval.
		 return systemTime.getCurrentTime();
	 }

	 /**
	  * Gets the system UTC time.
	  * @return system UTC time
	  */
	 public Calendar getSystemTimeUTC() throws StandardDataModelException
	 {
		 return systemTimeUTC.getCurrentTime();
	 }

	 /**
	  * Resolves an object to its service name. A folder with no subtype borrows its parent's
	  * subtype. A ZENObject is looked up by its class name and subtype, and any other object by
	  * its primary type and subtype. When nothing matches, the search climbs to the parent and
	  * repeats, so the first ancestor with a matching plugin service decides.
	  */
	 private String getServiceName(SimpleObject obj) throws StandardDataModelException 
	 {
		 String serviceName = null;
		 ObjectDefinition def;
		 if (obj instanceof ZENObject) 
		 {
			 String subType = obj.getSubType();
			 if (obj instanceof Folder && subType == null) 
			 {
				 //The folders doesn't have a subtype, trace it based on the parent's subtype
				 try 
				 {
					 BasicObject o = session.getBasicObject(obj.getParentUID());
					 subType = o.getSubType();
				 }
				 catch (ObjectNotFoundException e) 
				 {
					 throw new InternalDataModelException(e);
				 }
			 }
			 def = configuration.getObjectDefinitionByClass(obj.getClass().getName(), subType);
		 }
		 else 
		 {
			 def = configuration.getObjectDefinition(obj.getPrimaryType(), obj.getSubType());
		 }
		 if (def != null) 
		 {
			 DataModelPluginConfiguration plugin = def.getPlugin();
			 if (plugin != null) 
			 {
				 ServiceDefinition[] defs = plugin.getServices();
				 // A plugin with exactly one service wins outright. With several, each service
				 // name is tried in order, first against the subtype and then against the primary
				 // type, and the first match stops the loop.
				 if (defs != null && defs.length == 1) 
				 {
					 serviceName = defs[0].getName();
				 }
				 else if (defs != null) 
				 {
					 for (ServiceDefinition sd : defs) 
					 {
						 if (obj.getSubType() != null && obj.getSubType().equals(sd.getName())) 
						 {
							 serviceName = sd.getName();
							 break;
						 }
						 if (obj.getPrimaryType().equals(sd.getName())) 
						 {
							 serviceName = sd.getName();
							 break;
						 }
					 }
				 }
			 }
		 }
		 if (serviceName == null) 
		 {
			 // An object with no parent ends the climb, and this is the only place the climb stops
			 // without a match.
			 if (obj.getParentUID() == null) 
			 {
				 throw new DataModelUsageException("Unable to determine the service for the object type: " + obj.getPrimaryType());
			 }
			 try 
			 {
				 serviceName = getServiceName(session.getBasicObject(obj.getParentUID()));
			 }
			 catch (ObjectNotFoundException e) 
			 {
				 throw new InternalDataModelException(e);
			 }
			 catch (DataModelUsageException e) 
			 {
				 // Each level replaces the message with its own primary type, so the caller sees
				 // the type of the object it passed in, not the ancestor where the climb ended.
				 throw new DataModelUsageException("Unable to determine the service for the object type: " + obj.getPrimaryType());
			 }
		 }
		 return serviceName;
	 }

	 /**
	  * Unlike the object overload, this takes the first service of the plugin even when there are
	  * several, and it has no parent to fall back on.
	  */
	 private String getServiceName(String primaryObject) throws StandardDataModelException 
	 {
		 String serviceName = null;
		 ObjectDefinition def = configuration.getObjectDefinition(primaryObject);

		 if (def != null) 
		 {
			 DataModelPluginConfiguration plugin = def.getPlugin();
			 if (plugin != null) 
			 {
				 ServiceDefinition[] defs = plugin.getServices();
				 if (defs != null && defs.length >= 1) 
				 {
					 serviceName = defs[0].getName();
				 }
			 }
		 }
		 if (serviceName == null)
		 {
			 throw new DataModelUsageException("Unable to determine the service for the object type: " + primaryObject);
		 }

		 return serviceName;
	 }

	 /**
	  * Picks caching/<identity> under the default configuration directory, falling back to
	  * caching/default; if neither exists, nothing is configured. Every file in the chosen
	  * directory is applied, and a bad file is logged and skipped so the rest still apply. This
	  * overload fills the given cache, while the one below fills this store's cache.
	  */
	 private void initializeCache(String identity, DataModelCache dmCache)
	 {
		 File cacheDir = new File(DataModelConfiguration.getDefaultConfDir(), "caching");
		 File identDir = new File(cacheDir, identity);

		 if (!identDir.isDirectory()) 
		 {
			 identDir = new File(cacheDir, "default");
		 }

		 if (identDir.isDirectory()) 
		 {
			 File[] confFiles = identDir.listFiles();
			 if (confFiles != null) 
			 {
				 for (File confFile : confFiles) 
				 {
					 try
					 {
						 dmCache.configure(confFile);
					 }
					 catch (Exception e) 
					 {
						 getLogger(getClass().getName()).error("Failed to configure caching defined in file: " + confFile.getAbsolutePath(), e);
					 }
				 }
			 }
		 }
	 }

	 private void initializeCache(String identity)
	 {
		 File cacheDir = new File(DataModelConfiguration.getDefaultConfDir(), "caching");
		 File identDir = new File(cacheDir, identity);

		 if (!identDir.isDirectory()) 
		 {
			 identDir = new File(cacheDir, "default");
		 }

		 if (identDir.isDirectory()) 
		 {
			 File[] confFiles = identDir.listFiles();
			 if (confFiles != null) 
			 {
				 for (File confFile : confFiles) 
				 {
					 try
					 {
						 cache.configure(confFile);
					 }
					 catch (Exception e) 
					 {
						 getLogger(getClass().getName()).error("Failed to configure caching defined in file: " + confFile.getAbsolutePath(), e);
					 }
				 }
			 }
		 }
	 }

	 /*
	  * This method synchronizes the external references.
	  * 1) If the source object has been deleted, the reference to it is deleted.
	  * 2) If the source object has been renamed, the reference gets the new name.
	  */
	 public void syncExternalReferences() throws StandardDataModelException
	 {
		 // Loads every ExternalReference and handles each in its own try, so one failure is logged
		 // at debug level and the loop moves on.
		 List list = session.simpleQuery("from ExternalReference", null);
		 Iterator iter = list.iterator();
		 while (iter.hasNext()) 
		 {			
			 ExternalReference ref = (ExternalReference)iter.next();	
			 getLogger(getClass().getName()).debug(
					 "Processing external Reference object:"+ref.getUID()+","+ref.getSourceUID()+"~"+ref.getSourceObjectUID());
			 try
			 {
				 AuthoritativeSourceService service = referenceResolver.getAuthoritativeSourceService(ref.getSourceUID());
				 getLogger(getClass().getName()).debug("AuthoritativeSourceService object instantiated");

				 BasicObject bo = null;
				 try {
					 bo = service.getBasicObject(ComplexGUID.getExternalGUID(ref));
					 if (bo == null) 
					 {
						 getLogger(getClass().getName()).debug(
								 "BasicObject for reference object:" + ref.getUID()+ " is null");
					 } else 
					 {
						 getLogger(getClass().getName()).debug(
								 "BasicObject for reference object:"+ref.getUID() + ",object name:"
								 + ref.getName() + " found");
					 }
				 } catch (ObjectDeletedException e) {
					 // Object has been deleted in the realm that it came from
					 getLogger(getClass().getName()).debug(
							 "Deleting the reference:" + ref.getName());
					 // After the deletion bo stays null, so the rename step below is skipped.
					 session.simpleDelete(ref);					 
				 }  
				 if (bo != null) {
					 // The names are compared case-sensitively, and only a changed name triggers a
					 // rename.
					 if (!bo.getName().equals(ref.getName())) 
					 {  						
						  // source name is a new name
						 session.rename(ref.getUID(), bo.getName());
						 getLogger(getClass().getName()).debug(
								 "Renaming the reference:"+ref.getUID() + ",object name:"
								 + bo.getName());
					 }  
				 } 
			 }catch(Exception e)
			 {
				 getLogger(getClass().getName()).debug("Attempt to synchronize"
						 + " the external reference failed: " + ref.getSourceUID()+"~"+ref.getSourceObjectUID(), e);
			 }	    	
		 }
	 }
}
