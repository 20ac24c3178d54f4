package com.novell.zenworks.datamodel.services.administrators;

import com.novell.zenworks.datamodel.configuration.DataModelSoap;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.InvalidRightsCategoryException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.ObjectsAlreadyAssignedException;
import com.novell.zenworks.datamodel.exceptions.ObjectsNotAssignedException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.RightsCategory;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.objects.administrators.AdministratorRoleAssignment;
import com.novell.zenworks.datamodel.objects.administrators.RightsCategoryContextUIDs;
import com.novell.zenworks.datamodel.objects.administrators.RoleRights;
import com.novell.zenworks.datamodel.services.BasicAdminService;
import com.novell.zenworks.datamodel.session.LoginAccount;
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Methods marked with DataModelSoap ignore = true are flagged differently from the rest of this
 * interface for DataModelSoap.
 */
public interface AdministratorAdminService extends BasicAdminService
{
    /**
     * Throws ObjectAlreadyExistsException when the administrator being created already exists.
     */
    Administrator createAdministrator(String fullName, String guid,
			String loginName, boolean enabled) throws ObjectAlreadyExistsException, StandardDataModelException;

    /**
     * This overload and the next one differ only in the type of the fourth parameter: a long
     * rights value here, a category name below. DataModelSoap gives each a distinct operation
     * name.
     */
    @DataModelSoap(operationName = "hasRightsByComponent")
    boolean hasRights(String adminName, String serviceName, String componentName, long rights)
        throws ObjectNotFoundException, StandardDataModelException;
    
    /**
     * Checks by rights category name rather than by a rights value. The operation name keeps it
     * apart from the overload above.
     */
    @DataModelSoap(operationName = "hasRightsByCategory")
    boolean hasRights(String adminName, String serviceName, String componentName, String category)
        throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Takes no rights or category at all. Unlike the two overloads above, it carries no
     * DataModelSoap operation name.
     */
    boolean hasRights(String adminName, String serviceName, String componentName)
        throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Returns <code>true</code> if the administrator has all of the following rights on the object
     *     <code>VIEW_RIGHTS</code>, <code>GRANT_RIGHTS</code>, <code>MODIFY</code>, <code>CREATE_DELETE</code>
     * 
     * @param adminName the administrator to check for the necessary rights
     * @param serviceName the service the object belongs to
     * @param componentName the object to check rights against
     * @return true if the administrator has the necessary rights on the object 
     * @throws ObjectNotFoundException 
     * @throws StandardDataModelException
     */
    boolean hasFullVLRights(String adminName, String serviceName, String componentName)
        throws ObjectNotFoundException, StandardDataModelException;

    /**
     * Returns true if the administrator has rights at or below the specified zone.
     * 
     * @param adminName the administrator to check for the necessary rights
     * @param serviceName the service the object belongs to
     * @param componentName the object to check rights against
     * @param rights the rights being checked
     * @return Returns true if the administrator has rights at or below the specified zone.
     * @throws ObjectNotFoundException 
     * @throws StandardDataModelException
     */
    @DataModelSoap(ignore = true)
    boolean hasRightsAtOrBelow(String adminName, String serviceName, String componentName, long rights)
    	throws ObjectNotFoundException, StandardDataModelException;
    
    /**
     * Returns true if the administrator has rights at or below the specified zone.
     * 
     * @param adminName the administrator to check for the necessary rights
     * @param serviceName the service the object belongs to
     * @param componentName the object to check rights against
     * @param category rights category being checked
     * @return Returns true if the administrator has rights at or below the specified zone.
     * @throws ObjectNotFoundException 
     * @throws StandardDataModelException
     */
    @DataModelSoap(ignore = true)
    boolean hasRightsAtOrBelow(String adminName, String serviceName, String componentName, String category)
        throws ObjectNotFoundException, StandardDataModelException;

    
    /**
     * Returns true if the administrator has any rights within or below the specified zone; no specific rights are passed.
     * 
     * @param adminName the administrator to check for the necessary rights
     * @param serviceName the service the object belongs to
     * @param componentName the object to check rights against
     * @return Returns true if the administrator has rights within or below the specified zone.
     * @throws ObjectNotFoundException 
     * @throws StandardDataModelException
     */
    @DataModelSoap(ignore = true)
    boolean hasRightsAtOrBelow(String adminName, String serviceName, String componentName)
        throws ObjectNotFoundException, StandardDataModelException;
    
	/**
	 * Takes a rights UID rather than an administrator name and returns a long, unlike the boolean
	 * hasRights checks.
	 */
	@DataModelSoap(ignore = true)
	long getEffectiveRights(String rightsUID, String serviceName, String component)
		throws ObjectNotFoundException, StandardDataModelException;

	/** This method will lookup the default rights component name given the objectType
	 * that is exposed in the API.
	 * 
	 * @param serviceName		The name of the service requesting the rights component name
	 * @param objectType			the type of object to get the default rights component name from
	 * 
	 * @return		The default rights component name
	 * */
	@DataModelSoap(ignore = true)
	String getPrimaryRightsComponentByType(String serviceName, String objectType)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Returns a dot delimited string of attributes allowed for the given object type
	 * for the create/delete rights component.
	 * @param serviceName the service the object type belongs to
	 * @param type the type of objects to be configured
	 * @return the delimited string of non-enumerated attributes
	 */
	@DataModelSoap(ignore = true)
	String getCreateDeleteRightsStringByType (String serviceName, String type)
		throws StandardDataModelException, ObjectNotFoundException;
	
	/**
	 * Same parameters and exceptions as getCreateDeleteRightsStringByType above, but for the
	 * modify rights.
	 */
	@DataModelSoap(ignore = true)
	String getModifyRightsStringByType (String serviceName, String type)
		throws StandardDataModelException, ObjectNotFoundException;
	
	/**
	 * Returns a list of Rights categories ranked by priority.
	 */
	RightsCategory[] getRightsCategories();
	
	/**
	 * Returns the rights category object related to the supplied category name.
	 * @param categoryName name of the category
	 * @return instance of rightsCategory containing the category name and rights that belong to category
	 */
	RightsCategory getRightsCategory(String categoryName);
	
	/**
	 * Returns an array of Rights objects belonging to a given administrator object
	 */
	@DataModelSoap(ignore = true)
	Rights[] getAdminRights(String adminName) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Returns an array of Rights objects belonging to a given administrator object
	 * and service
	 */
	Rights[] getAdminRights(String adminName, String serviceName) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Returns an array of Rights (for the selected admin) for the selected category
	 * 
	 * @param adminName administrator object to retrieve rights
	 * @param categoryName name of the category for which rights are requested
	 * @exception ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @return Rights array containing rights from the selected category
	 */
	Rights[] getRightsByCategory(String adminName,String categoryName) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Returns an array of Rights objects belonging to a given service that
	 * apply to a container (or its subcontainers).  If adminName refers
	 * to a user, the rights may have been assigned directly to the user or
	 * to groups that the user belongs to.  This method uses the specified containerName.
	 *
	 */
	Rights[] getAdminRightsAtOrBelow(String adminName, String serviceName, String containerName)
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Add Rights objects to a given Administrator object
	 *
	 */
	void assignAdminRights(String uid, Rights[] rights) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Clear Rights objects from a given Administrator object
	 *
	 */
	void clearAdminRights(String uid, Rights[] rights) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Returns an array of the status of Rights objects belonging to a given
	 * administrator object.  The inherited field of the BasicRightStatus object
	 * will be true if the right was inherited from a user group.
	 */
	@DataModelSoap(ignore = true)
	Rights[] getEffectiveAdminRights(String adminName) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Returns an array of the status of Rights objects belonging to a given
	 * administrator object and service. The inherited field of the BasicRightStatus object
	 * will be true if the right was inherited from a user group and the assigned field will be
	 * true if the users has been assigned the right and false if it is inherited.
	 */
	Rights[] getEffectiveAdminRights(String adminName, String serviceName) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Returns an array containing the status of Rights objects belonging to a given
	 * administrator or user group object.
	 * <p>
	 * If adminName refers
	 * to a user, the rights may have been assigned directly to the user or
	 * to groups that the user belongs to.
	 * <p>
	 * The method will not return any rights for containers where the admin
	 * does not have any rights
	 * <p>
	 * If a right at a given container is present for both inherited and assigned the inherited field will be false.
	 *
	 * @param adminName - either a user or user group name
	 * @param serviceName - the service to match against for finding rights
	 * @param objName 		 - the name of the user object in context
	 * */
	Rights[] getEffectiveAdminRightsAtOrBelow(String adminName, String serviceName, String objName) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Retrieves role rights objects belonging to a given role
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @param roleName name belonging to role object
	 * @return a list of role rights
	 * */
	@DataModelSoap(ignore = true)
	Rights[] getRoleRights(String roleName) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Retrieves role rights objects belonging to a given role for a service
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @param roleName name belonging to role object
	 * @return a list of role rights
	 * */
	Rights[] getRoleRights(String roleName, String serviceName) throws StandardDataModelException, ObjectNotFoundException;
	
	/**
	 * This method assigns the rights passed to the roleObj passed in
	 * */
	void assignRoleRights(String roleName, Rights[] rights) throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * This method removes the rights passed to the roleObj passed in
	 * */
	void clearRoleRights(String roleName, Rights[] rights) throws StandardDataModelException, ObjectNotFoundException;
	
	//Role Assignments and Role Object Retrievers
	/**
	 * This method returns all the RoleRights objects currently in the DB.
	 * This method will only return 1 object for each Role.  It will never
	 * return more.  So, if role a has rights at 5 containers, then RoleRights
	 * for role a will have an array with the 5 assigned rights.
	 *
	 * @exception StandardDataModelException
	 * @return RoleRights[]
	 */
	RoleRights[] getRoles()
	throws StandardDataModelException;

	/**
	 * Retrieves the absolute path of the role folder.
	 * @return the role folder path
	 **/
	String getRoleFolderPath();

	/**
	 * This method returns all the AdministratorRoleAssignment objects
	 * for a particular Administrator.
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @param name the dn identifying the Administrator object as received by getInvokingUserObject
	 * @return AdministratorRoleAssignment[] all the AdministratorRoleAssignment objects 
	 * 
	 * @throws StandardDataModelException
	 */
	AdministratorRoleAssignment[] getRoleAssignments(String name)
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * This method returns the AdministratorRoleAssignment for a particular 
	 * Administrator and role.
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @param name the dn identifying the Administrator object as received by getInvokingUserObject
	 * @param role the role for which we want this assignment
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 * @return AdministratorRoleAssignment for the admin and role passed in or null of none exists
	 */
	AdministratorRoleAssignment getRoleAssignment(String name, String role)
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * This method returns all the AdministratorAssignment objects
	 * for a particular Role.
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @param roleName the role name for assignments
	 * @return AdministratorRoleAssignment[] all the AdministratorAssignment objects 
	 * 
	 * @throws StandardDataModelException
	 */
	AdministratorRoleAssignment[] getRoleAdminAssignments(String roleName)
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * This method returns an array of the administrators
	 * given a particular role name.
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @param	roleName The Role object's name to find all assigned admins for
	 * */
	Administrator[] getAssignedAdministrators(String roleName)
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * This method returns an array of the roles
	 * given a particular administrator.
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * */
	BasicObject[] getAssignedRoles(String name)
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * This method assigns a role to a given administrator
	 * @throws ObjectsAlreadyAssignedException
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 * */
	void assignRole(String adminName, String roleName)
		throws StandardDataModelException, ObjectNotFoundException, ObjectsAlreadyAssignedException;	

	/**
	 * This method removes the assignment of a role to a given administrator
	 * @throws ObjectsNotAssignedException
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 * */
	void removeRoleAssignment(String adminName, String roleName)
		throws StandardDataModelException, ObjectNotFoundException, ObjectsNotAssignedException;

	/**
	 * This method sets the contexts of a role for given admin
	 *
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @exception InvalidRightsCategoryException thrown if one is passed in the contexts that is not on the rights category
	 * @param adminName String name of the administrator or user group
	 * @param roleName String name of the role object
	 * @param contexts a RightsCategoryContextUIDs object containing the contexts to set
	 */
	void setRoleContexts(String adminName, String roleName, RightsCategoryContextUIDs contexts)
		throws StandardDataModelException, ObjectNotFoundException, InvalidRightsCategoryException;

	/**
	 * Sets all the role contexts for a given Administrator or user group
	 *
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * @exception InvalidRightsCategoryException thrown if one is passed in the contexts that is not on the rights category
	 *
	 * @param adminName String name of the administrator or user group
	 * @param roleName String name of the role object
	 * @param contexts a RightsCategoryContextUIDs array that has the rights categories and contexts applicable
	 */
	void setAllRoleContexts(String adminName, String roleName, RightsCategoryContextUIDs[] contexts)
		throws StandardDataModelException, ObjectNotFoundException, InvalidRightsCategoryException;

	/**
	 * This method returns the XML string settings blob for
	 * a administrator object.
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * */
	String getAdministratorSettings(String objName)
		throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * This method sets the XML string settings blob for
	 * various settings specific to a administrator object.
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * */
	void setAdministratorSetting(String objName, String value)
		throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * This method returns the value of the specified setting name.
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * */
	String getSetting(String objName, String name)
		throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * This method sets the value of the specified setting name.
	 * 
	 * @exception com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException
	 * @exception StandardDataModelException
	 * */
	void setSetting(String objName, String name, String value)
		throws ObjectNotFoundException, StandardDataModelException;
	
	/**
	 * Returns the loginName attribute of a Administrator object.
	 */
	String getAdministratorLoginName(String dn)
		throws StandardDataModelException, ObjectNotFoundException;
	
	/**
	 * Works as a pair with adminWasNagged below. Both are keyed by the administrator uid.
	 */
	@DataModelSoap(ignore = true)
	Calendar getLastNagTime(String uid)
		throws StandardDataModelException, ObjectNotFoundException;
	
	/**
	 * Takes the same uid as getLastNagTime and can throw ObjectNotFoundException for it.
	 */
	void adminWasNagged(String uid)
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * This method reads the nestedAdSetting data from 
	 * nestedad.xml and returns the data.
	 * @return String - data inside nestedad.xml
	 */
	@DataModelSoap(ignore = true)
	String getNestedADSettingData()
		throws StandardDataModelException;
	
	/** 
	 * This method will write the passed in data to nestedad.xml.
	 * @param	data The value to be written to nestedad.xml.
	 * */
	@DataModelSoap(ignore = true)
	void setNestedADSettingData(String data)
		throws StandardDataModelException;
	
	/**
	 * This method creates the Role and Administrator objects in
	 * the administrators db service for a given directory service
	 * container.
	 *
	 * @param	containerDS	 The User group name of the LDAP group to take 
	 * action against.
	 * 						
	 * @return the dns of the created objects
	 * 
	 * @throws	com.novell.zenworks.datamodel.exceptions.StandardDataModelException
	 */
	String[] createAdministratorUserGroup(String containerDS)
		throws StandardDataModelException, ObjectNotFoundException;
	
	/** This method will return the roles that an administrator either has an assignment or
	 *  inherits the assignment from a group and the role does not allow assignment else where. 
	 * @exception StandardDataModelException
	 * */	
	@DataModelSoap(ignore = true)
	String[] getUnAssignableRoles(String adminName)
		throws StandardDataModelException, ObjectNotFoundException;
	
	/**
	 * This method will return all the administrator objects
	 * */
	@DataModelSoap(ignore = true)
	Administrator[] getAllAdministrators()
	throws StandardDataModelException, ObjectNotFoundException;
	
	/**This method will set the assigned flag to true for the rights passed in
	 * for the administrator entered.
	 * */
	@DataModelSoap(ignore = true)
	void assignAssignedRightsForAdmin(String adminName, AssignedRight[] adminRights) 
	throws ObjectNotFoundException, StandardDataModelException;
	
	/**Returns the administrator object for the given uid; the login name can be
	 * retrieved from getName().
	 * Returns null if there is no admin object for a given name.
	 * */
	@DataModelSoap(ignore = true)
	Administrator getInvokingUserObject(String uid) throws StandardDataModelException;
	
	/**
	 * This method will return a Map containing all the local administrators with their login names.
	 * @throws StandardDataModelException
	 */
	@DataModelSoap(ignore = true)
	HashMap<String, ZENObject> getAllLocalAdmins() throws StandardDataModelException;
	
	/**
	 * This method will clear the API cache for all the local administrator related methods.
	 * 
	 * @throws StandardDataModelException
	 */
	@DataModelSoap(ignore = true)
	void clearLocalAdminsMapInCache() throws StandardDataModelException;
	
	/**
	 * This method is used to authenticate with login name and password. 
	 * @throws InvalidCredentialsException if the account is not authenticated
	 * @throws StandardDataModelException When there is a problem in communication
	 */
	void validateCredentials(String loginName, String password)
	throws InvalidCredentialsException, StandardDataModelException;	

	/** This method is used to authenticate with login name and password. 
	 * Returns the corresponding LoginAccount object.
	 * 
	 *  @throws InvalidCredentialsException if valid login credential is not passed
	 *  @throws StandardDataModelException
	 * */
	@DataModelSoap(ignore = true)
	LoginAccount validateCredentialsEx(String loginName, String password)
		throws InvalidCredentialsException,
		StandardDataModelException;

	/**
	 * Returns the login account matching the authentication token.
	 * If it's not valid, throws an InvalidCredentialsException. 
	 * 
	 * @param authToken
	 * @throws InvalidCredentialsException
	 * @throws StandardDataModelException
	 */
	@DataModelSoap(ignore = true)
	LoginAccount validateCredentialsEx(ZenAuthenticationToken authToken)
			throws InvalidCredentialsException,
			StandardDataModelException;
	
	/**
	 * This overload requires the old password and may throw InvalidCredentialsException. The
	 * two-argument overload below resets the password without it and is marked ignore for
	 * DataModelSoap.
	 */
	void setPassword(String name, String oldPassword, String newPassword)
		throws ObjectNotFoundException, InvalidCredentialsException, StandardDataModelException;
	/**
	 * Reset the administrator's password to the specified password 
	 * without knowing the previous password.
	 * 
	 * @param adminName
	 * @param newPassword
	 * @throws ObjectNotFoundException
	 * @throws StandardDataModelException
	 */
	@DataModelSoap(ignore = true)
	void setPassword(String adminName, String newPassword)
		throws ObjectNotFoundException, StandardDataModelException;
}
