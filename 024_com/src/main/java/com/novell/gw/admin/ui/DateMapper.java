package com.novell.gw.admin.ui;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shows a time stamp attribute (seconds since 1970) as a date and time in the given DateFormat
 * styles.
 */
public class DateMapper implements AttributeMapper
{
	private DateFormat format = DateFormat.getDateTimeInstance();

	public void setDateFormat(int dateStyle, int timeStyle)
	{
		format = DateFormat.getDateTimeInstance(dateStyle, timeStyle);
	}

	public String getString(int value)
	{
		return value == 0 ? "" : format.format(new Date(value * 1000L));
	}

	public String getString(Integer value)
	{
		return value == null ? "" : getString(value.intValue());
	}
}
