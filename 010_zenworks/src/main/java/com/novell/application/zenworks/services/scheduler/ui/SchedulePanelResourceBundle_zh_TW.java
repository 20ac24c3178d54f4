/*
 * Supplies Traditional Chinese (Taiwan) text for the scheduling panel as a key-to-value table that
 * java.util.ResourceBundle reads. getContents hands back one static array of key/value pairs.
 * ListResourceBundle turns that array into a lookup map the first time a key is requested, then
 * answers later getString or getObject calls from the map. Almost every value is a String, but
 * DIALOG_FONT holds a java.awt.Font, so it must be read with getObject, because getString on that
 * key fails with a ClassCastException. A key found neither here nor in any parent bundle raises
 * MissingResourceException.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what lets ResourceBundle.getBundle pick this class for the zh_TW locale
 * under the base name SchedulePanelResourceBundle in this package, so renaming or moving the class
 * breaks that match. Lookups compare keys exactly, so keys such as SCHEDULE_TYPE_MONHTLY,
 * CHEDULE_TYPE_SPECIFIED_DAYS, WES_STRING and PEROID must be requested spelled just as they are
 * here.
 */
public class SchedulePanelResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it builds its map, reading index 0 of each inner array as
	 * a String key and index 1 as its value. Entries are stored in array order. For example,
	 * IDS_SCHED_EVENT_SERVICE_STARTUP appears twice, so a lookup returns the later text 系統啟動, and
	 * the earlier 規劃程式服務啟動 is never returned.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so any change a caller makes to it
		// would show up in every bundle built from this class later. The INVALID_REPEAT value is a
		// pattern with {0} and {1} placeholders. When it is formatted with
		// java.text.MessageFormat, the first argument fills the hours slot and the second fills
		// the minutes, so arguments 2 and 30 produce 2 小時 30 分 in the message. The Font under
		// DIALOG_FONT is created once, bold at 12 points, when the class loads, and that same
		// object is returned for every lookup.
		return contents;
	}

	// Keys listed more than once take the value of their last entry.
	private static final Object[][] contents =
	{
		{ "ADD" ,"新增" } ,
		{ "DELETE" ,"刪除" } ,
		{ "ERROR" ,"錯誤" } ,
		{ "WARNING" ,"警告" } ,
		{ "INFORMATION" ,"資訊" } ,
		{ "CANCEL" ,"取消" } ,
		{ "CLOSE" ,"關閉" } ,
		{ "HELP" ,"說明" } ,
		{ "OK" ,"確定" } ,
		{ "APPLY" ,"套用" } ,
		{ "MODIFY" ,"修改" } , 
		{ "SCHEDULE_TYPE_EVENT" ,"事件" } ,
		{ "SCHEDULE_TYPE_DAILY" ,"每日" } ,
		{ "SCHEDULE_TYPE_WEEKLY" ,"每週" } ,
		{ "SCHEDULE_TYPE_MONHTLY" ,"每月" } ,
		{ "SCHEDULE_TYPE_YEARLY" ,"每年" } ,
		{ "SCHEDULE_TYPE_RUN_IMMEDIATELY" ,"立即執行" } ,
		{ "SCHEDULE_TYPE_RELATIVE" ,"相對" } ,
		{ "SCHEDULE_TYPE_TIME" ,"時間" } ,
		{ "SCHEDULE_TYPE_INTERVAL" ,"間隔" } ,
		{ "SCHEDULE_TYPE_DEFAULT_PACKAGE" ,"套件排程" } ,
		{ "SCHEDULE_TYPE_NONE" ,"無" } ,
		{ "SCHEDULE_TYPE_NEVER" ,"永不" } ,
		{ "SCHEDULE_TYPE_ALWAYS" ,"永遠" } , 		

		{ "CHEDULE_TYPE_SPECIFIED_DAYS" , "指定日期" },
		{ "SCHEDULE_TYPE_DAY_RANGE" , "日期範圍" },
		{ "LABEL_SELECT_DAY" , "選取啟動排程的日期：" },
		{ "LABEL_SUN" , "週日" },
		{ "LABEL_MON" , "週一" },
		{ "LABEL_TUE" , "星期二" },
		{ "LABEL_WED" , "週三" },
		{ "LABEL_THU" , "星期四" },
		{ "LABEL_FRI" , "週五" },
		{ "LABEL_SAT" , "週六" },
		{ "LABEL_START_POLICY", "排程將在以下時間之間啟動：" },
		{ "LABEL_START_TIME", "開始時間(&S)：" },
		{ "LABEL_DURATION", "持續時間(&T)：" },
		{ "LABEL_END_TIME_DURATION", "結束時間(&E)：" },
		{ "LABEL_RANDOM_DISPATCH", "在時期內隨機發送(&R)" },
		{ "LABEL_REPEAT_ACTION", "重複動作的間隔：" },
		{ "LABEL_REPEAT_ACTION_ALT", "重複動作的間隔(&Y)：" },
		{ "LABEL_DAYS" , "天(&D)"},
		{ "LABEL_HOURS" , "小時(&U)" },
		{ "LABEL_MINUTES" , "分(&M)" },
		{ "LABEL_SECONDS" , "秒(&C)" },
		{ "LABEL_DAY" , "天" },
		{ "LABEL_SELECT_DAY_OF_YEAR" , "選取要在一年中的哪天啟動排程" },
		{ "LABEL_DATE" ,"日期(&D)： " },
		{ "LABEL_SELECT_A_DAY" , "選取要在一月中的哪天啟動排程" },
		{ "LABEL_DAY_OF_THE_MONTH" , "天(&D)" },
		{ "LABEL_OF_THE_MONTH" , "月(&M)" },  
		{ "LABEL_LAST_DAY_OF_THE_MONTH" , "月的最後一天(&L)" },
		{ "LABEL_RUN_WHEN_EVENT" , "發生以下事件時將啟動此排程(&S)：" },
		{ "LABEL_DESCRIPTON_TITLE", "描述" },
		{ "LABEL_RELATIVE_TIME_TO_RUN", "執行動作的相對時間：" },
		{ "LABEL_SELECT_A_TIME_TO_RUN", "選取要啟動此排程的時間：" },
		{ "LABEL_ALWAYS_DUE", "永遠預定排程" },
		{ "LABEL_NEVER_DUE", "永不預定排程" },
		{ "LABEL_NO_SCHEDULE", "無排程" },
		{ "LABEL_SET_SCHEDULE_IN", "依據以下項目設定排程：" },
		{ "LABEL_DATE_RANGE", "日期範圍" },
		{ "LABEL_TIME_SELECTED_DATES", "所選日期的時間" },
		{ "LABEL_END_TIME", "結束時間" },
		{ "LABEL_SPREAD", "從開始時間延伸" },
		{ "LABEL_SELECT_DATE", "選取日期" },
		{ "LABEL_POLICY_SCHEDULE_TYPE", "排程類型(&T)： " },  

		{ "ADVANCED_SETTING_BUTTON_LABEL", "進階設定(&V)..." },
		{ "EVENT_USER_LOGIN", "使用者登入" },
		{ "EVENT_SCREEN_SAVER", "螢幕保護程式使用中" },
		{ "EVENT_SYSTEM_SHUTDOWN", "系統關閉" },
		{ "START_TIME_TITLE", "開始時間" },
		{ "DURATION_TITLE", "持續時間" },
		{ "END_TIME_TITLE", "結束時間" },
		{ "TIME_COLON", "：" },
		{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "規劃程式服務啟動" },
		{ "IDS_SCHED_EVENT_USER_LOGIN", "使用者登入" },
		{ "IDS_SCHED_EVENT_DESKTOP_ACTIVE", "使用者桌面使用中" },
		{ "IDS_SCHED_EVENT_WS_LOCKED", "工作站已鎖定" },
		{ "IDS_SCHED_EVENT_WS_UNLOCKED", "工作站已解除鎖定" },
		{ "IDS_SCHED_EVENT_SCREEN_SAVER", "螢幕保護程式已啟動" },
		{ "IDS_SCHED_EVENT_USER_LOGOUT", "使用者登出" },
		{ "IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系統關閉" },
		{ "IDS_SCHED_EVENT_HANDHELD_SYNC", "手提式裝置支架/連接" },
		{ "IDS_DESC_EVENT_SERVICE_STARTUP", "在啟動規劃程式時執行此動作。" },
		{ "IDS_DESC_EVENT_USER_LOGIN", "在使用者成功登入後，並在執行登入程序檔之前，執行此動作。" },
		{ "IDS_DESC_EVENT_DESKTOP_ACTIVE", "在登入程序檔完成後執行此動作。" },
		{ "IDS_DESC_EVENT_WS_LOCKED", "在鎖定工作站時執行此動作。" },
		{ "IDS_DESC_EVENT_WS_UNLOCKED", "在解除鎖定工作站時執行此動作。" },
		{ "IDS_DESC_EVENT_SCREEN_SAVER", "在啟動螢幕保護程式時執行此動作。" },
		{ "IDS_DESC_EVENT_USER_LOGOUT", "在使用者登出完成之前執行此動作。" },
		{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "在成功關閉所有其他應用程式後，並在關閉系統之前，執行此動作。" },
		{ "IDS_DESC_EVENT_HANDHELD_SYNC", "在連接手提式裝置或將其置於至架中時執行此動作。" },
		{ "IDS_SCHED_EVENT_SERVICE_STARTUP", "系統啟動" },
		{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "在系統關閉之前執行此動作。" },
		{ "IDS_DESC_EVENT_SERVICE_STARTUP", "在系統啟動時執行此動作。" },
		{ "IDS_SCHED_CUSTOM_EVENT", "自訂事件" },
		{ "IDS_SCHED_CUSTOM_EVENT_ID", "自訂事件 ID" },
		{ "IDS_DESC_CUSTOM_EVENT_ID", "使用者定義的事件 ID" },
		{ "EVENT_ID_LABEL", "事件 ID(&E)： " },    

		{ "RUN_EVENT_COLON_STRING", "執行事件： " }, 
		{ "RUN_DAILY_COLON_STRING", "每日執行： " },
		{ "RUN_WEEKLY_COLON_STRING", "每週執行： " },
		{ "RUN_MONTHLY_COLON_STRING", "每月執行： " },
		{ "RUN_YEARLY_COLON_STRING", "每年執行： " },
		{ "RUN_IMMEDIATELY_COLON_STRING", "立即執行： " },
		{ "RUN_RELATIVE_COLON_STRING", "執行相對： " },
		{ "RUN_TIME_COLON_STRING", "執行時間： " },
		{ "RUN_INTERVAL_COLON_STRING", "執行間隔： " },
		{ "RUN_ALWAYS_COLON_STRING", "永遠執行： " },
		{ "RUN_NONE_COLON_STRING", "不執行： " },
		{ "RUN_NEVER_COLON_STRING", "永不執行： " },

		{ "SUN_STRING", "日" },
		{ "MON_STRING", "一" },
		{ "TUE_STRING", "二" },
		{ "WES_STRING", "三" },
		{ "THU_STRING", "四" },
		{ "FRI_STRING", "五" },
		{ "SAT_STRING", "六" },

		{ "SUN_FULL_STRING", "星期日" },
		{ "MON_FULL_STRING", "星期一" },
		{ "TUE_FULL_STRING", "星期二" },
		{ "WES_FULL_STRING", "星期三" },
		{ "THU_FULL_STRING", "星期四" },
		{ "FRI_FULL_STRING", "星期五" },
		{ "SAT_FULL_STRING", "星期六" },
		{ "START_AT", "開始於 " },
		{ "SPACE", " " },
		{ "DURATION_STRING", " 持續時間 " },
		{ "PEROID", "， " },
		{ "REPEAT_EVERY", " 重複時間 " },
		{ "ZERO", "0" },
		{ "JAN", "一月 " },
		{ "FEB", "二月 " },
		{ "MAR", "三月 " },
		{ "APR", "四月 " },
		{ "MAY", "五月 " },
		{ "JUN", "六月 " },
		{ "JUL", "七月 " },  
		{ "AUG", "八月 " },
		{ "SEP", "九月 " },
		{ "OCT", "十月 " },
		{ "NOV", "十一月 " },
		{ "DEC", "十二月 " },  
		
		{ "DIALOG_FONT" , new Font("對話方塊" ,Font.BOLD ,12) } ,
		{ "ADVANCED_SCHEDULE_DIALOG_TITLE" ,"進階排程" } ,
		{ "POLICY_NOT_ENABLED" ,"未啟用排程" } ,
		{ "DEFAULT_SCHEDULE" ,"預設排程" } ,
		{ "NO_DAYS_SELECTED" ,"未選取日期" } , 
		{ "RUN_ONCE" ,"執行一次" } , 
		{ "GMT_TIME" , "(GMT 時間) "} ,
		{ "INVALID_REPEAT", "請調整重複間隔，確定其不超過開始時間和結束時間之間的持續時間 ({0} 小時 {1} 分)。" }  
	};  
}
