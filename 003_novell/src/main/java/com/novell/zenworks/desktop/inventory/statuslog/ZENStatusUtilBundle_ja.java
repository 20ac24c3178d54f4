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
public class ZENStatusUtilBundle_ja extends ListResourceBundle
{
	/**
	 * getBundle locates this class by its name with the _ja suffix and builds it by reflection.
	 * The class must remain public with a no-argument constructor.
	 */
	public ZENStatusUtilBundle_ja()
	{
	// empty constructor
	}
	/**
	 * Keys are matched exactly. They must be spelled as in the base bundle and callers, including
	 * Key_string_Strorer and UnKnown.
	 */
	public java.lang.Object[][] getContents()
  {
		// The static array is returned directly, and ListResourceBundle builds its lookup table
		// from it.
		return contents;
	}
	/**
	 * Each row pairs a key with a value, and neither may be null. Missing keys fall back to the
	 * parent bundle. The values are literal non-ASCII text, so the file must be compiled with its
	 * matching source encoding.
	 */
	static final Object[][] contents = 
	{
		// LOCALIZE THIS
		{"Key_string_Information" , "情報"},
		// LOCALIZE THIS
		{
			"Key_string_Warning","警告"
		},
		// LOCALIZE THIS
		{
			"Key_string_Error","エラー"
		},

		// LOCALIZE THIS
		{
			"Key_string_Scanner","スキャナ"
		},
		// LOCALIZE THIS
		{
			"Key_string_Strorer","Storer"
		},
		// LOCALIZE THIS
		{
			"Key_string_Publisher",
			"送信者"
		},
		// LOCALIZE THIS
		{
			"Key_string_Subscriber",
			"受信者"
		},
		// LOCALIZE THIS
		{
			"Key_string_Selector",
			"セレクタ"
		},

		// LOCALIZE THIS
		{
			"Key_string_NDS_Accessor",
			"ロールアップスケジューラ"
		},
		// LOCALIZE THIS
		{
			"Key_string_ServiceLoader",
			"サービスマネージャ"
		},

		// LOCALIZE THIS
		{
			"Key_string_ScanCollector",
			"スキャンコレクタ"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncScheduler",
			"インベントリ同期スケジューラ"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncService",
			"インベントリ同期サービス"
		},

		// LOCALIZE THIS
		{
			"Key_string_InventoryRemovalService",
			"インベントリ削除サービス"
		},
		// LOCALIZE THIS
		{
			"Key_string_TCPReceiver",
			"TCP Receiver"
		},

		// LOCALIZE THIS
		{
			"Key_string_UpgradeService",
			"アップグレードサービス"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryProvider",
			"ディクショナリプロバイダ"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryConsumer",
			"ディクショナリコンシューマ"
		},
		// TRANSLATORS UnKnown is a collective word defining tht all the keys other than
		// defined by the status engine for the error field
		{"UnKnown"  , "不明"},



	};
}
