package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Inner panel for a schedule that runs on a chosen date and time (type 14). The chosen moment is
 * also the schedule's due time, which its display text shows.
 */
final public class SchedulerInnerSpecifiedDaysPanel extends SchedulerInnerPanel
	implements TimeControlListener
{
	private NDateTimeControl timeTC;

	public SchedulerInnerSpecifiedDaysPanel(Frame frame, Schedule schedule, Integer flags, SchedulerPanel schedulerPanel)
	{
		super(frame, schedule, flags);
		setLayout(new BorderLayout(0,15));

		timeTC = new NDateTimeControl(m_parentFrame);
		JPanel realPanel = new JPanel(new BorderLayout(0,10));
		realPanel.add(new JLabel(schedulepanel.getString("LABEL_SELECT_DATE")), BorderLayout.NORTH);
		realPanel.add(timeTC, BorderLayout.CENTER);
		add(realPanel, BorderLayout.NORTH);

		initPanel();

		timeTC.addTimeControlListener(this);
	}

	public void initPanel()
	{
		GregorianCalendar initCal = new GregorianCalendar(
			m_schedule.getYear(),
			m_schedule.getMonthOfYear()-1,
			m_schedule.getDay(),
			m_schedule.getBeginHour(),
			m_schedule.getBeginMinute(),
			0);
		if (m_schedule.isGMT())
		{
			initCal.add(Calendar.MINUTE,
				(initCal.get(Calendar.ZONE_OFFSET) + initCal.get(Calendar.DST_OFFSET)) / 60000);
		}
		Date initDate = initCal.getTime();
		if (initDate.getTime() <= 0)
		{
			initDate = new Date(System.currentTimeMillis());
		}
		timeTC.setDate(initDate);
		timeTC.reset();
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType(14);
		Date date = timeTC.getDate();
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		cal.add(Calendar.MINUTE, (isGMT) ?
			(-(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 60000) : 0);
		m_schedule.setYear(cal.get(Calendar.YEAR));
		m_schedule.setMonthOfYear(cal.get(Calendar.MONTH)+1);
		m_schedule.setDay(cal.get(Calendar.DAY_OF_MONTH));
		m_schedule.setBeginHour(cal.get(Calendar.HOUR_OF_DAY));
		m_schedule.setBeginMinute(cal.get(Calendar.MINUTE));
		m_schedule.setCurrentDueTime(date.getTime());
		m_schedule.setIsGMT(isGMT ?
			ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	public void timeControlChanged(TimeControlEvent e)
	{
		if (e.getSource() == timeTC)
		{
			fixFocus();
			notifyListeners(this);
		}
	}

	public int getScheduleType()
	{
		return 14;
	}
}
