/*
 * Supplies French display text for a schedule-editing user interface: button captions, schedule
 * type names, day and month names, event names with their descriptions, sentence fragments for
 * schedule summaries, an error message and one font. ResourceBundle.getBundle picks this class for
 * a French locale because its name is the base bundle name plus the "_fr" suffix, and any key not
 * listed here is looked up in the parent bundle instead. The whole table is a single static array
 * built when the class is initialized. getContents hands that array to ListResourceBundle, which
 * builds its key lookup from it the first time a value is requested; the class keeps no other
 * state.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class reflectively through its implicit public no-argument
 * constructor, so the class must stay public and keep that constructor. Its package and the "_fr"
 * ending of its name are what tie it to the base bundle and to the French locale, so renaming or
 * moving it stops the lookup from finding it.
 */
public class SchedulePanelResourceBundle_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it loads the bundle and reads each inner array as key
	 * then value. Every row therefore needs a String key in position 0 and a value in position 1.
	 * A null key or a null value makes that loading throw NullPointerException, and a row with
	 * fewer than two elements fails on the missing index.
	 */
	public Object[][] getContents() {
		// The static field itself is returned each time; this method makes no copy, so every call
		// gets the same array object.
		return contents;
	}

	private static final Object[][] contents = 
	{
		//Buttons
		{ "ADD",   "Ajouter" },
		{ "DELETE","Supprimer" },
		{ "ERROR","Erreur" },
		{ "WARNING","Avertissement" },
		{ "INFORMATION","Informations" },
		{ "CANCEL","Annuler" },
		{ "CLOSE","Fermer" },
		{ "HELP", "Aide" },
		{ "OK", "OK" },
		{ "APPLY", "Appliquer" },
		{ "MODIFY", "Modifier" },
		//Schedule Types
		{ "SCHEDULE_TYPE_EVENT", "\u00c9v\u00e9nement" },
		{ "SCHEDULE_TYPE_DAILY", "Tous les jours" },
		{ "SCHEDULE_TYPE_WEEKLY", "Hebdomadaire" },
		{ "SCHEDULE_TYPE_MONHTLY", "Tous les mois" },
		{ "SCHEDULE_TYPE_YEARLY", "Tous les ans" },
		{ "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Ex\u00e9cution imm\u00e9diate" },
		{ "SCHEDULE_TYPE_RELATIVE", "Relatif" },
		{ "SCHEDULE_TYPE_TIME", "Heure" },
		{ "SCHEDULE_TYPE_INTERVAL", "Intervalle" },
		{ "SCHEDULE_TYPE_DEFAULT_PACKAGE", "Planification de l'ensemble" },
		{ "SCHEDULE_TYPE_NONE", "Aucune" },
		{ "SCHEDULE_TYPE_NEVER", "Jamais" },
		{ "SCHEDULE_TYPE_ALWAYS", "Toujours" },
		{ "CHEDULE_TYPE_SPECIFIED_DAYS", "Jours sp\u00e9cifi\u00e9s" },
		{ "SCHEDULE_TYPE_DAY_RANGE", "Plage des jours" },
		//Day panel
		{ "LABEL_SELECT_DAY", "S\u00e9lectionnez le ou les jours d'activation de la planification :" },
		{ "LABEL_SUN", "Dim" },
		{ "LABEL_MON", "Lun" },
		{ "LABEL_TUE", "Mar" },
		{ "LABEL_WED", "Mer" },
		{ "LABEL_THU", "Jeu" },
		{ "LABEL_FRI", "Ven" },
		{ "LABEL_SAT", "Sam" },
		//Time 
		{ "LABEL_START_POLICY", "La planification est activ\u00e9e entre les heures de :" },
		{ "LABEL_START_TIME", "&Heure de d\u00e9but :" },
		{ "LABEL_DURATION", "D&ur\u00e9e :" },
		{ "LABEL_END_TIME_DURATION", "Heure de &fin :" },
		{ "LABEL_RANDOM_DISPATCH", "E&x\u00e9cuter al\u00e9atoirement pendant une p\u00e9riode de temps" },
		{ "LABEL_REPEAT_ACTION", "R\u00e9p\u00e9ter l'op\u00e9ration tous/toutes les :" },
		{ "LABEL_REPEAT_ACTION_ALT", "&R\u00e9p\u00e9ter l'op\u00e9ration toutes les :" },	
		{ "LABEL_DAYS", "&Jours" },
		{ "LABEL_HOURS", "&Heures" },
		{ "LABEL_MINUTES", "&Minutes" },
		{ "LABEL_SECONDS", "&Secondes" },
		//Day of Year
		{ "LABEL_DAY", "Jour" },
		{ "LABEL_SELECT_DAY_OF_YEAR", "S\u00e9lectionnez le jour de l'ann\u00e9e o\u00f9 la planification est activ\u00e9e" },
		{ "LABEL_DATE", "&Date : "},
		//Days Of The Month
		{ "LABEL_SELECT_A_DAY", "S\u00e9lectionnez le jour du mois o\u00f9 la planification est activ\u00e9e" },
		{ "LABEL_DAY_OF_THE_MONTH", "&Jour" },
		{ "LABEL_OF_THE_MONTH", "du &mois" },
		{ "LABEL_LAST_DAY_OF_THE_MONTH", "&Dernier jour du mois" },
		//Event screen
		{ "LABEL_RUN_WHEN_EVENT", "Cette &planification est activ\u00e9e lorsque l'\u00e9v\u00e9nement suivant se produit :" },
		{ "LABEL_DESCRIPTON_TITLE", "Description" },
		//Relative screen
		{ "LABEL_RELATIVE_TIME_TO_RUN", "Heure relative pour ex\u00e9cuter l'op\u00e9ration :" },
		//Time panel
		{ "LABEL_SELECT_A_TIME_TO_RUN", "S\u00e9lectionnez l'heure d'activation de la planification :" },
		//Policy Panel
		{ "LABEL_ALWAYS_DUE", "La planification est toujours n\u00e9cessaire" },
		{ "LABEL_NEVER_DUE", "La planification n'est jamais n\u00e9cessaire" },
		{ "LABEL_NO_SCHEDULE", "Pas de planification" },
		{ "LABEL_SET_SCHEDULE_IN", "D\u00e9finir la planification dans :" },
		{ "LABEL_DATE_RANGE", "Plage de dates" },
		{ "LABEL_TIME_SELECTED_DATES", "Heure pour les dates s\u00e9lectionn\u00e9es" },
		{ "LABEL_END_TIME", "Heure de fin" },
		{ "LABEL_SPREAD", "\u00c9chelonner \u00e0 partir de l'heure de d\u00e9but" },
		{ "LABEL_SELECT_DATE", "S\u00e9lectionner la date" },
		{ "LABEL_POLICY_SCHEDULE_TYPE", "&Type de planification : " },
		{ "ADVANCED_SETTING_BUTTON_LABEL", "Param\u00e8tres a&vanc\u00e9s..." },
		{ "EVENT_USER_LOGIN", "Login utilisateur" },
		{ "EVENT_SCREEN_SAVER", "L'\u00e9cran de veille est actif" },
		{ "EVENT_SYSTEM_SHUTDOWN", "Arr\u00eat du syst\u00e8me" },
		{ "START_TIME_TITLE", "Heure de d\u00e9but" },
		{ "DURATION_TITLE", "Dur\u00e9e" },
		{ "END_TIME_TITLE", "Heure de fin" },
		{ "TIME_COLON", ":" },
		{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "Lancement du service du planificateur" },
		{ "IDS_SCHED_EVENT_USER_LOGIN", "Login utilisateur" },
		{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Le bureau de l'utilisateur est actif" },
		{ "IDS_SCHED_EVENT_WS_LOCKED", "Le poste de travail est verrouill\u00e9" },
		{ "IDS_SCHED_EVENT_WS_UNLOCKED", "Le poste de travail est d\u00e9verrouill\u00e9" },
		{ "IDS_SCHED_EVENT_SCREEN_SAVER", "L'\u00e9cran de veille est activ\u00e9" },
		{ "IDS_SCHED_EVENT_USER_LOGOUT", "Logout utilisateur" },
		{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Arr\u00eat du syst\u00e8me" },
		{ "IDS_SCHED_EVENT_HANDHELD_SYNC", "Station d'accueil/connexion p\u00e9riph\u00e9rique de poche" },

		{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Ex\u00e9cuter l'op\u00e9ration au d\u00e9marrage du planificateur." },
		{ "IDS_DESC_EVENT_USER_LOGIN", "Ex\u00e9cute l'op\u00e9ration apr\u00e8s un login r\u00e9ussi de l'utilisateur mais avant l'ex\u00e9cution des scripts de login." },
		{ "IDS_DESC_EVENT_DESKTOP_ACTIVE", "Ex\u00e9cute l'op\u00e9ration une fois le traitement des scripts de login termin\u00e9." },
		{ "IDS_DESC_EVENT_WS_LOCKED", "Ex\u00e9cute l'op\u00e9ration lorsque le poste est verrouill\u00e9." },
		{ "IDS_DESC_EVENT_WS_UNLOCKED", "Ex\u00e9cute l'op\u00e9ration lorsque le poste n'est pas verrouill\u00e9." },
		{ "IDS_DESC_EVENT_SCREEN_SAVER", "Ex\u00e9cute l'op\u00e9ration lorsque l'\u00e9cran de veille est activ\u00e9." },
		{ "IDS_DESC_EVENT_USER_LOGOUT", "Ex\u00e9cute l'op\u00e9ration avant la fin du traitement du logout de l'utilisateur." },
		{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Ex\u00e9cute l'op\u00e9ration apr\u00e8s la fermeture de toutes les autres applications mais avant la fermeture du syst\u00e8me." },
		{ "IDS_DESC_EVENT_HANDHELD_SYNC", "Ex\u00e9cuter l'op\u00e9ration lorsque le p\u00e9riph\u00e9rique de poche se connecte ou repose sur la station d'accueil." },
		{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "D\u00e9marrage du syst\u00e8me" },
		{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Ex\u00e9cute l'op\u00e9ration avant l'arr\u00eat du syst\u00e8me." },
		{ "IDS_DESC_EVENT_SERVICE_STARTUP", "Ex\u00e9cute l'op\u00e9ration au d\u00e9marrage du syst\u00e8me." },
		
		{ "IDS_SCHED_CUSTOM_EVENT", "\u00c9v\u00e9nement personnalis\u00e9" },
		{ "IDS_SCHED_CUSTOM_EVENT_ID", "ID de l'\u00e9v\u00e9nement personnalis\u00e9" },		
		{ "IDS_DESC_CUSTOM_EVENT_ID", "ID de l'\u00e9v\u00e9nement d\u00e9fini par l'utilisateur" },
		{ "EVENT_ID_LABEL", "ID d'\u00e9&v\u00e9nement : " },
		{ "RUN_EVENT_COLON_STRING", "Ex\u00e9cuter l'\u00e9v\u00e9nement : "},
		{ "RUN_DAILY_COLON_STRING", "Ex\u00e9cuter chaque jour : "},
		{ "RUN_WEEKLY_COLON_STRING", "Ex\u00e9cuter chaque semaine : "},
		{ "RUN_MONTHLY_COLON_STRING", "Ex\u00e9cuter chaque mois : "},
		{ "RUN_YEARLY_COLON_STRING", "Ex\u00e9cuter chaque ann\u00e9e : "},
		{ "RUN_IMMEDIATELY_COLON_STRING", "Ex\u00e9cution imm\u00e9diate : "},
		{ "RUN_RELATIVE_COLON_STRING", "Ex\u00e9cution relative : "},
		{ "RUN_TIME_COLON_STRING", "Heure d'ex\u00e9cution : "},
		{ "RUN_INTERVAL_COLON_STRING", "Intervalle entre chaque ex\u00e9cution : "},
		{ "RUN_ALWAYS_COLON_STRING", "Ex\u00e9cuter toujours : " },
		{ "RUN_NONE_COLON_STRING", "Ne pas ex\u00e9cuter : " } ,
		{ "RUN_NEVER_COLON_STRING", "Ne jamais ex\u00e9cuter : " },
		{ "SUN_STRING", "Di" },
		{ "MON_STRING", "Lu" },
		{ "TUE_STRING", "Ma" },
		{ "WES_STRING", "Me" },
		{ "THU_STRING", "Je" },
		{ "FRI_STRING", "Ve" },
		{ "SAT_STRING", "Sa" },
		{ "SUN_FULL_STRING", "Dimanche" },
		{ "MON_FULL_STRING", "Lundi" },
		{ "TUE_FULL_STRING", "Mardi" },
		{ "WES_FULL_STRING", "Mercredi" },
		{ "THU_FULL_STRING", "Jeudi" },
		{ "FRI_FULL_STRING", "Vendredi" },
		{ "SAT_FULL_STRING", "Samedi" },
		{ "START_AT", "commencer \u00e0 " },
		{ "SPACE", " " },
		{ "DURATION_STRING", " dur\u00e9e " },
		{ "PEROID", ", " },
		{ "REPEAT_EVERY", " R\u00e9p\u00e9ter tous les " },
		{ "ZERO", "0" },
		{ "JAN", "Janvier "},
		{ "FEB", "F\u00e9vrier "},
		{ "MAR", "Mars "},
		{ "APR", "Avril "},
		{ "MAY", "Mai "},
		{ "JUN", "Juin "},
		{ "JUL", "Juillet "},
		{ "AUG", "Ao\u00fbt "},
		{ "SEP", "Septembre "},
		{ "OCT", "Octobre "},
		{ "NOV", "Novembre "},
		{ "DEC", "D\u00e9cembre "},
		{ "DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12) },
		{ "ADVANCED_SCHEDULE_DIALOG_TITLE", "Planification avanc\u00e9e" },
		{ "POLICY_NOT_ENABLED", "Planification non activ\u00e9e" },
		{ "DEFAULT_SCHEDULE", "Planification par d\u00e9faut" },
		{ "NO_DAYS_SELECTED", "Aucun jour s\u00e9lectionn\u00e9" },
		{ "RUN_ONCE", "Ex\u00e9cuter une fois"},
		{ "GMT_TIME", "(Heure GMT) "},
		{"INVALID_REPEAT", "R\u00e9glez l'intervalle de r\u00e9p\u00e9tition afin qu'il soit inf\u00e9rieur \u00e0 la dur\u00e9e qui s\u00e9pare l'heure de d\u00e9but et l'heure de fin ({0} heures {1} minutes)."}
	};
}
