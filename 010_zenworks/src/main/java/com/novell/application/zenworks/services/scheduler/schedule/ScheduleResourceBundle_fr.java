/*
 * Holds the French text for the scheduler keys of the base bundle. ResourceBundle.getBundle picks
 * this class for French locales by its _fr suffix, and ListResourceBundle serves lookups from the
 * array below.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 * Missing keys resolve in the parent bundle, which getBundle links to the unsuffixed base class.
 */
public class ScheduleResourceBundle_fr extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// The static array is shared by every call and read once by ListResourceBundle to fill its
		// lookup map.
		return contents;
	}

	/**
	 * Keys must match the base bundle exactly. French values put a space before each colon, as in
	 * "Exécuter toujours : ", and that space and the trailing one are part of the stored text. The
	 * ^ tokens stay intact, so "jour ^Num du mois" keeps ^Num where English has "day ^Num of the
	 * month".
	 */
	static private final Object[][] contents =
	{
		{ "STR_ALWAYS_SCHEDULE",		"Exécuter toujours : "},
		{ "STR_DAILY_SCHEDULE", 		"Exécuter chaque jour : ^Days de ^Begin à ^End"},
		{ "STR_DAILY_SCHEDULE_NO_INT", 	"Exécuter chaque jour : ^Days"},
		{ "STR_DAILY_SCHEDULE_NONE",	"Exécuter chaque jour : Aucun jour sélectionné"},
		{ "STR_WEEKLY_SCHEDULE",		"Exécuter chaque semaine : ^Days de ^Begin à ^End"},
		{ "STR_WEEKLY_SCHEDULE_NO_INT",	"Exécuter chaque semaine : ^Days"},
		{ "STR_MONTHLY_SCHEDULE",		"Exécuter chaque mois : ^Days de ^Begin à ^End"},
		{ "STR_MONTHLY_SCHEDULE_NO_INT","Exécuter chaque mois : ^Days"},
		{ "STR_NEVER_SCHEDULE",			"Ne jamais exécuter : "},
		{ "STR_YEARLY_SCHEDULE",		"Exécuter chaque année : ^Date de ^Begin à ^End"},
		{ "STR_YEARLY_SCHEDULE_NO_INT",	"Exécuter chaque année : ^Date"},
		{ "STR_NTH_DAY_OF_MONTH",		"jour ^Num du mois"},
		{ "STR_LAST_DAY_OF_MONTH",		"dernier jour du mois"},
		{ "STR_RANDOMLY_DISPATCH",		" (Exécuter aléatoirement pendant une période de temps)"},
		{ "TIME_COLON",					":"},
		{ "PEROID",						", "},
		{ "REPEAT_EVERY",				" répéter tous les "},
		{ "ZERO",						"0"},
		{ "DEFAULT_PACKAGE_SCHEDULE",	"Exécuter la planification par défaut de l'ensemble : "},
		{ "RUN_EVENT_COLON_STRING",		"Exécuter l'événement : "},
		{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Arrêt du système" },
		{ "IDS_SCHED_EVENT_SYSTEM_STARTUP", "Démarrage du système" },
		{ "IDS_SCHED_EVENT_HANDHELD_SYNC", "Station d'accueil/connexion périphérique de poche" },
		{ "IDS_SCHED_CUSTOM_EVENT", "Événement personnalisé - " },
		{ "RUN_IMMEDIATELY_COLON_STRING", "Exécution immédiate : " },
		{ "DAYS",						"Jour(s)" },
		{ "SPACE",						" " },
		{ "RUN_INTERVAL_COLON_STRING", "Intervalle entre chaque exécution : " },
		{ "RUN_TIME_COLON_STRING", "Heure d'exécution : " },
		{ "RUN_NONE_COLON_STRING", "Ne pas exécuter : "},
		{ "RUN_RELATIVE_COLON_STRING", "Exécution relative : "},
	};
}
