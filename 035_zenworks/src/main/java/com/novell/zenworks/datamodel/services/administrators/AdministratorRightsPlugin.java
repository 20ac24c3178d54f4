package com.novell.zenworks.datamodel.services.administrators;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.session.BaseComplianceRightsPlugin;
import com.novell.zenworks.datamodel.session.InternalRightsCategory;
import com.novell.zenworks.datamodel.session.InternalRightsCategoryItem;

/**
 * Rights plugin for the "Administrators" object type. The root UID is looked up once and cached in
 * rootUID.
 */
public class AdministratorRightsPlugin extends BaseComplianceRightsPlugin implements AdministratorConstants {
	private String rootUID;

	/**
	 * Determines whether the Plug-in should check the first folder or just skip straight to the subfolders
	 * 
	 * @return true if it should check the first folder
	 */
	public boolean checkRootForRights() {
		return true;
	}
	
	
	/**
	 * Gets the root UID
	 * 
	 * @return the root UID
	 */
	public String getRootUID() throws StandardDataModelException {
		// The UID is fetched lazily on first use. If the lookup throws, the exception is wrapped
		// in InternalDataModelException and rootUID stays null, so the next call tries again.
		if (rootUID == null) {
			AdministratorAdminService das = (AdministratorAdminService) store.getService("Administrators");
			try {
				rootUID = das.getRootUID();
			} catch (StandardDataModelException e) {
				throw new InternalDataModelException(e);
			}
		}
        
        return rootUID;
	}
	
	
	/**
	 * Gets the rights categories for administrators
	 * 
	 * @return the rights categories
	 */
	public InternalRightsCategory[] getRightsCategoryDefinitions() throws StandardDataModelException {
		// Each item carries a long bit mask: 2048, 12 (4 + 8), 64, 160 (32 + 128), 2^29 and 2^30.
		// The masks must not overlap. A trailing String[] names other item keys in this category,
		// so those keys must match exactly.
		return new InternalRightsCategory[] {
			new InternalRightsCategory (
				"category.administrators",
				"category.administrators.short",
				new InternalRightsCategoryItem[] {
					//Grant Rights
					new InternalRightsCategoryItem (
						"rights.grant.rights",
						"rights.grant.rights.short",
						"Administrators",
						2048l,	
						"RIGHTS_GRANT_RIGHTS"),
					
					//Create/Delete
					new InternalRightsCategoryItem (
						"rights.create.delete",
						"rights.create.delete.short",
						"Administrators",
						12l,	
						"RIGHTS_CREATE_DELETE"),

					//Create/Delete Groups
					new InternalRightsCategoryItem (
						"rights.create.delete.groups",
						"rights.create.delete.groups.short",
						"Administrators",
						64l,	
						"RIGHTS_CREATE_DELETE_GROUPS",
						null,
						new String[]{"rights.modify.groups"}),

					//Modify Groups
					new InternalRightsCategoryItem (
						"rights.modify.groups",
						"rights.modify.groups.short",
						"Administrators",
						32l + 128l,	
						"RIGHTS_MODIFY_GROUPS"),

					//View Audit Tab
					new InternalRightsCategoryItem (
						"rights.view.audit.tab",
						"rights.view.audit.tab.short",
						"Administrators",
						512l * 1024l * 1024l,	
						"RIGHTS_VIEW_AUDIT_TAB"),

						
					//View Audit Events
					new InternalRightsCategoryItem (
						"rights.view.audit.events",
						"rights.view.audit.events.short",
						"Administrators",
						1024l * 1024l * 1024l,	
						"RIGHTS_VIEW_AUDIT_EVENTS",
						null,
						new String[]{"rights.view.audit.tab"})
		}, "Administrators")};
	}

	
	/**
     * Gets the rights for the super administrator for this object.
     * 
	 * @return rights set for the super administrator
	 */
	public AssignedRight[] getRightsForDefaultAdmin() throws StandardDataModelException {
        // 274 is 2 + 16 + 256, passed as both mask arguments. getRootUID may throw here if the
        // root lookup fails.
        return new AssignedRight[] { 	
        	new AssignedRight (null, getRootUID(), "Administrators", 274l, 274l),
        	};
	}
}
