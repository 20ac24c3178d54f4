/*
 * Supplies the French text, plus one Font object, for the scheduler panel by mapping string keys
 * to values in a single static two-column table. The class extends java.util.ListResourceBundle,
 * so ResourceBundle.getBundle can choose it for a French locale from the _fr suffix on the base
 * name SchedulePanelResourceBundle, and the inherited lookup methods read the table through
 * getContents. ResourceBundle resolves keys that are not present here through the bundle's parent
 * chain. Nothing is changed after class initialization, and the one method only hands the table
 * back.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Lookups use the inherited getString and getObject. getString casts the value to String, so a
 * non-string entry such as DIALOG_FONT has to be read with getObject, and a getString call on it
 * would throw ClassCastException. Keys match exactly and are case-sensitive, so callers must spell
 * them as they appear here, including SCHEDULE_TYPE_MONHTLY, WES_STRING and PEROID.
 */
public class SchedulePanelResourceBundle_fr extends ListResourceBundle {

	/**
	 * Each row is a key followed by its value. On first lookup ListResourceBundle puts the rows
	 * into a hash map in array order, so for a key listed twice the later row wins. For example,
	 * IDS_SCHED_EVENT_SERVICE_STARTUP resolves to "Démarrage du système", and
	 * IDS_DESC_EVENT_SYSTEM_SHUTDOWN resolves to the shorter Offset Event text. A null key or
	 * value in any row makes that load throw NullPointerException. Values come back exactly as
	 * written, so '&' marks and the spaces in SPACE, PEROID and DURATION_STRING reach callers
	 * unchanged.
	 */
	private static final Object[][] contents = {
			{ "ADD", "Ajouter" },
			{ "DELETE", "Supprimer" },
			{ "ERROR", "Erreur" },
			{ "WARNING", "Avertissement" },
			{ "INFORMATION", "Informations" },

			/*
			 * Common Buttons
			 */

			{ "CANCEL", "Annuler" }, { "CLOSE", "Fermer" }, { "HELP", "Aide" }, { "OK", "OK" }, { "APPLY", "Appliquer" },

			// Constraint Panel Type Label
			{ "SCHEDULE_TYPE_EVENT", "Événement" }, { "SCHEDULE_TYPE_DAILY", "Tous les jours" },
			{ "SCHEDULE_TYPE_WEEKLY", "Hebdomadaire" }, { "SCHEDULE_TYPE_MONHTLY", "Tous les mois" },
			{ "SCHEDULE_TYPE_YEARLY", "Tous les ans" },

			// Offset/Indent Type Label
			{ "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Exécuter immédiatement" },
			{ "SCHEDULE_TYPE_RELATIVE", "Relatif" }, { "SCHEDULE_TYPE_TIME", "Heure" },
			{ "SCHEDULE_TYPE_INTERVAL", "Intervalle" },

			{ "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Planification de l'ensemble" },
			{ "SCHEDULE_TYPE_NONE", "Aucun" },

			// policy schedule panel
			{ "LABEL_SELECT_DAY", "Sélectionnez les jours d'exécution de la règle :" },
			{ "LABEL_SUN", "Dim" }, { "LABEL_MON", "Lun" }, { "LABEL_TUE", "Mar" }, { "LABEL_WED", "Mer" },
			{ "LABEL_THU", "Jeu" }, { "LABEL_FRI", "Ven" }, { "LABEL_SAT", "Sam" },
			{ "LABEL_START_POLICY", "Commencer l'exécution de la règle entre :" },
			{ "LABEL_START_TIME", "&Heure de début :" }, { "LABEL_DURATION", "Du&rée :" },
			{ "LABEL_RANDOM_DISPATCH", "Exéc. la règle aléatoirement pendant une pé&riode de tps" },
			{ "LABEL_REPEAT_ACTION", "R&épéter l'opération tous/toutes les :" }, { "LABEL_DAYS", "&Jours" },
			{ "LABEL_HOURS", "He&ures" }, { "LABEL_MINUTES", "&Minutes" }, { "LABEL_SECONDS", "Se&condes" },
			{ "LABEL_DAY", "Jour" },
			{ "LABEL_SELECT_DAY_OF_YEAR", "Sélectionnez le jour de l'année où la règle doit être exécutée" },
			{ "LABEL_DATE", "&Date : " }, { "LABEL_SELECT_A_DAY", "Sélectionner le jour et le mois d'exécution de la règle" },
			{ "LABEL_DAY_OF_THE_MONTH", "&Jour" }, { "LABEL_OF_THE_MONTH", "du &mois" },
			{ "LABEL_LAST_DAY_OF_THE_MONTH", "&Dernier jour du mois" },
			{ "LABEL_RUN_WHEN_EVENT", "E&xécuter cette règle lorsque l'événement suivant se produit :" },
			{ "LABEL_DESCRIPTON_TITLE", "Description" },
			{ "LABEL_RELATIVE_TIME_TO_RUN", "Heure relative pour exécuter l'opération :" },
			{ "LABEL_SELECT_A_TIME_TO_RUN", "Sélectionnez l'heure d'exécution de cette règle :" },
			{ "LABEL_POLICY_SCHEDULE_TYPE", "&Type de planification des règles :" },
			{ "ADVANCED_SETTING_BUTTON_LABEL", "Paramètres a&vancés..." }, { "EVENT_USER_LOGIN", "Login utilisateur" },
			{ "EVENT_SCREEN_SAVER", "Activation de l'écran de veille" },
			{ "EVENT_SYSTEM_SHUTDOWN", "Arrêt du système" }, { "START_TIME_TITLE", "Heure de début" },
			{ "DURATION_TITLE", "Durée" },
			{ "TIME_COLON", ":" }, // The colon mark between hour and minute

			// Scheduler Event String
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Lancement du service du programmateur" },
			{ "IDS_SCHED_EVENT_USER_LOGIN", "Login utilisateur" },
			{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Le bureau de l'utilisateur est actif (WinNT-2000-XP uniquement)" },
			{ "IDS_SCHED_EVENT_WS_LOCKED", "Le poste de travail est verrouillé (WinNT-2000-XP uniquement)" },
			{ "IDS_SCHED_EVENT_WS_UNLOCKED", 
				"Le poste de travail est déverrouillé (WinNT-2000-XP uniquement)" },
			{ "IDS_SCHED_EVENT_SCREEN_SAVER", "L'écran de veille est activé" },

			{ "IDS_SCHED_EVENT_USER_LOGOUT", "Logout utilisateur" },
			{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Arrêt du système" },

			{
				"IDS_DESC_EVENT_SERVICE_STARTUP",
				"Exécute l'opération au démarrage du planificateur."
			},
			{ "IDS_DESC_EVENT_USER_LOGIN", "Exécute l'opération une fois que l'utilisateur a réussi à se loguer." },
			{
				"IDS_DESC_EVENT_DESKTOP_ACTIVE",
				"Exécute l'opération une fois le login terminé. Fonctionne uniquement sur les plates-formes WinNT/2000/XP."
			},
			{
				"IDS_DESC_EVENT_WS_LOCKED",
				"Exécute l'opération lorsque le poste de travail est verrouillé. Fonctionne uniquement sur les plates-formes WinNT/2000/XP."
			},
			{
				"IDS_DESC_EVENT_WS_UNLOCKED",
				"Exécute l'opération lorsque le poste de travail est déverrouillé. Fonctionne uniquement sur les plates-formes WinNT/2000/XP."
			},
			{ "IDS_DESC_EVENT_SCREEN_SAVER", "Exécute l'opération lorsque l'écran de veille est activé." },
			{
				"IDS_DESC_EVENT_USER_LOGOUT",
				"Exécute l'opération avant la fin du traitement du logout de l'utilisateur."
			},
			{
				"IDS_DESC_EVENT_SYSTEM_SHUTDOWN",
				"Exécute l'opération après la fermeture de toutes les autres applications mais avant la fermeture du système."
			},

			// Offset Event String
			{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Démarrage du système" },
			{ "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Événement inconnu" },
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Exécute l'opération avant que le système s'arrête." },
			{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Exécute l'opération au démarrage du système." },

			// Preview String
			{ "RUN_EVENT_COLON_STRING", "Exécuter l'événement :" }, { "RUN_DAILY_COLON_STRING", "Exécuter chaque jour :" },
			{ "RUN_WEEKLY_COLON_STRING", "Exécuter chaque semaine :" },
			{ "RUN_MONTHLY_COLON_STRING", "Exécuter chaque mois :" },
			{ "RUN_YEARLY_COLON_STRING", "Exécuter chaque année :" },
			{ "RUN_IMMEDIATELY_COLON_STRING", "Exécution immédiate : " },
			{ "RUN_RELATIVE_COLON_STRING", "Exécution relative : " }, { "RUN_TIME_COLON_STRING", "Heure d'exécution : " },
			{ "RUN_INTERVAL_COLON_STRING", "Intervalle entre chaque exécution : " },
			{ "RUN_NONE_COLON_STRING", "Ne pas exécuter : " },

			{ "SUN_STRING", "D" },
			{ "MON_STRING", "L" },
			{ "TUE_STRING", "M" },
			{ "WES_STRING", "M" },
			{ "THU_STRING", "J" },
			{ "FRI_STRING", "V" },
			{ "SAT_STRING", "S" },

			{ "SUN_FULL_STRING", "Dimanche" },
			{ "MON_FULL_STRING", "Lundi" },
			{ "TUE_FULL_STRING", "Mardi" },
			{ "WES_FULL_STRING", "Mercredi" },
			{ "THU_FULL_STRING", "Jeudi" },
			{ "FRI_FULL_STRING", "Vendredi" },
			{ "SAT_FULL_STRING", "Samedi" },

			{ "START_AT", "Commencer à" }, { "SPACE", " " }, { "DURATION_STRING", " durée" },
			{ "PEROID", ", " }, { "REPEAT_EVERY", " Répéter tous les" },

			// Time String
			{ "ZERO", "0" },

			{ "JAN", "Janvier" }, { "FEB", "Février" }, { "MAR", "Mars" }, { "APR", "Avril" }, { "MAY", "Mai" },
			{ "JUN", "Juin" }, { "JUL", "Juillet" }, { "AUG", "Août" }, { "SEP", "Septembre" }, { "OCT", "Octobre" },
			{ "NOV", "Novembre" }, { "DEC", "Décembre" },

			{ "DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12) },

			// Advanced Schedule panel String
			{ "ADVANCED_SCHEDULE_DIALOG_TITLE", "Planification avancée" },
			{ "POLICY_NOT_ENABLED", "Règle désactivée" }, { "DEFAULT_SCHEDULE", "Planification par défaut" },
			{ "NO_DAYS_SELECTED", "Aucun jour sélectionné." }, { "RUN_ONCE", "Exécuter une fois" } };

	/**
	 * ListResourceBundle calls this when it builds its lookup map. It returns the static array
	 * itself, not a copy, so writing into the returned rows would change the data this class holds
	 * for every later reader.
	 */
	public Object[][] getContents() {
		// The array is created once when the class is initialized, so every call returns the same
		// object.
		return contents;
	}

}
