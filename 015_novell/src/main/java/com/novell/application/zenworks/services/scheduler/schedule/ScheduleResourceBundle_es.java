/*
 * Supplies the Spanish texts for the scheduler's schedule summaries, keyed the same way as the
 * other locale files. ResourceBundle.getBundle selects this class by its _es suffix. Keys missing
 * here are resolved through any parent bundle, and a key found nowhere makes getString throw
 * MissingResourceException.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/*
 * Spanish (es)
 */
public class ScheduleResourceBundle_es extends ListResourceBundle 
{
        /**
         * ListResourceBundle reads this table only once, when it builds its lookup map, so later
         * lookups do not call this method again.
         */
        public Object[][] getContents()
	{
		return contents;
	}

        /**
         * Rows are key/text pairs. A null key or value in any row would make ListResourceBundle
         * throw NullPointerException while loading the table. Tokens like ^Num and ^Date are kept
         * literally, and the spaces around values such as PEROID's ", " are part of the text.
         */
        private static final Object contents[][] = {
        		{"STR_ALWAYS_SCHEDULE", "Ejecutar siempre:"},
        		{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"},
        		{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"},
        		{"STR_NEVER_SCHEDULE", "No ejecutar nunca:"}, 
        		{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"}, 
   	
        		{"STR_NTH_DAY_OF_MONTH", "Día ^Num del mes"},
        		{"STR_LAST_DAY_OF_MONTH", "Ultimo día del mes"},
        		{"STR_RANDOMLY_DISPATCH", "Expedición aleatoria durante el período de tiempo"},
        		{"TIME_COLON", ":"},
        		{"PEROID", ", "},
        		{"REPEAT_EVERY", " Repetir cada"},
        		{"ZERO", "0"},
        		{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
        		{"RUN_EVENT_COLON_STRING", "Ejecutar evento:"},

        		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Apagado del sistema"},
        		{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "Inicio del sistema"},
        		{"IDS_SCHED_CUSTOM_EVENT", "Evento personalizado"},
        		{"RUN_IMMEDIATELY_COLON_STRING", "Ejecutar inmediatamente:"},
        		{"DAYS", "Día(s)"},
        		{"SPACE", " "},
        		{"RUN_INTERVAL_COLON_STRING", "Intervalo de ejecución:"},
        		{"RUN_TIME_COLON_STRING", "Hora de ejecución:"},
        		{"RUN_NONE_COLON_STRING", "No ejecutar nada:"},
        		{"RUN_RELATIVE_COLON_STRING", "Ejecutar relativo:"}

        		
                };

}
