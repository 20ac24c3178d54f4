/*
 * Supplies the Simplified Chinese (zh_CN) texts and one dialog font for the scheduler panels, as a
 * ListResourceBundle of key–value rows. The standard ResourceBundle lookup finds this class by its
 * locale suffix and calls getContents to build its key table. Callers then fetch values by key
 * with getString or getObject. Keys not found here fall through to the parent bundle, if any. The
 * array is static and built once when the class loads, so every lookup shares the same Font
 * instance.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Title: Schedule Resource Bundle
 */
public class SchedulePanelResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a value and turns the rows into its
	 * internal key map, so the rows must already be complete when this runs.
	 */
	public Object[][] getContents()
	{
		// Returns the one static array itself, not a copy, so a caller that changed its rows would
		// change what any later call returns.
		return contents;
	}
	/**
	 * Each row is {String key, value}. Keys are matched exactly as spelled, so callers must use
	 * each key verbatim. ListResourceBundle adds rows to its map in order, so a repeated key keeps
	 * its last value. For example, IDS_SCHED_EVENT_SERVICE_STARTUP first maps to "日程安排器服务启动" and
	 * later to "系统启动", and lookups return "系统启动". All values are Strings except DIALOG_FONT, a
	 * Font, which must be read with getObject because getString would fail its cast to String.
	 * INVALID_REPEAT holds {0} and {1} placeholders for the hours and minutes, which the caller
	 * fills in.
	 */
	private static final Object[][] contents = {
		{"ADD", "添加"},
		{"DELETE", "删除"},
		{"ERROR", "错误"},
		{"WARNING", "警告"},
		{"INFORMATION", "信息"},
		{"CANCEL", "取消"},
		{"CLOSE", "关闭"},
		{"HELP", "帮助"},
		{"OK", "确定"},
		{"APPLY", "应用"},
		{"MODIFY", "修改"},
		{"SCHEDULE_TYPE_EVENT", "事件"},
		{"SCHEDULE_TYPE_DAILY", "每日"},
		{"SCHEDULE_TYPE_WEEKLY", "每周"},
		{"SCHEDULE_TYPE_MONHTLY", "每月"},
		{"SCHEDULE_TYPE_YEARLY", "每年"},
		{"SCHEDULE_TYPE_RUN_IMMEDIATELY", "立即运行"},
		{"SCHEDULE_TYPE_RELATIVE", "相对"},
		{"SCHEDULE_TYPE_TIME", "时间"},
		{"SCHEDULE_TYPE_INTERVAL", "间隔"},
        {"SCHEDULE_TYPE_DEFAULT_PACKAGE", "软件包安排"},
		{"SCHEDULE_TYPE_NONE", "无"},
		{"SCHEDULE_TYPE_NEVER", "从不"},
		{"SCHEDULE_TYPE_ALWAYS", "始终"},
		{"CHEDULE_TYPE_SPECIFIED_DAYS", "指定的日期"},
		{"SCHEDULE_TYPE_DAY_RANGE", "日期范围"},

		{"LABEL_SELECT_DAY", "选择在星期几激活日程安排："},
		{"LABEL_SUN", "星期日"},
		{"LABEL_MON", "星期一"},
		{"LABEL_TUE", "星期二"},
		{"LABEL_WED", "星期三"},
		{"LABEL_THU", "星期四"},
		{"LABEL_FRI", "星期五"},
		{"LABEL_SAT", "星期六"},
		{"LABEL_START_POLICY", "日程安排将在以下的钟点之间激活："},
		{"LABEL_START_TIME", "开始时间(&S)："},
		{"LABEL_DURATION", "持续时间(&T)："},
		{"LABEL_END_TIME_DURATION", "结束时间(&E)："},
		{"LABEL_RANDOM_DISPATCH", "在时间期限内随机调度(&R)"},
		{"LABEL_REPEAT_ACTION", "重复此操作的间隔时间："},
		{"LABEL_REPEAT_ACTION_ALT", "重复此操作的间隔时间(&Y)："},
		{"LABEL_DAYS", "天(&D)"},
		{"LABEL_HOURS", "小时(&U)"},
		{"LABEL_MINUTES", "分钟(&M)"},
		{"LABEL_SECONDS", "秒(&C)"},

		{"LABEL_DAY", "日"},

		{"LABEL_SELECT_DAY_OF_YEAR", "选择您希望在一年中的哪一天激活日程安排"},
		{"LABEL_DATE", "日期(&D)： "},

		{"LABEL_SELECT_A_DAY", "选择将在月中的哪一天激活日程安排"},
		{"LABEL_DAY_OF_THE_MONTH", "日期(&D)"},
		{"LABEL_OF_THE_MONTH", "(本月(&M))"},
		{"LABEL_LAST_DAY_OF_THE_MONTH", "本月最后一天(&L)"},

		{"LABEL_RUN_WHEN_EVENT", "将在下列事件发生时激活此日程安排(&S)："},
		{"LABEL_DESCRIPTON_TITLE", "说明"},

		{"LABEL_RELATIVE_TIME_TO_RUN", "运行操作的相对时间："},
		{"LABEL_SELECT_A_TIME_TO_RUN", "选择激活此日程安排的时间："},

		{"LABEL_ALWAYS_DUE", "日程安排总是到期"},
		{"LABEL_NEVER_DUE", "日程安排从未到期"},
		{"LABEL_NO_SCHEDULE", "无日程安排"},
		{"LABEL_SET_SCHEDULE_IN", "设置日程表于："},
		{"LABEL_DATE_RANGE", "日期范围"},
		{"LABEL_TIME_SELECTED_DATES", "所选日期的时间"},
		{"LABEL_END_TIME", "结束时间"},
		{"LABEL_SPREAD", "从开始时间延长"},
		{"LABEL_SELECT_DATE", "选择日期"},
		{"LABEL_POLICY_SCHEDULE_TYPE", "日程安排类型(&T)： "},


		{"ADVANCED_SETTING_BUTTON_LABEL", "高级设置(&V)..."},


		{"EVENT_USER_LOGIN", "用户登录"},
		{"EVENT_SCREEN_SAVER", "屏幕保护程序处于活动状态"},
		{"EVENT_SYSTEM_SHUTDOWN", "系统关闭"},

		{"START_TIME_TITLE", "开始时间"},
		{"DURATION_TITLE", "持续时间"},
		{"END_TIME_TITLE", "结束时间"},

		{"TIME_COLON", ":"},

		{"IDS_SCHED_EVENT_SERVICE_STARTUP", "日程安排器服务启动"},
		{"IDS_SCHED_EVENT_USER_LOGIN", "用户登录"},
		{"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "用户桌面处于活动状态"},
		{"IDS_SCHED_EVENT_WS_LOCKED", "工作站已锁定"},
		{"IDS_SCHED_EVENT_WS_UNLOCKED", "工作站已解除锁定"},
		{"IDS_SCHED_EVENT_SCREEN_SAVER", "屏幕保护程序已激活"},
		{"IDS_SCHED_EVENT_USER_LOGOUT", "用户注销"},
		{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系统关闭"},
		{"IDS_SCHED_EVENT_HANDHELD_SYNC", "手持支架/连接"},
		{"IDS_DESC_EVENT_SERVICE_STARTUP", "日程安排器启动时，运行此操作。"},
		{"IDS_DESC_EVENT_USER_LOGIN", "在用户成功登录后，但登录底稿未执行前，运行此操作。"},
		{"IDS_DESC_EVENT_DESKTOP_ACTIVE", "在登录底稿已经完成后运行此操作。"},
		{"IDS_DESC_EVENT_WS_LOCKED", "在工作站锁定时，运行此操作。"},
		{"IDS_DESC_EVENT_WS_UNLOCKED", "在工作站解除锁定时，运行此操作。"},
		{"IDS_DESC_EVENT_SCREEN_SAVER", "在激活屏幕保护程序时，运行此操作。"},
		{"IDS_DESC_EVENT_USER_LOGOUT", "在用户注销完成前，运行此操作。"},
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "在所有其它应用程序成功关闭后、系统停机前，运行此操作。"},
		{"IDS_DESC_EVENT_HANDHELD_SYNC", "连接手持设备或者将其放置在支架中时运行这个操作。"},
		{"IDS_SCHED_EVENT_SERVICE_STARTUP", "系统启动"},
		{"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "在系统关闭前运行此操作。"},
		{"IDS_DESC_EVENT_SERVICE_STARTUP", "在系统启动时运行此操作。"},
		{"IDS_SCHED_CUSTOM_EVENT", "自定义事件"},
		{"IDS_SCHED_CUSTOM_EVENT_ID", "自定义事件 ID"},
		{"IDS_DESC_CUSTOM_EVENT_ID", "用户定义的事件 ID"},
		
		{"EVENT_ID_LABEL", "事件 ID(&E)： "},
		{"RUN_EVENT_COLON_STRING", "运行事件： "},
		{"RUN_DAILY_COLON_STRING", "每日运行： "},
		{"RUN_WEEKLY_COLON_STRING", "每周运行： "},
		{"RUN_MONTHLY_COLON_STRING", "每月运行： "},
		{"RUN_YEARLY_COLON_STRING", "每年运行： "},
		{"RUN_IMMEDIATELY_COLON_STRING", "立即运行： "},
		{"RUN_RELATIVE_COLON_STRING", "运行相对时间： "},
		{"RUN_TIME_COLON_STRING", "运行时间： "},
		{"RUN_INTERVAL_COLON_STRING", "运行间隔： "},
		{"RUN_ALWAYS_COLON_STRING", "始终运行： "},
		{"RUN_NONE_COLON_STRING", "不运行： "},
		{"RUN_NEVER_COLON_STRING", "从不运行： "},

		{"SUN_STRING", "日"},
		{"MON_STRING", "一"},
		{"TUE_STRING", "二"},
		{"WES_STRING", "三"},
		{"THU_STRING", "四"},
		{"FRI_STRING", "五"},
		{"SAT_STRING", "六"},
		{"SUN_FULL_STRING", "星期日"},
		{"MON_FULL_STRING", "星期一"},
		{"TUE_FULL_STRING", "星期二"},
		{"WES_FULL_STRING", "星期三"},
		{"THU_FULL_STRING", "星期四"},
		{"FRI_FULL_STRING", "星期五"},
		{"SAT_FULL_STRING", "星期六"},
		{"START_AT", "开始于 "},
		{"SPACE", " "},
		{"DURATION_STRING", " 持续时间 "},
		{"PEROID", ", "},
		{"REPEAT_EVERY", " 重复间隔时间 "},
		{"ZERO", "0"},

		
		{"JAN", "1 月 "},
		{"FEB", "2 月 "},
		{"MAR", "3 月 "},
		{"APR", "4 月 "},
		{"MAY", "5 月 "},
		{"JUN", "6 月 "},
		{"JUL", "7 月 "},
		{"AUG", "8 月 "},
		{"SEP", "9 月 "},
		{"OCT", "10 月 "},
		{"NOV", "11 月 "},
		{"DEC", "12 月 "},

		{"DIALOG_FONT", new Font("对话框", Font.BOLD, 12)},
		{"ADVANCED_SCHEDULE_DIALOG_TITLE", "高级日程表"},
		{"POLICY_NOT_ENABLED", "未启用日程表"},
		{"DEFAULT_SCHEDULE", "默认日程表"},
		{"NO_DAYS_SELECTED", "未选择天数"},
		{"RUN_ONCE", "运行一次"},
		{"GMT_TIME", "（格林尼治标准时间） "},
		{"INVALID_REPEAT", "请调整重复间隔并确保它不大于开始和结束时间之间的时间间隔（{0} 小时 {1} 分钟）"},
	};
}
