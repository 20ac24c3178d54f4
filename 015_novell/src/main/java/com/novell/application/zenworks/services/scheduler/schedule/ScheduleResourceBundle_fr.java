/*
 * Supplies the French texts for the scheduler's schedule summaries, which ResourceBundle.getBundle
 * chooses by the _fr suffix for a French locale. ListResourceBundle loads the single static table
 * into a map on first use and answers getString from it. Keys missing here fall through to any
 * parent bundle.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/*
 * French (fr)
 */
public class ScheduleResourceBundle_fr extends ListResourceBundle 
{
    /**
     * Returns the shared static array rather than a copy. ListResourceBundle calls this at most
     * once per bundle instance and keeps its own map afterwards.
     */
    public Object[][] getContents()
	{
		return contents;
	}

        /**
         * Each row is a key and its French text. The space before a colon and the trailing space,
         * as in "Exécuter toujours : ", belong to the value and are returned exactly as written,
         * as are the caret tokens such as ^Days and ^End.
         */
        private static final Object contents[][] = {
        		{"STR_ALWAYS_SCHEDULE", "Exécuter toujours : "},
        		{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"},
        		{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"},
        		{"STR_NEVER_SCHEDULE", "Ne jamais exécuter : "}, 
        		{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"},
        		{"STR_NTH_DAY_OF_MONTH", "Jour ^Num du mois"},
        		{"STR_LAST_DAY_OF_MONTH", "Dernier jour du mois"},
        		{"STR_RANDOMLY_DISPATCH", "Expédie de manière aléatoire pendant une période de temps"},
        		{"TIME_COLON", ":"},
        		{"PEROID", ", "},
	 		{"REPEAT_EVERY", " Répéter tous les"},
        		{"ZERO", "0"},
        		{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
        		{"RUN_EVENT_COLON_STRING", "Exécuter l'événement :"},
        			
        		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Arrêt du système"},
        		{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "Démarrage du système"},
        		{"IDS_SCHED_CUSTOM_EVENT", "Événement personnalisé"},
        		{"RUN_IMMEDIATELY_COLON_STRING", "Exécution immédiate : "},
        		{"DAYS", "Jour(s)"},
        		{"SPACE", " "},
    	        	{"RUN_INTERVAL_COLON_STRING", "Intervalle entre chaque exécution : "},
    	        	{"RUN_TIME_COLON_STRING", "Heure d'exécution : "},
    	        	{"RUN_NONE_COLON_STRING", "Ne pas exécuter : "},
    	        	{"RUN_RELATIVE_COLON_STRING", "Exécution relative : "}

   	
                };
}
