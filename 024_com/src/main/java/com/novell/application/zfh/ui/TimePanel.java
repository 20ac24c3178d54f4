/*
 * Lets the user pick an hour and minute of day, held in one shared calendar. The four arrow
 * buttons roll the hour or minute through actionPerformed, and typing in the text field is parsed
 * on each key release with the locale's short time format; both paths then notify registered
 * change listeners. The text field is redrawn from the calendar by updateTimeText, so the
 * calendar, not the text, holds the value that getHour and getMinute read. The constructor builds
 * the controls before any setter can run, since the setters write to the text field.
 */
package com.novell.application.zfh.ui;

import com.novell.admin.common.ui.uicommon;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

public class TimePanel extends JPanel
       implements ActionListener, KeyListener
{
	private TimeButton m_decHourButton;
	private TimeButton m_decMinuteButton;
	private ValidTextField m_timeText;
	private TimeButton m_incMinuteButton;
	private TimeButton m_incHourButton;
	
	private DateFormat m_timeFormat =
		DateFormat.getTimeInstance(DateFormat.SHORT);
	/**
	 * Starts at the current date and time, so the panel first shows the present time; only the
	 * hour and minute fields are ever changed here.
	 */
	private Calendar m_calendar = new GregorianCalendar();
	
	private EventListenerList m_changeListeners = new EventListenerList();

	public TimePanel()
	{
		super(new FlowLayout(FlowLayout.LEFT, 5, 0));
		layoutControls();
	}

	public int getHour()
	{
		return m_calendar.get(Calendar.HOUR_OF_DAY);
	}

	public int getMinute()
	{
		return m_calendar.get(Calendar.MINUTE);
	}

	/**
	 * The calendar is lenient by default, so an out-of-range hour such as 25 is later read back as
	 * 1 of the next day. The setters do not fire a change event.
	 */
	public void setHour(int hour)
	{
		m_calendar.set(Calendar.HOUR_OF_DAY, hour);
		updateTimeText();
	}

	public void setMinute(int minute)
	{
		m_calendar.set(Calendar.MINUTE, minute);
		updateTimeText();
	}

	public void requestFocus()
	{
		m_timeText.requestFocus();
	}

	public void setEnabled(boolean enable)
	{
		m_decHourButton.setEnabled(enable);
		m_decMinuteButton.setEnabled(enable);
		m_timeText.setEnabled(enable);
		m_incMinuteButton.setEnabled(enable);
		m_incHourButton.setEnabled(enable);
	}

	//===========================================================================
	// KeyListener Interface
	//===========================================================================

	public void keyReleased(KeyEvent evt)
	{
		// Keys that yield no character, such as Shift or the arrow keys, report CHAR_UNDEFINED and
		// are skipped. Text that fails to parse leaves the calendar unchanged and fires nothing.
		if (evt.getSource() == m_timeText && evt.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
		{
			try
			{
				// Parse the time string
				Date value;
				value = m_timeFormat.parse(m_timeText.getText());

				// Set the hour and minutes
				Calendar work = (Calendar)m_calendar.clone();
				// The parsed Date carries only a time, so it goes into a copy and only its hour
				// and minute are copied back, which keeps the day held in m_calendar.
				work.setTime(value);
				m_calendar.set(Calendar.HOUR_OF_DAY, work.get(Calendar.HOUR_OF_DAY));
				m_calendar.set(Calendar.MINUTE, work.get(Calendar.MINUTE));

				// Notify listeners that the value has changed
				fireChangedEvent();
			}
			catch (ParseException ex)
			{
			}
		}
	}

	public void keyPressed(KeyEvent evt)
	{
	}

	public void keyTyped(KeyEvent evt)
	{
	}

	//===========================================================================
	// ActionListener Interface
	//===========================================================================

	public void actionPerformed(ActionEvent evt)
	{
		Object source = evt.getSource();
		if (source == m_incHourButton)
		{
			// roll wraps inside the field without carrying: hour 23 rolls up to 0 with the day
			// unchanged, and minute 59 rolls up to 0 with the hour unchanged.
			m_calendar.roll(Calendar.HOUR_OF_DAY, true);
			fireChangedEvent();
			updateTimeText();
		}
		else if (source == m_decHourButton)
		{
			m_calendar.roll(Calendar.HOUR_OF_DAY, false);
			fireChangedEvent();
			updateTimeText();
		}
		else if (source == m_incMinuteButton)
		{
			m_calendar.roll(Calendar.MINUTE, true);
			fireChangedEvent();
			updateTimeText();
		}
		else if (source == m_decMinuteButton)
		{
			m_calendar.roll(Calendar.MINUTE, false);
			fireChangedEvent();
			updateTimeText();
		}
	}

	public void addChangeListener(ChangeListener l)
	{
		m_changeListeners.add(ChangeListener.class, l);
	}
	
	public void removeChangeListener(ChangeListener l)
	{
		m_changeListeners.remove(ChangeListener.class, l);
	}
	
	private void fireChangedEvent()
	{
		Object[] listeners = m_changeListeners.getListenerList();
		// The list holds class and listener in alternating slots, so it is walked backwards two at
		// a time; the listener added last is told first.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == ChangeListener.class)
			{
				ChangeEvent chEvent = new ChangeEvent(this);
				((ChangeListener)listeners[i+1]).stateChanged(chEvent);
			}
		}
	}

	private void updateTimeText()
	{
		m_timeText.setText(m_timeFormat.format(m_calendar.getTime()));
	}

	private void layoutControls()
	{
		m_decHourButton = new TimeButton(this, "DoubleLeftArrow.gif");
		m_decMinuteButton = new TimeButton(this, "LeftArrow.gif");
		m_timeText = new ValidTextField(10);
		m_incMinuteButton = new TimeButton(this, "RightArrow.gif");
		m_incHourButton = new TimeButton(this, "DoubleRightArrow.gif");

		add(m_decHourButton);
		add(m_decMinuteButton);
		add(m_timeText);
		add(m_incMinuteButton);
		add(m_incHourButton);
		
		// Listen to our own components
		m_timeText.addKeyListener(this);
		m_decHourButton.addActionListener(this);
		m_decMinuteButton.addActionListener(this);
		m_incHourButton.addActionListener(this);
		m_incMinuteButton.addActionListener(this);
		
		// Initialize the time fields
		updateTimeText();
	}

	private static class TimeButton extends JButton
	{
		private final TimePanel owner;

		TimeButton(TimePanel panel, String fileName)
		{
			super(uicommon.getImageIcon(fileName));
			owner = panel;
		}

		public Dimension getPreferredSize()
		{
			Dimension size = super.getPreferredSize();
			// Shrinks the icon button with integer division: a preferred size of 24 by 20 becomes
			// 12 by 15.
			return new Dimension(size.width / 2, size.height * 3 / 4);
		}

		/**
		 * Keeps these buttons from becoming the root pane's default button.
		 */
		public boolean isDefaultCapable()
		{
			return false;
		}
	}
}
