package com.novell.zenworks.datamodel.services.authsources;

import com.novell.zenworks.datamodel.Constants;
import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.session.BaseComplianceRightsPlugin;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.InternalRightsCategory;
import com.novell.zenworks.datamodel.session.InternalRightsCategoryItem;

/**
 * Overrides some of the rights plugin apis to plug in rights related to modifying, deleting,
 * and adding objects to authentication sources as well as viewing auditing information.
 */
public class AuthoritativeSourceRightsPlugin
extends BaseComplianceRightsPlugin
	implements Constants
{
	
	/**
	 * Returns the UID of the zone object
	 * @return the zone's UID
	 * @throws StandardDataModelException if an exception occurs retrieving the zone
	 */
	public String getRootUID()
	throws StandardDataModelException
	{
		// Root rights are resolved against the zone UID, the same object getRightsForDefaultAdmin
		// assigns its right to.
		return store.getZoneUID();
	}
	
	/**
	 * Returns rights categories specific to this plugin.  The categories added are
	 * to the zone and authentication source.  The rights added are Modify Authoritative
	 * Source, Create/Delete Authoritative Source, View Audit Tab, and View Audit
	 * Events.  
	 * @return The rights categories
	 * @throws StandardDataModelException if an exception occurs retrieving the category
	 * definitions
	 */
	public InternalRightsCategory[] getRightsCategoryDefinitions()
		throws StandardDataModelException
	{
		InternalRightsCategory[] superDefs = super.getRightsCategoryDefinitions();
		// Each right value is a single bit: modify is 2^33, create/delete 2^34, view audit tab
		// 2^29, view audit events 2^30. The last argument lists the rights a right depends on.
		// Create/delete depends on modify, and audit events depends on audit tab.
		InternalRightsCategory[] defs = new InternalRightsCategory[]
 			{
 				new InternalRightsCategory(
 						"category.zone",
 						"category.zone.short",
 						new InternalRightsCategoryItem[]
 		                                            {
 							new InternalRightsCategoryItem(
 								"rights.modify.auth.source",
 								"rights.modify.auth.source.short",
 								"AuthSources",
 								8589934592L,
 								"RIGHTS_MODIFY_AUTHORITATIVE_SOURCE"
 							),
 					        new InternalRightsCategoryItem(
 					            "rights.create.delete.auth.source",
 					            "rights.create.delete.auth.source.short",
 					            "AuthSources",
 					            17179869184L,
 					            "RIGHTS_CREATE_DELETE_AUTHORITATIVE_SOURCE",
 					            null,
 					            new String[]
 					                       { "rights.modify.auth.source" }
 					        ), // Require Modify
 						},
 						"Zone"),
		        new InternalRightsCategory(
		            "category.authSource",
		            "category.authSource.short",
		            new InternalRightsCategoryItem[]
		                                        {
		                new InternalRightsCategoryItem(
		                    "rights.view.audit.tab",
		                    "rights.view.audit.tab.short",
		                    "AuthSources",
		                    536870912L,
		                    "RIGHTS_VIEW_AUDIT_TAB"
		                ),
		                new InternalRightsCategoryItem(
	                        "rights.view.audit.events",
	                        "rights.view.audit.events.short",
	                        "AuthSources",
	                        1073741824L,
	                        "RIGHTS_VIEW_AUDIT_EVENTS",
	                        null,
	                        new String[]
	                                   { "rights.view.audit.tab" }
				        ), // Require View Audit Tab
		            },
		            "Zone"
		        )
 			};
			// The result holds the categories from the superclass plus the two defined here.
			return (InternalRightsCategory[])ArrayUtil.combineArrays(
				superDefs,
				defs);
	}

	/**
	 * Returns the default assigned rights for the administrator on the zone.
	 * @return The assigned rights for the Administrator
	 * @throws StandardDataModelException in the case where an error occurs 
	 * retrieving the default assigned rights
	 */
	public AssignedRight[] getRightsForDefaultAdmin()
		throws StandardDataModelException
	{
		// 4294967296 is 2^32, the same bit getNeededViewRights asks for. The default admin on the
		// zone can therefore view sources but not modify, create, delete or see audit data.
		long rights = 4294967296L;
		return new AssignedRight[]
 			{
 				new AssignedRight(
						null,
						 store.getZoneUID(),
						"AuthSources",
						rights,
						rights)
 			};
	}
	
	/**
	 * Determines what permissions are needed that allow an object to be deleted.
	 * The Create/Delete Authoritative Source right is required for an authoritative
	 * source or authoritative source folder.
	 * @param contentObjectInfo the content object being deleted (child)
	 * @return the basic rights that will allow the object to be deleted
	 * @throws StandardDataModelException if an exception occurs retrieving
	 * information about the object
	 */
	public BasicRight[] getNeededDeleteRights(
		BasicObjectInformation contentObjectInfo)
	throws StandardDataModelException
	{
		// primaryType is used without a null check and subType with one. The same source-or-folder
		// test appears in the create, modify and view checks; all four must match.
		String primaryType = contentObjectInfo.getBasicObject().getPrimaryType();
		String subType = contentObjectInfo.getBasicObject().getSubType();
		if (primaryType.equals("Authoritative Source") ||
				(subType != null && subType.equals("Authoritative Source Folder")))
		{
				// Deleting asks for the same 2^34 create/delete bit as creating.
				return new BasicRight[]
					{
						new BasicRight(
							"AuthSources",
							17179869184L,
							17179869184L),
					};
		}
		return super.getNeededDeleteRights(contentObjectInfo);		
	}
	
	/**
	 * Returns the rights needed to create an authentication source object or folder.
	 * Otherwise, we defer to the super class
	 * @param parentInfo the parent being created in 
	 * @param objectDefinition the definition of the object being created
	 * @return the basic rights needed to create the object
	 * @throws StandardDataModelException if an exception occurs retrieving
	 * information about the object
	 */
	public BasicRight[] getNeededCreateRights(
		BasicObjectInformation parentInfo,
		ObjectDefinition objectDefinition)
	throws StandardDataModelException
	{
		String primaryType = objectDefinition.getPrimaryType();
		String subType = objectDefinition.getSubType();
		if (primaryType.equals("Authoritative Source") ||
				(subType != null && subType.equals("Authoritative Source Folder")))
		{				
				// Creating a source or folder asks for the 2^34 create/delete bit.
				return new BasicRight[]
					{
						new BasicRight(
							"AuthSources",
							17179869184L,
							17179869184L),
					};
		}
		return super.getNeededCreateRights(parentInfo,objectDefinition);
	}
	
	/**
	 * When modifying an authentication source object, we need the Modify Authoritative
	 * Source right.  Otherwise, we defer to the super class
	 * @return the basic rights needed to modify the object
	 * @throws StandardDataModelException if an exception occurs retrieving 
	 * information about the object
	 */
	public BasicRight[] getNeededModifyRights(
		BasicObjectInformation contentObjectInfo)
	throws StandardDataModelException
	{
		String primaryType = contentObjectInfo.getBasicObject().getPrimaryType();
		String subType = contentObjectInfo.getBasicObject().getSubType();
		if (primaryType.equals("Authoritative Source") ||
				(subType != null && subType.equals("Authoritative Source Folder")))
		{
				// Modifying asks for the 2^33 modify bit.
				return new BasicRight[]
				                        {
						new BasicRight(
							"AuthSources",
							8589934592L,
							8589934592L),
				        };
		}
		return super.getNeededModifyRights(contentObjectInfo);
	}
	
	/**
	 * Returns the view right for authentication source objects and folders.
	 * Otherwise, we defer to the super class
	 * @return the rights needed to view the object
	 * @throws StandardDataModelException if an exception occurs when retrieving
	 * information about the object
	 */
	public BasicRight[] getNeededViewRights(
		BasicObjectInformation contentObjectInfo)
	throws StandardDataModelException
	{
		String primaryType = contentObjectInfo.getBasicObject().getPrimaryType();
		String subType = contentObjectInfo.getBasicObject().getSubType();
		if (primaryType.equals("Authoritative Source") ||
				(subType != null && subType.equals("Authoritative Source Folder")))
		{
				// Viewing asks for the 2^32 bit, which the default admin receives.
				return new BasicRight[]
				         {
			            new BasicRight(
				            "AuthSources",
				            4294967296L,
				            4294967296L),
				            
				         };
		}
		return super.getNeededViewRights(contentObjectInfo);
	}
	
	/**
	 * Determines whether rights are looked up at the root UID.
	 * @param objectInfo the object being checked
	 * @return false if the object is an external reference, otherwise true
	 */
	protected boolean useRootUIDForRights(BasicObjectInformation objectInfo)
	{
		// Every object except an External Reference has its rights looked up at the root UID,
		// meaning the zone returned by getRootUID.
		return !objectInfo.getBasicObject().getPrimaryType().equals("External Reference");       
	}
}
