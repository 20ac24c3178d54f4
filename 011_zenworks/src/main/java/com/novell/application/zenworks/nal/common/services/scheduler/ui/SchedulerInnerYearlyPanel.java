package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.Calendar;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Inner panel for a schedule that runs once a year inside a daily window (type 6), on a month
 * (1 to 12) and day.
 */
final public class SchedulerInnerYearlyPanel extends SchedulerInnerWindowPanel
{
	private static final String[] MONTHS =
		{"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

	private JComboBox monthCB;
	private IntegerSpinner daySpinner;

	public SchedulerInnerYearlyPanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		monthCB = new JComboBox();
		for (int i = 0; i < MONTHS.length; i++)
		{
			monthCB.addItem(schedulepanel.getString(MONTHS[i]));
		}
		daySpinner = new IntegerSpinner("1", 3, 1L, 31L);

		JPanel dayPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		dayPanel.add(monthCB);
		JLabel dayLabel = new JLabel(schedulepanel.getString("LABEL_DAY"));
		dayPanel.add(dayLabel);
		dayPanel.add(daySpinner);
		layoutControls(dayPanel);

		monthCB.addActionListener(this);
		daySpinner.addIntegerSpinnerListener(this);
	}

	/**
	 * Sets the calendar to the given month (1 to 12) and day of the month; the year and time
	 * stay as they are, but for a February 29 outside a leap year.
	 */
	public static void setCalendar(Calendar calendar, int month, int day)
	{
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.MONTH, month - 1);
		// February 29 moves on to the next year that has it, rather than rolling over to March.
		while (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH) && day <= 29)
		{
			calendar.add(Calendar.YEAR, 1);
		}
		calendar.set(Calendar.DAY_OF_MONTH, day);
	}

	public void initPanel()
	{
		super.initPanel();
		int month = m_schedule.getMonthOfYear();
		monthCB.setSelectedIndex(month >= 1 && month <= 12 ? month - 1 : 0);
		int day = m_schedule.getDay();
		daySpinner.setIntValue(day >= 1 && day <= 31 ? day : 1);
	}

	public void saveData()
	{
		m_schedule.setType(6);
		m_schedule.setMonthOfYear(monthCB.getSelectedIndex() + 1);
		m_schedule.setDay(daySpinner.getIntValue());
		super.saveData();
	}

	public int getScheduleType()
	{
		return 6;
	}
}
