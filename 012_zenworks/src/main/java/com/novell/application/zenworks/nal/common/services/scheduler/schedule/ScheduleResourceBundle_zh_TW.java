package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

public class ScheduleResourceBundle_zh_TW extends java.util.ListResourceBundle 
{
	/**
	 * Keys must match the base table; any key missing here resolves to the English text instead.
	 */
	static final Object[][] contents = {
		{"STR_ALWAYS_SCHEDULE", "永遠"},
		{"STR_DAILY_SCHEDULE", "每日：^ 天 (從 ^ 開始到 ^ 結束)"},
		{"STR_MONTHLY_SCHEDULE", "每月：^ 天 (從 ^ 開始到 ^ 結束)"},
		{"STR_NEVER_SCHEDULE", "永不"},
		{"STR_YEARLY_SCHEDULE", "每年：^ 日期 (從 ^ 開始到 ^ 結束)"},
		{"STR_NTH_DAY_OF_MONTH", "該月天數 ^"},
		{"STR_LAST_DAY_OF_MONTH", "該月的最後一天"}
	};

	public Object[][] getContents() {
		return contents;
	}
}
