package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.Date;

public class AlwaysSchedule extends Schedule
{
	public AlwaysSchedule(ScheduleData data)
	{
		super(data);
		setType(12);
	}

	public AlwaysSchedule()
	{
		setType(12);
	}

	@Override
	public void setDefaults()
	{
		this.m_data.init();

		setType(12);
		calculateInitialDueTime();
	}

	@Override
	public void calculateInitialDueTime(Date date)
	{
		// The first run is due at the current clock time; the date argument is not used.
		this.m_data.m_dueTime = System.currentTimeMillis();
	}

	@Override
	public void calculateNextDueTime(Date date)
	{
		// After that first run no further due time is set.
		this.m_data.m_dueTime = 0L;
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

	@Override
	public String toString()
	{
		return Res.getString("STR_ALWAYS_SCHEDULE");
	}
}
