/*
 * Extends the default rights plugin for compliance. Each category from the superclass that already
 * holds "rights.modify.groups" gets two more items: a modify right and a create/delete right that
 * depends on it. The default administrator receives one assigned right per top-level root folder
 * other than "System". Missing folder UIDs are resolved through the session on the way and stored
 * back into the definitions.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.DefaultFolderDefinition;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;

import java.util.ArrayList;
import java.util.List;

public class BaseComplianceRightsPlugin extends DefaultRightsPlugin
{
	@Override
	public InternalRightsCategory[] getRightsCategoryDefinitions() throws StandardDataModelException 
	{
		// A null or empty result from the superclass is returned untouched.
		InternalRightsCategory[] categories = super.getRightsCategoryDefinitions();
		if ((categories != null) && (categories.length > 0))
		{
			for(InternalRightsCategory category : categories)
			{
				// Special for compliance
				if (category.getRightsCategoryItem("rights.modify.groups") != null)
				{
					String namespace = plugin.getName();
					// modify right (4) and create/delete right (8), the latter depending on modify
					category.addRightsCategoryItem( new InternalRightsCategoryItem("rights.modify", "rights.modify.short", namespace, 4L,  "RIGHTS_MODIFY"));
					category.addRightsCategoryItem( new InternalRightsCategoryItem("rights.create.delete", "rights.create.delete.short", namespace, 8L, "RIGHTS_CREATE_DELETE", null, new String[]{"rights.modify"}));
				}
			}
		}
		
		return categories;
	}
	
	@Override
	public AssignedRight[] getRightsForDefaultAdmin() throws StandardDataModelException 
	{
		List <AssignedRight> list = new ArrayList<AssignedRight>();
		
		String namespace = plugin.getName();
		DefaultFolderDefinition[] rootFolders = plugin.getRootFolders();
		if (rootFolders != null)
		{
			for(DefaultFolderDefinition folder : rootFolders)
			{
				// We need to do this only on root folders (at this point)
				if ((folder.getParentFolder() == null) && (!folder.getName().equals("System")) &&
						(namespace != null))
				{
					// A definition without a UID is looked up by object path and the UID is
					// written back into it, so later calls skip the lookup. A missing folder is
					// rethrown as InternalDataModelException and ends the whole call.
					if (folder.getUID() == null)
					{
						try {
							folder.setUID(store.getSession().getBasicObject(folder.getObjectPath()).getUID());
						} catch (ObjectNotFoundException onfex) {
							throw new InternalDataModelException(onfex);
						}
					}
					String folderUID = folder.getUID();
					// With checkRootForRights true, every qualifying folder yields a right on the
					// same root UID instead of its own.
					if(checkRootForRights()){
						folderUID = getRootUID();
					}
					// Both rights arguments are 259, that is 256 + 2 + 1 (hex 103).
					list.add(new AssignedRight(null, folderUID, namespace, 259L, 259L));
				}
			}
		}
		
		return list.toArray( new AssignedRight[list.size()]);
	}
	
}
