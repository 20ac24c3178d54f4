package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Inner panel for a schedule that runs once a month inside a daily window (type 5), on a day
 * from 1 to 31 or on the last day of the month, stored as day 32.
 */
final public class SchedulerInnerMonthlyPanel extends SchedulerInnerWindowPanel
{
	private JRadioButton dayRB;
	private JRadioButton lastDayRB;
	private IntegerSpinner daySpinner;

	public SchedulerInnerMonthlyPanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		dayRB = new JRadioButton(schedulepanel.getString("LABEL_DAY_OF_THE_MONTH"));
		lastDayRB = new JRadioButton(schedulepanel.getString("LABEL_LAST_DAY_OF_THE_MONTH"));
		ButtonGroup group = new ButtonGroup();
		group.add(dayRB);
		group.add(lastDayRB);
		daySpinner = new IntegerSpinner("1", 3, 1L, 31L);

		JPanel dayPanel = new JPanel(new GridLayout(2, 1));
		JPanel dayRow = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		dayRow.add(dayRB);
		dayRow.add(daySpinner);
		dayPanel.add(dayRow);
		dayPanel.add(lastDayRB);
		layoutControls(dayPanel);

		dayRB.addActionListener(this);
		lastDayRB.addActionListener(this);
		daySpinner.addIntegerSpinnerListener(this);
	}

	public void initPanel()
	{
		super.initPanel();
		int day = m_schedule.getDay();
		if (day > 31)
		{
			lastDayRB.setSelected(true);
		}
		else
		{
			dayRB.setSelected(true);
			daySpinner.setIntValue(day < 1 ? 1 : day);
		}
		daySpinner.setEnabled(dayRB.isSelected());
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType(5);
		m_schedule.setDay(lastDayRB.isSelected() ? 32 : daySpinner.getIntValue());
		super.saveData(isGMT);
	}

	public void actionPerformed(ActionEvent e)
	{
		daySpinner.setEnabled(dayRB.isSelected());
		super.actionPerformed(e);
	}

	public int getScheduleType()
	{
		return 5;
	}
}
