/*
 * Supplies Spanish text for the same keys as the default bundle. ResourceBundle selects it by the
 * _es suffix, and any key missing here falls back to the default bundle. okKey is translated as
 * Aceptar, and month names are lowercase.
 */
package com.novell.application.zenworks.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_es extends ListResourceBundle {
	
	/**
	 * Returns the shared static table that ListResourceBundle reads into its lookup map, so
	 * callers must not change it.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * The weekday initials repeat M for martes and miércoles, so they cannot identify a day alone.
	 * The AM and PM markers use the dotted forms A.M. and P.M. Only TIME_AM and TIME_PM add the
	 * closing parenthesis. The HOURS and MINUTES values keep their surrounding spaces, and
	 * NDateTimeDlgSizeKey remains a Dimension that must be read with getObject.
	 */
	private static final Object[][] contents = {
		{"cancelKey", "Cancelar"},
		{"okKey", "Aceptar"},
		{"todayKey", "&Hoy"},
		{"NDateTimeDlgCaptionKey", "Seleccionar la fecha y la hora"},
		{"NDateDlgCaptionKey", "Seleccionar fecha"},
		{"NDateTimeDlgSizeKey", new Dimension(400,400)},
		{"JanuaryKey", "enero"},
		{"FebruaryKey", "febrero"},
		{"MarchKey", "marzo"},
		{"AprilKey", "abril"},
		{"MayKey", "mayo"},
		{"JuneKey", "junio"},
		{"JulyKey", "julio"},
		{"AugustKey", "agosto"},
		{"SeptemberKey", "septiembre"},
		{"OctoberKey", "octubre"},
		{"NovemberKey", "noviembre"},
		{"DecemberKey", "diciembre"},
		{"sundayCharKey", "D"},
		{"mondayCharKey", "L"},
		{"tuesdayCharKey", "M"},
		{"wednesdayCharKey", "M"},
		{"thursdayCharKey", "J"},
		{"fridayCharKey", "V"},
		{"saturdayCharKey", "S"},
		{"monthKey", "M&es:"},
		{"yearKey", "Añ&o:"},
		{"dayKey", "Día"},
		{"timeKey", "Hora"},
		{"timeDateFormatErrorCaptionKey", "Formato incorrecto"},
		{"timeDateFormatErrorMessageKey", "Formato de fecha y hora no válido. Reintrodúzcalos en el formato correcto tal como aparecen a continuación."},

		// start time
		{"LABEL_START_TIME", "Hora:"},
		// duration
		{"LABEL_DURATION", "Duración:"},
		// time prefix 0
		{"TIME_ZERO", "0"},

		// time 12
		{"TIME_PURE_TWELVE", "12"},

		// time 12
		{"TIME_TWELVE", " (12:"},

		// time colon
		{"TIME_COLON", ":"},

		// time am
		{"TIME_AM", "A.M.)"},
		
		// time pm
		{"TIME_PM", "P.M.)"},

		// time pure am
		{"TIME_PURE_AM", "A.M."},
		
		// time pure pm
		{"TIME_PURE_PM", "P.M."},
		
		// time decoration
		{"TIME_LEFT_PARENTHESIS", " ("},
		
		{"HOURS", " hora(s) "},
		
		{"MINUTES"," minuto(s)"},
		
		{"SPINNER_ROLE", "NumericSpinner"},

		{"SPINNER_OUT_OF_RANGE_TITLE", "Error"},
		
		{"SPINNER_OUT_OF_RANGE_MESSAGE", "El número debe estar en el rango:  "},
				
		{"OBJECT_EXISTS_IN_OTHER_LISTS", "no es posible añadirlos a más de una lista."}
	};
}
