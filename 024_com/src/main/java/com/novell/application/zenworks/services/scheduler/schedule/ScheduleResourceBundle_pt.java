/*
 * Supplies Portuguese texts for schedule descriptions as a ListResourceBundle, a fixed table of
 * key and text pairs that ResourceBundle lookup reads through getContents.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

public class ScheduleResourceBundle_pt  extends ListResourceBundle
{
	/**
	 * Hands back the shared static table itself, not a copy, so a caller that writes into the
	 * returned array changes it for every later lookup.
	 */
	public java.lang.Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Neither a key nor a text may be null, since ListResourceBundle throws when it loads a null
	 * entry, and a repeated key would keep only its later text. Entries such as TIME_COLON, PEROID
	 * and SPACE hold bare punctuation or spacing, so their exact whitespace, like the leading
	 * space in REPEAT_EVERY, is part of the text.
	 */
	private static final java.lang.Object [][] contents =
	{
		{"STR_ALWAYS_SCHEDULE",					"Executar Sempre:"},
		{"STR_DAILY_SCHEDULE",					"Executar Diariamente: ^Days de ^Begin a ^End"},
		{"STR_DAILY_SCHEDULE_NO_INT",					"Run Daily: ^Days"},
		{"STR_DAILY_SCHEDULE_NONE",				"Executar Diariamente: Nenhuma Data Selecionada"},
		{"STR_MONTHLY_SCHEDULE",				"Executar Mensalmente: ^Days de ^Begin a ^End"},		
		{"STR_MONTHLY_SCHEDULE_NO_INT",				"Run Monthly: ^Days"},		
		{"STR_NEVER_SCHEDULE",					"Nunca Executar:"},
		{"STR_YEARLY_SCHEDULE",					"Executar Anualmente: ^Date de ^Begin a ^End"},
		{"STR_YEARLY_SCHEDULE_NO_INT",				"Run Yearly: ^Date"},
		{"STR_NTH_DAY_OF_MONTH",				"Dia ^Num. do m\u00eas"},
		{"STR_LAST_DAY_OF_MONTH",				"\u00daltimo dia do m\u00eas"},
		{"STR_RANDOMLY_DISPATCH",	" (Despachar aleatoriamente durante um per\u00edodo de tempo)"},
		{"TIME_COLON",							":"},
		{"PEROID",							", "},
		{"REPEAT_EVERY",							" Repetir a cada" },
		{"ZERO",									 "0"},
		{"DEFAULT_PACKAGE_SCHEDULE","Executar Programa\u00e7\u00e3o de Pacotes Padr\u00e3o:"},
		{"RUN_EVENT_COLON_STRING","Executar Evento:"},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN","Shutdown do Sistema"},
		{"IDS_SCHED_EVENT_SYSTEM_STARTUP","Inicializa\u00e7\u00e3o do Sistema"},
		{"IDS_SCHED_EVENT_HANDHELD_SYNC","Handheld Cradle/Connect"},
		{"IDS_SCHED_CUSTOM_EVENT","Evento Personalizado"},
		{"RUN_IMMEDIATELY_COLON_STRING","Executar Imediatamente:"},
		{"DAYS","Dia(s)"},
		{"SPACE"," "},
		{"RUN_INTERVAL_COLON_STRING","Intervalo de Execu\u00e7\u00e3o:"},
		{"RUN_TIME_COLON_STRING","Executar em Hor\u00e1rio:"},
		{"RUN_NONE_COLON_STRING","N\u00e3o Executar:"},
		{"RUN_RELATIVE_COLON_STRING","Executar em Tempo Relativo:"},
	};

}
