package com.novell.application.zenworks.common.ui;

import com.novell.application.console.widgets.NDateTimeControl;

import java.awt.Frame;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date control of the schedule panels: the console's date and time control showing the date
 * only. A date typed or picked marks it modified and is reported to its time control listeners.
 * Also holds the date helpers of the schedule panels.
 */
public class NDateControl extends NDateTimeControl
{
	public NDateControl(Frame parent)
	{
		super(parent);
		setDateTimeFormat(DateFormat.getDateInstance(DateFormat.MEDIUM));
	}

	/**
	 * Shows the date of the calendar.
	 */
	public void setCalendar(Calendar calendar)
	{
		setDate(calendar.getTime());
	}

	/**
	 * The date shown, as a calendar of the default time zone.
	 */
	public Calendar getCalendar()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(getDate());
		return calendar;
	}

	/**
	 * Returns the month and day of the calendar in the long date form of the default locale,
	 * without the year, for example "March 5".
	 */
	public static String stripYearOff(Calendar calendar)
	{
		DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
		if (format instanceof SimpleDateFormat)
		{
			// Drop the year field with the separators around it, keeping the day and month.
			String pattern = ((SimpleDateFormat)format).toPattern();
			pattern = pattern.replaceAll("[^dMLGE']*y+[^dMLE']*", " ").trim();
			format = new SimpleDateFormat(pattern);
		}
		format.setTimeZone(calendar.getTimeZone());
		return format.format(calendar.getTime());
	}
}
