/*
 * Runs after a database upgrade and does work only when DB_NEXT_VERSION is "10.1" or "10.1.0". For
 * those versions it recreates the "Credentials" and "Roles" default folders from the configured
 * folder definitions.
 */
package com.novell.zenworks.datamodel.services.upgrade;

import com.novell.zenworks.datamodel.configuration.DefaultFolderDefinition;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.utils.zonecreator.AbstractZoneUpdaterPlugin;

import java.util.Properties;

public class DefaultFoldersZoneUpdaterPlugin extends AbstractZoneUpdaterPlugin
{
	/** 
	 * @see com.novell.zenworks.datamodel.utils.zonecreator.AbstractZoneUpdaterPlugin#postDBUpgrade(com.novell.zenworks.datamodel.services.InternalServiceStore, java.util.Properties)
	 */
	public void postDBUpgrade(InternalServiceStore store, Properties sessionProperties)
		throws StandardDataModelException
	{
		// We only have to do this for 10.1
		if ("10.1".equals(sessionProperties.get("DB_NEXT_VERSION")) || "10.1.0".equals(sessionProperties.get("DB_NEXT_VERSION"))) 
		{
			DefaultFolderDefinition [] defs = store.getConfiguration().getDefaultFolderDefinitions();
			
			DataModelSession session = store.getSession();
			
			for (DefaultFolderDefinition def : defs)
			{
				// The UID is cleared on each definition, not only on the two that are created,
				// before createDefaultFolder sees it.
				def.setUID(null);
				
				// The name match is exact and case-sensitive. A definition with a null name would
				// throw NullPointerException here.
				if (def.getName().equals("Credentials") || 
				    def.getName().equals("Roles"))
					session.createDefaultFolder(def);
			}
		}
	}
}
