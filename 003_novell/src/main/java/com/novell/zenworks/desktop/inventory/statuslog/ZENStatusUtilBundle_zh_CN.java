package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

//	TRANSLATORS: This error is used when the status engine can not fetch the details of a particular type received.
//	"Unknown" 
//	TRANSLATORS: This is the key used by the "Scanner" module in INV Monitor.
//	Scanner
//	TRANSLATORS: This is the key used by the "Stored" module in INV Monitor.
//	Stored
//	TRANSLATORS: key for "Publisher"
//	Publisher
//	TRANSLATORS: key for "Subscriber"
//	Subscriber
//	TRANSLATORS: key for "Selector"
//	Selector
//	TRANSLATORS: key for "NDS Accessor"
//	NDS Accessor
//	TRANSLATORS: key for the Service Loader module
//	Service Loader
//	TRANSLATORS: key for the "Scan Collector" module 
//	Scan Collector
//	TRANSLATORS: This is the key used by the "Inventory Synchronizer Scheduler" in xZENworks Inventory Profile Service.
//	Inventory Synchronizer Scheduler
//	TRANSLATORS: This is the key used by the "Inventory Synchronizer Service (ISCS)" in xZENworks Inventory Profile Service.
//	Inventory Synchronizer Service
//	TRANSLATORS: This is the key used by the "Inventory Removal Service (IRS)" in xZENworks Inventory Profile Service.
//	Inventory Removal Service
//	TRANSLATORS: This is the key used by the "TCPReceiver" module in xZENworks Inventory Process Service.
//	TCPReceiver
//	TRANSLATORS: This is the key used by the "Upgrade Service" in xZENworks Inventory Process Service.
//	Upgrade Service
//	TRANSLATORS: This is the key used by the "Dictionary Provider" in Dictionary Manager.
//	Dictionary Provider
//	TRANSLATORS: This is the key used by the "DictionaryConsumer" in Dictionary Manager.
//	Dictionary consumer
/**
 *
 * Class defining a generalized shared data between all the 
 * components using status engine API.
 *
 */
public class ZENStatusUtilBundle_zh_CN extends ListResourceBundle
{
	/**
	 * getBundle locates this class from its name with the _zh_CN suffix and instantiates it by
	 * reflection. It must stay public with a no-argument constructor.
	 */
	public ZENStatusUtilBundle_zh_CN()
	{
	// empty constructor
	}
	/**
	 * Keys are compared as exact strings. They must match the base bundle and callers, including
	 * Key_string_Strorer and UnKnown.
	 */
	public java.lang.Object[][] getContents()
  {
		// The static array is returned directly, and ListResourceBundle builds its table from it.
		return contents;
	}
	/**
	 * Each row pairs a key with a value, and neither may be null. Missing keys come from the
	 * parent bundle. The values are literal non-ASCII text, so the matching source encoding must
	 * be used when compiling.
	 */
	static final Object[][] contents = 
	{
		// LOCALIZE THIS
		{"Key_string_Information" , "信息"},
		// LOCALIZE THIS
		{
			"Key_string_Warning","警告"
		},
		// LOCALIZE THIS
		{
			"Key_string_Error","错误"
		},

		// LOCALIZE THIS
		{
			"Key_string_Scanner","扫描程序"
		},
		// LOCALIZE THIS
		{
			"Key_string_Strorer","存储程序"
		},
		// LOCALIZE THIS
		{
			"Key_string_Publisher",
			"寄件人"
		},
		// LOCALIZE THIS
		{
			"Key_string_Subscriber",
			"接收器"
		},
		// LOCALIZE THIS
		{
			"Key_string_Selector",
			"选择程序"
		},

		// LOCALIZE THIS
		{
			"Key_string_NDS_Accessor",
			"汇总日程安排器"
		},
		// LOCALIZE THIS
		{
			"Key_string_ServiceLoader",
			"服务管理器"
		},

		// LOCALIZE THIS
		{
			"Key_string_ScanCollector",
			"扫描收集器"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncScheduler",
			"库存同步日程安排器"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncService",
			"库存同步服务"
		},

		// LOCALIZE THIS
		{
			"Key_string_InventoryRemovalService",
			"库存删除服务"
		},
		// LOCALIZE THIS
		{
			"Key_string_TCPReceiver",
			"TCP 接收方"
		},

		// LOCALIZE THIS
		{
			"Key_string_UpgradeService",
			"升级服务"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryProvider",
			"字典提供程序"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryConsumer",
			"字典用户"
		},
		// TRANSLATORS UnKnown is a collective word defining tht all the keys other than
		// defined by the status engine for the error field
		{"UnKnown"  , "未知"},



	};
}
