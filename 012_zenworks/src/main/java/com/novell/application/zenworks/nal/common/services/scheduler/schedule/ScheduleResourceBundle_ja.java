package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

public class ScheduleResourceBundle_ja extends java.util.ListResourceBundle 
{
	/**
	 * The caret tokens sit directly against the Japanese text with no spaces around them.
	 */
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "常時"},
		{"STR_DAILY_SCHEDULE", "毎日: ^Days日間^Beginから^End日まで"},
		{"STR_MONTHLY_SCHEDULE", "毎月: ^Days日間^Beginから^End日まで"},
		{"STR_NEVER_SCHEDULE", "配布しない"},
		{"STR_YEARLY_SCHEDULE", "毎年: ^Date日^Beginから^End日まで"},
		{"STR_NTH_DAY_OF_MONTH", "毎月^Num日"},
		{"STR_LAST_DAY_OF_MONTH", "月の最終日"}
	};

	public Object[][] getContents() {
	    return contents;
	}
}
