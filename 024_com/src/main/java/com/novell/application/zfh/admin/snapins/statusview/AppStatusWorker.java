package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.zfh.admin.snapins.shared.AppStatusUtil;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.NameUtil;
import com.novell.application.zfh.util.recordsets.AppDeviceStatusSet;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Reads application status rows for the page's object into the local status data. For a user page
 * it also supplies the device list for the filter.
 */
class AppStatusWorker extends AbstractStatusWorker
{
	/////////////////////////////////////////////////////////////////////////////
	// Constructors
	/////////////////////////////////////////////////////////////////////////////
	//

	/*
	 *	AppStatusWorker:	constructor.
	 */
	public	AppStatusWorker(HostInfo hostInfo, String userDN,
							JTextField statusLine,
							AbstractStatusTableModel model,
							JButton actionButton)
	{
		super(hostInfo, userDN, statusLine, model, actionButton);
	}


	/////////////////////////////////////////////////////////////////////////////
	// Protected methods
	/////////////////////////////////////////////////////////////////////////////
	//

	/*
	 *	readDBData:	reads the relevant data out of the database and adds
	 *				it to the local status data array.
	 */
	protected void readDBData(NetDatabase netDatabase)
		throws SQLException
	{
		// bServer starts false and is set only on the application branch. It is passed to
		// readUserData after the rows are read.
		AppDeviceStatusSet adSet = null;
		boolean bServer = false;

		// One locale-default date-time formatter is shared by every row of this read.
		DateFormat formatter = DateFormat.getDateTimeInstance();

		// create the correct type of set
		adSet = new AppDeviceStatusSet(netDatabase);

		// apply the appropriate filter (4 = handheld, 8 = user, otherwise application)
		if (m_objectType != 4 && m_objectType != 8)
		{
			// application:	for all devices
			adSet.filterForAppID(m_objectID);

			// when looking for app status, get device names
			adSet.joinDeviceNames();

			// Any page type other than handheld (4) or user (8) is treated as an application page
			// here, so it is the only case that reaches readUserData with true.
			bServer = true;
		}
		else if (m_objectType == 4)
		{
			// handheld:	for all applications
			adSet.filterForDeviceID(m_objectID);

			// we're showing device-specific status
			adSet.filterForDeviceAssociation(true);

			// when looking for device status, get application names
			adSet.joinAppNames();
		}
		else
		{
			// user:	for all applications
			adSet.filterForUserID(m_objectID);

			// optionally, specific device
			if (m_filterID > 0)
				adSet.filterForDeviceID(m_filterID);

			// when looking for device status, get application names
			adSet.joinAppNames();
		}

		// open
		adSet.open();
		try
		{

		// add each record to the local status data
		while(!adSet.isEOF())
		{
			// get the associated event data
			StatusItem statusItem = null;

			// new status 
			statusItem = new StatusItem();

			// object type: handheld (4) for an application page (3), else application
			statusItem.m_objectType = (m_objectType == 3 ? 4 : 3);

			// display information not available this way
			statusItem.m_displayName = null;
			statusItem.m_icon = null;
			statusItem.m_label = null;

			// store the relevant name
			statusItem.m_typedObjectName = NameUtil.parseLdapName(adSet.getObjectName());

			// get the status
			statusItem.m_state = adSet.getAppStatus();
			// The state string is derived from the state byte, so the two always match for a row.
			statusItem.m_stateString = AppStatusUtil.makeString(statusItem.m_state);

			// get the timestamp (save it as a Date and a String)
			statusItem.m_timeStamp = adSet.getInstalledTime();
			// A missing install time becomes an empty string, so the time string is never null.
			if (statusItem.m_timeStamp != null)
				statusItem.m_timeStampString = formatter.format(statusItem.m_timeStamp);
			else
				statusItem.m_timeStampString = "";

			// store object IDs
			statusItem.m_sourceID = adSet.getAppID();
			statusItem.m_deviceID = adSet.getDeviceID();
			statusItem.m_userID = adSet.getUserID();
			// The association flag decides below whether a second, user-level row is added.
			statusItem.m_bDeviceAssociation = adSet.getIsDeviceAssociation();

			// add the item to the local collection of status
			m_localStatusData.add(statusItem);

			// we may need to add user-specific status
			if (m_objectType == 3 &&
				statusItem.m_userID != 0 &&
				statusItem.m_bDeviceAssociation)
			{
				// Applies only on an application page (type 3) to rows that have a user and are
				// device-associated. Each such record yields two items, the device row above and
				// this user row.
				StatusItem userStatusItem = null;

				// create a new status item for the user's status
				userStatusItem = new StatusItem();

				// the fields we need to reuse include:
				//		m_state
				//		m_stateString
				//		m_timeStamp
				//		m_timeStampString
				userStatusItem.m_displayName = null;
				userStatusItem.m_icon = null;
				userStatusItem.m_state = statusItem.m_state;
				userStatusItem.m_stateString = statusItem.m_stateString;
				// The Date is cloned so the two items never share one mutable timestamp.
				if (statusItem.m_timeStamp != null)
					userStatusItem.m_timeStamp = (Date)statusItem.m_timeStamp.clone();
				else
					userStatusItem.m_timeStamp = null;
				userStatusItem.m_timeStampString = statusItem.m_timeStampString;
				userStatusItem.m_label = null;
				userStatusItem.m_objectEntry = null;

				// the object type is application
				userStatusItem.m_objectType = 3;

				// we can't use the object name because we don't know it yet
				userStatusItem.m_typedObjectName = null;
				// Both names stay null here; readUserData runs only after the whole set is read.
				userStatusItem.m_typedUserName = null;

				// the relevant IDs are device and app
				userStatusItem.m_deviceID = statusItem.m_deviceID;
				userStatusItem.m_sourceID = statusItem.m_sourceID;
				userStatusItem.m_userID = statusItem.m_userID;
				// False separates this copy from the device-associated row it was built from.
				// Every other ID is identical.
				userStatusItem.m_bDeviceAssociation = false;

				// add the item to the local collection of status
				m_localStatusData.add(userStatusItem);
			}

			// move to the next record
			adSet.moveNext();
		}

		}
		finally
		{
			// close the recordset
			adSet.close();
		}

		// get user data.
		readUserData(netDatabase, bServer);
	}


	/*
	 *	readFilterItems:	returns a map of item ID to item string
	 *						for the items to put in the filter list.
	 */
	protected HashMap readFilterItems(NetDatabase netDatabase)
		throws SQLException
	{
		// Only user pages (type 8) build filter items; every other page returns an empty map.
		AppDeviceStatusSet adSet = null;
		HashMap map = new HashMap();

		// Keys are device IDs. A device seen in several records keeps the name from the last one
		// read.
		if (m_objectType == 8)
		{
			// create a set
			adSet = new AppDeviceStatusSet(netDatabase);

			// get the device names relevant to this user
			adSet.joinDeviceNames();

			// user: filter for records with this user ID
			adSet.filterForUserID(m_objectID);

			// open
			adSet.open();
			try
			{

			// add each item to the map
			while(!adSet.isEOF())
			{
				// store the name
				map.put(new Integer(adSet.getDeviceID()), NameUtil.parseLdapName(adSet.getObjectName()));

				// move to the next record
				adSet.moveNext();
			}

			}
			finally
			{
				// close the set
				adSet.close();
			}
		}

		// An empty map is also returned when the user has no records.
		return map;
	}


	/*
	 *	getEmptyFilterText:	returns the text to display in the filter panel
	 *						if there are no handhelds.
	 */
	protected String getEmptyFilterText()
	{
		// Shares the same "no handhelds" text as the policy worker.
		return (statusview.getString("FILTER_NO_HANDHELDS"));
	}
}
