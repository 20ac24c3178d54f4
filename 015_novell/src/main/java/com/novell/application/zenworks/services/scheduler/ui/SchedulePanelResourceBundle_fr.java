/*
 * Holds the French strings and a single font used by the scheduler panel, packed as key/value rows
 * that java.util.ResourceBundle serves on request. When getBundle is asked for this bundle's base
 * name with a French locale, the _fr suffix makes it load this class. After that, every getString
 * or getObject call is answered by the inherited ListResourceBundle code from the rows that
 * getContents hands back. The rows live in one static final array filled in when the class loads
 * and never altered by the class. Keys must match the caller's text exactly, including case and
 * spelling.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; ListResourceBundle builds the lookup map from its rows and
 * provides getKeys. A lookup for a key not found here continues to any parent bundle getBundle
 * attached, and ends in MissingResourceException if nothing matches.
 * IDS_SCHED_EVENT_SERVICE_STARTUP, IDS_DESC_EVENT_SYSTEM_SHUTDOWN and
 * IDS_DESC_EVENT_SERVICE_STARTUP each appear twice. Rows enter the map in array order and a later
 * put overwrites an earlier one, so IDS_DESC_EVENT_SYSTEM_SHUTDOWN yields "Exécutez l'opération
 * avant que le système s'arrête." An edit to the first occurrence of such a key changes nothing
 * callers see.
 */
public class SchedulePanelResourceBundle_fr
        extends ListResourceBundle
{
    /**
     * Hands the superclass the one shared static array rather than a copy, so all instances of
     * this class read the same rows. The superclass requires each row to be a two-element {key,
     * value} pair whose key is a non-null String and whose value is non-null. A row that breaks
     * this makes the map build throw NullPointerException or ClassCastException on the first
     * lookup, instead of being ignored.
     */
    public Object[][] getContents()
    {
        // Needs no null check, because the static final array is assigned during class
        // initialisation. That completes before any instance can call this method, even though the
        // field is declared below it.
        return contents;
    }
    
    /**
     * Most values are Strings, but DIALOG_FONT is a java.awt.Font in bold at 12 points, so it must
     * be fetched with getObject and cast; getString on that key throws ClassCastException. Values
     * come back exactly as typed, spaces included: "Commencer à " ends in a space, " durée " has
     * one on each side, and "Exécuter chaque jour: " and "(Heure GMT) " each end in one. Trimming
     * them changes the text callers get. Distinct keys may share a value, such as TUE_STRING and
     * WES_STRING both being "M", since lookups go by key alone.
     */
    private static final Object[][] contents =
     {
         { "ADD",                             "Ajouter" },
         { "DELETE",                          "Supprimer" },
         { "ERROR",                           "Erreur" },
         { "WARNING",                         "Avertissement" },
         { "INFORMATION",                     "Informations" },
         { "CANCEL",                          "Annuler" },
         { "CLOSE",                           "Fermer" },
         { "HELP",                            "Aide"   },           
         { "OK",                              "OK" },
         { "APPLY",                           "Appliquer" },
         { "MODIFY",                          "Modifier" },
         { "SCHEDULE_TYPE_EVENT",             "Événement"  },
         { "SCHEDULE_TYPE_DAILY",             "Tous les jours" },
         { "SCHEDULE_TYPE_WEEKLY",            "Hebdomadaire" },
         { "SCHEDULE_TYPE_MONHTLY",           "Tous les mois" },
         { "SCHEDULE_TYPE_YEARLY",            "Tous les ans" },
         { "SCHEDULE_TYPE_RUN_IMMEDIATELY",   "Exécuter immédiatement" },
         { "SCHEDULE_TYPE_RELATIVE",          "Relatif" },
         { "SCHEDULE_TYPE_TIME",              "Heure" },
         { "SCHEDULE_TYPE_INTERVAL",          "Intervalle" },
         { "SCHEDULE_TYPE_DEFAULT_PACKAGE",   "Planification de l'ensemble" },
         { "SCHEDULE_TYPE_NONE",              "Aucun" },
         { "SCHEDULE_TYPE_NEVER",             "Jamais" },
         { "SCHEDULE_TYPE_ALWAYS",            "Toujours" },
         { "CHEDULE_TYPE_SPECIFIED_DAYS",     "Jours spécifiés" },
         { "SCHEDULE_TYPE_DAY_RANGE",         "Plage des jours" },                  
         { "LABEL_SELECT_DAY",                "Sélectionnez le ou les jours d'activation de la planification :" },
         { "LABEL_SUN",                       "Dim" },
         { "LABEL_MON",                       "Lun" },
         { "LABEL_TUE",                       "Mar" },
         { "LABEL_WED",                       "Mer" },
         { "LABEL_THU",                       "Jeu" },
         { "LABEL_FRI",                       "Ven" },
         { "LABEL_SAT",                       "Sam" },
         { "LABEL_START_POLICY",              "La planification est activée entre les heures de :" },   
         { "LABEL_START_TIME",                "Début :" },   
         { "LABEL_DURATION",                  "Durée:" },   
         { "LABEL_END_TIME_DURATION",         "Fin :" },   
         { "LABEL_RANDOM_DISPATCH",           "Expédie de manière aléatoire pendant une période de temps" },  
         { "LABEL_REPEAT_ACTION",             "Répéter l'action toutes les :" },
         { "LABEL_DAYS",                      "Jours" },
         { "LABEL_HOURS",                     "Heures" },
         { "LABEL_MINUTES",                   "Minutes" },
         { "LABEL_SECONDS",                   "Secondes" },
         { "LABEL_DAY",                       "Jour" }, 
         { "LABEL_SELECT_DAY_OF_YEAR",        "Sélectionnez le jour de l'année où la planification est activée" },
         { "LABEL_DATE",                      "Date" },
         { "LABEL_SELECT_A_DAY",              "Sélectionnez le jour du mois où la planification est activée" },
         { "LABEL_DAY_OF_THE_MONTH",          "Jour" },
         { "LABEL_OF_THE_MONTH",              "du mois" },
         { "LABEL_LAST_DAY_OF_THE_MONTH",     "Dernier jour du mois" },
         { "LABEL_RUN_WHEN_EVENT",            "Cette planification est activée lorsque l'événement suivant a lieu :" },
         { "LABEL_DESCRIPTON_TITLE",          "Description" },
         { "LABEL_RELATIVE_TIME_TO_RUN",      "Heure relative pour exécuter l'opération :" },
         { "LABEL_SELECT_A_TIME_TO_RUN",      "Sélectionnez l'heure d'activation de la planification :" },
         { "LABEL_ALWAYS_DUE",                "La planification est toujours nécessaire" },
         { "LABEL_NEVER_DUE",                 "La planification n'est jamais nécessaire" },
         { "LABEL_NO_SCHEDULE",               "Pas de planification" },
         { "LABEL_SET_SCHEDULE_IN",           "Définir l'horaire dans :" },
         { "LABEL_DATE_RANGE",                "Plage de dates" },
         { "LABEL_TIME_SELECTED_DATES",       "Heure pour les dates sélectionnées "},
         { "LABEL_END_TIME",                  "Heure de fin" },
         { "LABEL_SPREAD",                    "Etaler à partir de l'heure de début " },
         { "LABEL_SELECT_DATE",               "Sélectionner la date" },
         { "LABEL_POLICY_SCHEDULE_TYPE",      "Type d'horaire" },
         { "ADVANCED_SETTING_BUTTON_LABEL",   "&Paramètres avancés..." },
         { "EVENT_USER_LOGIN",                "Login utilisateur" },
         { "EVENT_SCREEN_SAVER",              "L'économiseur d'écran est actif" },
         { "EVENT_SYSTEM_SHUTDOWN",           "Arrêt du système" },
         { "START_TIME_TITLE",                "Heure de début" },
         { "DURATION_TITLE",                  "Durée" },
         { "END_TIME_TITLE",                  "Heure de fin" },         
         { "TIME_COLON",                      ":" },
         { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Lancement du service du programmateur" },
         { "IDS_SCHED_EVENT_USER_LOGIN",      "Login utilisateur" },
         { "IDS_SCHED_EVENT_DESKTOP_ACTIVE",  "Le bureau utilisateur est actif" },
         { "IDS_SCHED_EVENT_WS_LOCKED",       "Le poste de travail est verrouillé" },
         { "IDS_SCHED_EVENT_WS_UNLOCKED",     "Le poste de travail est déverrouillé" },
         { "IDS_SCHED_EVENT_SCREEN_SAVER",    "L'écran de veille est activé" },
         { "IDS_SCHED_EVENT_USER_LOGOUT",     "Logout utilisateur" },
         { "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Arrêt du système" },
         // Event descriptions
         { "IDS_DESC_EVENT_SERVICE_STARTUP",  "Exécuter l'opération lors du démarrage du planificateur." },
         { "IDS_DESC_EVENT_USER_LOGIN",       "Exécuter l'opération après un login réussi de l'utilisateur mais avant l'exécution des scripts de login." },
         { "IDS_DESC_EVENT_DESKTOP_ACTIVE",   "Exécuter l'opération une fois les scripts de login terminés." },
         { "IDS_DESC_EVENT_WS_LOCKED",        "Exécuter l'opération lorsque le poste est verrouillé." },
         { "IDS_DESC_EVENT_WS_UNLOCKED",      "Exécuter l'opération lorsque le poste n'est pas verrouillé." },
         { "IDS_DESC_EVENT_SCREEN_SAVER",     "Exécuter l'opération lorsque l'écran de veille est activé." },
         { "IDS_DESC_EVENT_USER_LOGOUT",      "Exécuter l'opération avant la fin du logout de l'utilisateur." },
         { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN",  "Exécuter l'opération après la fermeture de toutes les autres applications mais avant la fermeture du système." }, 
         { "IDS_SCHED_EVENT_SERVICE_STARTUP", "Démarrage du système" },
         { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN",  "Exécutez l'opération avant que le système s'arrête." }, 
         { "IDS_DESC_EVENT_SERVICE_STARTUP",  "Exécutez l'opération au démarrage du système." }, 
         { "IDS_SCHED_CUSTOM_EVENT",          "Événement personnalisé" },
         { "IDS_SCHED_CUSTOM_EVENT_ID",       "ID de l'événement personnalisé" },
         { "IDS_DESC_CUSTOM_EVENT_ID",        "ID de l'événement défini par l'utilisateur" },
         { "EVENT_ID_LABEL",                  "ID d'événement" },
         
         
         { "RUN_EVENT_COLON_STRING",          "Exécuter l'événement :" },
         { "RUN_DAILY_COLON_STRING",          "Exécuter chaque jour: " },
         { "RUN_WEEKLY_COLON_STRING",         "Exécuter chaque semaine :" },
         { "RUN_MONTHLY_COLON_STRING",        "Exécuter chaque mois :" },
         { "RUN_YEARLY_COLON_STRING",         "Exécuter chaque année :" },
         { "RUN_IMMEDIATELY_COLON_STRING",    "Exécution immédiate : " },
         { "RUN_RELATIVE_COLON_STRING",       "Exécution relative : " },
         { "RUN_TIME_COLON_STRING",           "Heure d'exécution : " },     
         { "RUN_INTERVAL_COLON_STRING",       "Intervalle entre chaque exécution : " },
         { "RUN_ALWAYS_COLON_STRING",         "Exécuter toujours : " },
         { "RUN_NONE_COLON_STRING",           "Ne pas exécuter : " },
         { "RUN_NEVER_COLON_STRING",          "Ne jamais exécuter : " }, 
         { "SUN_STRING",                      "D" },
         { "MON_STRING",                      "L" },
         { "TUE_STRING",                      "M" },
         { "WES_STRING",                      "M" },
         { "THU_STRING",                      "J" },
         { "FRI_STRING",                      "V" },
         { "SAT_STRING",                      "S" },
         { "SUN_FULL_STRING",                 "Dimanche" },
         { "MON_FULL_STRING",                 "Lundi" },
         { "TUE_FULL_STRING",                 "Mardi" },
         { "WES_FULL_STRING",                 "Mercredi" },
         { "THU_FULL_STRING",                 "Jeudi" },
         { "FRI_FULL_STRING",                 "Vendredi" },
         { "SAT_FULL_STRING",                 "Samedi" },
         { "START_AT",                        "Commencer à " },
         {  "SPACE",                          " " },
         {  "DURATION_STRING",                " durée " },
         {  "PEROID",                         ", " }, 
         {  "REPEAT_EVERY",                   " Répéter tous les" },
         {  "ZERO",                           "0" },
         {  "JAN",                           "Janvier" },
         {  "FEB",                           "Février" },
         {  "MAR",                           "Mars" },
         {  "APR",                           "Avril" },
         {  "MAY",                           "Mai" },
         {  "JUN",                           "Juin" },
         {  "JUL",                           "Juillet" },
         {  "AUG",                           "Août" },
         {  "SEP",                           "Septembre" },
         {  "OCT",                           "Octobre" },
         {  "NOV",                           "Novembre" },
         {  "DEC",                           "Décembre" },
 
		{ "DIALOG_FONT",   new Font("Dialogue", Font.BOLD, 12)},
		{ "ADVANCED_SCHEDULE_DIALOG_TITLE",       "Planification avancée"},
		{ "POLICY_NOT_ENABLED",                   "Planification non activée"},
		{ "DEFAULT_SCHEDULE",                     "Planification par défaut"},
		{ "NO_DAYS_SELECTED",                     "Aucun jour sélectionné."},
        { "RUN_ONCE",                             "Exécuter une fois" },
        
        { "GMT_TIME",                             "(Heure GMT) "}
      };
    

}
