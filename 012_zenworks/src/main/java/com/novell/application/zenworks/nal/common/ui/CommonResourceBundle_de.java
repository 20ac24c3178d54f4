/*
 * Supplies German text for the same keys as the base CommonResourceBundle, and
 * ResourceBundle.getBundle picks it when the requested locale's language is German. Any key left
 * out here would resolve through the parent base bundle, so this table only overrides values.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_de extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this to fill its lookup map, and later getString and getObject
	 * calls read that map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The weekday letters repeat: "D" stands for both Tuesday and Thursday, and "S" for both
	 * Sunday and Saturday. This is allowed because only the keys must be distinct. The Dimension
	 * row must be read with getObject, not getString.
	 */
	private static final Object[][] contents = {
		{"cancelKey",             "Abbrechen"},
		{"okKey",             	  "OK"},
		{"todayKey",              "Heute"},
		{"NDateTimeDlgCaptionKey","Datum und Uhrzeit auswählen"},
		{"NDateDlgCaptionKey",    "Datum auswählen"},
		{"NDateTimeDlgSizeKey",	  new Dimension(400, 400)},
		{"JanuaryKey", 			  "Januar"},
		{"FebruaryKey", 		  "Februar"},
		{"MarchKey", 			  "März"},
		{"AprilKey", 			  "April"},
		{"MayKey", 				  "Mai"},
		{"JuneKey", 			  "Juni"},
		{"JulyKey", 			  "Juli"},
		{"AugustKey", 			  "August"},
		{"SeptemberKey", 		  "September"},
		{"OctoberKey", 			  "Oktober"},
		{"NovemberKey", 		  "November"},
		{"DecemberKey", 		  "Dezember"},
		{"sundayCharKey",   "S"},
		{"mondayCharKey",   "M"},
		{"tuesdayCharKey",  "D"},
		{"wednesdayCharKey","M"},
		{"thursdayCharKey", "D"},
		{"fridayCharKey",   "F"},
		{"saturdayCharKey", "S"},
		{"monthKey", 			  "Monat:"},
		{"yearKey", 			  "Jahr:"},
		{"dayKey",				  "Tag"},
		{"timeKey",				  "Uhrzeit"},
		{"timeDateFormatErrorCaptionKey", "Falsches Format"},
		{"timeDateFormatErrorMessageKey", "Falsches Datums- oder Uhrzeitformat.  Gemäß unten angezeigtem Format neu eingeben."},
		{"LABEL_START_TIME",	  "Uhrzeit:"},
		{"LABEL_DURATION",  	  "Dauer:"},
		{"TIME_ZERO",		      "0"},
		{"TIME_PURE_TWELVE",	  "12"},
		{"TIME_TWELVE",	          " (12:"},
		{"TIME_COLON",		      ":"},
		{"TIME_AM",				  "AM)"},
		{"TIME_PM",				  "PM)"},
		{"TIME_PURE_AM",		  "AM"},
		{"TIME_PURE_PM",		  "PM"},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS", 				  " Stunde(n) "},
		{"MINUTES", 			  " Minute(n)"},
	};
}
