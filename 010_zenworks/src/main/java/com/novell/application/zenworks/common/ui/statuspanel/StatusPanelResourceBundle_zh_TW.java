/*
 * Traditional Chinese strings for the status panel, selected by ResourceBundle.getBundle for the
 * zh_TW locale before it falls back to zh and then the base bundle.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_zh_TW
extends ListResourceBundle
{
	/**
	 * Returns the pairs that ListResourceBundle loads into its map when a key is first read.
	 */
	public Object[][] getContents() {
		return contents;
	}

	private static final Object[][] contents = { { "SERVER_LABEL", "伺服器主控台(&S)：" },
		{ "SNMP_TRAP_LABEL", "SNMP 陷阱(&T)：" }, { "LOG_LABEL", "記錄檔(&L)：" },
		{ "FILENAME_LABEL", "路徑與檔名(&F)：" },
		{ "DELETE_LOG", "刪除早於以下時間的記錄項目(&D)" }, { "DAYS", "天" },
		{ "EMAIL_LABEL", "電子郵件(&E)：" }, { "NO_MESSAGES", "層級 0 ─ 無訊息" },
		{ "ERROR_MESSAGES", "層級 1 ─ 錯誤" },
		{ "SUCCESS_MESSAGES", "層級 2 ─ 成功與層級 1 訊息" },
		{ "WARNING_MESSAGES", "層級 3 ─ 警告與層級 2 訊息" },
		{ "INFORMATION_MESSAGES", "層級 4 ─ 資訊與層級 3 訊息" },
		{ "TRACE_MESSAGES", "層級 5 ─ 追蹤資訊與層級 4 訊息" },
		{ "DEVELOPER_TRACE_MESSAGES", "層級 6 ─ 開發人員追蹤資訊與層級 5 訊息" },
		{ "SAVE_FAILED", "資料未儲存！" } };
}
