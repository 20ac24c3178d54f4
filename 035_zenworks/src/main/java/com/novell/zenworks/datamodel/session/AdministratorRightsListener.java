package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.objects.administrators.RightsCategoryContextObjects;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

/**
 * Callback contract for changes to administrators, their direct rights and their role rights.
 * AbstractAdministratorRightsListener implements every method as a no-op.
 */
public interface AdministratorRightsListener {

	/**
	 * Receives the internal service store. The abstract base keeps it in its store field for use
	 * by later callbacks.
	 */
	void initialize(InternalServiceStore store);

	/**
	 * Names the rights categories this listener handles. The abstract base returns null.
	 */
	String[] getRightsCategories();

	/**
	 * Receives the full Administrator object. In contrast, administratorDeleted gets only a
	 * BasicObject, and the rights callbacks get only the administrator UID.
	 */
	void administratorCreated(Administrator administrator);

	/**
	 * This is called after an administrator is modified.
	 * 
	 * @param administrator The administrator object.
	 */
	void administratorModified(Administrator administrator);

	/**
	 * This is called after an administrators login name is modified.
	 * 
	 * @param administrator The administrator object.
	 * @param oldLoginName The old login name
	 * @param newLoginName The new login name
	 */
	void administratorLoginNameChanged(Administrator administrator,
			String oldLoginName, String newLoginName);

	/**
	 * This is called when an administrator is deleted.
	 * 
	 * @param basicObject The deleted administrator object.
	 */
	void administratorDeleted(BasicObject basicObject);

	/**
	 * This is called after rights are assigned to an administrator.
	 * 
	 * @param admin
	 *            The UID of the administrator.
	 * @param rights
	 *            The assigned rights.
	 */
	void rightsAssigned(String admin, Rights rights);

	/**
	 * This is called after rights are cleared from an administrator.
	 * 
	 * @param admin
	 *            The UID of the administrator.
	 * @param rights
	 *            The removed rights..
	 */
	void rightsCleared(String admin, Rights rights);

	/**
	 * This is called after rights are changed for an administrator role.
	 * 
	 * @param adminUID
	 *            The UID of the log in account.
	 * @param roleUID
	 *            The UID of the role.
	 * @param rights
	 *            The new rights for the administrator.
	 * @param oldCategoryContextObjects
	 *            The category context objects of the role.
	 */
	void roleRightsChanged(String adminUID, String roleUID, Rights[] rights, RightsCategoryContextObjects[] oldCategoryContextObjects);

	/**
	 * This is called after role rights are removed.
	 * 
	 * @param adminUID
	 *            The UID of the log in account.
	 * @param roleUID
	 *            The UID of the role.
	 * @param rights
	 *            The removed rights..
	 * @param oldCategoryContextObjects
	 *            The previous category context objects of the role.
	 */
	void roleRightsCleared(String adminUID, String roleUID, Rights[] rights, RightsCategoryContextObjects[] oldCategoryContextObjects);

	/**
	 * This is called after inherited rights in a role are assigned to an assigned administrator.
	 * 
	 * @param adminUId The UID of the administrator.
	 * @param roleUID The UID of the role.
	 * @param oldCategoryContextObjects The previous category context objects.
	 * @param newCategoryContextObjects The new category context objects.
	 */
	void roleRightsAssignmentChanged(String adminUId,
			String roleUID,
			RightsCategoryContextObjects[] oldCategoryContextObjects,
			RightsCategoryContextObjects[] newCategoryContextObjects);

}
