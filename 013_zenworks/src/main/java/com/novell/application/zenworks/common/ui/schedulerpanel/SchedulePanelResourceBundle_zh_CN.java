/*
 * Supplies Simplified Chinese text for the schedule panel through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for the zh_CN locale by its name suffix,
 * calls getContents when it first needs the table, and answers later lookups from the resulting
 * key map. Values are labels, event names and descriptions, weekday and month names, and spaced
 * fragments used to assemble schedule summaries, plus one Font. A key not found here is looked up
 * in the parent bundle, and if it is still absent, MissingResourceException is thrown.
 */
package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public with a no-argument
 * constructor; the implicit default constructor serves.
 */
public class SchedulePanelResourceBundle_zh_CN extends ListResourceBundle {

	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads it once to
	 * build its lookup map.
	 */
	public Object[][] getContents() {
		// Row order only matters for repeated keys, because each row is put into the map in turn.
		return contents;
	}
	/**
	 * Each row is {key, value}, and keys must match the callers' spelling exactly, including
	 * SCHEDULE_TYPE_MONHTLY, WES_STRING, PEROID and LABEL_DESCRIPTON_TITLE. Three keys appear
	 * twice, and the later row replaces the earlier one. For example,
	 * getString("IDS_DESC_EVENT_SYSTEM_SHUTDOWN") yields the shorter second description. Leading
	 * and trailing spaces in fragments such as START_AT and DURATION_STRING are part of the text
	 * joined into summaries. DIALOG_FONT holds a Font, so it must be read with getObject, because
	 * getString would throw ClassCastException. The Font is built once when the class loads.
	 */
	static private final Object[][] contents = {
			{ "ADD", "添加" }, { "DELETE", "删除" }, { "ERROR", "错误" },
			{ "WARNING", "警告" }, { "INFORMATION", "信息" },
			{ "CANCEL", "取消" }, { "CLOSE", "关闭" }, { "HELP", "帮助" },
			{ "OK", "确定" }, { "APPLY", "应用" },

			{ "SCHEDULE_TYPE_EVENT", "事件" },
			{ "SCHEDULE_TYPE_DAILY", "每日" },
			{ "SCHEDULE_TYPE_WEEKLY", "每周" },
			{ "SCHEDULE_TYPE_MONHTLY", "每月" },
			{ "SCHEDULE_TYPE_YEARLY", "每年" },
			{ "SCHEDULE_TYPE_RUN_IMMEDIATELY", "立即运行" },
			{ "SCHEDULE_TYPE_RELATIVE", "相对" },
			{ "SCHEDULE_TYPE_TIME", "时间" },
			{ "SCHEDULE_TYPE_INTERVAL", "间隔" },
			{ "SCHEDULE_TYPE_DEFAULT_PACKAGE_SCHEDULE", "软件包安排" },
			{ "SCHEDULE_TYPE_NONE", "无" },

			{ "LABEL_SELECT_DAY", "选择在星期几运行此策略：" },
			{ "LABEL_SUN", "星期日" }, { "LABEL_MON", "星期一" },
			{ "LABEL_TUE", "星期二" }, { "LABEL_WED", "星期三" },
			{ "LABEL_THU", "星期四" }, { "LABEL_FRI", "星期五" },
			{ "LABEL_SAT", "星期六" },

			{ "LABEL_START_POLICY", "在以下钟点之间启动此策略：" },
			{ "LABEL_START_TIME", "开始时间(&S)：" },
			{ "LABEL_DURATION", "持续时间(&T)：" },
			{ "LABEL_RANDOM_DISPATCH", "在此期间，随机发送策略(&R)" },
			{ "LABEL_REPEAT_ACTION", "重复此操作的间隔时间(&A)：" },
			{ "LABEL_DAYS", "天(&D)" }, { "LABEL_HOURS", "小时(&U)" },
			{ "LABEL_MINUTES", "分钟(&M)" }, { "LABEL_SECONDS", "秒(&C)" },

			{ "LABEL_DAY", "日" },
			{ "LABEL_SELECT_DAY_OF_YEAR", "在一年中选择要运行此策略的日期：" },
			{ "LABEL_DATE", "日期(&D)： " },

			{ "LABEL_SELECT_A_DAY", "在该月中选择要运行此策略的日期：" },
			{ "LABEL_DAY_OF_THE_MONTH", "日期(&D)" },
			{ "DISPLAY_DAY_OF_THE_MONTH", "天" },
			{ "LABEL_OF_THE_MONTH", "(本月(&M))" },
			{ "LABEL_LAST_DAY_OF_THE_MONTH", "本月最后一天(&L)" },
			{ "DISPLAY_LAST_DAY_OF_THE_MONTH", "本月最后一天" },

			{ "LABEL_RUN_WHEN_EVENT", "在发生下列事件时，运行此策略(&R)：" },

			{ "LABEL_DESCRIPTON_TITLE", "说明" },
			{ "LABEL_RELATIVE_TIME_TO_RUN", "运行操作的相对时间：" },
			{ "LABEL_SELECT_A_TIME_TO_RUN", "选择运行此策略的时间：" },

			{ "LABEL_POLICY_SCHEDULE_TYPE", "策略安排类型(&T)： " },
			{ "ADVANCED_SETTING_BUTTON_LABEL", "高级设置(&V)..." },

			{ "EVENT_USER_LOGIN", "用户登录" },
			{ "EVENT_SCREEN_SAVER", "屏幕保护程序被激活" },
			{ "EVENT_SYSTEM_SHUTDOWN", "系统关闭" },

			{ "START_TIME_TITLE", "开始时间" }, { "DURATION_TITLE", "持续时间" },
			{ "TIME_COLON", ":" },

			{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "日程安排器服务启动" },
			{ "IDS_SCHED_EVENT_USER_LOGIN", "用户登录" },
			{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "用户桌面处于活动状态（仅 WinNT-2000-XP）" },
			{ "IDS_SCHED_EVENT_WS_LOCKED", "工作站已锁定（仅 WinNT-2000-XP）" },
			{ "IDS_SCHED_EVENT_WS_UNLOCKED", "工作站解除锁定（仅 WinNT-2000-XP）" },
			{ "IDS_SCHED_EVENT_SCREEN_SAVER", "屏幕保护程序已激活" },
			{ "IDS_SCHED_EVENT_USER_LOGOUT", "用户注销" },
			{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系统关闭" },

			{ "IDS_DESC_EVENT_SERVICE_STARTUP", "日程安排器启动时，运行此操作。" },
			{ "IDS_DESC_EVENT_USER_LOGIN", "当用户成功登录后运行这个操作。" },
			{ "IDS_DESC_EVENT_DESKTOP_ACTIVE",
					"登录完成后运行这个操作。仅在 WinNT-2000-XP 平台上运行这个操作。" },
			{ "IDS_DESC_EVENT_WS_LOCKED",
					"工作站被锁定后运行这个操作。仅在 WinNT-2000-XP 平台上运行这个操作。" },
			{ "IDS_DESC_EVENT_WS_UNLOCKED",
					"工作站被解除锁定后运行这个操作。仅在 WinNT-2000-XP 平台上运行这个操作。" },
			{ "IDS_DESC_EVENT_SCREEN_SAVER", "在激活屏幕保护程序时，运行此操作。" },
			{ "IDS_DESC_EVENT_USER_LOGOUT", "在用户注销完成前，运行此操作。" },
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN",
					"在所有其它应用程序成功关闭后、系统停机前，运行此操作。" },

			{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "系统启动" },
			{ "IDS_SCHED_EVENT_SYSTEM_UNKNOWN", "未知事件" },
			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "在系统关闭前运行此操作。" },
			{ "IDS_DESC_EVENT_SERVICE_STARTUP", "在系统启动时运行此操作。" },

			{ "RUN_EVENT_COLON_STRING", "运行事件： " },
			{ "RUN_DAILY_COLON_STRING", "每日运行： " },
			{ "RUN_WEEKLY_COLON_STRING", "每周运行： " },
			{ "RUN_MONTHLY_COLON_STRING", "每月运行： " },
			{ "RUN_YEARLY_COLON_STRING", "每年运行： " },
			{ "RUN_IMMEDIATELY_COLON_STRING", "立即运行： " },
			{ "RUN_RELATIVE_COLON_STRING", "运行相对时间： " },
			{ "RUN_TIME_COLON_STRING", "运行时间： " },
			{ "RUN_INTERVAL_COLON_STRING", "运行间隔： " },
			{ "RUN_NONE_COLON_STRING", "不运行： " },

			{ "SUN_STRING", "日" }, { "MON_STRING", "一" },
			{ "TUE_STRING", "二" }, { "WES_STRING", "三" },
			{ "THU_STRING", "四" }, { "FRI_STRING", "五" },
			{ "SAT_STRING", "六" },

			{ "SUN_FULL_STRING", "星期日" }, { "MON_FULL_STRING", "星期一" },
			{ "TUE_FULL_STRING", "星期二" }, { "WES_FULL_STRING", "星期三" },
			{ "THU_FULL_STRING", "星期四" }, { "FRI_FULL_STRING", "星期五" },
			{ "SAT_FULL_STRING", "星期六" },

			{ "START_AT", "开始于 " },
			{ "SPACE", " " },
			{ "DURATION_STRING", " 持续时间 " },
			{ "PEROID", ", " },
			{ "REPEAT_EVERY", " 重复间隔时间 " },
			{ "ZERO", "0" },

			{ "JAN", "1 月 " }, { "FEB", "2 月 " }, { "MAR", "3 月 " },
			{ "APR", "4 月 " }, { "MAY", "5 月 " }, { "JUN", "6 月 " },
			{ "JUL", "7 月 " }, { "AUG", "8 月 " }, { "SEP", "9 月 " },
			{ "OCT", "10 月 " }, { "NOV", "11 月 " }, { "DEC", "12 月 " },

			{ "DIALOG_FONT", new java.awt.Font("对话框", Font.BOLD, 12) },

			{ "ADVANCED_SCHEDULE_DIALOG_TITLE", "高级日程表" },
			{ "POLICY_NOT_ENABLED", "策略未启用" },
			{ "DEFAULT_SCHEDULE", "默认日程表" }, { "NO_DAYS_SELECTED", "未选择天数" },
			{ "RUN_ONCE", "运行一次" }, };
}
