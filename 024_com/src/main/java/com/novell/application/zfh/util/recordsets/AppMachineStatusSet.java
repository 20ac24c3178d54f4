/*
 * Reads rows of the App Machine Status table, each pairing an application ID with a machine ID and
 * a status byte. joinMachineNames or joinAppNames, called before the fields are bound, set one
 * flag that both getDefaultSQL and bindFields read. That flag turns the source into a join that
 * adds the matched directory object's DN and the installed version's ModTime. Filters on
 * application and machine IDs go through the base class's addFilter.
 */
package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.ByteField;
import com.novell.application.zfh.sql.IntField;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.StringField;
import com.novell.application.zfh.sql.TimestampField;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;

public class AppMachineStatusSet extends NetRecordset
{
	private final static String TABLE_NAME 							= "[App Machine Status]";
	/**
	 * {0} is the column held in m_joinField; joinAppNames, for example, yields "[Directory
	 * Objects].ObjectID = [App Machine Status].[AppID]". The INNER JOIN drops rows with no
	 * matching directory object, while the LEFT JOIN keeps rows that lack an App Versions match.
	 */
	private static final String TABLE_NAME_DIROBJECT_JOIN_FORMAT 	= "([App Machine Status] INNER JOIN [Directory Objects] ON ([Directory Objects].ObjectID = {0})) LEFT JOIN [App Versions] ON (([App Versions].AppID = [App Machine Status].AppID) AND ([App Versions].AppVersionID = [App Machine Status].InstalledVersion))";

	private final static String FIELD_APP_ID 				= "[App Machine Status].[AppID]";
	private final static String FIELD_MACHINE_ID 			= "[App Machine Status].[MachineID]";
	private final static String FIELD_APPSTATUS  			= "AppStatus";
	private final static String FIELD_OBJECT_NAME  			= "[Directory Objects].[ObjectDN]";
	private final static String FIELD_INSTALLED_TIME 		= "[App Versions].ModTime";


	private IntField		m_appID;
	private IntField		m_machineID;
	private ByteField		m_appStatus;
	private boolean			m_bJoinDirObjects	   			= false;
	/**
	 * Holds the status-table column matched against ObjectID; when both join methods are called,
	 * the later one decides.
	 */
	private String			m_joinField;
	private StringField		m_objectName;
	private TimestampField  m_installedTime;


	//-----------------------------------------------------------------------------
	// AppMachineStatusSet implementation
	//-----------------------------------------------------------------------------

	public AppMachineStatusSet(NetDatabase database)
	{
		super(database);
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
		m_machineID			= bindInt(FIELD_MACHINE_ID);
		m_appStatus         = bindByte(FIELD_APPSTATUS);
		// The joined columns exist only in the joined query, so they are bound only when a join
		// was chosen before binding.
		if (m_bJoinDirObjects)
		{
			m_objectName	    = bindString(FIELD_OBJECT_NAME);
			m_installedTime     = bindTimestamp(FIELD_INSTALLED_TIME);
		}
	}

	//-----------------------------------------------------------------------------
	// AppMachineStatusSet management
	//-----------------------------------------------------------------------------

	public void joinMachineNames ()
	{
		m_bJoinDirObjects = true;
		m_joinField = FIELD_MACHINE_ID;

	}
	public void joinAppNames ()
	{
		m_bJoinDirObjects = true;
		m_joinField = FIELD_APP_ID;
	}


	public void filterForAppID(int appID)
	{
		addFilter(FIELD_APP_ID, appID);
	}
	public void filterForMachineID (int machineID)
	{
		addFilter(FIELD_MACHINE_ID, machineID);
	}



	//-----------------------------------------------------------------------------
	// Field access
	//-----------------------------------------------------------------------------


	public int getAppID()
	{
		return m_appID.getValue();
	}

	public int getMachineID()
	{

		return m_machineID.getValue();
	}

	public byte getAppStatus()
	{
		return m_appStatus.getValue();
	}

	/**
	 * Throws when no join is configured, instead of reaching the unbound m_objectName.
	 */
	public String getObjectName()  throws SQLException
	{
	    String name = null;
		if (!m_bJoinDirObjects)
			throw new SQLException("AppMachineStatusSet:  Join not configured");
		name = m_objectName.getValue();
		return name;
	}

	/**
	 * Returns the ModTime of the installed version found by the LEFT JOIN; throws when no join is
	 * configured.
	 */
	public Timestamp getInstalledTime()  throws SQLException
	{
	    Timestamp time = null;
		if (!m_bJoinDirObjects)
			throw new SQLException("AppMachineStatusSet:  Join not configured");
		time= m_installedTime.getValue();
		return time;
	}

}
