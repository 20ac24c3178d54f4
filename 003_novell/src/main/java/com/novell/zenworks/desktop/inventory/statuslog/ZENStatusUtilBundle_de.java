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
public class ZENStatusUtilBundle_de extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle finds this class by its name plus the _de suffix and creates it by
	 * reflection. The class must therefore keep that name and a public constructor with no
	 * arguments.
	 */
	public ZENStatusUtilBundle_de()
	{
	// empty constructor
	}
	/**
	 * Lookups match key strings exactly. Every key here must be spelled as in the base bundle and
	 * in callers, including Key_string_Strorer and UnKnown.
	 */
	public java.lang.Object[][] getContents()
  {
		// The shared static array is returned as is, and ListResourceBundle builds its lookup
		// table from it.
		return contents;
	}
	static final Object[][] contents = 
	{
		// LOCALIZE THIS
		{"Key_string_Information" , "Informationen"},
		// LOCALIZE THIS
		{
			"Key_string_Warning","Warnmeldung"
		},
		// LOCALIZE THIS
		{
			"Key_string_Error","Fehler"
		},

		// LOCALIZE THIS
		{
			"Key_string_Scanner","Scanner"
		},
		// LOCALIZE THIS
		{
			"Key_string_Strorer","Ablage"
		},
		// LOCALIZE THIS
		{
			"Key_string_Publisher",
			"Sender"
		},
		// LOCALIZE THIS
		{
			"Key_string_Subscriber",
			"Empf\u00e4nger"
		},
		// LOCALIZE THIS
		{
			"Key_string_Selector",
			"W\u00e4hler"
		},

		// LOCALIZE THIS
		{
			"Key_string_NDS_Accessor",
			"Roll-up-Planer"
		},
		// LOCALIZE THIS
		{
			"Key_string_ServiceLoader",
			"Service-Manager"
		},

		// LOCALIZE THIS
		{
			"Key_string_ScanCollector",
			"Absuchesammler"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncScheduler",
			"Inventarsynchronisierungsplaner"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncService",
			"Inventarsynchronisierungsservice"
		},

		// LOCALIZE THIS
		{
			"Key_string_InventoryRemovalService",
			"Inventarentfernungsservice"
		},
		// LOCALIZE THIS
		{
			"Key_string_TCPReceiver",
			"TCP-Empf\u00e4nger"
		},

		// LOCALIZE THIS
		{
			"Key_string_UpgradeService",
			"Aktualisierungsservice"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryProvider",
			"W\u00f6rterbuchanbieter"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryConsumer",
			"W\u00f6rterbuchkunde"
		},
		// TRANSLATORS UnKnown is a collective word defining tht all the keys other than
		// defined by the status engine for the error field
		{"UnKnown"  , "Unbekannt"},



	};
}
