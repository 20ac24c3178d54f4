package com.novell.application.zfh.admin.snapins.hhpolicies.general;

import java.util.ListResourceBundle;

/**
 * Strings of the general policy pages, read through general.getString(). Values with '&' are passed to
 * Loc.setText.
 */
public class GeneralResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{ "GENERAL_TITLE_LABEL", "General" },
		{ "AUTO_OFF_LABEL", "&Auto off" },
		{ "STAY_ON_IN_CRADLE_LABEL", "&Stay on in cradle" },
		{ "SYS_SOUND_LABEL", "&System sound" },
		{ "ALARM_SOUND_LABEL", "&Alarm sound" },
		{ "ALARM_VIBRATE_LABEL", "&Alarm vibrate" },
		{ "ALARM_LED_LABEL", "&Alarm LED" },
		{ "GAME_SOUND_LABEL", "&Game sound" },
		{ "BEAM_RECEIVE_LABEL", "&Beam receive" },
		{ "SECONDS_FORMAT", "{0} seconds" },
		{ "MINUTES_FORMAT", "{0} minutes" },
		{ "MINUTE_FORMAT", "{0} minute" },
		{ "DONT_CHANGE", "Don't change" },
		{ "STAY_ON_IN_CRADLE_OFF", "Stay on in cradle off" },
		{ "STAY_ON_IN_CRADLE_ON", "Stay on in cradle on" },
		{ "SOUND_OFF", "Sound off" },
		{ "SOUND_LOW", "Sound low" },
		{ "SOUND_MEDIUM", "Sound medium" },
		{ "SOUND_HIGH", "Sound high" },
		{ "OFF", "Off" },
		{ "ON", "On" },
		{ "GENERAL_TAB_NAME", "General" },
		{ "GENERAL_MENU_NAME", "General" },
	};
}
