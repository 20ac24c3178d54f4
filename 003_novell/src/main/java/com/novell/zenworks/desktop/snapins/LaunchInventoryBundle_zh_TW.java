package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Loaded by ResourceBundle.getBundle for the zh_TW locale. The class name suffix binds it to that
 * locale, and renaming the class breaks the lookup. A key absent here falls through to the parent
 * bundles getBundle links behind this one. Every row is a {key, value} pair. Keys must be Strings,
 * and a null key or value makes ListResourceBundle throw NullPointerException while building its
 * table. Key_String_MoreWSInformation is listed twice. Rows go into the lookup map in array order,
 * so the later row replaces the earlier one, and only the value with "(&W)" is ever returned. Key
 * matching is exact and case-sensitive, so keys here must stay identical to the ones used by the
 * zh_CN bundle and by callers. The '&' markers and embedded '\n' breaks stay in the returned
 * strings unchanged. Any key added to the zh_CN bundle but not here would be served from the
 * parent bundle for this locale.
 */
public class LaunchInventoryBundle_zh_TW extends ListResourceBundle
{
	// Maps resource keys to localized strings
	static final Object[][] contents = 
	{
		/****************Inventory Menuitem under Workstation Tasks***************/
		{ "Key_String_MenuItem_Inventory", 					"\u5EAB\u5B58(&I)" },	//Inventory(&I)
		{ "Key_String_MenuItem_Query",			 			"\u5EAB\u5B58\u67E5\u8A62(&Q)..." }, //Inventory Query(&Q)...
		{ "Key_String_MenuItem_SWLE",		 				"\u7DE8\u8F2F\u8EDF\u9AD4\u5EAB\u5B58\u6E05\u55AE(&E)" }, //Edit Software Inventory List(&E)
		
		/****************Inventory Tab under Workstation Properties***************/
		{ "Key_String_MoreWSInformation", 					"\u66F4\u591A\u7684\u5DE5\u4F5C\u7AD9\u8CC7\u8A0A..." }, //More Workstation Information...
		
		/************************Snapin Names and Descriptions************************/
		{ "Key_String_LaunchQuery_SnapinName", 				"\u555F\u52D5\u67E5\u8A62\u5D4C\u5165\u7A0B\u5F0F" }, //Launch Query Snapin
		{ "Key_String_LaunchQuery_SnapinDescription", 		"\u6B64\u5D4C\u5165\u7A0B\u5F0F\u53EF\u555F\u52D5\u5EAB\u5B58\u67E5\u8A62" }, //This snapin will launch inventory query
		{ "Key_String_LaunchSWLE_SnapinName", 				"\u555F\u52D5\u8EDF\u9AD4\u6E05\u55AE\u7DE8\u8F2F\u5668\u5D4C\u5165\u7A0B\u5F0F" }, //Launch Software List Editor Snapin
		{ "Key_String_LaunchSWLE_SnapinDescription", 		"\u6B64\u5D4C\u5165\u7A0B\u5F0F\u53EF\u555F\u52D5\u8EDF\u9AD4\u6E05\u55AE\u7DE8\u8F2F\u5668" }, //This snapin will launch software list editor
		{ "Key_String_InventoryPageSnapinName", 			"\u5EAB\u5B58\u9801\u5D4C\u5165\u7A0B\u5F0F" }, //Inventory Page Snapin	
		{ "Key_String_InventoryPageSnapinDescription", 		"\u6B64\u5D4C\u5165\u7A0B\u5F0F\u6703\u986F\u793A\u5DE5\u4F5C\u7AD9\u7684\u6700\u4F4E\u8CC7\u8A0A" }, //This snapin will display most minimal details about a workstation
		{ "Key_String_InventoryPageTabName",	 			"ZENworks \u5EAB\u5B58" }, //ZENworks Inventory
		{ "Key_String_InventoryPageMenuName",	 			"\u6700\u4F4E\u8CC7\u8A0A" }, //Mininfo
		{ "Key_String_LaunchINV_SnapinName", 				"\u555F\u52D5\u5EAB\u5B58\u5D4C\u5165\u7A0B\u5F0F" }, //Launch Inventory Snapin
		{ "Key_String_LaunchINV_SnapinDescription", 		"\u6B64\u5D4C\u5165\u7A0B\u5F0F\u6703\u555F\u52D5\u5EAB\u5B58\u6458\u8981" }, //This snapin will launch inventory summary
		
		/************************Minimum Info Table Labels************************/
		{ "Key_String_MinTable_Column_Type", 				"\u5EAB\u5B58\u9805\u76EE" }, //Inventory Item
		{ "Key_String_MinTable_Column_Value", 				"\u5EAB\u5B58\u8CC7\u8A0A" }, //Inventory Info
		{ "Key_String_AssetTag", 							"\u8CC7\u7522\u6A19\u7C64" }, //Asset Tag
		{ "Key_String_CompManufacturer", 					"\u96FB\u8166\u88FD\u9020\u5546" }, //Computer Manufacturer
		{ "Key_String_CompModel", 							"\u96FB\u8166\u578B\u865F" }, //Computer Model
		{ "Key_String_ModelNumber", 						"\u578B\u865F" }, //Model Number
		{ "Key_String_SerialNum", 							"\u5E8F\u865F" }, //Serial Number
		{ "Key_String_NovellClient", 						"Novell \u7528\u6236\u7AEF\u7248\u672C" }, //Novell Client Version
		{ "Key_String_Processor", 							"\u8655\u7406\u5668\u7CFB\u5217" }, //Processor
		{ "Key_String_OS", 									"\u64CD\u4F5C\u7CFB\u7D71\u985E\u578B" }, //OS
		{ "Key_String_OSVersion", 							"\u4F5C\u696D\u7CFB\u7D71\u7248\u672C" }, //OS Version
		{ "Key_String_Disk", 								"\u78C1\u789F\u8CC7\u8A0A" }, //Disks
		{ "Key_String_Memory", 								"\u8A18\u61B6\u9AD4\u5927\u5C0F" }, //Memory
		{ "Key_String_Video", 								"\u8996\u8A0A\u985E\u578B" }, //Video
		{ "Key_String_IPAddress", 							"IP \u4F4D\u5740\uFF1A" }, //IP Address
		{ "Key_String_IPXAddress", 							"IPX \u4F4D\u5740" }, //IPX Address
		{ "Key_String_MacAddress", 							"MAC \u4F4D\u5740" }, //Mac Address
		{ "Key_String_SubnetMask", 							"\u5B50\u7DB2\u8DEF\u906E\u7F69" }, //Subnet Mask
		{ "Key_String_NICType", 							"\u7DB2\u8DEF\u5361\u985E\u578B" }, //NIC Type
		{ "Key_String_BIOS_Type", 							"\u57FA\u672C\u8F38\u5165\u8F38\u51FA\u7CFB\u7D71\u985E\u578B" }, //Basic Input Output System Type
		
		/**********************Minimum Info Frame Labels************************/
		{ "Key_String_LastScanStatus", 						"\u4E0A\u6B21\u6383\u63CF\u72C0\u614B(&L)\uFF1A"}, //Last Scan Status(&L):
		{ "Key_String_Mininfo", 							"\u5DE5\u4F5C\u7AD9\u7684\u6700\u4F4E\u8CC7\u8A0A(&M)\uFF1A"}, //Minimum Workstation Information(&M):
		{ "Key_String_MoreWSInformation", 					"\u66F4\u591A\u7684\u5DE5\u4F5C\u7AD9\u8CC7\u8A0A(&W)..."}, //More Workstation Information(&W)...
		{ "Key_String_NoPermissionToRead", 					"\u76EE\u524D\u4F7F\u7528\u8005\u6C92\u6709\u8B80\u53D6\u8A31\u53EF" }, //Current user does not have read permission
		
		/**************************OTHER Strings*********************************/
		{ "ERROR_IN_DB", 			"\u7121\u6CD5\u9023\u63A5\u5230\u5EAB\u5B58\u8CC7\u6599\u5EAB\u3002\n\u8ACB\u78BA\u5B9A\u8CC7\u6599\u5EAB\u7269\u4EF6\u5167\u5BB9\u5DF2\u6B63\u78BA\u8A2D\u5B9A\u3002" }, //Can't connect to inventory database.\n Please make sure database object properties have been set correctly.
	    { "ERROR_DB_NOTUP" ,		"\u7121\u6CD5\u9023\u63A5\u81F3\u5EAB\u5B58\u8CC7\u6599\u5EAB\u3002\u8ACB\u6AA2\u67E5\u7DB2\u8DEF\u9023\u63A5\u72C0\u6CC1\uFF0C\u4E26\u78BA\u5B9A\u8CC7\u6599\u5EAB\u5DF2\u5EFA\u7ACB\u4E26\u4E14\u5728\u57F7\u884C\u4E2D\u3002" }, //Can't connect to inventory database. Please check your network connectivity and make sure the database is up and running.
	    { "ERRTITLE", 				"\u932F\u8AA4" }, //Error
		
		/**************************Error Strings************************/
		{ "Key_String_InventoryNotLaunched", 				"\u7121\u6CD5\u555F\u52D5\u5EAB\u5B58" }, //Inventory cannot be launched
		{ "Key_String_QueryNotLaunched", 					"\u7121\u6CD5\u555F\u52D5\u5EAB\u5B58\u67E5\u8A62\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u6709\u8DB3\u5920\u7684\u6B0A\u9650\u4F86\u57F7\u884C\u6B64\u64CD\u4F5C" }, //Inventory query cannot be launched.\n Please make sure you have sufficient rights to perform this operation
		{ "Key_String_OperationNotPerformed", 				"\u7121\u6CD5\u57F7\u884C\u6B64\u64CD\u4F5C\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u6709\u8DB3\u5920\u7684\u6B0A\u9650\u4F86\u57F7\u884C\u6B64\u64CD\u4F5C" }, //Operation cannot be performed.\n Please make sure you have sufficient rights to perform this operation
		{ "Key_String_SWLENotLaunched", 					"\u7121\u6CD5\u555F\u52D5\u8EDF\u9AD4\u6E05\u55AE\u7DE8\u8F2F\u5668" }, //Software List Editor cannot be launched
	};

	/**
	Returns the contents of the ResourceBundle as an array of Objects.
	
	@return <CODE>Object[][]</CODE> containing contents.
	*/
	public Object[][] getContents()
	{
		// Hands back the same static array on every call, with no copy made, so any writes into it
		// are shared by all instances. ListResourceBundle copies the pairs into its own map on
		// first lookup. After that, edits to this array are not reflected in returned strings.
		return contents;
	}
}
