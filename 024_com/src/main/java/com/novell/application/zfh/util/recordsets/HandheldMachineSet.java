/*
 * Reads rows of the Handheld Machines table, each linking a device ID to a machine ID along with
 * the last sync time. Callers narrow the rows by device or machine through filters built as SQL
 * text, then read the current row through the getters.
 */
package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.IntField;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.TimestampField;

import java.sql.Timestamp;
import java.text.MessageFormat;

public final class HandheldMachineSet extends NetRecordset
{

	//-----------------------------------------------------------------------------
	// Static data
	//-----------------------------------------------------------------------------

	private final static String TABLE_NAME 				  	 = "[Handheld Machines]";

	private final static String FIELD_DEVICE_ID              = "DeviceID";
	private final static String FIELD_MACHINE_ID             = "MachineID";
	private final static String FIELD_LAST_SYNC_TIME         = "LastSyncTime";

	/**
	 * Formats to text such as "([DeviceID] = 42)": {0} is the column name inside the square
	 * brackets and {1} is the value.
	 */
	private final static String DEVICE_ID_FILTER_SQL          = "([{0}] = {1})";
	private final static String MACHINE_ID_FILTER_SQL         = "([{0}] = {1})";

	//-----------------------------------------------------------------------------
	// Instance data
	//-----------------------------------------------------------------------------

	private IntField	  m_deviceID;
	private IntField	  m_machineID;
	private TimestampField  m_lastSyncTime;


	//-----------------------------------------------------------------------------
	// HandheldMachineSet implementation
	//-----------------------------------------------------------------------------

	public HandheldMachineSet(NetDatabase database)
	{
		super(database);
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
		m_machineID			= bindInt(FIELD_MACHINE_ID);
		m_lastSyncTime		= bindTimestamp(FIELD_LAST_SYNC_TIME);
	}

	//-----------------------------------------------------------------------------
	// Handheld Machine Set management
	//-----------------------------------------------------------------------------

	public void filterForDeviceID(int deviceID)
	{
		// The ID is turned into a string first because MessageFormat formats an Integer with
		// locale digit grouping, so 12345 could become "12,345" and break the clause. With
		// String.valueOf it stays "12345", and a negative ID keeps its minus sign.
		addFilter(MessageFormat.format(DEVICE_ID_FILTER_SQL, new Object[]{FIELD_DEVICE_ID, String.valueOf(deviceID)}));
	}
	public void filterForMachineID(int machineID)
	{
		// Builds the same kind of text filter on MachineID; machineID 7 gives "([MachineID] = 7)".
		addFilter(MessageFormat.format(MACHINE_ID_FILTER_SQL, new Object[]{FIELD_MACHINE_ID, String.valueOf(machineID)}));
	}

	//-----------------------------------------------------------------------------
	// Field access
	//-----------------------------------------------------------------------------

	public int getDeviceID()
	{
		return m_deviceID.getValue();
	}

	public int getMachineID()
	{
		return m_machineID.getValue();
	}

	/**
	 * Returns the current row's LastSyncTime; bindFields must have run, since the field is null
	 * before then.
	 */
	public Timestamp getLastSyncTime()
	{
		return m_lastSyncTime.getValue();
	}
}
