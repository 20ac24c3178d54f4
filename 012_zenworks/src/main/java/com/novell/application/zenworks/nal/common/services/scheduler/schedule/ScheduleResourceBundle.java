/*
 * Supplies the default English schedule-summary texts as key-value pairs. ResourceBundle.getBundle
 * falls back to it when no suffixed locale bundle matches, and also uses it as the parent for any
 * key a locale bundle lacks.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

public class ScheduleResourceBundle extends java.util.ListResourceBundle 
{
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "Always"},
		{"STR_DAILY_SCHEDULE", "Daily: ^Days From ^Begin To ^End"},
		{"STR_MONTHLY_SCHEDULE", "Monthly: ^Days From ^Begin To ^End"},
		{"STR_NEVER_SCHEDULE", "Never"},
		{"STR_YEARLY_SCHEDULE", "Yearly: ^Date From ^Begin To ^End"},
		{"STR_NTH_DAY_OF_MONTH", "Day ^Num of the month"},
		{"STR_LAST_DAY_OF_MONTH", "Last day of the month"}
	};

	public Object[][] getContents() {
		return contents;
	}
}
