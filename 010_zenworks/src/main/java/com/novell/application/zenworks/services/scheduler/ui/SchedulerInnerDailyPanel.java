package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.awt.Frame;

/**
 * Inner panel for a schedule that runs on the selected days of the week inside a daily window (type 3).
 */
final public class SchedulerInnerDailyPanel extends SchedulerInnerWindowPanel
{
	public SchedulerInnerDailyPanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		layoutControls(createDayButtons(false));
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType(3);
		super.saveData(isGMT);
	}

	public int getScheduleType()
	{
		return 3;
	}
}
