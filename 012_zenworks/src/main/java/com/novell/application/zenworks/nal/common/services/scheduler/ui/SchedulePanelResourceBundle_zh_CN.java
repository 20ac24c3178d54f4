/*
 * Supplies the Chinese (China) text, plus one font, that the scheduling panel looks up by key.
 * ResourceBundle.getBundle picks this class for the zh_CN locale because of its name suffix, then
 * asks getContents for the key and value pairs, and the library keeps its own lookup table built
 * from them. Lookups are exact and case-sensitive on the key strings as written here. A key found
 * in no bundle in the chain makes the library throw MissingResourceException.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because key lookup, key
 * listing and falling back to a parent bundle come from the library class. Any key missing here is
 * searched for in the parent bundles that getBundle links in for more general locales.
 */
public class SchedulePanelResourceBundle_zh_CN extends ListResourceBundle {

    /**
     * Returns the single static array itself, so every call sees the same rows and nothing is
     * built again. The library reads it in array order when it first fills its lookup table. Each
     * row must hold a non-null String key and a non-null value, or that load fails.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are key and localized value pairs, built once when the class is initialized. Most
     * values are Strings, but DIALOG_FONT holds a bold 12 point java.awt.Font, so it has to be
     * read with getObject; getString casts to String and would throw ClassCastException for that
     * key. A few keys, such as IDS_SCHED_EVENT_SERVICE_STARTUP and IDS_DESC_EVENT_SYSTEM_SHUTDOWN,
     * appear twice. The library puts the pairs into a map in array order, so the later row
     * replaces the earlier one. For example, IDS_SCHED_EVENT_SERVICE_STARTUP first maps to the
     * scheduler-service wording, and the second row, placed further down, is the one lookups
     * return. Spaces at the ends of values such as START_AT, DURATION_STRING, PEROID and the month
     * names belong to the text and come back exactly as stored.
     */
    static private final Object[][] contents = {
            { "ADD", "添加(&D)" },
            { "DELETE", "删除(&L)" },
            { "ERROR", "错误" },
            { "WARNING", "警告" },
            { "INFORMATION", "信息" },
            { "CANCEL", "取消" },
            { "CLOSE", "关闭" },
            { "HELP", "帮助" },
            { "OK", "确定" },
            { "APPLY", "应用" },
            { "MODIFY", "修改" },

            { "SCHEDULE_TYPE_EVENT", "事件"},
            { "SCHEDULE_TYPE_DAILY", "每日" },
            { "SCHEDULE_TYPE_WEEKLY", "每周" },
            { "SCHEDULE_TYPE_MONHTLY", "每月" },
            { "SCHEDULE_TYPE_YEARLY", "每年" },
            { "SCHEDULE_TYPE_RUN_IMMEDIATELY", "立即运行" },
            { "SCHEDULE_TYPE_RELATIVE", "相对" },
            { "SCHEDULE_TYPE_TIME", "时间" },
            { "SCHEDULE_TYPE_INTERVAL", "间隔" },
            { "SCHEDULE_TYPE_DEFAULT_PACKAGE", "包日程表" },
            { "SCHEDULE_TYPE_NONE", "无" },
            { "SCHEDULE_TYPE_NEVER", "从不" },
            { "SCHEDULE_TYPE_ALWAYS", "始终" },
            {"CHEDULE_TYPE_SPECIFIED_DAYS", "指定的日期" },
            {"SCHEDULE_TYPE_DAY_RANGE", "日期范围" },
            { "LABEL_SELECT_DAY", "选择在星期几激活日程安排：" },
            { "LABEL_SUN", "星期日" },
            { "LABEL_MON", "星期一" },
            { "LABEL_TUE", "星期二" },
            { "LABEL_WED", "星期三" },
            { "LABEL_THU", "星期四" },
            { "LABEL_FRI", "星期五" },
            { "LABEL_SAT", "星期六" },
            { "LABEL_START_POLICY", "日程安排将在以下的钟点之间激活：" },
            { "LABEL_START_TIME", "开始时间：" },
            { "LABEL_DURATION", "持续时间：" },
            { "LABEL_END_TIME_DURATION", "结束时间：" },
            { "LABEL_RANDOM_DISPATCH", "在时间期限内随意调度" },
            { "LABEL_REPEAT_ACTION", "重复此操作的间隔时间：" },
            { "LABEL_DAYS", "天" },
            { "LABEL_HOURS", "小时" },
            { "LABEL_MINUTES", "分钟" },
            { "LABEL_SECONDS", "秒" },
            { "LABEL_DAY", "日" },
            { "LABEL_SELECT_DAY_OF_YEAR", "选择您希望在一年中的哪一天激活日程安排" },
            { "LABEL_DATE", "日期： " },
            { "LABEL_SELECT_A_DAY", "选择将在月中的哪一天激活日程安排" },
            { "LABEL_DAY_OF_THE_MONTH", "日" },
            { "LABEL_OF_THE_MONTH", "天" },
            { "LABEL_LAST_DAY_OF_THE_MONTH", "本月最后一天" },
            { "LABEL_RUN_WHEN_EVENT", "此日程表将在发生下列事件时激活：" },
            { "LABEL_DESCRIPTON_TITLE", "说明" },
            { "LABEL_RELATIVE_TIME_TO_RUN", "运行操作的相对时间：" },
            { "LABEL_SELECT_A_TIME_TO_RUN", "选择激活此日程安排的时间：" },
            { "LABEL_ALWAYS_DUE", "日程安排总是到期" },
            { "LABEL_NEVER_DUE", "日程安排从未到期" },
            { "LABEL_NO_SCHEDULE", "无日程表" },
            { "LABEL_SET_SCHEDULE_IN", "在以下位置设置日程表：" },


            { "LABEL_DATE_RANGE", "日期范围" },
            { "LABEL_TIME_SELECTED_DATES", "所选日期的时间" },
            { "LABEL_END_TIME", "结束时间" },
            { "LABEL_SPREAD", "从开始时间延展(&S)"},
            { "LABEL_SELECT_DATE", "选择日期" },

            {"ID_StartDate",  "开始日期" },
            {"ID_EndDate",  "结束日期"},
            {"ID_TimeSelectedRange",  "所选范围的时间"},
            {"ID_S_preadStartTime",  "从开始时间延展(以分钟计) (&S)"},
            {"ID__UseSchedInGmtAllClients",  "按格林威治时间显示此日程表供所有客户机使用(&U)"},
            {"ID_ScheduleRunImmediate",  "日程表将立即运行"},

            { "LABEL_POLICY_SCHEDULE_TYPE", "日程表类型： " },

            {"ADVANCED_SETTING_BUTTON_LABEL", "高级设置(&V)..." },

            {"EVENT_USER_LOGIN", "用户登录" },
            {"EVENT_SCREEN_SAVER", "屏幕保护程序处于活动状态" },
            {"EVENT_SYSTEM_SHUTDOWN", "系统关闭" },

            { "START_TIME_TITLE", "开始时间" },
            { "DURATION_TITLE", "持续时间" },
            { "END_TIME_TITLE", "结束时间" },
            { "TIME_COLON", ":" },

            {"IDS_SCHED_EVENT_SERVICE_STARTUP", "日程安排器服务启动"},
            {"IDS_SCHED_EVENT_USER_LOGIN", "用户登录"},
            {"IDS_SCHED_EVENT_DESKTOP_ACTIVE","用户桌面处于活动状态"},
            {"IDS_SCHED_EVENT_WS_LOCKED", "工作站已被锁定"},
            {"IDS_SCHED_EVENT_WS_UNLOCKED", "工作站已解除锁定"},
            {"IDS_SCHED_EVENT_SCREEN_SAVER", "屏幕保护程序已激活"},
            {"IDS_SCHED_EVENT_USER_LOGOUT", "用户注销"},
            {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系统关闭"},

            {"IDS_DESC_EVENT_SERVICE_STARTUP",    "日程安排器启动时，运行此操作。"},
            {"IDS_DESC_EVENT_USER_LOGIN" ,     "在用户成功登录后，但登录底稿未执行前，运行此操作。"},
            {"IDS_DESC_EVENT_DESKTOP_ACTIVE" ,  "在登录底稿执行完后，运行此操作。"},
            {"IDS_DESC_EVENT_WS_LOCKED" ,       "在工作站锁定时，运行此操作。"},
            {"IDS_DESC_EVENT_WS_UNLOCKED",   "在工作站解除锁定时，运行此操作。"},
            {"IDS_DESC_EVENT_SCREEN_SAVER",   "在激活屏幕保护程序时，运行此操作。"},
            {"IDS_DESC_EVENT_USER_LOGOUT",        "在用户注销完成前，运行此操作。"},
            {"IDS_DESC_EVENT_SYSTEM_SHUTDOWN",     "在所有其它应用程序成功关闭后、系统停机前，运行此操作。"},

            { "IDS_SCHED_EVENT_SERVICE_STARTUP", "系统启动" },
            { "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "在系统关闭前运行此操作。" },
            { "IDS_DESC_EVENT_SERVICE_STARTUP", "在系统启动时运行此操作。" },

            { "IDS_SCHED_CUSTOM_EVENT", "自定义事件" },
            { "IDS_SCHED_CUSTOM_EVENT_ID","自定义事件 ID" },
            { "IDS_DESC_CUSTOM_EVENT_ID", "用户定义的事件 ID" },
            { "EVENT_ID_LABEL", "事件 ID： " },

            { "RUN_EVENT_COLON_STRING", "运行事件： " },
            { "RUN_DAILY_COLON_STRING", "每日运行： " },
            { "RUN_WEEKLY_COLON_STRING", "每周运行： " },
            { "RUN_MONTHLY_COLON_STRING", "每月运行： " },
            { "RUN_YEARLY_COLON_STRING", "每年运行： " },
            { "RUN_IMMEDIATELY_COLON_STRING", "立即运行： " },
            { "RUN_RELATIVE_COLON_STRING", "运行相对： " },
            { "RUN_TIME_COLON_STRING", "运行时间： " },
            { "RUN_INTERVAL_COLON_STRING", "运行间隔： " },
            { "RUN_NONE_COLON_STRING", "运行无： " },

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

            { "START_AT", "开始于 "},
            { "SPACE", " " },
            { "DURATION_STRING", " 持续时间 " },
            { "PEROID", ", " },
            { "REPEAT_EVERY" , " 重复间隔时间 " },
            { "ZERO", "0"},
            { "JAN", "1 月 " },
            { "FEB", "2 月 " },
            { "MAR", "3 月 " },
            { "APR", "4 月 " },
            { "MAY", "5 月 " },
            { "JUN", "6 月 " },
            { "JUL", "7 月 " },
            { "AUG", "8 月 " },
            { "SEP", "9 月 " },
            { "OCT", "10 月 " },
            { "NOV", "11 月 " },
            { "DEC", "12 月 " },
            { "DIALOG_FONT", new Font( "对话框", Font.BOLD, 12 ) },
            { "ADVANCED_SCHEDULE_DIALOG_TITLE", "高级日程表" },
            { "POLICY_NOT_ENABLED", "未启用日程表" },
            { "DEFAULT_SCHEDULE", "默认日程表" },
            {"NO_DAYS_SELECTED", "未选择天数"},
            {"RUN_ONCE", "运行一次"},
    };
}
