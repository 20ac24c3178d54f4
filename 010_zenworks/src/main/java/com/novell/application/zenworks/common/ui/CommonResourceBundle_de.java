/*
 * Supplies German text for the same keys as the default bundle. ResourceBundle picks it by the _de
 * suffix for German locales and falls back to the default bundle for any key not listed here. The
 * dialog size entry stays a Dimension of 400 by 400, matching the default bundle.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_de extends ListResourceBundle {
	
	/**
	 * Returns the shared static table that ListResourceBundle turns into its lookup map, so the
	 * array must not be changed.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Weekday initials are not unique: M stands for both Montag and Mittwoch, and D for both
	 * Dienstag and Donnerstag. The AM and PM markers and SPINNER_ROLE are left untranslated.
	 * TIME_AM and TIME_PM end with a closing parenthesis, while the TIME_PURE variants do not. The
	 * HOURS and MINUTES values keep their leading spaces.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "Abbrechen"},
		{"okKey", "OK"},
		{"todayKey", "&Heute"},
		{"NDateTimeDlgCaptionKey", "Datum und Uhrzeit auswählen"},
		{"NDateDlgCaptionKey", "Datum auswählen"},
		{"NDateTimeDlgSizeKey", new Dimension(400,400)},
		{"JanuaryKey", "Januar"},
		{"FebruaryKey", "Februar"},
		{"MarchKey", "März"},
		{"AprilKey", "April"},
		{"MayKey", "Mai"},
		{"JuneKey", "Juni"},
		{"JulyKey", "Juli"},
		{"AugustKey", "August"},
		{"SeptemberKey", "September"},
		{"OctoberKey", "Oktober"},
		{"NovemberKey", "November"},
		{"DecemberKey", "Dezember"},
		{"sundayCharKey", "S"},
		{"mondayCharKey", "M"},
		{"tuesdayCharKey", "D"},
		{"wednesdayCharKey", "M"},
		{"thursdayCharKey", "D"},
		{"fridayCharKey", "F"},
		{"saturdayCharKey", "S"},
		{"monthKey", "Mo&nat:"},
		{"yearKey", "&Jahr:"},
		{"dayKey", "Tag"},
		{"timeKey", "Uhrzeit"},
		{"timeDateFormatErrorCaptionKey", "Falsches Format"},
		{"timeDateFormatErrorMessageKey", "Falsches Datums- oder Uhrzeitformat.  Gemäß unten angezeigtem Format neu eingeben."},

		// start time
		{"LABEL_START_TIME", "Uhrzeit:"},
		// duration
		{"LABEL_DURATION", "Dauer:"},
		// time prefix 0
		{"TIME_ZERO", "0"},

		// time 12
		{"TIME_PURE_TWELVE", "12"},

		// time 12
		{"TIME_TWELVE", " (12:"},

		// time colon
		{"TIME_COLON", ":"},

		// time am
		{"TIME_AM", "AM)"},
		
		// time pm
		{"TIME_PM", "PM)"},

		// time pure am
		{"TIME_PURE_AM", "AM"},
		
		// time pure pm
		{"TIME_PURE_PM", "PM"},
		
		// time decoration
		{"TIME_LEFT_PARENTHESIS", " ("},
		
		{"HOURS", " Stunde(n) "},
		
		{"MINUTES"," Minute(n)"},
		
		{"SPINNER_ROLE", "NumericSpinner"},
		
		{"SPINNER_OUT_OF_RANGE_TITLE", "Fehler"},
		
		{"SPINNER_OUT_OF_RANGE_MESSAGE", "Die Zahl muss aus folgendem Bereich gewählt werden:  "},		
		
		{"OBJECT_EXISTS_IN_OTHER_LISTS", "kann nicht zu mehreren Listen hinzugefügt werden."}
	};
}
