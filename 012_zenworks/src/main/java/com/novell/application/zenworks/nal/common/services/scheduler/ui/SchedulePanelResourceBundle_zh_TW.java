/*
 * Supplies the Traditional Chinese (Taiwan) texts for the schedule panel, plus one dialog font, as
 * a Java resource bundle. ResourceBundle.getBundle picks this class for the zh_TW locale by its
 * name suffix. On the first lookup, ListResourceBundle calls getContents and copies the key/value
 * rows into its own map. Callers fetch texts with getString and the font with getObject. Keys are
 * matched exactly and case-sensitively, so they must be requested as spelled in the table.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A key that is not in the table makes handleGetObject return null, so ResourceBundle moves on to
 * the parent bundle set by getBundle. If no bundle in that chain holds the key, it throws
 * MissingResourceException.
 */
public class SchedulePanelResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Must stay public and take no arguments, because getBundle creates the bundle by reflection
     * through this constructor.
     */
    public SchedulePanelResourceBundle_zh_TW()
    {
        // Only the superclass constructor runs, and every value the bundle serves comes from the
        // static table below.
        super();
    }

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it once,
     * lazily, to build its lookup map, so editing the array after the first lookup does not change
     * what the bundle returns.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a two-element array of a String key and its value. A null key or value makes
     * building the map throw NullPointerException. Rows are put into the map in order, so a key
     * that occurs twice resolves to its later row. For example, IDS_SCHED_EVENT_SERVICE_STARTUP
     * yields 系統啟動, and IDS_DESC_EVENT_SYSTEM_SHUTDOWN yields its second, shorter text. The
     * DIALOG_FONT value is a java.awt.Font, so getString on that key throws ClassCastException;
     * fetch it with getObject and cast it. Values such as the month names and the COLON_STRING
     * labels are returned with their spaces verbatim.
     */
    private static final Object[][] contents = 
    {

        {"ADD", "新增(&D)"},
        {"DELETE","刪除(&L)"}, 
        {"ERROR","錯誤"},
        {"WARNING","警告"},
        {"INFORMATION","資訊"},
	{"CANCEL","取消"},
	{"CLOSE","關閉"},
        {"HELP","說明"},
        {"OK","確定"},
        {"APPLY","套用"},
	{"MODIFY","修改"},
        {"SCHEDULE_TYPE_EVENT","事件"}, 
        {"SCHEDULE_TYPE_DAILY", "每日"}, 
        {"SCHEDULE_TYPE_WEEKLY","每週"}, 
        {"SCHEDULE_TYPE_MONHTLY","每月"}, 
        {"SCHEDULE_TYPE_YEARLY","每年"}, 
        {"SCHEDULE_TYPE_RUN_IMMEDIATELY", "立即執行"}, 
        {"SCHEDULE_TYPE_RELATIVE", "相對"}, 
        {"SCHEDULE_TYPE_TIME","時間"}, 
        {"SCHEDULE_TYPE_INTERVAL","間隔"}, 
        {"SCHEDULE_TYPE_DEFAULT_PACKAGE", "套件排程"}, 
        {"SCHEDULE_TYPE_NONE", "無"}, 
        {"SCHEDULE_TYPE_NEVER","永不"},
        {"SCHEDULE_TYPE_ALWAYS", "永遠"}, 
        {"CHEDULE_TYPE_SPECIFIED_DAYS",  "指定的日期"},
        {"SCHEDULE_TYPE_DAY_RANGE","日期範圍"},
        {"LABEL_SELECT_DAY","選取啟動排程的日期："},
        {"LABEL_SUN", "星期日"},
        {"LABEL_MON", "星期一"},
        {"LABEL_TUE", "星期二"},
        {"LABEL_WED", "星期三"},
        {"LABEL_THU", "星期四"},
        {"LABEL_FRI", "星期五"},
        {"LABEL_SAT", "星期六"},
        {"LABEL_START_POLICY", "排程將在以下時間之間啟動："},
        {"LABEL_START_TIME", "開始時間："},
        {"LABEL_DURATION", "持續時間："},
        {"LABEL_END_TIME_DURATION", "結束時間："},
        {"LABEL_RANDOM_DISPATCH", "在時期內隨機發送"},
        {"LABEL_REPEAT_ACTION","重覆動作的間隔："}, 
        {"LABEL_DAYS","天"}, 
        {"LABEL_HOURS","小時"}, 
        {"LABEL_MINUTES","分鐘"}, 
        {"LABEL_SECONDS","秒"}, 
        {"LABEL_DAY","日"}, 
        {"LABEL_SELECT_DAY_OF_YEAR","選取要在一年中的哪天啟動排程"},
        {"LABEL_DATE","日期： "},
        {"LABEL_SELECT_A_DAY","選取要在一月中的哪天啟動排程"},
        {"LABEL_DAY_OF_THE_MONTH","該月的"}, 
        {"LABEL_OF_THE_MONTH","日"}, 
        {"LABEL_LAST_DAY_OF_THE_MONTH","該月的最後一天"}, 
        {"LABEL_RUN_WHEN_EVENT","發生以下事件時將啟動此排程："}, 
        {"LABEL_DESCRIPTON_TITLE","描述"}, 
        {"LABEL_RELATIVE_TIME_TO_RUN","執行動作的相對時間："}, 
        {"LABEL_SELECT_A_TIME_TO_RUN","選取要啟動此排程的時間："}, 
        {"LABEL_ALWAYS_DUE","排程永遠在此時到期"}, 
        {"LABEL_NEVER_DUE","排程永不在此時到期"}, 
        {"LABEL_NO_SCHEDULE","無排程"}, 
        {"LABEL_SET_SCHEDULE_IN","依據以下項目設定排程："}, 
        {"LABEL_DATE_RANGE","日期範圍"}, 
        {"LABEL_TIME_SELECTED_DATES","所選日期的時間"}, 
 
        {"LABEL_END_TIME","結束時間"}, 
        {"LABEL_SPREAD","從開始時間延展(&S)"}, 
        {"LABEL_SELECT_DATE","選擇日期"}, 
        {"ID_StartDate","開始日期"}, 
        {"ID_EndDate","結束日期"}, 
        {"ID_TimeSelectedRange","所選範圍的時間"}, 
        {"ID_S_preadStartTime","從開始時間延伸 (分)(&P)"}, 
        {"ID__UseSchedInGmtAllClients","所有用戶端都使用此排程 (GMT)(&U)"}, 
        {"ID_ScheduleRunImmediate","排程將立即執行"}, 
        {"LABEL_POLICY_SCHEDULE_TYPE","排程類型： "}, 
        {"ADVANCED_SETTING_BUTTON_LABEL", "進階設定(&V)..."}, 
        {"EVENT_USER_LOGIN", "使用者登入"}, 
        {"EVENT_SCREEN_SAVER", "螢幕保護程式使用中"}, 
        {"EVENT_SYSTEM_SHUTDOWN", "系統關閉"}, 
        {"START_TIME_TITLE", "開始時間"}, 
        {"DURATION_TITLE", "持續時間"}, 
        {"END_TIME_TITLE", "結束時間"}, 
        {"TIME_COLON", ":"}, 
        {"IDS_SCHED_EVENT_SERVICE_STARTUP", "規劃程式服務啟動"},
        {"IDS_SCHED_EVENT_USER_LOGIN", "使用者登入"},
        {"IDS_SCHED_EVENT_DESKTOP_ACTIVE", "使用者桌面正在使用中"},
        {"IDS_SCHED_EVENT_WS_LOCKED", "工作站已鎖定"},
        {"IDS_SCHED_EVENT_WS_UNLOCKED", "工作站已解除鎖定"},
        {"IDS_SCHED_EVENT_SCREEN_SAVER", "螢幕保護程式已啟動"},
        {"IDS_SCHED_EVENT_USER_LOGOUT", "使用者登出"},
        {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系統關閉"},
        {"IDS_DESC_EVENT_SERVICE_STARTUP", "在啟動規劃程式時執行此動作。"},
        {"IDS_DESC_EVENT_USER_LOGIN", "在使用者已成功登入但尚未執行登入程序檔時，執行此動作。"},
        {"IDS_DESC_EVENT_DESKTOP_ACTIVE", "在登入程序檔完成後執行此動作。"},
        {"IDS_DESC_EVENT_WS_LOCKED", "在鎖定工作站時執行此動作。"},
        {"IDS_DESC_EVENT_WS_UNLOCKED", "在解除鎖定工作站時執行此動作。"},
        {"IDS_DESC_EVENT_SCREEN_SAVER", "在啟動螢幕保護程式時執行此動作。"},
        {"IDS_DESC_EVENT_USER_LOGOUT", "在使用者登出完成之前執行此動作。"},
        {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "在已成功關閉所有其他應用程式但尚未關閉系統之前，執行此動作。"},
        {"IDS_SCHED_EVENT_SERVICE_STARTUP", "系統啟動"},
        {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "在系統關閉之前執行此動作。"},
        {"IDS_DESC_EVENT_SERVICE_STARTUP", "在系統啟動時執行此動作。"},
        {"IDS_SCHED_CUSTOM_EVENT", "自訂事件"},
        {"IDS_SCHED_CUSTOM_EVENT_ID", "自訂事件 ID"},
        {"IDS_DESC_CUSTOM_EVENT_ID", "使用者定義的事件 ID"},
        {"EVENT_ID_LABEL","事件 ID： "}, 
        {"RUN_EVENT_COLON_STRING","執行事件： "}, 
        {"RUN_DAILY_COLON_STRING","每日執行： "}, 
        {"RUN_WEEKLY_COLON_STRING","每週執行： "}, 
        {"RUN_MONTHLY_COLON_STRING","每月執行： "}, 
        {"RUN_YEARLY_COLON_STRING","每年執行： "}, 
        {"RUN_IMMEDIATELY_COLON_STRING","立即執行： "}, 
        {"RUN_RELATIVE_COLON_STRING","執行相對： "},
        {"RUN_TIME_COLON_STRING","執行時間： "},
        {"RUN_INTERVAL_COLON_STRING","執行間隔： "},
        {"RUN_NONE_COLON_STRING","不執行： "},
        {"SUN_STRING","日"},
        {"MON_STRING","一"},
        {"TUE_STRING","二"},
        {"WES_STRING","三"},
        {"THU_STRING","四"}, 
        {"FRI_STRING","五"}, 
        {"SAT_STRING","六"}, 
        {"SUN_FULL_STRING","星期日"}, 
        {"MON_FULL_STRING","星期一"}, 
        {"TUE_FULL_STRING","星期二"}, 
        {"WES_FULL_STRING","星期三"}, 
        {"THU_FULL_STRING","星期四"}, 
        {"FRI_FULL_STRING","星期五"}, 
        {"SAT_FULL_STRING","星期六"}, 
        {"START_AT","開始於 "}, 
        {"SPACE"," "}, 
        {"DURATION_STRING"," 持續時間 "}, 
        {"PEROID",", "},
        {"REPEAT_EVERY"," 重複間隔 "}, 
        {"ZERO","0"}, 
        {"JAN","一月 "}, 
        {"FEB","二月 "},
        {"MAR","三月 "},
        {"APR","四月 "},
        {"MAY","五月 "},
        {"JUN","六月 "},
        {"JUL","七月 "},
        {"AUG","八月 "},
        {"SEP","九月 "},
        {"OCT","十月 "},
        {"NOV","十一月 "},
        {"DEC","十二月 "},
        {"DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12)},
        {"ADVANCED_SCHEDULE_DIALOG_TITLE","進階排程"},
        {"POLICY_NOT_ENABLED","未啟用排程"},
        {"DEFAULT_SCHEDULE","預設排程"},
        {"NO_DAYS_SELECTED","未選取日期"}, 
        {"RUN_ONCE","執行一次"}


    };



}
