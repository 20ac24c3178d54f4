/*
 * Supplies Spanish labels for the inventory snap-ins, covering menu entries, snap-in names and
 * descriptions, the minimum-information table, hardware and network field names, and database and
 * permission errors. It carries the same keys as the German bundle, so either locale answers the
 * same lookups. ResourceBundle.getBundle chooses it for the es locale, and ListResourceBundle
 * builds its key map from getContents on first use.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is implemented; lookup, key enumeration and fallback to a parent bundle are
 * inherited from ListResourceBundle and ResourceBundle.
 */
public class LaunchInventoryBundle_es extends ListResourceBundle
{

	/**
	 * Must remain public and take no arguments, since ResourceBundle.getBundle instantiates the
	 * class by reflection.
	 */
	public LaunchInventoryBundle_es()
	{
	}

	/**
	 * Hands ListResourceBundle the shared static table. A null key or value inside it makes the
	 * first lookup throw NullPointerException.
	 */
	public Object[][] getContents() {
    	return contents;
    }

	static final Object[][] contents =
	{
		{"Key_String_MenuItem_Inventory", 		"&Inventario"},
	 	{"Key_String_MenuItem_Query", 			"Consulta de &inventario..."},
	 	{"Key_String_MenuItem_SWLE", 			"&Editar lista de inventario de software"},
	 	{"Key_String_MoreWSInformation",		"M\u00e1s informaci\u00f3n de la estaci\u00f3n de trabajo..."},
	 	{"Key_String_LaunchQuery_SnapinName", 	"Lanzar el integrable Consulta"},
	 	{"Key_String_LaunchQuery_SnapinDescription", "Este integrable lanza la consulta del inventario"},
	 	{"Key_String_LaunchSWLE_SnapinName", 	"Lanzar el integrable Editor de listas de software"},
	 	{"Key_String_LaunchSWLE_SnapinDescription", "Este integrable lanza el editor de lista de software"},
	 	{"Key_String_InventoryPageSnapinName", 	"Integrable P\u00e1gina de inventario"},
		{"Key_String_InventoryPageSnapinDescription", "Este integrable muestra informaci\u00f3n m\u00ednima sobre una estaci\u00f3n de trabajo"},
		{"Key_String_InventoryPageTabName", 	"Inventario de ZENworks"},
	 	{"Key_String_InventoryPageMenuName", 	"Informaci\u00f3n m\u00ednima"},
	 	{"Key_String_LaunchINV_SnapinName", 	"Lanzar el integrable Inventario"},
	 	{"Key_String_LaunchINV_SnapinDescription", "Este integrable lanza el resumen de inventario"},
	 	{"Key_String_MinTable_Column_Type", 	"Elemento de Inventario"},
	 	{"Key_String_MinTable_Column_Value",	"Informaci\u00f3n sobre el inventario"},
	 	{"Key_String_AssetTag", 				"Etiqueta de activos"},
	 	{"Key_String_CompManufacturer", 		"Fabricante del equipo"},
	 	{"Key_String_CompModel", 				"Modelo de equipo"},
	 	{"Key_String_ModelNumber", 				"N\u00famero de modelo"},
	 	{"Key_String_SerialNum", 				"N\u00ba de serie"},
	 	{"Key_String_NovellClient", 			"Versi\u00f3n del cliente Novell"},
	 	{"Key_String_Processor", 				"Familia de procesadores"},
	 	{"Key_String_OS", 						"Tipo de SO"},
	 	{"Key_String_OSVersion", 				"Versi\u00f3n del SO"},
	 	{"Key_String_Disk", 					"Informaci\u00f3n de disco"},
	 	{"Key_String_Memory", 					"Tama\u00f1o de memoria"},
	 	{"Key_String_Video", 					"Tipo de v\u00eddeo"},
	 	{"Key_String_IPAddress", 				"Direcci\u00f3n IP"},
	 	{"Key_String_IPXAddress", 				"Direcci\u00f3n IPX"},
	 	{"Key_String_MacAddress", 				"Direcci\u00f3n de MAC"},
	 	{"Key_String_SubnetMask", 				"M\u00e1scara de subred"},
	 	{"Key_String_NICType", 					"Tipo de NIC"},
	 	{"Key_String_BIOS_Type", 				"Tipo de BIOS"},
	 	{"Key_String_LastScanStatus", 			"Estado de la \u00fal&tima exploraci\u00f3n:"},
	 	{"Key_String_Mininfo", 					"Informaci\u00f3n &m\u00ednima de la estaci\u00f3n de trabajo:"},
	 	{"Key_String_MoreWSInformation", 		"M\u00e1s informaci\u00f3n de la &estaci\u00f3n de trabajo..."},
	 	{"Key_String_NoPermissionToRead", 		"No existe permiso de lectura para el usuario actual"},
	 	{"ERROR_IN_DB",							"No es posible conectarse a la base de datos de Inventario.\nAseg\u00farese de que las propiedades del objeto Base de datos est\u00e9n correctamente definidas."},
	 	{"ERROR_DB_NOTUP",						"No es posible conectar con la base de datos de Inventario. Compruebe las conexiones de red y aseg\u00farese de que la base de datos est\u00e1 activa y en ejecuci\u00f3n."},
	 	{"ERRTITLE",							"Error"},
	 	{"Key_String_InventoryNotLaunched",		"No es posible lanzar el inventario"},
	 	{"Key_String_QueryNotLaunched",			"No se puede lanzar la consulta de inventario.\nCompruebe que dispone de derechos suficientes para realizar esta operaci\u00f3n."},
	 	{"Key_String_OperationNotPerformed",	"No se puede realizar esta operaci\u00f3n.\nCompruebe que dispone de derechos suficientes para efectuar esta operaci\u00f3n."},
	 	{"Key_String_SWLENotLaunched",			"No es posible lanzar el editor de lista de software"}
	};

}
