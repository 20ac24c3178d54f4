/*
 * Supplies Spanish text for the base CommonResourceBundle keys. ResourceBundle.getBundle chooses
 * it for a locale whose language is Spanish and falls back to the base bundle for any key not
 * listed here. Row order is free, since lookups go by key.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_es extends ListResourceBundle 
{
	/**
	 * ListResourceBundle reads this once to build its key map; the static array is returned as is.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * TIME_AM and TIME_PM end in a closing parenthesis, while TIME_PURE_AM and TIME_PURE_PM do
	 * not. For example, " (" + "10:30 " + "A.M.)" reads " (10:30 A.M.)". Month names are stored in
	 * lower case as written.
	 */
	private static final Object[][] contents = {
		{"cancelKey",             "Cancelar"},
		{"okKey",             	  "Aceptar"},
		{"todayKey",              "Hoy"},
		{"NDateTimeDlgCaptionKey","Seleccionar la fecha y la hora"},
		{"NDateDlgCaptionKey",    "Seleccionar fecha"},
		{"NDateTimeDlgSizeKey",	  new Dimension(400, 400)},
		{"JanuaryKey", 			  "enero"},		
		{"FebruaryKey", 		  "febrero"},
		{"MarchKey", 			  "marzo"},
		{"AprilKey", 			  "abril"},
		{"MayKey", 				  "mayo"},
		{"JuneKey", 			  "junio"},
		{"JulyKey", 			  "julio"},
		{"AugustKey", 			  "agosto"},
		{"SeptemberKey", 		  "septiembre"},
		{"OctoberKey", 			  "octubre"},
		{"NovemberKey", 		  "noviembre"},
		{"DecemberKey", 		  "diciembre"},
		{"sundayCharKey",   "D"},
		{"mondayCharKey",   "L"},
		{"tuesdayCharKey",  "M"},
		{"wednesdayCharKey","M"},
		{"thursdayCharKey", "J"},
		{"fridayCharKey",   "V"},
		{"saturdayCharKey", "S"},
		{"monthKey", 			  "Mes:"},
		{"yearKey", 			  "Año:"},
		{"dayKey",				  "Día"},
		{"timeKey",				  "Hora"},
		{"timeDateFormatErrorCaptionKey", "Formato incorrecto"},
		{"timeDateFormatErrorMessageKey", "Formato de fecha y hora no válido. Reintrodúzcalos en el formato correcto tal como aparecen a continuación."},
		{"LABEL_START_TIME",	  "Hora:"},
		{"LABEL_DURATION",  	  "Duración:"},
		{"TIME_ZERO",		      "0"},
		{"TIME_PURE_TWELVE",	  "12"},
		{"TIME_TWELVE",	          " (12:"},
		{"TIME_COLON",		      ":"},
		{"TIME_AM",				  "A.M.)"},
		{"TIME_PM",				  "P.M.)"},
		{"TIME_PURE_AM",		  "A.M."},
		{"TIME_PURE_PM",		  "P.M."},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS", 				  " hora(s) "},
		{"MINUTES", 			  " minuto(s)"},
	};
}
