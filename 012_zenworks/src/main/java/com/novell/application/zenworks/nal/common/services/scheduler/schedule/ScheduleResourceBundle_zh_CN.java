package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

/**
 * Matched by the zh_CN suffix; keys absent here are looked up in the base table.
 */
public class ScheduleResourceBundle_zh_CN extends java.util.ListResourceBundle 
{
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "始终"},
		{"STR_DAILY_SCHEDULE", "每天：从开始到结束的天"},
		{"STR_MONTHLY_SCHEDULE", "每月：从开始到结束的天"},
		{"STR_NEVER_SCHEDULE", "从不"},
		{"STR_YEARLY_SCHEDULE", "每年：从开始到结束的日期"},
		{"STR_NTH_DAY_OF_MONTH", "月中的天数"},
		{"STR_LAST_DAY_OF_MONTH", "本月最后一天"}
	};

	public Object[][] getContents() {
		return contents;
	}
}
