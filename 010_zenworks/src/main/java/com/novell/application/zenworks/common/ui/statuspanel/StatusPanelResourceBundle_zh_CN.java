/*
 * Simplified Chinese strings for the status panel, selected by ResourceBundle.getBundle for the
 * zh_CN locale, with zh and then the base bundle as fallbacks.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_zh_CN
extends ListResourceBundle
{
	/**
	 * This is the source of the pairs that ListResourceBundle maps on the first lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Unlike the zh_TW file, DELETE_LOG here ends with a full-width colon.
	 */
	private static final Object[][] contents = { { "SERVER_LABEL",
			"服务器控制台(&S)：" }, { "SNMP_TRAP_LABEL", "SNMP 陷阱(&T)：" },
		{ "LOG_LABEL", "日志文件(&L)：" }, { "FILENAME_LABEL", "路径和文件名(&F)：" },
		{ "DELETE_LOG", "删除如下时间以前的日志项(&D)：" }, { "DAYS", "天数" },
		{ "EMAIL_LABEL", "电子邮件(&E)：" }, { "NO_MESSAGES", "0 级 — 无讯息" },
		{ "ERROR_MESSAGES", "1 级 — 错误" },
		{ "SUCCESS_MESSAGES", "2 级 — 成功和 1 级讯息" },
		{ "WARNING_MESSAGES", "3 级 — 警告和 2 级讯息" },
		{ "INFORMATION_MESSAGES", "4 级 — 信息和 3 级讯息" },
		{ "TRACE_MESSAGES", "5 级 — 跟踪信息和 4 级讯息" },
		{ "DEVELOPER_TRACE_MESSAGES", "6 级 — 开发者跟踪信息和 5 级讯息" },
		{ "SAVE_FAILED", "数据未保存！" } };
}
