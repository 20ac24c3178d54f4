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
public class ZENStatusUtilBundle_es extends ListResourceBundle
{
	/**
	 * getBundle locates this class by its name with the _es suffix and instantiates it
	 * reflectively. It needs to stay public with a no-argument constructor.
	 */
	public ZENStatusUtilBundle_es()
	{
	// empty constructor
	}
	/**
	 * Keys are matched as exact strings. They must be spelled the same as in the base bundle and
	 * in callers, Key_string_Strorer and UnKnown included.
	 */
	public java.lang.Object[][] getContents()
  {
		// The static array is handed back directly, and ListResourceBundle reads its pairs into a
		// lookup table.
		return contents;
	}
	static final Object[][] contents = 
	{
		// LOCALIZE THIS
		{"Key_string_Information" , "Informaci\u00f3n"},
		// LOCALIZE THIS
		{
			"Key_string_Warning","Advertencia"
		},
		// LOCALIZE THIS
		{
			"Key_string_Error","Error"
		},

		// LOCALIZE THIS
		{
			"Key_string_Scanner","Esc\u00e1ner"
		},
		// LOCALIZE THIS
		{
			"Key_string_Strorer","Almacenador"
		},
		// LOCALIZE THIS
		{
			"Key_string_Publisher",
			"Remitente"
		},
		// LOCALIZE THIS
		{
			"Key_string_Subscriber",
			"Receptor"
		},
		// LOCALIZE THIS
		{
			"Key_string_Selector",
			"Selecci\u00f3n"
		},

		// LOCALIZE THIS
		{
			"Key_string_NDS_Accessor",
			"Programador de informes"
		},
		// LOCALIZE THIS
		{
			"Key_string_ServiceLoader",
			"Gestor de servicios"
		},

		// LOCALIZE THIS
		{
			"Key_string_ScanCollector",
			"Recopilador de exploraci\u00f3n"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncScheduler",
			"Programador sincronizado de Inventario"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncService",
			"Servicio de sincronizaci\u00f3n de inventario"
		},

		// LOCALIZE THIS
		{
			"Key_string_InventoryRemovalService",
			"Servicio de eliminaci\u00f3n de inventario"
		},
		// LOCALIZE THIS
		{
			"Key_string_TCPReceiver",
			"Receptor TCP"
		},

		// LOCALIZE THIS
		{
			"Key_string_UpgradeService",
			"Servicio de actualizaci\u00f3n"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryProvider",
			"Proveedor de diccionario"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryConsumer",
			"Consumidor de diccionario"
		},
		// TRANSLATORS UnKnown is a collective word defining tht all the keys other than
		// defined by the status engine for the error field
		{"UnKnown"  , "Desconocido"},



	};
}
