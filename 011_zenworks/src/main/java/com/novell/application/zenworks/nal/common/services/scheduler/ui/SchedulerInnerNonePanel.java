package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;

/**
 * Inner panel for a schedule that has no schedule (type 0); it has nothing to set.
 */
final public class SchedulerInnerNonePanel extends SchedulerInnerPanel
{
	public SchedulerInnerNonePanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		setLayout(new BorderLayout(0,15));
		add(new JLabel(schedulepanel.getString("LABEL_NO_SCHEDULE")), BorderLayout.NORTH);
	}

	public void initPanel()
	{
	}

	public void saveData()
	{
		m_schedule.setType(0);
	}

	public int getScheduleType()
	{
		return 0;
	}
}
