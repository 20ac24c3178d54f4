/*
 * A schedule of type 1 whose due times are both set to Long.MAX_VALUE, later than any other long
 * time value. It is never in schedule and returns 0 as its expiration time.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import java.util.Date;

public class EventSchedule extends Schedule
{
	public EventSchedule(ScheduleData data)
	{
		super(data);
		setType(1);
	}

	public EventSchedule()
	{
		setType(1);
	}

	@Override
	public void setDefaults()
	{
		this.m_data.init();

		setType(1);

		this.m_data.m_eventID = "";
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		this.m_data.m_dueTime = Long.MAX_VALUE;
	}

	@Override
	public void calculateNextDueTime(Date date)
	{
		this.m_data.m_dueTime = Long.MAX_VALUE;
	}

	@Override
	public boolean isInSchedule(Date date)
	{
		return false;
	}

	@Override
	public long expirationTime(Date date)
	{
		return 0L;
	}
}
