package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.awt.Frame;

/**
 * Inner panel for a schedule that runs once a week on the selected day inside a daily window (type 4).
 */
final public class SchedulerInnerWeeklyPanel extends SchedulerInnerWindowPanel
{
	public SchedulerInnerWeeklyPanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		layoutControls(createDayButtons(true));
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType(4);
		super.saveData(isGMT);
	}

	public int getScheduleType()
	{
		return 4;
	}
}
