/*
 * Provides the Traditional Chinese strings for the inventory server keys, returned by getContents
 * for ResourceBundle lookups.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import java.util.ListResourceBundle;

public class ServerMessagesBundle_zh_TW extends ListResourceBundle
{
	/**
	 * getString throws MissingResourceException when a key is absent both here and in every parent
	 * bundle.
	 */
	private static final Object[][] contents =
	{
             {"STARTING_INVENTORY_SERVER", "啟動庫存服務中。請稍候..."},
             {"CHECKING_NEXT_LEVEL_SERVER", "檢查下一層級庫存伺服器的版本中。請稍候..."},
             {"CHECKING_DB_VERSION", "檢查資料庫引擎的版本中。請稍候..."},
             {"DB_CONNECT_FAILED", "無法連接至資料庫。重試中..."},
             {"STATUS_UPDATE_FAILED", "在 ServerCommonStatusLogger 中取得/新增狀態記錄時發生錯誤。"},
             {"ERROR_CODE_MSG", "庫存服務錯誤碼 {0, number, integer}"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
