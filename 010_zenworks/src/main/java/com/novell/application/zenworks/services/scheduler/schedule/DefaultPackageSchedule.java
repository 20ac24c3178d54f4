package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

public class DefaultPackageSchedule extends Schedule
{
	public DefaultPackageSchedule(ScheduleData data)
	{
		super(data);
		setType(13);
	}

	public DefaultPackageSchedule()
	{
		setType(13);
	}

	@Override
	public void setDefaults()
	{
		this.m_data.init();

		setType(13);
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		// Due time is always 0 and isInSchedule always false, whatever date is given.
		this.m_data.m_dueTime = 0L;
	}

	@Override
	public void calculateNextDueTime(Date date)
	{
		this.m_data.m_dueTime = 0L;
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
