package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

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

	public void saveData()
	{
		m_schedule.setType(3);
		super.saveData();
	}

	public int getScheduleType()
	{
		return 3;
	}
}
