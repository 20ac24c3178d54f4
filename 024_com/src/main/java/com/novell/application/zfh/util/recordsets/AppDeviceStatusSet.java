/*
 * Reads rows of the App Device Status table, each pairing an application ID with a device ID and a
 * status byte, through fields bound by bindFields. Calling joinDeviceNames or joinAppNames before
 * the fields are bound turns the source into a join that also supplies the matching directory
 * object's DN and the installed version's ModTime. getDefaultSQL and bindFields both read the same
 * join flag, so they stay in step. The constructor checks the database version once, and that
 * result decides whether the UserID and DeviceAssociation columns are bound, filtered on and read.
 */
package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.BoolField;
import com.novell.application.zfh.sql.ByteField;
import com.novell.application.zfh.sql.IntField;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.StringField;
import com.novell.application.zfh.sql.TimestampField;
import com.novell.application.zfh.util.AppVersion;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;

public class AppDeviceStatusSet extends NetRecordset
{
	private final static String TABLE_NAME 							= "[App Device Status]";
	/**
	 * {0} is replaced by the column held in m_joinField, so joinDeviceNames yields "[Directory
	 * Objects].ObjectID = [App Device Status].[DeviceID]". The INNER JOIN drops status rows whose
	 * ID has no directory object. The LEFT JOIN keeps rows whose installed version has no App
	 * Versions entry, and leaves ModTime empty for them.
	 */
	private static final String TABLE_NAME_DIROBJECT_JOIN_FORMAT 	= "([App Device Status] INNER JOIN [Directory Objects] ON ([Directory Objects].ObjectID = {0})) LEFT JOIN [App Versions] ON (([App Versions].AppID = [App Device Status].AppID) AND ([App Versions].AppVersionID = [App Device Status].InstalledVersion))";

	/**
	 * Qualified with the table name because [App Versions] also has an AppID column once the join
	 * is in place.
	 */
	private final static String FIELD_APP_ID 				= "[App Device Status].[AppID]";
	private final static String FIELD_DEVICE_ID 			= "[App Device Status].[DeviceID]";
	private final static String FIELD_APPSTATUS  			= "AppStatus";
	private final static String FIELD_OBJECT_NAME  			= "[Directory Objects].[ObjectDN]";
	private final static String FIELD_INSTALLED_TIME 		= "[App Versions].ModTime";


	private IntField		m_appID;
	private IntField		m_deviceID;
	private ByteField		m_appStatus;
	/**
	 * Set only by the join methods and never cleared, so once a join is chosen every later query
	 * on this instance uses it.
	 */
	private boolean			m_bJoinDirObjects	   			= false;
	/**
	 * Column compared with [Directory Objects].ObjectID; when both join methods are called, the
	 * last one wins.
	 */
	private String			m_joinField;
	private StringField		m_objectName;
	private TimestampField  m_installedTime;

	// Column present from 6.5 databases on
	private final static String FIELD_USER_ID 				= "[App Device Status].[UserID]";
	private boolean 		m_bHasUserID					= false;
	private IntField		m_userID;

	// Column present from 6.5 databases on
	private final static String FIELD_DEVICE_ASSOCIATION 	= "[App Device Status].DeviceAssociation";
	private boolean 		m_bHasDeviceAssociation			= false;
	private BoolField		m_deviceAssociation;


	//-----------------------------------------------------------------------------
	// AppDeviceStatusSet implementation
	//-----------------------------------------------------------------------------

	public AppDeviceStatusSet(NetDatabase database)
	{
		super(database);

        // Databases at version 6.5 or later carry the UserID and DeviceAssociation columns. The
        // flags fixed here gate binding, filtering and reading of both for the life of the
        // instance.
        if(getDBVersion().isAtLeast(AppVersion.APP_VERSION_6500))
        {
        	m_bHasUserID			= true;
        	m_bHasDeviceAssociation = true;
        }
        else
        {
        	m_bHasUserID 			= false;
        	m_bHasDeviceAssociation = false;
        }

	}

	//-----------------------------------------------------------------------------
	// NetRecordset implementation
	//-----------------------------------------------------------------------------

	public String getDefaultSQL()
	{
		if (m_bJoinDirObjects)
			return MessageFormat.format(TABLE_NAME_DIROBJECT_JOIN_FORMAT, new Object[]{m_joinField});
		else
			return TABLE_NAME;
	}

	protected void bindFields()
	{
		m_appID	            = bindInt(FIELD_APP_ID);
		m_deviceID			= bindInt(FIELD_DEVICE_ID);
		m_appStatus         = bindByte(FIELD_APPSTATUS);
		// The joined columns are bound only when a join method ran before binding. A join chosen
		// after binding leaves m_objectName and m_installedTime null even though the getters' flag
		// check passes.
		if (m_bJoinDirObjects)
		{
			m_objectName	    = bindString(FIELD_OBJECT_NAME);
			m_installedTime     = bindTimestamp(FIELD_INSTALLED_TIME);
		}

		// Bind UserID and DeviceAssociation only where the database has them
		if (m_bHasUserID)
		{
			m_userID	        = bindInt(FIELD_USER_ID);
		}

		if (m_bHasDeviceAssociation)
		{
			m_deviceAssociation	    = bindBoolean(FIELD_DEVICE_ASSOCIATION);
		}
	}

	//-----------------------------------------------------------------------------
	// AppDeviceStatusSet management
	//-----------------------------------------------------------------------------

	public void joinDeviceNames ()
	{
		m_bJoinDirObjects = true;
		m_joinField = FIELD_DEVICE_ID;

	}
	public void joinAppNames ()
	{
		m_bJoinDirObjects = true;
		m_joinField = FIELD_APP_ID;
	}


	/**
	 * Uses the table-qualified AppID so the condition stays unambiguous in the joined query.
	 */
	public void filterForAppID(int appID)
	{
		addFilter(FIELD_APP_ID, appID);
	}
	public void filterForDeviceID (int deviceID)
	{
		addFilter(FIELD_DEVICE_ID, deviceID);
	}

	// Ignored on databases without the UserID column
	public void filterForUserID (int userID)
	{
		if(m_bHasUserID)
			addFilter(FIELD_USER_ID, userID);
	}

	// Ignored on databases without the DeviceAssociation column
	public void filterForDeviceAssociation (boolean value)
	{
		if(m_bHasDeviceAssociation)
			addFilter(FIELD_DEVICE_ASSOCIATION, value);
	}

	//-----------------------------------------------------------------------------
	// Field access
	//-----------------------------------------------------------------------------


	public int getAppID()
	{
		return m_appID.getValue();
	}

	public int getDeviceID()
	{

		return m_deviceID.getValue();
	}

	// Returns 0 on databases without the UserID column
	public int getUserID()
	{

		if(m_bHasUserID)
			return m_userID.getValue();
		else
			return 0;
	}

	public byte getAppStatus()
	{
		return m_appStatus.getValue();
	}
	/**
	 * Returns true on databases without the DeviceAssociation column, so every row there reads as
	 * a device association.
	 */
	public boolean getIsDeviceAssociation()
	{
		if(m_bHasDeviceAssociation)
			return m_deviceAssociation.getValue();
		else
			return true;
	}

	/**
	 * Throws rather than returning null when no join was configured. With a join, it returns the
	 * DN of the directory object matched by the join column.
	 */
	public String getObjectName()  throws SQLException
	{
	    String name = null;
		if (!m_bJoinDirObjects)
			throw new SQLException("AppDeviceStatusSet:  Join not configured");
		name = m_objectName.getValue();
		return name;
	}

	/**
	 * Gives the ModTime of the App Versions row matching this row's AppID and InstalledVersion;
	 * throws when no join was configured.
	 */
	public Timestamp getInstalledTime()  throws SQLException
	{
	    Timestamp time = null;
		if (!m_bJoinDirObjects)
			throw new SQLException("AppDeviceStatusSet:  Join not configured");
		time= m_installedTime.getValue();
		return time;
	}

}
