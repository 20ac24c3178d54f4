package com.novell.gw.admin.widgets;

import java.awt.BorderLayout;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Edits a time of day, given and read back as seconds after midnight, in the locale's short time
 * format.
 */
public class TimeEditor extends JPanel
{
	private final JTextField textField = new GWTextField(8);
	private final DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
	private final int initialSeconds;

	public TimeEditor(int secondsAfterMidnight)
	{
		super(new BorderLayout());
		initialSeconds = secondsAfterMidnight;
		Calendar c = new GregorianCalendar(2000, 0, 1);
		c.add(Calendar.SECOND, secondsAfterMidnight);
		textField.setText(format.format(c.getTime()));
		add(textField, BorderLayout.CENTER);
	}

	public JTextField getTextField()
	{
		return textField;
	}

	/** The time typed, in seconds after midnight; the time given when the text is no time. */
	public int getTotalSeconds()
	{
		try
		{
			Date d = format.parse(textField.getText().trim());
			Calendar c = new GregorianCalendar();
			c.setTime(d);
			return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
		}
		catch (ParseException e)
		{
			return initialSeconds;
		}
	}

	/** A field (Calendar.HOUR_OF_DAY, MINUTE, SECOND) of the time typed. */
	public int get(int field)
	{
		Calendar c = new GregorianCalendar(2000, 0, 1);
		c.add(Calendar.SECOND, getTotalSeconds());
		return c.get(field);
	}

	public int getTotalMinutes()
	{
		return getTotalSeconds() / 60;
	}
}
