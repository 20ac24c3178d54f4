/*
 * Supplies the Traditional Chinese (Taiwan) text for the database backup utility as a
 * ListResourceBundle, mapping numbered ErrorCode keys and backup status keys to display strings.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class ZenDBBackupBundle_zh_TW extends ListResourceBundle 
{
	/**
	 * Each row is a key/text pair, and ListResourceBundle throws if either slot is null. A
	 * repeated key keeps only its later row.
	 */
	static final Object[][] contents =
	{
		{ "ErrorCode100", "資料庫處於就緒狀態" },
		{ "ErrorCode201", "無法存取備份目錄。" },
		{ "ErrorCode202", "無法連接至庫存資料庫。請確定該資料庫已啟動並在執行中。" },
		{ "ErrorCode203", "您只能備份 Sybase 資料庫。" },
		{ "ErrorCode204", "無法備份資料庫。" },
		{ "ErrorCode205", "發生輸入/輸出錯誤。請檢查與資料庫伺服器的連接" },
		{ "ErrorCode206", "無法存取目錄。" },
		
		{ "ErrorCode101", "資料庫為空。" },
		{ "ErrorCode102", "庫存資料庫尚未升級為最新版本。\n請從舊版本中移轉 \n現有庫存資訊。" },
		{ "ErrorCode103", "正在升級資料庫。請稍後重試" },
		{ "ErrorCode104", "無法連接至資料庫。請確定該資料庫已啟動並在執行中。" },

		{ "ErrorCode0", "已成功完成資料庫備份" },
		{ "BackupStatus", "備份狀態記錄檔" },
		{ "dirCreated", "已建立備份目錄" },
		{ "BACKUP_STARTED", "已啟動資料庫備份" },
		{ "BACKUP_SUCCESS", "資料庫備份已成功完成" },
		{ "BACKUP_LOCATION", "備份目錄" },
		{ "BACKUP_NO_ORACLE", "未開啟 Oracle 的資料庫備份" }
		
	/* End of Strings to be Localised*/
	};

	public Object[][] getContents() 
	{
		return contents;
	}
}
