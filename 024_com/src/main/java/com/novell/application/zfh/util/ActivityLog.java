package com.novell.application.zfh.util;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.util.recordsets.DirectoryObjectSet;
import com.novell.application.zfh.util.recordsets.EventSet;

import java.sql.SQLException;

/**
 * Represents the host's activity log.
 *
 */
public final
class ActivityLog
{
// Attributes

private NetDatabase	m_db;

// Construction

/**
 * Constructs an ActivityLog instance.
 *
 * @param	db
 *			The {@link NetDatabase NetDatabase} instance to use with queries.
 */
public ActivityLog(NetDatabase db) { m_db = db; }

// Methods

/**
 * Retrieves a result set based on alerts that are currently active.
 *
 * @return	An {@link EventSet EventSet} instance.
 */
public EventSet getAlerts()
{
	EventSet	rs;

	rs = new EventSet(m_db);
	rs.filterForAlerts();
	return rs;
}

/**
 * Retrieves a result set based on events.
 *
 * @param	sSourceGUID
 *			The directory object's globally-unique ID to use as the filter
 *			source for events.  Use <b>null</b> or an empty string if you don't
 *			wish to filter events using the source's GUID.
 *
 * @param	sTargetGUID
 *			The directory object's globally-unique ID to use as the filter
 *			target for events.  Use <b>null</b> or an empty string if you don't
 *			wish to filter events using the target's GUID.
 *
 * @return	An {@link EventSet EventSet} instance, or <b>null</b> if a GUID was
 *			specified and there is no corresponding object in the directory.
 *
 * @exception	java.sql.SQLException
 *				An exception occurred while looking up a specified GUID.
 */
public EventSet getEvents(String sSourceGUID, String sTargetGUID)
	throws SQLException
{
	EventSet	rs;
	int			source_id;
	int			target_id;

	// -1 means no filter for that side. It is also the not-found result of lookupObjectByGUID.
	source_id = -1;
	target_id = -1;
	if (sSourceGUID != null && sSourceGUID.length() > 0)
	{
		source_id = lookupObjectByGUID(sSourceGUID);
		// An unknown GUID returns null rather than an unfiltered set, so callers must check for
		// null before using the result.
		if (source_id == -1)
			return null;
	}
	if (sTargetGUID != null && sTargetGUID.length() > 0)
	{
		target_id = lookupObjectByGUID(sTargetGUID);
		if (target_id == -1)
			return null;
	}
	// Both lookups finish before the set is built, so nothing is created when either GUID is
	// unknown.
	rs = new EventSet(m_db);
	if (source_id != -1)
		rs.filterForSourceID(source_id);
	if (target_id != -1)
		rs.filterForTargetID(target_id);
	return rs;
}

/**
 * Attempts to lookup an object by its GUID.
 *
 * @param	guid
 *			The GUID of the directory object you wish to locate.
 *
 * @return	The directory object ID (if the GUID was found), or -1 (if the GUID
 *			was not found).
 *
 * @exception	java.sql.SQLException
 *				An exception occurred while attempting to execute the query.
 */
int lookupObjectByGUID(String guid)
	throws SQLException
{
	DirectoryObjectSet	rs;
	int					obj_id;

	rs = new DirectoryObjectSet(m_db);
	obj_id = -1;
	rs.filterForGUID(guid);
	rs.open();
	try
	{
		// Only the first matching row is used. An empty result leaves obj_id at -1.
		if (!rs.isEOF())
			obj_id = rs.getObjectID();
	}
	finally
	{
		rs.close();
	}
	return obj_id;
}

} // *** end of ActivityLog class ***
