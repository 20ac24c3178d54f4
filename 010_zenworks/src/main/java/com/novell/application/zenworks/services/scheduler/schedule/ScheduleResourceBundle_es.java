/*
 * Holds the Spanish text for the scheduler keys of the base bundle. ResourceBundle.getBundle picks
 * this class for Spanish locales by its _es suffix, and ListResourceBundle serves lookups from the
 * array below.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 * Any key not listed here falls back through the parent chain to the base bundle, so a missing
 * translation shows the English text and raises no error.
 */
public class ScheduleResourceBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// Returns the one static array; ListResourceBundle converts it into a map on the first
		// lookup and reads it only once.
		return contents;
	}

	/**
	 * Keys must equal those of the base bundle, while each value keeps the same ^ tokens:
	 * "Ejecutar diariamente: ^Days de ^Begin a ^End" carries all three tokens of the English daily
	 * pattern. A duplicate key would not fail, because the later row replaces the earlier one in
	 * the map.
	 */
	static private final Object[][] contents =
	{
		{ "STR_ALWAYS_SCHEDULE",		"Ejecutar siempre: "},
		{ "STR_DAILY_SCHEDULE", 		"Ejecutar diariamente: ^Days de ^Begin a ^End"},
		{ "STR_DAILY_SCHEDULE_NO_INT", 	"Ejecutar diariamente: ^Days"},
		{ "STR_DAILY_SCHEDULE_NONE",	"Ejecutar diariamente: no hay días seleccionados"},
		{ "STR_WEEKLY_SCHEDULE",		"Ejecutar semanalmente: ^Days de ^Begin a ^End"},
		{ "STR_WEEKLY_SCHEDULE_NO_INT",	"Ejecutar semanalmente: ^Days"},
		{ "STR_MONTHLY_SCHEDULE",		"Ejecutar mensualmente: ^Days de ^Begin a ^End"},
		{ "STR_MONTHLY_SCHEDULE_NO_INT","Ejecutar mensualmente: ^Days"},
		{ "STR_NEVER_SCHEDULE",			"No ejecutar nunca: "},
		{ "STR_YEARLY_SCHEDULE",		"Ejecutar anualmente: ^Date de ^Begin a ^End"},
		{ "STR_YEARLY_SCHEDULE_NO_INT",	"Ejecutar anualmente: ^Date"},
		{ "STR_NTH_DAY_OF_MONTH",		"día ^Num del mes"},
		{ "STR_LAST_DAY_OF_MONTH",		"último día del mes"},
		{ "STR_RANDOMLY_DISPATCH",		" (expedición aleatoria durante el período de tiempo)"},
		{ "TIME_COLON",					":"},
		{ "PEROID",						", "},
		{ "REPEAT_EVERY",				" repetir cada "},
		{ "ZERO",						"0"},
		{ "DEFAULT_PACKAGE_SCHEDULE",	"Ejecutar programa del paquete por defecto: "},
		{ "RUN_EVENT_COLON_STRING",		"Ejecutar evento: "},
		{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Apagado del sistema" },
		{ "IDS_SCHED_EVENT_SYSTEM_STARTUP", "Inicio del sistema" },
		{ "IDS_SCHED_EVENT_HANDHELD_SYNC", "Soporte para PC de mano/Conectar" },
		{ "IDS_SCHED_CUSTOM_EVENT", "Evento personalizado - " },
		{ "RUN_IMMEDIATELY_COLON_STRING", "Ejecutar inmediatamente: " },
		{ "DAYS",						"Día(s)" },
		{ "SPACE",						" " },
		{ "RUN_INTERVAL_COLON_STRING", "Intervalo de ejecución: " },
		{ "RUN_TIME_COLON_STRING", "Hora de ejecución: " },
		{ "RUN_NONE_COLON_STRING", "No ejecutar nada: "},
		{ "RUN_RELATIVE_COLON_STRING", "Ejecutar relativo: "},
	};

}
