/*
 * Supplies the Japanese text for the remote management policy page, chosen by
 * ResourceBundle.getBundle for a Japanese locale through the _ja suffix. It uses the same keys as
 * the Spanish and French bundles.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Kept public with an implicit no-argument constructor so the bundle loader can instantiate it.
 */
public class RemoteManagementPolicyResourceBundle_ja extends ListResourceBundle {
	/**
	 * Hands the static table to ListResourceBundle, which loads it into its map on the first
	 * lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The values are non-ASCII string literals, so this source must be compiled with an encoding
	 * that matches how it is saved, or the labels are garbled. "DIALOG_FONT" holds a Font object
	 * under the family name "ダイアログ" and is read with getObject. Suffixes such as "(&S)" are kept
	 * as plain text within the labels.
	 */
	private static final Object[][] contents = { { "ADD", "追加" }, { "DELETE", "削除" },
			{ "ERROR", "エラー" }, { "WARNING", "警告" },
			{ "INFORMATION", "情報" }, { "CANCEL", "キャンセル" },
			{ "CLOSE", "閉じる" }, { "HELP", "ヘルプ" }, { "OK", "OK" },
			{ "REMOTE_MANAGEMENT", "リモート管理" },
			{ "REMOTE_MANAGEMENT_PAGE_TAB", "リモート管理" },
			{ "REMOTE_MANAGEMENT_PAGE_MENU", "リモート管理" },
			{ "REMOTE_MANAGEMENT_PAGE_NAME", "リモート管理" },
			{ "REMOTE_MANAGEMENT_PAGE_DESCRIPTION",
					"リモートコントロールポリシーのリモート管理ページ" },
			{ "RC_SETTING_TITLE", "リモート管理権でこれらの設定を使用:" },
			{ "RC_SETTING_GENERAL_TAB_TITLE", "一般" },
			{ "ENABLE_SESSION_ENCRYPTION", "セッションの暗号化を有効にする(&S)" },
			{ "ENABLE_AIC", "ユーザがリモートセッションを要求することを許可(&Q)" },
			{ "ENABLE_DISPLAY_RC_ICON", "ユーザにリモート管理エージェントアイコンを表示(&D)" },
			{ "MINUTES_STRING", "分" },
			{ "RC_SETTING_CONTROL_TAB_TITLE", "コントロール" },
			{ "PROMPT_USER_FOR_RC_PERMISSION",
					"リモートコントロールの確認メッセージをユーザに対して表示する(&M)" },
			{ "GIVE_USER_AUDIBLE_SIGNAL",
					"リモートコントロールの実行をユーザに音で知らせる(&S)" },
			{ "EVERY_STRING", "毎(&V)" }, { "SECONDS_STRING", "秒" },
			{ "GIVE_USER_VISIBLE_SIGNAL",
					"リモートコントロールの実行をユーザにメッセージで知らせる(&G)" },
			{ "DISPLAY_NAME_OF_INITIATOR", "オペレータ名表示間隔(&N)" },
			{ "LOCK_KB_MOUSE", "ユーザのキーボードとマウスのロックを許可(&L)" },
			{ "HOST_BLANK", "ユーザ画面の消去を許可(&B)" },
			{ "RC_SETTING_VIEW_TAB_TITLE", "表示" },
			{ "PROMPT_USER_FOR_RV_PERMISSION",
					"ユーザに対してリモートビューの許可を求めるプロンプトを表示(&M)" },
			{ "GIVE_USER_AUDIBLE_SIGNAL_RV",
					"ユーザに対してリモートビューの実行時に音で知らせる(&S)" },
			{ "GIVE_USER_VISIBLE_SIGNAL_RV",
					"ユーザに対してリモートビューの実行時に視覚的に知らせる(&G)" },
			{ "INVALID_ENTRY_ERROR",
					"1726: 無効なエントリが見つかりました。表示されているデータは不完全である可能性があります。" },
			{ "DATA_NOT_SAVED", "1727: 一部のデータは正しく保存されていない可能性があります。" },
			{ "IO_EXCEPTION_ERROR", "1728: IO例外エラー" },
			{ "DIALOG_FONT", new java.awt.Font("ダイアログ", Font.BOLD, 12) },
			{ "AUDIBLE_SIGNAL_NAME", "通知音タイマースピナボックス" },
			{ "AUDIBLE_SIGNAL_DESCRIPTION",
					"スピナボックスでは、通知音の時間を秒単位で調整できます。" },
			{ "VISIBLE_SIGNAL_NAME", "ビジュアルサインタイマースピナボックス" },
			{ "VISIBLE_SIGNAL_DESCRIPTION",
					"スピナボックスでは、ビジュアルサインの時間を秒単位で調整できます" },
			{ "TIMEOUT_NAME", "タイムアウトスピナボックス" },
			{ "TIMEOUT_DESCRIPTION",
					"スピナボックスでは、タイムアウトの時間を分単位で調整できます" },
			{ "RemoteControl", "リモートコントロール" },
			{ "RemoteView", "リモートビュー" }, { "ErrorTitle", "リモート管理" }, };
}
