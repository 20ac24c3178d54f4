/*
 * Gives administrator-rights listeners a base in which every callback does nothing, so a subclass
 * overrides only the events it handles. initialize keeps the service store in a protected field
 * for those overrides, and the field stays null until initialize is called.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.objects.administrators.RightsCategoryContextObjects;
import com.novell.zenworks.datamodel.services.InternalServiceStore;

public class AbstractAdministratorRightsListener implements
		AdministratorRightsListener {

	/**
	 * Set only by initialize, and null before that call.
	 */
	protected InternalServiceStore store;

	public void initialize(InternalServiceStore store)
	{
		this.store = store;
	}
	/**
	 * Returns null rather than an empty array, so a caller that iterates the result has to check
	 * for null first.
	 */
	public String[] getRightsCategories() {
		return null;
	}

	/**
	 * Each event callback from here down is an empty hook. The class is not abstract, so it can be
	 * used as it is to ignore every administrator and role event.
	 */
	public void administratorCreated(Administrator admin) {
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.AdministratorRightsListener#administratorModified(com.novell.zenworks.datamodel.objects.administrators.Administrator)
	 */
	public void administratorModified(Administrator admin) {
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.AdministratorRightsListener#administratorLoginNameChanged(com.novell.zenworks.datamodel.objects.administrators.Administrator, java.lang.String, java.lang.String)
	 */
	public void administratorLoginNameChanged(Administrator admin,
			String oldLoginName, String newLoginName) {
	}

	public void administratorDeleted(BasicObject admin) {
	}

	public void rightsAssigned(String adminUID, Rights right) {
	}

	public void rightsCleared(String adminUID, Rights right) {
	}

	public void roleRightsChanged(String adminUID, String roleUID,
			Rights[] rights, RightsCategoryContextObjects[] categoryContextObjects) 
	{
	}

	public void roleRightsAssignmentChanged(String adminUID, String roleUID, RightsCategoryContextObjects[] oldCategoryContextObjects, RightsCategoryContextObjects[] newCategoryContextObjects) 
	{
	}

	public void roleRightsCleared(String adminUID, String roleUID,
			Rights[] rights, RightsCategoryContextObjects[] oldCategoryContextObjects) {
	}

}
