package com.novell.application.zenworks.nal.common.ui;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date helpers for the schedule panels.
 */
public class NDateControl
{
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
