package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;

/**
 * Inner panel for a schedule that is always due (type 12); it has nothing to set.
 */
final public class SchedulerInnerAlwaysPanel extends SchedulerInnerPanel
{
	public SchedulerInnerAlwaysPanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		setLayout(new BorderLayout(0,15));
		add(new JLabel(schedulepanel.getString("LABEL_ALWAYS_DUE")), BorderLayout.NORTH);
	}

	public void initPanel()
	{
	}

	public void saveData()
	{
		m_schedule.setType(12);
	}

	public int getScheduleType()
	{
		return 12;
	}
}
