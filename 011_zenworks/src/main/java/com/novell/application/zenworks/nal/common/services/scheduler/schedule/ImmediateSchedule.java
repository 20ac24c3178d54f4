/*
 * A schedule of type 10 that is due at the current clock time when first computed and is always in
 * schedule. After that, calculateNextDueTime either stores 0, when repeats are off or every repeat
 * field is zero, or adds the repeat interval to the given date.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Calendar;
import java.util.Date;

public class ImmediateSchedule extends Schedule
{
	public ImmediateSchedule(ScheduleData data)
	{
		super(data);
		setType(10);
	}

	public ImmediateSchedule()
	{
		setType(10);
	}

	@Override
	public void setDefaults()
	{
		this.m_data.init();

		setType(10);
		calculateInitialDueTime();
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		this.m_data.m_dueTime = System.currentTimeMillis();
	}

	@Override
	public void calculateNextDueTime(Date date)
	{
		if ((!getRepeats()) || ((!getRepeats()) || ((this.m_data.m_repeatDays == 0) && (this.m_data.m_repeatHours == 0) && (this.m_data.m_repeatMinutes == 0) && (this.m_data.m_repeatSeconds == 0))))
		{
			this.m_data.m_dueTime = 0L;
		}
		else
		{
			// Example: a repeat of 2 hours and 30 minutes from 10:00 gives a due time of 12:30 the
			// same day.
			Calendar tmpCal = Calendar.getInstance();
			tmpCal.setTime(date);

			tmpCal.add(Calendar.DAY_OF_YEAR, this.m_data.m_repeatDays);
			tmpCal.add(Calendar.HOUR_OF_DAY, this.m_data.m_repeatHours);
			tmpCal.add(Calendar.MINUTE, this.m_data.m_repeatMinutes);
			tmpCal.add(Calendar.SECOND, this.m_data.m_repeatSeconds);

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
