/*
 * Implements the administrator side of the data-model session on Hibernate. It checks
 * administrator logins by password or by signed token, counts failed attempts and locks accounts
 * for a while, and reads and writes the rights an administrator holds directly, through groups and
 * through roles. Rights are named by strings such as "Category|item+item" or
 * "Component.name+mask", which toRights turns into AssignedRight records; the hasRights family
 * checks those records against the rights manager after first letting super administrators
 * through. Role methods store an AdministratorRole row and one AssignedRight per context object
 * and role BasicRight, each inside a transaction, then pass old and new contexts to
 * listenerHelper. initialize must run first to set the lockout and nonce settings, and
 * _postPasswordValidationInitialize must run before any method that notifies listeners.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.soa.ws.binding.TypeMappingException;
import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.AccountTemporarilyLockedException;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidAuthSourceCredentialsException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.InvalidRightsCategoryException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotRenamableException;
import com.novell.zenworks.datamodel.exceptions.ObjectsAlreadyAssignedException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotAssignedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AdministratorRole;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.DataModelCacheClean;
import com.novell.zenworks.datamodel.objects.DataModelCacheData;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.RightsCategory;
import com.novell.zenworks.datamodel.objects.RightsCategoryItem;
import com.novell.zenworks.datamodel.objects.RightsItem;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.objects.administrators.AdministratorGroup;
import com.novell.zenworks.datamodel.objects.administrators.AdministratorRoleAssignment;
import com.novell.zenworks.datamodel.objects.administrators.AdministratorUserGroup;
import com.novell.zenworks.datamodel.objects.administrators.RightsCategoryContextObjects;
import com.novell.zenworks.datamodel.objects.administrators.RightsCategoryContextUIDs;
import com.novell.zenworks.datamodel.objects.administrators.RoleRights;
import com.novell.zenworks.datamodel.objects.authkeys.AuthenticationKey;
import com.novell.zenworks.datamodel.objects.authsources.ExternalReference;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.services.ExternalReferenceResolver;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.services.administrators.AdministratorAdminService;
import com.novell.zenworks.datamodel.services.authkeys.AuthKeyStoreService;
import com.novell.zenworks.datamodel.services.authsources.InternalAuthoritativeSourceService;
import com.novell.zenworks.datamodel.services.groupings.GroupingService;
import com.novell.zenworks.datamodel.services.zenworksauth.ZenworksAuthAdminService;
import com.novell.zenworks.datamodel.session.AdministratorSession;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.DataModelRightsPlugin;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.HibernateTransaction;
import com.novell.zenworks.datamodel.session.InternalRightsCategory;
import com.novell.zenworks.datamodel.session.InternalRightsCategoryItem;
import com.novell.zenworks.datamodel.session.LoginAccount;
import com.novell.zenworks.datamodel.utils.XMLUtil;
import com.novell.zenworks.datamodel.utils.hibernate.HashedStringType;
import com.novell.zenworks.datamodel.utils.hibernate.UniqueIDType;
import com.novell.zenworks.datamodel.utils.soap.ObjectSerializer;
import com.novell.zenworks.logger.MessageLogger;
import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.tess.eventsystem.EventManager;
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;
import com.novell.zenworks.zensvcauth.common.ZenSVCAuthManager;
import com.novell.zenworks.zensvcauth.common.ZenSVCAuthenticationToken;
import com.novell.zenworks.zensvcauth.common.ZenZoneAuthManager;
import com.novell.zenworks.zensvcauth.common.ZenZoneAuthenticationToken;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.jdom.Element;

/**
 * Abstract session adding administrator login, lockout, token checks and rights management to the
 * opaque-settings session it extends. store, cache, rightsManager, rightsCategories,
 * rightsCategoriesByShortKey, resourceManager, configuration and authenticatedUID are used but not
 * declared here, so they come from that superclass chain.
 */
public abstract class HibernateAdministratorSession extends HibernateOpaqueSettingsSession implements AdministratorSession
{
	/**
	 * Prefix that both INVALID_TOKEN_EXCEPTION overloads put in front of their message, so every
	 * token rejection starts with the same text whatever the cause.
	 */
	private static final String INVALID_AUTHENTICATION_TOKEN_ERROR = "Invalid authentication token.";
	/**
	 * Name of the hashed-data entry that holds an administrator's password; setPassword writes an
	 * entry and validatePassword reads one under this same string.
	 */
	private static final String PASSWORD = "dm.password";
	/**
	 * Cache region for service-token verifiers, keyed by client key and signature method joined
	 * with an underscore; configured lazily on first use by getZenSVCAuthManager.
	 */
	private static final String ZENSVC_AUTH_MANAGERS = "zensvc.auth.managers";
	/**
	 * Cache region for zone-token verifiers, keyed like the service region; configured lazily on
	 * first use by getZenZoneAuthManager.
	 */
	private static final String ZENZONE_AUTH_MANAGERS = "zenzone.auth.managers";
	/**
	 * Used as both rights value and mask for the right a new administrator gets over its own
	 * object in createAdministrator.
	 */
	private static final long DEFAULT_RIGHTS = 273L;

	/**
	 * Sorted, localised copy of rightsCategories, built on the first getRightsCategories call and
	 * returned as the same array instance after that.
	 */
	private RightsCategory[] categories;
	/**
	 * UIDs of the root objects of zone-category rights plugins, filled once by getRootUIDs;
	 * convertRightArray treats rights on these objects as zone-wide.
	 */
	private Set<String> rootUIDs;
	/**
	 * Component name mapped to a table of category items keyed by alias; built once by
	 * getRightsByComponent and used to resolve names in "Component.name" strings.
	 */
	private Map<String, Map<String, InternalRightsCategoryItem>> rightDefsByComponent;

	/**
	 * Client key mapped to the nonces already accepted from that client. Only the synchronized
	 * methods verifyZenAuthTokenValidity and removeAgedNonce read or change it, so those two
	 * serialise all access.
	 */
	private Map<String, HashSet<String>> authTokenMap = new HashMap<String, HashSet<String>>();

	/**
	 * Created in _postPasswordValidationInitialize and null until then; every create, rename,
	 * delete, rights and role change reports to it after its data is stored.
	 */
	private AdministratorListenerHelper listenerHelper;

	/**
	 * Failed logins allowed before a lockout; zero or less turns lockout off, because loginFailed
	 * then does nothing.
	 */
	private int allowedLoginAttempts;
	/**
	 * Lockout length in milliseconds, converted from the seconds given in configuration.
	 */
	private long lockedOutTimeInMillis;
	/**
	 * Age window in seconds for nonces on service tokens.
	 */
	private long tokenNonceMaxAgeInSeconds;

	/**
	 * Context path for role-management rights checks; _assignRoleRights and
	 * _assignBasicRightsForRole pass this same literal to hasRights.
	 */
	private static final String RIGHTS_SCOPE_ROLES = "/~admins~";

	// Zone tokens are accepted for up to five minutes
	private static final long ZONE_AUTH_TOKEN_MAX_AGE_IN_SECONDS = 300;

	/**
	 * No setup here; the session is not usable until initialize and then
	 * _postPasswordValidationInitialize have run.
	 */
	public HibernateAdministratorSession()
	{
	}

	/**
	 * Reads three tunables, each with its own default. A value that does not parse as a number
	 * falls back to that default instead of failing initialisation.
	 */
	public void initialize(DataModelConfiguration config) throws DataModelConfigurationException, InternalDataModelException
	{
		// The superclass must be set up first, since the rest of the session, including the
		// configuration it keeps, relies on it.
		super.initialize(config);
		try
		{
			allowedLoginAttempts = Integer.parseInt(config.getParameter("allowedLoginAttempts", "3"));
		}
		catch (NumberFormatException e)
		{
			allowedLoginAttempts = 3;
		}
		try
		{
			// Configuration gives seconds; e.g. "90" becomes 90 * 1000 = 90000 ms. A malformed
			// value gives the 60 second default.
			lockedOutTimeInMillis = Long.parseLong(config.getParameter("lockedOutTime", "60")) * 1000L;
		}
		catch (NumberFormatException e)
		{
			lockedOutTimeInMillis = 60000L;
		}
		try
		{
			// Time window for service-token nonces. removeAgedNonce forgets a seen nonce after
			// the longer of this and the zone-token window.
			tokenNonceMaxAgeInSeconds = Long.parseLong(config.getParameter("tokenNonceMaxAgeInSeconds", "60"));
		}
		catch (NumberFormatException e)
		{
			tokenNonceMaxAgeInSeconds = 60l;
		}
	}

	/**
	 * Creates the listener helper over the store as it stands after the superclass's
	 * post-validation step. Until this runs listenerHelper is null and any listener notification
	 * would fail.
	 */
	protected void _postPasswordValidationInitialize() throws StandardDataModelException
	{
		super._postPasswordValidationInitialize();
		listenerHelper = new AdministratorListenerHelper(store);
	}

	/**
	 * Returns null when nobody has authenticated. Not-found and rights failures while loading the
	 * logged-in object are rethrown as InternalDataModelException, so callers see only that type
	 * here.
	 */
	public ZENObject getAuthenticatedObject() throws StandardDataModelException
	{
		ZENObject o = null;
		if (authenticatedUID != null)
		{
			try
			{
				o = get(authenticatedUID);
			}
			catch (ObjectNotFoundException e)
			{
				throw new InternalDataModelException(e);
			}
			catch (InsufficientRightsException e)
			{
				throw new InternalDataModelException(e);
			}
		}
		return o;
	}

	public String getAuthenticatedObjectUID()
	{
		return authenticatedUID;
	}

	/**
	 * -1L has every bit set, so a super administrator is reported as holding all rights. adminUID
	 * must not be null, because equals is called on it.
	 */
	public long getEffectiveRights(String adminUID, String objectUID, String component) throws ObjectNotFoundException, StandardDataModelException
	{
		Long effRights = null;

		// For the session's own administrator, super status comes from isSuperUserLoggedIn; a
		// logged-in administrator that is not super falls through to the rights manager.
		if (adminUID.equals(authenticatedUID))
		{
			if (isSuperUserLoggedIn())
			{
				effRights = new Long(-1L);
			}
		}
		else
		{
			// For any other administrator, the stored SuperAdministrator attribute decides; an
			// empty result counts as not super.
			Object[] attrs = getAttributes(adminUID, new String[] {"Administrator/SuperAdministrator"});
			if ((attrs.length > 0) && (((Boolean) attrs[0]).booleanValue()))
			{
				effRights = new Long(-1L);
			}
		}

		if (effRights == null)
		{
			// The caller must be able to view the administrator object before its rights are
			// computed; verifyViewRights throws otherwise.
			BasicObjectInformation info = getBasicInformation(adminUID);
			verifyViewRights(info);
			effRights = new Long(rightsManager.getEffectiveRights(adminUID, objectUID, component));
		}

		return effRights.longValue();
	}

	/**
	 * Builds the numeric rights string, e.g. ("Administrators", 2048) becomes
	 * "Administrators.2048", which toRights reads through its component branch.
	 */
	public boolean hasRights(String adminUID, String objectUID, String component, long rights) throws ObjectNotFoundException, StandardDataModelException
	{
		return hasRights(adminUID, objectUID, component + "." + rights);
	}

	/**
	 * Builds the category form, e.g. ("category.x", "item.y") becomes "category.x|item.y", which
	 * toRights resolves through the named category.
	 */
	public boolean hasRights(String adminUID, String objectUID, String category, String item) throws ObjectNotFoundException, StandardDataModelException
	{
		return hasRights(adminUID, objectUID, category + "|" + item);
	}

	/**
	 * ret stays null while undecided: super administrators decide it early, otherwise every parsed
	 * right must be held. toRights runs first, so an unknown category or component throws even for
	 * a super user.
	 */
	public boolean hasRights(String adminUID, String objectUID, String rightsString) throws ObjectNotFoundException, StandardDataModelException
	{
		Boolean ret = null;
		AssignedRight[] rights = toRights(rightsString);

		if (null == adminUID)
		{
			// Without an adminUID only a logged-in super user has rights
			if (isSuperUserLoggedIn())
			{
				ret = Boolean.valueOf(true);
			}
			else
			{
				ret = Boolean.valueOf(false);
			}
		}
		else
		{
			// Only for the session's own administrator is the session's super flag used; any other
			// UID is checked through its stored attribute, as in getEffectiveRights.
			if (adminUID.equals(authenticatedUID))
			{
				if (isSuperUserLoggedIn())
				{
					ret = Boolean.valueOf(true);
				}
			}
			else
			{
				Object[] attrs = getAttributes(adminUID, new String[] {"Administrator/SuperAdministrator"});
				if ((attrs.length > 0) && (((Boolean) attrs[0]).booleanValue()))
				{
					ret = Boolean.valueOf(true);
				}
			}

			if (ret == null)
			{
				BasicObjectInformation info = getBasicInformation(adminUID);
				verifyViewRights(info);

				// All-of semantics: starts true and the first missing right sets false and stops.
				// A null right array, returned for a string with neither separator, leaves the
				// result true once the view check has passed.
				ret = Boolean.valueOf(true);
				if (rights != null)
				{
					for (AssignedRight right : rights)
					{
						// A right parsed with its own object UID overrides the objectUID argument;
						// rights from toRights's component branch carry none, so there the
						// argument must not be null.
						String objectToCheck = right.getObjectUID() == null ? objectUID : right.getObjectUID();
						if (objectToCheck == null)
						{
							throw new DataModelUsageException("ObjectUID cannot be null for the specified rights string: " + rightsString);
						}

						if (!rightsManager.hasRights(adminUID, objectToCheck, right.getComponent(), right.getRight()))
						{
							ret = Boolean.valueOf(false);
							break;
						}
					}
				}
			}
		}

		return ret.booleanValue();
	}

	/**
	 * Same numeric string form as hasRights, but satisfied by rights anywhere at or below
	 * objectUID.
	 */
	public boolean hasRightsAtOrBelow(String adminUID, String objectUID, String component, long rights) throws ObjectNotFoundException,
			StandardDataModelException
	{
		return hasRightsAtOrBelow(adminUID, objectUID, component + "." + rights);
	}

	/**
	 * Same category string form as hasRights, checked at or below objectUID.
	 */
	public boolean hasRightsAtOrBelow(String adminUID, String objectUID, String category, String item) throws ObjectNotFoundException,
			StandardDataModelException
	{
		return hasRightsAtOrBelow(adminUID, objectUID, category + "|" + item);
	}

	/**
	 * Parses the string and hands the array to the private overload that gathers the
	 * administrator's and its groups' rights under the context.
	 */
	public boolean hasRightsAtOrBelow(String adminUID, String objectUID, String rightsString) throws ObjectNotFoundException,
			StandardDataModelException
	{
		return hasRightsAtOrBelow(adminUID, objectUID, toRights(rightsString));
	}

	/**
	 * Built lazily by localising each internal category through resourceManager, then sorted in
	 * RightsCategory's natural order. Changes to rightsCategories after the first call are not
	 * reflected.
	 */
	public RightsCategory[] getRightsCategories()
	{
		if (categories == null)
		{
			categories = new RightsCategory[rightsCategories.size()];
			int i = 0;
			for (InternalRightsCategory def : rightsCategories.values())
			{
				categories[(i++)] = def.toRightsCategory(resourceManager);
			}
			Arrays.sort(categories);
		}
		return categories;
	}

	/**
	 * Linear scan by exact key over the cached array; returns null when no key matches, including
	 * for a null key.
	 */
	public RightsCategory getRightsCategory(String key)
	{
		RightsCategory cat = null;
		RightsCategory[] cats = getRightsCategories();
		if (cats != null)
		{
			for (RightsCategory c : cats)
			{
				if (c.getKey().equals(key))
				{
					cat = c;
					break;
				}
			}
		}
		return cat;
	}

	/**
	 * A null category means every category is included.
	 */
	public Rights[] getAdminRights(String adminUID, boolean effective) throws StandardDataModelException, ObjectNotFoundException
	{
		return getAdminRights(adminUID, null, effective);
	}

	/**
	 * With effective false only the administrator's own direct rights count; with true, group,
	 * user-source group and role rights are added (see getAllAssignedRightsForAdmin).
	 */
	public Rights[] getAdminRights(String adminUID, String category, boolean effective) throws StandardDataModelException, ObjectNotFoundException
	{
		return convertRightArray(adminUID, getAllAssignedRightsForAdmin(adminUID, effective), category, effective);
	}

	/**
	 * Uses only the rights the rights manager reports for this administrator at or below
	 * contextUID, without group rights.
	 */
	public Rights[] getAdminRightsAtOrBelow(String adminUID, String contextUID, String category, boolean effective) throws StandardDataModelException,
			ObjectNotFoundException
	{
		return convertRightArray(adminUID, getAllAssignedRightsForAdmin(adminUID, contextUID, effective), category, effective);
	}

	/**
	 * Assign and clear share one path; the flag tells each category whether the given items are
	 * being set or removed.
	 */
	public void assignAdminRights(String adminUID, Rights[] rights) throws StandardDataModelException, ObjectNotFoundException
	{
		_assignAdminRights(adminUID, rights, false);
	}

	public void clearAdminRights(String adminUID, Rights[] rights) throws StandardDataModelException, ObjectNotFoundException
	{
		_assignAdminRights(adminUID, rights, true);
	}

	/**
	 * Role rights go through _assignRoleRights, which also notifies every administrator holding
	 * the role.
	 */
	public void assignRoleRights(String roleUID, Rights[] rights) throws StandardDataModelException, ObjectNotFoundException
	{
		_assignRoleRights(roleUID, rights, false);
	}

	public void clearRoleRights(String roleUID, Rights[] rights) throws StandardDataModelException, ObjectNotFoundException
	{
		_assignRoleRights(roleUID, rights, true);
	}

	public Rights[] getRoleRights(String roleUID) throws StandardDataModelException, ObjectNotFoundException
	{
		return getRoleRights(roleUID, null);
	}

	/**
	 * Groups the role's BasicRight rows into one Rights per matching category; null when the role
	 * has none.
	 */
	public Rights[] getRoleRights(String roleUID, String category) throws StandardDataModelException, ObjectNotFoundException
	{
		return convertBasicRightArray(getAllBasicRightsForRole(roleUID), category);
	}

	/**
	 * One SQL query returns a row per role, role basic right and context object. Left joins keep
	 * roles with no rights or contexts, whose right and context columns are then null. Rows are
	 * grouped by role UID and each group becomes one assignment.
	 */
	@SuppressWarnings("unchecked")
	public AdministratorRoleAssignment[] getRoleAssignments(String adminUID) throws StandardDataModelException, ObjectNotFoundException
	{
		BasicObjectInformation adminInfo = getBasicInformation(adminUID);
		String query = "select " + getBasicInfoSQLSelectString("ro") + ", br.id, br.category, br.component, br.rights, br.mask, "
				+ getBasicInfoSQLSelectString("o") + " from zAdminRole adr"
				+ " inner join zZENObject ro on adr.roleUID=ro.ZUID"
				+ " left join zBasicRight br on adr.roleUID=br.roleUID"
				+ " left join zAssignedRight ar on br.id=ar.basicRight and ar.adminUID=adr.adminUID"
				+ " left join zZENObject o on ar.objectUID=o.ZUID" + " where adr.adminUID=?";
		Map<String, List<Object[]>> results = new HashMap<String, List<Object[]>>();
		Map<String, BasicObject> roleObjects = new HashMap<String, BasicObject>();
		HibernateSession s = getHibernateSession();
		try
		{
			// The SQL compares raw ZUID columns, so the UID is converted to its byte form first.
			List l = s.sqlList(query, new Object[] {UniqueIDType.toByteArray(adminUID)}, null, null);
			Iterator it = l.iterator();
			while (it.hasNext())
			{
				Object o = it.next();
				Object[] row = (Object[]) o;
				// Column 0 is the first of the role's basic-info columns and holds its UID bytes,
				// which the grouping maps use as key.
				String roleUID = UniqueIDType.toUID(((byte[])row[0]));
				// Only the first row for a role builds its BasicObject; later rows for the same
				// role only add rights and contexts.
				if (!roleObjects.containsKey(roleUID)) roleObjects.put(roleUID, HibernateBasicSession.buildBasicObject(row, 0, store.getResourceManager()));
				List<Object[]> roleList = results.get(roleUID);
				if (roleList == null)
				{
					roleList = new ArrayList<Object[]>();
					results.put(roleUID, roleList);
				}
				roleList.add(row);
			}
		}
		catch (HibernateException e)
		{
			s.handleException(e);
		}
		finally
		{
			s.close();
		}
		List<AdministratorRoleAssignment> aras = new ArrayList<AdministratorRoleAssignment>();
		for (String roleUID : roleObjects.keySet())
		{
			BasicObject roleObject = roleObjects.get(roleUID);
			List<Object[]> rows = results.get(roleUID);
			// The 9 passed as first index has to equal the number of columns
			// getBasicInfoSQLSelectString("ro") produces, because br.id follows them in each row.
			if (roleObject != null && rows != null) aras.add(toAdministratorRoleAssignment(adminInfo.getBasicObject(), roleObject, rows, 9));
		}
		return aras.toArray(new AdministratorRoleAssignment[aras.size()]);
	}

	/**
	 * Concatenates two lists: roles with no zAdminRole row at all, and distinct roles that have a
	 * row for some administrator other than adminUID. The two are disjoint; a role held only by
	 * adminUID appears in neither.
	 */
	@Override
	public String[] getUnAssignableRoles(String adminUID) throws StandardDataModelException, ObjectNotFoundException
	{
		String query1 = "select zRole.ZUID from zRole where not exists (select 1 from zAdminRole where zRole.ZUID = zAdminRole.roleUID)";
		String query2 = "select distinct roleUID from zAdminRole where adminUID  !=? ";
		List<String> roleUids = new ArrayList<String>();
		HibernateSession s = getHibernateSession();
		try
		{
			List l = s.sqlList(query1, null, null, null);
			for (Object o : l)
			{
				String roleUID = UniqueIDType.toUID(((byte[])o));
				roleUids.add(roleUID);
			}
			l = s.sqlList(query2, new Object[] {UniqueIDType.toByteArray(adminUID)}, null, null);
			for (Object o : l)
			{
				String roleUID = UniqueIDType.toUID(((byte[])o));
				roleUids.add(roleUID);
			}
		}
		catch (HibernateException e)
		{
			s.handleException(e);
		}
		finally
		{
			s.close();
		}
		return roleUids.toArray(new String[roleUids.size()]);
	}

	/**
	 * Because ar.adminUID is tested in the where clause, rows exist only where the administrator
	 * holds at least one assigned right from the role, so an assignment without context rights
	 * yields null.
	 */
	@SuppressWarnings("unchecked")
	public AdministratorRoleAssignment getRoleAssignment(String adminUID, String roleUID) throws StandardDataModelException, ObjectNotFoundException
	{
		// Both lookups throw ObjectNotFoundException before any query runs when either UID is
		// unknown.
		BasicObjectInformation adminInfo = getBasicInformation(adminUID);
		BasicObjectInformation roleInfo = getBasicInformation(roleUID);
		String query = "select br.id, br.category, br.component, br.rights, br.mask, " + getBasicInfoSQLSelectString("o")
				+ " from zAdminRole adr" + " left join zBasicRight br on adr.roleUID=br.roleUID"
				+ " left join zAssignedRight ar on br.id=ar.basicRight" + " left join zZENObject o on ar.objectUID=o.ZUID"
				+ " where adr.adminUID=? and adr.roleUID=? and ar.adminUID=?";
		List<Object[]> results = null;
		HibernateSession s = getHibernateSession();
		try
		{
			List l = s.sqlList(query, new Object[] {UniqueIDType.toByteArray(adminUID), UniqueIDType.toByteArray(roleUID),UniqueIDType.toByteArray(adminUID)}, null, null);
			if (l.size() == 0) return null;
			results = new ArrayList(l);
		}
		catch (HibernateException e)
		{
			s.handleException(e);
		}
		finally
		{
			s.close();
		}
		// No role columns are selected here, so the right columns start at index 0.
		return toAdministratorRoleAssignment(adminInfo.getBasicObject(), roleInfo.getBasicObject(), results, 0);
	}

	/**
	 * Same row shape as getRoleAssignments, but the ro alias joins on the administrator, so rows
	 * are grouped per administrator holding the role.
	 */
	@SuppressWarnings("unchecked")
	public AdministratorRoleAssignment[] getRoleAdminAssignments(String roleUID) throws StandardDataModelException, ObjectNotFoundException
	{
		BasicObject roleBasicObject = getBasicObject(roleUID);
		String query = "select " + getBasicInfoSQLSelectString("ro") + ", br.id, br.category, br.component, br.rights, br.mask, "
				+ getBasicInfoSQLSelectString("o") + " from zAdminRole adr"
				+ " inner join zZENObject ro on adr.adminUID=ro.ZUID"
				+ " left join zBasicRight br on adr.roleUID=br.roleUID"
				+ " left join zAssignedRight ar on br.id=ar.basicRight and ar.adminUID=adr.adminUID"
				+ " left join zZENObject o on ar.objectUID=o.ZUID" + " where adr.roleUID=?";
		Map<String, List<Object[]>> results = new HashMap<String, List<Object[]>>();
		Map<String, BasicObject> adminObjects = new HashMap<String, BasicObject>();

		HibernateSession s = getHibernateSession();
		try
		{
			List l = s.sqlList(query, new Object[] {UniqueIDType.toByteArray(roleUID)}, null, null);
			Iterator it = l.iterator();
			while (it.hasNext())
			{
				Object o = it.next();
				Object[] row = (Object[]) o;
				String adminUID = UniqueIDType.toUID(((byte[])row[0]));
				if (!adminObjects.containsKey(adminUID)) adminObjects.put(adminUID, HibernateBasicSession.buildBasicObject(row, 0, store.getResourceManager()));
				List<Object[]> adminList = results.get(adminUID);
				if (adminList == null)
				{
					adminList = new ArrayList<Object[]>();
					results.put(adminUID, adminList);
				}
				adminList.add(row);
			}
		}
		catch (HibernateException e)
		{
			s.handleException(e);
		}
		finally
		{
			s.close();
		}
		List<AdministratorRoleAssignment> aras = new ArrayList<AdministratorRoleAssignment>();
		// One RoleRights built from all the role's BasicRights replaces the per-row version and is
		// shared by every assignment returned.
		Rights[] r = getRoleRights(roleUID);
		RoleRights roleRights = new RoleRights(roleBasicObject, r);
		for (BasicObject adminBasicObject : adminObjects.values())
		{
			if (adminBasicObject != null)
			{
				List<Object[]> rows = results.get(adminBasicObject.getUID());
				if (rows != null)
				{
					AdministratorRoleAssignment ara = toAdministratorRoleAssignment(adminBasicObject, roleBasicObject, rows, 9);
					ara.setRoleRights(roleRights);
					aras.add(ara);
				}
			}
		}
		return aras.toArray(new AdministratorRoleAssignment[aras.size()]);
	}

	/**
	 * Each row is read from firstIndex as basic right id, category, component, rights, mask, then
	 * the context object's basic-info columns. Example: a role with 2 basic rights in category A
	 * and 3 contexts gives 6 rows, reduced to 2 BasicRights and one category holding 3 contexts.
	 */
	private AdministratorRoleAssignment toAdministratorRoleAssignment(BasicObject adminObject, BasicObject roleObject,
			List<Object[]> queryResults, int firstIndex) throws StandardDataModelException
	{
		// LinkedHashMaps drop duplicates by basic right id and by context UID per category while
		// keeping the order first seen.
		Map<String, BasicRight> basicRights = new LinkedHashMap();
		Map<String, Map<String, BasicObject>> categoryBasicObjectMap = new LinkedHashMap();
		for (Object[] result : queryResults)
		{
			int currIndex = firstIndex;
			String id = UniqueIDType.toUID(((byte[])result[(currIndex++)]));
			// Rows where the id comes back null add nothing, so a role without rights yields an
			// assignment with empty rights and contexts.
			if (id != null)
			{
				BasicRight br = new BasicRight((String)result[(currIndex++)], (String)result[(currIndex++)], ((Number)result[(currIndex++)])
						.longValue(), ((Number)result[(currIndex++)]).longValue());
				if (!basicRights.containsKey(id)) basicRights.put(id, br);
				// currIndex now points at the first context column; it is null when the right has
				// no assigned context for this administrator.
				if (result[currIndex] != null)
				{
					BasicObject context = HibernateBasicSession.buildBasicObject(result, currIndex, store.getResourceManager());
					Map<String, BasicObject> basicObjectMap = categoryBasicObjectMap.get(br.getCategory());
					if (basicObjectMap == null)
					{
						basicObjectMap = new LinkedHashMap();
						categoryBasicObjectMap.put(br.getCategory(), basicObjectMap);
					}
					if (!basicObjectMap.containsKey(context.getUID())) basicObjectMap.put(context.getUID(), context);
				}
			}
		}

		List<RightsCategoryContextObjects> contexts = new ArrayList();
		for (String category : categoryBasicObjectMap.keySet())
		{
			Map<String, BasicObject> basicObjectMap = categoryBasicObjectMap.get(category);
			contexts.add(new RightsCategoryContextObjects(category, basicObjectMap.values().toArray(
					new BasicObject[basicObjectMap.size()])));
		}

		Rights[] rights = convertBasicRightArray(basicRights.values().toArray(new BasicRight[basicRights.size()]), null);
		return new AdministratorRoleAssignment(adminObject, new RoleRights(roleObject, rights),
				contexts.toArray(new RightsCategoryContextObjects[contexts.size()]));
	}

	/**
	 * Returns null, not an empty array, when no administrator holds the role.
	 */
	public Administrator[] getAssignedAdministrators(String roleUID) throws StandardDataModelException, ObjectNotFoundException
	{
		String query = "select admin from Administrator admin, AdministratorRole adr  where adr.adminUID=admin.UID and adr.roleUID=?";

		HibernateSession s = getHibernateSession();
		Administrator[] administrators = null;
		try
		{
			List l = s.simpleQuery(query, new Object[] {UniqueIDType.toByteArray(roleUID)});
			if ((l != null) && (l.size() > 0))
			{
				administrators = (Administrator[]) l.toArray(new Administrator[l.size()]);
			}
		}
		catch (HibernateException e)
		{
			s.handleException(e);
		}
		finally
		{
			s.close();
		}
		return administrators;
	}

	/**
	 * Returns null when no administrators exist.
	 */
	public Administrator[] getAllAdministrators() throws StandardDataModelException, ObjectNotFoundException
	{
		String query = "select admin from Administrator admin";

		HibernateSession s = getHibernateSession();
		Administrator[] administrators = null;
		try
		{
			List l = s.simpleQuery(query, null);
			if ((l != null) && (l.size() > 0))
			{
				administrators = (Administrator[]) l.toArray(new Administrator[l.size()]);
			}
		}
		catch (HibernateException e)
		{
			s.handleException(e);
		}
		finally
		{
			s.close();
		}
		return administrators;
	}

	/**
	 * Each row is a basic-info projection of a role; returns null when the administrator holds
	 * none.
	 */
	public BasicObject[] getAssignedRoles(String adminUID) throws StandardDataModelException, ObjectNotFoundException
	{
		String query = "select " + getBasicInfoSelectString("ro") + " from AdministratorRole adr, ZENObject ro" + " where adr.adminUID=?"
				+ " and ro.UID=adr.roleUID";

		HibernateSession s = getHibernateSession();
		BasicObject[] roles = null;
		try
		{
			List l = s.simpleQuery(query, new Object[] {UniqueIDType.toByteArray(adminUID)});
			if ((l != null) && (l.size() > 0))
			{
				roles = new BasicObject[l.size()];
				for (int i = 0; i < l.size(); i++)
				{
					Object[] row = (Object[]) l.get(i);
					roles[i] = HibernateBasicSession.buildBasicObject(row, 0, store.getResourceManager());
				}
			}
		}
		catch (HibernateException e)
		{
			s.handleException(e);
		}
		finally
		{
			s.close();
		}
		return roles;
	}

	public void assignRole(String adminUID, String roleUID) throws StandardDataModelException, ObjectNotFoundException, ObjectsAlreadyAssignedException
	{
		// The caller needs mask 2048 in the Administrators component on the target administrator,
		// the right the message calls Grant Rights.
		if (!hasRights(authenticatedUID, adminUID, "Administrators.2048")) throw new InsufficientRightsException(
				"Must have Grant Rights right to assign roles");

		_assignRole(adminUID, roleUID);
	}

	/**
	 * Performs no rights check of its own, which lets createAdministrator copy roles. No
	 * transaction is started here, so writes run in whatever transaction the caller holds. Only
	 * missing plugin default rights and the AdministratorRole row are written; role contexts are
	 * set separately.
	 */
	private void _assignRole(String adminUID, String roleUID) throws StandardDataModelException, ObjectNotFoundException,
			ObjectsAlreadyAssignedException
	{
		String externalReferenceComplexGUID = null;
		ZENObject zo = get(adminUID);
		// Administrators that are user groups backed by an external reference get a complex GUID
		// built from the reference's source UID and source object UID, stored on the new role row.
		if (zo instanceof AdministratorUserGroup)
		{
			AdministratorUserGroup administrator = (AdministratorUserGroup) zo;
			String refUID = administrator.getReferenceUID();
			if (refUID != null)
			{
				ExternalReference ref = (ExternalReference) get(refUID);
				externalReferenceComplexGUID = ComplexGUID.toGUID(ref.getSourceUID(), ref.getSourceObjectUID());
			}
		}

		ObjectDefinition def = configuration.getObjectDefinition(zo.getPrimaryType(), zo.getSubType());

		BasicObjectInformation adminInfo = new BasicObjectInformation(new BasicObject(zo.getUID(), zo.getName(), zo.getParentUID(), zo.getPath(), zo
				.getPrimaryType(), zo.getSubType()), def);

		BasicObjectInformation roleInfo = getBasicInformation(roleUID);

		HibernateSession s = getHibernateSession();
		try
		{
			AdministratorRole adminRole = (AdministratorRole)s.simpleGetByQuery("from AdministratorRole r where r.adminUID=? and r.roleUID=?", new Object[] {adminInfo.getBasicObject().getUID(), roleInfo.getBasicObject().getUID()});
			// Assigning the same role twice throws ObjectsAlreadyAssignedException before anything
			// is written.
			if (adminRole != null) throw new ObjectsAlreadyAssignedException();

			// The administrator's direct rights are indexed as object UID to component to right,
			// so default rights already present are not added again.
			AssignedRight[] rightsList = getAllAssignedRightsForAdmin(adminUID, false);
			Map<String, Map<String, AssignedRight>> objectMap = new HashMap();
			if (rightsList != null)
			{
				for (Object o : rightsList)
				{
					AssignedRight right = (AssignedRight) o;
					Map<String, AssignedRight> componentMap = objectMap.get(right.getObjectUID());
					if (componentMap == null)
					{
						componentMap = new HashMap();
						objectMap.put(right.getObjectUID(), componentMap);
					}
					componentMap.put(right.getComponent(), right);
				}
			}

			List<AssignedRight> rightsToGrant = new ArrayList();
			BasicRight[] basicRights = getAllBasicRightsForRole(roleUID);
			if (basicRights != null)
			{
				// Each component of the role is handled once, even when several basic rights share
				// it.
				HashSet<String> checkedComponents = new HashSet<String>();
				for (BasicRight br : basicRights)
				{
					String component = br.getComponent();
					if (!checkedComponents.contains(component))
					{
						DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(component);
						if (plugin != null)
						{
							AssignedRight[] defRights = plugin.getRightsForDefaultAdmin();
							if (defRights != null)
							{
								for (AssignedRight defright : defRights)
								{
									boolean defRightExists = false;
									Map<String, AssignedRight> compMap = objectMap.get(defright.getObjectUID());
									if (compMap != null)
									{
										// A default right counts as present when any right exists
										// on the same object and component; its mask is not
										// compared.
										defRightExists = compMap.get(defright.getComponent()) != null;
									}
									if (!defRightExists) rightsToGrant.add(new AssignedRight(defright, adminUID));
								}
							}
						}
						checkedComponents.add(component);
					}
				}
			}

			// The collected defaults are merged before saving, so defaults from several plugins
			// for the same target are passed through AssignedRight.merge instead of being saved
			// one by one.
			AssignedRight[] mergedRights = AssignedRight.merge(rightsToGrant.toArray(new AssignedRight[rightsToGrant.size()]),
					null);
			for (AssignedRight mergedRight : mergedRights)
				saveAssignedRight(s, mergedRight);

			adminRole = new AdministratorRole(adminInfo.getBasicObject().getUID(), roleInfo.getBasicObject().getUID());
			if (externalReferenceComplexGUID != null)
				adminRole.setReferenceComplexUID(externalReferenceComplexGUID);
			s.simpleSave(adminRole);
		}
		finally
		{
			s.close();
		}
	}

	/**
	 * Reads the current assignment before deleting, so listeners can be told which contexts were
	 * removed. Requires the same mask 2048 right as assignRole.
	 */
	public void removeRoleAssignment(String adminUID, String roleUID) throws StandardDataModelException, ObjectNotFoundException, ObjectsNotAssignedException
	{
		if (!hasRights(authenticatedUID, adminUID, "Administrators.2048"))
			throw new InsufficientRightsException("Must have Grant Rights right to remove role assignments");
		AdministratorRoleAssignment existingAssignments = null;

		BasicObjectInformation adminInfo = getBasicInformation(adminUID);
		BasicObjectInformation roleInfo = getBasicInformation(roleUID);

		HibernateSession s = getHibernateSession();
		try
		{
			existingAssignments = getRoleAssignment(adminUID, roleUID);

			HibernateTransaction t = s.beginTransaction();
			try
			{
				// Role-derived assigned rights are deleted before the role row; if the second
				// delete affects nothing, the exception rolls back the first delete too.
				s.simpleUpdateByQuery("delete from AssignedRight ar where ar.id in (select ar.id from AssignedRight ar inner join ar.basicRight br where ar.adminUID=? and br.roleUID=?)", new Object[] {adminInfo.getBasicObject().getUID(), roleInfo.getBasicObject().getUID()});
				int count = s.simpleUpdateByQuery("delete from AdministratorRole r where r.adminUID=? and r.roleUID=?", new Object[] {adminInfo.getBasicObject().getUID(), roleInfo.getBasicObject().getUID()});
				if (count == 0) throw new ObjectsNotAssignedException();
				t.commit();
				// Clearing t after commit tells the finally block that nothing needs rolling back.
				t = null;
			}
			finally
			{
				if (t != null) t.rollbackAndClose();
			}
		}
		finally
		{
			s.close();
		}

		RightsCategoryContextObjects[] oldCategoryContextObjects = null;
		if (existingAssignments != null) oldCategoryContextObjects = existingAssignments.getCategoryContexts();
		// Sent after the session is closed; the new contexts are null because the assignment no
		// longer exists.
		listenerHelper.roleRightsAssignmentChanged(adminUID, roleUID, oldCategoryContextObjects, null);
	}

	/**
	 * Converts context objects to UIDs and drops categories without objects; does nothing when
	 * every category is empty. No rights check, so only internal callers use it. categoryContexts
	 * must not be null.
	 */
	private void setAllRoleContexts(String adminUID, String roleUID, RightsCategoryContextObjects[] categoryContexts)
			throws StandardDataModelException, ObjectNotFoundException, InvalidRightsCategoryException
	{
		ArrayList<RightsCategoryContextUIDs> rccos = new ArrayList();
		for (RightsCategoryContextObjects rco : categoryContexts)
		{
			BasicObject[] bos = rco.getAssignedContextObjects();
			if ((bos != null) && (bos.length > 0))
			{
				ArrayList<String> uids = new ArrayList();
				for (BasicObject bo : bos)
				{
					uids.add(bo.getUID());
				}
				RightsCategoryContextUIDs rccu = new RightsCategoryContextUIDs(rco.getCategory(), uids.toArray(new String[uids.size()]));
				rccos.add(rccu);
			}
		}
		if (rccos.size() > 0) _setAllRoleContexts(adminUID, roleUID, rccos.toArray(new RightsCategoryContextUIDs[rccos.size()]));
	}

	public void setAllRoleContexts(String adminUID, String roleUID, RightsCategoryContextUIDs[] categoryContexts) throws StandardDataModelException,
			ObjectNotFoundException, InvalidRightsCategoryException
	{
		// Requires mask 2048 in the Administrators component on the target administrator before
		// replacing its role contexts.
		if (!hasRights(authenticatedUID, adminUID, "Administrators.2048"))
			throw new InsufficientRightsException("Must have Grant Rights right to modify role assignments");

		_setAllRoleContexts(adminUID, roleUID, categoryContexts);
	}

	/**
	 * Replaces every role-derived assigned right of this administrator for this role. All are
	 * deleted, then for each given category one AssignedRight is saved per context object and
	 * basic right in that category; e.g. 2 contexts and 3 basic rights give 6 rows. A null array
	 * only clears.
	 */
	@SuppressWarnings("unchecked")
	private void _setAllRoleContexts(String adminUID, String roleUID, RightsCategoryContextUIDs[] categoryContexts)
			throws StandardDataModelException, ObjectNotFoundException, InvalidRightsCategoryException
	{
		@SuppressWarnings("rawtypes")
		List<RightsCategoryContextObjects> categoryContextObjects = new ArrayList();
		AdministratorRoleAssignment existingAssignments = null;
		String externalReferenceComplexGUID = null;
		HibernateSession s = getHibernateSession();
		try
		{
			BasicObjectInformation roleInfo = getBasicInformation(roleUID);
			ZENObject zo = get(adminUID);
			if (zo instanceof AdministratorUserGroup)
			{
				AdministratorUserGroup administrator = (AdministratorUserGroup) zo;
				String refUID = administrator.getReferenceUID();
				if (refUID != null)
				{
					ExternalReference ref = (ExternalReference) get(refUID);
					externalReferenceComplexGUID = ComplexGUID.toGUID(ref.getSourceUID(), ref.getSourceObjectUID());
				}
			}

			ObjectDefinition def = configuration.getObjectDefinition(zo.getPrimaryType(), zo.getSubType());

			BasicObjectInformation adminInfo = new BasicObjectInformation(new BasicObject(zo.getUID(), zo.getName(), zo.getParentUID(), zo.getPath(), zo
					.getPrimaryType(), zo.getSubType()), def);

			// Read before the transaction so listeners receive the contexts as they were before
			// the change.
			existingAssignments = getRoleAssignment(adminUID, roleUID);

			List list = s.simpleQuery("from BasicRight br where br.roleUID=?", new Object[] {roleInfo.getBasicObject().getUID()});
			// The role's BasicRights are grouped by the category string stored on them.
			Map<String, List<BasicRight>> basicRightMap = new HashMap();
			for (Object o : list)
			{
				BasicRight br = (BasicRight) o;
				List<BasicRight> brList = basicRightMap.get(br.getCategory());
				if (brList == null)
				{
					brList = new ArrayList();
					basicRightMap.put(br.getCategory(), brList);
				}
				brList.add(br);
			}

			HibernateTransaction t = s.beginTransaction();
			try
			{
				s.simpleUpdateByQuery("delete from AssignedRight where id in (select ar.id from AssignedRight ar inner join ar.basicRight br where ar.adminUID=? and br.roleUID=?)", new Object[] {adminInfo.getBasicObject().getUID(), roleInfo.getBasicObject().getUID()});

				if (categoryContexts != null)
				{
					for (RightsCategoryContextUIDs catContext : categoryContexts)
					{
						InternalRightsCategory catDef = findRightsCategory(catContext.getCategory());
						List<BasicRight> basicRights = basicRightMap.get(catContext.getCategory());
						// basicRightMap is keyed by the stored category string, so the given
						// category must match it exactly even though findRightsCategory also
						// accepts short keys. A mismatch throws and rolls back the delete.
						if (basicRights == null) throw new InvalidRightsCategoryException(catContext.getCategory());

						// A category with a null UID list is cleared and left out of the new
						// contexts sent to listeners.
						if (catContext.getAssignedContextUIDs() != null)
						{
							List<BasicObject> contextObjs = new ArrayList();
							for (String uid : catContext.getAssignedContextUIDs())
							{
								BasicObjectInformation info = getBasicInformation(uid);

								// Each context object must be of a type the category allows;
								// otherwise the whole change rolls back.
								if (!catDef.isValidObjectType(info.getBasicObject()))
								{
									throw new DataModelUsageException("The rights category " + catDef.getKey() + " cannot be assigned to the object: "
											+ info.getBasicObject().getPath() + ".  The object is not an allowed type.");
								}

								contextObjs.add(info.getBasicObject());

								for (BasicRight br : basicRights)
								{
									AssignedRight ar = new AssignedRight();
									ar.setAdminUID(adminInfo.getBasicObject().getUID());
									ar.setObjectUID(info.getBasicObject().getUID());
									ar.setBasicRight(br);
									if (externalReferenceComplexGUID != null)
										ar.setReferenceComplexUID(externalReferenceComplexGUID);
									// Every saved right is first checked with verifyRights on its
									// context object, so one disallowed right aborts the whole
									// replacement.
									verifyRights(info.getBasicObject(), br.getComponent(), br.getRight(), false);

									saveAssignedRight(s, ar);
								}
							}

							RightsCategoryContextObjects categoryContextObject = new RightsCategoryContextObjects();
							categoryContextObject.setCategory(catContext.getCategory());
							// An empty UID array still records the category, with no context
							// objects set.
							if (contextObjs.size() > 0)
								categoryContextObject.setAssignedContextObjects(contextObjs
										.toArray(new BasicObject[contextObjs.size()]));
							categoryContextObjects.add(categoryContextObject);
						}
					}
				}
				t.commit();
				t = null;
			}
			finally
			{
				if (t != null) t.rollbackAndClose();
			}
		}
		finally
		{
			s.close();
		}

		// Listeners get null arrays, not empty ones, when there were no old or new contexts.
		RightsCategoryContextObjects[] oldCategoryContextObjects = null;
		RightsCategoryContextObjects[] newCategoryContextObjects = null;
		if (existingAssignments != null) oldCategoryContextObjects = existingAssignments.getCategoryContexts();
		if (categoryContextObjects.size() > 0) newCategoryContextObjects = categoryContextObjects
				.toArray(new RightsCategoryContextObjects[categoryContextObjects.size()]);
		listenerHelper.roleRightsAssignmentChanged(adminUID, roleUID, oldCategoryContextObjects, newCategoryContextObjects);
	}

	/**
	 * Replaces the contexts of a single category of the role and leaves the others alone. The role
	 * must have BasicRights in that category, checked before the transaction starts.
	 */
	public void setRoleContexts(String adminUID, String roleUID, RightsCategoryContextUIDs categoryContexts) throws StandardDataModelException,
			ObjectNotFoundException, InvalidRightsCategoryException
	{
		String externalReferenceComplexGUID = null;
		if (!hasRights(authenticatedUID, adminUID, "Administrators.2048"))
			throw new InsufficientRightsException("Must have Grant Rights right to modify role assignments");

		InternalRightsCategory catDef = findRightsCategory(categoryContexts.getCategory());
		@SuppressWarnings("rawtypes")
		List<BasicObject> contextObjs = new ArrayList();
		AdministratorRoleAssignment existingAssignments = null;
		HibernateSession s = getHibernateSession();
		try
		{
			BasicObjectInformation adminInfo = getBasicInformation(adminUID);
			BasicObjectInformation roleInfo = getBasicInformation(roleUID);
			ZENObject zo = get(adminUID);
			if (zo instanceof AdministratorUserGroup)
			{
				AdministratorUserGroup administrator = (AdministratorUserGroup) zo;
				String refUID = administrator.getReferenceUID();
				if (refUID != null)
				{
					ExternalReference ref = (ExternalReference) get(refUID);
					externalReferenceComplexGUID = ComplexGUID.toGUID(ref.getSourceUID(),ref.getSourceObjectUID());
				}
			}
			@SuppressWarnings("rawtypes")
			List list = s.simpleQuery("from BasicRight br where br.roleUID=? and br.category=?", new Object[] {roleInfo.getBasicObject().getUID(), categoryContexts.getCategory()});
			// No basic right of the role in this category means the category is not part of the
			// role.
			if (list.size() == 0) throw new InvalidRightsCategoryException(categoryContexts.getCategory());

			HibernateTransaction t = s.beginTransaction();
			try
			{
				// Unlike the other role methods, the old assignment is read inside the
				// transaction, after the checks above have passed.
				existingAssignments = getRoleAssignment(adminUID, roleUID);

				// Only rights whose basic right belongs to this role and category are deleted.
				s.simpleUpdateByQuery("delete from AssignedRight where id in (select ar.id from AssignedRight ar inner join      ar.basicRight br where ar.adminUID=? and br.roleUID=? and br.category=?)", new Object[] {adminInfo.getBasicObject().getUID(), roleInfo.getBasicObject().getUID(), categoryContexts.getCategory()});
				if (categoryContexts.getAssignedContextUIDs() != null)
				{
					for (String uid : categoryContexts.getAssignedContextUIDs())
					{
						BasicObjectInformation info = getBasicInformation(uid);
						if (!catDef.isValidObjectType(info.getBasicObject()))
						{
							throw new DataModelUsageException("The rights category " + catDef.getKey() + " cannot be assigned to the object: "
									+ info.getBasicObject().getPath() + ".  The object is not an allowed type.");
						}
						contextObjs.add(info.getBasicObject());
						// Every basic right of the category is assigned on each context object;
						// e.g. 3 contexts and 2 basic rights give 6 rows.
						for (Object o : list)
						{
							AssignedRight ar = new AssignedRight();
							ar.setAdminUID(adminInfo.getBasicObject().getUID());
							ar.setObjectUID(info.getBasicObject().getUID());
							BasicRight br = (BasicRight) o;
							ar.setBasicRight(br);
							if (externalReferenceComplexGUID != null)
								ar.setReferenceComplexUID(externalReferenceComplexGUID);
							verifyRights(info.getBasicObject(), br.getComponent(), br.getRight(), false);
							saveAssignedRight(s, ar);
						}
					}
				}
				t.commit();
				t = null;
			}
			finally
			{
				if (t != null) t.rollbackAndClose();
			}
		}
		finally
		{
			s.close();
		}

		// Old and new contexts are reported for this one category only, as one-element arrays, or
		// null when empty.
		RightsCategoryContextObjects[] newCategoryContextObjects = null;
		if (contextObjs.size() > 0)
		{
			RightsCategoryContextObjects newCategoryContextObject = new RightsCategoryContextObjects();
			newCategoryContextObject.setCategory(categoryContexts.getCategory());
			newCategoryContextObject.setAssignedContextObjects(contextObjs.toArray(new BasicObject[contextObjs.size()]));
			newCategoryContextObjects = new RightsCategoryContextObjects[] {newCategoryContextObject};
		}

		RightsCategoryContextObjects[] oldCategoryContextObjects = null;
		if (existingAssignments != null)
		{
			RightsCategoryContextObjects oldCategoryContextObject = existingAssignments.getCategoryContexts(categoryContexts.getCategory());
			if (oldCategoryContextObject != null) oldCategoryContextObjects = new RightsCategoryContextObjects[] {oldCategoryContextObject};
		}
		listenerHelper.roleRightsAssignmentChanged(adminUID, roleUID, oldCategoryContextObjects, newCategoryContextObjects);
	}

	/**
	 * In one transaction: create the object, set its password, grant DEFAULT_RIGHTS over itself,
	 * add the chosen extra rights, save them merged, then copy roles. Listeners run only after
	 * commit, so a failure sends no events.
	 */
	public void createAdministrator(ZENObject admin, String password, boolean sameRightsAsMe) throws ObjectAlreadyExistsException,
			StandardDataModelException, ObjectNotFoundException
	{
		// The new administrator becomes super only when sameRightsAsMe is set and the caller is a
		// super user; in every other case the flag is set to false.
		if ((admin instanceof Administrator)) ((Administrator) admin).setSuperAdministrator(sameRightsAsMe && isSuperUserLoggedIn());

		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;

			HibernateTransaction t = s.beginTransaction();
			try
			{
				// Calls super.create directly, skipping this class's create, which refuses
				// Administrator objects.
				super.create(admin);

				String newUID = admin.getUID();

				// setPassword checks modify rights on the new object, so the caller must have them
				// right after creating it.
				setPassword(newUID, password);

				List<AssignedRight> rightsToGrant = new ArrayList();

				AdministratorRoleAssignment[] assignedRoles = null;
				BasicObjectInformation info = getBasicInformation(admin.getUID());
				// The rights component comes from the object definition for the administrator's
				// type and subtype.
				rightsToGrant.add(new AssignedRight(admin.getUID(), admin.getUID(), info.getDefinition().getRightsComponent(), DEFAULT_RIGHTS,
						DEFAULT_RIGHTS));

				Rights[] categoryRights = null;
				if (sameRightsAsMe)
				{
					// A super creator gives the plugin defaults, as the non-copy branch does; the
					// difference is the super flag set earlier.
					if (isSuperUserLoggedIn())
					{
						for (DataModelRightsPlugin plugin : getAllRightsPlugins())
						{
							AssignedRight[] rights = plugin.getRightsForDefaultAdmin();
							if (rights != null)
							{
								for (AssignedRight right : rights)
								{
									rightsToGrant.add(new AssignedRight(right, newUID));
								}
							}
						}
					}
					else
					{
						// A non-super creator's role assignments and direct rights are read before
						// any new rights are saved, and the category view of them is reported to
						// listeners after commit.
						assignedRoles = getRoleAssignments(authenticatedUID);
						categoryRights = getAdminRights(authenticatedUID, false);
						AssignedRight[] rights = getAllAssignedRightsForAdmin(authenticatedUID, false);
						if (rights != null)
						{
							for (AssignedRight right : rights)
							{
								// Rights the creator holds over its own object are not copied to
								// the new administrator.
								if (!right.getObjectUID().equals(authenticatedUID))
								{
									rightsToGrant.add(new AssignedRight(right, newUID));
								}
							}
						}
					}
				}
				else
				{
					for (DataModelRightsPlugin plugin : getAllRightsPlugins())
					{
						AssignedRight[] rights = plugin.getRightsForDefaultAdmin();
						if (rights != null)
						{
							for (AssignedRight right : rights)
							{
								rightsToGrant.add(new AssignedRight(right, newUID));
							}
						}
					}
				}

				AssignedRight[] rights = AssignedRight.merge(rightsToGrant.toArray(new AssignedRight[rightsToGrant.size()]),
						null);
				for (AssignedRight right : rights)
					saveAssignedRight(s, right);

				if ((assignedRoles != null) && (assignedRoles.length > 0))
				{
					for (AdministratorRoleAssignment ara : assignedRoles)
					{
						String roleUID = ara.getRoleRights().getRoleBasicObject().getUID();
						try
						{
							// An existing assignment is ignored; contexts are still copied below.
							_assignRole(newUID, roleUID);
						}
						catch (ObjectsAlreadyAssignedException oaae)
						{
						}
						RightsCategoryContextObjects[] rccos = ara.getCategoryContexts();
						try
						{
							// The private overload is used, so no Grant Rights check is made when
							// copying; a category the role no longer has is skipped.
							setAllRoleContexts(newUID, roleUID, rccos);
						}
						catch (InvalidRightsCategoryException irce)
						{
						}
					}
				}

				// closed keeps the finally block from rolling back after a successful commit.
				t.commitAndClose();
				closed = true;

				if ((admin instanceof Administrator)) listenerHelper.administratorCreated((Administrator) admin);
				if (categoryRights != null) listenerHelper.rightsAssigned(newUID, categoryRights);
			}
			catch (HibernateException e)
			{
				// Hibernate failures roll back and close before handleException, and mark closed
				// so the finally block does not roll back again.
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			}
			finally
			{
				if (!closed) t.rollbackAndClose();
			}
		}
		catch (HibernateException e)
		{
			// Reached when the transaction cannot be begun or a rollback fails; the session is
			// closed completely.
			s.closeCompletely();
			s.handleException(e);
		}
	}

	/**
	 * Creates the group object in its own transaction; no password, rights or listener
	 * notification is involved.
	 */
	public void createAdministratorUserGroup(ZENObject adminGroup) throws ObjectAlreadyExistsException, StandardDataModelException,
			ObjectNotFoundException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;

			HibernateTransaction t = s.beginTransaction();
			try
			{
				super.create(adminGroup);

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
				if (!closed) t.rollbackAndClose();
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
	}

	/**
	 * Only a super user may call this. The new administrator is always super and always has no
	 * parent.
	 */
	public void createSystemAdministrator(ZENObject admin, String password) throws ObjectAlreadyExistsException, StandardDataModelException
	{
		if (!isSuperUserLoggedIn()) throw new InsufficientRightsException();

		if ((admin instanceof Administrator)) ((Administrator) admin).setSuperAdministrator(true);

		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;

			HibernateTransaction t = s.beginTransaction();
			try
			{
				admin.setParentUID(null);
				_create(admin);

				setPassword(admin.getUID(), password);

				t.commitAndClose();
				closed = true;
			}
			catch (ObjectNotFoundException e)
			{
				// ObjectNotFoundException here is turned into an internal error, since the creator
				// has no parent to look up.
				throw new InternalDataModelException(e);
			}
			catch (HibernateException e)
			{
				t.rollbackAndClose();
				closed = true;
				s.handleException(e);
			}
			finally
			{
				if (!closed) t.rollbackAndClose();
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}
		// Notified after the transaction has committed; a failure earlier leaves listeners
		// untouched.
		if ((admin instanceof Administrator)) listenerHelper.administratorCreated((Administrator) admin);
	}

	/**
	 * The caller needs modify rights on the target. validatePassword compares the stored value
	 * with HashedStringType.hash(password), so whatever setHashedData stores must match that form.
	 */
	public void setPassword(String uid, String password) throws ObjectNotFoundException, StandardDataModelException
	{
		verifyModifyRights(getBasicInformation(uid));
		setHashedData(uid, "dm.password", password);
	}

	/**
	 * Only Administrator rows count as login accounts; a missing one is reported as an internal
	 * error rather than ObjectNotFoundException.
	 */
	protected LoginAccount getLoginAccount(String uid) throws StandardDataModelException
	{
		LoginAccount a = (LoginAccount)simpleGetByQuery("from Administrator a where a.UID=?", uid);
		if (a == null) throw new InternalDataModelException("Could not find login account: " + uid);
		return a;
	}

	public LoginAccount validateToken(ZenAuthenticationToken token) throws InvalidCredentialsException, StandardDataModelException
	{
		// Service tokens must be tested first: validateZenSVCAuthToken passes its token to a
		// method taking ZenZoneAuthenticationToken, so a service token is also a zone token and
		// would otherwise take the zone branch. A null token reaches the else branch.
		if (token instanceof ZenSVCAuthenticationToken)
			 return validateZenSVCAuthToken((ZenSVCAuthenticationToken)token);
		else if (token instanceof ZenZoneAuthenticationToken)
			return validateZenZoneAuthToken((ZenZoneAuthenticationToken)token);
		else
			INVALID_TOKEN_EXCEPTION(String.format("Unknown token type '%s'", token == null ? "null" : token.getClass().getName()));
		// Should never reach this point but the compiler is trying to be helpful by complaining we
		// might not return a LoginAccount.
		return null;
	}

	/**
	 * Checks the nonce with the fixed zone window, finds a verifier for the client key, then
	 * verifies the signature. No administrator is looked up and no lockout bookkeeping is done for
	 * zone tokens.
	 */
	private LoginAccount validateZenZoneAuthToken(
			ZenZoneAuthenticationToken authtoken) throws InvalidCredentialsException {

		boolean authenticated = false;
		verifyZenAuthTokenValidity(authtoken, ZONE_AUTH_TOKEN_MAX_AGE_IN_SECONDS);
		ZenZoneAuthManager authmanager = null;
		Throwable ex = null;
		try {
			authmanager = getZenZoneAuthManager(authtoken);
		} catch (Throwable t) {
			ex = t;
		}
		finally {
			// Any lookup failure leaves authmanager null, so the finally block turns it into an
			// invalid-token error that carries the caught cause.
			if (authmanager == null)
			{
				INVALID_TOKEN_EXCEPTION(String.format(
						"Could not find a valid cerificate for client key '%s'",
						authtoken.getClientkey()), ex);
			}
		}
		try {
			// Anything thrown while verifying is wrapped, so callers only see
			// InvalidCredentialsException.
			authenticated = authmanager.verifyAuthenticationToken(authtoken);
		} catch (Throwable e) {
				throw new InvalidCredentialsException(e);
		}
		if (!authenticated) {
			throw new InvalidCredentialsException();
		}

		return null;
	}

	/**
	 * Holds one transaction for the whole check. Order: nonce and server checks, signature,
	 * administrator lookup, lockout, then recording the result. Every failure, including
	 * AccountTemporarilyLockedException, reaches the outer catch and leaves wrapped in
	 * InvalidCredentialsException.
	 */
	protected LoginAccount validateZenSVCAuthToken(ZenSVCAuthenticationToken authtoken) throws InvalidCredentialsException, StandardDataModelException
	{
		Administrator admin = null;
		beginTransaction();
		boolean closed = false;

		try
		{
			boolean authenticated = false;
			try
			{
				// Uses the configured nonce window, not the fixed zone window.
				verifyZenAuthTokenValidity(authtoken, tokenNonceMaxAgeInSeconds);

				ZenSVCAuthManager authmanager = null;
				Throwable ex = null;
				try
				{
					authmanager = getZenSVCAuthManager(authtoken);
				}
				catch (Throwable t)
				{
					ex = t;
				}
				finally
				{
					if (authmanager == null) INVALID_TOKEN_EXCEPTION(String.format("Could not find a valid cerificate for client key '%s'", new Object[] {authtoken
							.getClientkey()}), ex);
				}
				// A signature that does not verify returns false instead of throwing, so it is
				// counted as a failed login below; errors thrown before here are not counted.
				authenticated = authmanager.verifyAuthenticationToken(authtoken);
			}
			catch (Throwable e)
			{
				// Nothing has been written yet, so commit just ends the transaction before the
				// error is rethrown.
				commitTransaction();
				closed = true;
				throw e;
			}

			String userid = authtoken.getUserid();

			// The token's user id is tried first as an administrator UID, then as the source
			// object UID of an administrator's external reference.
			admin = (Administrator)simpleGetByQuery("from Administrator a where a.UID=?", userid);
			if (admin == null)
			{
				String refuid = (String)simpleGetByQuery("select admin.UID from ExternalReference ref, Administrator admin where ref.UID=admin.ReferenceUID and ref.SourceObjectUID = ?",
						userid);
				if (refuid != null) admin = (Administrator)simpleGetByQuery("from Administrator a where a.UID=?", refuid);
			}

			if (admin == null) INVALID_TOKEN_EXCEPTION(String.format("Could not find an administrator with GUID '%s'", new Object[] {userid}));

			// Lockout is judged against the store's system time, the same clock loginFailed uses
			// to set the end of a lockout.
			long currentDBTime = store.getSystemTime().getTimeInMillis();
			AdministratorMetaData metaData = getMetaData(admin.getUID());
			if (metaData.isLockedOut(currentDBTime)) throw new AccountTemporarilyLockedException();
			// A lockout that has ended resets the counters in memory; they are saved only through
			// loginFailed or loginSucceeded.
			if (metaData.getLockedOutUntil() != null)
			{
				metaData.reset();
			}

			if (!authenticated)
			{
				// The failure count is committed before throwing, so it persists while the login
				// still fails.
				loginFailed(admin.getUID(), currentDBTime, metaData);
				commitTransaction();
				closed = true;
				throw new InvalidCredentialsException();
			}

			loginSucceeded(admin.getUID(), metaData);
			commitTransaction();
			closed = true;
		}
		catch (Throwable e)
		{
			throw new InvalidCredentialsException(e);
		}
		finally
		{
			if (!closed)
			{
				rollbackTransaction();
			}
		}
		return admin;
	}

	/**
	 * A name like "admin@src" splits into login name "admin" and authoritative source "src". If
	 * that finds nobody, the whole original string is tried as a login name. The account is then
	 * checked for lockout and its password validated against its external source or the local
	 * hash.
	 */
	public LoginAccount validatePassword(String username, String password) throws InvalidCredentialsException, StandardDataModelException
	{
		Administrator admin = null;
		beginTransaction();
		boolean closed = false;
		boolean isValidate = false;
		String origUsername = username;
		try
		{
			String realm = null;
			// Limit 2 splits only at the first '@': "a@b@c" gives login "a" and source "b@c".
			String[] values = username.split("@", 2);
			if (values.length > 1)
			{
				username = values[0];
				realm = values[1];
			}

			String hql;
			Object params;
			if (realm == null)
			{
				hql = "from Administrator a where a.LoginName=?";
				params = new String[] {username};
			}
			else
			{
				hql = "from Administrator a where a.LoginName=? and a.AuthoritativeSourceName=?";
				params = new String[] {username, realm};
				isValidate = true;
			}

			List l = simpleQuery(hql, params);
			if (l.size() == 1)
			{
				admin = (Administrator)l.get(0);
			}
			else
			{
				// With zero or several matches, the last account without a reference UID wins;
				// zero rows leave admin null.
				Iterator it = l.iterator();
				Administrator a;
				while (it.hasNext())
				{
					a = (Administrator)it.next();
					if (a.getReferenceUID() == null) admin = a;
				}
			}

			if (admin == null)
			{
				if (isValidate)
				{
					hql = "from Administrator a where a.LoginName=?";
					params = new String[] {origUsername};

					// Covers login names that themselves contain '@'; done only when a realm was
					// split off.
					List l1 = simpleQuery(hql, params);
					if (l1.size() == 1)
					{
						admin = (Administrator)l1.get(0);
					}
					else
					{
						Iterator it = l1.iterator();
						while (it.hasNext())
						{
							Administrator a = (Administrator)it.next();
							if (a.getReferenceUID() == null) admin = a;
						}
					}
				}
				if (admin == null)
				{
					throw new InvalidCredentialsException();
				}
			}

			String refUID = admin.getReferenceUID();

			try
			{
				AdministratorMetaData metaData = getMetaData(admin.getUID());
				long currentDBTime = store.getSystemTime().getTimeInMillis();
				// A lockout still running rejects the login before any password is checked.
				if (metaData.isLockedOut(currentDBTime)) throw new AccountTemporarilyLockedException();
				if (metaData.getLockedOutUntil() != null)
				{
					metaData.reset();
				}

				// Externally referenced accounts are validated by their authoritative source,
				// found through the reference's source UID.
				if (refUID != null)
				{
					ExternalReference ref = (ExternalReference)get(refUID);

					InternalAuthoritativeSourceService service = store.getAuthoritativeSourceManager()
							.getAuthoritativeSourceService(ref.getSourceUID());

					String externalGUID = ComplexGUID.getExternalGUID(ref);
					ZENObject o = service.get(externalGUID);
					if ((o instanceof LoginAccount))
					{
						String loginName = ((LoginAccount)o).getLoginName();
						// When the source's login name differs, ignoring case, the local account
						// and its reference are renamed to match before the password is checked;
						// e.g. source login "bob" with source name "src" makes the administrator
						// "bob@src".
						if ((loginName != null) && (!loginName.equalsIgnoreCase(admin.getLoginName())))
						{
							simpleUpdateByQuery("update Administrator a set a.LoginName=? where a.UID=?", new Object[] {loginName, admin.getUID()});
							String newName = loginName + '@' + admin.getAuthoritativeSourceName();
							super.rename(admin.getUID(), newName, true);
							super.rename(admin.getReferenceUID(), loginName, true);
							admin.setLoginName(loginName);
							admin.setName(newName);
						}
					}
					try
					{
						// The source receives the external GUID and the plain password; either
						// credential exception counts as a failed login.
						service.validateCredentials(new UserPasswordCredentials(externalGUID, password));
					}
					catch (InvalidCredentialsException e)
					{
						loginFailed(admin.getUID(), currentDBTime, metaData);
						commitTransaction();
						closed = true;
						// The original exception is only logged at debug level; callers get a
						// plain InvalidCredentialsException.
						store.getLogger(getClass().getName()).debug(e);
						throw new InvalidCredentialsException();
					}
					catch (InvalidAuthSourceCredentialsException e)
					{
						loginFailed(admin.getUID(), currentDBTime, metaData);
						commitTransaction();
						closed = true;
						store.getLogger(getClass().getName()).debug(e);
						throw new InvalidCredentialsException();
					}
				}
				else
				{
					String actualPassword = super.getHashedData(admin.getUID(), "dm.password");

					// A missing stored hash always fails, as does any mismatch with the hash of
					// the given password.
					if ((actualPassword == null) || (!actualPassword.equals(HashedStringType.hash(password))))
					{
						loginFailed(admin.getUID(), currentDBTime, metaData);
						commitTransaction();
						closed = true;
						throw new InvalidCredentialsException();
					}
				}
				loginSucceeded(admin.getUID(), metaData);
				commitTransaction();
				closed = true;
			}
			catch (ObjectNotFoundException e)
			{
				// ObjectNotFoundException and ObjectAlreadyExistsException, e.g. from the
				// reference lookup or the rename, become credential failures.
				throw new InvalidCredentialsException(e);
			}
			catch (ObjectAlreadyExistsException e)
			{
				throw new InvalidCredentialsException(e);
			}
			catch (StandardDataModelException e)
			{
				throw new InternalDataModelException(e);
			}
		}
		finally
		{
			// Any path that did not commit, such as an unknown user name, rolls the transaction
			// back.
			if (!closed)
			{
				rollbackTransaction();
			}
		}
		return admin;
	}

	/**
	 * Returns null for a null reference UID or when no administrator has it. setMaxResults(1)
	 * makes uniqueResult return one row instead of throwing when several administrators share the
	 * reference.
	 */
	public String getAdministratorUID(String referenceUID) throws ObjectNotFoundException, StandardDataModelException
	{
		if (referenceUID == null) return null;
		String adminUID = null;
		HibernateSession s = getHibernateSession();

		try
		{
			boolean closed = false;

			HibernateTransaction t = s.beginTransaction();
			try
			{
				Query q = s.getSession().createQuery("select a.UID from Administrator a where a.ReferenceUID=?");
				q.setParameter(0, referenceUID);
				q.setMaxResults(1);

				adminUID = (String)q.uniqueResult();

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

		return adminUID;
	}

	public ZENObject create(ZENObject object) throws ObjectNotFoundException, ObjectAlreadyExistsException, StandardDataModelException
	{
		// Administrators must go through createAdministrator, which also sets the password and
		// default rights.
		if ((object instanceof Administrator)) throw new DataModelUsageException("Must use createAdministrator()");
		return super.create(object);
	}

	/**
	 * For an administrator, the stored copy is loaded to check the UID really is an administrator
	 * and that only a super user changes the super flag. Listeners hear of the change only when
	 * that flag differs.
	 */
	public void update(ZENObject obj) throws ObjectNotFoundException, StandardDataModelException
	{
		boolean takeAwaySuperAdminRights = false;
		boolean superAdminValueChanged = false;
		if ((obj instanceof Administrator))
		{
			ZENObject obj2 = get(obj.getUID(), true);
			if (!(obj2 instanceof Administrator))
				throw new DataModelUsageException(new StringBuilder().append("Cannot update the administrator: ").append(obj.getUID())
						.append(".  The object with ").append("that UID in not an administrator (").append(obj2.getPrimaryType()).append(")")
						.toString());
			Administrator oldAdmin = (Administrator) obj2;
			Administrator newAdmin = (Administrator) obj;

			if ((oldAdmin.isSuperAdministrator() != newAdmin.isSuperAdministrator()) && (!isSuperUserLoggedIn()))
			{
				throw new InsufficientRightsException("You do not have rights to modify the administrator's superAdministrator flag");
			}

			// These flags are computed before the update, from the stored copy and the new object.
			takeAwaySuperAdminRights = (!newAdmin.isSuperAdministrator()) && (oldAdmin.isSuperAdministrator());
			superAdminValueChanged = newAdmin.isSuperAdministrator() != oldAdmin.isSuperAdministrator();
		}

		beginTransaction();
		boolean closed = false;
		try
		{
			super.update(obj);
			commitTransaction();
			closed = true;
		}
		finally
		{
			if (!closed)
			{
				rollbackTransaction();
			}
		}

		if (((obj instanceof Administrator)) && (superAdminValueChanged))
		{
			listenerHelper.administratorModified((Administrator) obj);
		}
	}

	/**
	 * Renaming an administrator also sets its login name to the new name in the same transaction.
	 * Administrators with an external reference cannot be renamed here. Other objects are renamed
	 * by the superclass without a transaction opened here.
	 */
	public void rename(String objectUID, String newName, boolean verifyAditionalRights) throws ObjectNotFoundException, ObjectAlreadyExistsException,
			StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		try
		{
			HibernateTransaction t = null;
			try
			{
				Administrator admin = null;
				String newLoginName = null;
				String oldLoginName = null;
				BasicObjectInformation info = getBasicInformation(objectUID);
				if (verifyAditionalRights) verifyModifyRights(info);
				if ("Administrator".equals(info.getBasicObject().getPrimaryType()))
				{
					ZENObject o = get(objectUID);
					if (!(o instanceof Administrator))
						throw new InternalDataModelException(new StringBuilder().append("Expected Administrator, got: ").append(o.getClass().getName())
								.toString());
					admin = (Administrator)o;
					if (admin.getReferenceUID() != null) throw new ObjectNotRenamableException(admin.getPath());
					oldLoginName = admin.getLoginName();
					t = s.beginTransaction();
					s.simpleUpdateByQuery("update Administrator a set a.LoginName=? where a.UID=?", new Object[] {newName, info.getBasicObject()
							.getUID()});
					newLoginName = newName;
				}
				// For administrators this runs inside t; if it throws, t is still set and the
				// finally block rolls back the login name change.
				super.rename(objectUID, newName, verifyAditionalRights);
				if (t != null)
				{
					t.commit();
					t = null;
					// The in-memory object and listeners are updated only after the commit
					// succeeded.
					admin.setName(newName);
					admin.setLoginName(newLoginName);
					listenerHelper.administratorLoginNameChanged(admin, oldLoginName, newLoginName);
				}
			}
			finally
			{
				if (t != null) t.rollbackAndClose();
			}
		}
		finally
		{
			s.close();
		}
	}

	/**
	 * Only plugins with a non-null root UID and a zone category add to the set. A plugin that
	 * throws is logged and skipped, and its root stays missing, since the set is built once.
	 */
	private Set<String> getRootUIDs()
	{
		if (rootUIDs == null)
		{
			rootUIDs = new HashSet();
			for (DataModelRightsPlugin plugin : getAllRightsPlugins())
			{
				try
				{
					String rootUID = plugin.getRootUID();
					if ((rootUID != null) && (plugin.isZoneCategory()))
					{
						rootUIDs.add(rootUID);
					}
				}
				catch (StandardDataModelException e)
				{
					store.getLogger(getClass().getName()).debug("Rights plugin threw an exception", e);
				}
			}
		}
		return rootUIDs;
	}

	/**
	 * Two forms. "Category|item+item" is converted by the named category. "Component.a+b" ORs each
	 * name's mask, where a name is an item alias of that component or a decimal number; e.g.
	 * "Administrators.2048" gives one right with value and mask 2048 and null admin and object.
	 * Returns null with neither separator after position 0.
	 */
	public AssignedRight[] toRights(String rightsString) throws StandardDataModelException
	{
		AssignedRight[] ret = null;
		int splitIndex = rightsString.indexOf('|');
		// '|' is looked for first, so "Cat.x|y" names category "Cat.x"; a separator at position 0
		// counts as absent.
		if (splitIndex > 0)
		{
			String category = rightsString.substring(0, splitIndex);
			// The split pattern escapes '+', which is a regex operator.
			String[] items = rightsString.substring(splitIndex + 1).split("\\+");

			InternalRightsCategory catDef = rightsCategories.get(category);
			if (catDef == null)
			{
				throw new DataModelUsageException("Unknown rights category: " + category);
			}
			ret = catDef.toAssignedRightArray(items);
		}
		else
		{
			splitIndex = rightsString.indexOf('.');
			if (splitIndex > 0)
			{
				String component = rightsString.substring(0, splitIndex);

				String[] rights = rightsString.substring(splitIndex + 1).split("\\+");

				Map<String, InternalRightsCategoryItem> rightsByComponent = getRightsByComponent(component);
				if (rightsByComponent == null)
				{
					throw new DataModelUsageException("Unknown rights component: " + component);
				}

				long rightValue = 0L;

				for (String right : rights)
				{
					InternalRightsCategoryItem def = rightsByComponent.get(right);
					if (def == null)
					{
						try
						{
							// A name that is not an alias must be a decimal number; e.g.
							// "alias+16" ORs the alias mask with 16.
							rightValue |= Long.parseLong(right);
						}
						catch (NumberFormatException e)
						{
							throw new DataModelUsageException("Unknown right: " + component + "." + right);
						}
					}
					else
					{
						rightValue |= def.getMask(component);
					}
				}

				// Value and mask are the same OR'd number, so the right asks for every bit it
				// names.
				ret = new AssignedRight[] {new AssignedRight(null, null, component, rightValue, rightValue)};
			}
		}

		return ret;
	}

	/**
	 * Runs the superclass's notification first, then reports each deleted administrator.
	 */
	protected void notifyListenersOfDeletedObjects(String objectType, List<BasicObject> deletedObjects)
	{
		super.notifyListenersOfDeletedObjects(objectType, deletedObjects);
		if (objectType.equals("Administrator"))
		{
			for (BasicObject object : deletedObjects)
				listenerHelper.administratorDeleted(object);
		}
	}

	/**
	 * Each category item is added under every component name it lists, keyed by alias; if two
	 * items share an alias in one component, the one met later in rightsCategories replaces the
	 * earlier.
	 */
	private Map<String, InternalRightsCategoryItem> getRightsByComponent(String componentName)
	{
		if (rightDefsByComponent == null)
		{
			rightDefsByComponent = new HashMap();
			for (InternalRightsCategory catDef : rightsCategories.values())
			{
				for (RightsCategoryItem def : catDef.getCategoryItems())
				{
					String[] names = ((InternalRightsCategoryItem)def).getComponentNames();
					for (String name : names)
					{
						Map<String, InternalRightsCategoryItem> list = rightDefsByComponent.get(name);
						if (list == null)
						{
							list = new HashMap();
							rightDefsByComponent.put(name, list);
						}
						list.put(((InternalRightsCategoryItem)def).getAlias(), (InternalRightsCategoryItem)def);
					}
				}
			}
		}
		return rightDefsByComponent.get(componentName);
	}

	/**
	 * Super administrators pass as in hasRights. Otherwise the rights of the administrator and all
	 * its groups at or below contextUID are gathered, and each requested right must be contained
	 * in one of them; no gathered rights at all means false.
	 */
	private boolean hasRightsAtOrBelow(String adminUID, String contextUID, AssignedRight[] rights) throws StandardDataModelException,
			ObjectNotFoundException
	{
		Boolean ret = null;
		if (adminUID.equals(authenticatedUID))
		{
			if (isSuperUserLoggedIn())
			{
				ret = true;
			}
		}
		else
		{
			Object[] attrs = getAttributes(adminUID, new String[] {"Administrator/SuperAdministrator"});
			if ((attrs.length > 0) && (((Boolean)attrs[0]).booleanValue()))
			{
				ret = true;
			}
		}

		if (ret == null)
		{
			AssignedRight[] actualRights = getAllAssignedRightsForAdminIncludingGroups(adminUID, contextUID, true);
			if (actualRights != null)
			{
				ret = true;
				for (AssignedRight right : rights)
				{
					if (!findRight(actualRights, right))
					{
						ret = false;
						break;
					}
				}
			}
			else
			{
				ret = false;
			}
		}
		return ret.booleanValue();
	}

	/**
	 * A requested right passes when any single existing right contains it, as
	 * AssignedRight.contains defines.
	 */
	private boolean findRight(AssignedRight[] existingRights, AssignedRight rightToFind)
	{
		for (AssignedRight right : existingRights)
		{
			if (right.contains(rightToFind)) return true;
		}
		return false;
	}

	/**
	 * Merges the rights, plain or effective, drops rights on the administrator's own object, and
	 * groups the rest by object UID, putting zone root objects under the null key. Categories
	 * without paths take the null-key group when zone or unspecified, otherwise the group for
	 * their root UID; categories with paths take one Rights per group. Returns null when nothing
	 * results.
	 */
	public Rights[] convertRightArray(String adminUID, AssignedRight[] internalRights, String category, boolean effective)
			throws StandardDataModelException, ObjectNotFoundException
	{
		Rights[] ret = null;
		if (internalRights != null)
		{
			Set<String> rootUIDs = getRootUIDs();

			if (effective)
			{
				internalRights = AssignedRight.mergeEffective(internalRights, null);
			}
			else
			{
				internalRights = AssignedRight.merge(internalRights, null);
			}

			Map<String, List<AssignedRight>> map = new HashMap();
			for (AssignedRight right : internalRights)
			{
				// adminUID must not be null. Rights over the administrator itself are left out of
				// the category view.
				if (!adminUID.equals(right.getObjectUID()))
				{
					// A right on a zone root object R is stored under the null key, so it reads as
					// zone-wide.
					String objectUID = rootUIDs.contains(right.getObjectUID()) ? null : right.getObjectUID();
					List<AssignedRight> list = map.get(objectUID);
					if (list == null)
					{
						list = new ArrayList();
						map.put(objectUID, list);
					}
					list.add(right);
				}
			}

			List<Rights> rights = new ArrayList();
			for (InternalRightsCategory def : rightsCategories.values())
			{
				if ((category == null) || (def.isCategory(category)))
				{
					if (def.getPaths() == null)
					{
						if ((def.isZoneCategory() == null) || (def.isZoneCategory().booleanValue()))
						{
							List<AssignedRight> list = map.get(null);
							if (list != null)
							{
								Rights r = def.toRights(null, list, store);
								if (r != null)
								{
									rights.add(r);
								}
							}
						}
						else
						{
							String objectUID = def.getRootUID();
							if (objectUID != null)
							{
								List<AssignedRight> list = map.get(objectUID);
								if (list != null)
								{
									Rights r = def.toRights(objectUID == null ? null : getBasicInformation(objectUID), list, store);
									if (r != null)
									{
										// Rights for a non-zone category without paths are
										// reported with a null object UID, though they were read
										// from the category's root object.
										r.setObjectUID(null);
										rights.add(r);
									}
								}
							}
						}
					}
					else
					{
						for (String objectUID : map.keySet())
						{
							List<AssignedRight> list = map.get(objectUID);
							// Categories with paths take every group, including the null one,
							// which is converted with no object information.
							Rights r = def.toRights(objectUID == null ? null : getBasicInformation(objectUID), list, store);
							if (r != null)
							{
								rights.add(r);
							}
						}
					}
				}
			}

			if (rights.size() > 0)
			{
				Collections.sort(rights);
				ret = rights.toArray(new Rights[rights.size()]);
			}
		}
		return ret;
	}

	/**
	 * Every category is handed the whole array and takes only the BasicRights it recognises; null
	 * when none match.
	 */
	public Rights[] convertBasicRightArray(BasicRight[] internalRights, String category) throws StandardDataModelException
	{
		Rights[] ret = null;
		if (internalRights != null)
		{
			List<Rights> rights = new ArrayList();
			for (InternalRightsCategory def : rightsCategories.values())
			{
				if ((category == null) || (def.isCategory(category)))
				{
					Rights r = def.toRights(internalRights, resourceManager);
					if (r != null)
					{
						rights.add(r);
					}
				}
			}
			if (rights.size() > 0)
			{
				Collections.sort(rights);
				ret = rights.toArray(new Rights[rights.size()]);
			}
		}
		return ret;
	}

	/**
	 * A non-super caller must hold the Grant Rights item's rights on the target administrator, and
	 * when assigning, also each newly enabled item's rights on its object. Each Rights is then
	 * converted by its category, all are merged and stored via _assignRightsForAdmin, listeners
	 * are told, and a cache-cleanup event for this administrator's rights is sent.
	 */
	private void _assignAdminRights(String adminUID, Rights[] rights, boolean clear) throws StandardDataModelException, ObjectNotFoundException
	{
		Map<String, Map<String, Rights>> currentRightsMap = null;

		if (!isSuperUserLoggedIn())
		{
			InternalRightsCategory catDef = rightsCategories.get("category.administrators");
			InternalRightsCategoryItem def = (InternalRightsCategoryItem)catDef.getRightsCategoryItem("rights.grant.rights");

			BasicObjectInformation adminInfo = getBasicInformation(adminUID);
			AssignedRight[] requiredRights = def.toAssignedRightArray(null, null, false, true);
			for (AssignedRight requiredRight : requiredRights)
			{
				// The first missing right throws, with the category's default Rights and the Grant
				// Rights item named in the exception.
				if (!hasRights(adminInfo.getBasicObject(), requiredRight.getComponent(), requiredRight.getMask()))
				{
					Rights rights2 = catDef.toRightsCategory(resourceManager).toDefaultRights();

					RightsItem item = rights2.getRightsItem("rights.grant.rights");

					throw new InsufficientRightsException(adminInfo.getBasicObject(), rights2, item);
				}

			}

			// Clearing skips loading the current rights, so no per-item checks run when rights are
			// removed.
			if (!clear)
			{
				currentRightsMap = new HashMap();
				Rights[] currentRights = getAdminRights(adminUID, false);
				if (currentRights != null)
				{
					for (Rights r : currentRights)
					{
						Map<String, Rights> catMap = currentRightsMap.get(r.getKey());
						if (catMap == null)
						{
							catMap = new HashMap();
							currentRightsMap.put(r.getKey(), catMap);
						}
						// Indexed by category key, then object UID; zone-wide rights sit under a
						// null object UID.
						catMap.put(r.getObjectUID(), r);
					}

				}

			}

		}

		AssignedRight[] internalRights = null;

		for (Rights r : rights)
		{
			InternalRightsCategory catDef = findRightsCategory(r);
			if (catDef == null)
			{
				throw new DataModelUsageException("Invalid rights category: " + r.getKey());
			}

			BasicObjectInformation info = null;
			if (r.getObjectUID() != null)
			{
				info = getBasicInformation(r.getObjectUID());
				if (!catDef.isValidObjectType(info.getBasicObject()))
				{
					throw new DataModelUsageException("The rights category " + catDef.getKey() + " cannot be assigned to the object: "
							+ info.getBasicObject().getPath() + ".  The object is not an allowed type.");
				}
			}

			if (currentRightsMap != null)
			{
				Map<String, Rights> catMap = currentRightsMap.get(r.getKey());
				// With no object on the Rights, the null key finds the current zone-wide entry.
				Rights currentRight = catMap == null ? null : catMap.get(info == null ? null : info.getBasicObject().getUID());

				RightsItem[] items = r.getRightsItems();
				if (items != null)
				{
					for (RightsItem item : items)
					{
						// Only items going from off to on are checked; e.g. if item A is already
						// on and the request turns on A and B, only B is checked.
						if ((!clear) && (item.getValue()) && ((currentRight == null) || (!currentRight.getItemValue(item.getKey()))))
						{
							InternalRightsCategoryItem rightDef = (InternalRightsCategoryItem)catDef.getRightsCategoryItem(item.getKey());

							BasicObject bo = info == null ? null : info.getBasicObject();
							if (rightDef != null)
							{
								// A zone-wide item is checked against the item definition's own
								// root object.
								BasicObject objectToCheck = bo == null ? getBasicObject(rightDef.getRootUID()) : bo;
								AssignedRight[] rightsToCheck = rightDef.toAssignedRightArray(null, null, false, true);
								for (AssignedRight rightToCheck : rightsToCheck)
								{
									if (!hasRights(objectToCheck, rightToCheck.getComponent(), rightToCheck.getMask()))
									{
										throw new InsufficientRightsException(bo, r, item);
									}
								}
							}
						}
					}
				}
			}

			ZENObject adminObj = get(adminUID);
			boolean adddefaults = true;
			// Groups and user groups receive no category defaults; single administrators do.
			if (((adminObj instanceof AdministratorGroup)) || ((adminObj instanceof AdministratorUserGroup)))
				adddefaults = false;

			AssignedRight[] irs = catDef.toAssignedRightArray(store, adminUID, r, clear, adddefaults);
			if (irs != null)
			{
				internalRights = AssignedRight.merge(internalRights, irs);
			}

		}

		// Nothing is written when the categories produce no records, but listeners and the cache
		// event still run.
		if ((internalRights != null) && (internalRights.length > 0))
		{
			_assignRightsForAdmin(adminUID, internalRights);
		}

		if (clear)
			listenerHelper.rightsCleared(adminUID, rights);
		else
		{
			listenerHelper.rightsAssigned(adminUID, rights);
		}

		// The event names the "admin.rights" data for this administrator so other caches can drop
		// it. A serialisation failure throws after the rights are already stored.
		DataModelCacheData dcd = new DataModelCacheData("admin.rights", adminUID);
		DataModelCacheData[] dcdArray = { dcd };
		DataModelCacheClean dcc = new DataModelCacheClean();
		dcc.setCacheData(dcdArray);
		try
		{
			ObjectSerializer os = ObjectSerializer.getInstance("CoreAdminService.wsdl.xmlrpc.type.mappings");
			String cacheData = os.serialize(dcc);
			EventManager.eventTriggered("datamodel.cache.specified.cleanup.event", cacheData);
		}
		catch (IOException e)
		{
			throw new InternalDataModelException(e);
		}
		catch (TypeMappingException e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * Needs mask 2048 on "/~admins~". Assignments are read before the change so every
	 * administrator holding the role can be notified afterwards with its contexts.
	 */
	private void _assignRoleRights(String roleUID, Rights[] rights, boolean clear) throws StandardDataModelException, ObjectNotFoundException
	{
		if (!hasRights(authenticatedUID, "/~admins~", "Administrators.2048"))
		{
			throw new InsufficientRightsException("Must have Grant Rights right to assign role rights");
		}

		AdministratorRoleAssignment[] assignments = getRoleAdminAssignments(roleUID);

		BasicRight[] internalRights = null;

		for (Rights r : rights)
		{
			InternalRightsCategory catDef = findRightsCategory(r);
			if (catDef == null)
			{
				throw new DataModelUsageException("Invalid rights category: " + r.getKey());
			}

			BasicRight[] irs = catDef.toBasicRightArray(resourceManager, r, clear);
			if (irs != null)
			{
				internalRights = BasicRight.merge(internalRights, irs);
			}

		}

		// Categories that produce no records are skipped; listeners are still notified.
		if ((internalRights != null) && (internalRights.length > 0))
		{
			_assignBasicRightsForRole(roleUID, internalRights);
		}

		if (assignments != null)
		{
			for (AdministratorRoleAssignment assignment : assignments)
				if (clear)
				{
					listenerHelper.roleRightsCleared(assignment.getAdminBasicObject().getUID(), roleUID, rights, assignment.getCategoryContexts());
				}
				else
					listenerHelper.roleRightsChanged(assignment.getAdminBasicObject().getUID(), roleUID, rights, assignment.getCategoryContexts());
		}
	}

	/**
	 * Rechecks the role-management right, then updates the role's BasicRights by (category,
	 * component): a new one is saved unless its mask is zero, an existing one takes the new values
	 * and is updated, or deleted when its mask became zero. Everything is in one transaction.
	 */
	@SuppressWarnings("unchecked")
	private void _assignBasicRightsForRole(String roleUID, BasicRight[] rights) throws StandardDataModelException, ObjectNotFoundException
	{
		if (!hasRights(authenticatedUID, "/~admins~", "Administrators.2048"))
		{
			throw new InsufficientRightsException("Must have Grant Rights right to manage roles.");
		}

		HibernateSession s = getHibernateSession();
		try
		{
			BasicObjectInformation info = getBasicInformation(roleUID);

			List rightsList = simpleQuery("from BasicRight b where b.roleUID=?", info.getBasicObject().getUID());
			Map<CategoryComponent, BasicRight> rightsMap = new HashMap();

			for (Object o : rightsList)
			{
				BasicRight br = (BasicRight) o;
				rightsMap.put(new CategoryComponent(br.getCategory(), br.getComponent()), br);
			}

			HibernateTransaction t = null;
			try
			{
				t = s.beginTransaction();

				for (BasicRight r : rights)
				{
					BasicRight curr = rightsMap.get(new CategoryComponent(r.getCategory(), r.getComponent()));

					if (curr == null)
					{
						// A new right with mask zero asks for nothing, so nothing is saved for it.
						if (r.getMask() != 0L)
						{
							r.setRoleUID(info.getBasicObject().getUID());
							s.simpleSave(r);
						}
					}
					else
					{
						curr.copyFrom(r);
						if (curr.getMask() != 0L)
						{
							s.simpleUpdate(curr);
						}
						else
						{
							s.simpleDelete(curr);
						}
					}
				}
				// Clearing t after commit tells the finally block not to roll back.
				t.commit();

				t = null;
			}
			finally
			{
				if (t != null) t.rollbackAndClose();
			}
		}
		finally
		{
			s.close();
		}
	}

	/**
	 * Public entry for storing raw AssignedRights; the only checks are those in
	 * _assignRightsForAdmin.
	 */
	public void assignAssignedRightsForAdmin(String adminUID, AssignedRight[] rights) throws ObjectNotFoundException, StandardDataModelException
	{
		_assignRightsForAdmin(adminUID, rights);
	}

	/**
	 * The caller must pass verifyRights with mask 2048 on the administrator's rights component.
	 * Each given right is then checked on its object and either inserted, with missing plugin
	 * defaults for single administrators, or merged into the existing right, which is updated or
	 * deleted when its mask becomes zero.
	 */
	private void _assignRightsForAdmin(String adminUID, AssignedRight[] rights) throws ObjectNotFoundException, StandardDataModelException
	{
		HibernateSession s = getHibernateSession();
		String externalReferenceComplexGUID = null;
		try
		{
			BasicObjectInformation adminInfo = getBasicInformation(adminUID);
			verifyRights(adminInfo.getBasicObject(), adminInfo.getDefinition().getRightsComponent(), 2048L, false);
			// Only direct rights are loaded, the ones whose basic right has no role, so
			// role-derived rights are never updated or deleted here.
			AssignedRight[] rightsList = getAllAssignedRightsForAdmin(adminUID, false);
			Map<String, Map<String, AssignedRight>> objectMap = new HashMap();
			if (rightsList != null)
			{
				for (Object o : rightsList)
				{
					AssignedRight right = (AssignedRight) o;
					Map<String, AssignedRight> componentMap = objectMap.get(right.getObjectUID());
					if (componentMap == null)
					{
						componentMap = new HashMap();
						objectMap.put(right.getObjectUID(), componentMap);
					}
					componentMap.put(right.getComponent(), right);
				}

			}

			HibernateTransaction t = null;
			try
			{
				t = s.beginTransaction();

				for (AssignedRight r : rights)
				{
					// Component and object UID are required; a null in either aborts and rolls
					// back the whole batch.
					if (r.getComponent() == null) throw new DataModelUsageException("Component may not be null");

					String objectUID = r.getObjectUID();
					if (objectUID == null) throw new DataModelUsageException("Object UID must not be null");

					BasicObjectInformation objectInfo = getBasicInformation(objectUID);
					// The UID that getBasicInformation returns is used from here on, for both the
					// lookup and the saved row.
					objectUID = objectInfo.getBasicObject().getUID();

					// The caller must be allowed to grant this exact right on the target object.
					verifyRights(objectInfo.getBasicObject(), r.getComponent(), r.getRight(), false);

					AssignedRight curr = null;

					Map<String, AssignedRight> componentMap = objectMap.get(objectUID);
					if (componentMap != null)
					{
						curr = componentMap.get(r.getComponent());
					}

					ZENObject zo = get(adminUID);
					if ((zo instanceof AdministratorUserGroup))
					{
						AdministratorUserGroup administrator = (AdministratorUserGroup) zo;
						String refUID = administrator.getReferenceUID();
						if (refUID != null)
						{
							ExternalReference ref = (ExternalReference)get(refUID);
							externalReferenceComplexGUID = ComplexGUID.toGUID(ref.getSourceUID(),ref.getSourceObjectUID());
						}
					}

					if (curr == null)
					{
						r.setAdminUID(adminInfo.getBasicObject().getUID());
						if (externalReferenceComplexGUID != null)
						{
							r.setReferenceComplexUID(externalReferenceComplexGUID);
						}
						r.setObjectUID(objectUID);

						List<AssignedRight> rightsToGrant = new ArrayList();
						rightsToGrant.add(r);

						ZENObject adminObj = get(adminUID);
						// Groups and user groups do not receive plugin defaults.
						if ((!(adminObj instanceof AdministratorGroup)) && (!(adminObj instanceof AdministratorUserGroup)))
						{
							String component = r.getComponent();

							DataModelRightsPlugin plugin = getRightsPluginsByDataModelPlugin(component);
							if (plugin != null)
							{
								AssignedRight[] defRights = plugin.getRightsForDefaultAdmin();
								if (defRights != null)
								{
									for (AssignedRight defright : defRights)
									{
										boolean defRightExists = false;
										Map<String, AssignedRight> compMap = objectMap.get(defright.getObjectUID());
										if (compMap != null)
										{
											defRightExists = compMap.get(defright.getComponent()) != null;
										}
										// Defaults are added only for object and component pairs
										// the administrator holds no right on yet.
										if (!defRightExists)
										{
											defright.setReferenceComplexUID(externalReferenceComplexGUID);
											rightsToGrant.add(new AssignedRight(defright, adminUID));
										}
									}
								}
							}

						}

						AssignedRight[] mergedRights = AssignedRight.merge(rightsToGrant.toArray(new AssignedRight[rightsToGrant.size()]),
								null);
						for (AssignedRight mergedRight : mergedRights)
							saveAssignedRight(s, mergedRight);
					}
					else
					{
						// copyFrom overwrites the stored right with the request; a resulting zero
						// mask removes it.
						curr.copyFrom(r);
						if (curr.getMask() != 0L)
						{
							if (externalReferenceComplexGUID != null)
							{
								curr.setReferenceComplexUID(externalReferenceComplexGUID);
							}
							s.simpleUpdate(curr);
						}
						else
						{
							s.simpleDelete(curr);
							// The right's linked BasicRight row is deleted as well.
							s.simpleDelete(curr.getBasicRight());
						}
					}
				}
				t.commit();

				t = null;
			}
			finally
			{
				if (t != null) t.rollbackAndClose();
			}
		}
		finally
		{
			s.close();
		}
	}

	/**
	 * A complex-GUID object UID is saved in its resolved external form, then restored on the
	 * in-memory object so the caller still sees the complex GUID. If the shared store's
	 * configuration fails, no resolver is used and the right is saved unchanged.
	 */
	private void saveAssignedRight(HibernateSession s, AssignedRight mergedRight) throws ObjectNotFoundException, StandardDataModelException
	{

		ExternalReferenceResolver referenceResolver = null;
		try
		{
			referenceResolver = ((InternalServiceStore)ServiceStoreFactory.getSharedServiceStore()).getReferenceResolver();
		}
		catch (DataModelConfigurationException de)
		{
		}
		String tmpObjectUID = mergedRight.getObjectUID();
		if ((referenceResolver != null) && (tmpObjectUID != null) && ComplexGUID.isComplexGUID(tmpObjectUID, resourceManager))
		{
			String extUID = referenceResolver.resolveExternalUID(tmpObjectUID, true);
			mergedRight.setObjectUID(extUID);
			s.simpleSave(mergedRight);
			mergedRight.setObjectUID(tmpObjectUID);
		}
		else
		{
			s.simpleSave(mergedRight);
		}
	}

	/**
	 * Builds one placeholder per UID, e.g. two UIDs give "r.adminUID in ( ? , ? ) ". An empty list
	 * would leave a bare "where", but the only caller always adds adminUID first.
	 */
	private String formAssignedQueryAdminUIDs(List<String> uidsArray)
	{
		StringBuilder query1 = new StringBuilder("from AssignedRight r where ");
		if (uidsArray.size() > 0)
		{
			query1.append("r.adminUID in ( ");
			for (int i = 0; i < uidsArray.size(); i++)
			{
				query1.append("?");
				if (i == uidsArray.size() - 1)
				{
					query1.append(" ) ");
				}
				else
				{
					query1.append(" , ");
				}
			}
		}
		return query1.toString();
	}

	/**
	 * Same shape for referenceComplexUID; the caller calls it only with a non-empty list.
	 */
	private String formAssignedQueryRefUIDs(List<String> uidsArray)
	{
		StringBuilder query1 = new StringBuilder("from AssignedRight r where ");
		if (uidsArray.size() > 0)
		{
			query1.append("r.referenceComplexUID in ( ");
			for (int i = 0; i < uidsArray.size(); i++)
			{
				query1.append("?");
				if (i == uidsArray.size() - 1)
				{
					query1.append(" ) ");
				}
				else
				{
					query1.append(" , ");
				}
			}
		}
		return query1.toString();
	}

	/**
	 * Returns the complex GUID of an Administrator's external reference, used to look up its
	 * user-source groups. Returns null for administrators without a reference, objects that are
	 * not Administrators, or unknown UIDs.
	 */
	private String getReferenceId(String adminUID) throws StandardDataModelException
	{
		String guidForGettingGroups = null;

		try
		{
			AdministratorAdminService aas = (AdministratorAdminService)store.getService("Administrators");
			ZENObject zo = aas.get(adminUID);

			if ((zo instanceof Administrator))
			{
				Administrator administrator = (Administrator) zo;
				String refUID = administrator.getReferenceUID();
				if (refUID != null)
				{
					ExternalReference ref = (ExternalReference)aas.get(refUID);

					guidForGettingGroups = ComplexGUID.toGUID(ref.getSourceUID(), ref.getSourceObjectUID());
				}
			}
			//For sake of calculating groups, if this is a non-existent user return null
		}
		catch (ObjectNotFoundException ob)
		{
			return null;
		}
		return guidForGettingGroups;
	}

	/**
	 * Non-effective: direct rights only, leaving out role-derived ones. Effective: assigned rights
	 * of the administrator and its administrator groups, rights stored under its user-source group
	 * GUIDs, and role rights in categories without paths, converted for this administrator.
	 * Returns null when nothing is found.
	 */
	@SuppressWarnings("unchecked")
	private AssignedRight[] getAllAssignedRightsForAdmin(String adminUID, boolean effective) throws ObjectNotFoundException, StandardDataModelException
	{
		AssignedRight[] rights = null;
		String[] refuids = null;

		HibernateSession s = getHibernateSession();
		try
		{

			BasicObjectInformation info = getBasicInformation(adminUID);
			verifyViewRights(info);

			List l = null;
			List userSourceList = null;
			List<String> userSourceUIDs = new ArrayList();

			if (effective) // include the rights of the admin's groups, user-source groups and roles
			{
				GroupingService gs = (GroupingService)store.getService("Groupings");
				GroupToken t = gs.getGroupToken(adminUID, "Administrator Group");
				// Fetches every group, from index 0 up to the token's count.
				String[] groupids = gs.getGroups(t, 0, t.getCount());

				String refUID = getReferenceId(adminUID);
				if (refUID != null)
				{
					GroupToken t2 = gs.getGroupToken(refUID, "Administrator User Group");
					refuids = gs.getAllGroups(t2);
				}

				List<String> adminUIDs = new ArrayList();
				adminUIDs.addAll(Arrays.asList(groupids));
				adminUIDs.add(adminUID);
				// Always true, because adminUID was just added; l is therefore non-null below.
				if (adminUIDs.size() > 0) l = s.simpleQuery(formAssignedQueryAdminUIDs(adminUIDs), adminUIDs);

				if ((refuids != null) && (refuids.length > 0))
				{
					List<String> refList = new ArrayList();
					refList.addAll(Arrays.asList(refuids));
					userSourceList = s.simpleQuery(formAssignedQueryRefUIDs(refList), refList);
				}

				if ((userSourceList != null) && (userSourceList.size() > 0)) l.addAll(userSourceList);

				@SuppressWarnings("rawtypes")
				List q2 = s.simpleQuery("select br from AdministratorRole ar, BasicRight br where ar.roleUID=br.roleUID and ar.adminUID=?", adminUID);
				Map<String, List<BasicRight>> basicRightsByCategory = new HashMap();
				for (Object o : q2)
				{
					BasicRight br = (BasicRight) o;
					// Role rights in categories with paths are not added here; those reach the
					// administrator as assigned rights with contexts.
					if (br.getCategory() != null)
					{
						InternalRightsCategory rightsCategory = getInternalRightsCategory(br.getCategory());
						if ((rightsCategory != null) && (!rightsCategory.hasPaths()))
						{
							List<BasicRight> brList = basicRightsByCategory.get(br.getCategory());
							if (brList == null)
							{
								brList = new ArrayList();
								basicRightsByCategory.put(br.getCategory(), brList);
							}
							brList.add(br);
						}
					}
				}
				for (String category : basicRightsByCategory.keySet())
				{
					List<BasicRight> brList = basicRightsByCategory.get(category);
					InternalRightsCategory rightsCategory = getInternalRightsCategory(category);

					Rights rightsToConvert = rightsCategory.toRights(brList.toArray(new BasicRight[brList.size()]), getResourceManager());
					AssignedRight[] assignedRights = null;

					if (effective)
					{
						assignedRights = AssignedRight.mergeEffective(null, rightsCategory.toAssignedRightArray(store, adminUID, rightsToConvert, false));
					}
					else
					{
						assignedRights = AssignedRight.merge(null, rightsCategory.toAssignedRightArray(store, adminUID, rightsToConvert, false));
					}

					if (assignedRights != null)
					{
						for (AssignedRight assignedRight : assignedRights)
						{
							l.add(assignedRight);
						}
					}
				}
			}
			else
			{
				// The left join keeps rights with no basic right; "b.roleUID is null" then drops
				// those that came from a role.
				l = s.simpleQuery("select r from AssignedRight r left join r.basicRight b where r.adminUID=? and b.roleUID is null",
						new String[] { info.getBasicObject().getUID() });
			}
			if (l.size() > 0)
			{
				rights = (AssignedRight[]) l.toArray(new AssignedRight[l.size()]);
			}
		}
		finally
		{
			s.close();
		}
		return rights;
	}

	/**
	 * Each entry has the form "sourceUID~sourceObjectUID" and must contain '~'. It first finds the
	 * ExternalReference UIDs matching any pair, e.g. 2 entries bind parameters 0 to 3, then the
	 * AdministratorUserGroups pointing at them. Runs in its own transaction and returns null when
	 * nothing matches.
	 */
	@SuppressWarnings("unchecked")
	private String[] getAdminUserGroupsUIDs(String[] complexReferenceUID) throws StandardDataModelException
	{
		if ((complexReferenceUID == null) || (complexReferenceUID.length == 0)) return null;

		String[] adminGroupUIDs = null;

		HibernateSession s = getHibernateSession();
		try
		{
			boolean closed = false;

			HibernateTransaction t = s.beginTransaction();
			try
			{
				StringBuffer sqlQuery1 = new StringBuffer("select a.UID from ExternalReference a where (a.SourceUID=? and a.SourceObjectUID=?)");

				for (int i = 1; i < complexReferenceUID.length; i++)
				{
					sqlQuery1.append(" or (a.SourceUID=? and a.SourceObjectUID=?)");
				}

				Query q1 = s.getSession().createQuery(sqlQuery1.toString());

				for (int i = 0; i < complexReferenceUID.length; i++)
				{
					String[] uids = complexReferenceUID[i].split("~");

					q1.setParameter(2 * i, uids[0]);
					q1.setParameter(2 * i + 1, uids[1]);
				}

				List<String> referenceUIDs = q1.list();

				if ((referenceUIDs != null) && (referenceUIDs.size() > 0))
				{
					StringBuffer sqlQuery2 = new StringBuffer("select a.UID from AdministratorUserGroup a where a.ReferenceUID in ( ?");

					// The first placeholder is in the base string, so the loop starts at 1 and one
					// value is bound per placeholder below.
					for (int pos = 1; pos < referenceUIDs.size(); pos++)
					{
						sqlQuery2.append(", ?");
					}

					sqlQuery2.append(" ) ");
					Query q2 = s.getSession().createQuery(sqlQuery2.toString());

					for (int pos = 0; pos < referenceUIDs.size(); pos++)
					{
						q2.setParameter(pos, referenceUIDs.get(pos));
					}

					List<String> adminUsergroupUIDList = q2.list();
					if ((adminUsergroupUIDList != null) && (adminUsergroupUIDList.size() > 0))
					{
						adminGroupUIDs = adminUsergroupUIDList.toArray(new String[adminUsergroupUIDList.size()]);
					}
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
					t.rollbackAndClose();
				}
			}
		}
		catch (HibernateException e)
		{
			s.closeCompletely();
			s.handleException(e);
		}

		return adminGroupUIDs;
	}

	/**
	 * Both UIDs are required; a null gives an internal error. The rights at or below the context
	 * for the administrator, its administrator groups and the user groups mapped from its
	 * reference's source groups are merged with the effective flag.
	 */
	private AssignedRight[] getAllAssignedRightsForAdminIncludingGroups(String adminUID, String beginningContextUID, boolean effective)
			throws ObjectNotFoundException, StandardDataModelException
	{
		AssignedRight[] rights = null;
		if ((adminUID == null) || (beginningContextUID == null))
		{
			MessageLogger.debug("HibernateAdministratorSession", "Either administratorUID or contextUID is NULL");
			throw new InternalDataModelException("Either administratorUID or contextUID is NULL");
		}
		else
		{
			HibernateSession s = getHibernateSession();
			try
			{

				BasicObjectInformation info = getBasicInformation(adminUID);
				verifyViewRights(info);

				BasicObject o = getBasicObject(beginningContextUID);
				List<String> adminUIDsList = new ArrayList();
				adminUIDsList.add(adminUID);
				GroupingService gs = (GroupingService)store.getService("Groupings");
				GroupToken t = gs.getGroupToken(adminUID, "Administrator Group");

				String[] groupids = gs.getGroups(t, 0, t.getCount());

				Collections.addAll(adminUIDsList, groupids);

				// Add the admin user groups of the external reference's groups
				String refUID = getReferenceId(adminUID);
				String[] refuids = null;
				if (refUID != null)
				{
					GroupToken t2 = gs.getGroupToken(refUID, "Administrator User Group");
					if ((t2 != null) && (t2.getCount() > 0))
					{
						refuids = gs.getAllGroups(t2);
					}

				}
				if ((refuids != null) && (refuids.length > 0))
				{
					String[] adminusergroupsUIDs = getAdminUserGroupsUIDs(refuids);
					if ((adminusergroupsUIDs != null) && (adminusergroupsUIDs.length > 0))
						Collections.addAll(adminUIDsList, adminusergroupsUIDs);
				}

				// Merge the rights of the admin and all of its groups
				for (String uid : adminUIDsList)
				{
					// A null result is logged and still merged, so one group without rights does
					// not stop the rest.
					AssignedRight[] adminrights = this.rightsManager.getRightsAtOrBelow(uid, o, effective);
					if (adminrights == null)
					{
						MessageLogger.debug("HibernateAdministratorSession", "rights configured for administrator/group: " + uid + " are NULL.");
					}
					rights = AssignedRight.merge(rights, adminrights, effective);
				}
			}
			finally
			{
				s.close();
			}
			return rights;
		}
	}

	/**
	 * Only this administrator's own rights at or below the context; no groups are included.
	 */
	private AssignedRight[] getAllAssignedRightsForAdmin(String adminUID, String beginningContextUID, boolean effective)
			throws ObjectNotFoundException, StandardDataModelException
	{
		AssignedRight[] rights = null;
		HibernateSession s = getHibernateSession();
		try
		{
			BasicObjectInformation info = getBasicInformation(adminUID);
			verifyViewRights(info);

			BasicObject o = getBasicObject(beginningContextUID);

			rights = this.rightsManager.getRightsAtOrBelow(adminUID, o, effective);
		}
		finally
		{
			s.close();
		}
		return rights;
	}

	/**
	 * The caller must be able to view the role; returns null when it has no BasicRights.
	 */
	private BasicRight[] getAllBasicRightsForRole(String roleUID) throws ObjectNotFoundException, StandardDataModelException
	{
		BasicRight[] rights = null;
		HibernateSession s = getHibernateSession();
		try
		{
			BasicObjectInformation info = getBasicInformation(roleUID);
			verifyViewRights(info);

			List l = s.simpleQuery("from BasicRight r where r.roleUID=?", new String[] { info.getBasicObject().getUID() });
			if (l.size() > 0)
			{
				rights = (BasicRight[]) l.toArray(new BasicRight[l.size()]);
			}
		}
		finally
		{
			s.close();
		}
		return rights;
	}

	private InternalRightsCategory findRightsCategory(Rights rights)
	{
		return findRightsCategory(rights.getKey());
	}

	/**
	 * Tries the full key, then the short key, then the key the resource manager maps the value to,
	 * recursing on that; a null value ends the search with null.
	 */
	private InternalRightsCategory findRightsCategory(String value)
	{
		InternalRightsCategory def = null;
		if (value != null)
		{
			def = rightsCategories.get(value);
			if (def == null)
			{
				def = rightsCategoriesByShortKey.get(value);
				if (def == null)
				{
					def = findRightsCategory(resourceManager.findExtraResourceID(value));
				}
			}
		}
		return def;
	}

	/**
	 * Verifiers are cached per client key and signature method, and the region is configured on
	 * first use. A missing key or a failure to build the verifier becomes
	 * InvalidCredentialsException, and nothing is cached for it.
	 */
	private ZenZoneAuthManager getZenZoneAuthManager(
			ZenZoneAuthenticationToken authtoken) throws StandardDataModelException, InvalidCredentialsException {
		String clientKey = authtoken.getClientkey();
		String cacheKey = clientKey + "_" + authtoken.getSignatureMethod();

		ZenZoneAuthManager mgr = (ZenZoneAuthManager)cache.get(ZENZONE_AUTH_MANAGERS, cacheKey);
		if (mgr == null) {
			if (!cache.isConfigured(ZENZONE_AUTH_MANAGERS))
			{
				cache.configureCache(ZENZONE_AUTH_MANAGERS, 10, 60, 60);
			}

			try	{
				AuthKeyStoreService akss = (AuthKeyStoreService)store.getService("AuthKeyStore");
				AuthenticationKey authKey = akss.getPublicKeyForOwner(authtoken.getClientkey());
				mgr = ZenZoneAuthManager.getInstance(authtoken.getSignatureMethod(), authKey.getPublicKey(), null);
			}
			catch (Exception e)	{
				throw new InvalidCredentialsException(e);
			}

			cache.put(ZENZONE_AUTH_MANAGERS, cacheKey, mgr);
		}

		return mgr;
	}

	/**
	 * The public key comes from the client's X.509 certificate. Errors from the certificate lookup
	 * reach the caller unchanged; only building the verifier is wrapped.
	 */
	private ZenSVCAuthManager getZenSVCAuthManager(ZenSVCAuthenticationToken authtoken) throws StandardDataModelException, InvalidCredentialsException, ObjectNotFoundException
	{
		String clientKey = authtoken.getClientkey();
		String cacheKey = clientKey + "_" + authtoken.getSignatureMethod();

		ZenSVCAuthManager mgr = (ZenSVCAuthManager)cache.get(ZENSVC_AUTH_MANAGERS, cacheKey);
		if (mgr == null)
		{
			if (!cache.isConfigured(ZENSVC_AUTH_MANAGERS))
			{
				cache.configureCache(ZENSVC_AUTH_MANAGERS, 10, 60, 60);
			}
			ZenworksAuthAdminService zaas = (ZenworksAuthAdminService)store.getService("ZenworksAuth");
			X509Certificate cert = zaas.getX509Certificate(clientKey);

			try
			{
				mgr = ZenSVCAuthManager.getInstance(authtoken.getSignatureMethod(), cert.getPublicKey(), null);
			}
			catch (Exception e)
			{
				throw new InvalidCredentialsException(e);
			}
			cache.put(ZENSVC_AUTH_MANAGERS, cacheKey, mgr);
		}

		return mgr;
	}

	/**
	 * Synchronized so the seen-nonce map is read and written by one thread at a time. Order: purge
	 * old nonces, check the age window, reject replays, record the nonce, then check the server
	 * binding. The nonce is recorded before the server check, so a token rejected for a wrong
	 * server still uses up its nonce.
	 */
	private synchronized void verifyZenAuthTokenValidity(
			ZenZoneAuthenticationToken authtoken, long maxAgeInSeconds)
			throws InvalidCredentialsException {

		// Drop nonces that are too old to be replayed
		removeAgedNonce();

		// The window passed in differs by token type: configured for service tokens, fixed for
		// zone tokens.
		if (!ZenZoneAuthenticationToken.isNonceValid(authtoken.getNonce(), maxAgeInSeconds))
			INVALID_TOKEN_EXCEPTION(String.format(
					"Nonce '%s' is outside the valid time window of %d seconds.",
					authtoken.getNonce(), maxAgeInSeconds));

		String clientkey = authtoken.getClientkey();
		String nonce = authtoken.getNonce();
		// Nonces are kept per client key, so the same nonce from two clients is not a replay.
		HashSet<String> seenSet = authTokenMap.get(clientkey);
		if (seenSet == null) {
			seenSet = new HashSet<String>();
			authTokenMap.put(clientkey, seenSet);
		}
		if (seenSet.contains(nonce)) {
			INVALID_TOKEN_EXCEPTION(String.format(
					"Nonce '%s' has already been used.", authtoken.getNonce()));
		}
		seenSet.add(nonce);

		if ((authtoken.getServerid() != null)&& (authtoken.getServerid().trim().length()!=0)) { // Tokens without a server id
			// are not bound to a particular server.
			if (!authtoken.getServerid().equalsIgnoreCase(
					SystemConfig.getDeviceID()))
				INVALID_TOKEN_EXCEPTION(String.format(
						"Server GUID '%s' does not match with this server.",
						authtoken.getServerid()));
		}

	}

	/**
	 * Matches are gathered into separate sets and removed afterwards, so neither the key set nor a
	 * nonce set is changed while it is being iterated. A client whose set becomes empty is removed
	 * from the map. The age limit used here is the longer of tokenNonceMaxAgeInSeconds and the
	 * 300 second zone-token window, for every entry.
	 */
	private synchronized void removeAgedNonce() {

		// Client keys are collected here and removed after the loop, so the key set is not changed
		// while it is being iterated.
		Set<String> clientsToRemove = new HashSet<String>();
		Iterator<String> clientKeys = authTokenMap.keySet().iterator();

		while (clientKeys.hasNext()) {

			String clientKey = clientKeys.next();
			Set<String> seenSet = authTokenMap.get(clientKey);

			Set<String> nonceToRemove = new HashSet<String>();

			Iterator<String> nonces = seenSet.iterator();
			while (nonces.hasNext()) {
				String nonce = nonces.next();
				// Every stored nonce is judged against the wider of the two windows, whatever
				// token type it came from.
				if (!ZenSVCAuthenticationToken.isNonceValid(nonce, Math.max(tokenNonceMaxAgeInSeconds, ZONE_AUTH_TOKEN_MAX_AGE_IN_SECONDS)))
					nonceToRemove.add(nonce);
			}

			nonces = nonceToRemove.iterator();
			while (nonces.hasNext()) {
				String nonce = nonces.next();
				seenSet.remove(nonce);
			}

			if (seenSet.size() == 0) {
				clientsToRemove.add(clientKey);
			}

		}

		clientKeys = clientsToRemove.iterator();
		while (clientKeys.hasNext()) {
			authTokenMap.remove(clientKeys.next());
		}

	}

	/**
	 * Declared void but always throws, so code after a call never runs; the compiler can't tell,
	 * which is why callers still return or dereference afterwards.
	 */
	private void INVALID_TOKEN_EXCEPTION(String msg) throws InvalidCredentialsException
	{
		throw new InvalidCredentialsException(INVALID_AUTHENTICATION_TOKEN_ERROR + ": " + msg);
	}

	private void INVALID_TOKEN_EXCEPTION(String msg, Throwable t) throws InvalidCredentialsException
	{
		throw new InvalidCredentialsException(INVALID_AUTHENTICATION_TOKEN_ERROR + ": " + msg, t);
	}

	/**
	 * Failed attempts and the lockout end are kept as XML in the administrator's opaque data.
	 * Missing or unreadable data counts as no failures and no lockout; parse errors are logged at
	 * debug level only.
	 */
	private AdministratorMetaData getMetaData(String adminUID) throws StandardDataModelException, ObjectNotFoundException
	{
		int failedAttempts = 0;
		Date lockedOutUntilDate = null;
		String data = super.getOpaqueData(adminUID, "session.admin.metadata");
		if (data != null)
		{
			try
			{
				Element element = XMLUtil.stringToElement(data);
				failedAttempts = XMLUtil.getChildInt(element, "failedAttempts", 0);
				lockedOutUntilDate = XMLUtil.getChildDate(element, "lockedOutUntil");
			}
			catch (Exception e)
			{
				store.getLogger(getClass().getName()).debug(e);
			}
		}
		return new AdministratorMetaData(failedAttempts, lockedOutUntilDate);
	}

	/**
	 * With lockout on, each failure adds one, and reaching the limit sets the end time. Example:
	 * limit 3 and 60 s; the third failure at store time T locks until T + 60000, and the count
	 * stays 3 until an attempt after that time resets it.
	 */
	private void loginFailed(String adminUID, long currentDBTime, AdministratorMetaData metaData) throws StandardDataModelException,
			ObjectNotFoundException
	{
		if (allowedLoginAttempts > 0)
		{
			metaData.incrementFailedLoginAttempts();
			if (metaData.getFailedLoginAttempts() >= allowedLoginAttempts) metaData.setLockedOutUntil(new Date(currentDBTime + lockedOutTimeInMillis));
			saveMetaData(adminUID, metaData);
		}
	}

	/**
	 * Writes only when there is something to clear, so a clean account's data is not rewritten on
	 * every login.
	 */
	private void loginSucceeded(String adminUID, AdministratorMetaData metaData) throws StandardDataModelException, ObjectNotFoundException
	{
		if ((metaData.failedLoginAttempts > 0) || (metaData.lockedOutUntil != null))
		{
			metaData.reset();
			saveMetaData(adminUID, metaData);
		}
	}

	/**
	 * Stores the record under the same opaque key getMetaData reads, as a "metaData" element with
	 * failedAttempts and lockedOutUntil children.
	 */
	private void saveMetaData(String adminUID, AdministratorMetaData metaData) throws StandardDataModelException, ObjectNotFoundException
	{
		Element element = new Element("metaData");
		XMLUtil.setChild(element, "failedAttempts", metaData.getFailedLoginAttempts());
		XMLUtil.setChild(element, "lockedOutUntil", metaData.getLockedOutUntil());
		try
		{
			super.setOpaqueData(adminUID, "session.admin.metadata", XMLUtil.elementToString(element));
		}
		catch (IOException e)
		{
			throw new InternalDataModelException(e);
		}
	}

	/**
	 * In-memory copy of one administrator's login counters; nothing here is saved until
	 * saveMetaData is called.
	 */
	private class AdministratorMetaData
	{
		private int failedLoginAttempts;
		private Date lockedOutUntil;

		public AdministratorMetaData()
		{
		}

		public AdministratorMetaData(int failedLoginAttempts, Date lockedOutUntil)
		{
			this.failedLoginAttempts = failedLoginAttempts;
			this.lockedOutUntil = lockedOutUntil;
		}

		public int getFailedLoginAttempts()
		{
			return failedLoginAttempts;
		}

		public void incrementFailedLoginAttempts()
		{
			failedLoginAttempts += 1;
		}

		public Date getLockedOutUntil()
		{
			return lockedOutUntil;
		}

		public void setLockedOutUntil(Date lockedOutUntil)
		{
			this.lockedOutUntil = lockedOutUntil;
		}

		/**
		 * Strictly later than now: at the exact end time the account is no longer locked.
		 */
		public boolean isLockedOut(long currentDBTime)
		{
			return (lockedOutUntil != null) && (lockedOutUntil.getTime() > currentDBTime);
		}

		/**
		 * Clears both values in memory only; the caller decides whether to save.
		 */
		public void reset()
		{
			failedLoginAttempts = 0;
			lockedOutUntil = null;
		}
	}
}
