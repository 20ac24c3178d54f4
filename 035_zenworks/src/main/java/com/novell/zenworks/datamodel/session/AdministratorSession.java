package com.novell.zenworks.datamodel.session;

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
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;

/**
 * This session is used to perform operations related to Administrators and their roles rights.
 */
public interface AdministratorSession 
{
	/**
	 * Tests to see if a user has a specific rights on an object.
	 * 
	 * @param user The user.
	 * @param object The UID of the object to test.
	 * @param category The category name.
	 * @param right The right to test.
	 * @return True if the user has the right on the object.
	 * @throws ObjectNotFoundException Thrown when the object is not found.
	 * @throws StandardDataModelException One of the checked exceptions occurred while retrieving the object.
	 */
	public boolean hasRights(String user, String object,
			String category, long right) throws ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Tests to see if a user has a specific right on an object.
	 * 
	 * @param user The user.
	 * @param object The UID of the object to test.
	 * @param category The category name.
	 * @param right The right name to test.
	 * @return True if the user has the right on the object.
	 * @throws ObjectNotFoundException Thrown when the object is not found.
	 * @throws StandardDataModelException One of the checked exceptions occurred while retrieving the object.
	 */
	public boolean hasRights(String user, String object,
			String category, String right) throws ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Tests to see if the user has a specific right on the root object.
	 * 
	 * @param user The user.
	 * @param category The category name.
	 * @param right The right name to test.
	 * @return True if the user has the right on the root object.
	 * @throws ObjectNotFoundException Thrown when the object is not found.
	 * @throws StandardDataModelException One of the checked exceptions occurred while retrieving the object.
	 */
	public boolean hasRights(String user, String category, String right)
			throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Tests to see if a user has a specific rights on an object.
	 * <p>
	 * This allows rights to be inherited from a container.
	 * 
	 * @param user The user.
	 * @param object The UID of the object to test.
	 * @param category The category name.
	 * @param right The right to test.
	 * @return True if the user has the right on the object.
	 * @throws ObjectNotFoundException Thrown when the object is not found.
	 * @throws StandardDataModelException One of the checked exceptions occurred while retrieving the object.
	 */
	public boolean hasRightsAtOrBelow(String user, String object,
			String category, long right) throws ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Tests to see if a user has a specific right on an object.
	 * <p>
	 * This allows rights to be inherited from a container.
	 * 
	 * @param user The user.
	 * @param object The UID of the object to test.
	 * @param category The category name.
	 * @param right The right name to test.
	 * @return True if the user has the right on the object.
	 * @throws ObjectNotFoundException Thrown when the object is not found.
	 * @throws StandardDataModelException One of the checked exceptions occurred while retrieving the object.
	 */
	public boolean hasRightsAtOrBelow(String user, String object,
			String category, String right) throws ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Tests to see if the user has a specific right on the root object.
	 * <p>
	 * This allows rights to be inherited from a container.
	 * 
	 * @param user The user.
	 * @param category The category name.
	 * @param right The right name to test.
	 * @return True if the user has the right on the root object.
	 * @throws ObjectNotFoundException Thrown when the object is not found.
	 * @throws StandardDataModelException One of the checked exceptions occurred while retrieving the object.
	 */
	public boolean hasRightsAtOrBelow(String user, String category,
			String right) throws ObjectNotFoundException,
			StandardDataModelException;

	/**
	 * Gets the rights of an administrator.
	 * 
	 * @param admin The UID of the administrative user account.
	 * @param includedInherited True if inherited rights should be included.
	 * @return The rights.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @ignore
	 */
	@DataModelSoap(ignore = true)
	public abstract Rights[] getAdminRights(String admin, boolean includedInherited)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Gets the rights for all administrators to an object.
	 * 
	 * @param admin The log in account
	 * @param object The object to get rights on.
	 * @param includedInherited True if inherited rights should be included.
	 * @return The rights for all administrators.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract Rights[] getAdminRights(String admin, String object,
			boolean includedInherited) throws StandardDataModelException,
			ObjectNotFoundException;

	/**
	 * Gets the rights for all administrators at or below an object.
	 * 
	 * @param user The log in account
	 * @param object The object to get rights on.
	 * @param category The category name.
	 * @param includedInherited True if inherited rights should be included.
	 * @return The rights for all administrators.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract Rights[] getAdminRightsAtOrBelow(String user,
			String object, String category, boolean includedInherited)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Assigns rights to an administrator.
	 * 
	 * @param admin The administrators UID.
	 * @param rights The rights.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract void assignAdminRights(String admin, Rights[] rights)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Removes rights from an administrator.
	 * 
	 * @param admin The administrators UID.
	 * @param rights The rights.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract void clearAdminRights(String admin, Rights[] rights)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Gets the rights of a role.
	 * 
	 * @param roles The role UID.
	 * @return The rights for the role.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @ignore
	 */
	@DataModelSoap(ignore = true)
	public abstract Rights[] getRoleRights(String roles)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Gets the rights of a role on an object.
	 * 
	 * @param roles The role UID.
	 * @param object The object to get rights on.
	 * @return The rights for the role.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract Rights[] getRoleRights(String roles, String object)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Gets the role assignments for an administrator.
	 * 
	 * @param administrator The administrator to get the roles for.
	 * @return The base objects that represent the rights for the roles.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract AdministratorRoleAssignment[] getRoleAssignments(
			String administrator) throws StandardDataModelException,
			ObjectNotFoundException;

	/**
	 * Gets the role assignment for an administrator.
	 * 
	 * @param administrator The administrator to get the roles for.
	 * @param role The role to get.
	 * @return The role assignment.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @ignore
	 */
	public AdministratorRoleAssignment getRoleAssignment(
			String administrator, String role) 
		throws StandardDataModelException,
			ObjectNotFoundException;
	
	/**
	 * Gets the administrators assigned to a role.
	 * 
	 * @param role The role to get the the administrators for.
	 * @return The administrators for the role.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract Administrator[] getAssignedAdministrators(
			String role) throws StandardDataModelException,
			ObjectNotFoundException;

	/**
	 * Gets the roles assigned to an administrator.
	 * 
	 * @param administrator The administrator to get the roles for.
	 * @return The roles the administrator is assigned to.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @ignore
	 */
	public abstract BasicObject[] getAssignedRoles(String administrator)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Gets the administrator assignments of a role.
	 * 
	 * @param role The role
	 * @return The assignments of the role.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @ignore
	 */
	public abstract AdministratorRoleAssignment[] getRoleAdminAssignments(
			String role) throws StandardDataModelException,
			ObjectNotFoundException;

	/**
	 * Assigns rights to an administrator role account.
	 * 
	 * @param role The role account.
	 * @param rights The rights.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @ignore
	 */
	public abstract void assignRoleRights(String role, Rights[] rights)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Removes rights from an administrator role account.
	 * 
	 * @param role The role account.
	 * @param rights The rights.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @ignore
	 */
	public abstract void clearRoleRights(String role, Rights[] rights)
			throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Assigns a role to an administrator.
	 * 
	 * @param administratorUID The administrator.
	 * @param role The role.
	 * @throws StandardDataModelException A problem happened in the data model runtime.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @throws ObjectsAlreadyAssignedException Thrown when the role is already assigned to 
	 *         the administrator
	 */
	public abstract void assignRole(String administratorUID, String role)
			throws StandardDataModelException, ObjectNotFoundException, ObjectsAlreadyAssignedException;

	/**
	 * Removes a role assigned to an administrator.
	 * 
	 * @param administrator The administrator.
	 * @param role The role.
	 * @throws StandardDataModelException One of the runtime exceptions occurred while retrieving the object.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @throws ObjectsNotAssignedException Thrown when the object is not assigned.
	 */
	public abstract void removeRoleAssignment(String administrator, String role)
			throws StandardDataModelException, ObjectNotFoundException,
			ObjectsNotAssignedException;
	
	/**
	 * Sets the contexts for a role.
	 * 
	 * @param adminUID The administrator
	 * @param role The role.
	 * @param contexts The contexts.
	 * @throws StandardDataModelException One of the runtime exceptions occurred while retrieving the object.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @throws InvalidRightsCategoryException Thrown when the category name is invalid.
	 */
	public abstract void setRoleContexts(String adminUID, String role, RightsCategoryContextUIDs contexts)
			throws StandardDataModelException, ObjectNotFoundException,
				InvalidRightsCategoryException;

	/**
	 * Sets the role's contexts for several categories in one call, while setRoleContexts takes a
	 * single RightsCategoryContextUIDs. It declares the same exceptions as setRoleContexts,
	 * including InvalidRightsCategoryException for a category name that is not valid.
	 */
	public abstract void setAllRoleContexts(String adminUID, String roleUID, RightsCategoryContextUIDs[] contexts) 
		throws StandardDataModelException, ObjectNotFoundException,
			InvalidRightsCategoryException;
	
	/**
	 * Creates an administrator.
	 * 
	 * @param container The object to create the administrator in.
	 * @param name The name of the administrator.
	 * @param locked True if the administrator should be locked (not able to log in), false if not.
	 * @throws ObjectAlreadyExistsException thrown if the object is already an administrator.
	 * @throws StandardDataModelException Base exception for all declared data model exceptions.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract void createAdministrator(ZENObject container,
			String name, boolean locked)
			throws ObjectAlreadyExistsException, StandardDataModelException,
			ObjectNotFoundException;

	/**
	 * Creates the system administrator.
	 * 
	 * @param container The object to create the administrator in.
	 * @param name The name of the administrator.
	 * @throws ObjectAlreadyExistsException thrown if the object is already an administrator.
	 * @throws StandardDataModelException Base exception for all declared data model exceptions.
	 * @ignore
	 */
	public abstract void createSystemAdministrator(ZENObject container, String name)
		throws ObjectAlreadyExistsException, StandardDataModelException;

	/**
	 * Creates a group to put administrators in.
	 * 
	 * @param container The container to create the administrator user group  in.
	 * @throws ObjectAlreadyExistsException thrown if the object already exists.
	 * @throws StandardDataModelException Base exception for all declared data model exceptions.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 */
	public abstract void createAdministratorUserGroup(ZENObject container)
			throws ObjectAlreadyExistsException, StandardDataModelException,
			ObjectNotFoundException;

	/**
	 * Validates a password.
	 * 
	 * @param user The ZEN login name.
	 * @param password The password to validate.
	 * @return The login account of the user.
	 * @throws InvalidCredentialsException Thrown when credentials are incorrect.
	 * @throws StandardDataModelException Base exception for all declared data model exceptions.
	 */
	public abstract LoginAccount validatePassword(String user, String password)
			throws InvalidCredentialsException, StandardDataModelException;

	/**
	 * Validates a Zen authorization token.
	 * 
	 * @param token The token to validate.
	 * @return The Login account for the token.
	 * @throws InvalidCredentialsException Thrown when credentials are incorrect or not available.
	 * @throws StandardDataModelException Base exception for all declared data model exceptions.
	 */
	public abstract LoginAccount validateToken(ZenAuthenticationToken token)
		throws InvalidCredentialsException, StandardDataModelException;

	/**
	 * Sets a new password for an administrator.
	 * 
	 * @param adminUID The administrator.
	 * @param password The new password
	 * @throws ObjectNotFoundException Thrown when the administrator object is not found.
	 * @throws StandardDataModelException One of the runtime exceptions occurred while retrieving the object.
	 */
	public abstract void setPassword(String adminUID, String password)
			throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * This gets the administrator UID given a login name.
	 * 
	 * @param loginName The login name of the administrator.
	 * @return The administrator UID.
	 * @throws ObjectNotFoundException Thrown when the administrator is not found.
	 * @throws StandardDataModelException Base exception for all declared data model exceptions.
	 * @ignore
	 */
	public abstract String getAdministratorUID(String loginName)
			throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Gets the rights category for a name.
	 * 
	 * @param name The name of the category.
	 * @return The rights category.
	 */
	public abstract RightsCategory getRightsCategory(String name);

	/**
	 * Gets the rights categories.
	 * 
	 * @return The list of categories.
	 */
	public abstract RightsCategory[] getRightsCategories();

	/**
	 * Gets the effective rights of an administrator on a target in a category.
	 * 
	 * @param administrator The administrator.
	 * @param target The target object.
	 * @param category The category name.
	 * @return The effective rights.
	 * @throws ObjectNotFoundException Thrown when the user or object does not exist.
	 * @throws StandardDataModelException Base exception for all declared data model exceptions.
	 * @ignore
	 */
	public abstract long getEffectiveRights(String administrator, String target, String category) 
		throws ObjectNotFoundException,StandardDataModelException;
	
	/**
	 * Gets the roles that are not assignable to admin objects.
	 * 
	 * @param categoryName The category name to filter against.
	 * @return The roles that are not assignable.
	 * @throws ObjectNotFoundException Thrown when the administrator object is not found.
	 * @throws StandardDataModelException One of the runtime exceptions occurred while retrieving the object.
	 * @ignore
	 */
	public abstract String[] getUnAssignableRoles(String categoryName)
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Gets the administrative users.
	 * 
	 * @return The administrative users.
	 * @throws ObjectNotFoundException Thrown when the administrator object is not found.
	 * @throws StandardDataModelException Base exception for all declared data model exceptions.
	 */
	public abstract Administrator[] getAllAdministrators()
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Assign assignedRights to specific admin
	 * throws StandardDataModelException
	 * throws ObjectNotFoundException 
	 */

	public abstract void assignAssignedRightsForAdmin(String admin, AssignedRight[] rights) 
	throws ObjectNotFoundException,StandardDataModelException;


}
