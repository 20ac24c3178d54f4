package com.novell.application.zfh.admin.snapins.hhpolicies.power;

import java.util.ListResourceBundle;

/**
 * Strings of the power policy pages, read through power.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class PowerResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "POWER_TITLE_LABEL", "Power" },
		{ "AUTO_OFF_LABEL", "Auto off" },
		{ "SYS_SOUND_LABEL", "&System sound" },
		{ "STAY_ON_IN_CRADLE_LABEL", "Stay on in cradle" },
		{ "SECONDS_FORMAT", "{0} seconds" },
		{ "MINUTES_FORMAT", "{0} minutes" },
		{ "MINUTE_FORMAT", "{0} minute" },
		{ "DONT_CHANGE", "Don't change" },
		{ "DISABLE", "Disable" },
		{ "POWER_TAB_NAME", "Power" },
		{ "POWER_MENU_NAME", "Power" },
	};
}
