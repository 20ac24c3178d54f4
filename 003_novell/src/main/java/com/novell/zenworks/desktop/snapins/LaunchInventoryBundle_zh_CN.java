package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle for the zh_CN locale. The class name suffix is what ties it
 * to that locale, so renaming the class stops the lookup. A key missing here is looked up in the
 * parent bundles that getBundle chains behind this one. Each row is a {key, value} pair. Keys must
 * be Strings, and neither key nor value may be null, or ListResourceBundle throws when it builds
 * its table. Key_String_MoreWSInformation appears twice. ListResourceBundle puts the rows into a
 * map in array order, so the second row's value is the one returned and the first is never seen.
 * Keys are matched exactly, case included, so each key must match the caller's spelling character
 * for character. The '&' markers and '\n' line breaks are returned as part of the value text. Hex
 * digits in Unicode escapes are case-insensitive, so the lowercase escapes in the second
 * MoreWSInformation row compile to the same characters as uppercase ones would.
 */
public class LaunchInventoryBundle_zh_CN extends ListResourceBundle
{
	// Maps resource keys to localized strings
	static final Object[][] contents = 
	{
		/****************Inventory Menuitem under Workstation Tasks***************/
		{ "Key_String_MenuItem_Inventory", 					"\u5E93\u5B58(&I)" },	//Inventory(&I)
		{ "Key_String_MenuItem_Query",			 			"\u5E93\u5B58\u67E5\u8BE2(&Q)..." }, //Inventory Query(&Q)...
		{ "Key_String_MenuItem_SWLE",		 				"\u7F16\u8F91\u8F6F\u4EF6\u5E93\u5B58\u5217\u8868(&E)" }, //Edit Software Inventory List(&E)
		
		/****************Inventory Tab under Workstation Properties***************/
		{ "Key_String_MoreWSInformation", 					"\u66F4\u591A\u7684\u5DE5\u4F5C\u7AD9\u4FE1\u606F..." }, //More Workstation Information...
		
		/************************Snapin Names and Descriptions************************/
		{ "Key_String_LaunchQuery_SnapinName", 				"\u8D77\u52A8\u67E5\u8BE2\u54AC\u63A5\u6A21\u5757" }, //Launch Query Snapin
		{ "Key_String_LaunchQuery_SnapinDescription", 		"\u6B64\u54AC\u63A5\u6A21\u5757\u5C06\u8D77\u52A8\u5E93\u5B58\u67E5\u8BE2" }, //This snapin will launch inventory query
		{ "Key_String_LaunchSWLE_SnapinName", 				"\u8D77\u52A8\u8F6F\u4EF6\u5217\u8868\u7F16\u8F91\u5668\u54AC\u63A5\u6A21\u5757" }, //Launch Software List Editor Snapin
		{ "Key_String_LaunchSWLE_SnapinDescription", 		"\u6B64\u54AC\u63A5\u6A21\u5757\u5C06\u8D77\u52A8\u8F6F\u4EF6\u5217\u8868\u7F16\u8F91\u5668" }, //This snapin will launch software list editor
		{ "Key_String_InventoryPageSnapinName", 			"\u5E93\u5B58\u9875\u54AC\u63A5\u6A21\u5757" }, //Inventory Page Snapin	
		{ "Key_String_InventoryPageSnapinDescription", 		"\u6B64\u54AC\u63A5\u6A21\u5757\u5C06\u663E\u793A\u67D0\u4E2A\u5DE5\u4F5C\u7AD9\u7684\u6700\u7B80\u77ED\u4FE1\u606F" }, //This snapin will display most minimal details about a workstation
		{ "Key_String_InventoryPageTabName",	 			"ZENworks \u5E93\u5B58" }, //ZENworks Inventory
		{ "Key_String_InventoryPageMenuName",	 			"\u6700\u7B80\u77ED\u4FE1\u606F" }, //Mininfo
		{ "Key_String_LaunchINV_SnapinName", 				"\u8D77\u52A8\u5E93\u5B58\u54AC\u63A5\u6A21\u5757" }, //Launch Inventory Snapin
		{ "Key_String_LaunchINV_SnapinDescription", 		"\u6B64\u54AC\u63A5\u6A21\u5757\u5C06\u8D77\u52A8\u5E93\u5B58\u6458\u8981" }, //This snapin will launch inventory summary
		
		/************************Minimum Info Table Labels************************/
		{ "Key_String_MinTable_Column_Type", 				"\u5E93\u5B58\u9879\u76EE" }, //Inventory Item
		{ "Key_String_MinTable_Column_Value", 				"\u5E93\u5B58\u4FE1\u606F" }, //Inventory Info
		{ "Key_String_AssetTag", 							"\u8D44\u4EA7\u6807\u7B7E" }, //Asset Tag
		{ "Key_String_CompManufacturer", 					"\u8BA1\u7B97\u673A\u5236\u9020\u5546" }, //Computer Manufacturer
		{ "Key_String_CompModel", 							"\u8BA1\u7B97\u673A\u6A21\u578B" }, //Computer Model
		{ "Key_String_ModelNumber", 						"\u6A21\u578B\u53F7" }, //Model Number
		{ "Key_String_SerialNum", 							"\u5E8F\u5217\u53F7" }, //Serial Number
		{ "Key_String_NovellClient", 						"Novell \u5BA2\u6237\u7A0B\u5E8F\u7248\u672C" }, //Novell Client Version
		{ "Key_String_Processor", 							"\u5904\u7406\u5668\u7CFB\u5217" }, //Processor
		{ "Key_String_OS", 									"OS \u7C7B\u578B" }, //OS
		{ "Key_String_OSVersion", 							"\u64CD\u4F5C\u7CFB\u7EDF\u7248\u672C" }, //OS Version
		{ "Key_String_Disk", 								"\u78C1\u76D8\u4FE1\u606F" }, //Disks
		{ "Key_String_Memory", 								"\u5185\u5B58\u5927\u5C0F" }, //Memory
		{ "Key_String_Video", 								"\u89C6\u9891\u7C7B\u578B" }, //Video
		{ "Key_String_IPAddress", 							"IP \u5730\u5740" }, //IP Address
		{ "Key_String_IPXAddress", 							"IPX \u5730\u5740" }, //IPX Address
		{ "Key_String_MacAddress", 							"MAC \u5730\u5740" }, //Mac Address
		{ "Key_String_SubnetMask", 							"\u5B50\u7F51\u63A9\u7801" }, //Subnet Mask
		{ "Key_String_NICType", 							"NIC \u7C7B\u578B" }, //NIC Type
		{ "Key_String_BIOS_Type", 							"BIOS \u7C7B\u578B" }, //BIOS Type
		
		/**********************Minimum Info Frame Labels************************/
		{ "Key_String_LastScanStatus", 						"\u4E0A\u6B21\u626B\u63CF\u72B6\u6001(&L)\uFF1A"}, //Last Scan Status(&L):
		{ "Key_String_Mininfo", 							"\u5DE5\u4F5C\u7AD9\u7684\u6700\u7B80\u77ED\u4FE1\u606F(&M)\uFF1A"}, //Minimum Workstation Information(&M):
		{ "Key_String_MoreWSInformation", 					"\u66f4\u591a\u7684\u5de5\u4f5c\u7ad9\u4fe1\u606f(&W)..."}, //More Workstation Information(&W)...
		{ "Key_String_NoPermissionToRead", 					"\u5F53\u524D\u7528\u6237\u6CA1\u6709\u8BFB\u6743\u9650" }, //Current user does not have read permission
		
		/**************************OTHER Strings*********************************/
		{ "ERROR_IN_DB", 			"\u65E0\u6CD5\u8FDE\u63A5\u5230\u5E93\u5B58\u6570\u636E\u5E93\u3002\n\u8BF7\u786E\u4FDD\u6570\u636E\u5E93\u5BF9\u8C61\u5C5E\u6027\u8BBE\u7F6E\u6B63\u786E\u3002" }, //Can't connect to inventory database.\n Please make sure database object properties have been set correctly.
	    { "ERROR_DB_NOTUP" ,		"\u65E0\u6CD5\u8FDE\u63A5\u5230\u5E93\u5B58\u6570\u636E\u5E93\u3002\u8BF7\u68C0\u67E5\u7F51\u7EDC\u8FDE\u63A5\u5E76\u786E\u4FDD\u6570\u636E\u5E93\u5728\u6B63\u5E38\u8FD0\u884C\u3002" }, //Can't connect to inventory database. Please check your network connectivity and make sure the database is up and running.
	    { "ERRTITLE", 				"\u9519\u8BEF" }, //Error
		
		/**************************Error Strings************************/
		{ "Key_String_InventoryNotLaunched", 				"\u65E0\u6CD5\u8D77\u52A8\u5E93\u5B58" }, //Inventory cannot be launched
		{ "Key_String_QueryNotLaunched", 					"\u65E0\u6CD5\u8D77\u52A8\u5E93\u5B58\u67E5\u8BE2\u3002\n\u8BF7\u786E\u4FDD\u60A8\u5177\u6709\u8DB3\u591F\u6743\u9650\u6267\u884C\u6B64\u64CD\u4F5C" }, //Inventory query cannot be launched.\n Please make sure you have sufficient rights to perform this operation
		{ "Key_String_OperationNotPerformed", 				"\u65E0\u6CD5\u6267\u884C\u6B64\u64CD\u4F5C\u3002\n\u8BF7\u786E\u4FDD\u60A8\u5177\u6709\u8DB3\u591F\u6743\u9650\u6267\u884C\u6B64\u64CD\u4F5C" }, //Operation cannot be performed.\n Please make sure you have sufficient rights to perform this operation
		{ "Key_String_SWLENotLaunched", 					"\u65E0\u6CD5\u8D77\u52A8\u8F6F\u4EF6\u5217\u8868\u7F16\u8F91\u5668" }, //Software List Editor cannot be launched
	};

	/**
	Returns the contents of the ResourceBundle as an array of Objects.
	
	@return <CODE>Object[][]</CODE> containing contents.
	*/
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so anything written into it is seen
		// by every instance of this class. ListResourceBundle reads the array when it first builds
		// its lookup table. Changes made after that point do not reach getString or getObject.
		return contents;
	}
}
