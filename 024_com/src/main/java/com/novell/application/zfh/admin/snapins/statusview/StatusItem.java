package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Date;

import javax.swing.Icon;
import javax.swing.JLabel;

//! Info about the status of an item

class StatusItem
{
	//
	// PUBLIC MEMBERS
	//

	//! full display name, null if uninitialized
	public String m_displayName;

	//! icon, null if uninitialized
	public Icon m_icon;

	//! status code
	public byte m_state;

	//! status string
	public String m_stateString;

	//! time stamp
	public Date m_timeStamp;

	//! time stamp string
	public String m_timeStampString;

	//! label containing the icon and text
	public JLabel m_label;

	//! ObjectEntry for the object
	public ObjectEntry m_objectEntry;

	//! type of the object
	public int m_objectType;

	//! object's full "typed" distinguished name
	public String m_typedObjectName;

	//! logged in user's full "typed" distinguished name
	public String m_typedUserName;

	//! database IDs of the device, objects and user
	public int m_deviceID;
	/**
	 * Zero means no such object. A device ID of 0 makes the item a server item.
	 */
	public int m_sourceID;
	public int m_userID;

	//! flag indicating a user status item is a device item
	public boolean m_bDeviceAssociation;

	//
	// METHODS
	//

	//! constructor
	public StatusItem()
	{
		// initialize scalars
		m_state = (byte)0;
		// The state string starts empty rather than null. Display name, icon, label and object
		// entry keep Java's null default.
		m_stateString = "";
		m_timeStamp = null;
		m_objectType = 0;
		m_typedObjectName = null;
		m_typedUserName = null;
		m_deviceID = 0;
		m_sourceID = 0;
		m_userID = 0;
		m_bDeviceAssociation = false;
	}

	/**
	 * Check if this status item is device-associated
	 * or user-associated
	 */
	public boolean isServerItem()
	{
		// True only when no device ID is set.
		return m_deviceID == 0;
	}

	/**
	 *	getTypedName: returns the user name for a user (type 8) item
	 *				  that has one and is not device-associated,
	 *				  otherwise the object name.
	 */
	public String getTypedName()
	{
		// The user name is used only for type 8 items that have one and are not device-associated.
		// Otherwise the object name is returned, which may be null.
		String sName = m_typedObjectName;

		// see if this is actually user status
		if (m_objectType == 8 &&
			m_typedUserName != null &&
			!m_bDeviceAssociation)
		{
			// use the user name
			sName = m_typedUserName;
		}

		return sName;
	}
}
