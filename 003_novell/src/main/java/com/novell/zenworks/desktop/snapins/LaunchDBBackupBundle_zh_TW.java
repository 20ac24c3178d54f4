/*
 * Supplies traditional Chinese text for the database backup snap-in under the same ten keys as the
 * zh_CN bundle, and is chosen for the zh_TW locale.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchDBBackupBundle_zh_TW extends ListResourceBundle
{
	static final Object[][] contents =
	{
		{ "Key_String_DBBackup_SnapinName",			"資料庫備份" },
		{ "Key_String_DBBackup_SnapinDescription",	"允許對資料庫進行備份" },
		{ "Key_String_MenuItem_DBBackup", 			"資料庫備份(&B)..." },

		{ "Key_String_DBBackupNotLaunched", 		"無法啟動資料庫備份" },
		{ "dbconfig", 								"無法啟動資料庫備份。\n請對資料庫進行組態 (按一下「工具」>「ZENworks 庫存」>「組態 DB)。" },
		{ "ERROR_IN_DB", 							"無法啟動資料庫備份。\n請確定資料庫物件內容已正確設定。" },
		{ "ERROR_DB_NOTUP", 						"無法啟動資料庫備份。\n請確定資料庫已建立並且在執行中。" },
		{ "ERRTITLE", 								"啟動資料庫備份時發生錯誤" },
		{ "sybaseOnly", 							"僅為 Sybase 開啟資料庫備份。" },
		{ "validDB", 								"請確定庫存資料庫的有效性。" },
	};
	/**
	 * Returns the static table itself; ListResourceBundle reads it when the first key is
	 * requested.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
