package com.novell.application.zenworks.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This class provides yearly schedule calculation.
 */
public class YearlySchedule extends Schedule
{
	/**
	 * This variable contains the year for the most 
	 * recent time this schedule has fired. 
	 */
	private int m_lastFireYear = 0;

	/** Construct.
	 *
	 * @param data Schedule data.
	 */
	public YearlySchedule(ScheduleData data)
	{
		super(data);
		// Both constructors and setDefaults set the same type code 6, so every YearlySchedule
		// reports the same type however it was built.
		setType(6);
	}

	/** Construct.
	 */
	public YearlySchedule()
	{
		setType(6);
	}

	/** Set default values. */
	public void setDefaults()
	{
		m_data.init();
		// m_data.init() runs first and the type is set again after it, so init() cannot leave a
		// different type behind.
		setType(6);
		
		GregorianCalendar cal = new GregorianCalendar();

		// Defaults to tomorrow at the current hour and minute. Adding to DAY_OF_MONTH rolls over
		// the month and year, so a call on December 31 gives January 1.
		cal.add(Calendar.DAY_OF_MONTH, 1);
		
		// Calendar.MONTH is zero-based and the schedule stores months as 1 to 12. That is why 1 is
		// added here and subtracted wherever a calendar is built from m_data.m_month.
		setMonthOfYear(cal.get(Calendar.MONTH) + 1);
		setDay(cal.get(Calendar.DAY_OF_MONTH));

		setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		setBeginMinute(cal.get(Calendar.MINUTE));
		setEndHour(getBeginHour() + 1);
	}

	/** Calculates the initial due time. This is simply a wrapper
	 *  around calculateNextDueTime
	 *
	 * @param date Date
	 */
	public void calculateInitialDueTime(Date date)
	{
		calculateNextDueTime(date);
	}

	/** This method calculates the next due time in epoch time.
	 *
	 * @param date Date of current day.
	 */
	public void calculateNextDueTime(Date date)
	{
		GregorianCalendar cal = new GregorianCalendar();
		
		cal.setTime(date);
				
		// The window is built in the year of the given date. The calendar is lenient, so an
		// out-of-range day rolls forward. For example, February 29 in a non-leap year becomes
		// March 1.
		GregorianCalendar runCal = 
			new GregorianCalendar(cal.get(Calendar.YEAR), 
								  m_data.m_month - 1, 
								  m_data.m_day, m_data.m_beginHour, 
								  m_data.m_beginMinute, 
								  m_data.m_beginSecond);
		
		// Take into account if schedule is running in GMT
		if (isGMT())
		{
			// In GMT mode the stored time is read as GMT and shifted to local time. The offsets
			// are in milliseconds, so dividing by 60000 gives minutes. At UTC+2 without DST, 10:00
			// becomes 12:00.
			runCal.add(Calendar.MINUTE, 
					   (runCal.get(Calendar.ZONE_OFFSET) + 
						runCal.get(Calendar.DST_OFFSET))/60000);
		}
		
		// Find our ending time...
		int duration = 0;
		int startTime = (getBeginHour() * 60) + getBeginMinute();
		int endingTime = (getEndHour() * 60) + getEndMinute();
		
		if (endingTime >= startTime)
		{
			duration = (endingTime - startTime);
		}
		else
		{
			// An end before the start means the window crosses midnight. Begin 23:00 and end 01:00
			// give 60 + 1440 - 1380 = 120 minutes. Equal begin and end give a zero-length window.
			duration = (endingTime + (60 * 24)) - startTime;
		}
		
		GregorianCalendar endCal = (GregorianCalendar)runCal.clone();
		
		endCal.add(Calendar.MINUTE, duration);

		long stm = runCal.getTime().getTime();
		long etm = endCal.getTime().getTime();
		long ctm = date.getTime();

		// Move a year ahead if needed		
		if (ctm >= etm)
		{
			// This year's window has fully closed, so both the start and end move to next year. A
			// date inside the window keeps this year's start.
			runCal.add(Calendar.YEAR, 1);
			endCal.add(Calendar.YEAR, 1);
		}
				
		// Schedule at random time if necessary
		if (getRandomDispatch())
		{
			runCal = randomCalendar(runCal, endCal);
		}
		
		// If more than one event could have been fired use last fired 
		// year to check that we at a later time.  Schedule for the next
		// year if true. 
		if (m_lastFireYear == runCal.get(Calendar.YEAR))
		{
			// Moves on a year when the chosen year was already used. For example, a call made
			// while still inside a window that just fired.
			runCal.add(Calendar.YEAR, 1);
		}
		
		// Every call records the year it chose. A second call with the same date therefore lands
		// one year later than the first.
		m_lastFireYear = runCal.get(Calendar.YEAR);

		m_data.m_dueTime = runCal.getTime().getTime();
	}

	/** Checks whether the given date falls within this year's
	  * scheduled window.
	  *
	  * @param date Date to check to see if it lies in schedule.
	  */
	public boolean isInSchedule(Date date) 
	{
		boolean rval = false;
		GregorianCalendar cal = new GregorianCalendar();
		
		cal.setTime(date);
		
		GregorianCalendar runCal = 
			new GregorianCalendar(cal.get(Calendar.YEAR), 
								  m_data.m_month - 1, 
								  m_data.m_day, 
								  m_data.m_beginHour, 
								  m_data.m_beginMinute, 
								  m_data.m_beginSecond);
		
		// Take into account if schedule is running in GMT
		if (isGMT())
		{
			runCal.add(Calendar.MINUTE, 
					   (runCal.get(Calendar.ZONE_OFFSET) + 
						runCal.get(Calendar.DST_OFFSET))/60000);
		}
		
		// Find our ending time...
		int duration = 0;
		int startTime = (getBeginHour() * 60) + getBeginMinute();
		int endingTime = (getEndHour() * 60) + getEndMinute();
		
		if (endingTime >= startTime)
		{
			duration = (endingTime - startTime);
		}
		else
		{
			duration = (endingTime + (60 * 24)) - startTime;
		}
		
		GregorianCalendar endCal = (GregorianCalendar)runCal.clone();
		
		endCal.add(Calendar.MINUTE, duration);

		long stm = runCal.getTime().getTime();
		long etm = endCal.getTime().getTime();
		long ctm = date.getTime();

		// Are the due date and current time in the same scheduled window?	
		if (ctm >= stm && ctm < etm)
		{
			rval = true;
		}

		return rval;
	}

	/** Figures out the expiration date for this schedule trigger.
	  *
	  * @param date Date this trigger was raised.
	  *
	  * @returns The end of the scheduled window if the date lies within
	  * it, or zero otherwise.
	  */
	public long expirationTime(Date date) 
	{
		// Stays 0 when the date lies outside the window.
		long rval = 0;
		GregorianCalendar cal = new GregorianCalendar();
		
		cal.setTime(date);
		
		GregorianCalendar runCal = 
			new GregorianCalendar(cal.get(Calendar.YEAR), 
								  m_data.m_month - 1, 
								  m_data.m_day, 
								  m_data.m_beginHour, 
								  m_data.m_beginMinute, 
								  m_data.m_beginSecond);
		
		// Take into account if schedule is running in GMT
		if (isGMT())
		{
			runCal.add(Calendar.MINUTE, 
					   (runCal.get(Calendar.ZONE_OFFSET) + 
						runCal.get(Calendar.DST_OFFSET))/60000);
		}
		
		// Find our ending time...
		int duration = 0;
		int startTime = (getBeginHour() * 60) + getBeginMinute();
		int endingTime = (getEndHour() * 60) + getEndMinute();
		
		if (endingTime >= startTime)
		{
			duration = (endingTime - startTime);
		}
		else
		{
			duration = (endingTime + (60 * 24)) - startTime;
		}
		
		GregorianCalendar endCal = (GregorianCalendar)runCal.clone();
		
		endCal.add(Calendar.MINUTE, duration);

		long stm = runCal.getTime().getTime();
		long etm = endCal.getTime().getTime();
		long ctm = date.getTime();

		// Are the due date and current time in the same scheduled window?	
		if (ctm >= stm && ctm < etm)
		{
			rval = etm;
		}

		return rval;
	}

	/** Generate the full name of this schedule.
	 *
	 * @return Full name of this schedule.
	 */
	public String toString()
	{
		String str;

		if (getDisableInterval())
		{
			str = Res.getString("STR_YEARLY_SCHEDULE_NO_INT");
		}
		else
		{
			str = Res.getString("STR_YEARLY_SCHEDULE");
		}

		Calendar cal = Calendar.getInstance();

		GregorianCalendar yearlyStartCal = 
			new GregorianCalendar(cal.get(Calendar.YEAR),
				m_data.m_month - 1,
				m_data.m_day,
				m_data.m_beginHour,
				m_data.m_beginMinute,
				m_data.m_beginSecond);

		// Take into account if schedule is setting to GMT
		if (isGMT())
		{
			yearlyStartCal.add(Calendar.MINUTE, 
				(yearlyStartCal.get(Calendar.ZONE_OFFSET) +
				yearlyStartCal.get(Calendar.DST_OFFSET))/60000);
		}

		// Do the name substitutions
		DateFormat formatter = new SimpleDateFormat("MMMM d");

		// Gives the month name and day, for example "March 5". The current year is used only to
		// build a date to format.
		String dayStr = formatter.format(yearlyStartCal.getTime());

		str = super.replaceVariable(str, "^Date", dayStr);

		// Begin and end both use the default locale's medium time format.
		formatter = 
			DateFormat.getTimeInstance(DateFormat.MEDIUM);

		str = super.replaceVariable(str, "^Begin", formatter.format(yearlyStartCal.getTime()));

		int duration = 0;
		int startTime = (getBeginHour() * 60) + getBeginMinute();
		int endingTime = (getEndHour() * 60) + getEndMinute();
		
		if (endingTime >= startTime)
		{
			duration = (endingTime - startTime);
		}
		else
		{
			duration = (endingTime + (60 * 24)) - startTime;
		}

		GregorianCalendar yearlyEndCal = 
			(GregorianCalendar)yearlyStartCal.clone();

		yearlyEndCal.add(Calendar.MINUTE, duration);

		str = super.replaceVariable(str, "^End", formatter.format(yearlyEndCal.getTime()));

		if (getRandomDispatch())
		{
			str = str + Res.getString("STR_RANDOMLY_DISPATCH");
		}

		return str;
	}
}
