package com.novell.managewise.nodemanagement.resources;

/**
 * The texts of the trend control table's state columns (history state, threshold state): 1
 * enabled, 2 disabled.
 */
public class TrendPageEnabledBundle extends java.util.ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents =
	{
		{ "1"	, "Enabled" },
		{ "2"	, "Disabled" }
	};
}
