/*
 * Supplies the Japanese text for schedule descriptions as key/value pairs, which
 * ResourceBundle.getBundle picks for a Japanese locale by the _ja suffix on the class name. The
 * keys match the other locale bundles. A key missing here is looked up in the parent bundle chain,
 * and getString throws MissingResourceException if no bundle has it.
 */
package com.novell.application.zenworks.services.scheduler.schedule;

import java.util.ListResourceBundle;

/**
 *  Class   :   ScheduleResourceBundle_ja
 *  Purpose :   ResourceBundle for Japanese locale
 **/
public class ScheduleResourceBundle_ja extends ListResourceBundle
{
   /**
    * Returns the shared static table, which ListResourceBundle reads to build its key lookup the
    * first time the bundle is queried.
    */
   public Object[][] getContents() { return contents; }
   
   /**
    * Each row is {key, text}. Caret tokens such as ^Begin, ^End and ^Days stay in the text, and
    * their order differs between locales, so whatever fills them must match them by name, not by
    * position.
    */
   private static final Object[][] contents =
   {
      {"STR_ALWAYS_SCHEDULE", "常に実行する: "},
      {"STR_DAILY_SCHEDULE", "毎日実行: ^Begin から ^End まで ^Days 日間"},
      {"STR_DAILY_SCHEDULE_NO_INT", "毎日実行: ^Days 日間"},
      {"STR_DAILY_SCHEDULE_NONE", "毎日実行: 期間の選択なし"},
      {"STR_WEEKLY_SCHEDULE", "毎週実行: ^Begin から ^End まで ^Days 日間"},
      {"STR_WEEKLY_SCHEDULE_NO_INT", "毎週実行: ^Days 日間"},
      {"STR_MONTHLY_SCHEDULE", "毎月実行: ^Begin から ^End まで ^Days 日間"},
      {"STR_MONTHLY_SCHEDULE_NO_INT", "毎月実行: ^Days 日間"}, 
      {"STR_NEVER_SCHEDULE", "実行しない: "},
      {"STR_YEARLY_SCHEDULE", "毎年実行: ^Begin から ^End まで ^Date 日間"},
      {"STR_YEARLY_SCHEDULE_NO_INT", "毎年実行: ^Date 日間"},
      {"STR_NTH_DAY_OF_MONTH", "毎月^Num日"}, 
      {"STR_LAST_DAY_OF_MONTH", "月の最終日"},
      {"STR_RANDOMLY_DISPATCH", " 期間内にランダムに実行する"},
      {"TIME_COLON", ":"},
      {"PEROID", ", "},
      {"REPEAT_EVERY", " 次の間隔で繰り返す "},
      {"ZERO", "0"},
      {"DEFAULT_PACKAGE_SCHEDULE", "デフォルトパッケージスケジュールで実行: "},
      {"RUN_EVENT_COLON_STRING", "イベントの実行: "},
      {"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN", "システムのシャットダウン"},
      {"IDS_SCHED_EVENT_SYSTEM_STARTUP", "システムの起動"},
      {"IDS_SCHED_EVENT_HANDHELD_SYNC", "ハンドヘルドのクレードル/接続"},
      {"IDS_SCHED_CUSTOM_EVENT", "カスタムイベント - "},
      {"RUN_IMMEDIATELY_COLON_STRING", "すぐに実行: "},
      {"DAYS", "日"},
      {"SPACE", " "},
      {"RUN_INTERVAL_COLON_STRING", "間隔を置いて実行: "},
      {"RUN_TIME_COLON_STRING", "時刻で実行: "},
      {"RUN_NONE_COLON_STRING", "実行なし: "},
      {"RUN_RELATIVE_COLON_STRING", "相対的に実行: "}
   };
}
