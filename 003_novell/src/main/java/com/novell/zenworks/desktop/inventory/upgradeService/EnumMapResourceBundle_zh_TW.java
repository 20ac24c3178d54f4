/*
 * Holds the Traditional Chinese texts for the tool, used by getBundle for language zh with country
 * TW. A zh_CN locale never reaches this class, since the country part of the suffix must match.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.util.ListResourceBundle;

/**
 * This class defines the language-specific resources for the AddEnums utility
 */
public class EnumMapResourceBundle_zh_TW extends ListResourceBundle
{
	/* Overridden from ListResourceBundle */
	public Object[][] getContents() {
		// Returns the rows ListResourceBundle indexes on first use. Texts with {0} leave that slot
		// for one caller-supplied argument.
		return contents;
	}
	
	/* Name-Value pairs of Arguments. */
	static final private Object[][] contents =
		{						
			{"USAGE", "使用：AddEnums <Connection.prop 檔案的路徑>"},
			{"START", "正在啟動庫存 Enums 公用程式..."},
			{"END_SUCCESS", "執行已成功完成。"},
			{"END_FAILURE", "執行未成功完成。"},
			{"END_STATUS", "寫入至 {0}\\enums.log 的狀態訊息。"},
			{"TABLE_STATUS", "正在更新/建立 Enum 表： "},
			{"STR_DATABASE", "資料庫"},
			{"STR_JDBCDRIVER", "jdbcdriver"},
			{"STR_JDBCURL", "jdbcurl"},
			{"LOGFILE_PROBLEM", "無法建立記錄檔案 {0}\\enums.log。"},
			{"ERROR_ACCESSING_PROPFILE", "無法存取 Connection.prop 檔案。請驗證提供的路徑正確。"},
			{"MWDBA_MISSING", "無法從 Connection.prop 取得「mw_dbapwd」類型。正在嘗試預設密碼..."},
			{"DATABASE_PROPERTIES_MISSING", "無法從 Connection.prop 取得 \"{0}\" 類型。請確定 \"{0}\" 類型存在，且區分大小寫。"},
			{"DATABASE_INCORRECT", "Connection.prop 中指定的資料庫不正確。有效資料庫為 SYBASE、ORACLE 和 MSSQL。"},
		};
}
