/*
 * Computes due times for a time window that opens on each weekday set in m_daysBitmap, bit i
 * matching DAY_OF_WEEK minus 1, and that begins and ends on the same calendar day. Initial and
 * next due times pick a start inside today's window or on the next enabled day. isInSchedule and
 * expirationTime test the given date against that day's window.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

public class DayRangeSchedule extends Schedule
{
	public DayRangeSchedule(ScheduleData data)
	{
		super(data);
		setType(15);
	}

	public DayRangeSchedule()
	{
		setType(15);
	}

	@Override
	public void setDefaults()
	{
		this.m_data.init();

		setType(15);
		setDaysBitmap(2);
		setBeginHour(8);

		setEndHour(17);
		setRandomDispatch(true);
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		GregorianCalendar curCal = new GregorianCalendar();
		curCal.setTime(date);

		GregorianCalendar endCal = createCalendar(date, this.m_data.m_endHour, this.m_data.m_endMinute, this.m_data.m_endSecond);

		int dow = curCal.get(GregorianCalendar.DAY_OF_WEEK) - 1;

		long tod = curCal.getTime().getTime();
		// Today still counts when its bit is set and its end is ahead; the start is the begin
		// time, or the date itself once the begin time has passed.
		if (((this.m_data.m_daysBitmap >> dow & 0x1) != 0) && (tod < endCal.getTime().getTime()))
		{
			GregorianCalendar startCal = createCalendar(date, this.m_data.m_beginHour, this.m_data.m_beginMinute, this.m_data.m_beginSecond);

			if (tod > startCal.getTime().getTime())
			{
				startCal.setTime(date);
			}

			if (getRandomDispatch())
			{
				startCal = randomCalendar(startCal, endCal);
			}
			this.m_data.m_dueTime = startCal.getTime().getTime();
		}
		else
		{
			// m_repeats is zeroed only for this call and put back afterwards.
			int repeats = this.m_data.m_repeats;
			this.m_data.m_repeats = 0;

			calculateNextDueTime(date);
			this.m_data.m_repeats = repeats;
		}
	}

	@Override
	public void calculateNextDueTime(Date date)
	{
		GregorianCalendar newCal = new GregorianCalendar();
		newCal.setTime(date);

		int dow = newCal.get(GregorianCalendar.DAY_OF_WEEK) - 1;

		if (getRepeats())
		{
			GregorianCalendar dcal = (GregorianCalendar)newCal.clone();
			dcal.add(GregorianCalendar.HOUR_OF_DAY, this.m_data.m_repeatHours);
			dcal.add(GregorianCalendar.MINUTE, this.m_data.m_repeatMinutes);
			dcal.add(GregorianCalendar.SECOND, this.m_data.m_repeatSeconds);

			// When every repeat field is zero, dcal equals newCal, so the after test fails and the
			// search moves on to the next enabled day.
			if (dcal.after(newCal) && isInSchedule(dcal.getTime()))
			{
				this.m_data.m_dueTime = dcal.getTime().getTime();

				return;
			}
		}

		boolean foundDay = false;

		int daysToAdd = 0;

		int i;
		// Each step counts its day, including the one that matches, so the result is at least one
		// day ahead. Example with only Monday set: from Monday, index 1, the loops give 7; from
		// Friday, index 5, they give 3. With no bits set the result is 7.
		for (i = dow + 1; i < 7; i++)
		{
			daysToAdd++;

			if ((this.m_data.m_daysBitmap >> i & 0x1) != 0)
			{
				foundDay = true;

				break;
			}

		}

		if (!foundDay)
		{
			for (i = 0; i <= dow; i++)
			{
				daysToAdd++;

				if ((this.m_data.m_daysBitmap >> i & 0x1) != 0)
				{
					break;
				}
			}
		}

		newCal.add(GregorianCalendar.DATE, daysToAdd);

		newCal.set(GregorianCalendar.HOUR_OF_DAY, this.m_data.m_beginHour);
		newCal.set(GregorianCalendar.MINUTE, this.m_data.m_beginMinute);
		newCal.set(GregorianCalendar.SECOND, this.m_data.m_beginSecond);

		if (getRandomDispatch())
		{
			GregorianCalendar endCal = createCalendar(newCal.getTime(), this.m_data.m_endHour, this.m_data.m_endMinute, this.m_data.m_endSecond);

			newCal = randomCalendar(newCal, endCal);
		}

		this.m_data.m_dueTime = newCal.getTime().getTime();
	}

	@Override
	public boolean isInSchedule(Date date)
	{
		boolean rval = false;

		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);

		int dow = cal.get(GregorianCalendar.DAY_OF_WEEK) - 1;

		if ((this.m_data.m_daysBitmap >> dow & 0x1) != 0)
		{
			long givenTime = date.getTime();

			cal.set(GregorianCalendar.HOUR_OF_DAY, this.m_data.m_beginHour);
			cal.set(GregorianCalendar.MINUTE, this.m_data.m_beginMinute);
			cal.set(GregorianCalendar.SECOND, this.m_data.m_beginSecond);
			long t = cal.getTime().getTime();

			// The window includes its begin time and excludes its end time.
			if (givenTime >= t)
			{
				cal.set(GregorianCalendar.HOUR_OF_DAY, this.m_data.m_endHour);
				cal.set(GregorianCalendar.MINUTE, this.m_data.m_endMinute);
				cal.set(GregorianCalendar.SECOND, this.m_data.m_endSecond);
				t = cal.getTime().getTime();

				if (givenTime < t)
				{
					rval = true;
				}
			}
		}

		return rval;
	}

	@Override
	public long expirationTime(Date date)
	{
		long rval = 0L;

		if (isInSchedule(date))
		{
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(date);

			// The expiration is the end of the window on the same day as the given date.
			cal.set(GregorianCalendar.HOUR_OF_DAY, this.m_data.m_endHour);
			cal.set(GregorianCalendar.MINUTE, this.m_data.m_endMinute);
			cal.set(GregorianCalendar.SECOND, this.m_data.m_endSecond);
			rval = cal.getTime().getTime();
		}

		return rval;
	}
}
