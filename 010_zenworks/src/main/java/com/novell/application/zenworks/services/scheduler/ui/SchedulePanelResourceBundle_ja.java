/*
 * Supplies Japanese text, plus one dialog font, for the scheduler's setup panels through the
 * standard Java resource-bundle lookup. Callers fetch entries by key. ListResourceBundle turns the
 * key/value pairs in contents into a lookup table the first time any key is requested, so
 * getContents is the only method the base class needs. Most values are strings for buttons,
 * schedule types, weekday and month names, event names and their descriptions, and summary
 * fragments. DIALOG_FONT is the one value that is not a string.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * Japanese locale when the base name SchedulePanelResourceBundle is requested. Keys absent here
 * are looked up in whatever parent bundle getBundle links in, if there is one.
 */
public class SchedulePanelResourceBundle_ja extends ListResourceBundle

{

	/**
	 * Returns the shared static table itself rather than a copy, so every call hands back the same
	 * array; ListResourceBundle reads it once when it builds its lookup map. Because DIALOG_FONT
	 * maps to a java.awt.Font, callers must read that key with getObject; getString on it throws
	 * ClassCastException.
	 */
	public Object[][] getContents()

	{

		return contents;

	}

	/**
	 * Each row is a {key, value} pair. Three keys appear twice: IDS_SCHED_EVENT_SERVICE_STARTUP,
	 * IDS_DESC_EVENT_SYSTEM_SHUTDOWN and IDS_DESC_EVENT_SERVICE_STARTUP. ListResourceBundle stores
	 * the pairs in its map in array order, so the later row wins. For example,
	 * IDS_SCHED_EVENT_SERVICE_STARTUP resolves to "システムの起動", not "スケジューラサービスの起動". INVALID_REPEAT
	 * carries positional placeholders {0} and {1}, which the caller must substitute with the hours
	 * and minutes. Leading and trailing spaces in values such as START_AT, DURATION_STRING,
	 * REPEAT_EVERY and the month names are part of the stored text.
	 */
	private final static Object contents[][] =

	{

	        { "ADD", "追加"},

	        { "DELETE", "削除"},

	        { "ERROR", "エラー"},

	        { "WARNING", "警告"},

	        { "INFORMATION", "情報"},

			{ "CANCEL", "キャンセル"},

			{ "CLOSE", "閉じる"},

			{ "HELP", "ヘルプ"},

			{ "OK", "OK"},

			{ "APPLY", "適用"},

			{ "MODIFY", "変更"},

			{ "SCHEDULE_TYPE_EVENT", "イベント"},

			{ "SCHEDULE_TYPE_DAILY", "毎日"},

			{ "SCHEDULE_TYPE_WEEKLY", "週"},

			{ "SCHEDULE_TYPE_MONHTLY", "月"},

			{ "SCHEDULE_TYPE_YEARLY", "年"},

			{ "SCHEDULE_TYPE_RUN_IMMEDIATELY", "すぐに実行"},

			{ "SCHEDULE_TYPE_RELATIVE", "相対"},

			{ "SCHEDULE_TYPE_TIME", "時間"},

			{ "SCHEDULE_TYPE_INTERVAL", "間隔"},

			{ "SCHEDULE_TYPE_DEFAULT_PACKAGE", "パッケージスケジュール"},

			{ "SCHEDULE_TYPE_NONE", "なし"},

			{ "SCHEDULE_TYPE_NEVER", "配布しない"},

			{ "SCHEDULE_TYPE_ALWAYS", "常時"},

			{ "CHEDULE_TYPE_SPECIFIED_DAYS", "指定された日"},

			{ "SCHEDULE_TYPE_DAY_RANGE", "日付の範囲"},

			{ "LABEL_SELECT_DAY", "スケジュールをアクティブにする曜日を選択してください:"},

			{ "LABEL_SUN", "日"},

			{ "LABEL_MON", "月"},

			{ "LABEL_TUE", "火"},

			{ "LABEL_WED", "水"},

			{ "LABEL_THU", "木"},

			{ "LABEL_FRI", "金"},

			{ "LABEL_SAT", "土"},

			{ "LABEL_START_POLICY", "スケジュールをアクティブにする時間帯:"},

			{ "LABEL_START_TIME", "開始時刻(&S):"},

			{ "LABEL_DURATION", "期間(&T):"},

			{ "LABEL_END_TIME_DURATION", "終了時刻(&E):"},

			{ "LABEL_RANDOM_DISPATCH", "期間内にランダムに実行する(&R)"},

			{ "LABEL_REPEAT_ACTION", "以下の間隔でアクションを繰り返す:"},

			{ "LABEL_REPEAT_ACTION_ALT", "以下の間隔でアクションを繰り返す(&Y):"},

			{ "LABEL_DAYS", "日(&D)"},

			{ "LABEL_HOURS", "時間(&U)"},

			{ "LABEL_MINUTES", "分(&M)"},

			{ "LABEL_SECONDS", "秒(&C)"},

			{ "LABEL_DAY", "日"},

			{ "LABEL_SELECT_DAY_OF_YEAR", "スケジュールをアクティブにする年間の曜日を選択してください"},

			{ "LABEL_DATE", "日付(&D): "},

			{ "LABEL_SELECT_A_DAY", "スケジュールをアクティブにする月間の曜日を選択してください"},

			{ "LABEL_DAY_OF_THE_MONTH", "日(&D)"},

			{ "LABEL_OF_THE_MONTH", "日に実行する(&M)"},

			{ "LABEL_LAST_DAY_OF_THE_MONTH", "月の最終日(&L)"},

			{ "LABEL_RUN_WHEN_EVENT", "このスケジュールは、次のイベントに応じてアクティブになります(&S):"},

			{ "LABEL_DESCRIPTON_TITLE", "説明"},

			{ "LABEL_RELATIVE_TIME_TO_RUN", "アクションを実行する相対時刻"},

			{ "LABEL_SELECT_A_TIME_TO_RUN", "このスケジュールをアクティブにする時間を選択してください:"},

			{ "LABEL_ALWAYS_DUE", "スケジュールは次の日付で終了:"},

			{ "LABEL_NEVER_DUE", "スケジュールは次の日付で終了しない:"},

			{ "LABEL_NO_SCHEDULE", "スケジュールなし"},

			{ "LABEL_SET_SCHEDULE_IN", "スケジュール設定:"},

			{ "LABEL_DATE_RANGE", "日付の範囲"},

			{ "LABEL_TIME_SELECTED_DATES", "選択された日の時間"},

			{ "LABEL_END_TIME", "終了時刻"},

			{ "LABEL_SPREAD", "ユーザアクセスの分散期間"},

			{ "LABEL_SELECT_DATE", "日付の選択"},

			{ "LABEL_POLICY_SCHEDULE_TYPE", "スケジュールタイプ(&T): "},

			{ "ADVANCED_SETTING_BUTTON_LABEL", "詳細設定(&V)..."},

			{ "EVENT_USER_LOGIN", "ユーザのログイン"},

			{ "EVENT_SCREEN_SAVER", "スクリーンセーバの起動"},

			{ "EVENT_SYSTEM_SHUTDOWN", "システムのシャットダウン"},

			{ "START_TIME_TITLE", "開始時刻"},

			{ "DURATION_TITLE", "期間"},

			{ "END_TIME_TITLE", "終了時刻"},

			{ "TIME_COLON", ":"},

			{"IDS_SCHED_EVENT_SERVICE_STARTUP" , "スケジューラサービスの起動"},

			{"IDS_SCHED_EVENT_USER_LOGIN" , "ユーザのログイン"},

			{"IDS_SCHED_EVENT_DESKTOP_ACTIVE" , "ユーザデスクトップの起動"},

			{"IDS_SCHED_EVENT_WS_LOCKED" , "ワークステーションのロック"},

			{"IDS_SCHED_EVENT_WS_UNLOCKED" , "ワークステーションのロック解除"},

			{"IDS_SCHED_EVENT_SCREEN_SAVER" , "スクリーンセーバの起動"},

			{"IDS_SCHED_EVENT_USER_LOGOUT" , "ユーザのログアウト"},

			{"IDS_SCHED_EVENT_SYSTEM_SHUTDOWN" , "システムのシャットダウン"},

			{ "IDS_SCHED_EVENT_HANDHELD_SYNC", "ハンドヘルドのクレードル/接続"},

			{ "IDS_DESC_EVENT_SERVICE_STARTUP", "スケジューラの起動時にアクションを実行します。"},

			{ "IDS_DESC_EVENT_USER_LOGIN", "ユーザがログインした後、ログインスクリプトが実行される前に、アクションを実行します。"},

			{ "IDS_DESC_EVENT_DESKTOP_ACTIVE", "ログインスクリプトの完了後にアクションを実行します。"},

			{ "IDS_DESC_EVENT_WS_LOCKED", "ワークステーションのロック時にアクションを実行します。"},

			{ "IDS_DESC_EVENT_WS_UNLOCKED", "ワークステーションのロック解除時にアクションを実行します。"},

			{ "IDS_DESC_EVENT_SCREEN_SAVER", "スクリーンセーバの起動時にアクションを実行します。"},

			{ "IDS_DESC_EVENT_USER_LOGOUT", "ユーザのログアウトが完了する前にアクションを実行します。"},

			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "他のすべてのアプリケーションが終了し、システムがシャットダウンする前に、アクションを実行します。"},

			{ "IDS_DESC_EVENT_HANDHELD_SYNC", "ハンドヘルドが接続したとき、またはハンドヘルドをクレードルにセットしたときにアクションを実行します。"},

			{"IDS_SCHED_EVENT_SERVICE_STARTUP" , "システムの起動"},

			{ "IDS_DESC_EVENT_SYSTEM_SHUTDOWN", "システムがシャットダウンする前にアクションを実行します。"},

			{ "IDS_DESC_EVENT_SERVICE_STARTUP", "システムの起動時にアクションを実行します。"},

			{ "IDS_SCHED_CUSTOM_EVENT","カスタムイベント"},

			{ "IDS_SCHED_CUSTOM_EVENT_ID","カスタムイベントID"},

			{ "IDS_DESC_CUSTOM_EVENT_ID","ユーザ定義イベントID"},

			{ "EVENT_ID_LABEL", "イベントID(&E): "},

			{ "RUN_EVENT_COLON_STRING", "イベントの実行: "},

			{ "RUN_DAILY_COLON_STRING", "毎日実行: "},

			{ "RUN_WEEKLY_COLON_STRING", "毎週実行: "},

			{ "RUN_MONTHLY_COLON_STRING", "毎月実行: "},

			{ "RUN_YEARLY_COLON_STRING", "毎年実行: "},

			{ "RUN_IMMEDIATELY_COLON_STRING", "すぐに実行:"},

			{ "RUN_RELATIVE_COLON_STRING", "相対的に実行: "},

			{ "RUN_TIME_COLON_STRING", "時刻で実行: "},

			{ "RUN_INTERVAL_COLON_STRING", "間隔を置いて実行: "},

			{ "RUN_ALWAYS_COLON_STRING", "常に実行する: "},

			{ "RUN_NONE_COLON_STRING", "実行なし: "},

			{ "RUN_NEVER_COLON_STRING", "実行しない: "},

	        { "SUN_STRING", "日"},

	        { "MON_STRING", "月"},

	        { "TUE_STRING", "火"},

	        { "WES_STRING", "水"},

	        { "THU_STRING", "木"},

	        { "FRI_STRING", "金"},

	        { "SAT_STRING", "土"},

	        { "SUN_FULL_STRING", "日曜日"},

	        { "MON_FULL_STRING", "月曜日"},

	        { "TUE_FULL_STRING", "火曜日"},

	        { "WES_FULL_STRING", "水曜日"},

	        { "THU_FULL_STRING", "木曜日"},

	        { "FRI_FULL_STRING", "金曜日"},

	        { "SAT_FULL_STRING", "土曜日"},

			{ "START_AT", "開始時刻: "},

			{ "SPACE", " "},

			{ "DURATION_STRING", " 期間 "},

			{ "PEROID", ", "},

			{ "REPEAT_EVERY", " 次の間隔で繰り返す "},

			{ "ZERO", "0"},

			{ "JAN", "1月 "},

			{ "FEB", "2月 "},

			{ "MAR", "3月 "},

			{ "APR", "4月 "},

			{ "MAY", "5月 "},

			{ "JUN", "6月 "},

			{ "JUL", "7月 "},

			{ "AUG", "8月 "},

			{ "SEP", "9月 "},

			{ "OCT", "10月 "},

			{ "NOV", "11月 "},

			{ "DEC", "12月 "},

			{ "DIALOG_FONT", new Font("ダイアログ",Font.BOLD, 12)},

			{ "ADVANCED_SCHEDULE_DIALOG_TITLE", "詳細スケジュール"},

			{ "POLICY_NOT_ENABLED", "スケジュールは有効になっていません"},

			{ "DEFAULT_SCHEDULE", "デフォルトスケジュール"},

			{ "NO_DAYS_SELECTED", "日にちが選択されていません。"},

			{ "RUN_ONCE", "一度だけ実行"},

			{ "GMT_TIME", "(GMT) "},

			{ "INVALID_REPEAT", "繰り返す間隔が、開始時刻から終了時刻までの時間({0} 時間 {1} 分)を超えないように調整してください。"}

	};

}
