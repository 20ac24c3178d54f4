package com.novell.application.zfh.util.recordsets;

import com.novell.application.zfh.sql.ByteField;
import com.novell.application.zfh.sql.IntField;
import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.sql.NetRecordset;
import com.novell.application.zfh.sql.StringField;
import com.novell.application.zfh.sql.TimestampField;
import com.novell.application.zfh.util.AppVersion;

import java.sql.Timestamp;
import java.text.MessageFormat;

/**
 * MachineSet is a utility class for the Machines table in ZfH.
 * <br>This class will construct and maintain a recordset representing rows from
 * the Machines table.
 */
public final class MachineSet extends NetRecordset
{
	private static final String TABLE_NAME = "[Machines]";

	private static final String FIELD_MACHINE_ID				= "MachineID";
	private static final String FIELD_MACHINE_NAME				= "MachineName";
	private static final String FIELD_MACHINE_USER				= "MachineUser";
	private static final String FIELD_PRODUCT_VERSION			= "ProductVersion";
	private static final String FIELD_IP_ADDRESS				= "LastIPAddress";
	private static final String FIELD_LAST_CONNECT_TIME			= "LastDirectConnectionTime";
	private static final String FIELD_MACHINE_STATE				= "MachineState";
	
	/**
	 * Rows with MachineID 1 are excluded and only MachineState 0 is kept; with the constants below
	 * this formats to "([MachineID] <> 1) And ([MachineState] = 0)".
	 */
	private static final String STANDARD_FILTER_SQL = "([{0}] <> {1}) And ([{2}] = {3})";
	
	// ZfH property
	private static final String MACHINE_TYPE_FILTER_SQL	  = "([{0}] = {1})";
	/**
	 * {0} appears twice so one column name fills both comparisons, e.g. "([MachineType] = 5) Or
	 * ([MachineType] = 4)".
	 */
	private static final String MACHINE_TYPE_FILTER_SQL2  = "([{0}] = {1}) Or ([{0}] = {2})";

	private static final int MACHINE_STATE_NORMAL			= 0;
	private static final int SERVER_MACHINE_ID				= 1;

	private IntField m_machineID;
	private StringField m_machineName;
	private StringField m_machineUser;
	private StringField m_productVersion;
	private StringField m_ipAddress;
	private TimestampField m_lastConnectTime;

	// ZfH property
	private static final String FIELD_MACHINE_TYPE			= "MachineType";
	/**
	 * Set once in the constructor from the database version; it decides whether the MachineType
	 * column is bound and whether type filters are applied.
	 */
	private boolean m_bHasMachineType;
	private ByteField m_machineType;

	public MachineSet(NetDatabase sqlDatabase)
	{
		super(sqlDatabase);
		
		// Every MachineSet starts with the standard filter, before any type filter a caller adds.
		addStandardFilter();

		// ZfH property
		if (getDBVersion().isAtLeast(AppVersion.APP_VERSION_5100))
		{
			m_bHasMachineType = true;
		}
		else
		{
			m_bHasMachineType = false;
		}
	}
	
	public String getDefaultSQL()
	{
		return TABLE_NAME;
	}
	
	protected void bindFields()
	{
		m_machineID = bindInt(FIELD_MACHINE_ID);
		m_machineName = bindString(FIELD_MACHINE_NAME);
		m_machineUser = bindString(FIELD_MACHINE_USER);
		m_productVersion = bindString(FIELD_PRODUCT_VERSION);
		m_ipAddress = bindString(FIELD_IP_ADDRESS);
		m_lastConnectTime = bindTimestamp(FIELD_LAST_CONNECT_TIME);

		// ZfH property
		if (m_bHasMachineType)
		{
			// Only bound when the column exists; otherwise m_machineType stays null, so every use
			// must check m_bHasMachineType first.
			m_machineType = bindByte(FIELD_MACHINE_TYPE);
		}
	}
	
	public void addStandardFilter()
	{
		String filter = MessageFormat.format
						(
							STANDARD_FILTER_SQL,
							new Object[]
							{
								FIELD_MACHINE_ID,
								new Integer(SERVER_MACHINE_ID),
								FIELD_MACHINE_STATE,
								new Integer(MACHINE_STATE_NORMAL)
							}
						);

		addFilter( filter );
	}

	public void filterForMachineType(int iType)
	{	// ZfH property
		// On databases older than 5100 no type filter is added, so the recordset keeps rows of all
		// types.
		if (m_bHasMachineType)
		{
			String filter;

			// On newer databases, type 2 matches machine types 5 and 4
			if (	(getDBVersion().isAtLeast(AppVersion.APP_VERSION_6500))
				 && (iType == 2))
				filter = MessageFormat.format(
						MACHINE_TYPE_FILTER_SQL2,
						new Object[]{ FIELD_MACHINE_TYPE,
								  	  new Integer(5),
								  	  new Integer(4) } );
			else
				filter = MessageFormat.format(
							MACHINE_TYPE_FILTER_SQL,
							new Object[]{ FIELD_MACHINE_TYPE,
								  		  new Integer(iType)} );

			addFilter( filter );
		}
	}

	/**
	 * Retrieves the MachineID.
	 *
	 * @return  The MachineID.
	 */
	public int getMachineID()
	{
		return m_machineID.getValue();
	}

	/**
	 * Retrieves the MachineName.
	 *
	 * @return  The machine name.
	 */
	public String getMachineName()
	{
		return m_machineName.getValue();
	}
	
	/**
	 * Retrieves the MachineUser.
	 *
	 * @return  The machine user.
	 */
	public String getMachineUser()
	{
		return m_machineUser.getValue();
	}

	/**
	 * Retrieves the ProductVersion.
	 *
	 * @return  The product version.
	 */
	public String getProductVersion()
	{
		return m_productVersion.getValue();
	}

	/**
	 * Retrieves the IPAddress.
	 *
	 * @return  The machine ip address.
	 */
	public String getIPAddress()
	{
		return m_ipAddress.getValue();
	}
	
	/**
	 * Retrieves the Last Connect Time.
	 *
	 * @return  The last connect time.
	 */
	public Timestamp getLastConnectTime()
	{
		return m_lastConnectTime.getValue();
	}
	
	/**
	 * Retrieves the Machine Type.
	 *
	 * @return  The machine type.
	 */
	public int getMachineType()
	{
		// ZfH property
		if (m_bHasMachineType)
			return m_machineType.getValue();
		else
		{	// Without a type column, MachineID 1 maps to type 1, all others to type 2
			return (getMachineID() == SERVER_MACHINE_ID ? 1 : 2);
		}
	}
}
