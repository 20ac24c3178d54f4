package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;

/**
 * Inner panel for a schedule that is never due (type 11); it has nothing to set.
 */
final public class SchedulerInnerNeverPanel extends SchedulerInnerPanel
{
	public SchedulerInnerNeverPanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		setLayout(new BorderLayout(0,15));
		add(new JLabel(schedulepanel.getString("LABEL_NEVER_DUE")), BorderLayout.NORTH);
	}

	public void initPanel()
	{
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType(11);
	}

	public int getScheduleType()
	{
		return 11;
	}
}
