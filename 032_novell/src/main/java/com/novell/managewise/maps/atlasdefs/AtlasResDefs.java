/*
 * Holds string constants shared by the Atlas map plugin and its forms. The class has no methods or
 * instance state, so nothing depends on the order of calls. The values are of three kinds: two
 * dotted package-style bundle names, short identifier-like keys such as AtlasPageName, and literal
 * English labels and messages such as Find in Atlas. The constants are grouped by the dialog, menu
 * or sheet page they serve. Every field is a constant expression, so classes that use one take its
 * value in at build time and must be rebuilt after that value changes.
 */
package com.novell.managewise.maps.atlasdefs;

/**
 * This class provides the constants used by AtlasPlugin and other AtlasForms.
 */
public class AtlasResDefs
{
	/* Resource Bundle Name */
	public static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.maps.atlasresources.AtlasResources";

	/* Tracer Resource Bundles Name */
	public static final String TRACER_RESOURCE_BUNDLE_NAME = "com.novell.managewise.maps.tracer.AtlasTracerResources";

	/* Atlas Resource Keys */

	/* Global. Used by all pages */
	public static final String BG_ALARM_COLOR = "AlarmBkgColor";
	/**
	 * Each alarm colour constant holds a key-style string, not a Color object; the severe, major
	 * and minor values differ only in their first word.
	 */
	public static final String SEVERE_ALARM_COLOR = "SevereAlarmColor";
	public static final String MAJOR_ALARM_COLOR = "MajorAlarmColor";
	public static final String MINOR_ALARM_COLOR = "MinorAlarmColor";

	/* Atlas Namespace Attributes */
	public static final String NAMESPACE_NAME = "AtlasNamespaceName";
	/**
	 * From here down the attribute groups follow one pattern: a Name key and a Description key
	 * sharing an Atlas prefix, such as AtlasNamespaceName and AtlasNamespaceDescription.
	 */
	public static final String NAMESPACE_DESCRIPTION = "AtlasNamespaceDescription";

	/* Atlas Extend Children Attributes */
	public static final String EXTENDCHILDREN_NAME = "AtlasExtendChildrenName";
	public static final String EXTENDCHILDREN_DESCRIPTION = "AtlasExtendChildrenDescription";

	/* Atlas EntityDisplay Attributes */
	public static final String DISPLAY_NAME = "AtlasDisplayName";
	public static final String DISPLAY_DESCRIPTION = "AtlasDisplayDescription";

	/* Atlas Main Menu Attributes */
	public static final String MAINMENU_NAME = "AtlasMainMenuName";
	public static final String MAINMENU_DESCRIPTION = "AtlasMainMenuDescription";

	/* Atlas Popup Menu Attributes */
	public static final String POPUPMENU_NAME = "AtlasPopupMenuName";
	public static final String POPUPMENU_DESCRIPTION = "AtlasPopupMenuDescription";

	/* Atlas Toolbar Attributes */
	public static final String TOOLBAR_NAME = "AtlasToolbarName";
	public static final String TOOLBAR_DESCRIPTION = "AtlasToolbarDescription";

	/* Atlas Page Attributes */
	public static final String PAGE_NAME = "AtlasPageName";
	public static final String PAGE_DESCRIPTION = "AtlasPageDescription";

	/* Atlas Command Menu Attributes */
	public static final String CMDMENU_NAME = "CommandMenu";
	/**
	 * Unlike the neighbouring pairs, these values carry no Atlas prefix, so a search for
	 * Atlas-prefixed keys will not find them.
	 */
	public static final String CMDMENU_DESCRIPTION = "CommandMenuDescription";

	/* Atlas SimpleStatusBar Attributes */
	public static final String SIMPLESTATUSBAR_TEXT = "AtlasSimpleStatusBarText";
	/**
	 * This group has a Text key alongside the usual Name and Description pair.
	 */
	public static final String SIMPLESTATUSBAR_NAME = "AtlasSimpleStatusBarName";
	public static final String SIMPLESTATUSBAR_DESCRIPTION = "AtlasSimpleStatusBarDescription";

	/* Atlas StatusBar Attributes */
	public static final String STATUSBAR_NAME = "AtlasStatusBarName";
	public static final String STATUSBAR_DESCRIPTION = "AtlasStatusBarDescription";

	/* Atlas Simple Toolbar Menu Attributes */
	public static final String SIMPLETOOLBAR_MENU_LABEL = "AtlasSimpleToolBarMenuLabel";
	public static final String SIMPLETOOLBAR_MENU_HINT = "AtlasSimpleToolBarMenuHint";

	/* Atlas ToolbarItem Attributes */
	public static final String TOOLBARITEM_NAME = "AtlasToolbarItemName";
	public static final String TOOLBATITEM_DESCRIPTION = "AtlasToolbarItemDescription";

	/* View */
	public static final String VIEW_NAME = "AtlasViewName";
	public static final String VIEW_DESCRIPTION = "AtlasViewDescription";

	/* ATLAS Document name */
	public static final String ATLAS_DOC_NAME = "DocName";

	/* Used for creating a page for Computers on a Island across the WAN */
	public static final String ATLAS_WAN_PAGENAME = "WANPageName";
	/* Used for creating a page for Computers on the Island where the Atlas
	 * Manager is running */
	public static final String ATLAS_ISLAND_PAGENAME = "IslandPageName";
	/**
	 * These are key-style values, and nothing here ties them to one of the two bundle names
	 * declared at the top of the class.
	 */
	public static final String ATLAS_EXCEPTION = "AtlasException";
	public static final String ATLAS_TRACER_SYSTEM = "AtlasTracerSystem";
	public static final String ATLAS_CLIENT_TRACER_SUBSYSTEM = "AtlasClientTracerSubsystem";

	public static final String ATLAS_MANAGER_CONNECT_ERROR = "AtlasManagerConnectError";
	public static final String ATLAS_MANAGER_RBS_ERROR = "AtlasManagerRBSError";
	public static final String ATLAS_GETCHILDREN_FAILED_ERROR = "GetChildrenFailedError";
	/**
	 * The leading space lets a count be joined directly, e.g. "12" + STATUSBAR_OBJECTS_TEXT gives
	 * "12 object(s)".
	 */
	public static final String STATUSBAR_OBJECTS_TEXT = " object(s)";

	/* Page Popup menu labels */

	public static final String CREATE_DIALOG_TITLE = "New";
	/**
	 * Menu label constants hold the visible English words themselves, not keys, so editing a value
	 * changes the text wherever it is shown unchanged.
	 */
	public static final String CREATE_MENU = "Create";
	public static final String OPEN_MENU = "Open";
	public static final String SAVE_MENU = "Save";
	public static final String IMPORT_MENU = "Import";
	public static final String PRINT_MENU = "Print";
	public static final String UNDO_MENU = "Undo";
	public static final String CUT_MENU = "Cut";
	public static final String COPY_MENU = "Copy";
	public static final String PASTE_MENU = "Paste";
	public static final String MOVE_MENU = "Move";
	public static final String DELETE_MENU = "Delete";
	public static final String RENAME_MENU = "Rename";
	public static final String LAYOUT_MENU = "Layout";
	public static final String REFRESH_MENU = "Refresh";
	public static final String REBUILD_MENU = "Rebuild";
	public static final String FIND_MENU = "Find";
	public static final String TEST_MENU = "Test";

	/* Page Property Sheet Page Data */
	public static final String PAGE_MINWIDTH = "Page Min Width";
	/**
	 * These values contain spaces, so they read as display captions rather than identifiers.
	 */
	public static final String PAGE_MINHEIGHT = "Page Min Height";

	/* Segment Attributes Sheet Page Data */
	public static final String SEGMENT_ATTRIBUTES = "Segment Attributes";
	public static final String RMON_OBJECTS = "RMON Objects";
	public static final String NODES_FOR_MAC_ADDR = "Nodes for MAC Addresses";

	/* Node/Computer Attribute Sheet Page data */
	public static final String NODE_ATTRIBUTES = "Node Attributes";
	public static final String COMPUTER_ATTRIBUTES = "Computer Attributes";
	public static final String BOUND_SEGMENTS = "Bound Segments";

	/* Stats Table Page Data */
	public static final String IPADDRESS = "IPAddress";
	/**
	 * IPADDRESS through NETIPXADDRESS are key-style with no spaces, while INTERNAL_IPXADDRESS and
	 * the later entries contain spaces or end in a colon.
	 */
	public static final String IPXADDRESS = "IPXAddress";
	public static final String NETIPADDRESS = "NetIPAddress";
	public static final String NETIPXADDRESS = "NetIPXAddress";
	public static final String INTERNAL_IPXADDRESS = "Internal IPXAddress";
	/**
	 * Values ending in a colon, such as MediaType: and Mac Address:, are shaped as field labels
	 * placed before a value.
	 */
	public static final String MEDIA_TYPE = "MediaType:";
	public static final String RMON_OBJECT = "RMON Object";
	public static final String MAC_ADDRESS = "Mac Address:";
	public static final String MAC_ADDRESSES = "Mac Addresses";
	public static final String NODE = "Node:";

	/* Srv Atbibutes sheet page data */
	public static final String DNS_NAME = "DNS Name";
	/**
	 * DNS_NAME and NDS_NAME are distinct values that differ only by two swapped letters, so take
	 * care to pick the intended one.
	 */
	public static final String NDS_NAME = "NDS Name";
	public static final String SERVICE = "Service";
	public static final String OPERATING_SYSTEM = "Operating System";
	public static final String SNMP_ATTRIBUTES = "SNMP Attributes";
	/**
	 * Each SNMP label ends in a colon, matching the label style of MEDIA_TYPE and MAC_ADDRESS.
	 */
	public static final String SNMP_TIMEOUT = "SNMP Timeout:";
	public static final String SNMP_NUM_RETRIES = "SNMP Num of Retries:";
	public static final String SNMP_TRANSPORT = "SNMP Transport:";
	public static final String SNMP_READ_COMM_STR = "SNMP Read Community String:";
	public static final String SNMP_WRITE_COMM_STR = "SNMP Write Community String:";

	/* MIB Sheet Page Data */
	public static final String MIB = "MIB";

	/* General Attributes sheet page data */
	public static final String BOUND_SEGMENT = "Bound Segment";
	public static final String DESCRIPTION = "Description";
	/**
	 * The owner values use an underscore instead of a space, unlike the other captions in this
	 * group such as Manufacturer.
	 */
	public static final String OWNER_NAME = "Owner_Name";
	public static final String OWNER_CONTACT = "Owner_Contact";
	public static final String MODEL = "Model";
	public static final String MANUFACTURER = "Manufacturer";
	public static final String LOCATION = "Location";
	/**
	 * The value is just Criticality, without the word Factor that appears in the constant name.
	 */
	public static final String CRITICALITY_FACTOR = "Criticality";

	/* Data for Attribute Dialog boxes */
	public static final String RMON_OBJECTS_DATA = "RMON Objects Select";
	/**
	 * IPADDRESSES and IPXADDRESSES add an es suffix to the single-address values IPAddress and
	 * IPXAddress declared above.
	 */
	public static final String IPADDRESSES = "IPAddresses";
	public static final String IPXADDRESSES = "IPXAddresses";
	public static final String INTERNAL_IPXADDRESSES = "Internal IPXAddresses";
	/**
	 * The value ends with a space and then a colon, so it appears as MAC Addresses Select : when
	 * shown unchanged.
	 */
	public static final String MAC_ADDRESSES_DATA = "MAC Addresses Select :";
	public static final String NODES = "Nodes";

	/* Menu Descriptions */
	public static final String CREATE_MENU_DESCRIPTION = "Create_Description";
	/**
	 * Each description value appends _Description to its menu word, so Open becomes
	 * Open_Description. The Layout, Rebuild and Find menus have no description entry.
	 */
	public static final String OPEN_MENU_DESCRIPTION = "Open_Description";
	public static final String SAVE_MENU_DESCRIPTION = "Save_Description";
	public static final String IMPORT_MENU_DESCRIPTION = "Import_Description";
	public static final String PRINT_MENU_DESCRIPTION = "Print_Description";
	public static final String UNDO_MENU_DESCRIPTION = "Undo_Description";
	public static final String CUT_MENU_DESCRIPTION = "Cut_Description";
	public static final String COPY_MENU_DESCRIPTION = "Copy_Description";
	public static final String PASTE_MENU_DESCRIPTION = "Paste_Description";
	public static final String MOVE_MENU_DESCRIPTION = "Move_Description";
	public static final String DELETE_MENU_DESCRIPTION = "Delete_Description";
	public static final String RENAME_MENU_DESCRIPTION = "Rename_Description";
	public static final String REFRESH_MENU_DESCRIPTION = "Refresh_Description";
	public static final String TEST_MENU_DESCRIPTION = "Test_Description";

	/* Query Dialog Box Text */
	public static final String OPENQUOTE = "OpenQuote";
	public static final String CLOSEQUOTE = "CloseQuote";
	/**
	 * The query keys match the Delete, Refresh, Rebuild and Save menu words, with NewName_Query as
	 * the one entry not named after a menu.
	 */
	public static final String DELETE_QUERY = "Delete_Query";
	public static final String NEWNAME_QUERY = "NewName_Query";
	public static final String REFRESH_QUERY = "Refresh_Query";
	public static final String REBUILD_QUERY = "Rebuild_Query";
	public static final String SAVE_QUERY = "Save_Query";

	/* Parent Hierarchal Information */
	public static final String PAGE = "Page";
	/**
	 * These values are plain capitalised words with no Atlas prefix, unlike the key-style
	 * attribute values above.
	 */
	public static final String COMPUTER = "Computer";
	public static final String SEGMENT = "Segment";

	/* Find Dialog Box */
	public static final String FIND_TITLE = "Find in Atlas";
	public static final String FIND_NAME = "Name";
	public static final String FIND_IP_ADDR = "IP Address";
	public static final String FIND_IPX_ADDR = "IPX Address";
	public static final String FIND_MAC_ADDR = "MAC Address";
	public static final String FIND_USING = "Find using:";
	public static final String FIND_NOW = "Find Now";
	public static final String FIND_NEW_SEARCH = "New Search";
	public static final String FIND_CLOSE = "Close";
	/**
	 * Unlike STATUSBAR_OBJECTS_TEXT, this value has no leading space, so joining a count directly
	 * gives "3object(s) found" unless a space is added between them.
	 */
	public static final String FIND_STATUS = "object(s) found";
	public static final String FIND_ERROR = "Error using find";
	/**
	 * This is full message text rather than a key, like FIND_ERROR just above.
	 */
	public static final String FIND_ERR_MSG = "Find using field not entered";

	/* Table Properties Box */
	public static final String TABLE_HEIGHT = "Table Height";

	/* Print functionality */
	public static final String PRINT_TITLE = "Print Atlas View";
	public static final String PRINT_MSG = "Print viewable page only";

	/* Atlas View Messages */
	public static final String ModuleId = "ModuleId";
	/**
	 * These three values repeat their constant names exactly, and the names use mixed case instead
	 * of the upper-case style used elsewhere in the class.
	 */
	public static final String SubSystemId = "SubSystemId";
	public static final String ClientSubSystemId = "ClientSubSystemId";
	public static final String ATLAS_VIEW_MSG = "Atlas View Message";
	public static final String RENAME_ERR_MSG =
									"Invalid name. Rename failed.";
	public static final String IMPORT_ERR_MSG =
									"Import of wallpaper failed.";
	/**
	 * The value equals the constant name, unlike RENAME_ERR_MSG and IMPORT_ERR_MSG, whose values
	 * are the message sentences themselves.
	 */
	public static final String IMPORT_FILE_READ_ERR_MSG =
						"IMPORT_FILE_READ_ERR_MSG";
	public static final String IMPORT_ERR_TITLE =
						"Wallpaper Import Error";

	/* Message Dialog */
	public static final String REBUILD_TITLE = "AtlasRebuildTitle";
	/**
	 * REBUILD_TITLE is key-style, while REBUILD_MSG and the entries that follow hold full
	 * sentences, so this group mixes keys with literal text.
	 */
	public static final String REBUILD_MSG = "Rebuilding database. Please wait...";
	public static final String REBUILD_DONE =
						"Rebuild database completed sucessfully";
	public static final String REBUILD_FAILED =
						"Rebuild of database failed.";
	public static final String ATTRIBUTE_FAILED =
				"Failed to get attribute info";

	/* Button Labels */
	public static final String OK_BUTTON = "Ok";
	/**
	 * Button captions are literal text; note that OK_BUTTON holds Ok in mixed case.
	 */
	public static final String CANCEL_BUTTON = "Cancel";
	public static final String HELP_BUTTON = "Help";
	public static final String YES_BUTTON = "Yes";
	public static final String NO_BUTTON = "No";

	/* Help menu item */
	public static final String ATLAS_ICON_HELP = "Atlas Icon Legend";

	/* Console messages */
	public static final String SERVER_ATLASMGR_STARTED =
						"SERVER_ATLASMGR_STARTED";
	/**
	 * Each console message value repeats its constant name, as SERVER_ATLASMGR_STARTED does on the
	 * line above.
	 */
	public static final String SERVER_ATLASMGR_OPTIONS =
						"SERVER_ATLASMGR_OPTIONS";
	public static final String SERVER_ATLASREBUILD_STARTED =
						"SERVER_ATLASREBUILD_STARTED";
	public static final String SERVER_ATLASREBUILD_COMPLETE =
						"SERVER_ATLASREBUILD_COMPLETE";
	public static final String SERVER_ATLASREBUILD_COMPLETE_ERR =
						"SERVER_ATLASREBUILD_COMPLETE_ERR";

	/* Unnumbered link name and sheet name */
	public final static String SEG_UNUMBERED_LINK = "Unnumbered Link";
	/**
	 * SEG_UNUMBERED_LINK is singular and capitalised, while COMP_UNUMBERED_LINK is lower case with
	 * (s) and reads after a count, e.g. 2 unnumbered link(s) once a space separates them.
	 */
	public final static String COMP_UNUMBERED_LINK = "unnumbered link(s)";
}
