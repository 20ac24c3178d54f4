package com.novell.zenworks.datamodel.services.administrators;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.utils.Command;
import com.novell.zenworks.datamodel.utils.zonecreator.AbstractZoneCreatorPlugin;

/**
 * Zone-creator hook for administrators. zoneCreated does nothing and throws nothing, so it never
 * affects zone creation.
 */
public class AdministratorZoneCreatorPlugin extends AbstractZoneCreatorPlugin  {

	/**
	 * Notification that a zone was created. Nothing to do for administrators.
	 *
	 * @param store Internal Service Store to use.
	 * @param command Command used by the utility
	 */
	public void zoneCreated(InternalServiceStore store, Command command) throws StandardDataModelException {
	}
	
}
