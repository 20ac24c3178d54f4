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
public class ZENStatusUtilBundle_fr extends ListResourceBundle
{
	/**
	 * getBundle finds this class from its name with the _fr suffix and creates it by reflection.
	 * The name and the public no-argument constructor must both stay.
	 */
	public ZENStatusUtilBundle_fr()
	{
	// empty constructor
	}
	/**
	 * Lookup is by exact key string, so the keys must match the base bundle and callers letter for
	 * letter, including Key_string_Strorer and UnKnown.
	 */
	public java.lang.Object[][] getContents()
  {
		// The same static array is returned each time, and ListResourceBundle turns its pairs into
		// its lookup table.
		return contents;
	}
	static final Object[][] contents = 
	{
		// LOCALIZE THIS
		{"Key_string_Information" , "Informations"},
		// LOCALIZE THIS
		{
			"Key_string_Warning","Avertissement"
		},
		// LOCALIZE THIS
		{
			"Key_string_Error","Erreur"
		},

		// LOCALIZE THIS
		{
			"Key_string_Scanner","Scanner"
		},
		// LOCALIZE THIS
		{
			"Key_string_Strorer","Dispositif de stockage"
		},
		// LOCALIZE THIS
		{
			"Key_string_Publisher",
			"Exp\u00e9diteur"
		},
		// LOCALIZE THIS
		{
			"Key_string_Subscriber",
			"R\u00e9cepteur"
		},
		// LOCALIZE THIS
		{
			"Key_string_Selector",
			"S\u00e9lecteur"
		},

		// LOCALIZE THIS
		{
			"Key_string_NDS_Accessor",
			"Planificateur de r\u00e8gle de transfert en amont"
		},
		// LOCALIZE THIS
		{
			"Key_string_ServiceLoader",
			"Gestionnaire des services"
		},

		// LOCALIZE THIS
		{
			"Key_string_ScanCollector",
			"Collecteur d'analyses"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncScheduler",
			"Planificateur de synchronisation de l'inventaire"
		},
		// LOCALIZE THIS
		{
			"Key_string_InventorySyncService",
			"Service de synchronisation de l'inventaire"
		},

		// LOCALIZE THIS
		{
			"Key_string_InventoryRemovalService",
			"Service de retrait d'inventaire"
		},
		// LOCALIZE THIS
		{
			"Key_string_TCPReceiver",
			"R\u00e9cepteur TCP"
		},

		// LOCALIZE THIS
		{
			"Key_string_UpgradeService",
			"Service de mise \u00e0 niveau"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryProvider",
			"Fournisseur de dictionnaire"
		},
		// LOCALIZE THIS
		{
			"Key_string_DictionaryConsumer",
			"Utilisateur de dictionnaire"
		},
		// TRANSLATORS UnKnown is a collective word defining tht all the keys other than
		// defined by the status engine for the error field
		{"UnKnown"  , "Inconnu"},



	};
}
