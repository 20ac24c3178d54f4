/*
 * Exposes an LDAP directory as a read-only authoritative source. Callers call initialize, then
 * login, which builds the JNDI environment, opens the base context and, when collapsing, one
 * context per configured user context. After that, UIDs resolve to directory entries. A UID is
 * either the GUID attribute rendered by LDAPUtil.makeBinaryString or a slash path. Resolved
 * entries become data-model objects through the ObjectMap and AttributeMap tables that
 * postHelperinitialize fills from the source definition. Several caches and token maps hold state
 * across calls: searches and group or member listings hand out tokens that stay live until
 * released. Every create, update, move, rename and delete throws UnsupportedOperationException.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidAuthSourceCredentialsException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.InvalidTokenException;
import com.novell.zenworks.datamodel.exceptions.InvalidValueException;
import com.novell.zenworks.datamodel.exceptions.ObjectDeletedException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.exceptions.UnknownObjectTypeException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.Filter;
import com.novell.zenworks.datamodel.objects.FilterEnums;
import com.novell.zenworks.datamodel.objects.FilterSet;
import com.novell.zenworks.datamodel.objects.FilterSetList;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchToken;
import com.novell.zenworks.datamodel.objects.SimpleObject;
import com.novell.zenworks.datamodel.objects.SortOptions;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.authsources.ldap.LDAPAuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.ldap.UserContext;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.services.CertificateManagerImpl;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.services.authsources.AuthoritativeSourceManager;
import com.novell.zenworks.datamodel.session.AuthoritativeSourceSession;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.SearchResultHelper;
import com.novell.zenworks.datamodel.session.UIDConverter;
import com.novell.zenworks.datamodel.session.jndi.DirContextHelper;
import com.novell.zenworks.datamodel.session.jndi.DirContextManager;
import com.novell.zenworks.datamodel.session.jndi.builder.InvalidAttributeFormatException;
import com.novell.zenworks.datamodel.utils.DataModelCache;
import com.novell.zenworks.datamodel.utils.StringArrayUtil;
import com.novell.zenworks.datamodel.utils.WebServiceCache;
import com.novell.zenworks.datamodel.utils.ldap.LDAPConnectionInfo;
import com.novell.zenworks.datamodel.utils.ldap.LDAPSourceDefinition;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.LdapReferralException;
import javax.naming.ldap.Rdn;

import org.apache.log4j.Logger;

/**
 * The session passes itself to DirContextManager, ZENInitialLdapContext and the grouping helpers,
 * so those collaborators call back into getUserContext, toDataModelUID and the other
 * DirContextHelper and UIDConverter methods here.
 */
public final class LdapAuthoritativeSourceSession implements AuthoritativeSourceSession, DirContextHelper, UIDConverter {
	/**
	 * Name of a non-persisted property. When a cached object carries Boolean.TRUE under this name,
	 * get treats the cache entry as unusable and rebuilds the object.
	 */
	public static final String OBJECT_ALREADY_MODIFIED = "LdapAuthoritativeSourceSession.AlreadyModified";
	/**
	 * Cache region mapping the directory name to the root entry's UID, so later logins skip the
	 * base-object GUID search.
	 */
	private static final String LDAP_ROOTUID_SEARCH = "LDAP-root-uids";
	/**
	 * Cache region mapping an upper-cased full DN to its UID, filled by toDataModelUID.
	 * Upper-casing makes DNs that differ only in case share one entry.
	 */
	private static final String LDAPUIDCACHE = "LDAP-dn-uids";
	/**
	 * Cache region keyed "memberUID~groupingType" that holds a GroupTokenSearchCacheEntry. Holding
	 * it lets getGroupToken skip re-reading the member and its dynamic groups.
	 */
	private static final String LDAP_GROUPTOKEN_SR = "LDAP-grouptoken-search";
	/**
	 * Cache region holding the SearchResult fetched with allAttributeList for each UID. get and
	 * getBasicObject share it.
	 */
	private static final String LDAP_ALLATTRS_SEARCHRESULT_CACHE = "LDAP-allattrs-searchresults";
	/**
	 * Cache region recording which context last answered a keyed unique search. getOrderedContexts
	 * moves that context to the front on the next search with the same key.
	 */
	private static final String LDAP_CONTEXT_CACHE = "LDAP-foundcontext";

	// Pseudo-attributes
	public static String FIELD_USER_TEST = "User/IsTest";
	/**
	 * Return fields skipped when search maps fields to LDAP attributes; any other field must exist
	 * in attributeMap or the search fails.
	 */
	private static String[] IGNORED_FIELDS = {"ZENObject/ComplianceStatus", "ZENObject/ErrorWarningStatus", FIELD_USER_TEST};
	/**
	 * Filled from the source definition by postHelperinitialize during login. It stays null until
	 * then.
	 */
	private String guidAttributeName;
	private LDAPAuthoritativeSource authoritativeSource;
	private UserPasswordCredentials credentials;
	/**
	 * Built once on the first login and kept. Later logins overwrite only the provider URL,
	 * principal and credentials. validateCredentials clones it to bind as another user.
	 */
	private Hashtable<String, String> env = null;
	private DirContextManager contextManager;
	/**
	 * Live search tokens keyed by token UID. Entries stay until releaseToken removes and closes
	 * them.
	 */
	private Map<String, SearchResultHelper> searchHelpers = new ConcurrentHashMap<String, SearchResultHelper>();

	/**
	 * filterstate is instance state. appendFilter sets it while search builds its filter, and the
	 * same search call passes it to its SearchHelper. The non-root branch then resets it to None.
	 */
	public enum TestFilter {None,True,False}
	TestFilter filterstate = TestFilter.None;
	protected final static String[] EMPTY_ATTRIBUTE_LIST = new String[] {};
	/**
	 * Both lists are built while guidAttributeName is still null, so they hold a null entry until
	 * postHelperinitialize rebuilds them at login.
	 */
	private String[] guidAttributeList = new String[] {guidAttributeName};
	private String[] allAttributeList = new String[] {"objectclass", guidAttributeName};
	/**
	 * Live group-membership and member-listing tokens, keyed by token UID, each backed by a
	 * GroupingHelper.
	 */
	private Map<String, GroupingHelper> groupTokens = new ConcurrentHashMap<String, GroupingHelper>();
	private Map<String, GroupingHelper> memberTokens = new ConcurrentHashMap<String, GroupingHelper>();
	/**
	 * Count of searches that found something, per context key from getContextCacheValue.
	 * DirContextComparator uses it to try the most productive contexts first.
	 */
	private Map<String, Long> contextSearchHits = new ConcurrentHashMap<String, Long>();
	private LdapAuthoritativeSourceHelper helper;
	private LDAPSourceDefinition sourceDefinition;
	private String rootUID;
	private String rootName;
	/**
	 * When true, the root shows only the configured user contexts as children, under their mapped
	 * names, and lookups outside those subtrees are rejected by verifyDN.
	 */
	private boolean collapseToUserContexts;
	/**
	 * Cleared by login when a user context cannot be opened. While false, an object that cannot be
	 * found raises InternalDataModelException instead of ObjectNotFoundException or
	 * ObjectDeletedException, because a missing result may come from an unreachable context.
	 */
	private boolean allContextsReached;
	private String rootDN;
	private Folder rootFolder;
	/**
	 * ctxMappings and userDirContexts are filled in the same login loop, one entry each per
	 * reachable user context, so they share order and length.
	 */
	private ContextMapping[] ctxMappings;
	private DirContext[] userDirContexts;
	private DataModelConfiguration configuration;
	private UIDConverter uidConverter;
	private DataModelCache cache;
	private AuthoritativeSourceManager asManager;
	
	// Used during object population
	private HashMap<String, ObjectMap> objectTypeMap = new HashMap<String, ObjectMap>();
	private List<ObjectMap> objectMaps = new ArrayList<ObjectMap>();
	private HashMap<String, AttributeMap> attributeMap = new HashMap<String, AttributeMap>();

	/**
	 * Registers a map under its primary type, its subtype and each objectclass value lower-cased.
	 * A later map with the same key replaces an earlier one. Objectclass "Person" is stored as
	 * "person", which getObjectMap matches after lower-casing directory values. Each return
	 * attribute of primary type "User" named "Email" is stored as "User/Email".
	 */
	private void addObjectMap(ObjectMap map) {
		objectMaps.add(map);
		objectTypeMap.put(map.getPrimaryType(), map);
		if (map.getSubType() != null)
			objectTypeMap.put(map.getSubType(), map);
		String[] objectClasses = map.getTypeValues();
		if (objectClasses != null)
			for (String objectClass : objectClasses)
				objectTypeMap.put(objectClass.toLowerCase(), map);

		AttributeMap[] attrs = map.getReturnAttrs();
		if (attrs != null)
			for (AttributeMap attr : attrs)
				attributeMap.put(map.getPrimaryType() + '/' + attr.getName(), attr);
	}
	
	public String getRootDomainName() {
		return rootName;
	}

	/**
	 * Closes every context the DirContextManager has registered, including the base contexts and
	 * any user contexts.
	 */
	public void logout() {
		contextManager.closeAll();
	}

	/**
	 * Reconnects with the credentials kept by the last login. A DataModelUsageException, raised
	 * for a wrong credential type, is rewrapped as internal.
	 */
	public void relogin() throws StandardDataModelException, InvalidCredentialsException {
		logout();
		try {
			login(credentials);
		} catch (DataModelUsageException e) {
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Must run before login. Only LDAPAuthoritativeSource is accepted; any other source type fails
	 * at once. The DirContextManager is created here, so logout before initialize has no manager
	 * to close.
	 */
	public void initialize(DataModelConfiguration config, AuthoritativeSource asObject,
			UIDConverter uidConverter, boolean collapseToUserContexts, DataModelCache cache)
			throws DataModelUsageException {
		this.configuration = config;
		if (!(asObject instanceof LDAPAuthoritativeSource))
			throw new DataModelUsageException("Required: LDAPAuthoritativeSource");
		authoritativeSource = (LDAPAuthoritativeSource) asObject;
		asManager = authoritativeSource.getManager();
		contextManager = new DirContextManager(this);
		this.uidConverter = uidConverter;
		this.collapseToUserContexts = collapseToUserContexts;
		this.cache = cache;
	}

	@SuppressWarnings("unchecked")
	public synchronized void login(Credentials credentials) throws InvalidAuthSourceCredentialsException, StandardDataModelException {
		if (!(credentials instanceof UserPasswordCredentials))
			throw new DataModelUsageException("required: UserPasswordCredentials");

		this.credentials = (UserPasswordCredentials) credentials;

		// Resolves address, port, bind user, password and base from the configuration. copyInto
		// writes the resolved details back onto the authoritative source object.
		LDAPConnectionInfo connInfo = LDAPUtil.getLDAPConnectionInfo(configuration, authoritativeSource, this.credentials, false, cache);
		sourceDefinition = connInfo.getDefinition();
		helper = sourceDefinition.getHelper();
		connInfo.copyInto(authoritativeSource);
		// Must run before any code below reads guidAttributeName or the object maps, since the
		// root GUID search uses guidAttributeName.
		postHelperinitialize();

		String dirAddr = connInfo.getIpAddress();
		if (connInfo.getPort() > 0)
			dirAddr = dirAddr + ':' + Integer.toString(connInfo.getPort());
		String providerURL = "ldap://" + dirAddr;

		// These settings are fixed at the first login; a later change to SSL use or binary
		// attributes does not reach an existing session.
		if (env == null) {
			env = new Hashtable<String, String>();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
			env.put(Context.SECURITY_AUTHENTICATION, "simple");
			env.put("java.naming.ldap.derefAliases", "never");

			// Referrals are followed unless the connection type is LdapType.AD and LDAPUtil says
			// to ignore those referrals.
			if (!connInfo.getType().equals(LDAPConnectionInfo.LdapType.AD)
				|| !LDAPUtil.getIgnoreADReferrals())
				env.put(Context.REFERRAL, "follow");
			String binaryAttrs = sourceDefinition.getBinaryAttributeList();
			if (binaryAttrs != null)
				env.put("java.naming.ldap.attributes.binary", binaryAttrs);
			// JNDI reads these timeouts in milliseconds: the connect timeout is 15 seconds and
			// idle pooled connections are dropped after 300000 ms, five minutes.
			env.put("com.sun.jndi.ldap.read.timeout",String.valueOf(LDAPUtil.getReadTimeOut()));
			env.put("com.sun.jndi.ldap.connect.timeout", "15000");
			env.put("com.sun.jndi.ldap.connect.pool.timeout", "300000");

			// Over SSL the socket factory is CertificateManagerImpl, so certificate handling goes
			// through that class.
			if (connInfo.getUseSSL()) {
				env.put(Context.SECURITY_PROTOCOL, "ssl");
				env.put("java.naming.ldap.factory.socket", CertificateManagerImpl.class.getName());
			}
		}
		// Refreshed on every login, so relogin picks up changed connection info.
		env.put(Context.PROVIDER_URL, providerURL);
		env.put(Context.SECURITY_PRINCIPAL, connInfo.getUser());
		env.put(Context.SECURITY_CREDENTIALS, connInfo.getPassword());
		rootName = connInfo.getDirectoryName();

		DirContext root;
		try {
			String rootContext1 = connInfo.getRootContext();
			String rootContext = authoritativeSource.getRootContext();
			if ((rootContext == null) || (rootContext.length() == 0))
				rootContext = rootContext1;
			if (rootContext != null)
				providerURL = providerURL + '/' + rootContext;
			env.put(Context.PROVIDER_URL, providerURL);

			try {
				// The bind happens here. handleAuthenticationException gets the first chance to
				// convert the failure; anything it lets through is wrapped as internal.
				root = new InitialLdapContext(env, null);
				rootDN = root.getNameInNamespace();
			} catch (NamingException e) {
				LDAPUtil.handleAuthenticationException(e);
				throw new InternalDataModelException(e);
			}

			// The bind context is registered as "Initial". The context from lookup("") for the
			// same base is registered under "", the name getUserContext falls back to.
			ZENInitialLdapContext zenInitialRoot = new ZENInitialLdapContext((LdapContext) root, this);
			contextManager.addManagedDirContext("Initial", zenInitialRoot);
			if (LDAPUtil.isDebugLDAP()) {
				StringBuffer buffer = new StringBuffer("[LASS.l 1] ");
				LDAPUtil.debugLDAP(buffer.toString());
			}
			root = (DirContext)root.lookup("");
			ZENInitialLdapContext zenRootCtx = new ZENInitialLdapContext((LdapContext) root, this);
			contextManager.addManagedDirContext("", zenRootCtx);

			// The root UID is cached per directory name, so only the first login for a directory
			// runs the base-object search below.
			rootUID = (String) cache.get(LDAP_ROOTUID_SEARCH, rootName);

			if (rootUID == null) {
				// Object-scope search at the context the helper picks, or at the base when it
				// picks none. The GUID of the first hit, rendered by makeBinaryString, becomes
				// rootUID; no hit leaves rootUID null.
				SearchControls controls = new SearchControls();
				controls.setSearchScope(SearchControls.OBJECT_SCOPE);
				controls.setReturningAttributes(new String[] {guidAttributeName});

				String contextToSearch = helper.getContextToSearchForRootGuid(rootContext, rootName);
				if (contextToSearch == null)
					contextToSearch = "";
				if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer = new StringBuffer("[LASS.l 2] ");
					buffer.append("searchContext: ").append(contextToSearch);
					buffer.append(" searchFilter: ").append("(" + guidAttributeName + "=*)");
					LDAPUtil.debugLDAP(buffer.toString());
				}
				@SuppressWarnings("rawtypes")
				NamingEnumeration en = root.search(contextToSearch, "(" + guidAttributeName + "=*)", controls);
				if (en.hasMore()) {
					SearchResult sr = (SearchResult) en.next();
					Attributes attrs = sr.getAttributes();
					Attribute attr = attrs.get(guidAttributeName);
					if (attr != null) {
						rootUID = LDAPUtil.makeBinaryString((byte[]) attr.get(0));
						cache.put(LDAP_ROOTUID_SEARCH, rootName, rootUID);
					}
				}
			}
		} catch (NamingException e) {
			throw new InternalDataModelException(e);
		}

		ContextMapping[] tempMappings = null;
		// User contexts are mapped only when collapsing; otherwise ctxMappings ends null and
		// userDirContexts keeps its previous value.
		UserContext[] ctxs = collapseToUserContexts ? authoritativeSource.getUserContextArray() : null;
		allContextsReached = true;
		if (ctxs != null) {
			List<DirContext> dirContexts = new ArrayList<DirContext>(ctxs.length);
			// While collapsing, rootUID is the literal "none", so the collapsed root is identified
			// by that value and not by the directory base's GUID.
			rootUID = "none";
			for (UserContext ctx : ctxs) {
				try {
					// DN checking is off because verifyDN depends on ctxMappings, which this loop
					// is still building.
					SearchResult sr = searchForObject(uidConverter.toExternalUID(ctx.getGUID()), EMPTY_ATTRIBUTE_LIST, false);
					if (LDAPUtil.isDebugLDAP()) {
						StringBuffer buffer = new StringBuffer("[LASS.l 3] ");
						buffer.append("name: ").append(sr.getName());
						LDAPUtil.debugLDAP(buffer.toString());
					}
					// Each context is opened relative to the base and registered under its RDN,
					// which getUserContext later passes back to the manager.
					DirContext usrCtx = (DirContext)root.lookup(sr.getName());
					ZENInitialLdapContext zenUsrCtx = new ZENInitialLdapContext((LdapContext) usrCtx, this);
					contextManager.addManagedDirContext(sr.getName(), zenUsrCtx);
					dirContexts.add(zenUsrCtx);
					tempMappings = (ContextMapping[]) ArrayUtil.addToArray(tempMappings, new ContextMapping(ctx, sr.getName()));
				} catch (ObjectNotFoundException e) {
					e.printStackTrace();
				} catch (NamingException e) {
					e.printStackTrace();
					allContextsReached = false;
				}
			}
			// Holds only the contexts that opened, in the same order as tempMappings.
			userDirContexts = dirContexts.toArray(new DirContext[dirContexts.size()]);
		}

		// Assigned last, so it is null when not collapsing or when no context opened. With null
		// mappings, verifyDN rejects every DN and toRDN returns null for non-root paths.
		ctxMappings = tempMappings;
	}

	/**
	 * Checks a password by binding as the user. The user string is resolved through
	 * searchForObject, so it must be a GUID-form UID or a slash path the session can resolve. The
	 * bind uses the entry's full DN.
	 */
	public void validateCredentials(Credentials credentials) throws InvalidAuthSourceCredentialsException, ObjectNotFoundException, StandardDataModelException {
		if (!(credentials instanceof UserPasswordCredentials))
			throw new DataModelUsageException("Only username/password credentials are supported");
	
		SearchResult res = searchForObject(((UserPasswordCredentials) credentials).getUser(), null);
	
		@SuppressWarnings("unchecked")
		Hashtable<String, String> env = (Hashtable<String, String>) this.env.clone();
		env.put(Context.SECURITY_PRINCIPAL, res.getNameInNamespace());
		String password = ((UserPasswordCredentials) credentials).getPassword();
		env.put(Context.SECURITY_CREDENTIALS, password);
		
		try {
			// An empty password is refused before binding, because an LDAP simple bind with a name
			// and an empty password is treated as unauthenticated and can succeed without checking
			// anything.
			if (password == null || password.length() == 0)
				throw new InvalidAuthSourceCredentialsException("Empty password");
			//Try to connect using the new context. Failure will throw an exception
			DirContext root = new InitialLdapContext(env, null);
			//Closing the new dir context. Failure here is taken as non fatal
			try {
				root.close();
			} catch (NamingException e) {
				Logger.getLogger(getClass()).debug("Caught NamingException", e);
			}
		}catch (NamingException e) {
			LDAPUtil.handleAuthenticationException(e);
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Built on the first call and kept. Its UID is whatever rootUID holds at that moment, and a
	 * later relogin does not change it. The subtype comes from the map registered under "Folder",
	 * when one exists.
	 */
	public Folder getRootFolder() {
		if (rootFolder == null) {
			rootFolder = new Folder();
			rootFolder.setPrimaryType("Folder");
			ObjectMap map = objectTypeMap.get("Folder");
			if (map != null)
				rootFolder.setSubType(map.getSubType());
			rootFolder.setUID(rootUID);
			rootFolder.setName("");
			rootFolder.setInternalName("");
			rootFolder.setPath("/");
			rootFolder.setInternalPath("/");
		}

		return rootFolder;
	}

	public SearchToken advancedSearch(String primaryObject, String[] returnFields, FilterSetList filter, SortOptions sortOptions) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Asks the shared reference resolver about the complex form of the UID. A configuration
	 * failure reports the user as not a test user.
	 */
	public boolean isTestUser(final String objectUID) throws StandardDataModelException{
		String ComplexUID = toComplexUID(objectUID);
		try{
			InternalServiceStore store = (InternalServiceStore) ServiceStoreFactory.getSharedServiceStore();
			return store.getReferenceResolver().IsTestReference(ComplexUID);
		}catch(DataModelConfigurationException e){
			return false;
		}
	}

	/**
	 * Returns a token for paging over the children of folderUID, or its whole subtree when
	 * options.isRecursive() is true. folderUID and options are dereferenced before any null check,
	 * so neither may be null.
	 */
	public SearchToken search(String folderUID, SearchOptions options)
			throws ObjectNotFoundException, StandardDataModelException {
		SearchResultHelper searchHelper;
		boolean returnIsTest = false;
		boolean countComplete = true;
		boolean recursive = options.isRecursive();
		boolean isRoot = folderUID.equals(rootUID);
		try{
			// Loads all references into the shared resolver before the search; if the service
			// store is misconfigured the search continues without them.
			InternalServiceStore store = (InternalServiceStore) ServiceStoreFactory.getSharedServiceStore();
			store.getReferenceResolver().cacheAllReferences();
		}catch(DataModelConfigurationException e){
			// ignored; the search proceeds without the cached references
		}
		
		// At the collapsed root with a one-level search, the children are the mapped user contexts
		// themselves, listed by RootEnumeration from ctxMappings instead of an LDAP query.
		if (collapseToUserContexts && isRoot && (options == null || !options.isRecursive())) {
			String[] returnAttr = new String[] {guidAttributeName, "objectclass"};
			searchHelper = new SearchHelper(this, "", null, null,
					new RootEnumeration(this, ctxMappings, returnAttr, options), null, filterstate, returnIsTest,countComplete,isRoot,recursive);
		} else {
			SearchResult sr;
			DirContext[] ctxs;
			String searchContext;

			// A recursive search from the collapsed root starts at the base of every reachable
			// user context.
			if (isRoot && collapseToUserContexts) {
				sr = new SearchResult("", null, new BasicAttributes());
				ctxs = userDirContexts;
				searchContext = "";
			} else {
				// The folder is resolved with DN checking, except at the root. Its name is then
				// made relative to the context that holds it. With rootDN "o=org" and a context at
				// "ou=a,o=org", the inner trim gives "ou=a", and folder "ou=b,ou=a" becomes search
				// base "ou=b".
				sr = searchForObject(folderUID, EMPTY_ATTRIBUTE_LIST, !isRoot);
				DirContext ctx = getUserContext(sr.getName());
				try {
					searchContext = LDAPUtil.trimRdn(sr.getName(),
							LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN));
				} catch (NamingException e) {
					throw new InternalDataModelException(e);
				}
				ctxs = new DirContext[] {ctx};
			}

			SearchControls controls = new SearchControls();
			if (options != null && options.isRecursive())
				controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			else
				controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			// There is one SearchInformation per object-type group. Each group gets its own filter
			// and its own parts, appended in list order to the joined enumeration.
			List<SearchInformation> infos = getSearchInformation(options);
			List<NamingEnumerationPart> nes = new ArrayList<NamingEnumerationPart>(infos.size() * ctxs.length);

			List<AttributeMap> returnAttrs = null;
			String[] returnFields;
			for (SearchInformation info : infos) {
				if (info != null) {
					// The GUID and objectclass are always requested, because building each result
					// needs both to pick the ObjectMap and set the UID.
					Set<String> namingAttrList = new HashSet<String>();
					Set<String> list = new HashSet<String>();
					list.add(guidAttributeName);
					list.add("objectclass");

					for (ObjectMap map : info.getMaps()) {
						String[] namingAttrs = map.getNamingValues();
						if (namingAttrs != null)
							for (String attr : namingAttrs)
								namingAttrList.add(attr);
					}

					// Each return field is looked up in attributeMap and its LDAP name added to
					// the request. An unknown field fails the search. User/IsTest only sets
					// returnIsTest.
					returnFields = options == null ? null : options.getReturnFields();
					if (returnFields != null) {
						AttributeMap map;
						for (String field : returnFields)
							if (!ArrayUtil.contains(IGNORED_FIELDS, field)) {
								map = attributeMap.get(field);
								if (map == null)
									throw new DataModelUsageException("Unknown return field: " + field);
								list.add(map.getLdapName());
								if (returnAttrs == null)
									returnAttrs = new ArrayList<AttributeMap>();
								returnAttrs.add(map);
							}else if(field.equals(FIELD_USER_TEST)){
								returnIsTest = true;
							}
					}

					// Building the filter can set filterstate as a side effect when a User/IsTest
					// filter appears; the SearchHelper reads it below.
					String searchFilter = makeSearchFilter(options, info.getMaps());
					try {
						// A null filter means the maps in this group have no objectclass values,
						// so the group adds no parts.
						if (searchFilter != null) {
							// A server-side sort control is used unless the source disables
							// sorting. The sort attribute is the first naming attribute from a
							// HashSet, so with several naming attributes which one is used is not
							// fixed.
							Control ldapControl = sourceDefinition.disableSorting() ? null
									: helper.getSortControl(namingAttrList, list);
							String sortNamingAttr = ldapControl == null
									|| namingAttrList.size() <= 0 ? null
									: namingAttrList.iterator().next();
							String[] returnAttr = new String[list.size()];
							list.toArray(returnAttr);
							controls.setReturningAttributes(returnAttr);

							// One part per context, each over the same base and filter; the base
							// name passed is the context's name relative to rootDN.
							for (DirContext ctx : ctxs) {
								if (LDAPUtil.isDebugLDAP()) {
									StringBuffer buffer = new StringBuffer("[LASS.s 1] ");
									buffer.append("context name: ").append(ctx.getNameInNamespace());
									LDAPUtil.debugLDAP(buffer.toString());
								}
								if (ArrayUtil.contains(info.getOptions().getTypeFilter(), "Folder")) {
									nes.add(new NamingEnumerationPart(sourceDefinition, (LdapContext) ctx,
											ldapControl == null ? null
													: new Control[] {ldapControl},
											searchContext, searchFilter, controls,
											LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN), sortNamingAttr,
											true, true));
								} else {
									nes.add(new NamingEnumerationPart(sourceDefinition, (LdapContext) ctx,
										ldapControl == null ? null
												: new Control[] {ldapControl},
										searchContext, searchFilter, controls,
										LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN), sortNamingAttr,
										true, true));
								}
							}
						}
					} catch (NamingException e) {
						LDAPUtil.handleSearchException(e, authoritativeSource);
						throw new InternalDataModelException(e);
					}
				}
			}

			// The joined parts are handed to the SearchHelper together with the AttributeMaps for
			// the requested fields, which it uses to build each result.
			searchHelper = new SearchHelper(this, sr.getName(), null, null,
					new JoinedNamingEnumeration(nes.iterator()), returnAttrs, filterstate, returnIsTest,countComplete,isRoot,recursive);
			//reset the filterstate.
			filterstate = TestFilter.None;
			returnIsTest = false;
		}

		SearchToken token = new SearchToken();
		// The token UID is folderUID, the current milliseconds and the options hash, for example
		// "f1/123456/77". The loop repeats until the key is unused, so two searches in the same
		// millisecond with equal options still get distinct tokens.
		String uid;
		do
			uid = folderUID + '/' + System.currentTimeMillis() + '/' + (options == null ? 0 : options.hashCode());
		while (searchHelpers.containsKey(uid));
		token.setUID(uid);
		// Lets the helper fill in the token's counts and paging state before the token is
		// registered.
		searchHelper.refreshToken(token);

		searchHelpers.put(token.getUID(), searchHelper);
		return token;
	}

	/**
	 * Reads every result at once and releases the token in finally, so the helper is closed even
	 * when reading fails.
	 */
	public com.novell.zenworks.datamodel.objects.SearchResult[] getAllSearchResults(String contuid, SearchOptions options) throws ObjectNotFoundException, StandardDataModelException {
		if (LDAPUtil.isDebugLDAP()) {
			StringBuffer buffer = new StringBuffer("[LASS.gASR 1] ");
			LDAPUtil.debugLDAP(buffer.toString());
		}

		SearchToken token = search(contuid, options);
		try {
			return getAllSearchResults(token);
		} finally {
			releaseToken(token);
		}
	}

	public com.novell.zenworks.datamodel.objects.SearchResult[] getAllSearchResults(SearchToken searchToken)
			throws InvalidTokenException, StandardDataModelException {
		// Tokens not in searchHelpers, released or never issued, raise InvalidTokenException.
		SearchResultHelper helper = searchHelpers.get(searchToken.getUID());
		if (helper == null)
			throw new InvalidTokenException();
		return helper.getAllResults();
	}

	public com.novell.zenworks.datamodel.objects.SearchResult[] getSearchResults(SearchToken searchToken,
			int index, int count) throws StandardDataModelException {
		SearchResultHelper helper = searchHelpers.get(searchToken.getUID());
		if (helper == null)
			throw new InvalidTokenException();
		return helper.getResults(index, count);
	}

	public void releaseToken(SearchToken searchToken) throws InvalidTokenException {
		// The helper is removed before it is closed, so a failing close still leaves the token
		// released.
		SearchResultHelper helper = searchHelpers.remove(searchToken.getUID());
		if (helper == null)
			throw new InvalidTokenException();
		helper.close();
	}

	public SearchToken refreshToken(SearchToken searchToken) throws StandardDataModelException {
		SearchResultHelper helper = searchHelpers.get(searchToken.getUID());
		if (helper == null)
			throw new InvalidTokenException();
		return helper.refreshToken(searchToken);
	}

	public ZENObject create(ZENObject object, boolean checkAditionalRights) {
		throw new UnsupportedOperationException();
	}

	public ZENObject create(ZENObject object) {
		throw new UnsupportedOperationException();
	}

	public ZENObject clone(ZENObject original, String newName, boolean verifyAdditionalRights) {
		throw new UnsupportedOperationException();
	}

	public String[] delete(String uid, boolean recursive, boolean verifyAddtionalRights) {
		throw new UnsupportedOperationException();
	}

	public String[] delete(String uid, boolean recursive) {
		throw new UnsupportedOperationException();
	}

	public List<BasicObject> deleteObjects(String uid, boolean recursive, boolean verifyAdditionalRights) {
		throw new UnsupportedOperationException();
	}

	public List<BasicObject> deleteObjects(String uid, boolean recursive) {
		throw new UnsupportedOperationException();
	}

	public String[] deleteSoftly(String uid, boolean recursive, boolean verifyAditionalRights) {
		throw new UnsupportedOperationException();
	}

	public List<BasicObject> deleteObjectsSoftly(String uid, boolean recursive, boolean verifyAditionalRights) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Does a one-level lookup of name under parentUID. Only ObjectNotFoundException becomes false;
	 * lookup and internal errors propagate.
	 */
	public boolean exists(String parentUID, String name) throws StandardDataModelException {
		try {
			searchForObject(parentUID, name, EMPTY_ATTRIBUTE_LIST);
			return true;
		} catch (ObjectNotFoundException e) {
			return false;
		}
	}

	/**
	 * LDAP entries carry no pending-delete state here, so this is the same as exists.
	 */
	public boolean existsEvenIfTobeDeleted(String parentUID, String name)
			throws ObjectNotFoundException, StandardDataModelException {
		return exists(parentUID, name);
	}

	public boolean exists(String uid) throws StandardDataModelException {
		try {
			searchForObject(uid, EMPTY_ATTRIBUTE_LIST);
			return true;
		} catch (ObjectNotFoundException e) {
			return false;
		}
	}

	public boolean existsEvenIfTobeDeleted(String uid) throws StandardDataModelException {
		return exists(uid);
	}

	/**
	 * Resolves many UIDs with one OR-filter search per context. The returned map holds, per UID, a
	 * BasicObject, null when the batch did not find it, or the exception raised while building it.
	 * A NamingException aborts the whole batch.
	 */
	public HashMap<String, Object> getBasicObjectsForUserSourceObjects(String[] uids) throws StandardDataModelException {
		HashMap<String, Object> ldapObjectMap = new HashMap<String, Object>();
		 BasicObjectInformation boInfo = null;
		 // The search is run with DN checking on, so entries outside the allowed user contexts
		 // come back as null entries.
		 HashMap<String, SearchResult> searchResult = searchForObjects(uids, allAttributeList, false, null, true);
		 SearchResult res  = null;
		 ObjectDefinition def = null;
		 BasicObject bo = null;
		 NamingEnumeration e = null;
		for (String uid : uids) {	
			try {
				res = searchResult.get(uid);
				if(null == res){
					ldapObjectMap.put(uid, null);
					continue;
				}else{
					Attribute attr = res.getAttributes().get("objectclass");
					if (attr == null)
						throw new UnknownObjectClassException("Missing object class attribute");

					ObjectMap map = null;
					// Only confirms that some objectclass value has a map. populateObject chooses
					// the map again, applying exclusions, and can still raise
					// ObjectNotFoundException.
					for (e = attr.getAll(); e.hasMore() && map == null;) {
						String oc = ((String) e.next()).toLowerCase();
						map = objectTypeMap.get(oc);
					}
					if (map == null)
						throw new UnknownObjectClassException("Unknown object class");
					bo = new BasicObject();
					populateObject(bo, res.getName(), res.getAttributes());
					def = configuration.getObjectDefinition(bo.getPrimaryType(), bo.getSubType());
					boInfo = new BasicObjectInformation(bo, def);
				}
				// Each stored entry is a fresh BasicObject built from the populated one.
				ldapObjectMap.put(uid,  new BasicObject(boInfo.getBasicObject()));
			} catch (ObjectDeletedException e1) {
				if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer = new StringBuffer("[LASS.gBO] ");
					buffer.append("ObjectDeletedException, ");
					buffer.append("uid: ").append(uid);
					LDAPUtil.debugLDAP(buffer.toString());
				}  		
				ldapObjectMap.put(uid,  e1);
			}catch (ObjectNotFoundException e2){
				if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer = new StringBuffer("[LASS.gBO] Not found, ");
					buffer.append("uid: ").append(uid);
					LDAPUtil.debugLDAP(buffer.toString());
				}
				ldapObjectMap.put(uid,  e2);
			} catch (NamingException e1) {
				throw new InternalDataModelException(e1);
			}catch (StandardDataModelException sdme) {
				if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer = new StringBuffer("InternalDataModelException, " + sdme);
					buffer.append("uid: ").append(uid);
					LDAPUtil.debugLDAP(buffer.toString());
				}
				ldapObjectMap.put(uid, sdme);
			}
		}
		return ldapObjectMap;
	}

	/**
	 * A lookup miss is re-thrown with "parentUID/name" as the identifier, keeping the original as
	 * cause.
	 */
	public ZENObject get(String parentUID, String name)
			throws StandardDataModelException, ObjectNotFoundException {
		try {
			SearchResult res = searchForObject(parentUID, name, allAttributeList);
			return _get(res.getName(), res.getAttributes());
		} catch (ObjectNotFoundException e) {
			throw new ObjectNotFoundException(parentUID + '/' + name, e);
		}
	}

	public ZENObject get(String uid) throws ObjectNotFoundException, StandardDataModelException {
		return get(uid, false);
	}

	public ZENObject get(String uid, boolean ignoreCache) throws ObjectNotFoundException,
		StandardDataModelException {
		return get(uid, ignoreCache, true);
	}

	/**
	 * Resolution goes through three layers: the "zenobjects" cache of built objects, then the
	 * search-result cache, then the directory. ignoreCache bypasses only the first layer, so a
	 * cached search result is still reused.
	 */
	public ZENObject get(String uid, boolean ignoreCache, boolean verifyRights)
			throws ObjectNotFoundException, StandardDataModelException {
		ZENObject o = null;
		// The root never touches the directory; it is rebuilt from getRootFolder when not cached.
		if (uid.equals(rootUID))
		{
			if (!ignoreCache)
			{
				o = (ZENObject) cache.get("zenobjects", uid);
				//Checking if not usable.
				if(o!= null)
				{
					// Objects flagged with OBJECT_ALREADY_MODIFIED are treated as a cache miss and
					// rebuilt below.
					Boolean alreadyModified = (Boolean) o.getNonPersistedProperty(OBJECT_ALREADY_MODIFIED);
					if((alreadyModified != null) && alreadyModified.booleanValue())
						o = null;
				}
			}
			if (o == null)
			{
				o = new Folder(getRootFolder());
				cache.put("zenobjects", uid, o);
			}
		}
		else
		{
			if (LDAPUtil.isDebugLDAP()) {
				StringBuffer sb = new StringBuffer("[LASS.g] Get ").append(uid).append(": ");
				LDAPUtil.stackFrame(sb.toString(), 5, 1);
			}
			if (!ignoreCache)
			{
				o = (ZENObject) cache.get("zenobjects", uid);
				//Checking if not usable.
				if(o!= null)
				{
					Boolean alreadyModified = (Boolean) o.getNonPersistedProperty(OBJECT_ALREADY_MODIFIED);
					if((alreadyModified != null) && alreadyModified.booleanValue())
					{
						if (LDAPUtil.isDebugLDAP()) {
							StringBuffer buffer = new StringBuffer("[LASS.g] ");
							buffer.append("In ZO cache, but not usable, ");
							buffer.append("uid: ").append(uid).append(", ");
							buffer.append("name: ").append(o.getName()).append(", ");
							buffer.append("cache:").append(cache.toString());
							LDAPUtil.debugLDAP(buffer.toString());
						}
						o = null;
					}
					else if (LDAPUtil.isDebugLDAP())
					{
						StringBuffer buffer = new StringBuffer("[LASS.g] ");
						buffer.append("In ZO cache and usable, ");
						buffer.append("uid: ").append(uid).append(", ");
						buffer.append("name: ").append(o.getName()).append(", ");
						buffer.append("cache:").append(cache.toString());
						LDAPUtil.debugLDAP(buffer.toString());
					}
				}
				else if (LDAPUtil.isDebugLDAP())
				{
					StringBuffer buffer = new StringBuffer("[LASS.g] ");
					buffer.append("Not in ZO cache, ");
					buffer.append("uid: ").append(uid).append(", ");
					buffer.append("cache:").append(cache.toString());
					LDAPUtil.debugLDAP(buffer.toString());
				}
			}

			if (o == null)
			{
				try {
					SearchResult res = (SearchResult) cache.get(LDAP_ALLATTRS_SEARCHRESULT_CACHE, uid);
					if (res == null)
					{
						if (LDAPUtil.isDebugLDAP()) {
							StringBuffer buffer = new StringBuffer("[LASS.g] ");
							buffer.append("Not in SR cache, ");
							buffer.append("uid: ").append(uid).append(", ");
							buffer.append("cache:").append(cache.toString());
							LDAPUtil.debugLDAP(buffer.toString());
						}
						// Caches the all-attributes result before building the object, so a later
						// getBasicObject for the same UID can reuse it.
						res = searchForObject(uid, allAttributeList);
						cache.put(LDAP_ALLATTRS_SEARCHRESULT_CACHE, uid, res);
						
						if (LDAPUtil.isDebugLDAP()) {
							StringBuffer buffer = new StringBuffer("[LASS.g] ");
							buffer.append("Putting into SR cache, ");
							buffer.append("uid: ").append(uid).append(", ");
							buffer.append("name: ").append(res.getName()).append(", ");
							buffer.append("cache:").append(cache.toString());
							LDAPUtil.debugLDAP(buffer.toString());
						}
					}
					else if (LDAPUtil.isDebugLDAP()) {
						StringBuffer buffer = new StringBuffer("[LASS.g] ");
						buffer.append("In SR cache, ");
						buffer.append("uid: ").append(uid).append(", ");
						buffer.append("name: ").append(res.getName()).append(", ");
						buffer.append("cache:").append(cache.toString());
						LDAPUtil.debugLDAP(buffer.toString());
					}
					// The freshly built object replaces any stale or missing cache entry.
					o = _get(res.getName(), res.getAttributes());
					cache.put("zenobjects", uid, o);
					if (LDAPUtil.isDebugLDAP()) {
						StringBuffer buffer = new StringBuffer("[LASS.g] ");
						buffer.append("Putting into ZO cache, ");
						buffer.append("uid: ").append(uid).append(", ");
						buffer.append("name: ").append(o.getName()).append(", ");
						buffer.append("cache:").append(cache.toString());
						LDAPUtil.debugLDAP(buffer.toString());
					}
				} catch (ObjectNotFoundException e) {
					if (LDAPUtil.isDebugLDAP()) {
						StringBuffer buffer = new StringBuffer("[LASS.g] Not found, ");
						buffer.append("uid: ").append(uid);
						LDAPUtil.debugLDAP(buffer.toString());
					}
					// Any not-found while building, including one from _get for an entry with no
					// matching object map, is reported with just the UID.
					throw new ObjectNotFoundException(uid);
				}
			}
		}
		if (LDAPUtil.isDebugLDAP()) {
			StringBuffer buffer = new StringBuffer("[LASS.g] ");
			buffer.append("Returning, ");
			buffer.append("uid: ").append(uid).append(", ");
			buffer.append("name: ").append(o.getName());
			LDAPUtil.debugLDAP(buffer.toString());
		}
		return o;
	}

	/**
	 * Resolution goes through three layers: object-info cache, search-result cache, directory. The
	 * object-info cache is keyed by the lower-cased UID, but the search-result cache uses the UID
	 * as given.
	 */
	public BasicObject getBasicObject(String uid) throws ObjectNotFoundException,
			StandardDataModelException {
		BasicObjectInformation boInfo = (BasicObjectInformation) cache.get(
				"object-infos", uid.toLowerCase());

		if (boInfo == null) {
			if (LDAPUtil.isDebugLDAP()) {
				StringBuffer buffer = new StringBuffer("[LASS.gBO] Not in OI cache, ");
				buffer.append("uid: ").append(uid).append(", ");
				buffer.append("cache:").append(cache.toString());
				LDAPUtil.debugLDAP(buffer.toString());
			}
			// Both the root UID and the path "/" resolve to the root folder without a directory
			// call.
			if (uid.equals(rootUID) || uid.equals("/")) {
				BasicObject bo = new BasicObject(getRootFolder());
				ObjectDefinition def = configuration.getObjectDefinition(bo.getPrimaryType(), bo.getSubType());
				boInfo = new BasicObjectInformation(bo, def);
			} else {

			try {
				SearchResult res = (SearchResult) cache.get(LDAP_ALLATTRS_SEARCHRESULT_CACHE, uid);
				if (res == null) {
					if (LDAPUtil.isDebugLDAP()) {
						StringBuffer buffer = new StringBuffer("[LASS.gBO] Not in SR cache, ");
						buffer.append("uid: ").append(uid).append(", ");
						buffer.append("cache:").append(cache.toString());
						LDAPUtil.debugLDAP(buffer.toString());
					}
					
					res = searchForObject(uid, allAttributeList);
					cache.put(LDAP_ALLATTRS_SEARCHRESULT_CACHE, uid, res);
					
					if (LDAPUtil.isDebugLDAP()) {
						StringBuffer buffer = new StringBuffer("[LASS.gBO] Putting into SR cache, ");
						buffer.append("uid: ").append(uid).append(", ");
						buffer.append("name: ").append(res.getName()).append(", ");
						buffer.append("cache:").append(cache.toString());
						LDAPUtil.debugLDAP(buffer.toString());
					}
				} else if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer = new StringBuffer("[LASS.gBO] In SR cache, ");
					buffer.append("uid: ").append(uid).append(", ");
					buffer.append("name: ").append(res.getName()).append(", ");
					buffer.append("cache:").append(cache.toString());
					LDAPUtil.debugLDAP(buffer.toString());
				}
				// This objectclass check only decides between an error and going on;
				// populateObject picks the actual map.
				Attribute attr = res.getAttributes().get("objectclass");
				if (attr == null)
					throw new UnknownObjectClassException("Missing object class attribute");

				ObjectMap map = null;
				for (NamingEnumeration e = attr.getAll(); e.hasMore() && map == null;) {
					String oc = ((String) e.next()).toLowerCase();
					map = objectTypeMap.get(oc);
				}
				if (map == null)
					throw new UnknownObjectClassException("Unknown object class");

				BasicObject bo = new BasicObject();
				populateObject(bo, res.getName(), res.getAttributes());
				ObjectDefinition def = configuration.getObjectDefinition(bo.getPrimaryType(), bo.getSubType());
				boInfo = new BasicObjectInformation(bo, def);
			} catch (ObjectDeletedException e) {
				if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer = new StringBuffer("[LASS.gBO] ObjectDeletedException, ");
					buffer.append("uid: ").append(uid);
					LDAPUtil.debugLDAP(buffer.toString());
				}
				throw e;
			} catch (ObjectNotFoundException e) {
				if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer = new StringBuffer("[LASS.gBO] Not found, ");
					buffer.append("uid: ").append(uid);
					LDAPUtil.debugLDAP(buffer.toString());
				}
				throw new ObjectNotFoundException(uid, e);
			} catch (NamingException e) {
				throw new InternalDataModelException(e);
			}
			}
			// Caches only successful results; a failure leaves no entry, so the next call tries
			// the directory again.
			cache.put("object-infos", uid.toLowerCase(), boInfo);

			if (LDAPUtil.isDebugLDAP()) {
				StringBuffer buffer = new StringBuffer("[LASS.gBO] Putting into OI cache, ");
				buffer.append("uid: ").append(uid).append(", ");
				buffer.append("name: ").append(boInfo.getBasicObject().getName()).append(", ");
				buffer.append("cache:").append(cache.toString());
				LDAPUtil.debugLDAP(buffer.toString());
			}
		} else if (LDAPUtil.isDebugLDAP()) {
				StringBuffer buffer = new StringBuffer("[LASS.gBO] In OI cache, ");
				buffer.append("uid: ").append(uid).append(", ");
				buffer.append("name: ").append(boInfo.getBasicObject().getName()).append(", ");
				buffer.append("cache:").append(cache.toString());
				LDAPUtil.debugLDAP(buffer.toString());
		}

		if (LDAPUtil.isDebugLDAP()) {
			StringBuffer buffer = new StringBuffer("[LASS.gBO] Returning, ");
			buffer.append("uid: ").append(uid).append(", ");
			buffer.append("name: ").append(boInfo.getBasicObject().getName());
			LDAPUtil.debugLDAP(buffer.toString());
		}
		// A new BasicObject is built from the cached one on each call, so the cached info is not
		// handed out directly.
		return new BasicObject(boInfo.getBasicObject());
	}

	public Object[] getAttributes(String uid, String[] attributes) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Loads the basic object, then looks up its ObjectDefinition again; an unknown type is
	 * reported as internal.
	 */
	public BasicObjectInformation getBasicInformation(String uid) throws ObjectNotFoundException,
			StandardDataModelException {
		try {
			BasicObject o = getBasicObject(uid);
	
			ObjectDefinition def = configuration.getObjectDefinition(o.getPrimaryType(), o.getSubType());
			return new BasicObjectInformation(o, def);
		} catch (UnknownObjectTypeException e) {
			throw new InternalDataModelException(e);
		}
	}

	public void move(String objectUID, String newParentUID) {
		throw new UnsupportedOperationException();
	}

	public void move(String objectUID, String newParentUID, boolean verifyAditionalRights) {
		throw new UnsupportedOperationException();
	}

	public void rename(String objectUID, String newName) {
		throw new UnsupportedOperationException();
	}

	public void rename(String objectUID, String newName, boolean verifyAditionalRights) {
		throw new UnsupportedOperationException();
	}

	public void rename(String objectUID, String newName, String internalName, boolean verifyAditionalRights) {
		throw new UnsupportedOperationException();
	}

	public void update(ZENObject obj) {
		throw new UnsupportedOperationException();
	}

	public void update(ZENObject obj, boolean verifyRights)
			throws ObjectNotFoundException, StandardDataModelException {
		throw new UnsupportedOperationException();
	}

	public ZENObject clone(ZENObject original, String newName) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Depth 0 means only direct membership: the nested walk runs only for positive depths or -1.
	 */
	public GroupToken getGroupToken(String memberUID, String groupingType,
			boolean includeSystemGroups) throws ObjectNotFoundException,
			StandardDataModelException {
		return getGroupToken(memberUID, groupingType, includeSystemGroups, 0);
	}

	/**
	 * Builds a token listing the groups memberUID belongs to. The sources are the member's group
	 * attribute, dynamic-group query hits, nested "ad" groups when nestedDepth is positive or -1
	 * (unlimited), and any additional helper from the source helper.
	 */
	public GroupToken getGroupToken(String memberUID, String groupingType,
									boolean includeSystemGroups, int nestedDepth) throws ObjectNotFoundException, StandardDataModelException{
		 /**
		  * paresed_group_ids used to hold the all nested group's Dn whose nested group
		  * are already parsed.
		  */
		  Set paresed_group_ids = new HashSet();
		  /**
		   * Used to hold the attribute for which member attribute is to be found.
		   * Membership is checked in all this attribute.
		   */
		  Set<Attribute> groupsAttrCol = new HashSet<Attribute>();
		  Attribute attr = null;
		  SearchResult sr = null;
		  String key = memberUID + '~' + groupingType;
		  // On a cache hit the member is not re-read and the nested walk from its attribute is
		  // skipped. The cached attribute already holds the nested groups merged in before it was
		  // stored.
		  GroupTokenSearchCacheEntry cacheEntry = (GroupTokenSearchCacheEntry) cache.get(LDAP_GROUPTOKEN_SR, key);
		  if (cacheEntry != null)
		  {
			  sr = cacheEntry.getSearchResult();
              attr = cacheEntry.getAttribute();
		  }
		  else
		  {
			  // The group attribute comes from the member's own entry. It may be null when the
			  // member belongs to no static group.
			  sr = searchForObject(memberUID, sourceDefinition.getAllAttributesForMemberLookup());
			  attr = sr.getAttributes().get(sourceDefinition.getGroupAttributeName());
              // For AD, check if the group hierarchy is to be considers.
              if (attr != null && authoritativeSource.getSourceType().equals("ad"))
              {
                  if(nestedDepth > 0 || nestedDepth == -1)
                  {
                    searchNestedGroups(attr, memberUID, groupsAttrCol, paresed_group_ids, nestedDepth);
                  }
              }
			  // Dynamic groups are queried for every source type except "edir" with dynamic groups
			  // ignored.
			  if (!authoritativeSource.getSourceType().equals("edir")
					  || !authoritativeSource.getIgnoreDynamicGroups() )
			  {

				  String searchFilter = sourceDefinition.getDynamicGroupsSearchQuery(sr);
				  if (searchFilter != null)
				  {
					  try {
						  if (LDAPUtil.isDebugLDAP())
						  {
							StringBuffer buffer = new StringBuffer("[LASS.gGT 1] ");
							LDAPUtil.debugLDAP(buffer.toString());
						  }
						  // Subtree search over all contexts, not stopping at the first match, so
						  // every matching group is found.
						  NamingEnumeration enu = search(searchFilter, new String[] {"dn"}, false);
						  // When dynamic hits exist but the member had no static groups, an empty
						  // attribute is created to collect them.
						  if (enu.hasMore() && attr == null)
                              attr = new BasicAttribute(sourceDefinition.getGroupAttributeName());

                          while (enu.hasMore())
						  {
							  SearchResult groupSr = (SearchResult) enu.next();

							  String nameInNamespace = groupSr.getNameInNamespace();

                              // A group already present in the attribute is not added twice.
                              if (!attr.contains(nameInNamespace))
                                  attr.add(nameInNamespace);
                          }
					  } catch (NamingException e) {
						  LDAPUtil.handleSearchException(e, authoritativeSource);
						  throw new InternalDataModelException(e);
					  }
				  }
			  }
		  }
		  GroupToken token = new GroupToken();
		  // The provisional UID is "memberUID/groupingType~millis". refreshToken below may replace
		  // it.
		  token.setUID(memberUID + '/' + groupingType + '~' + System.currentTimeMillis());
		  token.setOrdered(true);

		  // The source helper may add a second group source built from the member's attributes. It
		  // runs even on a cache hit, because it reads sr from the cache entry.
		  GroupingHelper helper2 = this.helper.getAdditionalMemberHelper(this, memberUID, token, sr.getAttributes());

          if (helper2 != null && authoritativeSource.getSourceType().equals("ad"))
          {
              // For "ad" the nested walk also starts from the first UID the additional helper
              // lists.
              if(nestedDepth > 0  || nestedDepth == -1)
                searchNestedGroups(helper2.getUID(0), groupsAttrCol, paresed_group_ids, nestedDepth);
          }

          // Merges nested groups into the attribute in place. The mutated attribute is what gets
          // cached below.
          if(groupsAttrCol.size() > 0  && attr != null && attr.size() > 0)
          {
              addNestGroupsAttr(attr, groupsAttrCol);
          }

		  cache.put(LDAP_GROUPTOKEN_SR, key, new GroupTokenSearchCacheEntry(sr, attr));

		  // No attribute means no static or dynamic groups, so the token lists nothing unless the
		  // additional helper adds entries.
		  GroupingHelper helper = attr == null ? new EmptyGroupingHelper(memberUID, token) :
			  new AttributeGroupingHelper(memberUID, this, token, attr);

		  if (helper2 != null)
                  {
			  List<GroupingHelper> list = new ArrayList<GroupingHelper>(2);
			  list.add(helper);
			  list.add(helper2);
			  helper = new JoinedGroupingHelper(list, memberUID, token);
		  }
		  token = (GroupToken) helper.refreshToken();
		  int retries = 0;
		  String originalID = token.getUID();
		  // On a UID clash the retry number is appended, so "x~12" becomes "x~121", "x~122" and so
		  // on. After five tries the last candidate is used even if taken, replacing the older
		  // token.
		  while (groupTokens.get(token.getUID()) != null && retries < 5)
		  {
			  retries++;
			  token.setUID(originalID + retries);
		  }
		  groupTokens.put(token.getUID(), helper);
		  return token;
	  }
   
    /**
     * Adds each attribute of groupsAttrCol to attr.
     * @param attr the child attr
     * @param groupsAttrCol the parent attr coll
     */
    private void addNestGroupsAttr(Attribute attr, Set<Attribute> groupsAttrCol)
    {
        // Each value of every collected attribute is added once. A value that cannot be read is
        // printed and skipped, and the other values are still merged.
        Iterator itr = groupsAttrCol.iterator();
        while (itr.hasNext())
        {
            Attribute at =(Attribute) itr.next();
            for (int i = 0; i < at.size(); i++)
            {
                try
                {
                    if(!attr.contains(at.get(i)))
                        attr.add(at.get(i));
                } catch (NamingException e) {
                        e.printStackTrace();
                }
            }
        }
    }

    /**
     * This method gets all the AD groups In which memberUID with attr attr is
     * a memeber of
     *
     * @param attr
     * @param memberUID
     * @param groupsAttrCol
     * @param paresed_group_ids
     * @throws StandardDataModelException
     * @throws ObjectNotFoundException
     *
     */
    private void searchNestedGroups(Attribute attr, String memberUID, Set<Attribute> groupsAttrCol, Set paresed_group_ids, int depth) throws StandardDataModelException, ObjectNotFoundException
    {
        // depth -1 means unlimited; any other value counts down.
        boolean isLimited = depth != -1; //Check if the nesting the depth is explicitly stated.
        GroupToken token = new GroupToken();
        GroupingHelper helper = new AttributeGroupingHelper(memberUID, this, token, attr);
        if(null != helper.getAllUIDs())
        {
            // depth is not changed inside the loop, so every group at this level is visited. With
            // nestedDepth 2 the direct groups come from attr; this call adds their parents, the
            // depth-1 call adds the next level, and 1-1 is 0 so recursion stops.
            for (int i = 0; (((i < helper.getAllUIDs().length) && (!isLimited || depth > 0))); i++)
            {
                /** search attrs from all groups recursively
                 * avoid entering an infinite loop if there is a cycle
                 */
                if (!paresed_group_ids.contains(helper.getAllUIDs()[i]))
                {
                    // passing groupUID and token to get member as it may have the nested group
                    SearchResult result = searchForObject(helper.getAllUIDs()[i], sourceDefinition.getAllAttributesForMemberLookup());
                    Attribute new_attr = result.getAttributes().get(sourceDefinition.getGroupAttributeName());
                    // adding the curent group DN to the set so that no need to parse it any more
                    paresed_group_ids.add(helper.getAllUIDs()[i]);
                    if (new_attr != null && new_attr.size() > 0)
                    {
                        groupsAttrCol.add(new_attr);
                        if(isLimited && depth-1 > 0) // Parse if and only if the upper limit depth is more than zero.
                             searchNestedGroups(new_attr, helper.getAllUIDs()[i], groupsAttrCol, paresed_group_ids, depth-1);
                        if(!isLimited)
                            searchNestedGroups(new_attr, helper.getAllUIDs()[i], groupsAttrCol, paresed_group_ids, depth);
                    }
                }
            }
        }
    }
    /**
     * This method gets all the AD Members for the given groupuid
     *
     * @param attr
     * @param groupUID
     * @param groupsAttrCol
     * @param paresed_group_ids
     * @throws StandardDataModelException
     * @throws ObjectNotFoundException
     *
     */
    private void searchNestedMembers(Attribute attr, String groupUID, Set<Attribute> groupsAttrCol, Set paresed_group_ids, int depth) throws StandardDataModelException, ObjectNotFoundException
    {
        // Same walk as searchNestedGroups, downward: it reads each member's member attribute, so
        // members that are not groups add nothing but are still read once.
        boolean isLimited = depth != -1; //Check if the nesting the depth is explicitly stated.
        GroupMemberToken token = new GroupMemberToken();
        GroupingHelper helper = new AttributeGroupingHelper(groupUID, this, token, attr);
        if(null != helper.getAllUIDs())
        {

            for (int i = 0; (((i < helper.getAllUIDs().length) && (!isLimited || depth > 0))); i++)
            {
                /** search attrs from all groups recursively
                 * avoid entering an infinite loop if there is a cycle
                 */

                if (!paresed_group_ids.contains(helper.getAllUIDs()[i]))
                {
                    SearchResult result = searchForObject(helper.getAllUIDs()[i], sourceDefinition.getAllAttributesForGroupLookup());
                    Attribute new_attr = result.getAttributes().get(sourceDefinition.getMemberAttributeName());
                    // adding the curent group DN to the set so that no need to parse it any more
                    paresed_group_ids.add(helper.getAllUIDs()[i]);
                    if (new_attr != null && new_attr.size() > 0)
                    {
                        groupsAttrCol.add(new_attr);
                        if(isLimited && depth-1 > 0)
                            searchNestedMembers(new_attr, helper.getAllUIDs()[i], groupsAttrCol, paresed_group_ids, depth-1);
                        if(!isLimited)
                            searchNestedMembers(new_attr, helper.getAllUIDs()[i], groupsAttrCol, paresed_group_ids, depth);
                    }
                }
            }           
        }
    }

    /**
     * Starts the nested walk from a single UID. That entry is read and marked visited, so the walk
     * that follows does not revisit it. There is no depth check here, so callers only call it for
     * positive or -1 depths.
     */
    private void searchNestedGroups(String guid, Set<Attribute> groupsAttrCol, Set paresed_group_ids, int depth) throws StandardDataModelException, ObjectNotFoundException{

    	  boolean isLimited = depth != -1; //Check if the nesting the depth is explicitly stated.
          SearchResult result = searchForObject(guid, sourceDefinition.getAllAttributesForMemberLookup());
          Attribute new_attr = result.getAttributes().get(sourceDefinition.getGroupAttributeName());
          paresed_group_ids.add(guid);
          if (new_attr != null && new_attr.size() > 0)
          {
              groupsAttrCol.add(new_attr);
              if(isLimited && depth-1 > 0) // Parse if and only if the upper limit depth is more than zero.
                   searchNestedGroups(new_attr, guid, groupsAttrCol, paresed_group_ids, depth-1);
              if(!isLimited)
                  searchNestedGroups(new_attr, guid, groupsAttrCol, paresed_group_ids, depth);
          }
      }

	public String getGroup(GroupToken token, int index) throws StandardDataModelException {
		// All three read methods take the helper registered by getGroupToken; a released or
		// unknown token raises InvalidTokenException.
		GroupingHelper helper = groupTokens.get(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();

		return helper.getUID(index);
	}

	public String[] getGroups(GroupToken token, int index, int count) throws StandardDataModelException {
		GroupingHelper helper = groupTokens.get(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();

		return helper.getUIDs(index, count);
	}

	public String[] getAllGroups(GroupToken token) throws StandardDataModelException {
		GroupingHelper helper = groupTokens.get(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();

		return helper.getAllUIDs();
	}

	public GroupToken addGroups(GroupToken token, String[] memberUIDs) {
		throw new UnsupportedOperationException();
	}

	public GroupToken removeGroups(GroupToken token, int[] memberPositions) {
		throw new UnsupportedOperationException();
	}

	public GroupToken removeGroups(GroupToken token, String[] memberUIDs) {
		throw new UnsupportedOperationException();
	}

	public void moveGroups(GroupToken token, int[] currentPositions, int offset) {
		throw new UnsupportedOperationException();
	}

	public void releaseToken(GroupToken token) throws InvalidTokenException {
		// Removes the token first; a close failure is only logged at debug level, since the token
		// is already gone.
		GroupingHelper helper = groupTokens.remove(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();
		
		try {
			helper.close();
		}catch(InternalDataModelException e){
			Logger.getLogger(getClass()).debug("Failed to close the GroupingHelper", e);	
		}
	}

	public GroupToken refreshGroupToken(GroupToken token) throws StandardDataModelException {
		GroupingHelper helper = groupTokens.get(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();

		return (GroupToken) helper.refreshToken();
	}

	public GroupMemberToken getGroupMemberToken(String groupUID,
			String groupingType, boolean includeSystemGroups)
			throws ObjectNotFoundException, StandardDataModelException {
		// Depth 0 lists direct members only.
		return getGroupMemberToken(groupUID, groupingType, includeSystemGroups, 0);
	}

	/**
	 * Lists the members of groupUID. It reads the group's member attribute, adds nested "ad"
	 * members for positive or -1 depths, and appends the source helper's additional members.
	 * Unlike getGroupToken, nothing here is cached.
	 */
	public GroupMemberToken getGroupMemberToken(String groupUID,
			String groupingType, boolean includeSystemGroups, int nestedDepth)
			throws ObjectNotFoundException, StandardDataModelException {
        Set paresed_group_ids = new HashSet();
		  /**
		   * Used to hold the attribute for which member attribute is to be found.
		   * Membership is checked in all this attribute.
		   */
        Set<Attribute> groupsAttrCol = new HashSet<Attribute>();
		SearchResult sr = searchForObject(groupUID, sourceDefinition
				.getAllAttributesForGroupLookup());
		Attribute attr = sr.getAttributes().get(sourceDefinition.getMemberAttributeName());
		// For AD, check if the group hierarchy is to be considers.
        if (attr != null && authoritativeSource.getSourceType().equals("ad"))
        {
            if(nestedDepth > 0 || nestedDepth == -1)
                searchNestedMembers(attr, groupUID, groupsAttrCol, paresed_group_ids, nestedDepth);
        }

        if(groupsAttrCol.size() > 0  && attr != null && attr.size() > 0)
        {
            addNestGroupsAttr(attr, groupsAttrCol);
        }

		GroupMemberToken token = new GroupMemberToken();
		token.setUID(groupUID + '/' + groupingType + '~' + System.currentTimeMillis());
		token.setOrdered(true);

		GroupingHelper helper = attr == null ? new EmptyGroupingHelper(groupUID, token) :
			new AttributeGroupingHelper(groupUID, this, token, attr);

		GroupingHelper helper2 = this.helper.getAdditionalGroupHelper(this, groupUID, token, sr.getAttributes());
		if (helper2 != null)
                {
			List<GroupingHelper> list = new ArrayList<GroupingHelper>(2);
			list.add(helper);
			list.add(helper2);
			helper = new JoinedGroupingHelper(list, groupUID, token);
		}

		token = (GroupMemberToken) helper.refreshToken();
		int retries = 0;
		String originalID = token.getUID();
		// Same clash handling as group tokens: up to five suffixed retries, then the last
		// candidate is used.
		while (memberTokens.get(token.getUID()) != null && retries < 5)
		{
			retries++;
			token.setUID(originalID + retries);
		}
		memberTokens.put(token.getUID(), helper);
		return token;
	}

	public String getMember(GroupMemberToken token, int index)
			throws StandardDataModelException {
		GroupingHelper helper = memberTokens.get(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();

		return helper.getUID(index);
	}

	public String[] getMembers(GroupMemberToken token, int index, int count)
			throws StandardDataModelException {
		GroupingHelper helper = memberTokens.get(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();

		return helper.getUIDs(index, count);
	}

	public String[] getAllMembers(GroupMemberToken token) throws StandardDataModelException {
		GroupingHelper helper = memberTokens.get(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();

		return helper.getAllUIDs();
	}

	public GroupMemberToken addMembers(GroupMemberToken token, String[] memberUIDs) {
		throw new UnsupportedOperationException();
	}

	public GroupMemberToken removeMembers(GroupMemberToken token, int[] memberPositions) {
		throw new UnsupportedOperationException();
	}

	public GroupMemberToken removeMembers(GroupMemberToken token, String[] memberUIDs) {
		throw new UnsupportedOperationException();
	}

	public void moveMembers(GroupMemberToken token, int[] currentPositions, int offset) {
		throw new UnsupportedOperationException();
	}

	public void releaseToken(GroupMemberToken token) throws InvalidTokenException {
		GroupingHelper helper = memberTokens.remove(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();
		
		try {
			helper.close();
		}catch(InternalDataModelException e){
			Logger.getLogger(getClass()).debug("Failed to close the GroupingHelper", e);	
		}
	}

	public GroupMemberToken refreshGroupMemberToken(GroupMemberToken token)
			throws StandardDataModelException {
		GroupingHelper helper = memberTokens.get(token.getUID());
		if (helper == null)
			throw new InvalidTokenException();

		return (GroupMemberToken) helper.refreshToken();
	}

	/**
	 * Maps a DN to its UID. The result is null when the DN is outside the allowed contexts, when
	 * no object map matches the entry, or when it lacks the GUID attribute; only found UIDs are
	 * cached.
	 */
	public String toDataModelUID(String dn) throws StandardDataModelException, ObjectNotFoundException {
		String uid = null;
		try
		{
			uid = (String) cache.get(LDAPUIDCACHE, dn.toUpperCase());
			if (uid != null)
				return uid;
			String tempDN = dn;
			// The DN is made relative to rootDN before it is checked and looked up.
			if(rootDN != null)
				tempDN = LDAPUtil.trimRdn(tempDN, rootDN);
			if ((tempDN == null) || !verifyDN(tempDN))
				return null;
			DirContext ctx = getUserContext(tempDN);
			if (LDAPUtil.isDebugLDAP())
			{
				StringBuffer buffer = new StringBuffer("[LASS.tDMU 1] ");
				buffer.append("context name: ").append(ctx.getNameInNamespace());
				buffer.append(" dn: ").append(dn);
				buffer.append(" tempDN: ").append(tempDN);
				LDAPUtil.debugLDAP(buffer.toString());
			}
			// The entry is read by name relative to the context that holds it, using the same
			// two-step trim as search.
			Attributes attrs = ctx.getAttributes(LDAPUtil.trimRdn(tempDN, LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN)), allAttributeList);
			ObjectMap objectMap = getObjectMap(attrs);
			if (objectMap == null)
				return uid;	
			Attribute attr = attrs.get(sourceDefinition.getGuidAttributeName());
			if (attr != null) {
				uid = LDAPUtil.makeBinaryString((byte[]) attr.get());
				cache.put(LDAPUIDCACHE, dn.toUpperCase(), uid);
			} else
				LDAPUtil.debugLDAP("LdapAuthoritativeSourceSession: No UID attribute found: " + dn);
		} catch (NamingException e) {
			LDAPUtil.handleLookupException(e, authoritativeSource);
			throw new InternalDataModelException(e);
		}
		return uid;
	}

	public String toComplexUID(String uid) {
		return uidConverter.toComplexUID(uid);
	}

	/**
	 * Returns the entry's name relative to rootDN.
	 */
	public String toExternalUID(String uid) throws StandardDataModelException, ObjectNotFoundException {
		if (uid == null) return null;

		SearchResult sr = searchForObject(uid, null);
		return sr.getName();
	}


	/**
	 * Retrieves the construction parameters for the specified object name.
	 *
	 * @param parentUID The parent's UID
	 * @param name The child's name
	 * @param returnAttrs The desired attributes, null for all attributes
	 * @return The search result that is guaranteed to be within the allowed user contexts
	 * @throws StandardDataModelException
	 * @throws ObjectNotFoundException If an object is not found at the parentUID/name pair
	 */
	protected SearchResult searchForObject(String parentUID, String name, String[] returnAttrs)
			throws StandardDataModelException, ObjectNotFoundException {
		// The normal case covers any parent other than the collapsed root: resolve the parent,
		// which also enforces the user-context limits, then search one level below it for the
		// name.
		if (!parentUID.equals(rootUID) || !collapseToUserContexts) {
			// Note: This call will make sure the parent is within the allowed user contexts
			// If parentUID is the root UID (and we are collapsed) the root UID will be
			// mapped to the root folder
			SearchResult sr = searchForObject(parentUID, null);
			String parentRDN = sr.getName();

			// The name is escaped with wildcards off, so "*" in a name matches a literal asterisk.
			// The filter also requires an objectclass from any mapped type.
			String searchFilter = makeSearchFilter(name, objectMaps);
			DirContext ctx = getUserContext(sr.getName());
			SearchControls sc = new SearchControls();
			sc.setReturningAttributes(returnAttrs);
			sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);

			try	{
				if (LDAPUtil.isDebugLDAP()) {
					StringBuffer buffer = new StringBuffer("[LASS.sFO 1] ");
					buffer.append("context name: ").append(ctx.getNameInNamespace());
					buffer.append(" parentRDN: ").append(parentRDN);
					buffer.append(" searchFilter: ").append(searchFilter);
					if (returnAttrs != null) {
						buffer.append(" attr Count: ").append(returnAttrs.length);
						for (String retAttr: returnAttrs) {
							buffer.append(", ").append(retAttr);
						}
					}
					LDAPUtil.debugLDAP(buffer.toString());
				}
				@SuppressWarnings("rawtypes")
				NamingEnumeration results = ctx.search(LDAPUtil.trimRdn(parentRDN, LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN)),
						searchFilter, sc);
				try {
					if (results.hasMore()) {
						SearchResult res = (SearchResult) results.next();
						// Results are named relative to the search base, so the parent RDN is
						// added back to make the name relative to rootDN; at the base the parent
						// RDN is empty and nothing is added.
						if (parentRDN.length() > 0)
							res.setName(LDAPUtil.combineRDNs(res.getName(), parentRDN));

						return res;
					}
				} finally {
					try {results.close();} catch(NamingException e) {}
				}
			} catch (LdapReferralException e) {
			} catch (NamingException e) {
				// If the handler returns without throwing, the method ends with
				// ObjectNotFoundException.
				LDAPUtil.handleSearchException(e, authoritativeSource);
			}

		}else if (ctxMappings != null) {
			// Under the collapsed root, children are matched by mapped name, case-sensitively. A
			// failed attribute read still returns a result, with null attributes.
			for (ContextMapping mapping: ctxMappings) {
				if (name.equals(mapping.getMappedName())) {
					Attributes attrs = null;
					try	{
						attrs = getUserContextAttributes(mapping, returnAttrs);
					} catch (NamingException e) {
						LDAPUtil.handleLookupException(e, authoritativeSource);
					}

					return new SearchResult(mapping.getRdn(), null, attrs);
				}
			}
		}

		throw new ObjectNotFoundException(parentUID + '/' + name);
	}

	/**
	 * retrieve the result for the specified object.
	 *
	 * @param uid The UID for this operation
	 * @param returnAttrs The attributes to return in the search result.
	 * @return The search result that is guaranteed to be within the allowed user contexts
	 * @throws StandardDataModelException
	 * @throws ObjectNotFoundException If the object is not found
	 */
	protected SearchResult searchForObject(String uid, String[] returnAttrs)
			throws StandardDataModelException, ObjectNotFoundException {
		// A full DN in the shared web-service cache allows an object-scope read at that DN instead
		// of a subtree search. This local cache hides the session's cache field within this
		// method.
		DataModelCache cache = WebServiceCache.getInstance().getCache();
		String fullDN = (String)cache.get("GUID-FULLDN-CACHE", uid);
		if(fullDN != null && fullDN.length() > 0){
			return searchForObjectUsingDN(uid, returnAttrs, fullDN);
		}
		return searchForObject(uid, returnAttrs, true);
	}
	
	/**
	 * retrieve the result for the specified object.
	 *
	 * @param uid The UID for this operation
	 * @param returnAttrs The attributes to return in the search result.
	 * @param fullDN The cached full DN of the object
	 * @return The search result that is guaranteed to be within the allowed user contexts
	 * @throws StandardDataModelException
	 * @throws ObjectNotFoundException If the object is not found
	 */
	protected SearchResult searchForObjectUsingDN(String uid, String[] returnAttrs, String fullDN)
			throws StandardDataModelException, ObjectNotFoundException {
		return searchForObjectUsingDN(uid, returnAttrs, fullDN, true);
	}
	
	/**
	 * Works like searchForObject with validateDN, but reads at the known DN. The differences: an
	 * empty result does not raise ObjectDeletedException, and a DN rejected by verifyDN falls
	 * through to the not-found outcome.
	 */
	protected SearchResult searchForObjectUsingDN(String uid, String[] returnAttrs, String fullDN, boolean validateDN)
			throws StandardDataModelException, ObjectNotFoundException {
		if (!uid.startsWith("/"))
		{
			try
			{
				// A DataModelUsageException raised anywhere in this block is caught at its end,
				// and the call finishes as not found.
				String searchFilter = "(" + guidAttributeName + "=" +
					LDAPUtil.makeGUIDForSearchFilter(uid) + ")";
				if (LDAPUtil.isDebugLDAP())
				{
					StringBuffer buffer = new StringBuffer("[LASS.sFODN 3] ");
					buffer.append("uid: ").append(uid);
					if (returnAttrs != null)
					{
						buffer.append(" attr Count: ").append(returnAttrs.length);
						for (String retAttr: returnAttrs)
							buffer.append(", ").append(retAttr);
					}
					LDAPUtil.debugLDAP(buffer.toString());
					LDAPUtil.stackFrame("[LASS.sFODN 3a] ", 1, 9);
				}
				
				// Only two return lists get a context-cache key: the all-attributes list, as
				// "uid~ALL", and a single attribute, such as "abc~cn" for uid "abc" with {"cn"}.
				// Other lists are searched without remembering the context.
				String searchCacheKey = null;
				if (returnAttrs != null)
				{
					if (StringArrayUtil.equals(returnAttrs, allAttributeList, false))
						searchCacheKey = uid + "~ALL";
					else if (returnAttrs.length == 1)
						searchCacheKey = uid + '~' + returnAttrs[0];
				}
				
				//Optimization using the DN if it's cached
				@SuppressWarnings("rawtypes")
				NamingEnumeration results = searchUsingDN(searchFilter, returnAttrs, true, searchCacheKey, fullDN);
				SearchResult sr;
                try {
                	if (results.hasMore()) {
	                	sr = (SearchResult) results.next();
	                    if(validateDN && !verifyDN(sr.getName()))
	                    {
	                    	if (LDAPUtil.isDebugLDAP())
	                    	{
	                    		StringBuffer buffer = new StringBuffer("[LASS.sFODN 5] ");
	                    		buffer.append("uid: ").append(uid).append(", ");
	                    		buffer.append("name: ").append(sr.getName());
	                    		LDAPUtil.debugLDAP(buffer.toString());
	                    	}
	                    }else{
	                    	if (LDAPUtil.isDebugLDAP())
	                    	{
	                    		StringBuffer buffer = new StringBuffer("[LASS.sFODN 4] ");
	                    		buffer.append("uid: ").append(uid).append(", ");
	                    		buffer.append("name: ").append(sr.getName());
	                    		LDAPUtil.debugLDAP(buffer.toString());
	                    	}
	                    	return sr;
	                    }
                	}
                } catch (LdapReferralException e) {
                } catch (NamingException e) {
                	throw new InternalDataModelException(e);
                } finally {
                	try {results.close();} catch(NamingException e) {}
                }
			} catch (DataModelUsageException e) {}
		} else {
			// Slash paths are resolved level by level through toRDN. A null RDN means some level
			// was not found.
			String rdn = toRDN(uid);
			if (rdn != null) {
				Attributes attrs = null;
				try	{
						// An empty RDN under an empty rootDN is the directory root, whose
						// attributes are found by the root GUID search in
						// getUserContextAttributes.
						if (rdn.length() == 0 && rootDN.length() == 0)
						attrs = getUserContextAttributes(rdn, returnAttrs);
					else {
						DirContext ctx = getUserContext(rdn);

						if (LDAPUtil.isDebugLDAP()) {
							StringBuffer buffer = new StringBuffer("[LASS.sFODN 2] ");
							buffer.append("context name: ").append(ctx.getNameInNamespace());
							buffer.append(" uid: ").append(uid);
							buffer.append(" rdn: ").append(rdn);
							if (returnAttrs != null) {
								buffer.append(" attr Count: ").append(returnAttrs.length);
								for (String retAttr: returnAttrs) {
									buffer.append(", ").append(retAttr);
								}
							}
							LDAPUtil.debugLDAP(buffer.toString());
							LDAPUtil.stackFrame("[LASS.sFODN 2a] ", 5, 1);
						}
						attrs = ctx.getAttributes(LDAPUtil.trimRdn(rdn, LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN)),
								returnAttrs);
					}
				} catch (NamingException e) {
					LDAPUtil.handleLookupException(e, authoritativeSource);
				}

				// A result is returned even when the attribute read failed and attrs is null.
				return new SearchResult(rdn, null, attrs);
			}
		}

		if (allContextsReached) {
			throw new ObjectNotFoundException(uid);
		}

		throw new InternalDataModelException("Searching against partial list. Object deletion not confirmed");
	}
	
	/**
	 * retrieve the result for the specified object.
	 *
	 * @param uid The UID for this operation
	 * @param returnAttrs The attributes to return in the search result.
	 * @return The search result that is guaranteed to be within the allowed user contexts
	 * @throws StandardDataModelException
	 * @throws ObjectNotFoundException If the object is not found
	 */
	protected SearchResult searchForObject(String uid, String[] returnAttrs, boolean validateDN)
			throws StandardDataModelException, ObjectNotFoundException {
		if (!uid.startsWith("/"))
		{
			try
			{
				String searchFilter = "(" + guidAttributeName + "=" +
					LDAPUtil.makeGUIDForSearchFilter(uid) + ")";
				if (LDAPUtil.isDebugLDAP())
				{
					StringBuffer buffer = new StringBuffer("[LASS.sFO 3] ");
					buffer.append("uid: ").append(uid);
					if (returnAttrs != null)
					{
						buffer.append(" attr Count: ").append(returnAttrs.length);
						for (String retAttr: returnAttrs)
							buffer.append(", ").append(retAttr);
					}
					LDAPUtil.debugLDAP(buffer.toString());
					LDAPUtil.stackFrame("[LASS.sFO 3a] ", 1, 9);
				}
				
				String searchCacheKey = null;
				if (returnAttrs != null)
				{
					if (StringArrayUtil.equals(returnAttrs, allAttributeList, false))
						searchCacheKey = uid + "~ALL";
					else if (returnAttrs.length == 1)
						searchCacheKey = uid + '~' + returnAttrs[0];
				}
				@SuppressWarnings("rawtypes")
				NamingEnumeration results = search(searchFilter, returnAttrs, true, searchCacheKey);
                try {
                	if (results.hasMore()) {
	                	SearchResult sr = (SearchResult) results.next();
	                    if(!validateDN || verifyDN(sr.getName()))
	                    {
	                    	if (LDAPUtil.isDebugLDAP())
	                    	{
	                    		StringBuffer buffer = new StringBuffer("[LASS.sFO 4] ");
	                    		buffer.append("uid: ").append(uid).append(", ");
	                    		buffer.append("name: ").append(sr.getName());
	                    		LDAPUtil.debugLDAP(buffer.toString());
	                    	}
	                    	return sr;
	                    }
	                    if (LDAPUtil.isDebugLDAP())
	                    {
	                    	StringBuffer buffer = new StringBuffer("[LASS.sFO 5] ");
	                    	buffer.append("uid: ").append(uid).append(", ");
	                    	buffer.append("name: ").append(sr.getName());
	                    	LDAPUtil.debugLDAP(buffer.toString());
	                    }
                	}
                    else if (allContextsReached) {
                    	if (LDAPUtil.isDebugLDAP()) {
                    		StringBuffer buffer = new StringBuffer("[LASS.sFO 6] ");
                    		buffer.append("uid: ").append(uid).append(" not found, ");
                    		buffer.append("allContextsReached");
                    		LDAPUtil.debugLDAP(buffer.toString());
                    	}
                    	throw new ObjectDeletedException(uid);
                    } else
                    {
                    	if (LDAPUtil.isDebugLDAP()) {
                    		StringBuffer buffer = new StringBuffer("[LASS.sFO 7] ");
                    		buffer.append("uid: ").append(uid).append(" not found, ");
                    		buffer.append("not allContextsReached");
                    		LDAPUtil.debugLDAP(buffer.toString());
                    	}
                    }
                } catch (LdapReferralException e) {
                } catch (NamingException e) {
                	throw new InternalDataModelException(e);
                } finally {
                	try {results.close();} catch(NamingException e) {}
                }
			} catch (DataModelUsageException e) {}
		} else {
			String rdn = toRDN(uid);
			if (rdn != null) {
				Attributes attrs = null;
				try	{
						if (rdn.length() == 0 && rootDN.length() == 0)
						attrs = getUserContextAttributes(rdn, returnAttrs);
					else {
						DirContext ctx = getUserContext(rdn);

						if (LDAPUtil.isDebugLDAP()) {
							StringBuffer buffer = new StringBuffer("[LASS.sFO 2] ");
							buffer.append("context name: ").append(ctx.getNameInNamespace());
							buffer.append(" uid: ").append(uid);
							buffer.append(" rdn: ").append(rdn);
							if (returnAttrs != null) {
								buffer.append(" attr Count: ").append(returnAttrs.length);
								for (String retAttr: returnAttrs) {
									buffer.append(", ").append(retAttr);
								}
							}
							LDAPUtil.debugLDAP(buffer.toString());
							LDAPUtil.stackFrame("[LASS.sFO 2a] ", 5, 1);
						}
						attrs = ctx.getAttributes(LDAPUtil.trimRdn(rdn, LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN)),
								returnAttrs);
					}
				} catch (NamingException e) {
					LDAPUtil.handleLookupException(e, authoritativeSource);
				}

				return new SearchResult(rdn, null, attrs);
			}
		}

		if (allContextsReached) {
			if (LDAPUtil.isDebugLDAP())
			{
				StringBuffer buffer = new StringBuffer("[LASS.sFO 8] ");
				buffer.append("ObjectNotFoundException for object ");
				buffer.append("uid: ").append(uid).append(" ");
				buffer.append("allContextsReached");
				LDAPUtil.debugLDAP(buffer.toString());
			}
			throw new ObjectNotFoundException(uid);
		} else if (LDAPUtil.isDebugLDAP())
		{
			StringBuffer buffer = new StringBuffer("[LASS.sFO 9] ");
			buffer.append("InternalDataModelException ");
			buffer.append("for object ");
			buffer.append("uid: ").append(uid).append(" ");
			buffer.append("not allContextsReached");
			LDAPUtil.debugLDAP(buffer.toString());
		}
		throw new InternalDataModelException("Searching against partial list. Object deletion not confirmed");
	}

	/**
	 * Returns the registered context for the first mapping whose RDN the given RDN falls under.
	 * With no user contexts, for example after clearUserContexts, it always returns the base
	 * context "".
	 */
	public DirContext getUserContext(String rdn) throws StandardDataModelException {
		if (userDirContexts != null) {
			for (ContextMapping ctx: ctxMappings) {
				try {
					if (!LDAPUtil.isChild(rdn, ctx.getRdn()))
						continue;

					return contextManager.getThreadSafeContext(ctx.getRdn());
				} catch (InvalidNameException e) {
					throw new InternalDataModelException(e);
				}
			}
		}

		return contextManager.getThreadSafeContext("");
	}

	/**
	 * The search runs without a context-cache key, so no context is remembered.
	 */
	public NamingEnumeration search(String searchFilter, String[] returnAttrs,
			 boolean uniqueResult) throws StandardDataModelException {
		return search(searchFilter, returnAttrs, uniqueResult, null);
	}

	/**
	 * Searches the user contexts containing the given DN for the filter.
	 *
	 * @param searchFilter
	 * @param returnAttrs
	 * @param uniqueResult  If the caller wants a unique result, this etrue to indicate the search 
	 *                      should stop after the first match is found 
	 * @param searchCacheKey If non-null, the search context will be cached in this key
	 * @param fullDN The full DN of the object searched for
	 * @return
	 * @throws StandardDataModelException
	 */
	@SuppressWarnings("unchecked")
	public NamingEnumeration searchUsingDN(String searchFilter, String[] returnAttrs,
			boolean uniqueResult, String searchCacheKey, String fullDN) throws StandardDataModelException {
		DirContext[] contexts = null;
		if (userDirContexts != null) {
			String lastContextForThisSearch = null;
			if (searchCacheKey != null) {
				lastContextForThisSearch = (String) cache.get(LDAP_CONTEXT_CACHE, searchCacheKey);
			}
			// Orders contexts by hit count, with the cached one first. The null check is a
			// fallback; getOrderedContexts does not return null.
			contexts = getOrderedContexts(userDirContexts, lastContextForThisSearch);
			if(contexts == null)
				contexts = userDirContexts;
		} else {
			contexts = new DirContext[] {contextManager.getThreadSafeContext("")};
		}

		SearchControls sc = new SearchControls();
		sc.setReturningAttributes(returnAttrs);
		// The count limit is 1 whatever uniqueResult says, since an object-scope read at one DN
		// yields at most one entry.
		sc.setSearchScope(SearchControls.OBJECT_SCOPE);
		sc.setTimeLimit(20000);
		sc.setCountLimit(1);
		List<NamingEnumerationPart> enums = new ArrayList<NamingEnumerationPart>(contexts.length);
		for (DirContext ctx: contexts) {
            try	{
            	String nameInSpace = ctx.getNameInNamespace();
            	// Only contexts whose subtree contains the DN are read; a DN under no context
            	// yields an empty enumeration.
            	if(LDAPUtil.isChild(fullDN, nameInSpace)){
	                if (LDAPUtil.isDebugLDAP()) {
	                	StringBuffer buffer = new StringBuffer("[LASS.sDN 2] ");
	                	buffer.append("context name: ").append(ctx.getNameInNamespace());
	                	LDAPUtil.debugLDAP(buffer.toString());
	                	LDAPUtil.stackFrame("[LASS.sDN 2a] ", 1, 10);
	                }
	                NamingEnumerationPart part = new NamingEnumerationPart(sourceDefinition, (LdapContext) ctx, null,
	                		LDAPUtil.getSearchContext(ctx.getNameInNamespace(), fullDN), searchFilter, sc,
	                		LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN), null, !uniqueResult);
	                if(part.hasMore()) {
	                    incrementContextHitCount(ctx);
	                	enums.add(part);
	                    if (uniqueResult) {
	                        if (searchCacheKey != null) {
	                            cache.put(LDAP_CONTEXT_CACHE, searchCacheKey, getContextCacheValue(ctx));
	                        }
	                        break;
	                    }
	                }
	                else
	                   part.close();
            	}
            } catch (NamingException e) {
            	LDAPUtil.handleSearchException(e, authoritativeSource);
            	throw new InternalDataModelException(e);
            }
		}
		return new JoinedNamingEnumeration(enums.iterator());
	}

	/**
	 * Searches all known user contexts for the filter.
	 *
	 * @param searchFilter
	 * @param returnAttrs
	 * @param uniqueResult If the caller wants a unique result, this etrue to indicate the search 
	 *                      should stop after the first match is found 
	 * @param searchCacheKey If non-null, the search context will be cached in this key
	 * @return
	 * @throws StandardDataModelException
	 */
	@SuppressWarnings("unchecked")
	public NamingEnumeration search(String searchFilter, String[] returnAttrs, 
			boolean uniqueResult, String searchCacheKey) throws StandardDataModelException {
		DirContext[] contexts = null;
		if (userDirContexts != null) {
			String lastContextForThisSearch = null;
			if (searchCacheKey != null) {
				lastContextForThisSearch = (String) cache.get(LDAP_CONTEXT_CACHE, searchCacheKey);
			}
			contexts = getOrderedContexts(userDirContexts, lastContextForThisSearch);
		if(contexts == null)
			contexts = userDirContexts;
		} else {
			contexts = new DirContext[] {contextManager.getThreadSafeContext("")};
		}
		SearchControls sc = new SearchControls();
		sc.setReturningAttributes(returnAttrs);
		sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
		sc.setTimeLimit(20000);
		// A unique search asks each context for at most one entry.
		if (uniqueResult) {
			sc.setCountLimit(1);
		}
		List<NamingEnumerationPart> enums = new ArrayList<NamingEnumerationPart>(contexts.length);
		for (DirContext ctx: contexts) {
            try	{
                if (LDAPUtil.isDebugLDAP()) {
                	StringBuffer buffer = new StringBuffer("[LASS.s 2] ");
                	buffer.append("context name: ").append(ctx.getNameInNamespace());
                	LDAPUtil.debugLDAP(buffer.toString());
                	LDAPUtil.stackFrame("[LASS.s 2a] ", 1, 10);
                }    	
                NamingEnumerationPart part = new NamingEnumerationPart(sourceDefinition, (LdapContext) ctx, null,
                		"", searchFilter, sc,
                		LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN), null, !uniqueResult);
                // Each part is probed with hasMore. Parts with no entries are closed at once, so
                // only productive parts are joined and counted as hits.
                if(part.hasMore()) {
                    incrementContextHitCount(ctx);
                	enums.add(part);
                    if (uniqueResult) {
                        if (searchCacheKey != null) {
                            cache.put(LDAP_CONTEXT_CACHE, searchCacheKey, getContextCacheValue(ctx));
                        }
                        break;
                    }
                }
                else
                   part.close();
            } catch (NamingException e)	{
            	LDAPUtil.handleSearchException(e, authoritativeSource);
            	throw new InternalDataModelException(e);
            }
		}
		return new JoinedNamingEnumeration(enums.iterator());
	}
	
	/**
	 * Searches all known user contexts for the objects with the given UIDs.
	 *
	 * @param uids The UIDs to look for
	 * @param returnAttrs
	 * @param uniqueResult If the caller wants a unique result, this etrue to indicate the search 
	 *                      should stop after the first match is found 
	 * @param searchCacheKey If non-null, the search context will be cached in this key
	 * @param validateDN Whether results outside the allowed user contexts are skipped
	 * @return
	 * @throws StandardDataModelException
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, SearchResult> searchForObjects(String[] uids, String[] returnAttrs,
			boolean uniqueResult, String searchCacheKey, boolean validateDN) throws StandardDataModelException {
		DirContext[] contexts = null;
		if (userDirContexts != null) {
			String lastContextForThisSearch = null;
			if (searchCacheKey != null) {
				lastContextForThisSearch = (String) cache.get(LDAP_CONTEXT_CACHE, searchCacheKey);
			}
			contexts = getOrderedContexts(userDirContexts, lastContextForThisSearch);
		if(contexts == null)
			contexts = userDirContexts;
		} else {
			contexts = new DirContext[] {contextManager.getThreadSafeContext("")};
		}
		SearchControls sc = new SearchControls();
		sc.setReturningAttributes(returnAttrs);
		sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
		sc.setTimeLimit(LDAPUtil.getReadTimeOut());
		if (uniqueResult) {
			sc.setCountLimit(1);
		} else if(null != uids){
			sc.setCountLimit(uids.length);
		}
		String searchFilter = null;
		HashMap<String, SearchResult> searchResult = new HashMap<String, SearchResult>();
		for (DirContext ctx: contexts) {
            try	{
                if(null == uids || (null != uids) && (uids.length == 0)){
                	return searchResult;
                }	
				List<NamingEnumerationPart> enums = new ArrayList<NamingEnumerationPart>(1);
				/*If search is to be performed under one context then the searchFilter consists of all the uids*/
				searchFilter = "(|";
				for(int i=0; i< uids.length; i++){
					searchFilter += "(" + guidAttributeName + "=" + 
				    LDAPUtil.makeGUIDForSearchFilter(uids[i]) + ")";
				}
				searchFilter += ")";
	            if (LDAPUtil.isDebugLDAP()) {
	            	StringBuffer buffer = new StringBuffer("[LASS.s 2] ");
	            	buffer.append("context name: ").append(ctx.getNameInNamespace());
	            	buffer.append(" and filter: ").append(searchFilter);
	            	LDAPUtil.debugLDAP(buffer.toString());
	            	LDAPUtil.stackFrame("[LASS.s 2a] ", 1, 10);
	            }    	
	            NamingEnumerationPart part  = new NamingEnumerationPart(sourceDefinition, (LdapContext) ctx, null, "", searchFilter, sc,
											  LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN), null, !uniqueResult);
	            if(part.hasMore()) {
	                incrementContextHitCount(ctx);
					enums.add(part);
	                if (uniqueResult) {
	                    if (searchCacheKey != null) {
	                        cache.put(LDAP_CONTEXT_CACHE, searchCacheKey, getContextCacheValue(ctx));
	                    }
				        // With uniqueResult, the first productive context's results are collected
				        // and the loop stops.
				        searchResult.putAll(processSearchResults(new JoinedNamingEnumeration(enums.iterator()), validateDN));
				        break;
		            }
	            } else
	               part.close();
	            NamingEnumeration results = new JoinedNamingEnumeration(enums.iterator());
                searchResult.putAll(processSearchResults(results, validateDN));                			
				//Recompute the uids parameter
                Set<String> keys = searchResult.keySet();
				if(null != keys && keys.size() > 0)
                { 
                    List<String> uidsLeft = new ArrayList<String>();
					for(int i=0; i< uids.length; i++)
                    {
						if(!keys.contains(uids[i]))
                        {
							uidsLeft.add(uids[i]);
						} 
					}
                    uids = uidsLeft.toArray(new String[uidsLeft.size()]);
				}
            } catch (NamingException e)	{
            	LDAPUtil.handleSearchException(e, authoritativeSource);
            	throw new InternalDataModelException(e);
            }
		}
		return searchResult;
	}

	/**
	 * This method will process the LDAP search results and return a hash map which will contain the uid
	 * as the key and the search result object as the value.
	 */
	private HashMap<String, SearchResult> processSearchResults(NamingEnumeration results, boolean validateDN)throws StandardDataModelException  {

		HashMap <String, SearchResult> searchResultMap = new HashMap <String, SearchResult>();
		SearchResult sr = null;
		 try {
			while (results.hasMore())
                        {
				try {
					sr = (SearchResult) results.next();
					if(validateDN && !verifyDN(sr.getName()))
					{
						if (LDAPUtil.isDebugLDAP())
						{
							StringBuffer buffer = new StringBuffer("[LASS.sFODN 5] ");
							buffer.append(", ");
							buffer.append("name: ").append(sr.getName());
							LDAPUtil.debugLDAP(buffer.toString());
						}
					}
                                        else
                                        {
						if (LDAPUtil.isDebugLDAP())
						{
							StringBuffer buffer = new StringBuffer("[LASS.sFODN 4] ");
							buffer.append(", ");
							buffer.append("name: ").append(sr.getName());
							LDAPUtil.debugLDAP(buffer.toString());
						}
                                                Attribute attr = null;
                                                if ((null != sr.getAttributes()))
                                                {
                                                   attr = sr.getAttributes().get(guidAttributeName);
						}
                                                if (attr == null || (attr.size() == 0)) {
                                                        if (LDAPUtil.isDebugLDAP())
							{
								StringBuffer buffer = new StringBuffer("[LASS.sFODN 5] ");
								buffer.append("Missing GUID attribute for");
								buffer.append(" name: ").append(sr.getName());
								LDAPUtil.debugLDAP(buffer.toString());
                                                        }
                                                        continue;
						}
                                                String UID = LDAPUtil.makeBinaryString((byte[]) attr.get(0));
                                                searchResultMap.put(UID, sr);
                                                continue;
                                        }
                                } catch (LdapReferralException e) {
                                } catch (NamingException e) {
                                }
                        }
                 } catch (NamingException e) {
                   		LDAPUtil.handleSearchException(e, authoritativeSource);
                 } finally {
                 	try {results.close();} catch(NamingException e) {}
                 }
		 return searchResultMap;
	}

	/**
	 * Without a ZENObject/GeneralType sort there is one group covering all requested maps. With
	 * that sort, the search is split into up to three groups for general types 0, 1 and 2, each
	 * with cloned options whose type filter lists only that group's primary types. A group with no
	 * maps is left out.
	 */
	private List<SearchInformation> getSearchInformation(SearchOptions options) throws DataModelUsageException {
		List<SearchInformation> info = new ArrayList<SearchInformation>();
		SortOptions sortOptions = options.getSortOptions();
		if (sortOptions != null && ArrayUtil.contains(sortOptions.getFieldNames(), "ZENObject/GeneralType")) {
			List<ObjectMap> maps;
			SearchOptions clonedOptions;

			maps = getObjectMaps(options, (short) 0);
			if (maps != null && maps.size() > 0) {
				clonedOptions = (SearchOptions) options.clone();
				clonedOptions.setTypeFilter(getTypeFilter(maps));
				info.add(new SearchInformation(maps, clonedOptions));
			}

			maps = getObjectMaps(options, (short) 1);
			if (maps != null && maps.size() > 0) {
				clonedOptions = (SearchOptions) options.clone();
				clonedOptions.setTypeFilter(getTypeFilter(maps));
				info.add(new SearchInformation(maps, clonedOptions));
			}

			maps = getObjectMaps(options, (short) 2);
			if (maps != null && maps.size() > 0) {
				clonedOptions = (SearchOptions) options.clone();
				clonedOptions.setTypeFilter(getTypeFilter(maps));
				info.add(new SearchInformation(maps, clonedOptions));
			}
		} else
			info.add(new SearchInformation(getObjectMaps(options), options));

		return info;
	}

	/**
	 * Primary types in map order. The search loop checks this list for "Folder" to pick how each
	 * part is built.
	 */
	private String[] getTypeFilter(List<ObjectMap> maps) {
		String[] typeFilter = new String[maps.size()];
		for (int i = 0; i < typeFilter.length; i++)
			typeFilter[i] = maps.get(i).getPrimaryType();
		return typeFilter;
	}

	/**
	 * Turns a slash path into an RDN relative to rootDN. Paths shorter than two characters, such
	 * as "/", give the root RDN "". When collapsing, the first element must match a mapped name,
	 * compared case-insensitively; otherwise the result is null.
	 */
	private String toRDN(String path) throws StandardDataModelException {
		String rdn = null;
		if (path.length() < 2) {
			rdn = "";
		} else {
			String[] names;
			int index = 0;
			names = DataModelUtil.splitPath(path);

			if (collapseToUserContexts) {
				if (ctxMappings == null)
					return null;
				for (ContextMapping mapping: ctxMappings) {
					if (mapping.getMappedName().equalsIgnoreCase(names[0])) {
						rdn = mapping.getRdn();
						break;
					}
				}
				index = 1;
			} else {
				rdn = "";
			}

			if (rdn != null) {
				try	{
					DirContext ctx = getUserContext(rdn);
					
					//Trim out the rootDN
					rdn = LDAPUtil.trimRdn(rdn, LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN));
					
					SearchControls controls = new SearchControls();
					controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

					// Each path element is found by a one-level search with the source's name
					// filter and the element as a filter argument, which JNDI escapes. The first
					// match becomes the new base; no match returns null.
					for (int i = index; i < names.length; i++) {
						if (LDAPUtil.isDebugLDAP()) {
							StringBuffer buffer = new StringBuffer("[LASS.tR 1] ");
							buffer.append("context name: ").append(ctx.getNameInNamespace());
							buffer.append(" rdn: ").append(rdn);
							buffer.append(" names[").append(i).append("]: ").append(names[i]);
							buffer.append(" nameFilter: ").append(sourceDefinition.getNameFilter());
							LDAPUtil.debugLDAP(buffer.toString());
						}
						@SuppressWarnings("rawtypes")
						NamingEnumeration results = ctx.search(rdn, sourceDefinition.getNameFilter(), new Object[] {names[i]}, controls);
						try {
							if (!results.hasMore()) {
								return null;
							}
							rdn = LDAPUtil.combineRDNs(((SearchResult) results.next()).getName(), rdn);
						} finally {
							try {results.close();} catch(NamingException e) {}
						}
					}
					
					//Put rootDN back
					rdn = LDAPUtil.trimRdn(LDAPUtil.combineRDNs(rdn, ctx.getNameInNamespace()), rootDN);
				} catch (NamingException e) {
					throw new InternalDataModelException(e);
				}
			}
		}

		return rdn;
	}

	/**
	 * Without collapsing, any DN is allowed. With collapsing and no mappings, none is. Otherwise
	 * the DN must pass LDAPUtil.isChild against some mapping's RDN.
	 */
	boolean verifyDN(String dn) throws InvalidNameException {
		if (collapseToUserContexts) {
			if (ctxMappings == null)
				return false;
			else {
				for (ContextMapping mapping: ctxMappings) {
					if (LDAPUtil.isChild(dn, mapping.getRdn()))
						return true;
				}
				return false;
			}
		}

		return true;
	}

	/**
	 * Builds a full ZENObject. It instantiates the map's class through its no-arg constructor,
	 * fills the basic fields with populateObject, then converts each configured return attribute.
	 * Each value is stored under its name and alias and passed to its setter. Every reflection and
	 * naming error is reported as InternalDataModelException.
	 */
	private ZENObject _get(String rdn, Attributes attrs) throws InternalDataModelException, ObjectNotFoundException {
		try	{
			ObjectMap map = getObjectMap(attrs);
			if (map == null)
				throw new ObjectNotFoundException();
			ZENObject obj = (ZENObject) map.getZenObjectClass().newInstance();
			populateObject(obj, rdn, attrs);

			AttributeMap[] attrMaps = map.getReturnAttrs();
			if (attrMaps != null) {
				Map<String, Object> attributeList = new HashMap<String, Object>();
				for (AttributeMap attrMap: attrMaps) {
					Attribute attr = attrs.get(attrMap.getLdapName());
					if (attr != null) {
						Object value = attrMap.buildObject(this, attr);
						attributeList.put(attrMap.getName(), value);
						if (attrMap.getAlias() != null)
							attributeList.put(attrMap.getAlias(), value);
						Method setter = attrMap.getSetter();
						if (setter != null) {
							setter.invoke(obj, value);
						}
					}
				}
				Method mapSetter = map.getAttributeListSetter();
				if (mapSetter != null) {
					// The attribute list also carries "DN", the entry's full name with rootDN
					// added back.
					attributeList.put("DN", LDAPUtil.combineRDNs(rdn, rootDN));
					mapSetter.invoke(obj, attributeList);
				}
			}

			return obj;
		} catch (InstantiationException e) {
			throw new InternalDataModelException(e);
		} catch (IllegalAccessException e) {
			throw new InternalDataModelException(e);
		} catch (InvalidValueException e) {
			throw new InternalDataModelException(e);
		} catch (InvalidAttributeFormatException e) {
			throw new InternalDataModelException(e);
		} catch (InvocationTargetException e) {
			throw new InternalDataModelException(e);
		} catch (InvalidNameException e) {
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * The first objectclass value, in directory order, that has a map decides the type. Excluded
	 * types are compared with lower-cased values, so they only match when written in lower case.
	 * Dynamic groups are hidden for "edir" sources set to ignore them, by returning null.
	 */
	private ObjectMap getObjectMap(Attributes attrs) throws InternalDataModelException {
		if(attrs == null)
			throw new InternalDataModelException("Attributes are null.");
		Attribute attr = attrs.get("objectclass");
		if (attr == null)
			throw new InternalDataModelException("Missing object class attribute");

		ObjectMap map = null;
		try	{
			Set<String> set = new HashSet<String>();
			String oc;
			for (NamingEnumeration e = attr.getAll(); e.hasMore();) {
				oc = ((String) e.next()).toLowerCase();
				set.add(oc);
				if (map == null)
					map = objectTypeMap.get(oc);
			}
			
			if (map != null && map.getExcludedTypes() != null) {
				for (String type : map.getExcludedTypes()) {
					if( set.contains(type) ) {
						map = null;
						break;
					}
				}
			}

			if (map != null && map.getGeneralType() == 1 &&
			        authoritativeSource.getSourceType().equals("edir")
					&& authoritativeSource.getIgnoreDynamicGroups()) {
				String dynamicGroup = helper.getDynamicGroupObjectClass();
				if (dynamicGroup != null && set.contains(dynamicGroup.toLowerCase()))
					map = null;
			}
		} catch (NamingException e1) {
			throw new InternalDataModelException(e1);
		}

		return map;
	}

	/**
	 * Fills the fields shared by all objects: primary type, general type, subtype, UID, name, path
	 * and parent UID. General type is 0 for Folder, 1 for User Group and 2 for User; other types
	 * keep their existing value.
	 */
	void populateObject(SimpleObject sObject, String dn, Attributes attrs) throws InternalDataModelException, ObjectNotFoundException {
		String primaryType;
		try	{
			ObjectMap map = getObjectMap(attrs);
			if (map == null)
				throw new ObjectNotFoundException();

			primaryType = map.getPrimaryType();
			sObject.setPrimaryType(primaryType);

			if ("Folder".equals(primaryType))
				sObject.setGeneralType((short) 0);
			else if ("User Group".equals(primaryType))
				sObject.setGeneralType((short) 1);
			else if ("User".equals(primaryType))
				sObject.setGeneralType((short) 2);

			sObject.setSubType(map.getSubType());

			Attribute attr = attrs.get(guidAttributeName);
			if (attr != null && attr.size() != 0)
				sObject.setUID(LDAPUtil.makeBinaryString((byte[]) attr.get(0)));
			else
				throw new InternalDataModelException("Missing GUID attribute");
			sObject.setName(getFirstName(dn));
		} catch (NamingException e1) {
			throw new InternalDataModelException(e1);
		}

		ContextMapping mapping= null;
		String rdn = dn;
		// Mappings are tried in order and the first match wins. A mapping with an empty RDN
		// matches every DN, so any mapping after it is never reached.
		if (collapseToUserContexts && ctxMappings != null) {
			String ctxDN;
			for (ContextMapping ctxMapping: ctxMappings) {
				try {
					ctxDN = ctxMapping.getRdn();
					if (dn.equals(ctxDN)) {
						rdn = "";
						//We are a mapped context
						mapping = ctxMapping;
						sObject.setName(mapping.getMappedName());
					} else if (ctxDN.length() == 0) {
						//This is the less specific context
						mapping = ctxMapping;
					} else if (LDAPUtil.isChild(dn, ctxDN)) {
						rdn = LDAPUtil.trimRdn(dn, ctxDN);
						mapping = ctxMapping;
					}
					
					if (mapping != null) {						
						//We found a context match, don't continue matching
						//against less specific contexts.  We may be a child of a
						//lower context and thus need to mix to regular path elements
						//with the top path element of the current context.
						rdn = LDAPUtil.combineRDNs(rdn, LDAPUtil.getFirstRDN(ctxDN));
						break;
					}
				} catch (InvalidNameException e) {
					throw new InternalDataModelException(e);
				}
			}
		}

		String path = "";
		if (rdn.length() > 0) {
			try	{
				LdapName ldapName = LDAPUtil.getLdapName(rdn);
				// LdapName index 0 is the rightmost RDN, so prepending from the highest index
				// builds the path top-down. The example above gives "/b", then "/t/b", then
				// "/S/t/b", with the mapped name at index 0.
				for (int i = ldapName.size() - 1; i >= 0; i--) {
					if (i == 0 && mapping != null
							&& mapping.getRdn().length() > 0) {
						path = '/' + DataModelUtil.escapePathElement(mapping.getMappedName()) + path;
					} else {
						Rdn r = ldapName.getRdn(i);
						path =  '/' + DataModelUtil.escapePathElement((String) r.getValue()) + path;
					}
				} 
				// For a mapping with an empty RDN, every object's path is placed under that
				// mapping's name.
				if(mapping != null && mapping.getRdn().length() == 0){
					path =  '/' + DataModelUtil.escapePathElement(mapping.getMappedName()) + path;
				}
			} catch (InvalidNameException e) {
				throw new InternalDataModelException(e);
			}
		} else if(mapping != null &&  mapping.getRdn().length() == 0){
			path =  '/' + DataModelUtil.escapePathElement(mapping.getMappedName()) + path;
		}
		if (path.length() == 0)
			path = "/";
		sObject.setPath(path);
		sObject.setInternalPath(path);

		// Parent UID rules: a mapped context's parent is the root; a child of a mapped context
		// gets that mapping's GUID; no parent DN gives null; an empty parent DN gives the root.
		// Any other parent is read from the directory, and any failure there is reported as
		// internal.
		if (sObject.useParentUID()) {
			String parentDN = null;
			try {
				parentDN = LDAPUtil.getParentRDN(dn);
			} catch (InvalidNameException e) {
				throw new InternalDataModelException(e);
			}
			boolean parentSet = false;
			if (ctxMappings != null) {
				String ctxDN;
				for (ContextMapping ctxMapping: ctxMappings) {
					ctxDN = ctxMapping.getRdn();
					if (ctxDN.equals(dn)) {
						sObject.setParentUID(rootUID);
						parentSet = true;
						break;
					} else if (ctxDN.equals(parentDN)) {
						sObject.setParentUID(ctxMapping.getGUID());
						parentSet = true;
						break;
					}
				}
			}

			if (!parentSet) {
				if (parentDN == null) {
					sObject.setParentUID(null);
				} else if (parentDN.length() == 0) {
					//Root folder
					sObject.setParentUID(rootUID);
				} else {
					try {
						DirContext ctx = getUserContext(parentDN);

						if (LDAPUtil.isDebugLDAP()) {
							StringBuffer buffer = new StringBuffer("[LASS.pO] Retrieving parent UID, ");
							buffer.append("parentDN: ").append(parentDN);
							LDAPUtil.debugLDAP(buffer.toString());
						}
						Attributes attrs2 = ctx.getAttributes(LDAPUtil.trimRdn(parentDN, LDAPUtil.trimRdn(ctx.getNameInNamespace(), rootDN)),
								guidAttributeList);
						Attribute attr = attrs2.get(guidAttributeName);
						sObject.setParentUID(LDAPUtil.makeBinaryString((byte[]) attr.get(0)));
						if (LDAPUtil.isDebugLDAP()) {
							StringBuffer buffer = new StringBuffer("[LASS.pO] Parent UID found, ");
							buffer.append("parentDN: ").append(parentDN).append(", ");
							buffer.append("uid: ").append(sObject.getParentUID());
							LDAPUtil.debugLDAP(buffer.toString());
						}
					} catch (Exception e) {
						throw new InternalDataModelException("Unable to determine the object's parent UID", e);
					}
				}
			}
		}
	}

	/**
	 * Runs at every login, before the first GUID use. allAttributeList ends as objectclass, the
	 * GUID attribute and the union of every map's attributes; the union is a set, so repeated
	 * names appear once.
	 */
	private void postHelperinitialize() {
		guidAttributeName = sourceDefinition.getGuidAttributeName();
		guidAttributeList = new String[] {guidAttributeName};
		allAttributeList = new String[] {"objectclass", guidAttributeName};

		ObjectMap[] maps = sourceDefinition.getObjectMaps();
		HashSet<String> allattrs = new HashSet<String>();
		for (ObjectMap map: maps) {
			addObjectMap(map);
		}
		for(ObjectMap map : objectMaps){
			String[] attrs = map.getAllAttrs();
			if(attrs != null && attrs.length > 0){
				allattrs.addAll(Arrays.asList(map.getAllAttrs()));
			}
		}
		allAttributeList = (String[]) ArrayUtil.combineArrays(allAttributeList, allattrs.toArray(new String[0]));
	}

	/**
	 * Returns an empty array, so callers get no ancestors.
	 */
	public String[] getObjectHierarchy(String uid) {
		return new String[0];
	}

	Attributes getUserContextAttributes(ContextMapping mapping, String[] retAttrs) throws NamingException, StandardDataModelException {
		return getUserContextAttributes(mapping.getRdn(), retAttrs);
	}

	@SuppressWarnings("unchecked")
	private Attributes getUserContextAttributes(String rdn, String[] retAttrs) throws NamingException, StandardDataModelException {
		Attributes attrs = null;
		DirContext ctx = getUserContext(rdn);

		if (rdn.length() == 0 && (rootDN == null || rootDN.length() == 0))
		{
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.OBJECT_SCOPE);
			sc.setReturningAttributes(retAttrs);
			String contextToSearch = helper.getContextToSearchForRootGuid(rdn, rootName);
			if (contextToSearch == null)
				contextToSearch = "";
			if (LDAPUtil.isDebugLDAP())
			{
				StringBuffer buffer = new StringBuffer("[LASS.gUCA 1] ");
				buffer.append("context name: ").append(ctx.getNameInNamespace());
				buffer.append(" searchContext: ").append(contextToSearch);
				buffer.append(" searchFilter: ").append("(" + guidAttributeName + "=*)");
				LDAPUtil.debugLDAP(buffer.toString());
			}
			@SuppressWarnings("rawtypes")
			NamingEnumeration ne = ctx.search(contextToSearch, "(" + guidAttributeName + "=*)", sc);
			if (ne.hasMore())
				attrs = ((SearchResult) ne.next()).getAttributes();
		} else
		{
			if (LDAPUtil.isDebugLDAP())
			{
				StringBuffer buffer = new StringBuffer("[LASS.gUCA 2] ").append(rdn);
				buffer.append("context name: ").append(ctx.getNameInNamespace());
				LDAPUtil.debugLDAP(buffer.toString());
			}
			attrs = ctx.getAttributes("", retAttrs);
		}
		return attrs;
	}

	private List<ObjectMap> getObjectMaps(SearchOptions options) throws DataModelUsageException {
		return getObjectMaps(options, (short) -1);
	}

	/**
	 * Type filter entries are looked up in objectTypeMap, so a primary type, a subtype or a
	 * lower-cased objectclass all work. An unknown entry fails. generalType -1 keeps every map;
	 * other values keep only maps of that general type.
	 */
	private List<ObjectMap> getObjectMaps(SearchOptions options, short generalType) throws DataModelUsageException {
		List<ObjectMap> maps = new ArrayList<ObjectMap>();
		if (generalType == -1 && (options == null || options.getTypeFilter() == null))
			maps.addAll(objectMaps);
		else {
			String[] types = options.getTypeFilter();
			if (types == null) {
				for (ObjectMap map : objectMaps) {
					if (generalType == -1 || map.getGeneralType() == generalType)
						maps.add(map);
				}
			} else {
				ObjectMap map;
				for (int i = 0; i < types.length; i++) {
					map = objectTypeMap.get(types[i]);
					if (map == null)
						throw new DataModelUsageException("Unknown type: " + types[i]);

					if (generalType == -1 || map.getGeneralType() == generalType)
						maps.add(map);
				}
			}
		}
		return maps;
	}

	/**
	 * Used for exact child-name lookups: "*" is escaped. With naming attribute "cn" and type
	 * "group", the name "a*" gives "(&(cn=a\2a)(objectclass=group))".
	 */
	private String makeSearchFilter(String nFilter, List<ObjectMap> maps) {
		String typeFilter = makeTypeFilter(maps);
		String nameFilter = makeNameFilter(maps, escapeFilterValue(nFilter, false));

		if (nameFilter == null)
			return typeFilter;
		else
			return "(&" + nameFilter + typeFilter + ')';
	}

	/**
	 * Used for listings: the name filter keeps "*" as a wildcard, and the plain and additional
	 * advanced filters are added after the type filter inside one AND.
	 */
	private String makeSearchFilter(SearchOptions options, List<ObjectMap> maps) throws DataModelUsageException {
		String typeFilter = makeTypeFilter(maps);
		String nameFilter = makeNameFilter(maps, escapeFilterValue(options.getNameFilter(), true));
		String otherFilter = makeAdvancedFilter(maps, options.getFilter());
		String additonalFilters = makeAdvancedFilter(maps, options.getFilters());

		if (nameFilter == null && otherFilter == null && additonalFilters == null)
			return typeFilter;

		String filter = "(&" + typeFilter;

		if (nameFilter != null)
			filter += nameFilter;

		if (otherFilter != null)
			filter += otherFilter;

		if (additonalFilters != null)
			filter += additonalFilters;

		filter += ')';

		return filter;
	}

	/**
	 * One clause per naming attribute per map, with repeats kept, ORed together when there is more
	 * than one. No naming attributes gives an empty string, not null.
	 */
	private String makeNameFilter(List<ObjectMap> maps, String filter) {
		if (filter == null)
			return null;

		int count = 0;
		String nameFilters = "";
		String[] names;
		for (ObjectMap om: maps) {
			names = om.getNamingValues();
			if (names != null) {
				for (String name: names) {
					nameFilters += "(" + name + '='+ filter + ')';
					count++;
				}
			}
		}

		if (count > 1) {
			return "(|" + nameFilters + ')';
		} else {
			return nameFilters;
		}
	}

	/**
	 * A null result means no map has objectclass values, which search treats as nothing to find
	 * for that group.
	 */
	private String makeTypeFilter(List<ObjectMap> maps) {
		int count = 0;
		String typeFilters = "";
		String[] types;
		for (ObjectMap om: maps) {
			types = om.getTypeValues();
			if (types != null) {
				for (String type: types) {
					typeFilters += "(objectclass=" + type + ')';
					count++;
				}
			}
		}

		if (count == 0)
			return null;
		else if (count > 1) {
			return "(|" + typeFilters + ')';
		} else {
			return typeFilters;
		}
	}

	private String makeAdvancedFilter(List<ObjectMap> maps, FilterSetList filter) throws DataModelUsageException {
		if (filter != null)
			return makeAdvancedFilter(maps, new FilterSetList[] {filter});
		else
			return makeAdvancedFilter(maps, new FilterSetList[] {});
	}

	/**
	 * Within a FilterSetList, the sets are joined by the list's conjunction, and the filters
	 * inside each set by the opposite one. With AND and two sets of two filters this gives
	 * "(&(|f1f2)(|f3f4))". Several lists are simply concatenated, so the caller's AND wraps them.
	 */
	private String makeAdvancedFilter(List<ObjectMap> maps, FilterSetList[] filters) throws DataModelUsageException {
		StringBuffer retFilter = new StringBuffer();
		if (filters != null && filters.length > 0) {
			FilterSet[] sets;
			StringBuffer buffer;
			for (int i = 0; i < filters.length; i++) {
				sets = filters[i].getFilterSets();
				if (sets != null && sets.length > 0) {
					buffer = new StringBuffer();
					if (sets.length > 1)
						buffer.append('(').append(filters[i].getConjunction().getLdapConjunction());
					for (FilterSet set: sets)
						appendFilterSet(maps, set, filters[i].getConjunction().opposite(), buffer);
					if (sets.length > 1)
						buffer.append(')');
					retFilter.append(buffer.toString());
				}
			}
		}

		if (retFilter.length() > 0)
			return retFilter.toString();
		else
			return null;
	}

	private void appendFilterSet(List<ObjectMap> maps, FilterSet filterSet, FilterEnums.Conjunction conj, StringBuffer buffer) throws DataModelUsageException {
		Filter[] filters = filterSet.getFilters();
		if (filters != null && filters.length > 0) {
			if (filters.length > 1)
				buffer.append('(').append(conj.getLdapConjunction());
			for (Filter filter: filters)
				appendFilter(maps, filter, buffer);
			if (filters.length > 1)
				buffer.append(')');
		}
	}

	/**
	 * Several members have special handling. InternalName matches any naming attribute.
	 * PrimaryType matches that type's objectclasses. UID ANDs the User objectclasses with an OR of
	 * GUID clauses taken from a String[] in the first value. User/IsTest sets filterstate without
	 * adding an LDAP clause. Every other member must be a known "Type/Attribute" key.
	 */
	private void appendFilter(List<ObjectMap> maps, Filter filter, StringBuffer buffer) throws DataModelUsageException {
		if ("ZENObject/InternalName".equals(filter.getMember())) {
			Set<String> set = new HashSet<String>();
			String[] namingValues;
			for (ObjectMap map: maps) {
				namingValues = map.getNamingValues();
				if (namingValues != null) {
					for (String namingValue: namingValues)
						set.add(namingValue);
				}
			}

			if (set.size() > 1)
				buffer.append("(|");
			for(String attr : set)
				appendFilter(attr, filter.getOperator(), escapeFilterValue(filter.getValue(), false), buffer);
			if (set.size() > 1)
				buffer.append(")");
		} else if ("ZENObject/PrimaryType".equals(filter.getMember())) {
			Object[] o = filter.getValues();
			if (o == null || o.length != 1) {
				throw new DataModelUsageException("You must specify exactly one ZENObject/PrimaryType value.");
			} else if (!(o[0] instanceof String)) {
				throw new DataModelUsageException("ZENObject/PrimaryType value is not a string: " + o[0]);
			} else {
				ObjectMap map = objectTypeMap.get((String) o[0]);
				if (map == null)
					throw new DataModelUsageException("Unknown ZENObject/PrimaryType value: " + o[0]);
				String[] types = map.getTypeValues();
				if (types.length > 1)
					buffer.append("(|");
				for (String type: types)
					appendFilter("objectclass", filter.getOperator(), type, buffer);
				if (types.length > 1)
					buffer.append(")");
			}
		} else if (filter.getMember().equals("ZENObject/UID")){
			ObjectMap map = objectTypeMap.get("User");
			if (null == map) {
				throw new DataModelUsageException("User object map not found.");
			} else {
				buffer.append("(&");
				String[] types = map.getTypeValues();//Add Users objectclass filter
				if (types.length > 1)
					buffer.append("(|");
				for (String type: types)
					buffer.append("(objectclass=" + type + ")");
				if (types.length > 1)
					buffer.append(")");

				Object[] o = filter.getValues();
				if (o == null || o.length < 1) {
					throw new DataModelUsageException("You must specify an array of ZENObject/UID value.");
				} else if (!(o[0] instanceof String[])) {
					throw new DataModelUsageException("ZENObject/UID value is not a string array: " + o[0]);
				} else {
					String[] uids =(String[]) o[0];
					if (uids == null || uids.length < 1) {
						throw new DataModelUsageException("You must specify at least one ZENObject/UID value.");
					} else {
						if (uids.length > 1) {
							buffer.append("(|");
						}
						for (String uid: uids)
							appendFilter(guidAttributeName, filter.getOperator(), 
									LDAPUtil.makeGUIDForSearchFilter(uid), buffer);
						if (uids.length > 1) {
							buffer.append(")");
						}
					}
				}
				buffer.append(")");
			}
		} 
		else if (filter.getMember().equals("User/IsTest"))
		{
			Boolean value = (Boolean) filter.getValue();
			if(value)
				filterstate = TestFilter.True;	
			else
				filterstate = TestFilter.False;
		}else {
			AttributeMap attribute = attributeMap.get(filter.getMember());
			if (attribute == null)
				throw new DataModelUsageException("Unknown filter attribute: " + filter.getMember());
			appendFilter(attribute.getLdapName(), filter.getOperator(), escapeFilterValue(filter.getValue(), false), buffer);
		}
	}

	/**
	 * Backslash, parentheses and NUL always become hex escapes; "*" stays a wildcard only when
	 * asked. "a(b)*" becomes "a\28b\29\2a", or "a\28b\29*" with wildcards kept.
	 */
	private static String escapeFilterValue(Object value, boolean keepWildcards) {
		if (value == null)
			return null;
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
			case '\\': sb.append("\\5c"); break;
			case '(': sb.append("\\28"); break;
			case ')': sb.append("\\29"); break;
			case '\0': sb.append("\\00"); break;
			case '*': sb.append(keepWildcards ? "*" : "\\2a"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Operators not listed in the switch use the value as given, giving "(attr=value)". Negated
	 * forms wrap the clause: DoesNotStartWith on cn with "jo" gives "(!(cn=jo*))", and IsNull
	 * gives "(!(cn=*))".
	 */
	private void appendFilter(String ldapName, FilterEnums.Operator operator, Object o, StringBuffer buffer) {
		String value = (o == null) ? null : String.valueOf(o);
		boolean negate = false;
		switch (operator) {
		case NotEqual:
			negate = true;
			break;
		case Contains:
			value = '*' + value + '*';
			break;
		case DoesNotContain:
			negate = true;
			value = '*' + value + '*';
			break;
		case EndsWith:
			value = '*' + value;
			break;
		case DoesNotEndWith:
			negate = true;
			value = '*' + value;
			break;
		case StartsWith:
			value = value + '*';
			break;
		case DoesNotStartWith:
			negate = true;
			value = value + '*';
			break;
		case IsNull:
			negate = true;
			value = "*";
			break;
		case IsNotNull:
			value = "*";
			break;
		}

		if (negate)
			buffer.append("(!");
		buffer.append('(').append(ldapName).append('=').append(value).append(')');
		if (negate)
			buffer.append(')');
	}

	/**
	 * An empty RDN names the directory root, so the root takes the directory name.
	 */
	private String getFirstName(String rdn) throws InvalidNameException {
		if (rdn == null || rdn.length() == 0)
			return rootName;
		return LDAPUtil.getName(rdn);
	}

	boolean isCollapseToUserContexts() {
		return collapseToUserContexts;
	}

	public LDAPAuthoritativeSource getAuthoritativeSource() {
		return authoritativeSource;
	}

	public DataModelCache getCache() {
		return cache;
	}

	private String getContextCacheValue(DirContext ctx) {
		String url = null;

		if (ctx != null) {
			try	{
				Hashtable ht = ctx.getEnvironment();
				if (ht != null) {
					url = (String) ht.get(DirContext.PROVIDER_URL);
				}
			} catch (NamingException e) {
			}
		}

		String name = null;
		try	{
			name = ctx.getNameInNamespace();
		} catch (NamingException e) {
		}

		StringBuffer key = new StringBuffer();

		if (url != null) {
			key.append(url);
		}

		if (name != null) {
			if (key != null) {
				key.append("^");
			}

			key.append(name);
		}

		return key.length() > 0 ? key.toString() : null;
	}

	/**
	 * Contexts with more hits sort first, and counted contexts before uncounted ones. Arrays.sort
	 * on objects is stable, so ties keep their original order.
	 */
	private class DirContextComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			int comparison = 0;

			if (o1 instanceof DirContext && o2 instanceof DirContext) {
				Long o1hits = contextSearchHits.get(getContextCacheValue((DirContext) o1));
				Long o2hits = contextSearchHits.get(getContextCacheValue((DirContext) o2));

				if (o1hits != null && o2hits != null) {
					comparison = o2hits.compareTo(o1hits);
				} else if (o1hits != null) {
					comparison = -1;
				} else if (o2hits != null) {
					comparison = 1;
				} else {
					comparison = 0;
				}
			}

			return comparison;
		}
	}

	private void incrementContextHitCount(DirContext ctx) {
		String cacheKey = getContextCacheValue(ctx);

		// get and put are separate map calls, so the block keeps two threads from both reading the
		// same count and losing an increment.
		synchronized(contextSearchHits) {
			Long hits = contextSearchHits.get(cacheKey);
			if (hits == null) {
				contextSearchHits.put(cacheKey, Long.valueOf(1));
			} else {
				contextSearchHits.put(cacheKey, Long.valueOf(hits.longValue() + 1));
			}
		}
	}

	/**
	 * Sorts a copy by hit count, then moves the context matching the cached key to the front. The
	 * result's size comes from userDirContexts, which callers pass in as allContexts.
	 */
	private DirContext[] getOrderedContexts(DirContext[] allContexts, String cachedContext) {
		DirContext[] temp = new DirContext[allContexts.length];

		System.arraycopy(allContexts, 0, temp, 0, allContexts.length);

		Arrays.sort(temp, new DirContextComparator());

		ArrayList<DirContext> list = new ArrayList<DirContext> (userDirContexts.length);

		String ctxCacheValue;
		for (DirContext ctx : temp) {
			ctxCacheValue = getContextCacheValue(ctx);
			if (ctxCacheValue != null && cachedContext != null
					&& ctxCacheValue.equals(cachedContext)) {
				list.add(0, ctx);
			} else
				list.add(ctx);
		}

		return list.toArray(new DirContext[userDirContexts.length]);
	}

	/**
	 * Pairs a member's search result with its computed group attribute, so a cache hit in
	 * getGroupToken can skip both directory reads.
	 */
	private class GroupTokenSearchCacheEntry implements Serializable
	{
		SearchResult searchResult;
		Attribute attribute;

		private GroupTokenSearchCacheEntry(SearchResult sr, Attribute attribute)
		{
			this.searchResult = sr;
			this.attribute = attribute;
		}

		public SearchResult getSearchResult()
		{
			return searchResult;
		}

		@SuppressWarnings("unused")
		public void setSearchResult(SearchResult searchResult)
		{
			this.searchResult = searchResult;
		}

		public Attribute getAttribute()
		{
			return attribute;
		}

		@SuppressWarnings("unused")
		public void setAttribute(Attribute attribute)
		{
			this.attribute = attribute;
		}
	}

	/**
	 * Does nothing, so any member list is accepted.
	 */
	public void verifyGroupMembersRights(GroupMemberToken token, String[] memeberUIDs)
			throws ObjectNotFoundException, StandardDataModelException {
		// not implemented		
	}

	@SuppressWarnings("rawtypes")
	public synchronized void clearUserContexts() {
		if (userDirContexts != null) {
			for (int i = 0; i < userDirContexts.length; i++) {
				try {
					ZENInitialLdapContext c = (ZENInitialLdapContext) userDirContexts[i];
					c.setBad(true);
				} catch (Exception e) {
				}

			}
		}
		userDirContexts = null;
	}

	/**
	 * Returns null; callers must handle a null array.
	 */
	public BasicObjectInformation[] getBasicInformation(String parentUID,
			String nameFilter, String typeFilter, boolean recursive)
			throws ObjectNotFoundException, StandardDataModelException {
		return null;
	}

	/**
	 * Returns null for every folder.
	 */
	public List<String> getSearchableFolders(String folderUID)
			throws ObjectNotFoundException, StandardDataModelException {
		return null;
	}
}
