package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

public class ScheduleResourceBundle_pt extends java.util.ListResourceBundle 
{
	/**
	 * A null key or value in this table makes the first lookup throw NullPointerException.
	 */
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "Sempre"},
		{"STR_DAILY_SCHEDULE", "Diariamente: ^Dias do ^Início ao ^Fim"},
		{"STR_MONTHLY_SCHEDULE", "Mensalmente: ^Dias do ^Início ao ^Fim"},
		{"STR_NEVER_SCHEDULE", "Nunca"},
		{"STR_YEARLY_SCHEDULE", "Anualmente: ^Date do ^Begin ao ^End"},
		{"STR_NTH_DAY_OF_MONTH", "Dia ^Num do mês"},
		{"STR_LAST_DAY_OF_MONTH", "Último dia do mês"}
	};
	
	public Object[][] getContents(){
	    return contents;
	}
}
