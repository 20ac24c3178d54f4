package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

public class ScheduleResourceBundle_fr extends java.util.ListResourceBundle 
{
	/**
	 * A space stands before each colon, as French typography sets it, so these labels read
	 * "Quotidien : ..." and not "Quotidien: ...".
	 */
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "Toujours"},
		{"STR_DAILY_SCHEDULE", "Quotidien : ^Days de ^Begin à ^End"},
		{"STR_MONTHLY_SCHEDULE", "Mensuel : ^Days de ^Begin à ^End"},
		{"STR_NEVER_SCHEDULE", "Jamais"},
		{"STR_YEARLY_SCHEDULE", "Annuel : ^Days de ^Begin à ^End"},
		{"STR_NTH_DAY_OF_MONTH", "Jour ^Num du mois"},
		{"STR_LAST_DAY_OF_MONTH", "Dernier jour du mois"}
	};

	public Object[][] getContents() {
		return contents;
	}
}
