/*
 * Supplies the Portuguese texts for the scheduler's schedule summaries, picked by
 * ResourceBundle.getBundle through the _pt suffix. On the first lookup, ListResourceBundle reads
 * the static table into a map and serves getString from it. Keys not found here are resolved
 * through any parent bundle in the chain.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/*
 * Portuguese (pt)
 */
public class ScheduleResourceBundle_pt extends ListResourceBundle 
{
        /**
         * Called by ListResourceBundle when it builds its lookup map, at most once per bundle
         * instance, so handing back the shared array costs nothing on later lookups.
         */
        public Object[][] getContents()
	{
		return contents;
	}

        /**
         * Rows are key/text pairs, and keys must match the requested string exactly.
         * STR_NTH_DAY_OF_MONTH keeps its ^Num token, as do the schedule rows with ^Days, ^Date,
         * ^Begin and ^End. Spaces at the ends of values are returned as written.
         */
        private static final Object contents[][] = {
        		
        		{"STR_ALWAYS_SCHEDULE", "Executar Sempre:"},
        		{"STR_DAILY_SCHEDULE", "Run Daily: ^Days From ^Begin To ^End"},
        		{"STR_MONTHLY_SCHEDULE", "Run Monthly: ^Days From ^Begin To ^End"},
        		{"STR_NEVER_SCHEDULE", "Nunca Executar:"},
        		{"STR_YEARLY_SCHEDULE", "Run Yearly: ^Date From ^Begin To ^End"},


        		{"STR_NTH_DAY_OF_MONTH", "Dia ^Num. do mês"},
        		{"STR_LAST_DAY_OF_MONTH", "Último dia do mês"},
        		{"STR_RANDOMLY_DISPATCH", "Despachar aleatoriamente durante um período de tempo"},
        		{"TIME_COLON", ":"},
        		{"PEROID", ", "},
        		{"REPEAT_EVERY", " Repetir a cada"},
        		{"ZERO", "0"},
        		{"DEFAULT_PACKAGE_SCHEDULE", "Run Default Package Schedule: "},
        		{"RUN_EVENT_COLON_STRING", "Executar Evento:"},
        		
        		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "Shutdown do Sistema"},
        		{"IDS_SCHED_EVENT_SYSTEM_STARTUP", "Inicialização do Sistema"},
        		{"IDS_SCHED_CUSTOM_EVENT", "Evento Personalizado"},
        		{"RUN_IMMEDIATELY_COLON_STRING", "Executar Imediatamente:"},
        		{"DAYS", "Dia(s)"},
        		{"SPACE", " "},
        		{"RUN_INTERVAL_COLON_STRING", "Intervalo de Execução:"},
        		{"RUN_TIME_COLON_STRING", "Executar em Horário:"},
        		{"RUN_NONE_COLON_STRING", "Não Executar:"},
        		{"RUN_RELATIVE_COLON_STRING", "Executar em Tempo Relativo:"}

   	
		};
		
}
