package com.novell.application.zenworks.common.ui.schedulerpanel;

/** List resource containing common strings used in scheduler
* panels.
*/
public class SchedulePanelResourceBundle_fr extends java.util.ListResourceBundle
{

   /**
    * ResourceBundle.getBundle creates this class by reflection when the requested locale resolves
    * to French. It therefore needs to keep a public no-argument constructor, and the class name
    * must stay the base name plus the "_fr" suffix.
    */
   public SchedulePanelResourceBundle_fr()
   {
      // Nothing is loaded here. ListResourceBundle reads the table through getContents on the
      // first lookup, not at construction.
      super();
   }

   /**
    * Returns the static table itself, not a copy, so every instance hands out the same array.
    * ListResourceBundle builds its lookup map from it once. A key absent here is resolved from the
    * parent bundle, if one exists.
    */
   public java.lang.Object[][] getContents()
   {
      return contents;
   }//end getContents()

   /**
    * Each row is a {key, value} pair, and lookups match the key exactly. Keys spelled as
    * "SCHEDULE_TYPE_MONHTLY", "WES_STRING" and "PEROID" must stay as written unless every caller
    * is renamed along with them. When a key appears twice, the later row replaces the earlier one
    * in the lookup map. So "IDS_SCHED_EVENT_SERVICE_STARTUP", "IDS_DESC_EVENT_SYSTEM_SHUTDOWN" and
    * "IDS_DESC_EVENT_SERVICE_STARTUP" resolve to the system-level texts further down, and their
    * first rows are never returned. Values are typed Object. "DIALOG_FONT" holds a java.awt.Font,
    * so it has to be fetched with getObject; getString on that key throws ClassCastException. Font
    * is immutable, so the single instance can be handed to every caller. Leading and trailing
    * spaces inside the quotes, as in "SPACE", "DURATION_STRING" and "REPEAT_EVERY", are part of
    * the value. The short weekday strings are not unique here: "TUE_STRING" and "WES_STRING" are
    * both "M", so those two days cannot be told apart by their short label.
    */
   private static final Object[][] contents = {
      {
         "ADD", "Ajouter"
      }
      , {
         "DELETE", "Supprimer"
      }
      , {
         "ERROR", "Erreur"
      }
      , {
         "WARNING", "Avertissement"
      }
      , {
         "INFORMATION", "Informations"
      }
      , {
         "CANCEL", "Annuler"
      }
      , {
         "CLOSE", "Fermer"
      }
      , {
         "HELP", "Aide"
      }
      , {
         "OK", "OK"
      }
      , {
         "APPLY", "Appliquer"
      }
      // Scheduler types
      , {
         "SCHEDULE_TYPE_EVENT", "Événement"
      }
      , {
         "SCHEDULE_TYPE_DAILY", "Tous les jours"
      }
      , {
         "SCHEDULE_TYPE_WEEKLY", "Toutes les semaines"
      }
      , {
         "SCHEDULE_TYPE_MONHTLY", "Tous les mois"
      }
      , {
         "SCHEDULE_TYPE_YEARLY", "Tous les ans"
      }
      , {
         "SCHEDULE_TYPE_RUN_IMMEDIATELY", "Exécuter immédiatement"
      }
      , {
         "SCHEDULE_TYPE_RELATIVE", "Relatif"
      }
      , {
         "SCHEDULE_TYPE_TIME", "Heure"
      }
      , {
         "SCHEDULE_TYPE_INTERVAL", "Intervalle"
      }
      , {
         "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "Planification de l'ensemble"
      }
      , {
         "SCHEDULE_TYPE_NONE", "Aucun"
      }
      // select the days of week to run action:
      , {
         "LABEL_SELECT_DAY", "Sélectionnez les jours d'exécution de la règle :"
      }
      , {
         "LABEL_SUN", "Dim"
      }
      , {
         "LABEL_MON", "Lun"
      }
      , {
         "LABEL_TUE", "Mar"
      }
      , {
         "LABEL_WED", "Mer"
      }
      , {
         "LABEL_THU", "Jeu"
      }
      , {
         "LABEL_FRI", "Ven"
      }
      , {
         "LABEL_SAT", "Sam"
      }
      // select a time range in which action is run
      , {
         "LABEL_START_POLICY", "Commencer l'exécution de la règle entre :"
      }
      , {
         "LABEL_START_TIME", "Début :"
      }
      , {
         "LABEL_DURATION", "Durée:"
      } // randomly by
      , {
         "LABEL_RANDOM_DISPATCH", "Exéc. la règle aléatoirement pendant une période de tps"
      } // repeat action every: days ... hours ... mins ... secs
      , {
         "LABEL_REPEAT_ACTION", "Répéter l'opération toutes les :"
      }
      , {
         "LABEL_DAYS", "Jours"
      }
      , {
         "LABEL_HOURS", "Heures"
      }
      , {
         "LABEL_MINUTES", "Minutes"
      }
      , {
         "LABEL_SECONDS", "Secondes"
      }
      , {
         "LABEL_DAY", "Jour"
      }
      , {
         "LABEL_SELECT_DAY_OF_YEAR", "Sélectionnez le jour de l'année où la règle doit être exécutée"
      }
      , {
         "LABEL_DATE", "Date :"
      }
      , {
         "LABEL_SELECT_A_DAY", "Sélectionner le jour et le mois d'exécution de la règle"
      }
      , {
         "LABEL_DAY_OF_THE_MONTH", "Jour"
      }
      , {
         "LABEL_OF_THE_MONTH", "du mois"
      }
      , {
         "LABEL_LAST_DAY_OF_THE_MONTH", "Dernier jour du mois"
      }
      , {
         "LABEL_RUN_WHEN_EVENT", "Exécuter cette règle lorsque l'événement suivant se produit :"
      }
      , {
         "LABEL_DESCRIPTON_TITLE", "Description"
      }
      , {
         "LABEL_RELATIVE_TIME_TO_RUN", "Heure relative pour exécuter l'opération :"
      }
      , {
         "LABEL_SELECT_A_TIME_TO_RUN", "Sélectionnez l'heure d'exécution de cette règle :"
      }
      , {
         "LABEL_POLICY_SCHEDULE_TYPE", "Type de planification de règles :"
      }
      // Button label for advanced setting button
      , {
         "ADVANCED_SETTING_BUTTON_LABEL", "&Paramètres avancés..."
      }
      // Event Table model
      , {
         "EVENT_USER_LOGIN", "Login utilisateur"
      }
      , {
         "EVENT_SCREEN_SAVER", "Activation de l'écran de veille"
      }
      , {
         "EVENT_SYSTEM_SHUTDOWN", "Arrêt du système"
      }
      // Column names
      , {
         "START_TIME_TITLE", "Heure de début"
      }
      , {
         "DURATION_TITLE", "Durée"
      } // used to convert the time range from integers to hours and minutes
      , {
         "TIME_COLON", ":"
      }
      // Event names
      , {
         "IDS_SCHED_EVENT_SERVICE_STARTUP", "Lancement du service du programmateur"
      }
      , {
         "IDS_SCHED_EVENT_USER_LOGIN", "Login utilisateur"
      }
      , {
         "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "Le bureau utilisateur est actif (Windows NT/Windows 2000)"
      }
      , {
         "IDS_SCHED_EVENT_WS_LOCKED", "Le poste de travail est verrouillé (Windows NT/Windows 2000)"
      }
      , {
         "IDS_SCHED_EVENT_WS_UNLOCKED", "Le poste de travail est déverrouillé (Windows NT/Windows 2000)"
      }
      , {
         "IDS_SCHED_EVENT_SCREEN_SAVER", "L'écran de veille est activé"
      }
      , {
         "IDS_SCHED_EVENT_USER_LOGOUT", "Logout utilisateur"
      }
      , {
         "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Arrêt du système"
      }
      // Event descriptions
      , {
         "IDS_DESC_EVENT_SERVICE_STARTUP", "Exécuter l'opération lors du démarrage du planificateur."
      }
      , {
         "IDS_DESC_EVENT_USER_LOGIN", "Exécuter l'opération après un login réussi de l'utilisateur mais avant l'exécution des scripts de login."
      }
      , {
         "IDS_DESC_EVENT_DESKTOP_ACTIVE", "Exécute l'opération une fois les scripts de login terminés. Elle ne fonctionne que sur une plate-forme Windows NT/Windows 2000."
      }
      , {
         "IDS_DESC_EVENT_WS_LOCKED", "Exécute l'opération au moment où le poste de travail est verrouillé. Cette option ne fonctionne que sur une plate-forme Windows NT/Windows 2000."
      }
      , {
         "IDS_DESC_EVENT_WS_UNLOCKED", "Exécute l'opération au moment où le poste de travail est déverrouillé. Cette option ne fonctionne que sur une plate-forme Windows NT/Windows 2000."
      }
      , {
         "IDS_DESC_EVENT_SCREEN_SAVER", "Exécuter l'opération lorsque l'écran de veille est activé."
      }
      , {
         "IDS_DESC_EVENT_USER_LOGOUT", "Exécuter l'opération avant la fin du logout de l'utilisateur."
      }
      , {
         "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Exécuter l'opération après la fermeture de toutes les autres applications mais avant la fermeture du système."
      } // System-level event names
      , {
         "IDS_SCHED_EVENT_SERVICE_STARTUP", "Démarrage du système"
      }
      , {
         "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "Événement inconnu"
      } // System-level event descriptions
      , {
         "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "Exécutez l'opération avant que le système s'arrête."
      }
      , {
         "IDS_DESC_EVENT_SERVICE_STARTUP", "Exécutez l'opération au démarrage du système."
      } // Event description strings
      , {
         "RUN_EVENT_COLON_STRING", "Exécuter l'événement :"
      }
      , {
         "RUN_DAILY_COLON_STRING", "Exécuter chaque jour: "
      }
      , {
         "RUN_WEEKLY_COLON_STRING", "Exécuter chaque semaine :"
      }
      , {
         "RUN_MONTHLY_COLON_STRING", "Exécuter chaque mois :"
      }
      , {
         "RUN_YEARLY_COLON_STRING", "Exécuter chaque année :"
      }
      , {
         "RUN_IMMEDIATELY_COLON_STRING", "Exécution immédiate : "
      }
      , {
         "RUN_RELATIVE_COLON_STRING", "Exécution relative : "
      }
      , {
         "RUN_TIME_COLON_STRING", "Heure d'exécution : "
      }
      , {
         "RUN_INTERVAL_COLON_STRING", "Intervalle entre chaque exécution : "
      }
      , {
         "RUN_NONE_COLON_STRING", "Ne pas exécuter : "
      } // week days short name
      , {
         "SUN_STRING", "D"
      }
      , {
         "MON_STRING", "L"
      }
      , {
         "TUE_STRING", "M"
      }
      , {
         "WES_STRING", "M"
      }
      , {
         "THU_STRING", "J"
      }
      , {
         "FRI_STRING", "V"
      }
      , {
         "SAT_STRING", "S"
      } // week days full name
      , {
         "SUN_FULL_STRING", "Dimanche"
      }
      , {
         "MON_FULL_STRING", "Lundi"
      }
      , {
         "TUE_FULL_STRING", "Mardi"
      }
      , {
         "WES_FULL_STRING", "Mercredi"
      }
      , {
         "THU_FULL_STRING", "Jeudi"
      }
      , {
         "FRI_FULL_STRING", "Vendredi"
      }
      , {
         "SAT_FULL_STRING", "Samedi"
      } // message used in the panel header
      , {
         "START_AT", "Commencer à "
      }
      , {
         "SPACE", " "
      }
      , {
         "DURATION_STRING", " durée "
      }
      , {
         "PEROID", ", "
      }
      , {
         "REPEAT_EVERY", " Répéter tous les"
      }
      , {
         "ZERO", "0"
      } // months
      , {
         "JAN", "Janvier"
      }
      , {
         "FEB", "Février"
      }
      , {
         "MAR", "Mars"
      }
      , {
         "APR", "Avril"
      }
      , {
         "MAY", "Mai"
      }
      , {
         "JUN", "Juin"
      }
      , {
         "JUL", "Juillet"
      }
      , {
         "AUG", "Août"
      }
      , {
         "SEP", "Septembre"
      }
      , {
         "OCT", "Octobre"
      }
      , {
         "NOV", "Novembre"
      }
      , {
         "DEC", "Décembre"
      }
      , {
         "DIALOG_FONT", new java.awt.Font( "Dialog", java.awt.Font.BOLD, 12 )
      }
      // AdvancedScheduleDialog
      , {
         "ADVANCED_SCHEDULE_DIALOG_TITLE", "Planification avancée"
      }
      , {
	 "POLICY_NOT_ENABLED", "Règle désactivée"
      }
      , {
	 "DEFAULT_SCHEDULE" , "Planification par défaut"
      }
      , {
	 "NO_DAYS_SELECTED", "Aucun jour sélectionné."
      }
      , {
	 "RUN_ONCE" , "Exécuter une fois"
      }
   };
}
