/*
 * Reads rows of the Handhelds table: a device's ID, GUID, machine ID, serial number, user and
 * display names, type codes, state, product version and user DN, plus the times of its last sync
 * and its last hardware and software inventories. The constructor adds a standard filter that
 * limits rows to DeviceState 2, 7 or 8, and any later filters are added alongside it. Most caller
 * filters are built as SQL text with MessageFormat, while the GUID filter goes through the base
 * class's string overload. The getters read the current row once bindFields has run.
 */
package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.IntField;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.ShortField;
import com.novell.application.zfh.sql.StringField;
import com.novell.application.zfh.sql.TimestampField;

import java.sql.Timestamp;
import java.text.MessageFormat;

public final class HandheldSet extends NetRecordset
{

	//-----------------------------------------------------------------------------
	// Static data
	//-----------------------------------------------------------------------------

	private final static String TABLE_NAME 				  	 = "[Handhelds]";

	private final static String FIELD_DEVICE_ID            = "DeviceID";
	private final static String FIELD_DEVICE_GUID          = "DeviceGuid";
	private final static String FIELD_MACHINE_ID           = "MachineID";
	private final static String FIELD_SERIAL_NUMBER        = "SerialNumber";
	private final static String FIELD_USER_NAME            = "UserName";
	private final static String FIELD_DISPLAY_NAME         = "DisplayName";
	private final static String FIELD_DEVICE_TYPE          = "DeviceType";
	private final static String FIELD_SYNC_SERVER_TYPE     = "SyncServerType";
	private final static String FIELD_LAST_SYNC_TIME       = "LastSyncTime";
	private final static String FIELD_DEVICE_STATE         = "DeviceState";
	private final static String FIELD_PRODUCT_VERSION      = "ProductVersion";
	private final static String FIELD_LAST_HWINV_TIME      = "LastHWInvTime";
	private final static String FIELD_LAST_SWINV_TIME      = "LastSWInvTime";
	private final static String FIELD_USER_DN			   = "UserDN";

	/**
	 * The three state tests are joined with Or in one clause, so a row passes when it matches any
	 * one of them.
	 */
	private final static String STANDARD_FILTER_SQL          = "([{0}] = {1}) Or ([{2}] = {3}) Or ([{4}] = {5})";
	private final static String GENERIC_FILTER_SQL           = "([{0}] = {1})";

	//-----------------------------------------------------------------------------
	// Instance data
	//-----------------------------------------------------------------------------

	private IntField	      m_deviceID;
	private StringField		  m_deviceGUID;
	private IntField	      m_machineID;
	private StringField		  m_serialNumber;
	private StringField		  m_userName;
	private StringField		  m_displayName;
	private ShortField	      m_deviceType;
	private ShortField	      m_syncServerType;
	private TimestampField	  m_lastSyncTime;
	private ShortField	      m_deviceState;
	private StringField		  m_productVersion;
	private TimestampField	  m_lastHWInvTime;
	private TimestampField	  m_lastSWInvTime;
	private StringField		  m_userDN;


	//-----------------------------------------------------------------------------
	// HandheldSet implementation
	//-----------------------------------------------------------------------------

	public HandheldSet(NetDatabase database)
	{
		super(database);
		// Runs in the constructor, so every instance starts with the state filter before any
		// caller filter is added.
		addStandardFilter();
	}

	//-----------------------------------------------------------------------------
	// NetRecordset implementation
	//-----------------------------------------------------------------------------

	public String getDefaultSQL()
	{
		return TABLE_NAME;
	}

	protected void bindFields()
	{
		m_deviceID			= bindInt(FIELD_DEVICE_ID);
		m_deviceGUID		= bindString(FIELD_DEVICE_GUID);
		m_machineID			= bindInt(FIELD_MACHINE_ID);
		m_serialNumber		= bindString(FIELD_SERIAL_NUMBER);
		m_userName			= bindString(FIELD_USER_NAME);
		m_displayName		= bindString(FIELD_DISPLAY_NAME);
		m_deviceType		= bindShort(FIELD_DEVICE_TYPE);
		m_syncServerType	= bindShort(FIELD_SYNC_SERVER_TYPE);
		m_lastSyncTime		= bindTimestamp(FIELD_LAST_SYNC_TIME);
		m_deviceState		= bindShort(FIELD_DEVICE_STATE);
		m_productVersion	= bindString(FIELD_PRODUCT_VERSION);
		m_lastHWInvTime		= bindTimestamp(FIELD_LAST_HWINV_TIME);
		m_lastSWInvTime		= bindTimestamp(FIELD_LAST_SWINV_TIME);
		m_userDN			= bindString(FIELD_USER_DN);
	}

	//-----------------------------------------------------------------------------
	// Handheld Set management
	//-----------------------------------------------------------------------------

	public void addStandardFilter ()
	{
		// Produces "([DeviceState] = 2) Or ([DeviceState] = 7) Or ([DeviceState] = 8)". The values
		// are single digits, so MessageFormat's number formatting adds no grouping.
		addFilter(MessageFormat.format(STANDARD_FILTER_SQL, new Object[]{FIELD_DEVICE_STATE, new Short((short)2), FIELD_DEVICE_STATE, new Short((short)7), FIELD_DEVICE_STATE, new Short((short)8)}));
	}

	public void filterForDeviceID(int deviceID)
	{
		// String.valueOf keeps the ID free of the locale grouping MessageFormat applies to
		// numbers, so deviceID 12345 gives "([DeviceID] = 12345)" rather than "12,345".
		addFilter(MessageFormat.format(GENERIC_FILTER_SQL, new Object[]{FIELD_DEVICE_ID, String.valueOf(deviceID)}));
	}

	public void filterForDeviceGUID(String deviceGUID)
	{
		// Passes the GUID to addFilter as a string value rather than as formatted SQL text.
		addFilter(FIELD_DEVICE_GUID, deviceGUID);
	}

	public void filterForMachineID(int machineID)
	{
		addFilter(MessageFormat.format(GENERIC_FILTER_SQL, new Object[]{FIELD_MACHINE_ID, String.valueOf(machineID)}));
	}
	public void filterForDeviceType(int deviceType)
	{
		// The int is narrowed to short first, so only values from -32768 to 32767 pass unchanged;
		// 70000, for example, becomes 4464. The result is then formatted as a Short by
		// MessageFormat's number format, so deviceType 3 gives "([DeviceType] = 3)".
		addFilter(MessageFormat.format(GENERIC_FILTER_SQL, new Object[]{FIELD_DEVICE_TYPE, new Short((short)deviceType)}));
	}

	//-----------------------------------------------------------------------------
	// Field access
	//-----------------------------------------------------------------------------

	public int getDeviceID()
	{
		return m_deviceID.getValue();
	}

	public String getdeviceGUID()
	{
		return m_deviceGUID.getValue();
	}

	public int getMachineID()
	{
		return m_machineID.getValue();
	}

	public String getSerialNumber()
	{
		return m_serialNumber.getValue();
	}

	public String getUserName()
	{
		return m_userName.getValue();
	}

	public String getDisplayName()
	{
		return m_displayName.getValue();
	}

	public int getDeviceType()
	{
		// Widens the stored short to int; getSyncServerType and getDeviceState do the same.
		return m_deviceType.getValue();
	}

	public int getSyncServerType()
	{
		return m_syncServerType.getValue();
	}

	public java.sql.Timestamp getLastSyncTime()
	{
		return m_lastSyncTime.getValue();
	}

	public int getDeviceState()
	{
		return m_deviceState.getValue();
	}

	public String getProductVersion()
	{
		return m_productVersion.getValue();
	}

	public java.sql.Timestamp getLastHWInvTime()
	{
		return m_lastHWInvTime.getValue();
	}

	public java.sql.Timestamp getLastSWInvTime()
	{
		return m_lastSWInvTime.getValue();
	}

	public String getUserDN()
	{
		return m_userDN.getValue();
	}
}
