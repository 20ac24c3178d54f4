/*
 * Supplies French text for the same keys as the default bundle. ResourceBundle selects it by the
 * _fr suffix and falls back to the default bundle for any key absent here. The dialog size stays a
 * Dimension of 400 by 400.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_fr extends ListResourceBundle {
	
	/**
	 * Returns the shared static array that ListResourceBundle uses to build its lookup map, so it
	 * must not be modified.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Labels such as monthKey, yearKey and LABEL_START_TIME put a space before the colon,
	 * following French typography, while TIME_COLON stays a bare colon. The weekday initials
	 * repeat M for mardi and mercredi. The AM and PM markers and SPINNER_ROLE keep their English
	 * values.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "Annuler"},
		{"okKey", "OK"},
		{"todayKey", "&Aujourd'hui"},
		{"NDateTimeDlgCaptionKey", "Sélectionner la date et l'heure"},
		{"NDateDlgCaptionKey", "Sélectionner la date"},
		{"NDateTimeDlgSizeKey", new Dimension(400,400)},
		{"JanuaryKey", "Janvier"},
		{"FebruaryKey", "Février"},
		{"MarchKey", "Mars"},
		{"AprilKey", "Avril"},
		{"MayKey", "Mai"},
		{"JuneKey", "Juin"},
		{"JulyKey", "Juillet"},
		{"AugustKey", "Août"},
		{"SeptemberKey", "Septembre"},
		{"OctoberKey", "Octobre"},
		{"NovemberKey", "Novembre"},
		{"DecemberKey", "Décembre"},
		{"sundayCharKey", "D"},
		{"mondayCharKey", "L"},
		{"tuesdayCharKey", "M"},
		{"wednesdayCharKey", "M"},
		{"thursdayCharKey", "J"},
		{"fridayCharKey", "V"},
		{"saturdayCharKey", "S"},
		{"monthKey", "M&ois :"},
		{"yearKey", "A&nnée :"},
		{"dayKey", "Jour"},
		{"timeKey", "Heure"},
		{"timeDateFormatErrorCaptionKey", "Format incorrect"},
		{"timeDateFormatErrorMessageKey", "Format de date et d'heure non valide. Utilisez le format indiqué ci-dessous."},

		// start time
		{"LABEL_START_TIME", "Heure :"},
		// duration
		{"LABEL_DURATION", "Durée :"},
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
		
		{"HOURS", " Heure(s) "},
		
		{"MINUTES"," minute(s)"},
		
		{"SPINNER_ROLE", "NumericSpinner"},
		
		{"SPINNER_OUT_OF_RANGE_TITLE", "Erreur"},
		
		{"SPINNER_OUT_OF_RANGE_MESSAGE", "Le nombre doit figurer dans la plage :  "},						
		
		{"OBJECT_EXISTS_IN_OTHER_LISTS", "ne peut pas être ajouté à plusieurs listes."}
	};
}
