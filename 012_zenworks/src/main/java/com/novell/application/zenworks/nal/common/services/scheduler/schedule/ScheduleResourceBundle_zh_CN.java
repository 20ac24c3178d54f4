package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

public class ScheduleResourceBundle_zh_CN extends java.util.ListResourceBundle 
{
	/**
	 * In the daily, monthly and yearly entries, ^Begin and ^End come before ^Days or ^Date, the
	 * reverse of the English order.
	 */
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "始终"},
		{"STR_DAILY_SCHEDULE", "每天：从^Begin到^End的^Days"},
		{"STR_MONTHLY_SCHEDULE", "每月：从^Begin到^End的^Days"},
		{"STR_NEVER_SCHEDULE", "从不"},
		{"STR_YEARLY_SCHEDULE", "每年：从^Begin到^End的^Date"},
		{"STR_NTH_DAY_OF_MONTH", "月中的天数^Num"},
		{"STR_LAST_DAY_OF_MONTH", "本月最后一天"}
	};

	public Object[][] getContents() {
		return contents;
	}
}
