package com.novell.managewise.nodemanagement.resources;

/**
 * The texts of the trend control table's threshold type column: 1 a rising alarm, 2 a falling
 * alarm.
 */
public class TrendPageThresholdBundle extends java.util.ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents =
	{
		{ "1"	, "Rising Alarm" },
		{ "2"	, "Falling Alarm" }
	};
}
