/*
 * Manages administrators and roles for the data model. It creates local, system and
 * directory-backed administrators and admin user groups, checks passwords and tokens, reads and
 * assigns rights and role assignments, and stores opaque per-administrator settings. Most methods
 * pass straight through to the inherited session object, whose overloads do the rights and
 * persistence work. A few build their results here from raw Hibernate SQL, such as the
 * role-with-rights listing and the local administrator map. initialize must run first, because it
 * captures the store's reference resolver, which later swaps external-reference context objects in
 * role assignments for the objects they point to.
 */
package com.novell.zenworks.datamodel.services.administrators;

import com.novell.zenworks.datamodel.DataModelUtil;
import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.InvalidRightsCategoryException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsAlreadyAssignedException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotAssignedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AdministratorRole;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.RightsCategory;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchToken;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.objects.administrators.AdministratorRoleAssignment;
import com.novell.zenworks.datamodel.objects.administrators.AdministratorUserGroup;
import com.novell.zenworks.datamodel.objects.administrators.RightsCategoryContextObjects;
import com.novell.zenworks.datamodel.objects.administrators.RightsCategoryContextUIDs;
import com.novell.zenworks.datamodel.objects.administrators.Role;
import com.novell.zenworks.datamodel.objects.administrators.RoleRights;
import com.novell.zenworks.datamodel.services.BasicAdminImpl;
import com.novell.zenworks.datamodel.services.BasicAdminService;
import com.novell.zenworks.datamodel.services.BasicService;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.services.DirectServiceStoreImpl;
import com.novell.zenworks.datamodel.services.ExternalReferenceResolver;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.LoginAccount;
import com.novell.zenworks.datamodel.session.hibernate.HibernateAdministratorSession;
import com.novell.zenworks.datamodel.session.hibernate.HibernateBasicSession;
import com.novell.zenworks.logger.MessageLogger;
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;

/**
 * Built on BasicAdminImpl, which supplies the generic create, get, update and search used here,
 * along with the store, configuration and session fields that are read but never declared in this
 * class.
 */
public class AdministratorAdminImpl extends BasicAdminImpl implements AdministratorAdminService 
{
    /**
     * Setting name under which getAdministratorSettings and setAdministratorSetting keep each
     * administrator's UI data, through the generic getSetting and setSetting pair.
     */
    private static final String USER_UI_SETTINGS = "default.admin.setting";
    /**
     * Key for the single nested depth setting; unlike USER_UI_SETTINGS, it is read and written
     * with no administrator UID.
     */
    private static final String NESTED_AD_DEPTH_SETTINGS_ID = "nestedADDepthSetting" ;
    /**
     * Assigned in initialize and used only by getReferencedObject, so it must be set before any
     * role assignment is resolved.
     */
    private ExternalReferenceResolver referenceResolver;
    
    // Used for the bulk caching of all local admins
    private static final String LOCAL_ADMINS_MAP_CACHE = "map.localadmins";
    /**
     * Key within the LOCAL_ADMINS_MAP_CACHE region; together the two names identify the one cached
     * map that getAllLocalAdmins fills and clearLocalAdminsMapInCache evicts.
     */
    private static final String LOCAL_ADMINS_MAP = "localadmins";

    /**
     * Fully qualified name of the SOAP service class paired with this service, returned as a plain
     * string rather than a class reference.
     */
    @Override
    public String getSoapServiceClass()
    {
        return "com.novell.zenworks.datamodel.soap.services.AdministratorSoapServiceImpl";
    }
    
    @Override
    public void initialize(String uid, ServiceStore store, Object initData[])
            throws StandardDataModelException
    {
        // Base initialization runs first, so the store field is in place before it is read on the
        // next line.
        super.initialize(uid, store, initData);
        // The resolver is captured once here and reused by every later external-reference lookup.
        referenceResolver = this.store.getReferenceResolver();
    }
    
    /**
     * Generic creation path. Administrators are refused because they need the password and
     * security handling in createAdministrator. Roles are forced under the role folder, whatever
     * parent the caller set.
     */
    @Override
    public ZENObject create(ZENObject obj) throws StandardDataModelException,
            ObjectNotFoundException, ObjectAlreadyExistsException
    {
        if (obj instanceof Administrator)
        {
            throw new DataModelUsageException("Use createAdministrator() to create administrators");
        }
        
        if (obj instanceof Role)
        {
            // For example, a Role passed with any parent UID ends up with parent "/~roles~", the
            // value of getRoleFolderPath.
            obj.setParentUID(getRoleFolderPath());
        }
        
        // Objects of other types go through the base create with their parent left as given.
        return super.create(obj);
    }
    
    @Override
    public String getRootPath()
    {
        // Fixed root path for this service's objects; roles use the separate path from
        // getRoleFolderPath.
        return "/~admins~";
    }
    
    /**
     * Creates a local administrator whose object name is the bare login name, placed under the
     * root UID. The password and the assignMySecurity flag are handed to the session, which does
     * the actual storing.
     */
    @Override
    public Administrator createAdministrator(String loginName, String fullName, String password,
            boolean assignMySecurity) throws StandardDataModelException,
            ObjectAlreadyExistsException
    {
        // The login name serves as both the object name and the loginName field, unlike the
        // directory variant below, where the object name also carries the realm.
        Administrator obj = new Administrator(loginName);
        obj.setParentUID(getRootUID());
        obj.setFullName(fullName);
        obj.setLoginName(loginName);
        
        try
		{
            session.createAdministrator(obj, password, assignMySecurity);
		}
        catch (ObjectNotFoundException e)
		{
            // somehow the rootUID, which really ought to exist, didn't
			throw new InternalDataModelException(e);
		}
        
        return obj;
    }
    
    /**
     * Like createAdministrator, but goes through the session's system-administrator path: no
     * parent UID is set here and no assignMySecurity flag is passed.
     */
    public Administrator createSystemAdministrator(String loginName, String fullName, String password) throws StandardDataModelException, ObjectAlreadyExistsException
    {
        Administrator obj = new Administrator(loginName);
        obj.setFullName(fullName);
        obj.setLoginName(loginName);
        
		session.createSystemAdministrator(obj, password);
        
        return obj;
    }
    
    /**
     * Creates an administrator backed by an external directory entry. The object name joins login
     * and realm, so login "admin" and realm "corp" give "admin@corp", while loginName keeps just
     * "admin" and the realm becomes the authoritative source name.
     */
    public Administrator createAdministrator(String refUID, String loginName, String fullName,
            String realmName, Map<String, Object> attrMap, boolean assignMySecurity)
            throws ObjectAlreadyExistsException, StandardDataModelException
    {
        Administrator obj = new Administrator(loginName + "@" + realmName);
        obj.setParentUID(getRootUID());
        obj.setReferenceUID(refUID);
        obj.setAuthoritativeSourceName(realmName);
        obj.setLoginName(loginName);
        obj.setFullName(fullName);
        // Directory attributes are attached to the object before the session stores it.
        obj.setAttributes(attrMap);
        
        try
		{
            // The password argument is null, so this call sets no password for the
            // directory-backed account.
            session.createAdministrator(obj, null, assignMySecurity);
		}
        catch (ObjectNotFoundException e)
		{
            // somehow the rootUID, which really ought to exist, didn't
			throw new InternalDataModelException(e);
		}
        
        return obj;
    }
    
    /**
     * Validation comes first. The new password is then written under the UID of the LoginAccount
     * that validatePassword returns, not under the login name, so a failed validation never
     * reaches setPassword.
     */
    @Override
    public void setPassword(String loginName, String oldPassword, String newPassword)
            throws ObjectNotFoundException, InvalidCredentialsException,
            StandardDataModelException
    {
        LoginAccount la = session.validatePassword(loginName, oldPassword);
        session.setPassword(la.getUID(), newPassword);
    }
    
    /**
     * Sets a password by administrator UID without checking the old one.
     */
    @Override
    public void setPassword(String adminUID, String newPassword) throws ObjectNotFoundException,
            StandardDataModelException
    {
        session.setPassword(adminUID, newPassword);
    }
    
    /**
     * Returns normally when validation passes and discards the LoginAccount, whereas
     * validateCredentialsEx returns it to the caller.
     */
    @Override
    public void validateCredentials(String loginName, String password)
            throws InvalidCredentialsException, StandardDataModelException
    {
        session.validatePassword(loginName, password);
    }

    @Override
    public LoginAccount validateCredentialsEx(String loginName, String password)
            throws InvalidCredentialsException, StandardDataModelException
    {
        return session.validatePassword(loginName, password);
    }

    @Override
    public LoginAccount validateCredentialsEx(ZenAuthenticationToken token)
            throws InvalidCredentialsException, StandardDataModelException
    {
        // Token variant: the session validates the authentication token instead of a login name
        // and password.
        return session.validateToken(token);
    }
    
    /**
     * Creates a directory-backed group named name@realm under the root UID, recording the
     * reference UID and the realm the same way as for directory administrators.
     */
    public AdministratorUserGroup createAdministratorUserGroup(String refUID, String name, String realmName)
            throws ObjectAlreadyExistsException, StandardDataModelException
    {
        AdministratorUserGroup obj = new AdministratorUserGroup(name + "@" + realmName);
        obj.setParentUID(getRootUID());
        obj.setReferenceUID(refUID);
        obj.setAuthoritativeSourceName(realmName);
        
        try
		{
        	// A missing root UID is treated as an internal fault, so callers only ever see
        	// ObjectAlreadyExistsException or StandardDataModelException.
        	session.createAdministratorUserGroup(obj);
		}
        catch (ObjectNotFoundException e)
		{
            // somehow the rootUID, which really ought to exist, didn't
			throw new InternalDataModelException(e);
		}
        
        return obj;
    }
    
    @Override
    public boolean hasRights(String uidOrLoginName, String objUID, String category, long rights)
            throws ObjectNotFoundException, StandardDataModelException
    {
        // if this throws an exception, we will propagate that exception
        return session.hasRights(uidOrLoginName, objUID, category, rights);
    }

    /**
     * The hasRights overloads differ only in how rights are expressed: a long bit value with a
     * category, a string with a category, or a single rights string holding both. The session
     * answers all of them.
     */
    @Override
    public boolean hasRights(String uidOrLoginName, String objUID, String category, String rights)
            throws ObjectNotFoundException, StandardDataModelException
    {
        return session.hasRights(uidOrLoginName, objUID, category, rights);
    }
    
    @Override
    public boolean hasRights(String uidOrLoginName, String objUID, String rightsString)
        throws ObjectNotFoundException, StandardDataModelException
    {
        return session.hasRights(uidOrLoginName, objUID, rightsString);
    }

    /**
     * The AtOrBelow overloads take the same three forms but delegate to the session's at-or-below
     * checks.
     */
    @Override
    public boolean hasRightsAtOrBelow(String uidOrLoginName, String objUID, String category,
            String rights) throws ObjectNotFoundException, StandardDataModelException
    {
        return session.hasRightsAtOrBelow(uidOrLoginName, objUID, category, rights);
    }

    @Override
    public boolean hasRightsAtOrBelow(String uidOrLoginName, String objUID, String category,
            long rights) throws ObjectNotFoundException, StandardDataModelException
    {
        return session.hasRightsAtOrBelow(uidOrLoginName, objUID, category, rights);
    }

    @Override
    public boolean hasRightsAtOrBelow(String uidOrLoginName, String objUID, String rightsStrings)
            throws ObjectNotFoundException, StandardDataModelException
    {
        return session.hasRightsAtOrBelow(uidOrLoginName, objUID, rightsStrings);
    }
    
    @Override
    public long getEffectiveRights(String uidOrLoginName, String objUID, String category)
            throws ObjectNotFoundException, StandardDataModelException
    {
        // Returns the session's computed rights value for one category on one object.
        return session.getEffectiveRights(uidOrLoginName, objUID, category);
    }
    
    /**
     * The getAdminRights family passes false to the session, and the getEffectiveAdminRights
     * family passes true with the same arguments; this flag is the only difference between the two
     * families.
     */
    @Override
    public Rights[] getAdminRights(String uidOrLoginName) throws StandardDataModelException,
            ObjectNotFoundException
    {        
        return session.getAdminRights(uidOrLoginName, false);
    }
    
    @Override
    public Rights[] getAdminRightsAtOrBelow(String uidOrLoginName, String startingAtUID,
            String category) throws StandardDataModelException, ObjectNotFoundException
    {
        return session.getAdminRightsAtOrBelow(uidOrLoginName, startingAtUID, category, false);
    }
    
    @Override
    public Rights[] getAdminRights(String uidOrLoginName, String category)
            throws StandardDataModelException, ObjectNotFoundException
    {
        return session.getAdminRights(uidOrLoginName, category, false);
    }
    
    
    @Override
    public Rights[] getEffectiveAdminRights(String uidOrLoginName) throws StandardDataModelException,
            ObjectNotFoundException
    {        
        // Same as getAdminRights(String), with the flag set to true.
        return session.getAdminRights(uidOrLoginName, true);
    }
    
    @Override
    public Rights[] getEffectiveAdminRightsAtOrBelow(String uidOrLoginName, String startingAtUID,
            String category) throws StandardDataModelException, ObjectNotFoundException
    {
        return session.getAdminRightsAtOrBelow(uidOrLoginName, startingAtUID, category, true);
    }
    
    @Override
    public Rights[] getEffectiveAdminRights(String uidOrLoginName, String category) throws StandardDataModelException,
            ObjectNotFoundException
    {
        return session.getAdminRights(uidOrLoginName, category, true);
    }
    
    @Override
    public Rights[] getRightsByCategory(String uidOrLoginName, String category)
            throws StandardDataModelException, ObjectNotFoundException
    {
        // Alias for the non-effective getAdminRights with a category, so both names return
        // identical results.
        return getAdminRights(uidOrLoginName, category);
    }
    
    @Override
    public RightsCategory[] getRightsCategories()
    {
        return session.getRightsCategories();
    }
    
    @Override
    public RightsCategory getRightsCategory(String key)
    {
        return session.getRightsCategory(key);
    }
    
    @Override
    public void assignAdminRights(String uidOrLoginName, Rights[] rights)
            throws StandardDataModelException, ObjectNotFoundException
    {
        // Assigning and clearing admin rights hand the whole array to the session in one call.
        session.assignAdminRights(uidOrLoginName, rights);
    }
    
    @Override
    public void clearAdminRights(String uidOrLoginName, Rights[] rights)
            throws StandardDataModelException, ObjectNotFoundException
    {
        session.clearAdminRights(uidOrLoginName, rights);
    }
    
    @Override
    public void assignRoleRights(String uidOrName, Rights[] rights) throws StandardDataModelException,
            ObjectNotFoundException
    {
        // Role rights are addressed by role UID or name, in the same way as admin rights are
        // addressed by UID or login name.
        session.assignRoleRights(uidOrName, rights);
    }
    
    @Override
    public void clearRoleRights(String uidOrName, Rights[] rights) throws StandardDataModelException,
            ObjectNotFoundException
    {
        session.clearRoleRights(uidOrName, rights);
    }
    
    @Override
    public Rights[] getRoleRights(String uidOrName) throws StandardDataModelException,
            ObjectNotFoundException
    {
        return session.getRoleRights(uidOrName);
    }
    
    @Override
    public Rights[] getRoleRights(String uidOrName, String category)
            throws StandardDataModelException, ObjectNotFoundException
    {
        return session.getRoleRights(uidOrName, category);
    }
    
    /**
     * Lists every role with its rights from a single SQL query. The query left-joins the rights
     * table, so a role with no rights still yields one row. Rows are grouped by role UID in a
     * LinkedHashMap, which keeps the name order from the query. Returns null, not an empty array,
     * when no rows come back.
     */
    @Override
    public RoleRights[] getRoles() throws StandardDataModelException
    {
        List<RoleRights> ret = null;
        // The first four columns of each row are category, component, rights and mask, followed by
        // the basic object columns under alias "o". This order must match the offset of 4 given to
        // buildBasicObject and the cols indexes used below.
        String select = "select br.category, br.component, br.rights, br.mask, "
                + ((HibernateBasicSession)session).getBasicInfoSQLSelectString("o")
                + " from zRole r inner join zZENObject o on r.ZUID=o.ZUID left join zBasicRight br on r.ZUID=br.roleUID order by o.Name";
        
        HibernateSession s = session.getHibernateSession();
        try
        {
            // brMap maps each role UID to its rights list, and objList holds each role's basic
            // object once, in first-seen order, for the output pass.
            Map<String,List<BasicRight>> brMap = new LinkedHashMap<String,List<BasicRight>>();
            List<BasicObject> objList = new ArrayList<BasicObject>();

            Query q = s.getSession().createSQLQuery(select);
            
            List l = q.list();
            
            for (Iterator iter = l.iterator(); iter.hasNext();)
            {
                Object item = iter.next();
                Object[] cols = (Object[]) item;
                
                // the first four columns hold the right, the basic object columns follow
                BasicObject obj = ((HibernateBasicSession)session).buildBasicObject(cols, 4);
                
                // For example, a role with two rights arrives as two rows: the first row creates
                // the list and records the object, and the second only appends a right.
                List<BasicRight> rights = brMap.get(obj.getUID());
                if (rights == null)
                {
                    rights = new ArrayList<BasicRight>();
                    brMap.put(obj.getUID(), rights);
                    objList.add(obj);
                }
                
                // a role without rights comes back with null right columns from the left join
                if (cols[0] != null)
                {
                    BasicRight br = new BasicRight((String) cols[0], (String) cols[1],
                            ((Number) cols[2]).longValue(), ((Number) cols[3]).longValue());
                    rights.add(br);
                }   
            }

            // Each grouped list is converted to the session's Rights form; a role with no rights
            // passes an empty array to the conversion.
            ret = new ArrayList<RoleRights>(brMap.size());
            for (Iterator<BasicObject> iter = objList.iterator(); iter.hasNext();)
            {
                BasicObject obj = iter.next();
                List<BasicRight> rightsList = brMap.get(obj.getUID());
                Rights[] rightsArray = ((HibernateAdministratorSession)session).convertBasicRightArray(rightsList
                                .toArray(new BasicRight[rightsList.size()]), null);
                RoleRights rr = new RoleRights(obj, rightsArray);
                ret.add(rr);
            }
        }
        catch (HibernateException e)
        {
            // If handleException returns without throwing, ret is still null and the method
            // returns null.
            s.handleException(e);
        }
        finally
        {
            // The Hibernate session is closed on every path, including after an exception.
            s.close();
        }
        return (ret == null || ret.size() == 0) ? null : ret.toArray(new RoleRights[ret.size()]);
    }
    
    @Override
    public String getRoleFolderPath()
    {
        // Fixed path that create() assigns as the parent of every Role.
        return "/~roles~";
    }
    
    @Override
    public AdministratorRoleAssignment getRoleAssignment(String uidOrLoginName, String roleName)
            throws StandardDataModelException, ObjectNotFoundException
    {
        // Fetches one assignment from the session, then replaces resolvable external-reference
        // context objects with the objects they stand for.
        AdministratorRoleAssignment ara = session.getRoleAssignment(uidOrLoginName, roleName);
        return resolveContexts(ara);
    }
    
    @Override
    public AdministratorRoleAssignment[] getRoleAdminAssignments(String roleName)
            throws StandardDataModelException, ObjectNotFoundException
    {
        // Same resolution, applied through the array form of resolveContexts, which rewrites each
        // element in place.
        AdministratorRoleAssignment[] aras = session.getRoleAdminAssignments(roleName);
        return resolveContexts(aras);
    }
    
    @Override
    public AdministratorRoleAssignment[] getRoleAssignments(String uidOrLoginName)
            throws StandardDataModelException, ObjectNotFoundException
    {
        AdministratorRoleAssignment[] aras = session.getRoleAssignments(uidOrLoginName);
        return resolveContexts(aras);
    }
    
    @Override
    public Administrator[] getAssignedAdministrators(String roleUID) throws StandardDataModelException, ObjectNotFoundException
    {
        return session.getAssignedAdministrators(roleUID);
    }
    
    @Override
    public Administrator[] getAllAdministrators() throws StandardDataModelException, ObjectNotFoundException
    {
        // Returns whatever the session finds, with no filtering or resolution applied here.
        return session.getAllAdministrators();
    }
    
    @Override
    public void assignAssignedRightsForAdmin(String uidOrLoginName, AssignedRight[] rights) throws ObjectNotFoundException, StandardDataModelException
    {
        session.assignAssignedRightsForAdmin(uidOrLoginName, rights);        
    }
    
    @Override
    public BasicObject[] getAssignedRoles(String uidOrLoginName) throws StandardDataModelException,
            ObjectNotFoundException
    {
        return session.getAssignedRoles(uidOrLoginName);
    }
    
    @Override
    public void assignRole(String uidOrLoginName, String path)
            throws StandardDataModelException, ObjectNotFoundException, ObjectsAlreadyAssignedException
    {
        // Role assignment, removal and context setting are delegated unchanged. Which exception
        // signals a duplicate or missing assignment is decided by the session.
        session.assignRole(uidOrLoginName, path);
    }
    
    @Override
    public void removeRoleAssignment(String uidOrLoginName, String path)
            throws StandardDataModelException, ObjectNotFoundException, ObjectsNotAssignedException
    {
        session.removeRoleAssignment(uidOrLoginName, path);
    }
    
    @Override
    public void setAllRoleContexts(String uidOrLoginName, String path,
            RightsCategoryContextUIDs[] contexts) throws StandardDataModelException,
            ObjectNotFoundException, InvalidRightsCategoryException
    {
        session.setAllRoleContexts(uidOrLoginName, path, contexts);
    }
    
    @Override
    public void setRoleContexts(String uidOrLoginName, String path,
            RightsCategoryContextUIDs context) throws StandardDataModelException,
            ObjectNotFoundException, InvalidRightsCategoryException
    {
        session.setRoleContexts(uidOrLoginName, path, context);
    }

    /**
     * Names the rights component that governs an object. For a complex GUID it is always "Users",
     * with no lookup; otherwise it is read from the definition of the object found through
     * getBasicInformation.
     */
    @DataModelSoap( ignore = true)
    public String getPrimaryRightsComponent(String uidOrPath) throws StandardDataModelException, ObjectNotFoundException
    {
        String rightsComponent;
        if (ComplexGUID.isComplexGUID(uidOrPath, store.getResourceManager()))
        {
            rightsComponent = "Users";
        }
        else
        {
            BasicObjectInformation objInfo = session.getBasicInformation(uidOrPath);
            rightsComponent = objInfo.getDefinition().getRightsComponent();
        }
        
        return rightsComponent;
    }
    
    @Override
    @DataModelSoap( ignore = true)
    public String getPrimaryRightsComponentByType(String type, String subType)
            throws StandardDataModelException, ObjectNotFoundException
    {
        String rightsComponent;
        // Reads the component from the configured object definition for the type and subtype; no
        // object instance is looked up.
        rightsComponent = configuration.getObjectDefinition(type, subType).getRightsComponent();
        return rightsComponent;
    }
    
    
    /**
     * Builds a "component.bit" string for create/delete checks. If the type's component were C, a
     * folder type gives "C.1024", a group type "C.64" and any other type "C.8". The folder test
     * runs before the group test, so a type matching both gets the folder value.
     */
    @Override
    @DataModelSoap( ignore = true)
    public String getCreateDeleteRightsStringByType(String type, String subType)
            throws StandardDataModelException, ObjectNotFoundException
    {
        String primaryRightsComponent = getPrimaryRightsComponentByType(type, subType);
        String rightsString;
        
        // folders, groups and other objects each use their own rights bit
        if (DataModelUtil.isFolderType(type))
        {
            rightsString = primaryRightsComponent + "." + 1024L;
        }
        else if (DataModelUtil.isGroupType(type))
        {
            rightsString = primaryRightsComponent + "." + 64L;
        }
        else
        {
            rightsString = primaryRightsComponent + "." + 8L;
        }
        return rightsString;
    }
    
    /**
     * Same string form for modify checks: 512 for folders, 32 for groups and 4 otherwise, with the
     * same order of tests.
     */
    @Override
    @DataModelSoap( ignore = true)
    public String getModifyRightsStringByType(String type, String subType)
            throws StandardDataModelException, ObjectNotFoundException
    {
        String primaryRightsComponent = getPrimaryRightsComponentByType(type, subType);
        String rightsString;

        // folders, groups and other objects each use their own rights bit
        if (DataModelUtil.isFolderType(type))
        {
            rightsString = primaryRightsComponent + "." + 512L;
        }
        else if (DataModelUtil.isGroupType(type))
        {
            rightsString = primaryRightsComponent + "." + 32L;
        }
        else
        {
            rightsString = primaryRightsComponent + "." + 4L;
        }
        return rightsString;
    }    
    

    
    public void updateAdministratorRole(AdministratorRole obj) throws StandardDataModelException, ObjectNotFoundException
    {
    }
    
    @Override
    public String getAdministratorSettings(String uidOrLoginName) throws ObjectNotFoundException,
            StandardDataModelException
    {
        // Reads UI settings through getSetting under the fixed USER_UI_SETTINGS name.
        return getSetting(uidOrLoginName, USER_UI_SETTINGS);
    }
    
    @Override
    public void setAdministratorSetting(String uidOrLoginName, String opaqueData)
            throws ObjectNotFoundException, StandardDataModelException
    {
        setSetting(uidOrLoginName, USER_UI_SETTINGS, opaqueData);
    }
    
    @Override
    public String getSetting(String uidOrLoginName, String settingName) throws ObjectNotFoundException, StandardDataModelException
    {
       
        // Settings are opaque strings stored by the session per administrator under a setting
        // name; this layer neither parses nor validates them.
        return session.getOpaqueData(uidOrLoginName, settingName);
    }
    
    @Override
    public void setSetting(String uidOrLoginName, String settingName, String data)
            throws ObjectNotFoundException, StandardDataModelException
    {
        session.setOpaqueData(uidOrLoginName, settingName, data);
    }
    
    /**
     * Records the last nag time on an administrator; a null time means the store's system time is
     * used instead. The object is loaded, checked to be an Administrator, changed and saved with
     * update, so a UID that is not an administrator raises DataModelUsageException before anything
     * is saved.
     */
    public void adminWasNagged(String adminUID, Calendar lastNagTime) throws StandardDataModelException, ObjectNotFoundException
    {
        ZENObject obj = get(adminUID);
        if (!(obj instanceof Administrator))
        {
            throw new DataModelUsageException("Object "+obj.getPath()+" is not an administrator");
        }
        
        if (lastNagTime == null)
        {
            ((Administrator)obj).setLastNagTime(store.getSystemTime());
        }
        else
        {
            ((Administrator)obj).setLastNagTime(lastNagTime);
        }
        // The change only persists through this update call; setLastNagTime alone changes just the
        // loaded object.
        update(obj);
    }

    /**
     * Equivalent to the two-argument form called with a null time.
     */
    @Override
    public void adminWasNagged(String adminUID) throws StandardDataModelException, ObjectNotFoundException
    {
        ZENObject obj = get(adminUID);
        if (!(obj instanceof Administrator))
        {
            throw new DataModelUsageException("Object "+obj.getPath()+" is not an administrator");
        }
        
        ((Administrator)obj).setLastNagTime(store.getSystemTime());
        update(obj);
    }
    
    /**
     * Applies the same type check, then returns the stored time without changing anything.
     */
    @Override
    public Calendar getLastNagTime(String adminUID) throws StandardDataModelException, ObjectNotFoundException
    {
        ZENObject obj = get(adminUID);
        if (!(obj instanceof Administrator))
        {
            throw new DataModelUsageException("Object "+obj.getPath()+" is not an administrator");
        }
        
        return ((Administrator)obj).getLastNagTime();
    }
    
    @Override
    public String getAdministratorLoginName(String adminUID) throws StandardDataModelException, ObjectNotFoundException
    {
        // Applies the same Administrator check before reading the login name.
        ZENObject obj = get(adminUID);
        if (!(obj instanceof Administrator))
        {
            throw new DataModelUsageException("Object "+obj.getPath()+" is not an administrator");
        }
        return ((Administrator)obj).getLoginName();
    }
    
    /**
     * Loads every administrator flagged as a super administrator and copies the query results into
     * an array; with no matches, the array has length zero.
     */
    public Administrator[] getSuperAdministrators() throws StandardDataModelException, ObjectNotFoundException
    {
        Administrator[] ret = null;
        List results = session.simpleQuery("from Administrator where superAdministrator = ?", Boolean.valueOf(true));
        ret = new Administrator[results.size()];
        for (int i=0; i<ret.length; i++)
        {
            ret[i] = (Administrator)results.get(i);
        }
        return ret;
    }
    
    private AdministratorRole modifyRole(AdministratorRole role) throws StandardDataModelException
    {
        return role;
    }
    
    private AdministratorRole[] modifyRoles(AdministratorRole[] roles) throws StandardDataModelException
    {
        if (roles != null)
        {
            for (int i=0; i<roles.length; i++)
            {
                modifyRole(roles[i]);
            }
        }
        return roles;
    }
    
    /**
     * Resolves an "External Reference" object to the object it stands for. Returns null when the
     * type is not an external reference, when the resolver gives no UID, or when the owning
     * service is not a BasicAdminService. Callers treat null as "keep the original".
     */
    private BasicObject getReferencedObject(BasicObject obj) throws ObjectNotFoundException, StandardDataModelException
    {
        
        if (obj.getPrimaryType().equals("External Reference"))
        {
            // this is external reference
            String resolvedUID = referenceResolver.resolveReferenceUID(obj.getUID());
            if (resolvedUID != null)
            {
                // needs to make sure this really exists by getting this object from resolved service
                BasicService bs = store.getServiceForObject(resolvedUID);
                if (bs instanceof BasicAdminService)
                {
                    obj = ((BasicAdminService)bs).getBasicObject(resolvedUID);
                    return obj;
                }
            }
        }
        
        return null;
    }
    
    /**
     * Resolves each assignment and stores the result back into the same array; a null array is
     * returned as null.
     */
    private AdministratorRoleAssignment[] resolveContexts(AdministratorRoleAssignment[] objs) throws StandardDataModelException, ObjectNotFoundException
    {
        if (objs != null)
        {
            for (int i=0; i<objs.length; i++)
            {
                objs[i] = resolveContexts(objs[i]);
            }
        }
        return objs;
    }
    
    /**
     * Walks each category context's assigned objects and swaps every external reference for its
     * resolved object in the same array slot, leaving references that cannot be resolved as they
     * are. The same assignment object is returned, changed in place.
     */
    private AdministratorRoleAssignment resolveContexts(AdministratorRoleAssignment obj) throws StandardDataModelException, ObjectNotFoundException
    {
        RightsCategoryContextObjects[] roContexts = obj.getCategoryContexts();
        if (roContexts != null)
        {
            for (int i=0; i<roContexts.length; i++)
            {
                BasicObject[] basicObjects = roContexts[i].getAssignedContextObjects();
                if (basicObjects != null)
                {
                    for (int j=0; j<basicObjects.length; j++)
                    {
                        if (basicObjects[j].getPrimaryType().equals("External Reference"))
                        {
                            // this is external reference
                            BasicObject refObj = getReferencedObject(basicObjects[j]);
                            if (refObj != null)
                            {
                                basicObjects[j] = refObj;
                            }
                        }
                    }
                }
                
            }
        }
        
        return obj;
    }
    /**
     * Reads the single nested depth value; a missing target object is reported as
     * InternalDataModelException rather than ObjectNotFoundException.
     */
    @Override
    public String getNestedADSettingData() throws StandardDataModelException
    {
        String data = null;
        try{
            data = session.getOpaqueData(NESTED_AD_DEPTH_SETTINGS_ID); 
        }
        catch (ObjectNotFoundException e) {
            throw new InternalDataModelException("object not found." , e);
        }
        return data ;
    }

    /**
     * Writes the nested depth value, applying the same exception mapping as the getter.
     */
    @Override
    public void setNestedADSettingData(String depthData) throws StandardDataModelException
    {
        try {
            session.setOpaqueData(NESTED_AD_DEPTH_SETTINGS_ID, depthData) ;
            return;
        }catch (ObjectNotFoundException e) {
            throw new InternalDataModelException("object not found." , e);
        }
    }

    /**
     * Looks up the UIDs of existing admin user groups that carry the given reference UID and
     * creates nothing. Returns null when the query returns null or finds no match.
     */
    @Override
    public String[] createAdministratorUserGroup(String referenceUID)  throws StandardDataModelException, ObjectNotFoundException
    {
        String[] zuid = null ;
        try{
            List uidList = session.simpleQuery("select admin.UID from AdministratorUserGroup admin where admin.ReferenceUID = ?", referenceUID);
            if ( (uidList==null) || (uidList.size() == 0) ){
                return zuid ;
            }
            // Removes one null entry, if present, so that the array is sized to the remaining UIDs
            // before the copy.
            uidList.remove(null);
            zuid = new String[uidList.size()];
            for (int i=0; i < uidList.size(); i++) {
                zuid[i] = (String)uidList.get(i);
            }
            return zuid;
        } catch (InternalDataModelException ide){
             throw ide;
        }
    }
    
    /**
     * Turns off the modify flag on the caller's own options object before the base search, so the
     * caller sees that change afterwards.
     */
    @Override
    public SearchToken search(String objectUID, SearchOptions options) throws ObjectNotFoundException, StandardDataModelException
    {
        options.setNeedModify(false);
        return super.search(objectUID, options);
    }

    @Override
    public String[] getUnAssignableRoles(String uuidOrLoginName) throws StandardDataModelException,
            ObjectNotFoundException
    {
        return session.getUnAssignableRoles(uuidOrLoginName);
    }

    /**
     * True only when the administrator has fullRight on vlUID and on every non-null folder the
     * session reports for it. The first folder lacking the right makes the result false. Without
     * the right on vlUID, the folders are never checked, and a null folder list counts as success.
     */
    @Override
    public boolean hasFullVLRights(String uuidOrLoginName, String vlUID, String fullRight)
            throws ObjectNotFoundException, StandardDataModelException
    {
        // first check if have VL rights
        if (hasRights(uuidOrLoginName, vlUID, fullRight))
        {
            // check if have VL Folder Rights
            BasicObjectInformation[] vlFolderList = session.getBasicInformation(vlUID,
                    null, "Folder", true);
            if (null != vlFolderList)
            {                
                for (BasicObjectInformation vlFolder : vlFolderList)
                {
                    if (null != vlFolder)
                    {                      
                        BasicObject basicObj = vlFolder.getBasicObject();
                        if (null != basicObj)
                        {   
                            if (!hasRights(uuidOrLoginName, basicObj.getUID(), fullRight))
                            {                               
                                return false;
                            }                            
                        }
                    }
                }
                // returns true if all the VL folders have got the full rights
                return true;   
            }
            return true;
        }
        return false;
    }

    /**
     * Finds an administrator from "login" or "login@realm". Only the first "@" splits, so "a@b@c"
     * gives login "a" and realm "b@c". Without a realm, it matches on login name alone and takes
     * the first result. When nothing matches, a default-constructed Administrator is returned, not
     * null.
     */
    @Override
    public Administrator getInvokingUserObject(String loginName_domainName) throws StandardDataModelException
    {
        Administrator obj = new Administrator() ;
        String realm = null;
        // A null argument is treated as an empty string, so the split below never sees null.
        loginName_domainName = (loginName_domainName!=null) ? loginName_domainName : "" ;
        String loginName = loginName_domainName; 
        String[] values = loginName_domainName.split("@", 2);
        if (values.length > 1)
        {
            loginName = values[0];
            realm = values[1];
        }
        
        String select;
        Object params;
        if (realm == null)
        {
            select = "from Administrator a where a.LoginName=?";
            params = new String[] {loginName};
        }
        else
        {
            select = "from Administrator a where a.LoginName=? and a.AuthoritativeSourceName=?";
            params = new String[] {loginName, realm};
        }
        
        try 
        {
            List results = session.simpleQuery(select, params);
            if ((null!= results) && (results.size() > 0))
            {
                obj = (Administrator)results.get(0);
            }
        }
        catch (InternalDataModelException e)
        {
            obj = null;
            throw e;
        }
        return obj;        
    }
    
    /**
     * Returns local administrators, those with no reference UID, keyed by UID. The map comes from
     * the shared all-users cache when present, and is otherwise built from SQL and cached. Entries
     * carry only the UID and the full name.
     */
    @Override
    @SuppressWarnings("unchecked")
	public HashMap<String, ZENObject> getAllLocalAdmins() throws StandardDataModelException
    {
    	// Check if the map is already present in the Cache
		HashMap<String, ZENObject> objectMap = (HashMap<String, ZENObject>) DirectServiceStoreImpl
				.getAllUsersCache().get(LOCAL_ADMINS_MAP_CACHE,
						LOCAL_ADMINS_MAP);
		if (objectMap != null)
			return objectMap;
		
		// If not, fetch the local admins and send them back
		HibernateSession s = session.getHibernateSession();
		objectMap = new HashMap<String, ZENObject>();
		try 
		{
			Query q = s
					.getSession()
					.createSQLQuery("select  ZUID, FullName from zAdministrator   where ReferenceUID is null ");

			List l = q.list();
			if(null != l && ! l.isEmpty())
			{
				Administrator admin = null;
				for (Iterator iter = l.iterator(); iter.hasNext();) {

					Object item = iter.next();
					Object[] cols = (Object[]) item;
					admin = new Administrator();
					// DataModelUtil.toUID turns the raw ZUID column into the UID string used both
					// on the object and as the map key.
					String uid = DataModelUtil.toUID(cols[0]);
					admin.setUID(uid);
					admin.setFullName((String) cols[1]);
					objectMap.put(uid, admin);
				}
			}
			//put the list in the cache
			DirectServiceStoreImpl.getAllUsersCache().put(LOCAL_ADMINS_MAP_CACHE,
					LOCAL_ADMINS_MAP, objectMap);
		}
		catch (Exception e ) {
			// Any failure in the query or the cache put is logged at debug level and rethrown as
			// InternalDataModelException, and nothing is cached.
			MessageLogger.debug("AdministratorAdminImpl.getAllLocalAdmins , exception occured :  "+e.getMessage(), e);
			throw new InternalDataModelException("AdministratorAdminImpl.getAllLocalAdmins , exception occured :  "+e.getMessage(), e);
        }
		finally
		{
			if (s != null)
	            s.close();	
		}
        return objectMap;
    }

	/**
	 * Evicts the cached map, so the next getAllLocalAdmins call queries the database again and
	 * picks up added or removed local administrators.
	 */
	@Override
	public void clearLocalAdminsMapInCache() throws StandardDataModelException 
	{
		DirectServiceStoreImpl.getAllUsersCache().evict(LOCAL_ADMINS_MAP_CACHE, LOCAL_ADMINS_MAP);
		
	}
}
