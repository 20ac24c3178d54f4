/*
 * Supplies the Traditional Chinese text for schedule descriptions as key/value pairs, which
 * ResourceBundle.getBundle selects for the zh_TW locale by the class-name suffix. The keys are the
 * same as in the other locale bundles. A missing key falls back along the parent chain, and
 * getString throws MissingResourceException if no bundle has it.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 *  Class   :   ScheduleResourceBundle_zh_TW
 *  Purpose :   ResourceBundle for Chinese Traditional locale
 **/
public class ScheduleResourceBundle_zh_TW extends ListResourceBundle
{
   /**
    * Returns the static table, which ListResourceBundle indexes on first lookup.
    */
   public Object[][] getContents() { return contents; }
   
   /**
    * TIME_COLON and PEROID use full-width punctuation here, where the other bundles use ASCII, so
    * times and lists built from them differ in width. The interval forms put the ^Begin and ^End
    * range in parentheses after ^Days.
    */
   private static final Object[][] contents =
   {
      {"STR_ALWAYS_SCHEDULE", "永遠執行： "},
      {"STR_DAILY_SCHEDULE", "每日執行：^Days (從 ^Begin 開始至 ^End 結束)"},
      {"STR_DAILY_SCHEDULE_NO_INT", "每日執行：^Days"},
      {"STR_DAILY_SCHEDULE_NONE", "每日執行：不選取日期"},
      {"STR_WEEKLY_SCHEDULE", "每週執行：^Days (從 ^Begin 開始至 ^End 結束)"},
      {"STR_WEEKLY_SCHEDULE_NO_INT", "每週執行：^Days"},
      {"STR_MONTHLY_SCHEDULE", "每月執行：^Days (從 ^Begin 開始至 ^End 結束)"},
      {"STR_MONTHLY_SCHEDULE_NO_INT", "每月執行：^Days"}, 
      {"STR_NEVER_SCHEDULE", "永不執行： "},
      {"STR_YEARLY_SCHEDULE", "每年執行：^Date (從 ^Begin 開始至 ^End 結束)"},
      {"STR_YEARLY_SCHEDULE_NO_INT", "每年執行：^Date"},
      {"STR_NTH_DAY_OF_MONTH", "每月天數 ^Num"}, 
      {"STR_LAST_DAY_OF_MONTH", "月的最後一天"},
      {"STR_RANDOMLY_DISPATCH", " (在時期內隨機發送)"},
      {"TIME_COLON", "："},
      {"PEROID", "， "},
      {"REPEAT_EVERY", " 重複時間 "},
      {"ZERO", "0"},
      {"DEFAULT_PACKAGE_SCHEDULE", "執行預設套件排程： "},
      {"RUN_EVENT_COLON_STRING", "執行事件： "},
      {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系統關閉"},
      {"IDS_SCHED_EVENT_SYSTEM_STARTUP", "系統啟動"},
      {"IDS_SCHED_EVENT_HANDHELD_SYNC", "手提式裝置支架/連接"},
      {"IDS_SCHED_CUSTOM_EVENT", "自訂事件 ─ "},
      {"RUN_IMMEDIATELY_COLON_STRING", "立即執行： "},
      {"DAYS", "天"},
      {"SPACE", " "},
      {"RUN_INTERVAL_COLON_STRING", "執行間隔： "},
      {"RUN_TIME_COLON_STRING", "執行時間： "},
      {"RUN_NONE_COLON_STRING", "不執行： "},
      {"RUN_RELATIVE_COLON_STRING", "執行相對： "}
   };
}
