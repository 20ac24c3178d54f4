package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

public class ScheduleResourceBundle_es extends java.util.ListResourceBundle 
{
	/**
	 * Spacing inside each value is kept exactly as written, because getString returns the stored
	 * text unchanged.
	 */
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "Siempre"},
		{"STR_DAILY_SCHEDULE", "Diariamente: ^Days desde el ^Begin  hasta el ^End"},
		{"STR_MONTHLY_SCHEDULE", "Mensual:^Days desde el ^Begin hasta el ^End"},
		{"STR_NEVER_SCHEDULE", "Nunca"},
		{"STR_YEARLY_SCHEDULE", "Anual: ^Date desde el ^Begin hasta el ^End"},
		{"STR_NTH_DAY_OF_MONTH", "Día ^Num del mes"},
		{"STR_LAST_DAY_OF_MONTH", "Ultimo día del mes"}
	};

	public Object[][] getContents() {
		return contents;
	}
}
