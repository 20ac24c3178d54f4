package com.novell.application.zfh.admin.snapins.activitylog;

import java.util.Date;

/**
 * This class is used to store information about a single event.
 */
final class EventItem
{
	public String m_timeString;
	public Date m_timeStamp;
	public String m_objectString;
	public String m_actionString;
	public String m_statusString;
	/**
	 * 0 means no log file; ActivityLogPanel shows its "no log information" text for it.
	 */
	public int m_logFileID;
	public int m_objectID;
	public String m_objectDN;

}	// end of class EventItem............................................
