package com.novell.zenworks.datamodel.services.administrators;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.session.BaseComplianceRightsPlugin;
import com.novell.zenworks.datamodel.session.InternalRightsCategory;
import com.novell.zenworks.datamodel.session.InternalRightsCategoryItem;

/**
 * Rights plugin for "Roles". It is zone specific, and its root is the role folder, which is
 * resolved from its path.
 */
public class RoleRightsPlugin extends BaseComplianceRightsPlugin implements AdministratorConstants {
	private String rootUID;

	/**
	 * Determines if this is a zone specific category 
	 * 
	 * @return true if it is zone specific
	 */
	public boolean isZoneCategory() {
    	return true;
	}
	
	/**
	 * Gets the UID of the role root folder
	 * 
	 * @return the root UID
	 */
	public String getRootUID() throws StandardDataModelException {
		// Resolves the folder path, then the object, then its UID, and caches the result. Both
		// exception types are wrapped in InternalDataModelException. On failure rootUID stays
		// null, so a later call retries the lookup.
		if (rootUID == null) {
			AdministratorAdminService das = (AdministratorAdminService) store.getService("Administrators");
			try {
                String roleRootPath = das.getRoleFolderPath();
                BasicObject bo = das.getBasicObject(roleRootPath);
                rootUID = bo.getUID();
			} catch (StandardDataModelException e) {
				throw new InternalDataModelException(e);
			} catch (ObjectNotFoundException e) {
				throw new InternalDataModelException(e);
			}
		}
        
        return rootUID;
	}
	
	
	/**
	 * Gets the rights categories for roles
	 * 
	 * @return the rights categories
	 */
	public InternalRightsCategory[] getRightsCategoryDefinitions() throws StandardDataModelException {
		
		// The root UID is read once, before the array is built. Modify and create/delete therefore
		// share the same UID, and a lookup failure stops the method before any category is
		// created.
		String tempRootUID = getRootUID();

		return new InternalRightsCategory[] {
			new InternalRightsCategory (
				"category.roles",
				"category.roles.short",
				new InternalRightsCategoryItem[] {
					//Grant Rights
					new InternalRightsCategoryItem (
						"rights.grant.rights",
						"rights.grant.rights.short",
						"Roles",
						2048l,	
						"RIGHTS_GRANT_RIGHTS"),
					
					//Modify
					new InternalRightsCategoryItem (
						"rights.modify",
						"rights.modify.short",
						"Roles",
						4l,	
						"RIGHTS_MODIFY",
                tempRootUID),

					//Create/Delete
					new InternalRightsCategoryItem (
						"rights.create.delete",
						"rights.create.delete.short",
						"Roles",
						8l,	
						"RIGHTS_CREATE_DELETE",
                tempRootUID,
                new String[]{"rights.modify"})
		}, "Roles")};
	}

	
	/**
     * Gets the rights for the super administrator for this object.
     * 
	 * @return rights set for the super administrator
	 */
	public AssignedRight[] getRightsForDefaultAdmin() throws StandardDataModelException {
        // The mask is 258 (2 + 256), and the same value is used for both mask arguments.
        return new AssignedRight[] { 	
        	new AssignedRight (null, getRootUID(), "Roles", 2 + 256, 2 + 256),
        	};
	}
}
