package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** Represents a event schedule that occurs on a monthly basis. */
public class MonthlySchedule extends Schedule
{

	/** Create monthly schedule object */
	public MonthlySchedule(ScheduleData data)
	{
		super(data);
		setType(5);
	}

	
	/** Create monthly schedule object */
	public MonthlySchedule()
	{
		setType(5);
	}

	/** set defaults for this object */
	public void setDefaults()
	{
		m_data.init();
		setType(5);
		setDay(15);
		setBeginHour(8);
		setEndHour(17);
		setRandomDispatch(true);		
	}
	
	
	/** Calculates the initial due time for this schedule object. */
	public void calculateInitialDueTime(Date date)
	{
		GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(date);
		GregorianCalendar startCal =
			createCalendar(date, m_data.m_beginHour,
				m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar endCal =
			createCalendar(date, m_data.m_endHour,
				m_data.m_endMinute, m_data.m_endSecond);

		// if event is in an hour range spanning the date boundary
		if (curCal.before(endCal) && endCal.before(startCal))
		{
			// When now is before today's end and the end hour precedes the begin hour, the window
			// that covers now began yesterday, so start moves back a day. Example: begin 22:00,
			// end 02:00, now 01:00 gives start at yesterday 22:00.
			startCal.add(GregorianCalendar.DAY_OF_MONTH, -1);
		}
		else if (curCal.after(startCal) && startCal.after(endCal))
		{
			// When now is after start and the window crosses midnight, end moves to tomorrow.
			// Example: begin 22:00, end 02:00, now 23:00 gives end at tomorrow 02:00.
			endCal.add(GregorianCalendar.DAY_OF_MONTH, 1);
		}

		// determine if current date is the scheduled day of month
		int schedDom = getSchedDayOfMonth(startCal);
		// The day of month is taken from startCal, so a window that started yesterday is judged by
		// yesterday's date.
		if (schedDom == startCal.get(GregorianCalendar.DATE))
		{
			// check if the event hour range has already passed
			if (curCal.getTime().getTime() >= endCal.getTime().getTime())
			{
				// Today's window is over, so the due time falls in the next month.
				calculateNextDueTime(date);
				return;
			}
			// if the scheduled start has passed, start from the current time
			if (startCal.getTime().getTime() < date.getTime())
			{
				// The due time is never set earlier than the given time.
				startCal.setTime(date);
			}
			// apply randomization?
			if (getRandomDispatch())
			{
				// Dispatch is spread over the rest of the window, from start up to end.
				startCal = randomCalendar(startCal, endCal);
			}
			// calculate the time this event is due
			m_data.m_dueTime = startCal.getTime().getTime();
		}
		else
		{
			// The scheduled day has already passed this month.
			if (schedDom < startCal.get(GregorianCalendar.DATE))
			{
				// event is scheduled sometime before current date
				// for current month so calculate the next due date
				calculateNextDueTime(date);
			}
			else
			{
				// The scheduled day is later this month. The day is clamped to the length of the
				// current month.
				startCal.set(GregorianCalendar.DATE, getSchedDayOfMonth(curCal));
				
				if (getRandomDispatch())
				{
					// End is put on the same day as start, or the next day for a window crossing
					// midnight, so the random range stays within that day's window.
					endCal.set(GregorianCalendar.DATE, getSchedDayOfMonth(curCal));
					if (endCal.before(startCal))
						endCal.add(GregorianCalendar.DAY_OF_MONTH, 1);
					startCal = randomCalendar(startCal, endCal);
				}
				
				m_data.m_dueTime = startCal.getTime().getTime();
			}
		}
	}


	/** Calculates the next due time for this schedule object. */
	public void calculateNextDueTime(Date date)
	{
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		// advance by one month
		cal.add(GregorianCalendar.MONTH, 1);
		// The day is clamped to the month's length. For example, day 31 in April gives the 30th.
		cal.set(GregorianCalendar.DATE, getSchedDayOfMonth(cal));
		cal.set(GregorianCalendar.HOUR_OF_DAY, m_data.m_beginHour);
		cal.set(GregorianCalendar.MINUTE, m_data.m_beginMinute);
		cal.set(GregorianCalendar.SECOND, m_data.m_beginSecond);

		// apply randomization?
		if (getRandomDispatch())
		{
			// The end time is taken on the same date as the start, or the next date for a window
			// crossing midnight.
			GregorianCalendar endCal = createCalendar(cal.getTime(),
					m_data.m_endHour, m_data.m_endMinute, m_data.m_endSecond);
			if (endCal.before(cal))
				endCal.add(GregorianCalendar.DAY_OF_MONTH, 1);
			cal = randomCalendar(cal, endCal);
		}
		// calculate the time this event is due
		m_data.m_dueTime = cal.getTime().getTime();
	}


	/** Validates a time and date against this schedule object. */
	public boolean isInSchedule(Date date)
	{
		boolean rval = false;
		GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(date);
		GregorianCalendar startCal =
			createCalendar(date, m_data.m_beginHour,
				m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar endCal =
			createCalendar(date, m_data.m_endHour,
				m_data.m_endMinute, m_data.m_endSecond);

		// if event is in an hour range spanning the date boundary
		if (curCal.before(endCal) && endCal.before(startCal))
		{
			startCal.add(GregorianCalendar.DAY_OF_MONTH, -1);
		}
		else if (curCal.after(startCal) && startCal.after(endCal))
		{
			endCal.add(GregorianCalendar.DAY_OF_MONTH, 1);
		}

		// determine if current date is the scheduled day of month
		int schedDom = getSchedDayOfMonth(startCal);

		if (schedDom == startCal.get(GregorianCalendar.DATE))
		{
			long stm = startCal.getTime().getTime();
			long etm = endCal.getTime().getTime();
			long ctm = curCal.getTime().getTime();

			// The window includes its start but not its end.
			if ((ctm >= stm) && (ctm < etm))
			{
				rval = true;
			}
		}
		return rval;
	}


	/**
	 * Calculates the expiration time (absolute millisecond time at
	 * which the schedule expires) if in schedule.
	 */
	public long expirationTime(Date date)
	{
		long rval = 0;
		GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(date);
		GregorianCalendar startCal =
			createCalendar(date, m_data.m_beginHour,
				m_data.m_beginMinute, m_data.m_beginSecond);
		GregorianCalendar endCal =
			createCalendar(date, m_data.m_endHour,
				m_data.m_endMinute, m_data.m_endSecond);

		// if event is in an hour range spanning the date boundary
		if (curCal.before(endCal) && endCal.before(startCal))
		{
			startCal.add(GregorianCalendar.DAY_OF_MONTH, -1);
		}
		else if (curCal.after(startCal) && startCal.after(endCal))
		{
			endCal.add(GregorianCalendar.DAY_OF_MONTH, 1);
		}

		// determine if current date is the scheduled day of month
		int schedDom = getSchedDayOfMonth(startCal);

		if (schedDom == startCal.get(GregorianCalendar.DATE))
		{
			long stm = startCal.getTime().getTime();
			long etm = endCal.getTime().getTime();
			long ctm = curCal.getTime().getTime();

			if ((ctm >= stm) && (ctm < etm))
			{
				// Returns the end of the current window. Returns 0 when the time is outside it.
				rval = etm;
			}
		}
		return rval;
	}

	/** Returns the scheduled day of month for a given calendar. */
	protected int getSchedDayOfMonth(GregorianCalendar cal)
	{
		// A day past the month's length clamps to the last day. For example, day 31 gives the 29th
		// in February 2024 and the 28th in February 2023, and day 32 always means the last day.
		int mDays[] =
			{ 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		// MONTH is zero-based, so it indexes mDays directly.
		int mo = cal.get(GregorianCalendar.MONTH);
		int day = m_data.m_day;

		// check if this is a leap year
		mDays[1] = cal.isLeapYear(cal.get(GregorianCalendar.YEAR)) ? 29 : 28;

		return (m_data.m_day > mDays[mo]) ? mDays[mo] : m_data.m_day;
	}

	/** Generate user readable string for schedule. */
	public String toString()
	{
		String str;
		String dayStr;

		str = g_res.getString("STR_MONTHLY_SCHEDULE");

		// NTH_DAY_OF_MONTH
		dayStr = (m_data.m_day == 32) 
			? 	g_res.getString("STR_LAST_DAY_OF_MONTH") 
			: 	g_res.getString("STR_NTH_DAY_OF_MONTH");

		// Day 32 is shown as the last day, so it has no number to substitute.
		if (m_data.m_day != 32)
		{
			dayStr = super.replaceVariable(dayStr, "^Num", Integer.toString(m_data.m_day));
		}

		str = super.replaceVariable(str, "^Days", dayStr);

		// Only the time fields are set, and the time formatter shows only those.
		Calendar cal = Calendar.getInstance();
		DateFormat formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);
		cal.set(GregorianCalendar.HOUR_OF_DAY, m_data.m_beginHour);
		cal.set(GregorianCalendar.MINUTE, m_data.m_beginMinute);
		cal.set(GregorianCalendar.SECOND, m_data.m_beginSecond);
		str = super.replaceVariable(str, "^Begin", formatter.format(cal.getTime()));

		cal.set(GregorianCalendar.HOUR_OF_DAY, m_data.m_endHour);
		cal.set(GregorianCalendar.MINUTE, m_data.m_endMinute);
		cal.set(GregorianCalendar.SECOND, m_data.m_endSecond);
		str = super.replaceVariable(str, "^End", formatter.format(cal.getTime()));

		return str;
	}

}
