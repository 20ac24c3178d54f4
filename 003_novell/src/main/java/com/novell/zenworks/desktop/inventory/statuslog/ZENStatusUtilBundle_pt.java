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
public class ZENStatusUtilBundle_pt extends ListResourceBundle
{
	/**
	 * getBundle finds this class by its name plus the _pt suffix and creates it through
	 * reflection. It must keep that name and a public no-argument constructor.
	 */
	public ZENStatusUtilBundle_pt()
	{
	// empty constructor
	}
	/**
	 * Lookups compare key strings exactly. Each key must match the base bundle and callers,
	 * spelling included, as with Key_string_Strorer and UnKnown.
	 */
	public java.lang.Object[][] getContents()
  {
		// The static array is handed back as is, and ListResourceBundle reads its pairs into a
		// lookup table.
		return contents;
	}
	static final Object[][] contents = 
	{
		// LOCALIZE THIS
		{"Key_string_Information" , "Informa\u00e7\u00f5es"},
		// LOCALIZE THIS
		{
			"Key_string_Warning","Aviso"
		},
		// LOCALIZE THIS
		{
			"Key_string_Error","Erro"
		},

		// LOCALIZE THIS
		{
			"Key_string_Scanner","Scanner"
		},
		// LOCALIZE THIS
		{
			"Key_string_Strorer","Armazenador"
		},
		// LOCALIZE THIS
		{
			"Key_string_Publisher",
			"Emissor"
		},
		// LOCALIZE THIS
		{
			"Key_string_Subscriber",
			"Receptor"
		},
		// LOCALIZE THIS
		{
			"Key_string_Selector",
			"Seletor"
		},

		// LOCALIZE THIS
		{
			"Key_string_NDS_Accessor",
			"Programador de Roll-up"
		},
		// LOCALIZE THIS
		{
			"Key_string_ServiceLoader",
			"Gerenciador de Servi\u00e7os"
		},

		// LOCALIZE THIS
		{
			"Key_string_ScanCollector",
			"Explorar Coletor"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncScheduler",
			"Programador de Sincroniza\u00e7\u00e3o de Invent\u00e1rio"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncService",
			"Servi\u00e7o de Sincroniza\u00e7\u00e3o de Invent\u00e1rio"
		},

		// LOCALIZE THIS
		{
			"Key_string_InventoryRemovalService",
			"Servi\u00e7o de Remo\u00e7\u00e3o de Invent\u00e1rio"
		},
		// LOCALIZE THIS
		{
			"Key_string_TCPReceiver",
			"Receptor TCP"
		},

		// LOCALIZE THIS
		{
			"Key_string_UpgradeService",
			"Servi\u00e7o de Upgrade"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryProvider",
			"Fornecedor do Dicion\u00e1rio"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryConsumer",
			"Usu\u00e1rio do Dicion\u00e1rio"
		},
		// TRANSLATORS UnKnown is a collective word defining tht all the keys other than
		// defined by the status engine for the error field
		{"UnKnown"  , "Desconhecido"},



	};
}
