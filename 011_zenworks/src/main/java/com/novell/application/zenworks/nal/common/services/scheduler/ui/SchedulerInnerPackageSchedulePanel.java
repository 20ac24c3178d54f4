package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Inner panel for a schedule that follows its package's schedule (type 13); it shows the
 * package schedule's text and has nothing to set.
 */
final public class SchedulerInnerPackageSchedulePanel extends SchedulerInnerPanel
{
	public SchedulerInnerPackageSchedulePanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		m_packageScheduleString = schedulerPanel.getPackageScheduleString();
		setLayout(new BorderLayout(0,15));
		add(new JLabel(schedulepanel.getString("LABEL_SET_SCHEDULE_IN")), BorderLayout.NORTH);
		JTextArea text = new JTextArea(m_packageScheduleString == null ? "" : m_packageScheduleString);
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setOpaque(false);
		add(text, BorderLayout.CENTER);
	}

	public void initPanel()
	{
	}

	public void saveData()
	{
		m_schedule.setType(13);
	}

	public int getScheduleType()
	{
		return 13;
	}
}
