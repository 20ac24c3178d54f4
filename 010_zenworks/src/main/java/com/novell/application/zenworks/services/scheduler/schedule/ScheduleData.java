package com.novell.application.zenworks.services.scheduler.schedule;

import com.novell.application.zenworks.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Fixed-layout schedule record. write and setValuesFromStream must name the fields in the same
 * order, so adding a field means updating both, plus init, the copy constructor and
 * isSameSchedule.
 */
public class ScheduleData implements Serializable, Cloneable
{
	/**
	Default Constructor
	*/
	public ScheduleData()
	{
		init();
	}
	
	/**
	Constructor that will read in values from the specified stream.
	@param	is	The input stream to read in the schedule values from.
	*/
	public ScheduleData(InputStream is) throws IOException
	{
		// Does not call init, so every field comes from the stream. A short stream throws
		// IOException from setValuesFromStream.
		setValuesFromStream(is);
	}

	/**
	 * Copy constructor
	 */
	public ScheduleData(ScheduleData schedObj)
	{
		// Copies every field, including both due times. Only the m_eventID reference is shared,
		// and Java strings are immutable.
		m_type			= schedObj.m_type;
		m_flags			= schedObj.m_flags;
		m_daysBitmap	= schedObj.m_daysBitmap;
		m_day			= schedObj.m_day;
		m_week			= schedObj.m_week;
		m_month			= schedObj.m_month;
		m_year			= schedObj.m_year;
		m_beginHour		= schedObj.m_beginHour;
		m_beginMinute	= schedObj.m_beginMinute;
		m_beginSecond	= schedObj.m_beginSecond;
		m_endHour		= schedObj.m_endHour;
		m_endMinute		= schedObj.m_endMinute;
		m_endSecond		= schedObj.m_endSecond;
		m_repeats		= schedObj.m_repeats;
		m_repeatDays	= schedObj.m_repeatDays;
		m_repeatHours	= schedObj.m_repeatHours;
		m_repeatMinutes	= schedObj.m_repeatMinutes;
		m_repeatSeconds	= schedObj.m_repeatSeconds;
		m_dueTime		= schedObj.m_dueTime;
		m_lastDueTime	= schedObj.m_lastDueTime;
		m_eventType		= schedObj.m_eventType;
		m_eventID		= schedObj.m_eventID;
		m_isGMT			= schedObj.m_isGMT;
	}
	
	/**
		Gets the timezone value for this object.  There are two options, the timezone is either set to relative to GMT or
		to the local timezone.
	*/
	public boolean isGMT()
	{
		// Only 1 counts as GMT. Any other stored value, not just 0, reads as local time.
		return ( m_isGMT ==	ScheduleData.RELATIVE_TO_GMT );
	}

	public void init()
	{
		m_type				= 0;
		m_flags				= 0;
		m_daysBitmap		= 0;
		m_day				= 0;
		m_week				= 0;
		m_month				= 0;
		m_year              = 0;
		m_beginHour			= 0;
		m_beginMinute		= 0;
		m_beginSecond		= 0;
		m_endHour			= 0;
		m_endMinute			= 0;
		m_endSecond			= 0;
		m_repeats			= 0;
		m_repeatDays		= 0;
		m_repeatHours		= 0;
		m_repeatMinutes		= 0;
		m_repeatSeconds		= 0;
		m_dueTime			= 0;
		m_lastDueTime		= 0;
		m_eventType			= 0;
		// Starts non-null so that isSameSchedule can call equals on it.
		m_eventID			= "";
		m_isGMT				= RELATIVE_TO_LOCAL;
	}

	/**
	 * Compares two schedule data objects to see if they're the same
	 *
	 * @param	arg	schedule to compare this one to
	 *
	 * @return	TRUE	the schedules are the same
	 *			FALSE	the schedules are different
	 */
	public boolean isSameSchedule(ScheduleData arg)
	{
		boolean result = false;

		// Leaves out m_dueTime and m_lastDueTime, so schedules that differ only in due times
		// compare as the same. arg must not be null.
		if (	(m_type			== arg.m_type)			&& 
			(m_flags		== arg.m_flags)			&&
			(m_daysBitmap	== arg.m_daysBitmap)	&&
			(m_day			== arg.m_day)			&&
			(m_week			== arg.m_week)			&&
			(m_month		== arg.m_month)			&&
			(m_year			== arg.m_year)			&&		
			(m_beginHour	== arg.m_beginHour)		&&
			(m_beginMinute	== arg.m_beginMinute)	&&
			(m_beginSecond	== arg.m_beginSecond)	&&
			(m_endHour		== arg.m_endHour)		&&
			(m_endMinute	== arg.m_endMinute)		&&
			(m_endSecond	== arg.m_endSecond)		&&
			(m_repeats		== arg.m_repeats)		&&
			(m_repeatDays	== arg.m_repeatDays)	&&
			(m_repeatHours	== arg.m_repeatHours)	&&
			(m_repeatMinutes== arg.m_repeatMinutes)	&&
			(m_repeatSeconds== arg.m_repeatSeconds)	&&
			(m_eventType	== arg.m_eventType)		&&
			(m_eventID.equals(arg.m_eventID))		&&
			(m_isGMT		== arg.m_isGMT)			)
		{
			result = true;
		}

		return result;
	}

	/**
	 * This order is the wire format: 20 32-bit values and two 64-bit values, which is 96 bytes,
	 * plus the encoded m_eventID string.
	 */
	public void write(OutputStream os) throws IOException
	{
		NIOUtil.writenuint32(os, m_type);
		NIOUtil.writenuint32(os, m_flags);
		NIOUtil.writenuint32(os, m_daysBitmap);
		NIOUtil.writenuint32(os, m_day);
		NIOUtil.writenuint32(os, m_week);
		NIOUtil.writenuint32(os, m_month);
		NIOUtil.writenuint32(os, m_year);
		NIOUtil.writenuint32(os, m_beginHour);
		NIOUtil.writenuint32(os, m_beginMinute);
		NIOUtil.writenuint32(os, m_beginSecond);
		NIOUtil.writenuint32(os, m_endHour);
		NIOUtil.writenuint32(os, m_endMinute);
		NIOUtil.writenuint32(os, m_endSecond);
		NIOUtil.writenuint32(os, m_repeats);
		NIOUtil.writenuint32(os, m_repeatDays);
		NIOUtil.writenuint32(os, m_repeatHours);
		NIOUtil.writenuint32(os, m_repeatMinutes);
		NIOUtil.writenuint32(os, m_repeatSeconds);
		NIOUtil.writenuint64(os, m_dueTime);
		NIOUtil.writenuint64(os, m_lastDueTime);
		NIOUtil.writenuint32(os, m_eventType);
		NIOUtil.writeString(os, m_eventID);
		NIOUtil.writenuint32(os, m_isGMT);
	}
	
	/**
	 * Returns a zero-length array on IOException instead of throwing, so callers must treat an
	 * empty result as a failed write.
	 */
	public byte[] toByteArray()
	{
		byte theData[];
		try
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			write(os);
			os.close();
			theData = os.toByteArray();
		}
		catch (IOException ex)
		{
			theData = new byte[0];
			ex.printStackTrace();
		}
		return theData;
	}

	/**
	 * Must mirror write exactly. If the stream ends early, the fields read so far are already
	 * overwritten and the rest keep their old values.
	 */
	public void setValuesFromStream(InputStream is) throws IOException
	{
		m_type 			= NIOUtil.readnuint32(is);
		m_flags 		= NIOUtil.readnuint32(is);
		m_daysBitmap 	= NIOUtil.readnuint32(is);
		m_day 			= NIOUtil.readnuint32(is);
		m_week 			= NIOUtil.readnuint32(is);
		m_month			= NIOUtil.readnuint32(is);
		m_year			= NIOUtil.readnuint32(is);
		m_beginHour 	= NIOUtil.readnuint32(is);
		m_beginMinute 	= NIOUtil.readnuint32(is);
		m_beginSecond 	= NIOUtil.readnuint32(is);
		m_endHour 		= NIOUtil.readnuint32(is);
		m_endMinute 	= NIOUtil.readnuint32(is);
		m_endSecond 	= NIOUtil.readnuint32(is);
		m_repeats 		= NIOUtil.readnuint32(is);
		m_repeatDays 	= NIOUtil.readnuint32(is);
		m_repeatHours 	= NIOUtil.readnuint32(is);
		m_repeatMinutes = NIOUtil.readnuint32(is);
		m_repeatSeconds = NIOUtil.readnuint32(is);
		m_dueTime 		= NIOUtil.readnuint64(is);
		m_lastDueTime 	= NIOUtil.readnuint64(is);
		m_eventType	 	= NIOUtil.readnuint32(is);
		m_eventID		= NIOUtil.readString(is);
		m_isGMT			= NIOUtil.readnuint32(is);
	}

	/**
	 * Builds the copy with the copy constructor instead of super.clone, so a subclass gets back a
	 * plain ScheduleData.
	 */
	public Object clone()
	{
		return new ScheduleData(this);
	}
	
	public int	m_type;
	public int	m_flags;
	public int m_daysBitmap;
	public int	m_day;
	public int m_week;
	public int m_month;
	public int m_year;
	public int	m_beginHour;
	public int	m_beginMinute;
	public int	m_beginSecond;
	public int	m_endHour;
	public int	m_endMinute;
	public int	m_endSecond;
	public int	m_repeats;
	public int	m_repeatDays;
	public int	m_repeatHours;
	public int	m_repeatMinutes;
	public int	m_repeatSeconds;
	/**
	 * Both due times go on the wire as 64-bit values.
	 */
	public long m_dueTime;

	public long m_lastDueTime;

	/**
	This value indicates the type of event.
	*/
	public int m_eventType;
	
	/**
	Identifier of the event, written and read as a string.
	*/
	public String m_eventID;
	
	/**
	This value will indicate if the schedule's date/time is relative to GMT or local time.
	If it's relative to gmt it will be 1 or it will be relative to local time it'll be 0.
	*/
	public int m_isGMT;
	
	/**
	This will indicate that the schedule's date/time is relative to GMT
	*/
	public static int RELATIVE_TO_GMT = 1;
	
	/**
	This will indicate that the schedule's date/time is relative to local time
	*/
	public static int RELATIVE_TO_LOCAL = 0;
}
