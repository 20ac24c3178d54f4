/*
 * Holds the Spanish strings for the LaunchInventoryBundle keys, covering menu entries, snap-in
 * names and descriptions, inventory column headings, hardware and network field labels, and the
 * texts for database connection and launch failures. ResourceBundle.getBundle chooses this class
 * when the requested locale is Spanish. On the first lookup, ListResourceBundle asks getContents
 * for the pairs and builds a private map from them. Every getString call after that is answered
 * from the map, and the array is not read again.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Keys absent from this table fall back to the parent bundle that getBundle links for this base
 * name, if one exists. A key that no bundle in that chain holds makes getString throw
 * MissingResourceException. Keys must be Strings and values non-null, or building the map fails on
 * the first lookup. Each value here is a String, with '&' marks and "\n" breaks carried through as
 * plain characters.
 */
public class LaunchInventoryBundle_es extends ListResourceBundle {
    /**
 * Return the contensts of the fields
 */
    public Object[][] getContents() {
        // Hands back the static array directly, so any change to its rows before the first lookup
        // would show up in the bundle. Key_String_MoreWSInformation occurs twice, and the map
        // keeps the last pair it stores. So lookups get "Más información de la &estación de
        // trabajo..." and never the earlier text without '&'.
        return contents;
    }
    /**
 * Resource bundle for localized strings
 */
    static final Object[][] contents = {
			{"Key_String_MenuItem_Inventory",	"&Inventario"},
			{"Key_String_MenuItem_Query",	"Consulta de &inventario..."},
			{"Key_String_MenuItem_SWLE",		"&Editar lista de inventario de software..."},
			{"Key_String_MoreWSInformation",	"Más información de la estación de trabajo..."},
			{"Key_String_LaunchQuery_SnapinName",	"Lanzar el integrable Consulta"},
			{"Key_String_LaunchQuery_SnapinDescription",	"Este integrable lanza la consulta del inventario"},
			{"Key_String_LaunchSWLE_SnapinName",		"Lanzar el integrable Editor de listas de software"},
			{"Key_String_LaunchSWLE_SnapinDescription",		"Este integrable lanza el editor de lista de software"},
			{"Key_String_InventoryPageSnapinName",			"Integrable Página de inventario"},
			{"Key_String_InventoryPageSnapinDescription",	"Este integrable muestra información mínima sobre una estación de trabajo"},
			{"Key_String_InventoryPageTabName",				"Inventario de ZENworks"},
			{"Key_String_InventoryPageMenuName",			"Información mínima"},
			{"Key_String_LaunchINV_SnapinName",				"Lanzar el integrable Inventario"},
			{"Key_String_LaunchINV_SnapinDescription",		"Este integrable lanza el resumen de inventario"},
			{"Key_String_MinTable_Column_Type",				"Elemento de Inventario"},
			{"Key_String_MinTable_Column_Value",			"Información sobre el inventario"},
			{"Key_String_AssetTag",							"Etiqueta de recursos"},
			{"Key_String_CompType",							"Tipo de computador"},
			{"Key_String_CompModel",						"Modelo de computador"},
			{"Key_String_ModelNumber",						"Número de modelo"},
			{"Key_String_SerialNum",						"Nº de serie"},
			{"Key_String_NovellClient",						"Versión del cliente Novell"},
			{"Key_String_Processor",							"Familia de procesadores"},
			{"Key_String_OS",								"Tipo de SO"},
			{"Key_String_OSVersion",							"Versión del SO"},
			{"Key_String_Disk",								"Información de disco"},
			{"Key_String_Memory",							"Tamaño de memoria"},
			{"Key_String_Video",								"Tipo de vídeo"},
			{"Key_String_IPAddress",							"Dirección IP"},
			{"Key_String_IPXAddress",						"Dirección IPX"},
			{"Key_String_MacAddress",						"Dirección de MAC"},
			{"Key_String_SubnetMask",						"Máscara de subred"},
			{"Key_String_NICType",							"Tipo de NIC"},	
			{"Key_String_BIOS_Type",						"Tipo de BIOS"},	
			{"Key_String_LastScanStatus",					"Estado de la úl&tima exploración:"},
			{"Key_String_Mininfo",							"Información &mínima de la estación de trabajo:"},
			{"Key_String_MoreWSInformation",					"Más información de la &estación de trabajo..."},
			{"Key_String_NoPermissionToRead",				"No existe permiso de lectura para el usuario actual"},
			{"ERROR_IN_DB",									"No es posible conectarse a la base de datos de Inventario.\nAsegúrese de que las propiedades del objeto Base de datos estén correctamente definidas."},
			{"ERROR_DB_NOTUP",								"No es posible conectar con base de datos de Inventario.\nAsegúrese de que la base de datos esté activa y se esté ejecutando."},
			{"ERRTITLE",										"Error"},
			{"Key_String_InventoryNotLaunched",				"No es posible lanzar el inventario"},
			{"Key_String_QueryNotLaunched",					"No es posible lanzar la consulta de inventario"},
			{"Key_String_SWLENotLaunched",					"No es posible lanzar el editor de lista de software"},

	};
}
