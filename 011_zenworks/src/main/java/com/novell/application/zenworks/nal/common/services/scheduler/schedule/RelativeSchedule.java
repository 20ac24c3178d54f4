package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

/** Represents a event schedule that occurs relative to a given time */
public class RelativeSchedule extends Schedule
{

	/** Create relative schedule object */
	public RelativeSchedule(ScheduleData data)
	{
		super(data);
		setType(2);
	}

	/** Create relative schedule object */
	public RelativeSchedule()
	{
		setType(2);
	}
	
	/** set defaults for this object */
	public void setDefaults()
	{
		m_data.init();
		setType(2);
		setBeginHour(8);		
	}


	/** Calculates the initial due time for this schedule object. */
	public void calculateInitialDueTime(Date date)
	{
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		// The stored fields are offsets added to the given time, not clock times. For example, day
		// 1 and beginHour 8 from 10:00 gives 18:00 the next day.
		cal.add(GregorianCalendar.DATE, m_data.m_day);
		cal.add(GregorianCalendar.HOUR_OF_DAY, m_data.m_beginHour);
		cal.add(GregorianCalendar.MINUTE, m_data.m_beginMinute);
		cal.add(GregorianCalendar.SECOND, m_data.m_beginSecond);

		m_data.m_dueTime = cal.getTime().getTime();
	}


	/** Calculates the next due time for this schedule object. */
	public void calculateNextDueTime(Date date)
	{
		// Only a repeats value of 1 yields another due time. Any other value ends the schedule
		// with 0.
		if (m_data.m_repeats == 1)
		{
			GregorianCalendar tmpCal = new GregorianCalendar();
			tmpCal.setTime(date);
			// zero indicates no repeat interval
			if ((m_data.m_repeatDays 
				| m_data.m_repeatHours
				| m_data.m_repeatMinutes
				| m_data.m_repeatSeconds) == 0)
			{
				// The bitwise OR is zero only when all four interval fields are zero.
				m_data.m_dueTime = 0;
			}
			else
			{
				// The interval is added to the given time. For example, 1 day and 6 hours from
				// Monday 09:00 gives Tuesday 15:00.
				tmpCal.add(GregorianCalendar.DAY_OF_YEAR, m_data.m_repeatDays);
				tmpCal.add(GregorianCalendar.HOUR_OF_DAY, m_data.m_repeatHours);
				tmpCal.add(GregorianCalendar.MINUTE, m_data.m_repeatMinutes);
				tmpCal.add(GregorianCalendar.SECOND, m_data.m_repeatSeconds);
				m_data.m_dueTime = tmpCal.getTime().getTime();
			}
		}
		else
		{
			m_data.m_dueTime = 0;
		}
	}


	/** Validates a time and date against this schedule object. */
	public boolean isInSchedule(Date date)
	{
		// A relative schedule is always in schedule and has no expiration.
		return true;
	}


	/**
	 * Calculates the expiration time (absolute millisecond time at
	 * which the schedule expires) if in schedule.
	 */
	public long expirationTime(Date date)
	{
		// there is no expiration time
		return 0;
	}
}
