/*
 * Supplies the Simplified Chinese text for schedule descriptions as key/value pairs, which
 * ResourceBundle.getBundle selects for the zh_CN locale by the class-name suffix. The keys are the
 * same as in the other locale bundles. Lookup falls back to a zh bundle and then the base bundle
 * when a key is absent.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 *  Class   :   ScheduleResourceBundle_zh_CN
 *  Purpose :   ResourceBundle for Chinese Simplified locale
 **/
public class ScheduleResourceBundle_zh_CN extends ListResourceBundle
{
   /**
    * Returns the static table, which ListResourceBundle turns into its lookup on first use.
    */
   public Object[][] getContents() { return contents; }
   
   private static final Object[][] contents =
   {
      {"STR_ALWAYS_SCHEDULE", "始终运行： "},
      {"STR_DAILY_SCHEDULE", "每天运行：从^Begin到^End的^Days"},
      {"STR_DAILY_SCHEDULE_NO_INT", "每天运行：^Days"},
      {"STR_DAILY_SCHEDULE_NONE", "每天运行：未选择天数"},
      {"STR_WEEKLY_SCHEDULE", "每周运行：从^Begin到^End的^Days"},
      {"STR_WEEKLY_SCHEDULE_NO_INT", "每周运行：^Days"},
      {"STR_MONTHLY_SCHEDULE", "每月运行：从^Begin到^End的^Days"},
      {"STR_MONTHLY_SCHEDULE_NO_INT", "每月运行：^Days"}, 
      {"STR_NEVER_SCHEDULE", "从不运行： "},
      {"STR_YEARLY_SCHEDULE", "每年运行：从^Begin到^End的^Date"},
      {"STR_YEARLY_SCHEDULE_NO_INT", "每年运行：^Date"},
      {"STR_NTH_DAY_OF_MONTH", "月中的天数^Num"}, 
      {"STR_LAST_DAY_OF_MONTH", "本月最后一天"},
      {"STR_RANDOMLY_DISPATCH", " \uff08\u5728\u65f6\u95f4\u671f\u9650\u5185\u968f\u673a\u8c03\u5ea6\uff09"},
      {"TIME_COLON", ":"},
      {"PEROID", ", "},
      {"REPEAT_EVERY", " 重复间隔时间 "},
      {"ZERO", "0"},
      {"DEFAULT_PACKAGE_SCHEDULE", "运行默认软件包安排： "},
      {"RUN_EVENT_COLON_STRING", "运行事件： "},
      {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "系统关闭"},
      {"IDS_SCHED_EVENT_SYSTEM_STARTUP", "系统启动"},
      {"IDS_SCHED_EVENT_HANDHELD_SYNC", "手持支架/连接"},
      {"IDS_SCHED_CUSTOM_EVENT", "\u81ea\u5b9a\u4e49\u4e8b\u4ef6 \uff0d "},
      {"RUN_IMMEDIATELY_COLON_STRING", "立即运行： "},
      {"DAYS", "天数"},
      {"SPACE", " "},
      {"RUN_INTERVAL_COLON_STRING", "运行间隔： "},
      {"RUN_TIME_COLON_STRING", "运行时间： "},
      {"RUN_NONE_COLON_STRING", "不运行： "},
      {"RUN_RELATIVE_COLON_STRING", "运行相对时间： "}
   };
}
