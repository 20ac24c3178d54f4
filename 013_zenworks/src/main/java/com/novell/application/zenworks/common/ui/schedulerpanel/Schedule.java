package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * One schedule as the scheduler panels edit it and as the directory stores it in the old form.
 * The entry type holds the schedule type (0 none, 1 event, 2 relative, 3 daily, 4 weekly,
 * 5 monthly, 6 yearly, 8 time, 9 interval, 10 immediately). WriteOld writes the fields in a fixed
 * order with the entry's little-endian encoding and ReadOld reads them back in the same order.
 */
public class Schedule extends AOTEntry
{
	private int m_iRepeats = 0;
	private int m_iBeginHour = 0;
	private int m_iBeginMinute = 0;
	private int m_iEndHour = 0;
	private int m_iEndMinute = 0;
	private int m_iDay = 0;
	private int m_iMonth = 0;
	private int m_iDaysBitmap = 0;
	private int m_iRepeatDays = 0;
	private int m_iRepeatHours = 0;
	private int m_iRepeatMinutes = 0;
	private int m_iRepeatSeconds = 0;
	private int m_iDelay = 0;
	private int m_iEventType = 0;
	/**
	 * Bit 2 set means the schedule's own type is used; cleared means the package's default schedule.
	 */
	private long m_lDefPackage = 2L;
	/**
	 * Milliseconds since 1970 for a time schedule; 0 when unset.
	 */
	private long m_lDoTime = 0L;
	private byte[] m_eventID = new byte[0];
	/**
	 * Schedule flags; only AOT_SCHEDULE_FLAG_RANDOM_DISPATCH is used. They are not part of the
	 * stored schedule: the policy pages keep them with the advanced flags.
	 */
	private int m_iFlags = 0;

	/**
	 * Fifteen 4-byte fields, two 8-byte fields and the event name with its 4-byte length.
	 */
	public int GetSize()
	{
		return 15 * 4 + 2 * 8 + 4 + m_eventID.length;
	}

	public void SetFlags(int flags)
	{
		m_iFlags = flags;
	}

	/**
	 * AOT_SCHEDULE_FLAG_RANDOM_DISPATCH when the schedule is dispatched at random, else 0.
	 */
	public int GetRandomDispatchInt()
	{
		return m_iFlags & AOT_SCHEDULE_FLAG_RANDOM_DISPATCH;
	}

	public void SetType(int type)
	{
		m_iType = type;
	}

	public int GetRepeats()
	{
		return m_iRepeats;
	}

	public void SetRepeats(int repeats)
	{
		m_iRepeats = repeats;
	}

	public int GetBeginHour()
	{
		return m_iBeginHour;
	}

	public int GetBeginMinute()
	{
		return m_iBeginMinute;
	}

	public int GetEndHour()
	{
		return m_iEndHour;
	}

	public int GetEndMinute()
	{
		return m_iEndMinute;
	}

	public int GetDay()
	{
		return m_iDay;
	}

	public int GetMonth()
	{
		return m_iMonth;
	}

	public int GetDaysBitmap()
	{
		return m_iDaysBitmap;
	}

	public void SetBeginHour(int hour)
	{
		m_iBeginHour = hour;
	}

	public void SetBeginMinute(int minute)
	{
		m_iBeginMinute = minute;
	}

	public void SetEndHour(int hour)
	{
		m_iEndHour = hour;
	}

	public void SetEndMinute(int minute)
	{
		m_iEndMinute = minute;
	}

	public void SetDay(int day)
	{
		m_iDay = day;
	}

	public void SetMonth(int month)
	{
		m_iMonth = month;
	}

	public void SetDaysBitmap(int daysBitmap)
	{
		m_iDaysBitmap = daysBitmap;
	}

	public int GetRepeatDays()
	{
		return m_iRepeatDays;
	}

	public void SetRepeatDays(int days)
	{
		m_iRepeatDays = days;
	}

	public int GetRepeatHours()
	{
		return m_iRepeatHours;
	}

	public void SetRepeatHours(int hours)
	{
		m_iRepeatHours = hours;
	}

	public int GetRepeatMinutes()
	{
		return m_iRepeatMinutes;
	}

	public void SetRepeatMinutes(int minutes)
	{
		m_iRepeatMinutes = minutes;
	}

	public int GetRepeatSeconds()
	{
		return m_iRepeatSeconds;
	}

	public void SetRepeatSeconds(int seconds)
	{
		m_iRepeatSeconds = seconds;
	}

	public int GetDelay()
	{
		return m_iDelay;
	}

	public void SetDelay(int delay)
	{
		m_iDelay = delay;
	}

	public int GetEventType()
	{
		return m_iEventType;
	}

	public void SetEventType(int eventType)
	{
		m_iEventType = eventType;
	}

	public byte[] GetEventID()
	{
		return m_eventID;
	}

	/**
	 * A null name clears it.
	 */
	public void SetEventID(String eventID)
	{
		m_eventID = (eventID == null) ? new byte[0] : eventID.getBytes();
	}

	public long GetDefPackage()
	{
		return m_lDefPackage;
	}

	public void SetDefPackage(long defPackage)
	{
		m_lDefPackage = defPackage;
	}

	public long GetDoTime()
	{
		return m_lDoTime;
	}

	public void SetDoTime(Date time)
	{
		m_lDoTime = (time == null) ? 0L : time.getTime();
	}

	public void WriteOld(DataOutputStream out) throws IOException
	{
		Writenuint32(out, m_iType);
		Writenuint32(out, m_iRepeats);
		Writenuint32(out, m_iBeginHour);
		Writenuint32(out, m_iBeginMinute);
		Writenuint32(out, m_iEndHour);
		Writenuint32(out, m_iEndMinute);
		Writenuint32(out, m_iDay);
		Writenuint32(out, m_iMonth);
		Writenuint32(out, m_iDaysBitmap);
		Writenuint32(out, m_iRepeatDays);
		Writenuint32(out, m_iRepeatHours);
		Writenuint32(out, m_iRepeatMinutes);
		Writenuint32(out, m_iRepeatSeconds);
		Writenuint32(out, m_iDelay);
		Writenuint32(out, m_iEventType);
		Writenuint64(out, m_lDefPackage);
		Writenuint64(out, m_lDoTime);
		WriteOctetString(out, m_eventID);
	}

	/**
	 * Fields read before a failure keep their new values.
	 */
	public void ReadOld(DataInputStream in) throws IOException
	{
		m_iType = Readnuint32(in);
		m_iRepeats = Readnuint32(in);
		m_iBeginHour = Readnuint32(in);
		m_iBeginMinute = Readnuint32(in);
		m_iEndHour = Readnuint32(in);
		m_iEndMinute = Readnuint32(in);
		m_iDay = Readnuint32(in);
		m_iMonth = Readnuint32(in);
		m_iDaysBitmap = Readnuint32(in);
		m_iRepeatDays = Readnuint32(in);
		m_iRepeatHours = Readnuint32(in);
		m_iRepeatMinutes = Readnuint32(in);
		m_iRepeatSeconds = Readnuint32(in);
		m_iDelay = Readnuint32(in);
		m_iEventType = Readnuint32(in);
		m_lDefPackage = Readnuint64(in);
		m_lDoTime = Readnuint64(in);
		m_eventID = ReadOctetString(in).getBytes();
	}
}
