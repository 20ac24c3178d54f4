/*
 * Holds the Japanese counterpart of the scheduled policy texts, chosen by getBundle through the
 * _ja suffix for Japanese locales. It offers the same key set as the other locale tables, so the
 * pages can swap language without code changes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Lookups behave as in the other locale bundles: the table is read once and cached, and missing
 * keys fall through to the parent bundle.
 */
public class ScheduledPolicyResourceBundle_ja extends ListResourceBundle {
	public Object[][] getContents() {
		// Returns the one static table; callers must not modify it.
		return contents;
	}

	/**
	 * DELETE and REMOVE both map to the same Japanese word here, so two buttons built from these
	 * keys would carry identical labels. The font family name passed to DIALOG_FONT is written in
	 * Japanese script. When no installed family matches that name, the Font falls back to Java's
	 * default, keeping bold style and 12 point size.
	 */
	private static final Object[][] contents = { { "ADD", "追加" }, { "DELETE", "削除" }, { "ERROR", "エラー" },
			{ "WARNING", "警告" }, { "INFORMATION", "情報" }, { "REMOVE", "削除" }, { "REMOVEALL", "すべて削除" },
			{ "CANCEL", "キャンセル" }, { "CLOSE", "閉じる" }, { "HELP", "ヘルプ" }, { "OK", "OK" },
			{ "CONFIRM_DELETE", "このリストからすべてのアイテムを削除しますか?" }, { "POLICY_SCHEDULE", "ポリシースケジュール" },
			{ "POLICY_SCHEDULE_PAGE_TAB", "ポリシースケジュール" }, { "POLICY_SCHEDULE_PAGE_MENU", "ポリシースケジュール" },
			{ "POLICY_SCHEDULE_PAGE_NAME", "ポリシースケジュール" },
			{ "POLICY_SCHEDULE_PAGE_DESCRIPTION", "ユーザおよびワークステーションポリシーのポリシースケジュール" },
			{ "POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "サーバポリシーのポリシースケジュール" },
			{ "POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION", "ハンドヘルドポリシーのポリシースケジュール" },
			{ "LABEL_USE_DEFAULT_PACKAGE", "デフォルトパッケージスケジュールの使用:" },
			{ "LABEL_USE_POLICY_PACKAGE", "このポリシースケジュールの使用:" },
			{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "ページ上の一部のデータは有効ではない可能性があります。" },
			{ "INVALID_ENTRY_ERROR",
					"無効なエントリが見つかりました。表示されているデータは不完全である可能性があります。" },
			{ "INVALID_ENTRY_ERROR_TITLE", "無効なエントリ" },
			{ "CAN_ONLY_ADD_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。リストに自分のユーザオブジェクトを追加しますか?" },
			{ "SELF_EXISTS", "自分自身のユーザオブジェクトを追加する権利しかありません。自分のユーザオブジェクトはすでにリストに含まれています。" },
			{ "ADD_FAILED",
					"予期しないエラーが発生しました。\n一部のアイテムは追加されなかった可能性があります。" },
			{ "SOME_NOT_ADDED", "一部のアイテムはリストに追加されなかった可能性があります。" },
			{ "DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。" },
			{ "CAN_ONLY_DELETE_SELF", "自分自身のユーザオブジェクトを削除する権利しかありません。" },
			{ "PROFILE_NOT_ADDED", "プロファイルは追加されませんでした。" },
			{ "INVALID_PROFILE", "入力されたプロファイルオブジェクトは有効ではありません。\n有効なプロファイルオブジェクトを入力してください。" },
			{ "INVALID_DATE_OR_TIME", "入力された日時は有効ではありません。" },
			{ "OPERATION_VETOED",
					"別のスナップインにより、この操作が拒否されました。\nリレーションシップの一部が正しくセットアップされていない可能性があります。" },
			{ "RELATIONS_NOT_CORRECT",
					"追加または削除されたオブジェクトとこのオブジェクトとのリレーションシップの一部が\n正しくセットアップされていない可能性があります。手動でセットアップしてください。" },
			{ "NO_RIGHTS", "このオブジェクトにアクセスする権利がありません" }, { "NO_RIGHTS_TITLE", "権利なし" },
			{ "MENU_NAME", "スケジューラ" }, { "TAB_NAME", "スケジューラ" }, { "SNAPIN_DESC", "スケジューラ" },
			{ "SNAPIN_NAME", "スケジューラ" }, { "SCHEDULE_DESC", "コマンド設定スケジューラ" },
			{ "DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12) } };
}
