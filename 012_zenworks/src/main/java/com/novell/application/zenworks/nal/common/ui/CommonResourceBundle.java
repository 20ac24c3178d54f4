/*
 * Supplies the default English text, plus one dialog size, for a date and time selection UI
 * through the standard ResourceBundle lookup. ResourceBundle.getBundle tries the locale-suffixed
 * classes beside this one first and falls back here for any key they lack. A key missing from this
 * table therefore ends in MissingResourceException.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Keeps no state of its own; ListResourceBundle builds its lookup map from getContents on first
 * use.
 */
public class CommonResourceBundle extends ListResourceBundle 
{
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy.
		return contents;
	}
	
	/**
	 * Each row is a key and then its value, and a null in either makes the map build throw
	 * NullPointerException. The Dimension row (400 wide, 400 high) must be read with getObject,
	 * because getString casts to String and would throw ClassCastException.
	 */
	private static final Object[][] contents = {
		{"cancelKey",             "Cancel"},
		{"okKey",             	  "OK"},
		{"todayKey",              "Today"},
		{"NDateTimeDlgCaptionKey","Select Date and Time"},
		{"NDateDlgCaptionKey",    "Select Date"},
		{"NDateTimeDlgSizeKey",	  new Dimension(400, 400)},
		{"JanuaryKey", 			  "January"},
		{"FebruaryKey", 		  "February"},
		{"MarchKey", 			  "March"},
		{"AprilKey", 			  "April"},
		{"MayKey", 				  "May"},
		{"JuneKey", 			  "June"},
		{"JulyKey", 			  "July"},
		{"AugustKey", 			  "August"},
		{"SeptemberKey", 		  "September"},
		{"OctoberKey", 			  "October"},
		{"NovemberKey", 		  "November"},
		{"DecemberKey", 		  "December"},
		{"sundayCharKey",   "S"},
		{"mondayCharKey",   "M"},
		{"tuesdayCharKey",  "T"},
		{"wednesdayCharKey","W"},
		{"thursdayCharKey", "T"},
		{"fridayCharKey",   "F"},
		{"saturdayCharKey", "S"},
		{"monthKey", 			  "Month:"},
		{"yearKey", 			  "Year:"},
		{"dayKey",				  "Day"},
		{"timeKey",				  "Time"},
		{"timeDateFormatErrorCaptionKey", "Incorrect Format"},
		{"timeDateFormatErrorMessageKey", "Invalid format for date or time.  Please re-enter using the correct format as shown below."},
		{"LABEL_START_TIME",	  "Time:"},
		{"LABEL_DURATION",  	  "Duration:"},
		{"TIME_ZERO",		      "0"},
		{"TIME_PURE_TWELVE",	  "12"},
		{"TIME_TWELVE",	          " (12:"},
		{"TIME_COLON",		      ":"},
		{"TIME_AM",				  "AM)"},
		{"TIME_PM",				  "PM)"},
		{"TIME_PURE_AM",		  "AM"},
		{"TIME_PURE_PM",		  "PM"},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS", 				  " hour(s) "},
		{"MINUTES", 			  " minute(s)"},
	};
}
