/*
 * Supplies French text for the keys of the base CommonResourceBundle. ResourceBundle.getBundle
 * returns it for French locales and consults the base bundle for any key missing from this table.
 * A key added to the base bundle needs a matching row here before it appears in French.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_fr extends ListResourceBundle 
{
	/**
	 * ListResourceBundle converts these pairs into a map the first time any key is requested.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Labels such as "Mois :" keep a space before the colon, while TIME_COLON stays a bare ":".
	 * HOURS keeps spaces on both sides, so "2" + HOURS + "30" + MINUTES gives "2 Heure(s) 30
	 * minute(s)". Read the Dimension row with getObject.
	 */
	private static final Object[][] contents = {
		{"cancelKey",             "Annuler"},
		{"okKey",             	  "OK"},
		{"todayKey",              "Aujourd'hui"},
		{"NDateTimeDlgCaptionKey","Sélectionner la date et l'heure"},
		{"NDateDlgCaptionKey",    "Sélectionner la date"},
		{"NDateTimeDlgSizeKey",	  new Dimension(400, 400)},
		{"JanuaryKey", 			  "Janvier"},
		{"FebruaryKey", 		  "Février"},
		{"MarchKey", 			  "Mars"},
		{"AprilKey", 			  "Avril"},
		{"MayKey", 				  "Mai"},
		{"JuneKey", 			  "Juin"},
		{"JulyKey", 			  "Juillet"},
		{"AugustKey", 			  "Août"},
		{"SeptemberKey", 		  "Septembre"},
		{"OctoberKey", 			  "Octobre"},
		{"NovemberKey", 		  "Novembre"},
		{"DecemberKey", 		  "Décembre"},
		{"sundayCharKey",   "D"},
		{"mondayCharKey",   "L"},
		{"tuesdayCharKey",  "M"},
		{"wednesdayCharKey","M"},
		{"thursdayCharKey", "J"},
		{"fridayCharKey",   "V"},
		{"saturdayCharKey", "S"},
		{"monthKey", 			  "Mois :"},
		{"yearKey", 			  "Année :"},
		{"dayKey",				  "Jour"},
		{"timeKey",				  "Heure"},
		{"timeDateFormatErrorCaptionKey", "Format incorrect"},
		{"timeDateFormatErrorMessageKey", "Format de date et d'heure non valide. Utilisez le format indiqué ci-dessous."},
		{"LABEL_START_TIME",	  "Heure :"},
		{"LABEL_DURATION",  	  "Durée :"},
		{"TIME_ZERO",		      "0"},
		{"TIME_PURE_TWELVE",	  "12"},
		{"TIME_TWELVE",	          " (12:"},
		{"TIME_COLON",		      ":"},
		{"TIME_AM",				  "AM)"},
		{"TIME_PM",				  "PM)"},
		{"TIME_PURE_AM",		  "AM"},
		{"TIME_PURE_PM",		  "PM"},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS", 				  " Heure(s) "},
		{"MINUTES", 			  " minute(s)"},
	};
}
