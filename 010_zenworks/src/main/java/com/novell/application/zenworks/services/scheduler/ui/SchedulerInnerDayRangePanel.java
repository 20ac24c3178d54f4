package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.awt.Frame;

/**
 * Inner panel for a schedule that runs inside a daily window on a range of weekdays (type 15).
 */
final public class SchedulerInnerDayRangePanel extends SchedulerInnerWindowPanel
{
	public SchedulerInnerDayRangePanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		layoutControls(createDayButtons(false));
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType(15);
		super.saveData(isGMT);
	}

	public int getScheduleType()
	{
		return 15;
	}
}
