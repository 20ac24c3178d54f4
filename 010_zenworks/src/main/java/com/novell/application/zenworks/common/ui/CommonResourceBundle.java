/*
 * Supplies the default English text for shared date, time and spinner widgets as a fixed key-value
 * table. ResourceBundle lookup uses this class when no locale-specific subclass such as the _de or
 * _ja bundles matches. It is also the parent those subclasses fall back to for any key they lack.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to build its lookup map. It returns the shared static array
	 * itself, so callers must not change it.
	 */
	public Object[][] getContents() {
		return contents;
	}
		
	/**
	 * Each row is a key followed by its value, and neither may be null. NDateTimeDlgSizeKey holds
	 * a Dimension, so it must be read with getObject, because getString would throw a
	 * ClassCastException. SPINNER_ROLE is the key AccessibleSpinnerRole passes to
	 * commonwidget.getString for its role name.
	 */
	private static final Object[][] contents = {
		// BEGIN Keys
		{"cancelKey", "Cancel"},
		{"okKey", "OK"},
		{"todayKey", "&Today"},
		{"NDateTimeDlgCaptionKey", "Select Date and Time"},
		{"NDateDlgCaptionKey", "Select Date"},
		{"NDateTimeDlgSizeKey", new Dimension(400,400)},
		{"JanuaryKey", "January"},
		{"FebruaryKey", "February"},
		{"MarchKey", "March"},
		{"AprilKey", "April"},
		{"MayKey", "May"},
		{"JuneKey", "June"},
		{"JulyKey", "July"},
		{"AugustKey", "August"},
		{"SeptemberKey", "September"},
		{"OctoberKey", "October"},
		{"NovemberKey", "November"},
		{"DecemberKey", "December"},
		{"sundayCharKey", "S"},
		{"mondayCharKey", "M"},
		{"tuesdayCharKey", "T"},
		{"wednesdayCharKey", "W"},
		{"thursdayCharKey", "T"},
		{"fridayCharKey", "F"},
		{"saturdayCharKey", "S"},
		{"monthKey", "&Month:"},
		{"yearKey", "&Year:"},
		{"dayKey", "Day"},
		{"timeKey", "Time"},
		{"timeDateFormatErrorCaptionKey", "Incorrect Format"},
		{"timeDateFormatErrorMessageKey", "Invalid format for date or time.  Please re-enter using the correct format as shown below."},
		{"LABEL_START_TIME", "Time:"},
		{"LABEL_DURATION", "Duration:"},
		{"TIME_ZERO", "0"},
		{"TIME_PURE_TWELVE", "12"},
		{"TIME_TWELVE", " (12:"},
		{"TIME_COLON", ":"},
		{"TIME_AM", "AM)"},
		{"TIME_PM", "PM)"},
		{"TIME_PURE_AM", "AM"},
		{"TIME_PURE_PM", "PM"},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS", " hour(s) "},
		{"MINUTES"," minute(s)"},
		{"SPINNER_ROLE", "NumericSpinner"},
		{"SPINNER_OUT_OF_RANGE_TITLE", "Error"},
		{"SPINNER_OUT_OF_RANGE_MESSAGE", "The number must be in the range:  "},
		{"OBJECT_EXISTS_IN_OTHER_LISTS", "cannot be added to more than one list."}
	};
	// END Keys
}
