package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;

/**
 * Rights plugin for the session that supplies the rights of the default admin.
 *
 */
public class SessionRightsPlugin extends AbstractDataModelRightsPlugin {
	/**
	 * Return the rights model for the default admin.
	 * @return the default admin's rights.
	 * @throws StandardDataModelException
	 */
    @Override
    public AssignedRight[] getRightsForDefaultAdmin() throws StandardDataModelException {
    	// Create the AdminRoles
		AssignedRight[] roleRights = new AssignedRight[]
		{
				// Zone level rights
		    new AssignedRight(null, store.getZoneUID(), "Zone", 
					257L,					
					257L),
		};
		// The default admin gets a single entry: the Zone component for the zone UID from the
		// store, with a null first argument and the same value in both numeric positions.
		return roleRights;
	}
}
