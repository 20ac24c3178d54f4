/*
 * Computes due times for a daily time window on the weekdays set in m_daysBitmap, where bit i
 * matches Calendar.DAY_OF_WEEK minus 1, so bit 0 is Sunday. A window whose end time is earlier
 * than its begin time runs past midnight into the next day. The private intIsInSchedule finds the
 * current or next window of the given day, and isInSchedule, expirationTime and
 * calculateInitialDueTime build on it. calculateNextDueTime first tries a repeat step inside the
 * window, then uses getDaysToNextFire to reach the next enabled day, reading the firedForLastDay
 * flag that intIsInSchedule sets.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DailySchedule extends Schedule
{
	/**
	 * Set when intIsInSchedule matches a window that began the previous day; calculateNextDueTime
	 * reads it and clears it.
	 */
	private boolean firedForLastDay = false;

	public DailySchedule(ScheduleData data)
	{
		super(data);
		setType(3);
	}

	public DailySchedule()
	{
		setType(3);
	}

	@Override
	public void setDefaults()
	{
		this.m_data.init();

		setType(3);
		setDaysBitmap(2);
		setBeginHour(8);

		setEndHour(17);
		setRandomDispatch(true);
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		// Null means today's window is over or its day is not enabled; otherwise this is the start
		// of the window in progress or of one still ahead today.
		GregorianCalendar startCal = intIsInSchedule(date, false);
		if (startCal == null)
		{
			int repeats = this.m_data.m_repeats;
			this.m_data.m_repeats = 0;

			calculateNextDueTime(date);
			this.m_data.m_repeats = repeats;
		}
		else
		{
			this.m_data.m_dueTime = startCal.getTime().getTime();
		}
	}

	@Override
	public void calculateNextDueTime(Date date)
	{
		boolean fired = false;
		int daysToAdd = 0;
		GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(date);

		// A repeat step is tried only for a nonzero interval, and it is kept only when date plus
		// the interval still falls inside the window.
		if ((getRepeats()) && ((this.m_data.m_repeatHours != 0) || (this.m_data.m_repeatMinutes != 0) || (this.m_data.m_repeatSeconds != 0)))
		{
			GregorianCalendar dcal = (GregorianCalendar)curCal.clone();
			dcal.add(Calendar.HOUR_OF_DAY, this.m_data.m_repeatHours);
			dcal.add(Calendar.MINUTE, this.m_data.m_repeatMinutes);
			dcal.add(Calendar.SECOND, this.m_data.m_repeatSeconds);

			if (isInSchedule(dcal.getTime()))
			{
				this.m_data.m_dueTime = dcal.getTime().getTime();

				return;
			}
		}

		GregorianCalendar startCal = createCalendar(date, this.m_data.m_beginHour, this.m_data.m_beginMinute, this.m_data.m_beginSecond);

		GregorianCalendar endCal = createCalendar(date, this.m_data.m_endHour, this.m_data.m_endMinute, this.m_data.m_endSecond);

		// fired makes the day search skip today because its window is in progress; it stays false
		// when the match came from a window begun yesterday.
		if ((isInSchedule(curCal.getTime())) && (!this.firedForLastDay))
		{
			fired = true;
		}

		if (this.firedForLastDay)
		{
			this.firedForLastDay = false;
		}

		if (endCal.before(startCal))
		{
			endCal.add(Calendar.DATE, 1);
		}

		int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1;

		daysToAdd = getDaysToNextFire(dow, fired);

		long stm = startCal.getTime().getTime();
		long etm = endCal.getTime().getTime();
		long ctm = date.getTime();
		// Today is enabled but its window has passed, so the search restarts at tomorrow's index
		// and adds back the skipped day. Example: only Monday set, window 8:00 to 17:00, Monday
		// 18:00: the first search gives 0, the second from index 2 gives 6, plus 1 makes 7, next
		// Monday at 8:00 before any random dispatch.
		if ((ctm > stm) && (ctm > etm) && (daysToAdd == 0))
		{
			dow++;

			daysToAdd = getDaysToNextFire(dow, fired);
			daysToAdd++;
		}

		curCal.add(Calendar.DATE, daysToAdd);

		curCal.set(Calendar.HOUR_OF_DAY, this.m_data.m_beginHour);
		curCal.set(Calendar.MINUTE, this.m_data.m_beginMinute);
		curCal.set(Calendar.SECOND, this.m_data.m_beginSecond);

		if (getRandomDispatch())
		{
			endCal = createCalendar(curCal.getTime(), this.m_data.m_endHour, this.m_data.m_endMinute, this.m_data.m_endSecond);
			if (endCal.before(curCal))
			{
				endCal.add(Calendar.DATE, 1);
			}

			curCal = randomCalendar(curCal, endCal);
		}

		this.m_data.m_dueTime = curCal.getTime().getTime();
	}

	/**
	 * Counts days from weekday index dow to the next set bit of m_daysBitmap, wrapping from
	 * Saturday to Sunday; with fired true the first set day reached is passed over. Example with
	 * only Monday set: dow 1 and fired false give 0, dow 1 and fired true give 7. With no bits set
	 * the result is 8 for any dow.
	 */
	public int getDaysToNextFire(int dow, boolean fired)
	{
		boolean foundDay = false;

		int daysToAdd = 0;

		int i;
		for (i = dow; i < 7; i++)
		{
			if ((this.m_data.m_daysBitmap >> i & 0x1) != 0)
			{
				if (!fired)
				{
					foundDay = true;

					break;
				}
				fired = false;

				daysToAdd++;
			}
			else
			{
				daysToAdd++;
			}
		}

		if (!foundDay)
		{
			for (i = 0; i <= dow; i++)
			{
				if ((this.m_data.m_daysBitmap >> i & 0x1) == 0)
				{
					daysToAdd++;
				}
				else
				{
					break;
				}
			}
		}

		return daysToAdd;
	}

	@Override
	public boolean isInSchedule(Date date)
	{
		GregorianCalendar endCal = intIsInSchedule(date, true);
		if (endCal == null)
		{
			return false;
		}
		GregorianCalendar winStart = createCalendar(date, this.m_data.m_beginHour, this.m_data.m_beginMinute, this.m_data.m_beginSecond);
		GregorianCalendar winEnd = createCalendar(date, this.m_data.m_endHour, this.m_data.m_endMinute, this.m_data.m_endSecond);
		if (winEnd.before(winStart))
		{
			winEnd.add(Calendar.DATE, 1);
		}
		// The end from intIsInSchedule may belong to a window not yet begun, so the date counts
		// only when at most one window length remains. Example: window 8:00 to 17:00 lasts 9
		// hours; at 7:00 ten hours remain, giving false, at 9:00 eight remain, giving true.
		return endCal.getTime().getTime() - date.getTime() <= winEnd.getTime().getTime() - winStart.getTime().getTime();
	}

	private GregorianCalendar intIsInSchedule(Date date, boolean returnEnd)
	{
		GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(date);

		GregorianCalendar startCal = createCalendar(date, this.m_data.m_beginHour, this.m_data.m_beginMinute, this.m_data.m_beginSecond);

		GregorianCalendar endCal = createCalendar(date, this.m_data.m_endHour, this.m_data.m_endMinute, this.m_data.m_endSecond);

		long stm = 0L;
		long etm = 0L;
		long ctm = 0L;

		GregorianCalendar startCalTemp = (GregorianCalendar)startCal.clone();
		GregorianCalendar endCalTemp = (GregorianCalendar)endCal.clone();

		// The window crosses midnight and the date is before its end, so the window in force began
		// yesterday; the start moves back a day and the weekday bit of that day is tested.
		if ((curCal.before(endCal)) && (endCal.before(startCal)))
		{
			startCal.add(Calendar.DATE, -1);
			stm = startCal.getTime().getTime();
			etm = endCal.getTime().getTime();
			ctm = date.getTime();
			if ((ctm >= stm) && (ctm < etm))
			{
				int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1;
				if ((this.m_data.m_daysBitmap >> dow & 0x1) != 0)
				{
					startCal.setTime(date);

					if (getRandomDispatch())
					{
						startCal = randomCalendar(startCal, endCal);
					}

					this.firedForLastDay = true;

					return returnEnd ? endCal : startCal;
				}
			}
		}

		startCal = startCalTemp;

		if (startCal.after(endCal))
		{
			endCal.add(Calendar.DATE, 1);
		}

		if ((curCal.before(startCal)) && (!startCal.after(endCalTemp)))
		{
			int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1;
			if ((this.m_data.m_daysBitmap >> dow & 0x1) != 0)
			{
				if (getRandomDispatch())
				{
					startCal = randomCalendar(startCal, endCal);
				}

				return returnEnd ? endCal : startCal;
			}

		}

		stm = startCal.getTime().getTime();
		etm = endCal.getTime().getTime();
		ctm = date.getTime();
		if ((stm <= ctm) && (ctm <= etm))
		{
			int dow = startCal.get(Calendar.DAY_OF_WEEK) - 1;
			if ((this.m_data.m_daysBitmap >> dow & 0x1) != 0)
			{
				if (getRandomDispatch())
				{
					startCal = randomCalendar(startCal, endCal);
				}

				return returnEnd ? endCal : startCal;
			}

		}

		return null;
	}

	@Override
	public long expirationTime(Date date)
	{
		long rval = 0L;

		GregorianCalendar endCal = intIsInSchedule(date, true);

		if (endCal != null)
		{
			rval = endCal.getTime().getTime();
		}
		return rval;
	}

	@Override
	public String toString()
	{
		String[] days = new DateFormatSymbols().getWeekdays();

		int daysBitmap = this.m_data.m_daysBitmap;
		boolean gotOne = false;

		String str = g_res.getString("STR_DAILY_SCHEDULE");

		StringBuffer buf = new StringBuffer();
		for (int i = 1; i < 8; i++)
		{
			if ((daysBitmap & 0x1) != 0)
			{
				if (gotOne)
				{
					buf.append(", ");
				}
				else
				{
					gotOne = true;
				}

				buf.append(days[i]);
			}

			daysBitmap >>= 1;
		}

		// Weekday names come from DateFormatSymbols, whose index 1 is Sunday, so shifting the
		// bitmap once per step lines bit 0 up with days[1].
		str = super.replaceVariable(str, "^Days", buf.toString());

		Calendar cal = Calendar.getInstance();

		DateFormat formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM);

		cal.set(Calendar.HOUR_OF_DAY, this.m_data.m_beginHour);
		cal.set(Calendar.MINUTE, this.m_data.m_beginMinute);
		cal.set(Calendar.SECOND, this.m_data.m_beginSecond);

		str = super.replaceVariable(str, "^Begin", formatter.format(cal.getTime()));

		cal.set(Calendar.HOUR_OF_DAY, this.m_data.m_endHour);
		cal.set(Calendar.MINUTE, this.m_data.m_endMinute);
		cal.set(Calendar.SECOND, this.m_data.m_endSecond);

		str = super.replaceVariable(str, "^End", formatter.format(cal.getTime()));

		return str;
	}
}
