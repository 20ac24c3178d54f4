package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * One-shot schedule of type 8. It fires in a single minute and then has no next due time.
 */
public class TimeSchedule extends Schedule
{
	public TimeSchedule(ScheduleData d)
	{
		super(d);
		setType(8);
	}

	public TimeSchedule()
	{
		setType(8);
	}

    /**
     * Months are stored 1-based, hence the +1. The default time zone is used, seconds are dropped,
     * and no end time is set.
     */
    public TimeSchedule(long dueTime) {
        setType(8);

        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(new Date(dueTime));

        setYear(cal.get(GregorianCalendar.YEAR));
        setMonthOfYear(cal.get(GregorianCalendar.MONTH)+1);
        setDay(cal.get(GregorianCalendar.DAY_OF_MONTH));
        
        setBeginHour(cal.get(GregorianCalendar.HOUR_OF_DAY));
        setBeginMinute(cal.get(GregorianCalendar.MINUTE));
    }

	/**
	* Sets up schedule default values: one day from now, lasting one hour.
	*/
	public void setDefaults()
	{
		m_data.init();

		setType(8);

		GregorianCalendar cal = new GregorianCalendar();
		cal.add(GregorianCalendar.DAY_OF_MONTH, 1);

		setYear(cal.get(GregorianCalendar.YEAR));
		setMonthOfYear(cal.get(GregorianCalendar.MONTH)+1);
		setDay(cal.get(GregorianCalendar.DAY_OF_MONTH));

		setBeginHour(cal.get(GregorianCalendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(GregorianCalendar.MINUTE));

		setEndHour(getBeginHour()+1);
	}

	/**
	* Calculate the initial due time of the schedule for a given start time.
	* For Time schedule, the initial due time is only used.
	*/
	public void calculateInitialDueTime(Date startTime)
	{
		GregorianCalendar tmCal = new GregorianCalendar(m_data.m_year, m_data.m_month-1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, 0);

		// For GMT schedules the zone offset plus the DST offset is added. At UTC+2 without DST
		// that is 7,200,000/60,000 = 120 minutes.
		if (isGMT())
			tmCal.add(Calendar.MINUTE, (tmCal.get(Calendar.ZONE_OFFSET) +tmCal.get(Calendar.DST_OFFSET))/(60*1000));

		GregorianCalendar curCal = new GregorianCalendar();

		// The check is against the current clock, not startTime. A due time of zero means the
		// schedule never runs.
		if (tmCal.before(curCal))
		{
			// due time has passed. No need to run
			m_data.m_dueTime = 0;
		}
		else
		{	
			m_data.m_dueTime = tmCal.getTime().getTime();
		}
	}

	/**
	* Calculate the next due time of the schedule after it runs for a given previous start time.
	* If the next due time is after schedule valid time span, then the new due time should be
	* set to 0 to indicate that no next due is available.
	* For the specific time schedule, the next due time is set to 0 to indicate the end of this
	* schedule.
	*/
	public void calculateNextDueTime(Date startTime)
	{
		m_data.m_dueTime = 0L;
	}

	/**
	* Check whether a given time is within the period of the schedule.
	*/
	public boolean isInSchedule(Date nowTime)
	{
		boolean rval = false;

		GregorianCalendar tmCal = new GregorianCalendar(m_data.m_year, m_data.m_month-1, m_data.m_day, m_data.m_beginHour, m_data.m_beginMinute, 0);

		if (isGMT())
			tmCal.add(Calendar.MINUTE, (tmCal.get(Calendar.ZONE_OFFSET) +tmCal.get(Calendar.DST_OFFSET))/(60*1000));

		GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(nowTime);
		// Truncate to the minute, so equality holds anywhere within the due minute.
		curCal.set(Calendar.SECOND, 0);
		curCal.set(Calendar.MILLISECOND, 0);

		// The due time is recorded even when this returns false.
		m_data.m_dueTime = tmCal.getTime().getTime();

		if (tmCal.getTime().getTime() == curCal.getTime().getTime())
		{
			rval = true;
		}

		return rval;
	}

	/**
	* Calculate the expiration time of the schedule for the given start time.
	* If the schedule has no expiration time, 0 should be returned.
	*/
	public long expirationTime(Date startTime)
	{
		return 0;
	}

	public String toString()
	{
		GregorianCalendar tmCal = new GregorianCalendar(getYear(), getMonthOfYear()-1, getDay(), getBeginHour(), getBeginMinute(), 0);

		if (isGMT())
			tmCal.add(Calendar.MINUTE, (tmCal.get(Calendar.ZONE_OFFSET) +tmCal.get(Calendar.DST_OFFSET))/(60*1000));

		// The date uses FULL style and the time uses LONG style, both in the default locale.
		return (Res.getString("RUN_TIME_COLON_STRING") + DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.LONG).format(tmCal.getTime()));
	}
}
