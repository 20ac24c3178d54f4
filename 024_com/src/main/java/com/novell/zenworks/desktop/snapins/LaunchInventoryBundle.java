/*
 * Supplies the English texts for the inventory snapins as a ListResourceBundle, which the snapins
 * load by its fully qualified name through ResourceBundle.getBundle and then read key by key. The
 * entries cover menu labels, snapin names and descriptions, captions for inventory attributes, and
 * error texts. Asking for a key not listed here makes getString throw MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to fill its lookup table; it hands back the shared static
	 * array itself, not a copy.
	 */
	public Object[][] getContents()
	{
		// Any change made to this array after the table is built is not seen by later lookups.
		return contents;
	}
	/**
	 * Each row is a key followed by its text, and the rows are loaded in order into a map.
	 * Key_String_MoreWSInformation appears twice, so the later text, with the &W mnemonic, is the
	 * one returned. An '&' before a letter marks the mnemonic that Loc.setText takes from the
	 * text, and '\n' splits a message over two lines.
	 */
	static final Object[][] contents = 
	{
		{"Key_String_MenuItem_Inventory", "&Inventory"},
		{"Key_String_MenuItem_Query", "Inventory &Query..."},
		{"Key_String_MenuItem_SWLE", "&Edit Software Inventory List"},
		{"Key_String_MoreWSInformation", "More Workstation Information..."},
		{"Key_String_LaunchQuery_SnapinName", "Launch Query Snapin"},
		{"Key_String_LaunchQuery_SnapinDescription", "This snapin launches Inventory Query"},		
		{"Key_String_LaunchSWLE_SnapinName", "Launch Software List Editor Snapin"},
		{"Key_String_LaunchSWLE_SnapinDescription", "This snapin launches Software list editor"},
		{"Key_String_InventoryPageSnapinName", "Inventory Page Snapin"},
		{"Key_String_InventoryPageSnapinDescription", "This Snapin displays Minimal Information of a workstation"},
		{"Key_String_InventoryPageTabName", "ZENworks Inventory"},
		{"Key_String_InventoryPageMenuName", "Minimal Information"},
		{"Key_String_LaunchINV_SnapinName", "Launch Inventory Snapin"},
		{"Key_String_LaunchINV_SnapinDescription", "This snapin launches Inventory Summary"},
		{"Key_String_MinTable_Column_Type", "Inventory Item"},
		{"Key_String_MinTable_Column_Value", "Inventory Information"},
		/************Inventory Attributes*******************************************************/
		{"Key_String_AssetTag", "Asset Tag"},
		{"Key_String_CompManufacturer", "Computer Manufacturer"},
		{"Key_String_CompModel", "Computer Model"},
		{"Key_String_ModelNumber", "Model Number"},
		{"Key_String_SerialNum", "Serial Number"},
		{"Key_String_NovellClient", "Novell Client Version"},
		{"Key_String_Processor", "Processor Family"},
		{"Key_String_OS", "OS Type"},
		{"Key_String_OSVersion", "OS Version"},
		{"Key_String_Disk", "Disk Information"},
		{"Key_String_Memory", "Memory Size"},
		{"Key_String_Video", "Video Type"},
		{"Key_String_IPAddress", "IP Address"},
		{"Key_String_IPXAddress", "IPX Address"},
		{"Key_String_MacAddress", "MAC Address"},
		{"Key_String_SubnetMask", "SubNet Mask"},
		{"Key_String_NICType", "NIC Type"},
		{"Key_String_BIOS_Type", "BIOS Type"},
		{"Key_String_LastScanStatus", "&Last Scan Status:"},
		{"Key_String_Mininfo", "&Minimal Information of the Workstation:"},
		{"Key_String_MoreWSInformation", "More &Workstation Information..."},
		{"Key_String_NoPermissionToRead", "No Read permission for the present user"},
		/****************Exceptions *******************************************/
		{"ERROR_IN_DB", "Unable to connect to the Inventory database.\nEnsure the database object properties are set properly."},
		{"ERROR_DB_NOTUP", "Unable to connect to the Inventory database. Check the network connections and ensure the database is up and running."},
		{"ERRTITLE", "Error"},
		{"Key_String_InventoryNotLaunched", "Unable to launch Inventory"},
		{"Key_String_QueryNotLaunched", "Unable to launch Inventory Query.\nEnsure that you have sufficient rights for this operation"},
		{"Key_String_OperationNotPerformed", "Unable to perform this operation.\nEnsure that you have sufficient rights for this operation"},
		{"Key_String_SWLENotLaunched","Unable to launch Software List Editor"}
	};
}
