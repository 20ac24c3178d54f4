/*
 * Reads rows of the Events table: the IDs of the event, its source and target objects and its log,
 * plus the action code, status, severity, time and description arguments. joinSourceObject or
 * joinTargetObject, called before the fields are bound, sets a flag that getDefaultSQL and
 * bindFields both read. The query then gains a LEFT JOIN to the directory object named by the
 * source or target ID, and the object's DN and type become readable. Filters and a sort on event
 * time are added through the base class, and the joined getters turn missing directory data into
 * empty defaults.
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

public final class EventSet extends NetRecordset
{

	//-----------------------------------------------------------------------------
	// Static data
	//-----------------------------------------------------------------------------

	private final static String TABLE_NAME 				  	 = "[Events]";
	/**
	 * {0} takes the column from m_joinField; joinTargetObject yields "[Directory Objects].ObjectID
	 * = [Events].[TargetID]". As a LEFT JOIN it keeps events with no matching directory object and
	 * leaves the joined columns null for them.
	 */
	private static final String TABLE_NAME_DIROBJECT_JOIN_FORMAT = "[Events] LEFT JOIN [Directory Objects] ON ([Directory Objects].ObjectID = {0})";

	private final static String FIELD_EVENT_ID            = "EventID";
	/**
	 * Qualified with the table name so the column stays unambiguous once Directory Objects is
	 * joined.
	 */
	private final static String FIELD_SOURCE_ID            = "[Events].[SourceID]";
	private final static String FIELD_TARGET_ID            = "[Events].[TargetID]";
	private final static String FIELD_ACTION               = "Action";
	private final static String FIELD_STATUS               = "Status";
	private final static String FIELD_SEVERITY             = "Severity";
	private final static String FIELD_EVENT_TIME           = "EventTime";
	private final static String FIELD_LOG_ID               = "LogID";
	private final static String FIELD_DESCRIPTION_ARGS     = "DescriptionArgs";
	private final static String FIELD_OBJECT_NAME          = "[Directory Objects].[ObjectDN]";
	private final static String FIELD_OBJECT_TYPE          = "[Directory Objects].[ObjectType]";


	//-----------------------------------------------------------------------------
	// Instance data
	//-----------------------------------------------------------------------------

	private IntField		m_eventID;
	private IntField		m_sourceID;
	private IntField		m_targetID;
	private IntField		m_action;
	private ByteField		m_status;
	private ByteField		m_severity;
	private TimestampField	m_eventTime;
	private IntField		m_logID;
	private StringField		m_descriptionArgs;
	private boolean			m_bJoinDirObjects	   = false;
	/**
	 * Source or target column matched against ObjectID; when both join methods are called, the
	 * later one wins.
	 */
	private String			m_joinField;
	private StringField		m_objectName;
	private ByteField		m_objectType;

	//-----------------------------------------------------------------------------
	// EventSet implementation
	//-----------------------------------------------------------------------------

	public EventSet(NetDatabase database)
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
		m_eventID			= bindInt(FIELD_EVENT_ID);
		m_sourceID			= bindInt(FIELD_SOURCE_ID);
		m_targetID			= bindInt(FIELD_TARGET_ID);
		m_action			= bindInt(FIELD_ACTION);
		m_status			= bindByte(FIELD_STATUS);
		m_severity			= bindByte(FIELD_SEVERITY);
		m_eventTime			= bindTimestamp(FIELD_EVENT_TIME);
		m_logID				= bindInt(FIELD_LOG_ID);
		m_descriptionArgs	= bindString(FIELD_DESCRIPTION_ARGS);
		// The joined columns are bound only when a join was chosen first. Without the join the
		// source is only [Events], and these columns do not exist in it.
		if (m_bJoinDirObjects)
		{
			m_objectName	= bindString(FIELD_OBJECT_NAME);
			m_objectType	= bindByte(FIELD_OBJECT_TYPE);
		}
	}

	//-----------------------------------------------------------------------------
	// EventSet management
	//-----------------------------------------------------------------------------

	public void joinSourceObject ()
	{
		m_bJoinDirObjects = true;
		m_joinField = FIELD_SOURCE_ID;
	}

	public void joinTargetObject ()
	{
		m_bJoinDirObjects = true;
		m_joinField = FIELD_TARGET_ID;
	}

	public void filterForAlerts()
	{
		// Restricts rows by the Action column alone. How the two numeric arguments apply is
		// decided by the base class's three-argument addFilter overload.
		addFilter(FIELD_ACTION, 1, 0xFFFF);
	}

	public void filterForSourceID(int sourceID)
	{
		addFilter(FIELD_SOURCE_ID, sourceID);
	}

	public void filterForTargetID(int targetID)
	{
		addFilter(FIELD_TARGET_ID, targetID);
	}

	/**
	 * The column belongs to Directory Objects, so this filter only has a column to match when a
	 * join method was also called.
	 */
	public void filterForObjectType(byte objectType)
	{
		addFilter(FIELD_OBJECT_TYPE, objectType);
	}
	public void sortByDescendingTime()
	{
		// Puts the latest events first.
		addSortDescending(FIELD_EVENT_TIME);
	}


	//-----------------------------------------------------------------------------
	// Field access
	//-----------------------------------------------------------------------------

	public int getEventID()
	{
		return m_eventID.getValue();
	}

	public int getSourceID()
	{
		return m_sourceID.getValue();
	}

	public int getTargetID()
	{
		return m_targetID.getValue();
	}

	public int getAction()
	{
		return m_action.getValue();
	}

	public byte getStatus()
	{
		return m_status.getValue();
	}

	public byte getSeverity()
	{
		return m_severity.getValue();
	}

	public Timestamp getEventTime()
	{
		return m_eventTime.getValue();
	}

	public int getLogID()
	{
		return m_logID.getValue();
	}

	public String getDescriptionArgs()
	{
		 return m_descriptionArgs.getValue();
	}

	public String getObjectName() throws SQLException
	{
		if (!m_bJoinDirObjects)
			throw new SQLException("EventSet:  Join not configured");
		// An event whose join found no directory object yields "" rather than null.
		return (m_objectName.isNull() ? "" : m_objectName.getValue());
	}

	public byte getObjectType() throws SQLException
	{
		if (!m_bJoinDirObjects)
			throw new SQLException("EventSet:  Join not configured");
		// Returns 0 when the join found no directory object, so callers cannot tell that case from
		// a stored type of 0.
		return (m_objectType.isNull() ? (byte)0 : m_objectType.getValue());
	}
}
