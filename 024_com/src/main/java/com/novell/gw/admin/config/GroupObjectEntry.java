package com.novell.gw.admin.config;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

/**
 * <p>
 * An ObjectEntry that also carries a group type.
 * <p>
 */

class GroupObjectEntry extends ObjectEntry
{
	/**
	* GroupObjectEntry attributes.
	*/
	private int groupType;

	/**
	* Constructs a group ObjectEntry.
	*
	* @param objectName Name of the ObjectEntry.
	* @param objectType Type of the ObjectEntry.
	* @param parentObjectEntry Parent of the ObjectEntry.
	* @param groupType Group Type.
	*/
	GroupObjectEntry(String objectName, ObjectType objectType,
			ObjectEntry parentObjectEntry, int groupType)
	{
		super(objectName, objectType, parentObjectEntry);

		// The group type is fixed at construction; this class provides no setter.
		this.groupType = groupType;
	}

	/**
	* Retrieve the group type for this group object.
	*
	* @return The group type.
	*/
	public int getGroupType()
	{
		return groupType;
	}
}
