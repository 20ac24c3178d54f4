package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This is the Spanish language bundle.
 */
public class LaunchInventoryBundle_es extends ListResourceBundle
{

	/**
	 * Get the contents of the Bundle.
	 *
	 * @return An array of Objects representing the contents
	 *		of the Bundle.
	 */
	public Object[][] getContents()
	{
		// ResourceBundle.getBundle loads this class for Spanish locales through its "_es" suffix.
		// The static array itself is returned. ListResourceBundle builds its lookup map from it
		// once, on the first request, and does not read the array again.
		return contents;
	}

	/**
	 * Each row is a key followed by its Spanish text. Keys must match the German, French and
	 * Italian inventory bundles exactly, because lookups are case-sensitive. A key left out here
	 * resolves through the parent bundle, or throws MissingResourceException if no bundle holds
	 * it. Key_String_LastScanStatus ends in a colon here as it does in the other bundles, so the
	 * colon belongs to the returned text. Loading throws NullPointerException on a null key or
	 * value. If a key appears twice, the later row silently wins. The '&' marks and trailing "..."
	 * in the menu labels are stored as written.
	 */
	static final Object[][] contents =
	{
		// LOCALIZE THE TRANSLATION OF THE STRINGS BELOW
		// format: { Key, translation },

		// Spanish translation for the Inventory menu item
		{ "Key_String_MenuItem_Inventory", "&Inventario" },

		// Spanish translation for the Query menu item
		{ "Key_String_MenuItem_Query", "Consulta de &inventario..." },

		// Spanish translation for the SWLE menu item
		{ "Key_String_MenuItem_SWLE", "&Editar lista de inventario de software..." },

		// Spanish translation for the More WS Info menu item
		{ "Key_String_MoreWSInformation", "Más información de la estación de trabajo..." },

		// Spanish translation for the InventoryQuery snapin name
		{ "Key_String_LaunchQuery_SnapinName", "Lanzar el integrable Consulta" },

		// Spanish translation for the InventoryQuery snapin description
		{ "Key_String_LaunchQuery_SnapinDescription", "Este integrable lanza la consulta del inventario" },

		// Spanish translation for the SWLE snapin name
		{ "Key_String_LaunchSWLE_SnapinName", "Lanzar el integrable Editor de listas de software" },

		// Spanish translation for the SWLE snapin description
		{ "Key_String_LaunchSWLE_SnapinDescription", "Este integrable lanza el editor de lista de software" },

		// Spanish translation for the Inventory Page snapin name
		{ "Key_String_InventoryPageSnapinName", "Integrable Página de inventario" },

		// Spanish translation for the Inventory Page snapin description
		{ "Key_String_InventoryPageSnapinDescription", "Este integrable muestra información mínima sobre una estación de trabajo" },

		// Spanish translation for the Inventory Page tab name
		{ "Key_String_InventoryPageTabName", "Inventario de ZENworks" },

		// Spanish translation for the Inventory Page menu name
		{ "Key_String_InventoryPageMenuName", "Información mínima" },

		// Spanish translation for LaunchINV snapin name
		{ "Key_String_LaunchINV_SnapinName", "Lanzar el integrable Inventario" },

		// Spanish translation for LaunchINV snapin description
		{ "Key_String_LaunchINV_SnapinDescription", "Este integrable lanza el resumen de inventario" },

		// Spanish translation for the Asset Tag inventory field
		{ "Key_String_AssetTag", "Etiqueta de activos" },

		// Spanish translation for the Computer Type inventory field
		{ "Key_String_CompType", "Tipo de computador" },

		// Spanish translation for the Computer Model inventory field
		{ "Key_String_CompModel", "Modelo de computador" },

		// Spanish translation for the Model Number inventory field
		{ "Key_String_ModelNumber", "Número de modelo" },

		// Spanish translation for the Serial Number inventory field
		{ "Key_String_SerialNum", "Nº de serie" },

		// Spanish translation for the NovellClient inventory field
		{ "Key_String_NovellClient", "Versión del cliente Novell" },

		// Spanish translation for the Processor inventory field
		{ "Key_String_Processor", "Familia de procesadores" },

		// Spanish translation for the OS Type inventory field
		{ "Key_String_OS", "Tipo de SO" },

		// Spanish translation for the OS Version inventory field
		{ "Key_String_OSVersion", "Versión del SO" },

		// Spanish translation for the Disk inventory field
		{ "Key_String_Disk", "Información de disco" },

		// Spanish translation for the Memory inventory field
		{ "Key_String_Memory", "Tamaño de memoria" },

		// Spanish translation for the Video inventory field
		{ "Key_String_Video", "Tipo de vídeo" },

		// Spanish translation for the IP Address inventory field
		{ "Key_String_IPAddress", "Dirección IP" },

		// Spanish translation for the IPX Address inventory field
		{ "Key_String_IPXAddress", "Dirección IPX" },

		// Spanish translation for the MAC Address inventory field
		{ "Key_String_MacAddress", "Dirección de MAC" },

		// Spanish translation for the Subnet Mask inventory field
		{ "Key_String_SubnetMask", "Máscara de subred" },

		// Spanish translation for the NIC Type inventory field
		{ "Key_String_NICType", "Tipo de NIC" },

		// Spanish translation for the BIOS Type inventory field
		{ "Key_String_BIOS_Type", "Tipo de BIOS" },

		// Spanish translation for the Last Scan Status field
		{ "Key_String_LastScanStatus", "Último estado de la exploración:" },

		// Spanish translation for the "No Permission To Read" field
		{ "Key_String_NoPermissionToRead", "No existe permiso de lectura para el usuario actual" },

		// Spanish translation for not launching Inventory
		{ "Key_String_InventoryNotLaunched", "No es posible lanzar el inventario" },

		// Spanish translation for not launching Query
		{ "Key_String_QueryNotLaunched", "No es posible lanzar la consulta de inventario" },

		// Spanish translation for not launching SWLE
		{ "Key_String_SWLENotLaunched", "No es posible lanzar el editor de lista de software" },
	};
}
