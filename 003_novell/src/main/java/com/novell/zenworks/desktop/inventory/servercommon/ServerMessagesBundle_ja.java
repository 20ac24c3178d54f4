/*
 * Provides the Japanese strings for the inventory server keys, handed to ResourceBundle through
 * getContents.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_ja extends ListResourceBundle
{
	private static final Object[][] contents =
	{
             {"STARTING_INVENTORY_SERVER", "インベントリサービスを開始しています。お待ちください..."},
             {"CHECKING_NEXT_LEVEL_SERVER", "次のレベルのインベントリサーバのバージョンを確認しています。お待ちください..."},
             {"CHECKING_DB_VERSION", "データベースエンジンのバージョンを確認しています。お待ちください..."},
             {"DB_CONNECT_FAILED", "データベースに接続できません。再試行しています..."},
             {"STATUS_UPDATE_FAILED", "ServerCommonStatusLogger内のステータスレコードを取得/追加中にエラーが発生しました"},
             {"ERROR_CODE_MSG", "インベントリサービスのエラーコード {0, number, integer}"}
	};

	/**
	 * Returns the shared static table itself. ListResourceBundle needs every key and value in it
	 * to be non-null, or loading throws NullPointerException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
