/*
 * Supplies the English text for the inventory query window as a fixed table of key and string
 * pairs. The table holds button and label captions, operator names with matching symbols, status
 * and progress messages, tooltips, error messages keyed ErrorCode101 to ErrorCode106, and display
 * names for inventory classes keyed as Key_String_ plus a class name. ListResourceBundle calls
 * getContents to build its lookup, so getString(key) on an instance returns the matching row's
 * value. Nothing is computed and no state exists beyond the static array. Adding or changing text
 * means editing a row of that table.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

/**
 * When obtained through ResourceBundle.getBundle, a locale-specific subclass named with a locale
 * suffix in this package is preferred, and any key it lacks falls back to this class. A key absent
 * from every bundle in that chain makes getString throw MissingResourceException. Keys match
 * exactly, including case and spaces, so Key_String_Physical Memory must be requested with its
 * space. Keys that differ only in case, such as andKey and andLowerKey, are separate entries with
 * their own text.
 */
public class FindResourceBundle extends ListResourceBundle {
	/**
	 * Returns the static array itself, not a copy. ListResourceBundle reads it on its first lookup
	 * to fill an internal map and answers later lookups from that map, so edits to the array after
	 * that point are not seen by getString.
	 */
	public Object[][] getContents() {
		// Values come back verbatim, with nothing substituted or stripped. The {0} and {1}
		// placeholders in summaryFormatKey and the found...Key messages stay in the text, as do
		// the & marks in captions such as &Help, for the calling code to fill or process. For
		// example, summaryFormatKey filled with "A", "=" and "B" through a format step reads "A =
		// B".
		return contents;
	}

	/**
	 * Each row is a two-element pair, key first and value second. Every value is a String, so
	 * getString works on every key. A null key or value would make ListResourceBundle throw
	 * NullPointerException while it builds its map. Several keys share one text, so alternative
	 * class names show the same label: Key_String_IPAddress and Key_String_IPProtocolEndPoint both
	 * give "IP", and ErrorCode101 repeats databaseEmptyKey. Pieces joined with + become one
	 * constant at compile time, and embedded \n breaks split the longer messages across lines,
	 * some of which start with a blank line.
	 */
	private static final Object[][] contents = {

	// LOCALIZE THIS

	{ "oldqueryKey",
			"\nThe Query file belongs to an older version.\n"
					+ "Opening the file in the current Query window will convert"
					+ " \n"
					+ "certain attributes to make them compatible with the current "
					+ "version. \n"
					+ "Also, the values for certain attributes can change. \n"
					+ "Do you want to continue?"},

	{ "nonConvertedKey",
			"\nThe attributes in the saved query are not compatible"
					+ " \n"
					+ "with the current version of the Inventory query. \n"
					+ "The attributes will not be converted and \n"
					+ "the saved query will not be loaded." },

	{ "convertedKey",
			"\nThis query has been changed for compatibility "
					+ "with the current version." },

	{ "convertStringKey", "The datatype of the following attributes" + " \n"
			+ "have been converted:" },

	{ "suppressStringKey",
			"The following attributes have not" + " been converted" + " \n"
					+ "and will not be loaded:" },

	{ "errorSerKey",
			"An error occurred while loading" + " the saved query." },

	{ "findSnapinNameKey", "Find-Filter" },

	{ "viewSnapinDescriptionKey", "Find-Filter for displaying objects" },

	{ "quickFindKey", "Simple" },

	{ "advancedFindKey", "Advanced" },

	{ "findInKey", "Find in: " },

	{ "findTypeKey", "Find &type: " },

	{ "findSubKey", "Search entire database" },

	{ "findresulttitleKey", "Inventory Query Results from database" },

	{ "nameKey", "Name: " },

	{ "objectTypeKey", "Object type: " },

	{ "notHavingKey", "Display machine(s) not satisfying the query" },

	{ "notHavingGroupKey",
			"Display machine(s) not satisfying the " + "filter conditions" },

	{ "notKey", "Not " },

	{ "andKey", "And" },

	{ "andLowerKey", "and" },

	{ "orKey", "Or" },

	{ "orLowerKey", "or" },

	{ "insertRowKey", "Insert Row" },

	{ "deleteRowKey", "Delete Row" },

	{ "newGroupKey", "New Group" },

	{ "endGroupKey", "End Group" },

	{ "endKey", "End" },

	{ "propertiesKey", "Properties" },

	{ "isNullKey", "Is Null" },

	{ "equalToKey", "Equal To" },

	{ "notEqualToKey", "Not Equal To" },

	{ "likeKey", "Matches" },

	{ "notLikeKey", "Does Not Match" },

	{ "lessThanKey", "Less Than" },

	{ "lessThanOrEqualToKey", "Less Than or Equal To" },

	{ "greaterThanKey", "Greater Than" },

	{ "greaterThanOrEqualToKey", "Greater Than or Equal To" },

	{ "onKey", "On" },

	{ "afterKey", "After" },

	{ "onOrAfterKey", "On or After" },

	{ "beforeKey", "Before" },

	{ "onOrBeforeKey", "On or Before" },

	// Do not localize the token values (eg. some of the lines have
	// {0},{1} tokens)
	{ "somethingKey", "<something>" },

	{ "summaryFormatKey", "{0} {1} {2}" },

	{ "eqSignKey", "=" },

	{ "ntEqSignKey", "!=" },

	{ "lsSignKey", "<" },

	{ "lsEqSignKey", "<=" },

	{ "gtSignKey", ">" },

	{ "gtEqSignKey", ">=" },

	{ "likeSignKey", "[]" },

	{ "notLikeSignKey", "![]" },

	{ "isNullSignKey", "[null]" },

	{ "sortByKey", "Sort by: " },

	{ "unsortedKey", "Unsorted" },

	{ "sortByNameKey", "Name" },

	{ "sortByTypeKey", "Type" },

	{ "sortByTypeNameKey", "Type & name" },

	{ "includeEntryKey", "Include entries where ... " },

	{ "helpKey", "&Help" },

	{ "refreshKey", "&Refresh Node" },

	{ "okKey", "OK" },

	{ "dcokKey", "&OK" },

	{ "findKey", "&Find" },

	{ "clearKey", "Clea&r" },

	{ "cancelKey", "&Cancel" },

	{ "newcancelKey", "Cancel" },

	{ "saveKey", "&Save..." },

	{ "saveresultKey", "Save Results" },

	{ "loadKey", "&Load..." },

	{ "fileKey", "&File" },

	{ "exitKey", "E&xit" },

	{ "nextKey", "&Next" },

	{ "previousKey", "&Previous" },

	{ "inventoryKey", "Advanced &Inventory" },

	{ "countKey", "&Count" },

	{ "resultsKey", "&Total Systems" },

	{ "querytitleKey", "Inventory Query" },

	{ "titleQueryFromDB", "Inventory Query from Database" },

	{ "inventorytitleKey", "Workstation Inventory" },

	{ "invaliduserKey", "Invalid username or password" },

	{ "nodatafoundKey", "Data could not be found for this Attribute" },

	{ "databaseEmptyKey", "The database is empty" },

	{ "ErrorCode101", "The database is empty" },

	{
			"ErrorCode102",
			"The Inventory database has not been upgraded to ZENworks for Desktops 4.0. \n"
					+ "Migrate the existing inventory information from \n"
					+ "ZENworks for Desktops 3.x database to ZENworks for Desktops 4.0 database" },

	{
			"ErrorCode103",
			"The database is being upgraded. Please try after some"
					+ "time" },

	{ "ErrorCode104",
			"Unable to connect to the database. \n"
					+ "Ensure that the database is up and running " },

	{
			"ErrorCode105",
			"The configured database is not a compatible database.  \n"
					+ "You are trying to access the older version of the ZENworks database." },

	{
			"ErrorCode106",
			"The configured database is not a compatible database.  \n"
					+ "You are trying to access the later version of the ZENworks database." },

	{ "databaseconnectproblemKey",
			"Unable to connect to the database. \n"
					+ "Ensure that the database is up and running " },

	{ "contextcreatefailureKey", "Unable to create initial context" },

	{ "noworkstationincontextKey", "No workstations are present in this context" },

	{ "nomatchingworkstationKey", "No Computer System matched the query" },

	{ "noworkstationwithclassKey", "No Attributes found with " },

	{ "nomoreKey", "No more Computer Systems" },

	{ "moreKey", "Press CTRL+N to get next results" },

	{ "selectattributeKey", "Select Attribute" },

	{ "selectcontainerKey", "Select Sites" },

	{ "componentnameKey", "Component Name:" },

	{ "sitenameKey", "Site Name:" },

	{ "logicalButtonToolTipKey", "Select logical operator" },

	{ "relationalButtonToolTipKey", "Select relational operator" },

	{ "findToolTipKey", "Get query results" },

	{ "okToolTipKey", "Select query" },

	{ "cancelToolTipKey", "Exit Inventory Query" },

	{ "cancel1ToolTipKey", "Exit query window" },

	{ "helpToolTipKey", "Help for query" },

	{ "clearToolTipKey", "Clear current query" },

	{ "saveToolTipKey", "Save query" },

	{ "loadToolTipKey", "Load saved query" },

	{ "desktopToolTipKey", "Query for workstations only" },

	{ "serverToolTipKey", "Query for servers only" },

	{ "bothToolTipKey", "Query for workstations and servers" },

	{ "attributeKey", "Attribute" },

	{ "operatorKey", "Operator" },

	{ "valueKey", "Value" },

	{ "writeerrorKey", "Error in writing to the file" },

	{ "filenotfoundKey", "No such file" },

	{ "invalidqueryfile", "Error opening Query file" },

	{ "contactingNDSKey", "Contacting NDS to retrieve the workstations" },

	{ "contactingdatabaseKey",
			"Connecting to database. " + "Please wait..." },

	{ "procesingqueryKey", "Query is being processed. Please wait.." },

	{ "treeKey", "Tree" },

	{ "summaryqueryKey", "Query" },

	{ "queryCountKey", "Result count" },

	{ "foundKey", "found" },

	{ "fetchedKey", "fetched" },

	{ "numericKey", "(Numeric)" },

	{ "selectTypeKey", "Query the Inventory database for" },

	{ "desktopsKey", "&Workstations" },

	{ "serversKey", "S&ervers" },

	{
			"serverTypeAttrKey1",
			"The query in the Advanced mode contains server specific attributes. \n"
					+ "Selecting Yes will delete server specific rows. \n"
					+ "Do you want to continue?" },

	{
			"wksTypeAttrKey1",
			"The query in the Advanced mode contains workstation specific attributes. \n"
					+ "Selecting Yes will delete workstation specific rows. \n"
					+ "Do you want to continue?" },

	{ "warningOptionKey", "Warning" },

	{
			"errorindbKey",
			"Unable to process the query. \n"
					+ "Ensure that the database connection is up.  \n"
					+ "For more information, see the error message"
					+ " documentation at \n"
					+ "http://www.vendor.example/documentation " },

	{ "bothKey", "&Both" },

	{ "foundNoMoreKey", "{0} found. No more Computer Systems" },

	{ "foundAndMoreKey", "{0} found. Press CTRL+N to get next results" },

	{ "foundNoMoreCountKey", "{0} of {1} found. No more Computer Systems" },

	{
			"foundAndMoreCountKey",
			"{0} of {1} found. Press CTRL+N to get next "
					+ "results" },

	{ "Key_String_Computer", "Computer" },

	{ "Key_String_Workstation", "Workstation" },

	{ "Key_String_ComputerSystem", "Computer System" },

	{ "Key_String_General", "General" },

	{ "Key_String_NDSName", "NDS Name" },

	{ "Key_String_Asset", "System Information" },

	{ "Key_String_SystemInfo", "System Information" },

	{ "Key_String_DomainName", "Windows Domain" },

	{ "Key_String_MSDomainName", "Windows Domain" },

	{ "Key_String_Software", "Software" },

	{ "Key_String_Hardware", "Hardware" },

	{ "Key_String_Cfgfile", "Configuration File" },

	{ "Key_String_LoginDetails", "Login Details" },

	{ "Key_String_User", "eDirectory Information" },

	{ "Key_String_currentUser", "Current Login User" },

	{ "Key_String_CurrentLoginUser", "Current Login User" },

	{ "Key_String_lastUser", "Last Login User" },

	{ "Key_String_LastLoginUser", "Last Login User" },

	{ "Key_String_Driver", "Device Drivers" },

	{ "Key_String_NetworkAdapterDriver", "Network Driver" },

	{ "Key_String_PointingDeviceDriver", "Pointing Device Driver" },

	{ "Key_String_PointingDeviceDeviceDriver", "Pointing Device Driver" },

	{ "Key_String_DisplayDriver", "Display Driver" },

	{ "Key_String_VideoBIOSElement", "Display Driver" },

	{ "Key_String_Package", "Application" },

	{ "Key_String_Product", "Application" },

	{ "Key_String_OS", "Operating Systems" },

	{ "Key_String_DOS", "MS DOS" },

	{ "Key_String_Win3xOS", "Windows" },

	{ "Key_String_Win95OS", "Windows 95" },

	{ "Key_String_WinNTOS", "Windows NT" },

	{ "Key_String_WinOS", "Windows" },

	{ "Key_String_WinOperatingSystem", "Windows" },

	{ "Key_String_NWOS", "NetWare" },

	{ "Key_String_NetWareOperatingSystem", "NetWare" },

	{ "Key_String_Scanner", "Inventory Scanner Information" },

	{ "Key_String_InventoryScanner", "Inventory Scanner Information" },

	{ "Key_String_ShellDriver", "Shell Driver" },

	{ "Key_String_ServerConnection", "Server Connection" },

	{ "Key_String_Keyboard", "Keyboard" },

	{ "Key_String_ZENKeyboard", "Keyboard" },

	{ "Key_String_Mouse", "Mouse" },

	{ "Key_String_PointingDevice", "Pointing Device" },

	{ "Key_String_Memory", "Memory" },

	{ "Key_String_Physical Memory", "Physical Memory" },

	{ "Key_String_Extended", "Extended" },

	{ "Key_String_Expanded", "Expanded" },

	{ "Key_String_Environment", "Environment" },

	{ "Key_String_NTService", "NTService" },

	{ "Key_String_MIFfile", "MIF File Information" },

	{ "Key_String_Miscellaneous", "Miscellaneous" },

	{ "Key_String_Processor", "Processor" },

	{ "Key_String_DiskDrives", "Disk Drives" },

	{ "Key_String_BIOS", "BIOS" },

	{ "Key_String_Port", "Ports" },

	{ "Key_String_Card", "Cards" },

	{ "Key_String_PowerSupply", "Power Supply" },

	{ "Key_String_Battery", "Battery" },

	{ "Key_String_Network", "Network" },

	{ "Key_String_IPAddress", "IP" },

	{ "Key_String_IPProtocolEndPoint", "IP" },

	{ "Key_String_Subnet", "Subnet Mask" },

	{ "Key_String_IPXAddress", "IPX" },

	{ "Key_String_IPXProtocolEndPoint", "IPX" },

	{ "Key_String_MacAddress", "MAC" },

	{ "Key_String_LanEndPoint", "MAC" },

	{ "Key_String_Adapter", "Network Adapter" },

	{ "Key_String_DNS", "DNS" },

	{ "Key_String_DNSName", "DNS" },

	{ "Key_String_Bus", "Bus" },

	{ "Key_String_Display", "Display" },

	{ "Key_String_VideoBIOS", "Video BIOS" },

	{ "Key_String_DisplayAdapter", "Display Adapter" },

	{ "Key_String_VideoAdapter", "Display Adapter" },

	{ "Key_String_NetworkAdapter", "Network Adapter" },

	{ "Key_String_ZENNetworkAdapter", "Network Adapter" },

	{ "Key_String_Media", "Media" },

	{ "Key_String_Modem", "Modem" },

	{ "Key_String_ZENPOTSModem", "Modem" },

	{ "Key_String_System", "System" },

	{ "Key_String_IRQ", "System IRQ" },

	{ "Key_String_DMA", "System DMA" },

	{ "Key_String_SoundCard", "Sound Adapter" },

	{ "Key_String_SoundAdapter", "Sound Adapter" },

	{ "Key_String_MotherBoard", "MotherBoard" },

	{ "Key_String_Slot", "System Slot" },

	{ "Key_String_ExtMemory", "Extended Memory" },

	{ "Key_String_ExpMemory", "Expanded Memory" },

	{ "Key_String_ConventionalMemory", "Conventional Memory" },

	{ "Key_String_CacheMemory", "System Cache" },

	{ "Key_String_VirtualMemory", "Virtual Memory" },

	{ "Key_String_CoProcessor", "Co Processor" },

	{ "Key_String_SerialPort", "Serial Port" },

	{ "Key_String_ParallelPort", "Parallel Port" },

	{ "Key_String_IPInfo", "IP Information" },

	{ "Key_String_FileSystem", "File/Directories" },

	{ "Key_String_PhysicalDrive", "Physical Drive" },

	{ "Key_String_LogicalDrive", "Logical Drive" },

	{ "Key_String_HardDisk", "Hard Disk" },

	{ "Key_String_HardDiskDrive", "Hard Disk Drive" },

	{ "Key_String_PhysicalDiskDrive", "Physical Disk" },

	{ "Key_String_ZENDiskDrive", "Physical Disk" },

	{ "Key_String_LogicalDiskDrive", "Logical Disk" },

	{ "Key_String_LocalFileSystem", "Logical Disk" },

	{ "Key_String_MappedDrive", "Mapped Drives" },

	{ "Key_String_CDROM", "CDROM" },

	{ "Key_String_CDROMDrive", "CDROM Drive" },

	{ "Key_String_RAMDrive", "Ram Drive" },

	{ "Key_String_FloppyDisk", "Floppy" },

	{ "Key_String_DisketteDrive", "Floppy" },

	{ "Key_String_FloppyDiskDrive", "Floppy Drive" },

	{ "Key_String_BackUpDisk", "BackUp Disk" },

	{ "Key_String_BackUpDiskDrive", "BackUp Disk Drive" },

	{ "Key_String_NetwareVolume", "NetWare Volume" },

	{ "Key_String_NetWareClient", "NetWare Client" },

	{ "Key_String_NTServices", "Windows NT Services" },

	{ "Key_String_NTService", "NT Service" },

	{ "Key_String_ComponentID", "DMI Components" },

	{ "Key_String_Component", "Components" },

	{ "Key_String_Value", "Values" },

	{ "Key_String_ComputerInfo", "System Identification" },

	{ "Key_String_UnitaryComputerSystem", "System Identification" },

	{ "Key_String_File", "File" },

	{ "Key_String_Directory", "Directory" },

	{ "DefineCriteriaTitle", "Define Query" },

	{ "Add_ToolTip", "Add to the list" },

	{ "Remove_ToolTip", "Remove from the list" },

	{ "AddAll_ToolTip", "Add all to the list" },

	{ "RemoveAll_ToolTip", "Remove all from the list" },

	{ "DataBaseFieldsLabel", "Database fields:" },

	{ "SelectedFieldsLabel", "Selected fields:" },

	{ "constructingQueryKey",
			"Constructing Query. " + "Please wait..." },

	{ "savingQueryWait", "Saving query results. " + "Please wait..." },

	{ "saveTitleKey", "Save query results" },

	{ "saveAllButton", "&All" },

	{ "saveViewedButton", "&Viewed Results" },

	{ "saveAllToolTip", "Save all" },

	{ "saveViewedToolTip", "Save viewed results" }

	// END      LOCALIZE THIS
	};
}
