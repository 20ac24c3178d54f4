/*
 * A repeating schedule of type 9 whose due time is the given date plus the repeat interval in
 * days, hours, minutes and seconds. fireImmediately changes only the first due time, placing it
 * ten seconds after the given date instead of one interval later. It is always in schedule and
 * reports no expiration.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;
import java.util.GregorianCalendar;

public class IntervalSchedule extends Schedule
{
	private boolean fireImmediately;

	public IntervalSchedule(ScheduleData data)
	{
		super(data);
		setType(9);
		setRepeats(true);
		this.fireImmediately = false;
	}

	public IntervalSchedule()
	{
		setType(9);
		setRepeats(true);
		this.fireImmediately = false;
	}

	public IntervalSchedule(int repeatHours, boolean fireImmediately)
	{
		// The no-argument constructor sets the type and repeats first; the first due time is then
		// computed from the current clock time.
		this();
		setRepeatHours(repeatHours);
		this.fireImmediately = fireImmediately;
		if (fireImmediately)
		{
			calculateInitialDueTime(new Date());
		}
		else
		{
			calculateNextDueTime(new Date());
		}
	}

	@Override
	public void setDefaults()
	{
		this.m_data.init();

		setType(9);
		setRepeats(true);
		this.fireImmediately = false;

		setRepeatHours(1);
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		if (this.fireImmediately)
		{
			this.m_data.m_dueTime = (date.getTime() + 10000L);
		}
		else
		{
			calculateNextDueTime(date);
		}
	}

	@Override
	public void calculateNextDueTime(Date date)
	{
		GregorianCalendar tmpCal = new GregorianCalendar();
		tmpCal.setTime(date);

		// The bitwise OR of the four fields is zero only when every field is zero, and then the
		// due time is 0. Example: repeatHours 1 from 10:00 gives 11:00.
		if ((this.m_data.m_repeatDays | this.m_data.m_repeatHours | this.m_data.m_repeatMinutes | this.m_data.m_repeatSeconds) == 0)
		{
			this.m_data.m_dueTime = 0L;
		}
		else
		{
			tmpCal.add(GregorianCalendar.DAY_OF_YEAR, this.m_data.m_repeatDays);
			tmpCal.add(GregorianCalendar.HOUR_OF_DAY, this.m_data.m_repeatHours);
			tmpCal.add(GregorianCalendar.MINUTE, this.m_data.m_repeatMinutes);
			tmpCal.add(GregorianCalendar.SECOND, this.m_data.m_repeatSeconds);

			this.m_data.m_dueTime = tmpCal.getTime().getTime();
		}
	}

	@Override
	public boolean isInSchedule(Date date)
	{
		return true;
	}

	@Override
	public long expirationTime(Date date)
	{
		return 0L;
	}
}
