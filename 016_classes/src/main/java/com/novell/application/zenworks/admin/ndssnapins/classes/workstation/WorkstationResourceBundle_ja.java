/*
 * Supplies Japanese text for the workstation snap-in's pages, dialogs and messages, plus one
 * dialog font, as a java.util.ResourceBundle. ResourceBundle.getBundle selects this class by its
 * "_ja" suffix for a Japanese locale. Lookups then go through the inherited getObject or getString
 * methods. These build a key map from getContents on first use, and search a less specific bundle
 * of the same base name, if one exists, for keys missing here.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

public class WorkstationResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair whose key is the string callers pass to the lookup methods,
	 * so keys must match those used in the other locale bundles. Every value is a String except
	 * DIALOG_FONT, which is a java.awt.Font, so that key must be read with getObject; getString
	 * would throw ClassCastException. A null key or value makes the first lookup fail with
	 * NullPointerException.
	 */
	private static final Object[][] contents = 
	{
		{ "ADD", "追加(&A)" },
		{ "REMOVE", "削除(&R)" },
		{ "REMOVEALL", "すべて削除(&L)..." },
		{ "DELETE", "削除" },
		{ "ERROR", "エラー"},
		{ "WARNING", "警告"},
		{ "INFORMATION", "情報" },
		{ "CANCEL", "キャンセル"},
		{ "CLOSE", "閉じる" },
		{ "HELP", "ヘルプ" },
		{ "OK", "OK" },
		{ "REMOVE_ITEMS", "アイテムの削除" },
		{ "CONFIRM_DELETE", "このリストからすべてのアイテムを削除しますか?" },
		{ "NETWORK_ADDRESS", "ネットワークアドレス" },
		{ "NETWORK_ADDRESS_PAGE_TAB", "ネットワークアドレス" },
		{ "NETWORK_ADDRESS_PAGE_MENU", "ネットワークアドレス" },
		{ "NETWORK_ADDRESS_PAGE_NAME", "ネットワークアドレス" },
		{ "NETWORK_ADDRESS_PAGE_DESCRIPTION", "ワークステーションのネットワークアドレスページ" },
		{ "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "ネットワークアドレス(&N):" },
		{ "WORKSTATION_USER_HISTORY", "ユーザ履歴" },
		{ "WORKSTATION_USER_HISTORY_PAGE_TAB", "ユーザ履歴" },
		{ "WORKSTATION_USER_HISTORY_PAGE_MENU", "ユーザ履歴" },
		{ "WORKSTATION_USER_HISTORY_PAGE_NAME", "ユーザ履歴" },
		{ "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "ワークステーションのユーザ履歴ページ" },
		{ "LABEL_USER_HISTORY", "ユーザ履歴(&U):" }, 
		{ "LABEL_LAST_USER", "最後のユーザ(&L):" },
		{ "LABEL_LAST_SERVER", "最後のサーバ(&S):" },
		{ "CB_DO_NOT_ADD_TO_USER_HISTORY", "履歴に追加しない(&D)" },
		{ "REGISTERED_TIME", "登録時刻" },
		{ "REGISTERED_TIME_PAGE_TAB", "登録時刻" },
		{ "REGISTERED_TIME_PAGE_MENU", "登録時刻" },
		{ "REGISTERED_TIME_PAGE_NAME", "登録時刻" },
		{ "REGISTERED_TIME_PAGE_DESCRIPTION", "ワークステーションの登録時刻ページ" },
		{ "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "前回の登録時刻(&L):" },
		{ "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "ワークステーションのリネームのキャッチよび通知スナップインの移動" }, 
		{ "MOVE_RENAME_DEL_SNAPIN_NAME","ワークステーションのリネームのキャッチよび通知スナップインの移動" },
		{ "CREATE_WS_SNAPIN_DESCRIPTION", "ワークステーションの作成は許可されていません" },
		{ "CREATE_WS_SNAPIN_NAME", "外部ワークステーション作成スナップイン" }, 
		{ "CREATE_WORKSTATION_CAPTION", "ワークステーションの作成" },
		{ "CREATE_WORKSTATION_MESSAGE", "ワークステーションオブジェクトは、ZENworksの自動ワークステーションインポートサービスによって作成されます。" },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "ページ上の一部のデータは有効ではない可能性があります。" },
		{ "INVALID_ENTRY_ERROR", "無効なエントリが見つかりました。表示されているデータは不完全である可能性があります。" }, 
		{ "CAN_ONLY_ADD_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。リストに自分のユーザオブジェクトを追加しますか?" }, 
		{ "SELF_EXISTS", "自分自身のユーザオブジェクトを追加する権利しかありません。自分のユーザオブジェクトはすでにリストに含まれています。" }, 
		{ "ADD_FAILED", "予期しないエラーが発生しました。\n一部のアイテムは追加されなかった可能性があります。" }, 
		{ "SOME_NOT_ADDED", "一部のアイテムはリストに追加されなかった可能性があります。" }, 
		{ "DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。" }, 
		{ "CAN_ONLY_DELETE_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。" }, 
		{ "PROFILE_NOT_ADDED", "プロファイルは追加されませんでした。" }, 
		{ "INVALID_PROFILE", "入力されたプロファイルオブジェクトは有効ではありません。\n有効なプロファイルオブジェクトを入力してください。" }, 
		{ "INVALID_DATE_OR_TIME", "入力された日時は有効ではありません。" }, 
		{ "OPERATION_VETOED", "別のスナップインにより、この操作が拒否されました。\nリレーションシップの一部が正しくセットアップされていない可能性があります。" }, 
		{ "RELATIONS_NOT_CORRECT", "追加または削除されたオブジェクトとこのオブジェクトとのリレーションシップの一部が\n正しくセットアップされていない可能性があります。手動でセットアップしてください。" }, 
		{ "DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12)}
	};


	/**
	 * Hands the pair table to ListResourceBundle, which reads it on the first lookup; the array
	 * itself is returned, not a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
