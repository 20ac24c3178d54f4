package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Common part of the panels whose schedule runs inside a daily window: the start and end time,
 * random dispatch within the window (unless the flags hide it), and the day buttons some of them
 * show. When the schedule is GMT, the times are shown in local time and saved back in GMT.
 */
abstract class SchedulerInnerWindowPanel extends SchedulerInnerPanel
	implements IntegerSpinnerListener, ActionListener
{
	private IntegerSpinner beginHourSpinner;
	private IntegerSpinner beginMinuteSpinner;
	private IntegerSpinner endHourSpinner;
	private IntegerSpinner endMinuteSpinner;
	private JCheckBox randomDispatchCB;
	protected JToggleButton[] dayBC;

	SchedulerInnerWindowPanel(Frame frame, Schedule schedule, Integer flags)
	{
		super(frame, schedule, flags);
		setLayout(new BorderLayout(0,15));
	}

	/**
	 * Seven day buttons, Sunday to Saturday as bits 0 to 6 of the days bitmap; single lets only
	 * one be selected.
	 */
	protected JPanel createDayButtons(boolean single)
	{
		String[] keys = {"LABEL_SUN", "LABEL_MON", "LABEL_TUE", "LABEL_WED", "LABEL_THU", "LABEL_FRI", "LABEL_SAT"};
		JPanel dayPanel = new JPanel(new GridLayout(1, keys.length));
		ButtonGroup group = single ? new ButtonGroup() : null;
		dayBC = new JToggleButton[keys.length];
		for (int i = 0; i < keys.length; i++)
		{
			dayBC[i] = new JToggleButton(schedulepanel.getString(keys[i]));
			if (group != null)
			{
				group.add(dayBC[i]);
			}
			dayPanel.add(dayBC[i]);
		}
		return dayPanel;
	}

	/**
	 * Adds the day part and the time window, loads the schedule, then starts listening.
	 */
	protected void layoutControls(JPanel dayPanel)
	{
		beginHourSpinner = new IntegerSpinner("0", 3, 0L, 23L);
		beginMinuteSpinner = new IntegerSpinner("0", 3, 0L, 59L);
		endHourSpinner = new IntegerSpinner("0", 3, 0L, 23L);
		endMinuteSpinner = new IntegerSpinner("0", 3, 0L, 59L);
		randomDispatchCB = new JCheckBox(schedulepanel.getString("LABEL_RANDOM_DISPATCH"));

		JPanel timePanel = new JPanel(new GridLayout(0, 1, 0, 5));
		timePanel.add(timeRow("LABEL_START_TIME", beginHourSpinner, beginMinuteSpinner));
		timePanel.add(timeRow("LABEL_END_TIME", endHourSpinner, endMinuteSpinner));
		if (!hideRandomDispatch())
		{
			timePanel.add(randomDispatchCB);
		}

		add(dayPanel, BorderLayout.NORTH);
		add(timePanel, BorderLayout.CENTER);

		initPanel();

		beginHourSpinner.addIntegerSpinnerListener(this);
		beginMinuteSpinner.addIntegerSpinnerListener(this);
		endHourSpinner.addIntegerSpinnerListener(this);
		endMinuteSpinner.addIntegerSpinnerListener(this);
		randomDispatchCB.addActionListener(this);
		if (dayBC != null)
		{
			for (int i = 0; i < dayBC.length; i++)
			{
				dayBC[i].addActionListener(this);
			}
		}
	}

	private JPanel timeRow(String key, IntegerSpinner hours, IntegerSpinner minutes)
	{
		JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		JLabel label = new JLabel();
		Loc.setText(label, hours.getTextComponent(), schedulepanel.getString(key));
		row.add(label);
		row.add(hours);
		row.add(new JLabel(schedulepanel.getString("TIME_COLON")));
		row.add(minutes);
		return row;
	}

	/**
	 * Minutes between local time and GMT now: added to a GMT time of day to show it locally.
	 */
	private static int zoneMinutes()
	{
		Calendar cal = new GregorianCalendar();
		return (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 60000;
	}

	private static int wrap(int minutes)
	{
		return ((minutes % 1440) + 1440) % 1440;
	}

	public void initPanel()
	{
		int shift = m_schedule.isGMT() ? zoneMinutes() : 0;
		int begin = wrap(m_schedule.getBeginHour() * 60 + m_schedule.getBeginMinute() + shift);
		int end = wrap(m_schedule.getEndHour() * 60 + m_schedule.getEndMinute() + shift);
		beginHourSpinner.setIntValue(begin / 60);
		beginMinuteSpinner.setIntValue(begin % 60);
		endHourSpinner.setIntValue(end / 60);
		endMinuteSpinner.setIntValue(end % 60);
		randomDispatchCB.setSelected(m_schedule.getRandomDispatch());
		if (dayBC != null)
		{
			int daysBitmap = m_schedule.getDaysBitmap();
			for (int i = 0; i < dayBC.length; i++)
			{
				dayBC[i].setSelected((daysBitmap & (1 << i)) != 0);
			}
		}
	}

	/**
	 * Writes the window (and the day buttons, if any) into the schedule; the subclass sets the
	 * type.
	 */
	public void saveData(boolean isGMT)
	{
		int shift = isGMT ? -zoneMinutes() : 0;
		int begin = wrap(beginHourSpinner.getIntValue() * 60 + beginMinuteSpinner.getIntValue() + shift);
		int end = wrap(endHourSpinner.getIntValue() * 60 + endMinuteSpinner.getIntValue() + shift);
		m_schedule.setBeginHour(begin / 60);
		m_schedule.setBeginMinute(begin % 60);
		m_schedule.setEndHour(end / 60);
		m_schedule.setEndMinute(end % 60);
		if (!hideRandomDispatch())
		{
			m_schedule.setRandomDispatch(randomDispatchCB.isSelected());
		}
		if (dayBC != null)
		{
			int daysBitmap = 0;
			for (int i = 0; i < dayBC.length; i++)
			{
				if (dayBC[i].isSelected())
				{
					daysBitmap |= 1 << i;
				}
			}
			m_schedule.setDaysBitmap(daysBitmap);
		}
		m_schedule.setCurrentDueTime(0);
		m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		notifyListeners(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		fixFocus();
		notifyListeners(this);
	}
}
