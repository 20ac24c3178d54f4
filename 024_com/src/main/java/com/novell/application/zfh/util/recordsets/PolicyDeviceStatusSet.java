package com.novell.application.zfh.util.recordsets;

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

/**
 * PolicyDeviceStatusSet is a utility class for reading the Policy Device Status table
 * from the ZENworks database.
 * <br>This class will construct and maintain a recordset representing all
 * the rows in the Policy Device Status table.
 */
public class PolicyDeviceStatusSet extends NetRecordset
{
	private static final String TABLE_NAME			= "[Policy Device Status]";

	/**
	 * {0} receives m_joinField, e.g. joinDeviceNames gives "... ON ([Directory Objects].ObjectID =
	 * [Policy Device Status].[DeviceID])".
	 */
	private static final String TABLE_NAME_DIROBJECT_JOIN_FORMAT	= "[Policy Device Status]"
																	+ " INNER JOIN [Directory Objects]"
																	+ " ON ([Directory Objects].ObjectID = {0})";

	/**
	 * IDs are qualified with the table name so they stay unambiguous once Directory Objects is
	 * joined.
	 */
	private static final String FIELD_POLICY_ID				= "[Policy Device Status].[PolicyID]";
	private static final String FIELD_DEVICE_ID				= "[Policy Device Status].[DeviceID]";
	private static final String FIELD_STATE					= "State";
	private static final String FIELD_LAST_ENFORCEMENT_TIME	= "LastEnforcementTime";

	private static final String FIELD_OBJECT_NAME			= "[Directory Objects].[ObjectDN]";

	private IntField m_policyID;
	private IntField m_deviceID;
	private ByteField m_state;
	private TimestampField m_lastEnforcementTime;

	/**
	 * Read by getDefaultSQL and bindFields, so a join method must be called before the table name
	 * is built and the fields are bound.
	 */
	private boolean m_bJoinDirObjects	= false;
	private String m_joinField;
	private StringField m_objectName;

	// ZfH property
	private static final String FIELD_USER_ID				= "[Policy Device Status].[UserID]";

	private boolean m_bHasUserID;
	private IntField m_userID;

	/**
	 * Constructs a new policy device status recordset.
	 *
	 * @param sqlDatabase  A valid database object.
	 */
	public PolicyDeviceStatusSet(NetDatabase sqlDatabase)
	{
		super(sqlDatabase);

		// ZfH property
		if (getDBVersion().isAtLeast(AppVersion.APP_VERSION_6500))
		{	// ZfH property
			m_bHasUserID = true;
		}
		else
		{	// older database without a user ID column
			// Without the column, filterForUserID adds nothing and getUserID returns 0.
			m_bHasUserID = false;
		}
	}

	/**
	 * Implementation of the abstract base method, getDefaultSQL().
	 * <br>We build our recordset table name here.
	 *
	 * @return  A SQL table name.
	 */
	public String getDefaultSQL()
	{
		if (m_bJoinDirObjects)
		{
			return MessageFormat.format
							(
								TABLE_NAME_DIROBJECT_JOIN_FORMAT,
								new Object[] { m_joinField }
							);
		}
		else
		{
			return TABLE_NAME;
		}
	}

	/**
	 * Implementation of the abstract base method, bindFields().
	 */
	protected void bindFields()
	{
		m_policyID = bindInt(FIELD_POLICY_ID);
		m_deviceID = bindInt(FIELD_DEVICE_ID);
		m_state = bindByte(FIELD_STATE);
		m_lastEnforcementTime = bindTimestamp(FIELD_LAST_ENFORCEMENT_TIME);

		if (m_bJoinDirObjects)
		{
			// ObjectDN is bound only for a joined set; getObjectName throws instead of reading the
			// unbound field.
			m_objectName = bindString(FIELD_OBJECT_NAME);
		}

		// ZfH property
		if (m_bHasUserID)
			m_userID = bindInt(FIELD_USER_ID);
	}

	/**
	 * Adds the device names join to this recordset.
	 */
	public void joinDeviceNames()
	{
		m_bJoinDirObjects = true;
		// Calling both join methods leaves only the later join column in effect.
		m_joinField = FIELD_DEVICE_ID;
	}

	/**
	 * Adds the policy names join to this recordset.
	 */
	public void joinPolicyNames()
	{
		m_bJoinDirObjects = true;
		m_joinField = FIELD_POLICY_ID;
	}

	/**
	 * Adds a filter for matching row policy IDs.
	 *
	 * @param nPolicyID  The policy ID to match.
	 */
	public void filterForPolicyID(int nPolicyID)
	{
		addFilter(FIELD_POLICY_ID, nPolicyID);
	}

	/**
	 * Adds a filter for matching row device IDs.
	 *
	 * @param nDeviceID  The device ID to match.
	 */
	public void filterForDeviceID(int nDeviceID)
	{
		addFilter(FIELD_DEVICE_ID, nDeviceID);
	}

	/**
	 * Adds a filter for matching row user IDs.
	 *
	 * @param nID  The user ID to match.
	 */
	public void filterForUserID(int nID)
	{	// ZfH property
		// On databases older than 6500 no filter is added, so rows for all users remain.
		if (m_bHasUserID)
			addFilter(FIELD_USER_ID, nID);
	}

	/**
	 * Retrieves the policy ID for the current row.
	 *
	 * @return  The policy ID.
	 */
	public int getPolicyID()
	{
		return m_policyID.getValue();
	}

	/**
	 * Retrieves the device ID for the current row.
	 *
	 * @return  The device ID.
	 */
	public int getDeviceID()
	{
		return m_deviceID.getValue();
	}

	/**
	 * Retrieves the user ID for the current row.
	 *
	 * @return  The user ID.
	 */
	public int getUserID()
	{	// ZfH property
		// 0 is returned for every row when the database has no UserID column.
		return (m_bHasUserID ? m_userID.getValue() : 0);
	}

	/**
	 * Retrieves the state for the current row.
	 *
	 * @return  The status state.
	 */
	public byte getState()
	{
		return m_state.getValue();
	}

	/**
	 * Retrieves the last enforcement time for the current row.
	 *
	 * @return  The last enforcement time.
	 */
	public Timestamp getLastEnforcementTime()
	{
		return m_lastEnforcementTime.getValue();
	}

	/**
	 * Retrieves the object name for the current row.
	 * <br>This is valid only for joined recordsets.
	 *
	 * @return  The matching device or policy name.
	 */
	public String getObjectName() throws SQLException
	{
		if (!m_bJoinDirObjects)
		{
			throw new SQLException("PolicyDeviceStatusSet:  Join not configured");
		}
		return m_objectName.getValue();
	}
}
