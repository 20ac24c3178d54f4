/*
 * Supplies the Spanish text for the scheduler's user interface as a ListResourceBundle. A static
 * table of key/value pairs holds labels, schedule type names, event names and descriptions, day
 * and month names, sentence fragments and one dialog Font. The standard ResourceBundle machinery
 * calls getContents, which hands back that table, and ListResourceBundle turns it into a key
 * lookup the first time a value is requested. Nothing is changed after class loading. The only
 * order that matters is within the table, where a key listed twice resolves to its later value.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

//for spanish
public class SchedulePanelResourceBundle_es extends ListResourceBundle
{
		/**
		 * ListResourceBundle calls this when it builds its lookup; application code does not
		 * normally call it. Callers read values through getString or getObject, and keys are
		 * matched literally, so "CHEDULE_TYPE_SPECIFIED_DAYS", "SCHEDULE_TYPE_MONHTLY" and
		 * "WES_STRING" must be requested exactly as written here. A key not found in this table
		 * falls through to the parent bundle, if there is one. Otherwise the lookup throws
		 * MissingResourceException.
		 */
		public Object[][] getContents()
		{
		  // Returns the shared static array itself rather than a copy, so every instance sees the
		  // same pairs. Each row is a two-element array of a String key and a non-null value.
		  // ListResourceBundle walks the rows in order and stores each pair, so a later row with
		  // the same key replaces an earlier one.
		  return contents; 
		}
		private static final Object[][] contents = 
		{
			{ "ADD",		"A\u00f1adir"},
			{ "DELETE",		"Suprimir"},
			{ "ERROR",		"Error"},
			{ "WARNING",	"Advertencia"},
			{ "INFORMATION","Informaci\u00f3n"},

			{ "CANCEL",	 	"Cancelar"},
			{ "CLOSE",		"Cerrar"},
			{ "HELP",		"Ayuda" },
			{ "OK",			"Aceptar" },
			{ "APPLY",		"Aplicar" },
			{ "MODIFY", 	"Modificar" },

			// Schedule type names
			{ "SCHEDULE_TYPE_EVENT",		        "Evento"},
			{ "SCHEDULE_TYPE_DAILY",		        "Diariamente" },
			{ "SCHEDULE_TYPE_WEEKLY",		        "Semanalmente" },
			{ "SCHEDULE_TYPE_MONHTLY",		        "Mensualmente" },
			{ "SCHEDULE_TYPE_YEARLY",		        "Anualmente" },
			{ "SCHEDULE_TYPE_RUN_IMMEDIATELY",		"Ejecutar inmediatamente" },
			{ "SCHEDULE_TYPE_RELATIVE",		        "Relativa:" },
			{ "SCHEDULE_TYPE_TIME",		            "Hora" },
			{ "SCHEDULE_TYPE_INTERVAL",		        "Intervalo" },
			{ "SCHEDULE_TYPE_DEFAULT_PACKAGE",		"Programaci\u00f3n del paquete" },
			{ "SCHEDULE_TYPE_NONE",		            "Ninguno" },
			{ "SCHEDULE_TYPE_NEVER",		        "Nunca" },
			{ "SCHEDULE_TYPE_ALWAYS",		        "Siempre" },
			{ "CHEDULE_TYPE_SPECIFIED_DAYS",		"D\u00edas especificados" },
			{ "SCHEDULE_TYPE_DAY_RANGE",		    "Rango de d\u00edas" },

			// Labels used on dialogs
			{ "LABEL_SELECT_DAY",		    "Seleccionar los d\u00edas en los que se activar\u00e1 el programa:" },
			{ "LABEL_SUN",		            "dom" },
			{ "LABEL_MON",		            "lun" },
			{ "LABEL_TUE",		            "mar" },
			{ "LABEL_WED",		            "mi\u00e9" },
			{ "LABEL_THU",		            "jue" },
			{ "LABEL_FRI",		            "vie" },
			{ "LABEL_SAT",		            "s\u00e1b" },
			{ "LABEL_START_POLICY",		    "El programa se activar\u00e1 entre las horas de:" },
			{ "LABEL_START_TIME",		    "&Inicio:" },
			{ "LABEL_DURATION",		        "Duraci&\u00f3n:" },
			{ "LABEL_END_TIME_DURATION",	"Hora de finali&zaci\u00f3n" },
			{ "LABEL_RANDOM_DISPATCH",		"E&xpedici\u00f3n aleatoria durante el per\u00edodo de tiempo" },
			{ "LABEL_REPEAT_ACTION",		"Repetir la acci\u00f3n cada:"},
			{ "LABEL_REPEAT_ACTION_ALT",		"&Repetir la acci\u00f3n cada:"},
			{ "LABEL_DAYS",		            "&D\u00edas" },
			{ "LABEL_HOURS",		        "&Horas" },
			{ "LABEL_MINUTES",		        "&Minutos" },
			{ "LABEL_SECONDS",		        "&Segundos" },
			{ "LABEL_DAY",		            "D\u00eda" },
			{ "LABEL_SELECT_DAY_OF_YEAR",	"Seleccionar el d\u00eda del a\u00f1o en el que desea activar el programa" },
			{ "LABEL_DATE",		            "&Fecha:" },
			{ "LABEL_SELECT_A_DAY",		    "Seleccionar el d\u00eda del mes en el que se activar\u00e1 el programa" },
			{ "LABEL_DAY_OF_THE_MONTH",		"&D\u00eda" },
			{ "LABEL_OF_THE_MONTH",		    "de&l mes" },
			{ "LABEL_LAST_DAY_OF_THE_MONTH","&Ultimo d\u00eda del mes" },
			{ "LABEL_RUN_WHEN_EVENT",		"Este &programa se activar\u00e1 cuando el evento siguiente ocurra:" },
			{ "LABEL_DESCRIPTON_TITLE",		"Descripci\u00f3n" },
			{ "LABEL_RELATIVE_TIME_TO_RUN",		"Hora relativa para ejecutar la acci\u00f3n:" },
			{ "LABEL_SELECT_A_TIME_TO_RUN",		"Seleccionar una hora para activar este programa:" },
			{ "LABEL_ALWAYS_DUE",				"El programa siempre vence" },
			{ "LABEL_NEVER_DUE",				"El programa nunca vence" },
			{ "LABEL_NO_SCHEDULE",				"Sin programa" },
			{ "LABEL_SET_SCHEDULE_IN",			"Definir programaci\u00f3n en:" },
			{ "LABEL_DATE_RANGE",				"Rango de fechas" },
			{ "LABEL_TIME_SELECTED_DATES",		"Hora para las fechas seleccionadas" },
			{ "LABEL_END_TIME",					"Hora de finalizaci\u00f3n"},
			{ "LABEL_SPREAD",					"Extender desde la hora de inicio"},
			{ "LABEL_SELECT_DATE",				"Seleccionar fecha"},

			{ "LABEL_POLICY_SCHEDULE_TYPE",					"&Tipo de programa:"},

			// Button label
			{ "ADVANCED_SETTING_BUTTON_LABEL", "&Ajustes avanzados..." },
			
			//The allowed events
			{ "EVENT_USER_LOGIN",			"Entrada del usuario"},
			{ "EVENT_SCREEN_SAVER",		"El protector de pantallas est\u00e1 activo"},
			{ "EVENT_SYSTEM_SHUTDOWN",		"Apagado del sistema"},

			// Column titles
			{"START_TIME_TITLE",		"Hora de inicio"},
			{"DURATION_TITLE",		"Duraci\u00f3n"},
			{"END_TIME_TITLE",		"Hora de finalizaci\u00f3n"},
			{"TIME_COLON",			":"},

			//The allowed events
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP",	"Arranque del servicio del programador"},
			{ "IDS_SCHED_EVENT_USER_LOGIN",     "Entrada del usuario" },
			{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE",	"El escritorio de usuario est\u00e1 activo" },
			{ "IDS_SCHED_EVENT_WS_LOCKED",      "La estaci\u00f3n est\u00e1 bloqueada" },
			{ "IDS_SCHED_EVENT_WS_UNLOCKED",    "La estaci\u00f3n est\u00e1 desbloqueada" },
			{ "IDS_SCHED_EVENT_SCREEN_SAVER",   "Est\u00e1 activado el economizador de pantalla." },
			{ "IDS_SCHED_EVENT_USER_LOGOUT",	"Salida del usuario" },
			{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN","Apagado del sistema" },
			{ "IDS_SCHED_EVENT_HANDHELD_SYNC",	"Handheld Cradle/Connect" },


			// The string descriptions about events
			{ "IDS_DESC_EVENT_SERVICE_STARTUP",		"Ejecutar la acci\u00f3n cuando el Programador se inicia."},
			{ "IDS_DESC_EVENT_USER_LOGIN",          "Ejecutar la acci\u00f3n despu\u00e9s de que el usuario haya entrado en el sistema pero antes de ejecutar los guiones de entrada."},
			{ "IDS_DESC_EVENT_DESKTOP_ACTIVE",      "Ejecuta la acci\u00f3n una vez que se han completado los guiones de entrada." },
			{ "IDS_DESC_EVENT_WS_LOCKED",           "Ejecutar la acci\u00f3n cuando la estaci\u00f3n de trabajo est\u00e1 bloqueada." },
			{ "IDS_DESC_EVENT_WS_UNLOCKED",         "Ejecutar la acci\u00f3n cuando la estaci\u00f3n est\u00e9 desbloqueada." },
			{ "IDS_DESC_EVENT_SCREEN_SAVER",        "Ejecutar la acci\u00f3n cuando el economizador de pantalla se active." },
			{ "IDS_DESC_EVENT_USER_LOGOUT",         "Ejecutar la acci\u00f3n antes que el usuario salga del sistema." },
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN",     "Ejecutar la acci\u00f3n despu\u00e9s que se cierren las aplicaciones pero antes que se apague el sistema." },
			{ "IDS_DESC_EVENT_HANDHELD_SYNC",       "Run the action when the handheld connects or is placed in the cradle." },

			
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP","Inicio del sistema" },
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Ejecutar la acci\u00f3n antes de que se apague el sistema." },
			{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Ejecutar la acci\u00f3n al iniciar el sistema." },

			
			{ "IDS_SCHED_CUSTOM_EVENT",			"Evento personalizado" },
			{ "IDS_SCHED_CUSTOM_EVENT_ID",		"ID de evento personalizado" },
			{ "IDS_DESC_CUSTOM_EVENT_ID",		"ID de evento definido por el usuario" },

			
			{ "EVENT_ID_LABEL",				"&ID de evento:"},
			{ "RUN_EVENT_COLON_STRING",		"Ejecutar evento:" },
			{ "RUN_DAILY_COLON_STRING",		"Ejecutar diariamente:" },
			{ "RUN_WEEKLY_COLON_STRING",	"Ejecutar semanalmente:" },
			{ "RUN_MONTHLY_COLON_STRING",	"Ejecutar mensualmente:" },
			{ "RUN_YEARLY_COLON_STRING",	"Ejecutar anualmente:" },
			{ "RUN_IMMEDIATELY_COLON_STRING","Ejecutar inmediatamente:" },

			{ "RUN_RELATIVE_COLON_STRING",	"Ejecutar relativo:" },
			{ "RUN_TIME_COLON_STRING",	    "Hora de ejecuci\u00f3n:" },
			{ "RUN_INTERVAL_COLON_STRING",	"Intervalo de ejecuci\u00f3n:" },
			{ "RUN_ALWAYS_COLON_STRING",	"Ejecutar siempre:" },
			{ "RUN_NONE_COLON_STRING",	    "No ejecutar nada:" },
			{ "RUN_NEVER_COLON_STRING",	    "No ejecutar nunca:" },

			{ "SUN_STRING",					"Do"},
			{ "MON_STRING",					"L"},
			{ "TUE_STRING",					"Ma"},
			{ "WES_STRING",					"M"},
			{ "THU_STRING",					"Ju"},
			{ "FRI_STRING",					"V"},
			{ "SAT_STRING",					"Sa"},

			{ "SUN_FULL_STRING",					  "domingo"},
			{ "MON_FULL_STRING",					  "lunes"},
			{ "TUE_FULL_STRING",					  "martes"},
			{ "WES_FULL_STRING",					  "mi\u00e9rcoles"},
			{ "THU_FULL_STRING",					  "jueves"},
			{ "FRI_FULL_STRING",					  "viernes"},
			{ "SAT_FULL_STRING",					  "s\u00e1bado"},

			{ "START_AT",					"comienzo"},
			{ "SPACE",						" "},
			{ "DURATION_STRING",			" duraci\u00f3n "},
			{ "PEROID",						", "},
			{ "REPEAT_EVERY",				" Repetir cada"},

			{ "ZERO",			    		"0"},

			{ "JAN",			    		"enero"},
			{ "FEB",			    		"febrero"},
			{ "MAR",			    		"marzo"},
			{ "APR",			    		"abril"},
			{ "MAY",			    		"mayo"},
			{ "JUN",			    		"junio"},
			{ "JUL",			    		"julio"},
			{ "AUG",			    		"agosto"},
			{ "SEP",			    		"septiembre"},
			{ "OCT",			    		"octubre"},
			{ "NOV",			    		"noviembre"},
			{ "DEC",			    		"diciembre"},


			{ "DIALOG_FONT",			    new Font("Di\u00e1logo", Font.BOLD, 12)},

			// Titles of the Schedule dialogs
			{ "ADVANCED_SCHEDULE_DIALOG_TITLE",			"Programaci\u00f3n avanzada"},



			{ "POLICY_NOT_ENABLED",			"Programa inhabilitado"},
			{ "DEFAULT_SCHEDULE",			"Programaci\u00f3n por defecto"},
			{ "NO_DAYS_SELECTED",			"No hay d\u00edas seleccionados"},
			{ "RUN_ONCE",					"Ejecutar una vez"},

			{ "GMT_TIME",						"(Hora GMT)"},

		};
}
