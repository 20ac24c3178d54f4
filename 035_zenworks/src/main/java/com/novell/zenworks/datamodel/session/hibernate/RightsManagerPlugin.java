package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;

/**
 * This interface is used by the HibernateRightsManager to obtain RBS and
 * rights information.
 */
public interface RightsManagerPlugin
{
	/**
	 * Initialize the plugin.
	 *
	 * @param store The service store session.
	 */
	void initialize( ServiceStore store )
		throws StandardDataModelException;

	/**
	 * Check to see if this plugin will handle an object.
	 *
	 * @param objectUID The UID of the object.
	 * @return True if it can handle the object, false otherwise.
	 */
	boolean canHandleObject( String objectUID );

	/**
	 * Get an object's basic information.
	 *
	 * @param uid The UID of the object.
	 * @return The basic object information.
	 * @throws ObjectNotFoundException Thrown if the object cannot be found.
	 * @throws StandardDataModelException Thrown on error.
	 */
	BasicObjectInformation getBasicObjectInformation( String uid )
		throws StandardDataModelException, ObjectNotFoundException;

	/**
	 * Get an array of string. The first string is the UID of the object,
	 * the following ones are the UIDs of its parents.
	 *
	 * @param objectUID The UID of the object to get the rights parent hierarchy for.
	 * @return Array. Each string is a UID for a parent.
	 * @throws ObjectNotFoundException. Thrown if the object cannot be found.
	 * @throws StandardDataModelException Thrown on error.
	 */
	String[] getObjectHierarchy( String objectUID )
			throws ObjectNotFoundException, StandardDataModelException;

	/**
	 * Get the rights, for a specific admin, at or below an object.
	 *
	 * @param adminUID
	 * @param object
	 * @param effective
	 * @return
	 */
	AssignedRight[] getRightsAtOrBelow( String adminUID,
			BasicObject object,
			boolean effective )
		throws ObjectNotFoundException, StandardDataModelException;
}
