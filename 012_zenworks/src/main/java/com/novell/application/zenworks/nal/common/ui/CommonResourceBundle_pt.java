/*
 * Supplies Portuguese text for the base CommonResourceBundle keys. ResourceBundle.getBundle picks
 * it for locales whose language is Portuguese, and the base bundle answers any key that is absent
 * here. Only values differ, so the keys must be spelled exactly as in the base.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public class CommonResourceBundle_pt extends ListResourceBundle 
{
	/**
	 * ListResourceBundle builds its lookup map from this array on first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Several weekday letters repeat: "S" serves Monday, Friday and Saturday, and "Q" serves
	 * Wednesday and Thursday. This is allowed because only keys must be unique. The Dimension row
	 * must be fetched with getObject, since getString would throw ClassCastException.
	 */
	private static final Object[][] contents = {
		{"cancelKey",             "Cancelar"},
		{"okKey",             	  "OK"},
		{"todayKey",              "Hoje"},
		{"NDateTimeDlgCaptionKey","Selecionar Data e Horário"},
		{"NDateDlgCaptionKey",    "Selecionar Data"},
		{"NDateTimeDlgSizeKey",	  new Dimension(400, 400)},
		{"JanuaryKey", 			  "Janeiro"},		
		{"FebruaryKey", 		  "Fevereiro"},
		{"MarchKey", 			  "Março"},
		{"AprilKey", 			  "Abril"},
		{"MayKey", 				  "Maio"},
		{"JuneKey", 			  "Junho"},
		{"JulyKey", 			  "Julho"},
		{"AugustKey", 			  "Agosto"},
		{"SeptemberKey", 		  "Setembro"},
		{"OctoberKey", 			  "Outubro"},
		{"NovemberKey", 		  "Novembro"},
		{"DecemberKey", 		  "Dezembro"},
		{"sundayCharKey",   "D"},
		{"mondayCharKey",   "S"},
		{"tuesdayCharKey",  "T"},
		{"wednesdayCharKey","Q"},
		{"thursdayCharKey", "Q"},
		{"fridayCharKey",   "S"},
		{"saturdayCharKey", "S"},
		{"monthKey", 			  "Mês:"},
		{"yearKey", 			  "Ano:"},
		{"dayKey",				  "Dia"},
		{"timeKey",				  "Horário"},
		{"timeDateFormatErrorCaptionKey", "Formato Incorreto"},
		{"timeDateFormatErrorMessageKey", "Formato de data ou de horário inválido. Redigite-o no formato correto, conforme mostrado abaixo."},
		{"LABEL_START_TIME",	  "Horário:"},
		{"LABEL_DURATION",  	  "Duração:"},
		{"TIME_ZERO",		      "0"},
		{"TIME_PURE_TWELVE",	  "12"},
		{"TIME_TWELVE",	          " (12:"},
		{"TIME_COLON",		      ":"},
		{"TIME_AM",				  "AM)"},
		{"TIME_PM",				  "PM)"},
		{"TIME_PURE_AM",		  "AM"},
		{"TIME_PURE_PM",		  "PM"},
		{"TIME_LEFT_PARENTHESIS", " ("},
		{"HOURS", 				  " hora(s) "},
		{"MINUTES", 			  " minuto(s)"},
	};
}
