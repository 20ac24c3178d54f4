/*
 * Derives, on first use, three things: the rights a default administrator gets on each of the
 * plugin's top-level folders, the rights categories shown for them, and which rights component
 * governs each assignment type. _initialize fills three fields from the plugin's root folders and
 * assignment definitions. Every public method triggers it before reading those fields, and the
 * defaultAdminRights null check makes the work run only once. Needed assignment rights come from
 * the type-to-component map, so consumer and content checks get the same answer.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.AssignmentDefinition;
import com.novell.zenworks.datamodel.configuration.DefaultFolderDefinition;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.utils.NameUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default DataModel Rights Plugin.
 *
 * The plugin calculates the rights that the default admin should have based off of the plugin's root folders.
 * It also calculates the assignment rights that a caller needs based off of the plugin's assignment definitions.
 */
public class DefaultRightsPlugin extends AbstractDataModelRightsPlugin
{
	/**
	 * Null until _initialize completes, so it also serves as the flag that initialization has run.
	 */
	private AssignedRight[] defaultAdminRights;
	/**
	 * Maps each assignment definition name to the plugin's rights component; its keys are what
	 * getAssignmentTypes reports.
	 */
	private Map<String, String> assignmentRightsComponents = new HashMap<String, String>();
	/**
	 * Assigned alongside defaultAdminRights at the end of _initialize, so both are null or both
	 * are set.
	 */
	private InternalRightsCategory[] categoryDefinitions;

	@Override
	public String[] getAssignmentTypes() throws StandardDataModelException
	{
		_initialize();
		// The order follows the HashMap and is unspecified.
		return assignmentRightsComponents.keySet().toArray(new String[assignmentRightsComponents.size()]);
	}
	
	private void _initialize()  throws StandardDataModelException
	{
		// If any step below throws, neither array is assigned and the next call retries from
		// scratch, though UIDs already written onto root folders stay.
		if (defaultAdminRights == null)
		{
			List<AssignedRight> defaultList = new ArrayList<AssignedRight>();
			List<InternalRightsCategory> categoryList = new ArrayList<InternalRightsCategory>();
			
			String rightsComponent = plugin.getName();
			
			// Default admin rights are granted on the object path/rights component
			// of the implemented plugin's root-folders
			DefaultFolderDefinition[] rootFolders = plugin.getRootFolders();
			if (rootFolders != null)
			{
				for (DefaultFolderDefinition rootFolder : rootFolders)
				{
					// Only top-level folders count and the System folder is skipped; with no
					// plugin name, no rights or categories are produced at all.
					if (rootFolder.getParentFolder() == null 
							&& !rootFolder.getName().equals("System") 
							&& rightsComponent != null)
					{
						if (rootFolder.getUID() == null)
						{
							try
							{
								// The UID is looked up by object path once and cached on the
								// folder definition; a missing object aborts initialization as an
								// InternalDataModelException.
								rootFolder.setUID(store.getSession().getBasicObject(rootFolder.getObjectPath()).getUID());
							}
							catch(ObjectNotFoundException e)
							{
								throw new InternalDataModelException(e);
							}
						}
						
						String objectPath = rootFolder.getUID();
						
						// When checkRootForRights is true, the right is granted on the root UID
						// instead of the folder, so several root folders yield several rights on
						// the same object.
						if (checkRootForRights())
						{
							objectPath = getRootUID();
						}
	
						// One right is added per qualifying root folder, in folder order.
						defaultList.add(new AssignedRight(null, objectPath, rightsComponent, 257L, 257L));
						
						// Set the rights category up
						String categoryPrefix;
						
						// A category name from the plugin wins; otherwise one is derived. For
						// example, the prefix category.zone in root mode gives the short key
						// category.zone.short.
						categoryPrefix = plugin.getDefaultRightsCategory();
						if (categoryPrefix == null)
						{
							// Default rights category prefix
							categoryPrefix = "category." + NameUtil.removeBadCharacters(rightsComponent.toLowerCase());
							if (checkRootForRights())
							{
								categoryPrefix = "category.zone";
							}
						}
						
						if (checkRootForRights())
						{
							// Zone-wide categories carry no object paths, and with the default
							// getZoneWideRightDefinitions their items are null.
							InternalRightsCategoryItem[] items = getZoneWideRightDefinitions();
							categoryList.add(new InternalRightsCategory(categoryPrefix, categoryPrefix + ".short", items, rightsComponent));
						}
						else
						{
							// Each item has its own right value. The trailing arrays list
							// prerequisite item keys; for example, create/delete folders needs
							// view objects and modify folders.
							InternalRightsCategoryItem[] items = new InternalRightsCategoryItem[]
							{
									new InternalRightsCategoryItem("rights.view.objects", "rights.view.objects.short", rightsComponent, 18L, "RIGHTS_VIEW"),
									new InternalRightsCategoryItem("rights.modify.groups", "rights.modify.groups.short", rightsComponent, 32L, "RIGHTS_MODIFY_GROUPS", null, new String[]{"rights.view.objects"}),
									new InternalRightsCategoryItem("rights.create.delete.groups", "rights.create.delete.groups.short", rightsComponent, 64L, "RIGHTS_CREATE_DELETE_GROUPS", null, new String[]{"rights.view.objects", "rights.modify.groups"}),
									new InternalRightsCategoryItem("rights.modify.group.membership", "rights.modify.group.membership.short", rightsComponent, 128L, "RIGHTS_MODIFY_GROUP_MEMBERSHIP", null, new String[]{"rights.view.objects"}),
									new InternalRightsCategoryItem("rights.modify.folders", "rights.modify.folders.short", rightsComponent, 512L, "RIGHTS_MODIFY_FOLDERS", null, new String[]{"rights.view.objects"}),
									new InternalRightsCategoryItem("rights.create.delete.folders", "rights.create.delete.folders.short", rightsComponent, 1024L, "RIGHTS_CREATE_DELETE_FOLDERS", null, new String[]{"rights.view.objects","rights.modify.folders"}),
							};
							
							// This category is scoped to the folder's object path.
							categoryList.add(new InternalRightsCategory(categoryPrefix, categoryPrefix + ".short", new String[]{rootFolder.getObjectPath()}, items, rightsComponent));
						}
					}
				}
			}
			
			// Map each assignment definition's name to the plugin's rights component
			List<AssignmentDefinition> assignmentDefs = plugin.getAssignmentDefinitions();
			if (assignmentDefs != null)
			{
				for (AssignmentDefinition def : assignmentDefs)
				{
					// Without a plugin name the map stays empty, so getNeededAssignmentRights
					// returns null for every type.
					if (rightsComponent != null)
					{
						assignmentRightsComponents.put(def.getName(), rightsComponent);
					}
				}
			}
			
			defaultAdminRights = defaultList.toArray(new AssignedRight[defaultList.size()]);
			categoryDefinitions = categoryList.toArray(new InternalRightsCategory[categoryList.size()]);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.AbstractDataModelRightsPlugin#getRightsCategoryDefinitions()
	 */
	@Override
	public InternalRightsCategory[] getRightsCategoryDefinitions() throws StandardDataModelException 
	{
		// Equivalent to the guard in _initialize, since both arrays are set together.
		if (categoryDefinitions == null)
		{
			_initialize();
		}
		
		return categoryDefinitions;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.AbstractDataModelRightsPlugin#getRightsForDefaultAdmin()
	 */
	@Override
	public AssignedRight[] getRightsForDefaultAdmin()  throws StandardDataModelException
	{
		if (defaultAdminRights == null)
		{
			_initialize();
		}
		
		return defaultAdminRights;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.AbstractDataModelRightsPlugin#getNeededAssignmentRights(com.novell.zenworks.datamodel.session.DataModelRightsPlugin.BasicObjectInformation, java.lang.String)
	 */
	@Override
	public BasicRight[] getNeededAssignmentRights(BasicObjectInformation assignableObjectInfo, String assignmentType) 
	throws StandardDataModelException
	{
		_initialize();
		
		// Returns null, not an empty array, for a type that no assignment definition declared; the
		// object information is not consulted.
		BasicRight[] neededRights = null;
		String rightsComponent = assignmentRightsComponents.get(assignmentType);
		
		if (rightsComponent != null)
		{
			neededRights = new BasicRight[]
				{
					new BasicRight(rightsComponent, 4096L, 4096L)
				};
		}
		
		return neededRights;
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.AbstractDataModelRightsPlugin#getNeededConsumerAssignmentRights(com.novell.zenworks.datamodel.session.DataModelRightsPlugin.BasicObjectInformation, java.lang.String)
	 */
	@Override
	public BasicRight[] getNeededConsumerAssignmentRights(BasicObjectInformation consumerObjectInfo, String assignmentType)
	throws StandardDataModelException
	{
		// The consumer and content sides need the same right.
		return getNeededAssignmentRights(consumerObjectInfo, assignmentType);
	}

	/* (non-Javadoc)
	 * @see com.novell.zenworks.datamodel.session.AbstractDataModelRightsPlugin#getNeededContentAssignmentRights(com.novell.zenworks.datamodel.session.DataModelRightsPlugin.BasicObjectInformation, java.lang.String)
	 */
	@Override
	public BasicRight[] getNeededContentAssignmentRights(BasicObjectInformation contentObjectInfo, String assignmentType) 
	throws StandardDataModelException
	{
		return getNeededAssignmentRights(contentObjectInfo, assignmentType);
	}
	
	/**
	 * Gets the Zone wide right definitions that are part of the Default rights category.
	 * 
	 * @return null by default
	 */
	protected InternalRightsCategoryItem[] getZoneWideRightDefinitions()
	{
		// Subclasses override this to supply the zone-wide items used when checkRootForRights is
		// true.
		return null;
	}
}
