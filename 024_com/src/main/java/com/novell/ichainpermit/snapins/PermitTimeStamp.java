/*
 * Holds a count of seconds since 1970 along with replica and event numbers, and formats the
 * seconds as a date, a time or both in the default time zone. The style is LONG unless one is
 * given.
 */
package com.novell.ichainpermit.snapins;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class PermitTimeStamp
{
	private static final String	fileName = "snapins.ichainpermit.PermitTimeStamp";

	public int	m_replica;
	public long	m_seconds; // UNIX time_t (seconds since January 1, 1970)
	public int	m_event;
	
	public String displayDate()
	{
		return displayDate(DateFormat.LONG);
	}

	public String displayDate(int style)
	{
		DateFormat formatter		= DateFormat.getDateInstance(style);	/* SHORT, MEDIUM, LONG */
		
		formatter.setTimeZone(TimeZone.getDefault());
		
		return formatter.format(buildCalendar().getTime());
	}
	
	public String displayDateTime()
	{
		return displayDateTime(DateFormat.LONG);
	}

	public String displayDateTime(int style)
	{
		DateFormat formatter		= DateFormat.getDateTimeInstance(style,style);	/* SHORT, MEDIUM, LONG */
		
		formatter.setTimeZone(TimeZone.getDefault());
		
		return formatter.format(buildCalendar().getTime());
	}
	
	public String displayTime()
	{
		return displayTime(DateFormat.LONG);
	}

	public String displayTime(int style)
	{
		DateFormat formatter		= DateFormat.getTimeInstance(style);	/* SHORT, MEDIUM, LONG */
		
		formatter.setTimeZone(TimeZone.getDefault());
		
		return formatter.format(buildCalendar().getTime());
	}
	
	/**
	 * The multiplication is done in long, so large second counts don't overflow; for example,
	 * 86400 becomes 86400000 ms, one day after the epoch.
	 */
	private Calendar buildCalendar()
	{
		TimeZone tz = TimeZone.getDefault();
		Calendar cal = Calendar.getInstance(tz);
		
		cal.setTime(new Date(m_seconds * 1000));
		
		return cal;
	}
	
	/**
	 * The int seconds widen to long; a negative value gives a moment before 1970.
	 */
	public PermitTimeStamp(int sec, int replica, int event)
	{
		super();
		
		m_seconds	= sec;
		m_replica	= replica;
		m_event		= event;
	}
}
