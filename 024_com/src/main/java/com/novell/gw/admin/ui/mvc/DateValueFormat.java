package com.novell.gw.admin.ui.mvc;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats a date represented as seconds since the Unix Epoch.
 */
public class DateValueFormat implements ValueFormat
{
	/** Date format. */
	protected DateFormat dateFormat;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	/**
	 * Standard formatter.
	 */
	public DateValueFormat()
	{
		// Create a date format
		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
	}

	/**
	 * Create a DateTime formatter.
	 *
	 * @param datestyle date style
	 * @param timestyle time style
	 */
	public DateValueFormat(int datestyle, int timestyle)
	{
		// The styles are DateFormat constants such as DateFormat.SHORT or DateFormat.LONG.
		dateFormat = DateFormat.getDateTimeInstance(datestyle, timestyle);
	}

	/**
	 * Create a formatter with the specified DateFormat.
	 *
	 * @param format pre-initialized DateFormat
	 */
	public DateValueFormat(DateFormat format)
	{
		dateFormat = format;
	}

	//--------------------------------------------------------------------------
	// ValueFormat methods
	//--------------------------------------------------------------------------

	public Object getFormatValue(Object rawValue)
	{
		// Dates are assumed to be in seconds
		if (rawValue == null)
		{
			return null;
		}

		// The raw value must be an Integer count of seconds; any other type throws
		// ClassCastException.
		int date = ((Integer) rawValue).intValue();
		// Zero means no date and formats as null rather than as the epoch.
		if (date == 0)
		{
			return null;
		}
		else
		{
			// Widened to long before scaling. For example, 1,000,000,000 s becomes
			// 1,000,000,000,000 ms, which is beyond the int range.
			Date d = new Date ((long) date * 1000L);
			return dateFormat.format(d);
		}
	}

	/**
	 * Takes a user input Date object and convert it to an integer
	 * that represents the date in units of seconds.
	 *
	 * @param userValue user input date object
	 * @return returns the raw value
	 */
	public Object getRawValue(Object userValue)
	{
		// Dates are assumed to be in seconds
		if (userValue == null)
		{
			return null;
		}
		// Sub-second parts are dropped. For example, 1,500 ms becomes 1 s.
		int seconds = (int) (((Date) userValue).getTime() / 1000);
		return new Integer(seconds);
	}
}
