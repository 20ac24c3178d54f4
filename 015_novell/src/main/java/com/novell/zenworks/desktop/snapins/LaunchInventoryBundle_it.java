package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This is the Italian language bundle.
 */
public class LaunchInventoryBundle_it extends ListResourceBundle
{

	/**
	 * Get the contents of the Bundle.
	 *
	 * @return An array of Objects representing the contents
	 *		of the Bundle.
	 */
	public Object[][] getContents()
	{
		// ResourceBundle.getBundle picks this class for Italian locales by its "_it" suffix. The
		// static array is returned directly. ListResourceBundle loads it into its own map on the
		// first lookup and reads it only that once.
		return contents;
	}

	/**
	 * Each row is a key followed by its Italian text. Keys must match the other inventory bundles
	 * exactly, so a renamed or misspelt key is never found. It falls back to the parent bundle
	 * instead, or throws MissingResourceException if no bundle has it. Values are returned exactly
	 * as written, including the colons and any spaces at the end. Loading throws
	 * NullPointerException on a null key or value. A key listed twice keeps only its last row. The
	 * '&' marks and trailing "..." in the labels are part of the stored strings.
	 */
	static final Object[][] contents = {
		// LOCALIZE THE TRANSLATION OF THE STRINGS BELOW
		// format: { Key, translation },

		// Italian translation for the Inventory menu item
		{ "Key_String_MenuItem_Inventory",	"Invent&ario" },

		// Italian translation for the Query menu item
		{ "Key_String_MenuItem_Query",			"Inte&rroga inventario" },

		// Italian translation for the SWLE menu item
		{ "Key_String_MenuItem_SWLE",		"&Modifica la lista dell'inventario del software" },

		// Italian translation for the More WS Info menu item
		{ "Key_String_MoreWSInformation",		"Ulteriori informazioni sulla workstation..." },

		// Italian translation for the InventoryQuery snapin name
		{ "Key_String_LaunchQuery_SnapinName",		"Snap-in di avvio dell'interrogazione" },

		// Italian translation for the InventoryQuery snapin description
		{ "Key_String_LaunchQuery_SnapinDescription",	"Questo snap-in avvia Interrogazione inventario" },

		// Italian translation for the SWLE snapin name
		{ "Key_String_LaunchSWLE_SnapinName",		"Snap-in di avvio di Editor di liste del software" },

		// Italian translation for the SWLE snapin description
		{ "Key_String_LaunchSWLE_SnapinDescription",	"Questo snap-in avvia Editor di liste del software" },

		// Italian translation for the Inventory Page snapin name
		{ "Key_String_InventoryPageSnapinName",		"Snap-in della pagina dell'inventario" },

		// Italian translation for the Inventory Page snapin description
		{ "Key_String_InventoryPageSnapinDescription",	"Questo snap-in visualizza le informazioni minime di una workstation" },

		// Italian translation for the Inventory Page tab name
		{ "Key_String_InventoryPageTabName",		"Inventario di ZENworks" },

		// Italian translation for the Inventory Page menu name
		{ "Key_String_InventoryPageMenuName",		"Informazioni minime " },

		// Italian translation for LaunchINV snapin name
		{ "Key_String_LaunchINV_SnapinName",		"Snap-in di avvio dell'inventario" },

		// Italian translation for LaunchINV snapin description
		{ "Key_String_LaunchINV_SnapinDescription",	"Questo snap-in avvia Sommario dell'inventario" },

		// Italian translation for the Asset Tag inventory field
		{ "Key_String_AssetTag",				"Tag della risorsa" },

		// Italian translation for the Computer Type inventory field
		{ "Key_String_CompType",				"Tipo di computer" },

		// Italian translation for the Computer Model inventory field
		{ "Key_String_CompModel",				"Modello del computer" },

		// Italian translation for the Model Number inventory field
		{ "Key_String_ModelNumber",			"Numero del modello" },

		// Italian translation for the Serial Number inventory field
		{ "Key_String_SerialNum",			"Numero di serie" },

		// Italian translation for the NovellClient inventory field
		{ "Key_String_NovellClient",			"Versione del client Novell" },

		// Italian translation for the Processor inventory field
		{ "Key_String_Processor",				"Tipo di processore" },

		// Italian translation for the OS Type inventory field
		{ "Key_String_OS",				"Tipo sistema operativo:" },

		// Italian translation for the OS Version inventory field
		{ "Key_String_OSVersion",				"Versione OS" },

		// Italian translation for the Disk inventory field
		{ "Key_String_Disk",					"Informazioni sul disco" },

		// Italian translation for the Memory inventory field
		{ "Key_String_Memory",				"Dimensione della memoria" },

		// Italian translation for the Video inventory field
		{ "Key_String_Video",				"Tipo di video" },

		// Italian translation for the IP Address inventory field
		{ "Key_String_IPAddress",			"Indirizzo IP" },

		// Italian translation for the IPX Address inventory field
		{ "Key_String_IPXAddress",			"Indirizzo IPX" },

		// Italian translation for the MAC Address inventory field
		{ "Key_String_MacAddress",			"Indirizzo MAC" },

		// Italian translation for the Subnet Mask inventory field
		{ "Key_String_SubnetMask",			"Maschera di sottorete" },

		// Italian translation for the NIC Type inventory field
		{ "Key_String_NICType",				"Tipo della scheda NIC" },

		// Italian translation for the BIOS Type inventory field
		{ "Key_String_BIOS_Type",				"Tipo di BIOS" },

		// Italian translation for the Last Scan Status field
		{ "Key_String_LastScanStatus",			"Stato dell'ultima scansione:" },

		// Italian translation for the "No Permission To Read" field
		{ "Key_String_NoPermissionToRead",		"Nessun permesso Lettura per l'utente corrente" },

		// Italian translation for not launching Inventory
		{ "Key_String_InventoryNotLaunched",		"Impossibile avviare l'inventario" },

		// Italian translation for not launching Query
		{ "Key_String_QueryNotLaunched",			"Impossibile avviare Interrogazione inventario" },

		// Italian translation for not launching SWLE
		{ "Key_String_SWLENotLaunched",			"Impossibile avviare Editor di liste del software" },
	};
}
