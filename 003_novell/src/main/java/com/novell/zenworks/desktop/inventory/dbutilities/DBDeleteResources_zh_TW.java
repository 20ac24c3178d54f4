/*
 * Traditional Chinese message table for the same delete and sync keys, picked by the zh_TW locale
 * suffix. Each entry's numbered code and its {0} and {1} slots match the other language tables.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBDeleteResources_zh_TW extends ListResourceBundle {
	/**
	 * constructor
	 */
	public DBDeleteResources_zh_TW() {

	}

	/**
	 * SYNC_STARTED ends with \r\n, while the later messages begin with one. This way each message
	 * starts on a fresh line without the caller adding separators.
	 */
	static final Object contents[][] = { { "SYNC_STARTED",
			"[{0}] 資料庫與 NDS 同步已開始...\r\n" },

			{ "FILE_NOT_FOUND", "\r\n1016：由於未找到檔案  \"{0}\"，無法繼續進行操作。" },
			{ "DB_NOT_CONNECTED",
					"\r\n1017：由於無法連接至「庫存」資料庫，無法繼續進行操作。" },
			{ "FILE_NOT_READ", "\r\n1018：由於無法讀取檔案  \"{0}\"，無法繼續進行操作。" },
			{ "WS_NOT_PROPER", "\r\n1019：存取工作站 \"{0}\" 的 ID 時發生錯誤。" },
			{
					"WS_NOT_DELETED_0",
					"\r\n1020：未刪除工作站 {0}，原因是它在資料庫中已損壞... wsID=\"{1}\" ... 請聯絡 Novell 技術支援" },
			{
					"WS_NOT_DELETED_1",
					"\r\n1021：未刪除工作站 \"{0}\"，原因是 \"刪除儲存的程序\" 出現故障... 請聯絡 Novell 技術支援" },
			{ "WS_DELETED", "\r\n已刪除工作站  \"{0}\"" },
			{ "FILE_NOT_DELETED", "\r\n1021：無法刪除檔案 \"{0}\"。請手動將其刪除" },
			{ "FILE_DELETED", "\r\n已刪除 \"{0}\"。" }, 
			{ "CHECK_WSDELETE_LOG",
					"\r\n已將訊息寫入 LOGS 目錄中的 WSDELETE.LOG。" },

			{ "SYNC_DONE", "\r\n[{0}] 資料庫現在已與 NDS 同步。" }, };

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		return contents;
	}
}
