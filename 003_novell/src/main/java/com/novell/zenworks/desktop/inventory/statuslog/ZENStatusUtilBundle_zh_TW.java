/*
 * Supplies Traditional Chinese display strings for status-log severities and service component
 * names through the standard ListResourceBundle lookup, which ResourceBundle.getBundle selects for
 * the zh_TW locale.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * This class is the bundle file for ZENStatusUtil* classes.
 */
public class ZENStatusUtilBundle_zh_TW extends ListResourceBundle
{
	
	/**
	 * Each row is a key/value pair matched by exact key. A key not listed here is sought in the
	 * parent bundle chain before MissingResourceException is thrown.
	 */
	static final Object[][] contents =
	{
		{"Key_string_Information", "資訊"},
		{"Key_string_Warning", "警告"},
		{"Key_string_Error", "錯誤"},
		{"Key_string_Scanner", "掃描器"},
		{"Key_string_Strorer", "儲存器"},
		{"Key_string_Publisher", "寄件者"},
		{"Key_string_Subscriber", "接收者"},
		{"Key_string_Selector", "選取器"},
		{"Key_string_NDS_Accessor", "上捲規劃程式"},
		{"Key_string_ServiceLoader", "服務管理員"},
		{"Key_string_ScanCollector", "掃描收集器"},
		{"Key_string_InventorySyncScheduler", "庫存同步規劃程式"},
		{"Key_string_InventorySyncService", "庫存同步服務"},
		{"Key_string_InventoryRemovalService", "庫存移除服務"},
		{"Key_string_TCPReceiver", "TCP 接收者"},
		{"Key_string_UpgradeService", "升級服務"},
		{"Key_string_DictionaryProvider", "字典提供者"},
		{"Key_string_DictionaryConsumer", "字典消費者"},
		{"UnKnown", "未知"}
	};
	/**
	 * Hands back the shared static array itself, which ListResourceBundle reads once to build its
	 * lookup table.
	 */
	public Object[][] getContents()
	{
		return( contents );
	}
}
