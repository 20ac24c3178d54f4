/*
 * Supplies the Italian texts for the scheduler's schedule summaries, chosen by
 * ResourceBundle.getBundle through the _it suffix. ListResourceBundle turns the static table into
 * a lookup map the first time a key is requested. Keys absent here are looked up in any parent
 * bundle before getString gives up with MissingResourceException.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/*
 * Italian (it)
 */
public class ScheduleResourceBundle_it extends ListResourceBundle
{
        /**
         * ListResourceBundle calls this once to fill its lookup map, so the static array is
         * returned directly.
         */
        public Object[][] getContents()
	{
		return contents;
	}

        /**
         * Rows are key/text pairs. Unlike the other locales, REPEAT_EVERY here has its space at
         * the end rather than the start, and getString returns it that way. The caret tokens such
         * as ^Num are left in place within the text.
         */
        private static final Object contents[][] = {

        		{"STR_ALWAYS_SCHEDULE", "Esegui sempre:"},
        		{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"},
        		{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"},
        		{"STR_NEVER_SCHEDULE", "Non eseguire mai:"}, 
        		{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"}, 


        		{"STR_NTH_DAY_OF_MONTH", "Giorno ^Num del mese"},
        		{"STR_LAST_DAY_OF_MONTH", "Ultimo giorno del mese"},
        		{"STR_RANDOMLY_DISPATCH", "Invio casuale durante il periodo pianificato"},
        		{"TIME_COLON", ":"},
        		{"PEROID", ", "},
        		{"REPEAT_EVERY", "Ripeti ogni "},
        		{"ZERO", "0"},
        		{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
        		{"RUN_EVENT_COLON_STRING", "Esegui evento:"},
        		
        		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Arresto del sistema"},
        		{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "Avvio del sistema"},
        		{"IDS_SCHED_CUSTOM_EVENT", "Evento personalizzato"},
        		{"RUN_IMMEDIATELY_COLON_STRING", "Esegui subito:"},
        		{"DAYS", "Giorni"},
        		{"SPACE", " "},
        		{"RUN_INTERVAL_COLON_STRING", "Esegui ogni:"},
        		{"RUN_TIME_COLON_STRING", "Esegui alle:"},
        		{"RUN_NONE_COLON_STRING", "Esegui nessuno:"},
        		{"RUN_RELATIVE_COLON_STRING", "Esegui rispetto:"}

                };
}
