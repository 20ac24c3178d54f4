package com.novell.application.zfh.admin.snapins.statusview;

import com.novell.application.zfh.admin.snapins.shared.PolicyStateUtil;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.NameUtil;
import com.novell.application.zfh.util.recordsets.PolicyDeviceStatusSet;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Reads policy status rows for the page's object into the local status data. For a user page it
 * also supplies the device list for the filter.
 */
class PolicyStatusWorker extends AbstractStatusWorker
{
	/////////////////////////////////////////////////////////////////////////////
	// Constructors
	/////////////////////////////////////////////////////////////////////////////
	//

	/*
	 *	PolicyStatusWorker:	constructor.
	 */
	public	PolicyStatusWorker(HostInfo hostInfo, String userDN,
							JTextField statusLine,
							AbstractStatusTableModel model,
							JButton actionButton)
	{
		super(hostInfo, userDN, statusLine, model, actionButton);
	}

	
	/**
	 * getDisplayName:		returns the display name that corresponds
	 *						to the specified distinguished name. for
	 *						handhelds and users the policy name is taken
	 *						from the cn portion of the dn.
	 */
	protected String getDisplayName(StatusItem item, String dn)
	{
		// Handheld and user pages list policies, so the name is taken from the CN through
		// getPolicyName. Other pages use the standard display name.
		String sRet = null;

		if (m_objectType == 4 ||
			m_objectType == 8)
		{
			// parse the displayable name from the cn portion of the dn
			sRet = NameUtil.getCNFromDN(dn);
			sRet = NameUtil.getPolicyName(sRet);
		}
		else
			// standard method
			sRet = NameUtil.getDisplayName(dn);

		return sRet;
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
		PolicyDeviceStatusSet pdSet = null;
		boolean bServer = false;

		DateFormat formatter = DateFormat.getDateTimeInstance();

		// create the correct type of set based on the object type
		pdSet = new PolicyDeviceStatusSet(netDatabase);
		
		// apply the appropriate filter
		if (m_objectType == 4)
		{
			// handheld:	for all policies, device status only
			pdSet.filterForDeviceID(m_objectID);
			// User ID 0 restricts the handheld page to device-level rows.
			pdSet.filterForUserID(0);

			// when looking for device status, get policy names
			pdSet.joinPolicyNames();
		}
		else if (m_objectType == 8)
		{
			// user:	for all policies
			pdSet.filterForUserID(m_objectID);

			// the current filter is valid
			if (m_filterID > 0)
				pdSet.filterForDeviceID(m_filterID);

			// when looking for user status, get policy names
			pdSet.joinPolicyNames();
		}
		else
		{
			// policy:		for all devices
			pdSet.filterForPolicyID(m_objectID);

			// the handheld device
			pdSet.joinDeviceNames();

			// this is a policy status page
			bServer = true;
		}

		// open
		pdSet.open();
		try
		{

		// add each record to the local status data
		while(!pdSet.isEOF())
		{
			// get the associated event data
			StatusItem statusItem = null;

			// new status 
			statusItem = new StatusItem();

			// set the object type: handheld (4) for a policy page (1), else policy
			statusItem.m_objectType = (m_objectType == 1 ? 4 : 1);

			// display name not available for application or policy
			statusItem.m_displayName = null;
			statusItem.m_icon = null;
			statusItem.m_label = null;

			// store the relevant name
			statusItem.m_typedObjectName = NameUtil.parseLdapName(pdSet.getObjectName());

			// get the status
			statusItem.m_state = pdSet.getState();
			statusItem.m_stateString = PolicyStateUtil.makeString(statusItem.m_state);

			// get the timestamp (save it as a Date and a String)
			statusItem.m_timeStamp = pdSet.getLastEnforcementTime();
			// A missing enforcement time becomes an empty string.
			if (statusItem.m_timeStamp != null)
				statusItem.m_timeStampString = formatter.format(statusItem.m_timeStamp);
			else
				statusItem.m_timeStampString = "";

			// store object IDs
			statusItem.m_sourceID = pdSet.getPolicyID();
			// The device association flag is never read here and stays false from the constructor.
			statusItem.m_deviceID = pdSet.getDeviceID();
			statusItem.m_userID = pdSet.getUserID();

			// add the item to the local collection of status
			m_localStatusData.add(statusItem);

			// move to the next record
			pdSet.moveNext();
		}

		}
		finally
		{
		// close the recordset
		pdSet.close();
		}

		// get the user information
		readUserData(netDatabase, bServer);
	}


	/*
	 *	readFilterItems:	returns a map of item ID to item string
	 *						for the items to put in the filter list.
	 */
	protected HashMap readFilterItems(NetDatabase netDatabase)
		throws SQLException
	{
		PolicyDeviceStatusSet pdSet = null;
		HashMap map = new HashMap();

		// Only user pages build filter items. A device seen in several records keeps the last name
		// read.
		if (m_objectType == 8)
		{
			// create a set
			pdSet = new PolicyDeviceStatusSet(netDatabase);

			// join device names
			pdSet.joinDeviceNames();

			// user: filter for records with this user ID
			pdSet.filterForUserID(m_objectID);

			// open
			pdSet.open();
			try
			{

			// add each item to the map
			while(!pdSet.isEOF())
			{
				// store the name
				map.put(new Integer(pdSet.getDeviceID()), NameUtil.parseLdapName(pdSet.getObjectName()));

				// move to the next record
				pdSet.moveNext();
			}

			}
			finally
			{
			// close the set
			pdSet.close();
			}
		}

		// Empty for non-user pages and for users with no records.
		return map;
	}


	/*
	 *	getEmptyFilterText:	returns the text to display in the filter panel
	 *						if there are no handhelds.
	 */
	protected String getEmptyFilterText()
	{
		return (statusview.getString("FILTER_NO_HANDHELDS"));
	}
}
