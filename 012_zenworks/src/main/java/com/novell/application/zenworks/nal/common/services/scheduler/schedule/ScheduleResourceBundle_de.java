package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

public class ScheduleResourceBundle_de extends java.util.ListResourceBundle 
{
	/**
	 * The caret tokens ^Days, ^Begin, ^End, ^Date and ^Num stay in English inside the German
	 * sentences, so only the words around them change.
	 */
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "Immer"},
		{"STR_DAILY_SCHEDULE", "Täglich: ^Days von ^Begin Bis ^End"},
		{"STR_MONTHLY_SCHEDULE", "Monatlich: ^Days von ^Begin Bis ^End"},
		{"STR_NEVER_SCHEDULE", "Nie"},
		{"STR_YEARLY_SCHEDULE", "Jährlich: ^Date von ^Begin bis ^End"},
		{"STR_NTH_DAY_OF_MONTH", "^Num. Tag des Monats"},
		{"STR_LAST_DAY_OF_MONTH", "Letzter Tag des Monats"}
	};
	
	public Object[][] getContents(){
	  return contents;
	}
}
