/*
 * Supplies the administration snap-ins' English display text, plus a few numeric sizes and one
 * font, as a key-to-value table that the standard ResourceBundle lookup reads.
 * ResourceBundle.getBundle instantiates this class through its public no-argument constructor and
 * then, on the first key lookup, calls getContents once and copies every pair into its own hash
 * map. Later lookups go through handleGetObject against that map, and a key missing from it falls
 * back to any parent bundle before MissingResourceException is thrown. No state is shared beyond
 * the static contents array, which is built once when the class initialises.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Acts as the base bundle for its fully qualified class name, so getBundle can use it for any
 * locale that has no more specific variant. Callers must match the value type to the key:
 * getString on an entry holding an Integer or the Font throws ClassCastException, so those entries
 * need getObject and a cast. Keys are compared exactly, so a stored key that ends in a space, such
 * as "ID_MACROS_MENU ", is found only when the caller passes that same trailing space.
 */
public class ApplicationResourceBundle extends ListResourceBundle
{
	/**
	 * Must stay public and take no arguments, because getBundle creates the bundle reflectively
	 * through this constructor. It does no work of its own, since ListResourceBundle builds its
	 * lookup table lazily on the first key request rather than here.
	 */
	public ApplicationResourceBundle()
	{
		// Runs ListResourceBundle's constructor, which leaves the lookup table unbuilt until a key
		// is first requested.
		super();
	}

	/**
	 * Gives ListResourceBundle the raw key/value rows it loads into its lookup map.
	 * ListResourceBundle calls this once per bundle instance, on the first lookup. Each row is
	 * read as element 0, the key, cast to String, and element 1, the value. A null key or value in
	 * any row makes that load throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. Changes a caller makes to its rows
		// after the bundle has loaded its map do not affect that bundle's lookups. They would be
		// seen by any bundle instance that loads later.
		return contents;
	}

	/**
	 * Every row must hold exactly a String key and a non-null value, and most values are String.
	 * RIGHT_PANEL_WIDTH, the NWizard sizes, the script page indices and the chain panel sizes hold
	 * Integer objects, and DIALOG_FONT holds a bold 12-point "Dialog" Font, created once when this
	 * class is initialised. When a key appears more than once, the later row replaces the earlier
	 * one as the map is filled. ID_PAGE_DESCRIPTION therefore resolves to the longer
	 * "identification information" text, and the repeated ID_FIND_A_NEXT_ETC keeps its identical
	 * value. Values such as ID_alreadyExistsKey carry a {0} placeholder that is returned
	 * unexpanded, so the caller must substitute it.
	 */
	static final private Object[][] contents = new Object[][] {
		// General objects names
		{"App:Application", "Application"},
		{"App:Folders", "Application Folder"},

		{"ID_BROWSE_ACCESSIBLE", "Browse"},
		{"ID_ASSOC_TAB", "Associations"},
		{"ID_PAGE_MENU", "Identification"},
		{"ID_PAGE_IDENTIFICATION", "Identification"},
		{"ID_PAGE_AVAILABILITY", "Availability"},
		{"ID_PAGE_COMMON", "Common"},
		{"ID_PAGE_DIST_OPTIONS", "Distribution Options"},
		{"ID_PAGE_RUN_OPTIONS", "Run Options"},
		{"ID_PAGE_FAULT_TOLERANCE", "Fault Tolerance"},
		{"ID_TAB_NAME_ZENWORKS", "ZENworks"},
		{"ID_PAGE_MSI", "MSI"},
		{"ID_PAGE_THIN_CLIENT", "Terminal Server Client"},
		{"ID_APPLICATION_FILES_MENU", "Application Files"},
		{"ID_APPLICATION_MENU", "Application"},
		{"ID_CONTACTS_MENU", "Contacts"},
		{"ID_DISTRIBUTION_SCRIPTS_MENU", "Distribution Scripts"},
		{"ID_DRIVES_PORTS_MENU", "Drives/Ports"},
		{"ID_ENVIRONMENT_VARIABLES_MENU", "Environment Variables"},
		{"ID_FAULT_TOLERANCE_MENU", "Fault Tolerance"},
		{"ID_FILE RIGHTS_MENU", "File Rights"},
		{"ID_FOLDERS_MENU", "Folders"},
		{"ID_ICONS_SHORTCUTS_MENU", "Icons/Shortcuts"},
		{"ID_ICON_MENU", "Icon"},
		{"ID_INI_SETTINGS_MENU", "INI Settings"},
		{"ID_LAUNCH_SCRIPTS_MENU", "Launch Scripts"},
		{"ID_LICENSE_METERING_MENU", "License/Metering"},
		{"ID_LOAD_BALANCING_MENU", "Load Balancing"},
		{"ID_MACROS_MENU ", "Macros"},
		{"ID_PROPERTIES_MENU ", "Properties"},
		{"ID_SOURCES_MENU ", "Sources"},
		{"ID_OPTIONS_MENU", "Options"},
		{"ID_PREINSTALL_SCHEDULE_MENU", "Pre-Install Schedule"},
		{"ID_REGISTRY_MENU", "Registry"},
		{"ID_REPORTING_MENU", "Reporting"},
		{"ID_SCHEDULE_MENU", "Schedule"},
		{"ID_SITE_LIST_MENU", "Site List"},
		{"ID_SYSREQ_MENU", "Distribution Rules"},
		{"ID_SYSREQ_MENU_LEGACY", "System Requirements"},
		{"ID_TERMINATION_MENU", "Termination"},
		{"ID_TEXT_FILES_MENU", "Text Files"},
		{"ID_USER_MENU", "User"},
		{"ID_WINDOWS_RUN_STATE_MENU", "Environment"},
		{"ID_UNINSTALL_SCRIPTS_MENU", "Uninstall Scripts"},

		{"ID_PAGE_NAME", "Application Identification Page"},
		{"ID_PAGE_DESCRIPTION", "Shows the description and other identification for an application"},

		{"ID_PAGE_DESCRIPTION", "Shows the description and other identification information for an application"},

		{"SNAPIN_NAME", "Create Application"},
		{"SNAPIN_DESC", "Creates the Application"},

		{"ID_APPLICATIONS_PAGE_NAME", "Applications"},
		{"ID_APPLICATIONS_PAGE_DESC", "Associate this object with one or more applications."},

		{"ID_LaunchScriptsRefNetRes", "Launch scripts may contain references to network resources\n"},
		{"ID_NotAvailableUserDiscon", "that will be unavailable while the user is disconnected.\n\n"},
		{"ID_SaveDataAnyway", "Save Data Anyway?\n"},
		{"ID_DistScriptsRefToNetRef", "Distribution scripts may contain references to network resources\n"},
		{"ID_UninstallScriptsRefToNetRef", "Uninstall scripts may contain references to network resource\n"},

		{"ID_Imaging", "Imaging"},
		{"ID_MUST_HAVE_ZMG_EXT", "ZENworks Image files must have a .ZMG extension."},
		
		{"ID_VERIFY_MENU", "Verify"},
		{"ID_MSI_PATCHES_MENU", "Patches"},
		{"ID_THIN_CLIENT_OPTIONS_MENU", "Options"},
		{"ID_THIN_CLIENT_WINDOW_MENU", "Window"},
		{"ID_THIN_CLIENT_RDP_GENERAL_MENU", "RDP Servers"},
		{"ID_THIN_CLIENT_RDP_LOCAL_MENU",	"RDP Settings"},
		{"ID_THIN_CLIENT_RDP_EXPERIENCE_MENU",	"RDP Experience"},
		{"ID_THIN_CLIENT_ICA_MENU", "ICA Settings"},
		{"ID_ERROR_UNSUPPORTED_ICA_SERVER_CHAR", "';' is not supported in a server name."},
		{"ID_ERROR_UNSUPPORTED_RDP_SERVER_CHAR", "';' is not supported in a server name.  Please check server name and try to save again."},

		{"PATH", "Pa&th: "},
		{"LOCATION", "&Location:"},
		{"ORGANIZATION", "&Organization:"},
		{"DESCRIPTION", "&Description:"},
		{"PRE_LAUNCH_SCRIPTS", "&Run before Launching:"},
		{"POST_LAUNCH_SCRIPTS", "Run after &Termination:"},
		{"PRE_DISTRIBUTION_SCRIPTS", "&Run before Distribution:"},
		{"POST_DISTRIBUTION_SCRIPTS", "Run after &Distribution:"},
		{"SCRIPT_ENGINE_LOCATION", "Script Engine &Location: "},
		{"PRE_UNINSTALL_SCRIPTS", "&Run before uninstalling:"},
		{"POST_UNINSTALL_SCRIPTS", "Run after &Uninstalling:"},
		{"ID_SCRIPT_EXT_HEADER", "Enter or &select the extension for the script file:"},
		{"ID_SCRIPT_EXT_BAT", ".bat"},
		{"ID_SCRIPT_EXT_PERL", ".pl"},
		{"ID_SCRIPT_EXT_WIS", ".wse"},
		{"ADMINNOTES", "A&dministrator Notes:"},
		{"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
		{"DATA_NOT_READ", "The host server object information can not be read."},
		{"WARNING", "Warning"},
		{"ERROR", "Error"},
		{"INVALID_VOLUME", "The volume entered is not valid.\nPlease re-enter or select a valid volume object."},
		{"CAPTION", "App&lication icon title:"},
		{"ID_PAGE_MENU_DESC", "Description"},
		{"ID_PAGE_NAME_DESC", "Application Description Page"},
		{"ID_PAGE_DESC_DESC", "Shows the description and other identification for an application"},
		{"ID_PAGE_MENU_ADMINNOTES", "Administrator Notes"},
		{"ID_PAGE_NAME_ADMINNOTES", "Application Administrator Notes Page"},
		{"ID_PAGE_DESC_ADMINNOTES", "Shows the Administrator Notes for a application"},
		{"INST_ONLY_RADIO_LABEL", "&Install only (no executable needed)"},
		{"PATH_TO_EXEC_RADIO_LABEL", "Path to fil&e:"},
		{"PARAMETERS_LABEL", "Para&meters:"},
		{"WORKING_DIR_LABEL", "Working &Directory:"},
		{"APPLICATION_ICON", "Application Icon"},
		{"RUN_ONCE", "&Run application once"},
		{"USER_FORCE_RUN_WS_ASSOC", "&Force run as user if application is workstation associated"},
		{"IDS_DISCONNECTABLE", "D&isconnectable"},		
		{"WAIT_FORCE_RUN", "&Wait on force run"},
		{"ORDER_ICON_DISPLAY", "Determine f&orce run order"},
		{"ORDER_ICON_LABEL", "Or&der:"},
		{"CAPTION_EMPTY_ERROR", "The caption field cannot be empty.\nPlease enter a value."},
		{"ID_SHOW_DIST_PROGRESS_CKB", "&Show progress"},
		{"ID_PROMTP_BEFORE_DIST_CKB", "Pr&ompt before distribution"},
		{"ID_DISTRIBUTE_IN_WKS", "&Distribute in Workstation Security Space if Workstation Associated"},
		{"ID_REBOOT_LABEL", "Reboot:"},
		{"ID_REBOOT_IF_NEEDED_RADIO", "&If Needed"},
		{"ID_REBOOT_ALWAYS_RADIO", "A&lways"},
		{"ID_REBOOT_NEVER_RADIO", "&Never"},
		{"ID_REBOOT_PROMPT_RADIO", "P&rompt"},
		{"ID_REBOOT_DONT_PROMPT_RADIO", "Don'&t Prompt"},
		{"ID_GUID_LABEL", "GUID:"},
		{"ID_MOD_GUID_BTN", "&Modify"},
		{"ID_PROMPT_LABEL", "Prompt for Reboot:"},
		{"ID_OPTIONS_LABEL", "Options:"},
		{"ID__VersionNumber", "&Version Number:"},
		{"ID_REBOOT_IF_NEEDED_ACCESSIBLITY", "Reboot if needed"},
		{"ID_REBOOT_ALWAYS_ACCESSIBLITY", "Reboot always"},
		{"ID_REBOOT_NEVER_ACCESSIBLITY", "Reboot never"},
		{"ID_REBOOT_PROMPT_ACCESSIBLITY", "Prompt for reboot"},
		{"ID_REBOOT_DONT_PROMPT_ACCESSIBLITY", "Do not prompt for reboot"},

		// Icons page
		{"ID_COPY__ALWAYS", "Copy A&lways"},
		{"ID_COPY__IF_EXISTS", "Copy &If Exists"},
		{"ID_COPY_IF__NOT_EXISTS", "Copy If &Does Not Exist"},
		{"ID_COPY_IF_NE_WER", "Copy If Ne&wer"},
		{"ID_COPY_IF_NEWER_E_XISTS", "Copy If Newer And E&xists"},
		{"ID_COPY_IF_NEWER__VERSION", "Copy If Newer &Version"},
		{"ID_RE_QUEST_CONFIRM", "Re&quest Confirmation"},
		{"ID_COPY_I_F_DIFFERENT", "Copy I&f Different"},

		// identifiers for Icons page drop down menu
			{"ID_COPY_ALWAYS", "Copy Always"},
			{"ID_COPY_IF_EXISTS", "Copy If Exists"},
			{"ID_COPY_IF_NOT_EXISTS", "Copy If Does Not Exist"},
			{"ID_COPY_IF_NEWER", "Copy If Newer"},
			{"ID_COPY_IF_NEWER_EXISTS", "Copy If Newer And Exists"},
			{"ID_COPY_IF_NEWER_VERSION", "Copy If Newer Version"},
			{"ID_REQUEST_CONFIRM", "Request Confirmation"},
			{"ID_COPY_IF_DIFFERENT", "Copy If Different"},

		{"ID_UNINSTALL_FILES_WITH_THESE_ATTRIB", "Uninstall Files With These Attributes"},
				// registry page
		{"ID_UNINSTALL_REG_WITH_THESE_ATTRIB", "Uninstall Registry Settings With These Attributes"},
		{"ID_CREATE_ALWAYS", "&Create Always"},
		{"ID_CREATE_IF_NOT_EXISTS", "Create If Does Not E&xists"},
		{"ID_CRE_ATE_IF_EXISTS", "Create &If Exists"},
		{"ID_UNINSTALL_SC_WITH_THESE_ATTRIB", "Uninstall Shortcuts With These Attributes"},

		// ini settings page
		{"ID_UNINSTALL_INI_WITH_THESE_ATTRIB", "Uninstall INI Settings With These Attributes"},
		{"ID_ADD_TO_EXIST_SECTION", "Create Or A&dd To Existing Section"},
		{"ID_ADD_TO_EXIST_VALUE", "Create Or Append To Existing &Value"},

		// identifiers for Application Availability Page
		{"ID_UNINSTALL_ENABLED", "&Enable Uninstall"},
		{"ID_USER_UNINSTALL_ENABLED", "E&nable user to perform a manual uninstall"},
		{"ID_PROMPT_FOR_UNINSTALL", "P&rompt user before uninstall"},
		{"ID_TERMINATE_BEFORE_UNINSTALL", "&Terminate application before uninstall"},
		{"ID_UNINSTALL_IF_NOT_USED", "Uninstall application if not &used within "},
		{"ID_STALE_DAYS", " days"},

		{"ID_FILES", "Files"},
		{"ID_SHORTCUTS", "Shortcuts"},
		{"ID_INI_FILES", "INI Files"},
		{"ID_REGISTRY", "Registry"},
		{"ID_DEFAULT_FORCE_UNINSTALL_DAYS", "30"},
			// values for uninstall combo box
		{"ID_UNINSTALL_HKLM", "HKEY_LOCAL_MACHINE"},
		{"ID_UNINSTALL_HKCU", "HKEY_CURRENT_USER"},

			// warning message and title for uninstall combo box
		{"ID_UNINSTALL_HIVE_WARNING", "Uninstall may remove system dependent registry settings.\r\nRefer to online documentation before proceeding.\n\nContinue?"},
		{"ID_UNINSTALL_HIVE_TITLE", "Uninstall Keys\\Values From These Registry Hives"},

		// message for source menu
		{"ID_ENTER_NEW_SOURCE", "Enter a new Source"},

		{"ID_PROMPT_FOR_REBOOT", "Pr&ompt user before reboot"},

		// user interface levels
		{"ID_UI_LEVEL_DEFAULT", "Default"},
		{"ID_UI_LEVEL_SILENT", "Silent"},
		{"ID_UI_LEVEL_PROGRESS", "Progress"},
		{"ID_UI_LEVEL_REDUCED", "Reduced"},
		{"ID_UI_LEVEL_FULL", "Full"},
		{"ID_UI_LEVEL_LABEL", "User Interface Level:"},

		//MSI Page...
		{"ID_MSI_REINSTALLMODE_FILEMISSING", "Reinstall file only if missing"},
		{"ID_MSI_REINSTALLMODE_FILEOLDERVERSION", "Reinstall file if missing or older version"},
		{"ID_MSI_REINSTALLMODE_FILEEQUALVERSION", "Reinstall file if missing or equal or older version"},
		{"ID_MSI_REINSTALLMODE_FILEEXACT", "Reinstall file if missing or not exact version"},
		{"ID_MSI_REINSTALLMODE_FILEVERIFY", "Check sum executables, and reinstall if missing or corrupt"},
		{"ID_MSI_REINSTALLMODE_FILEREPLACE", "Reinstall all files regardless of version"},
		{"ID_MSI_REINSTALLMODE_USERDATA", "Ensure required per-user registry entries"},
		{"ID_MSI_REINSTALLMODE_MACHINEDATA", "Ensure required per-machine registry entries"},
		{"ID_MSI_REINSTALLMODE_SHORTCUT", "Validate shortcuts"},
		{"ID_MSI_REINSTALLMODE_PACKAGE", "Use the re-cache source to install package"},
		{"ID_MSI_SELECT_PATCH", "Select MSI Patch file"},
		{"ID_MSI_PATCH_FILE", "MSI Patch file:"},
		{"ID_MSI_PATCHES_LIST", "MSI Patches List:"},
		{"ID_MSI_MISSING_DB", "Missing MSI Database"},

		//////Source list for MSI
		{"ID_SOURCES_LIST", "Package Source List:"},
		{"ID_SOURCES_SELECT_SOURCE", "Select Package Source"},
		{"ID_SOURCES_SOURCE_PATH", "&Package Source Path:"},
		{"ID_PackagePath", "Package Path:"},
		{"ID_AdminPackagePath", "Administration Package Path:"},
		{"ID_OtherInfo", "Other Information"},
		{"ID_VersionKey", "Version:"},
		{"ID_Vendor", "Vendor:"},
		{"ID_Locale", "Locale:"},
		{"ID_HelpLink", "Help Link:"},
	
		///////Transform List for MSI
		{"ID_TRANSFORMS_LIST", "Transform List:"},
		{"ID_TRANSFORMS_SELECT_TRANSFORM", "Select Transform"},
		{"ID_TRANSFORMS_TRANSFORM_PATH", "Transform &Path:"},
		{"ID_Transforms", "Transforms"},

		{"ID_REPORT_PATH", "&Log file location:"},

		// reporting page
		{"ID_LAUNCH_SUCCESS", "Launch success"},
		{"ID_LAUNCH_FAILURE", "Launch failure"},
		{"ID_DIST_SUCCESS", "Distribution success"},
		{"ID_DIST_FAILURE", "Distribution failure"},
		{"ID_FILTER_HIDE", "Filtering (Icon hidden)"},
		{"ID_FILTER_SHOW", "Filtering (Icon shown)"},
		{"ID_FailByApp", "Failure By App"},
		{"ID_FailByUser", "Failure By User"},
		{"ID_FailByWs", "Failure By WS"},
		{"ID_SuccessByApp", "Success By App"},
		{"ID_SuccessByUser", "Success By User"},
		{"ID_SuccessByWs", "Success By WS"},
		{"ADD", "A&dd"},
		{"ID_EVENTS", "Events"},
		{"ID_DESTINATION_KEY", " Destination Key "},
		{"ID_TO_DATABASE", "Database "},
		{"ID_TO_SNMP", "SNMP Trap "},
		{"ID_TO_LOG_FILE", "Log to file "},
		{"ID_TO_XML", "XML "},
		{"ID_COL_NAME_DB", "DB"},
		{"ID_COL_NAME_SNMP", "SNMP"},
		{"ID_COL_NAME_FILE", "File"},
		{"ID_COL_NAME_XML", "XML"},
		{"ID_COL_NAME_EVENT", "Event"},
		{"ID_UNINSTALL_SUCCESS", "Uninstall success"},
		{"ID_UNINSTALL_FAILURE", "Uninstall failure"},
		{"ID_CACHE_SUCCESS", "Cache success"},
		{"ID_CACHE_FAILURE", "Cache failure"},
		{"ID_APP_TERMINATE", "Process Termination"},
		{"ID_CONFIRM_SAVE_LOG_LOC", "Specify log file location"},
		{"ID_SAVE_LOG_PATH_NOW", "You must first specify the path to the log file."},
		
		//drives /ports page
		{"ID_DRIVE_2B_MAPPED", "Drive to be mapped"},
		{"ID_PORT_2B_CAPTURED", "Port to be captured"},
		{"ID_DRIVES_2B_MAPPED", "Drives to be mapped:"},
		{"ID_PORTS_2B_CAPTURED", "Ports to be captured:"},
		{"ID_ADD", "Add"},
		{"ID_MODIFY", "Modify"},
		{"ID_DELETE", "Delete"},
		{"ID_MAP_STRING_SEARCH_FIRST", "S1"},
		{"ID_MAP_STRING_SEARCH_LAST", "S16"},
		{"ID_MAP_STRING_NEXT", "NEXT"},
		{"ID_MAP_STRING_ROOT", "ROOT"},
		{"ID_MAP_STRING_FORCE", "FORCE"},
		{"ID_MAP_STRING_REUSE", "REUSE"},
		{"ID_DRIVE", "DRIVE"},
		{"ID_PATH", "PATH"},
		{"ID_OK", "OK"},
		{"ID_CANCEL", "Cancel"},
		{"ID_HELP", "Help"},
		{"ID_MAP_IF_NOT_EXIST", "Map if drive mapping doesn't exist or same as existing (default)"},
		{"ID_MAP_FORCE", "Overwrite any existing drive mapping"},
		{"ID_MAP_REUSE", "Use the existing drive if already mapped"},
		{"ID_ROOT", "Root"},
		{"ID_OPTION", "Option"},
		{"ID_CAP_STRING_FF", "/FF"},
		{"ID_CAP_STRING_NFF", "/NFF"},
		{"ID_CAP_STRING_B", "/B"},
		{"ID_CAP_STRING_NB", "/NB"},
		{"ID_CAP_STRING_NOTI", "/NOTI"},
		{"ID_CAP_STRING_NNOTI", "/NNOTI"},
		{"ID_LPT1", "LPT1"},
		{"ID_LPT2", "LPT2"},
		{"ID_LPT3", "LPT3"},
		{"ID_LPT4", "LPT4"},
		{"ID_LPT5", "LPT5"},
		{"ID_LPT6", "LPT6"},
		{"ID_LPT7", "LPT7"},
		{"ID_LPT8", "LPT8"},
		{"ID_LPT9", "LPT9"},
		{"ID_PRINTER_OR_QUEUE", "Printer or Queue"},
		{"ID_NOTIFY", "Notify"},
		{"ID_BANNER", "Banner"},
		{"ID_FORM_FEED", "Form Feed"},
		{"ID_OVERRIDE_WORKSTATION_SETTING", "Override\nworkstation\nsetting"},
		{"ID_CAPTURE_SETTING", "Capture setting"},
		{"ID_CAPTURE_FLAGS", "Capture Flags"},

		//Strings for the snapin launch page.
		{"CRT_SNAPIN_LABEL", "&Application..."},
		{"CRT_SNAPIN_NAME", "Create Application Object"},
		{"CRT_SNAPIN_DESC", "Creates an Application object"},
		{"CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object."},

		//Strings for the create application object launch page
		{"CRT_APPLICATION_TITLE", "New Application Object"},
		{"INVALID_CONTAINMENT", "Unable to create object. An Application object can only be created in an Organization or Organizational Unit container."},
		{"INVALID_OBJECT_NAME", "Invalid Character(s) in Object name."},
		{"INVALID_OBJECT_CLASS", "Invalid Object name."},

		{"ID_CRT_FOLDER_NAME", "Create Application Folder Object"},
		{"ID_CRT_FOLDER_DESC", "Creates an Application Folder object"},
		{"ID_FOLDER_NAME_TOO_LONG", "The folder name is limited to 64 characters."},
		{"ID_FOLDER_LEN_EXCEEDED", "Folder path is limited to 160 characters"},
		{"ID_CONTINUE_CLICK_NEXT", "To continue, click Next."},
		{"ID_CREATE_CLICK_FINISH", "To create the object, click Finish."},
		{"ID_ASSOCIATION_COL_NAME", "Column Name:"},

		{"ID_SEL_OBJECT_TYPE", "Create an Application object for:"},
		{"ID_CREATE_SIMPLE_APP", "A &simple application (no .AOT/.AXT/.MSI file)"},
		{"ID_CREATE_FROM_AOT", "An application that has an .A&OT/.AXT file"},
		{"ID_CREATE_FROM_MSI", "An application that has an .&MSI file"},
		{"ID_CREATE_FROM_EXISTING_APP", "An application by using an existing A&pplication object"},
		{"ID_CREATE_WEB_APP", "A &Web application"},
		{"ID_CREATE_TS_APP", "A &Terminal Server application"},
		
		// New Application Object Wizard (NAOW) strings
		{"CRT_APP_PAGE2_PROMPT", "What is the Application object's name and path to executable?"},
		{"CRT_APP_PAGE2_LABEL1", "&Object name:"},
		{"CRT_APP_PAGE2_LABEL2", "&Path to file:"},
		{"CRT_APP_PAGE2_CB1", "&Display details after creation"},
		{"CRT_APP_PAGE2_CB2", "&Create another Application object after this one"},
		
		{"CRT_APP_PAGE3_PROMPT", "Specify the path to the .AOT/.AXT file you want to use to create the Application object."},
		{"CRT_APP_PAGE3_LABEL1", "&Path to .AOT/.AXT File:"},
		
		{"CRT_APP_PAGEMSI_PROMPT", "Specify the path to the .MSI file you want to use to create the Application object."},
		{"CRT_APP_PAGEMSI_LABEL1", "&Path to .MSI File:"},
		
		{"CRT_APP_CUSTOMIZE_PROMPT", "Define the following information for the Application object."},
		{"CRT_APP_OBJ_NAME_LABEL", "&Object Name:"},
		{"CRT_APP_PAGE4_LABEL2",   "&SOURCE_PATH (location of installation files (.fil)):"},
		{"CRT_APP_PAGE4_LABEL3",   "&TARGET_PATH (client workstation directory path):"},
		{"CRT_APP_PAGE_PATH_LABEL", "&Path to file:"},
		{"CRT_APP_PAGE4_MSI_LABEL2",  "&SOURCE_PATH (location of administrative installation point):"},
		{"CRT_APP_SYS_REQ_LABEL",  "Application Rule:"},
		{"CRT_APP_SYS_REQ_LABEL_LEGACY",  "Application System Requirement:"},
		{"CRT_APP_ASSOC_LABEL",    "Add user and workstation associations:"},
		{"CRT_APP_USER_ASSOC_LABEL",  "User Associations:"},
		{"CRT_APP_WS_ASSOC_LABEL",    "Workstation Associations:"},
		{"CRT_APP_SUMMARY_PROMPT",  "Review the following settings for the Application object.  If you need to make changes, click Back."},
		{"CRT_APP_SUMMARY_OBJ_NAME",  "Application Object Name:"},
		{"CRT_APP_SUMMARY_TERM_SESSION_TYPE",  "Terminal Server Session Type:"},
		{"CRT_APP_SUMMARY_TERM_SERVER_NAME",  "Terminal Server Name:"},
		{"CRT_APP_SUMMARY_TERM_SERVER_DESKTOP",  "Terminal Server session opens to desktop"},
		{"CRT_APP_SUMMARY_TERM_SERVER_EXE",  "Terminal Server session launches program:"},
		{"CRT_APP_SUMMARY_WEB_URL",  "Web URL:"},
		{"CRT_APP_SUMMARY_DESC",  "Description:"},
		{"CRT_APP_SUMMARY_LB_TEXT3",	"Template File:"},
		{"CRT_APP_SUMMARY_SRC_PATH",  "Source Path:"},
		{"CRT_APP_SUMMARY_LB_TEXT5",  "Installation Directory (on client workstations):"},
		{"CRT_APP_SUMMARY_LB_TEXT6",  "Reference Application Object:"},
		{"CRT_APP_SUMMARY_LB_TEXT7",  "MSI File:"},

		{"CRT_APP_PAGE6_PROMPT",    "Select the Application object you want to duplicate."},
		{"CRT_APP_PAGE6_LABEL1",    "App&lication Object:"},
		{"CRT_APP_OBJ_URL_LABEL",	"&URL:"},

		{"CONTACT_LABEL", "People who may be contacted for help if a problem with this application is encountered:"},


		{"ID_ERROR_READING_KEY", "An error occurred reading the data from NDS.  Some data may be incorrect or incomplete."},
		{"ID_ERROR_READING_MSI_PACKAGE", "An error occurred reading the data from the MSI Package."},
		{"ID_ERROR_INVALID_MSI_FILE", "Either the file does not exist, or the selected package does not appear to be authored correctly"},
		{"ID_CHANGES_VETOED_KEY", "Another snapin has vetoed the changes to this object."},
		{"ID_FILE_RIGHTS_GRANT_FAILED", "Failed to grant file rights to all objects"},
		{"ID_ATTR_ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully."},
		{"ID_ATTR_DEL_FAILED", "An unexpected error has occured.\nSome items may not have been removed successfully."},
		{"ID_SOME_NOT_ADDED_TO_LIST", "Some items may not have been added to the list."},
		{"ID_OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
		{"ID_RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},
		{"ID_INFORMATION", "Information"},

		{"ID_APP_SITE_LIST", "Application Site List"},
		{"ID_LINK", "&Link"},
		{"ID_UNLINK", "&Unlink"},

		// For termination page and options
		{"ID_TERMINATION_1", "None"},
		{"ID_TERMINATION_2", "Send message to close application"},
		{"ID_TERMINATION_3", "Send message to close then prompt to save data"},
		{"ID_TERMINATION_4", "Send message to close, prompt to save then force close"},
		{"ID_TERMINATION_5", "Send message to close then force close with explanation"},
		{"ID_SECS", "Sec(s)"},
		{"ID_MINS", "Min(s)"},
		{"ID_HRS", "Hr(s)"},
		{"ID_DESCRIPTION", "Description"},
		{"ID_DESCRIPTION_KEY", "&Description:"},
		{"ID_TERM1_DESC", "No termination options are active for this application.  To setup a termination behavior, select one from the drop down list."},
		{"ID_TERM2_DESC", "This option prompts users, at a specified interval, to close the application on their own until the application closes."},
		{"ID_TERM3_DESC", "This option prompts the user to close the application on their own.  You can also close the application prompting users to save their work."},
		{"ID_TERM4_DESC", "Option prompts, to close the application, for a period of time, then will force the application to close if it hasn't already been closed."},
		{"ID_TERM5_DESC", "This option lets you prompt the user, for a specified period of time, to close the application on their own.  When that period of time expires, the application is forced to close."},
		{"ID_APP_TERM_MSG", "Application Termination Message"},
		{"ID_USE_DEFAULT", "Use &Default"},
		{"ID_USE_CUSTOM", "Use &Custom"},
		{"ID_NONE", "&None"},
		{"ID_MSG_TO_CLOSE", "Send a message to close every"},
		{"ID_BASIC_CLOSING_MSG", "Basic closing message"},
		{"ID_SEND_WARNING", "Send Warning"},
		{"ID_TIMES_FOR", "times for"},
		{"ID_PROMPT_TO_CLOSE", "Prompt user to close application every"},
		{"ID_UNTIL_CLOSED", "until application is closed."},
		{"ID_PROMPT_CLOSING_MSG", "Prompt closing message"},
		{"ID_UNTIL_CLOSED_OR", "until application is closed or"},
		{"ID_TERMINATE_APP", "Terminate application."},

		// For the Fault tolerance page
		{"ID_APP_TERMINATION", "Application termination"},
		{"ID_TERM_BEHAVIOR_TO", "Set termination behavior to:"},
		{"ID_WARN_MSG", "Warning message"},
		{"ID_HAS_EXPIRED", "has expired."},
		{"ID_MSG", "Message"},
		{"ID_Sixty", "60"},
		{"ID_Three", "3"},
		{"ID_One",  "1"},
		{"ID_Zero", "0"},

		{"ID_ENABLE_FAULT_TOLERANCE", "Enable Fault Tolerance"},
		{"ID_FILE_SYSTEM_SEPARATOR", "/"},

		// File Rights page
		{"ID_FILE_RIGHTS", "File Rights"},
		{"ID_RIGHTS", "Rights"},
		{"ID_SUPERVISOR", "Supervisor"},
		{"ID_READ", "Read"},
		{"ID_FILE_SCAN", "File Scan"},
		{"ID_WRITE", "Write"},
		{"ID_ERASE", "Erase"},
		{"ID_CREATE", "Create"},
		{"ID_FILE_RIGHTS_WARNING", "This is not a valid configuration, You must select some rights.  Delete the entry from the list to remove all rights."},
		{"ID_ACCESS_CONTROL", "Access Control"},
		{"ID_TYPE", "TYPE"},
		{"ID_VOLUME", "Volume"},

		// Registry Page
		{"ID_REG_DEFAULT_SHOW_DWORD", "Show as DWORD"},
		{"ID_REG_DEFAULT_SHOW_STRING", "Show as String"},

		// Macros
		{"ID_WIN_SYS_DIR_DRIVE", "Windows System Directory Drive"},
		{"ID_WIN_DIR_DRIVE", "Windows Directory Drive"},
		{"ID_TEMP_DIR_DRIVE", "Temp Directory Drive"},
		{"ID_MACROS", "Macros"},

		// Text Files Page
		{"ID_A_FILE", "Fi&le     "},
		{"ID_A_LEGACY", "Legac&y   "},
		{"ID_A_ADD", "A&dd      "},
		{"ID_A_ADD_GROUP", "Add to Group"},
		{"ID_A_DUPLICATE_CHANGE_ERROR", "Duplicate file line additions are not allowed." },
		{"ID_FIND_A_NEXT_ETC", "Find &Next..."},

		{"ID_A_IMPORT_ETC", "I&mport..."},
		{"ID_A_EXPORT_ETC", "E&xport..."},
		{"ID_A_STRING_VALUE_ETC", "String &Value..."},
		{"ID_A_DRIVE_ETC", "Prompted &Drive"},
		{"ID_PROMPTED_STRING_MACRO", "Prompted &String"},
		{"ID_A_STRING_ETC", "&String..."},
		{"ID_FINISHED_SEARCHING", "Finished Searching"},

		// UI's for sentrinel, drive and string macros.
		{"ID_PROMPTED_DRIVE_MACROS", "Prompted Drive Macros"},
		{"ID_DRIVE_MACRO_INFO", "Enter the drive macro information:"},
		{"ID_A_MACRO_NAME", "&Macro Name:"},
		{"ID_A_PROMPT_TEXT", "&Prompt text:"},
		{"ID_A_DEFAULT_VALUE", "&Default Value:"},
		{"ID_MIN_DISK_SPACE", "Mi&nimum disk space in MB:"},

		// the ids of the individual UI's button tags
		{"OK", "&OK"},
		{"CANCEL", "&Cancel"},
		{"ID_Cancel_key", "CANCEL"},
		{"HELP", "&Help"},

		// the ids of the search and replace UI's tags
		{"ID__SearchFor", "&Search for:"},
		{"ID_Replace_with", "Replace &with:"},
		{"ID__SearchingIn", "Searching in:"},
		{"ID__MatchCase", "&Match case"},
		{"ID_SearchResults", "Search Results"},
		{"ID__TextFound", "&Text found:"},
		{"ID__MatchesFound", "Matches found:"},

		// For String macros UI

		{"ID_PROMPTED_STR_MACROS", "Prompted String Macros"},
		{"ID_ENTER_STR_MACRO_INFO", "Enter the String macro information:"},
		{"ID_MAX_STR_LEN", "Ma&ximum string length in chars:"},

		// For see all properites
		{"ID_NAME", "Name"},
		{"ID_VALUE", "Value"},
		{"ID_PROMPT", "Prompt"},

		// The Environment variables Page
		{"ID_PROPERTIES", "Properties"},
		{"ID_SEPARATOR", "Separator"},
		{"ID_ENVIRONMENT_VARIABLES", "Environment Variables"},
		{"ID_EDIT_ENV_VARS", "Edit Environment Variables"},
		{"ID_ENTER_ENV_VAR_INFO", "Enter the environment variable information below:"},
		{"ID_VALUE_A_NAME", "Value &Name:"},
		{"ID_VALUE_A_DATA", "Value &Data:"},
		{"ID_APPEND_WITH_SEPARATOR", "App&end to existing data using separator character:"},
		{"ID_EDIT_REG_EXP_STRING", "Edit Expandable String Value"},

		// The Run options Page
		{"ID_RUN", "Run"},
		{"ID_A_NORMAL", "&Normal"},
		{"ID_M_A_INIMIZED", "M&inimized"},
		{"ID_MA_A_XIMIZED", "Ma&ximized"},
		{"ID_A_HIDDEN", "Hi&dden"},
		{"ID_WINDOWS_NT", "Windows NT/2000/XP"},
		{"ID_WOW_LABEL", "Run 16 bit applications in windows on windows session that is:"},
		{"ID_A_SHARED", "&Shared"},
		{"ID_S_A_EPERATE", "S&eparate"},
		{"ID_RUN_LABEL", "Executable security level:"},
		{"ID_RUN_N_A_ORMAL", "Run N&ormal"},
		{"ID_RUN_S_A_YSTEM_SECURE", "Run as secure s&ystem user"},
		{"ID_RUN_SYSTEM_A_UNSECURE", "Run as &unsecure system user"},
		{"ID_C_A_LEANUP_RESOURCES", "C&lean up network resources"},
		{"ID_A_MONITOR_MODULE", "&Monitor module name:"},
		{"ID_SHARED_MEM_SPACE", "Shared memory space for 16 bit applications on NT/2000/XP"},
		{"ID_SEPARATE_MEM_SPACE", "Separate memory space for 16 bit applications on NT/2000/XP"},

		// registry values for creation options
		{"ID_CREATE_KEY", "Create"},
		{"ID_CREATE_ALWAYS_KEY", "Create always"},
		{"ID_CREATE_IF_DNE_KEY", "Create if does not exist"},
		{"ID_CREATE_IF_EXISTS", "Create if exists"},
		{"ID_APPEND_IF_EXISTS", "Append if exists otherwise create"},
		{"ID_PREPEND_IF_EXISTS", "Prepend if exists otherwise create"},
		// registry identifiers for run options
		{"ID_NORMAL_WINDOW_KEY", "Normal window"},
		{"ID_MIN_WINDOW_KEY", "Minimized window"},
		{"ID_MAX_WINDOW_KEY", "Maximized window"},
		
		// registry identifiers for icons page
		{"ID__fileSpaceKey", "&File       "},
		{"ID__addSpaceKey", "A&dd         "},
		{"ID_itemWillKey", "&Item will:"},
		{"ID_trackDistributionKey", "Track distribution per &user"},
		{"ID_distributeAlwaysKey", "Distri&bute Always"},
		
		// identifiers for icon page dialog
		{"ID_SAVE_AS_CAPTION_KEY", "Save As"},

		//Identifier for reorder buttons
		{"ID_MOVE_UP_KEY", "Move &Up"},
		{"ID_MOVE_DOWN_KEY", "Move Do&wn"},
		
		// identifiers for option panel titles
		{"ID_ITEM_DIST_OPTIONS_KEY", "Distribution options for the selected item"},
		{"ID_ITEMS_DIST_OPTIONS_KEY", "Distribution options for the selected item(s)"},
		{"ID_INVALID_IMPORT_FILE_KEY", "The file selected either does not exist or is not a valid .AOT or .AXT file.\nPlease select a valid file to import."},

		// identifiers for Duplicate entry for macros
		{"ID_DUPLICATE_MACRO", "Macro already exists\nEnter a different macro or modify the existing values"},
		{"ID_MACRO_OVERWRITE", "Macro already exists, Only\nthe other fields will be changed"},
		{"ID_DUPLICATE_VARIABLE", "Variable already exists\nEnter a different variable or modify the existing values"},
		
		// identifiers for search and replace search result dialog
		{"ID_SearchAndReplace", "Search and Replace"},
		{"ID_SearchCompleted", "Search Completed"},
		{"ID__FindNext", "&Find Next"},
		{"ID__Replace", "&Replace"},
		{"ID_Replace_All", "R&eplace All"},
		{"ID__Close", "&Close"},
		{"ID__Options", "&Options"},

		// identifiers for registry page
   		{"ID_registryNameKey", "NAL Registry Settings Page"},
		{"ID_registryDescriptionKey", "Shows the registry settings on the Application object"},
		{"ID_warningKey", "Warning"},
		
		// identifiers for warning message in registry page.
		{"ID_changeValuesBelowKey", "The selected key has keys and/or values below it.\nOnly the deepest keys or values will be changed. Proceed?"},
		{"ID_deleteValuesBelowKey", "The selected registry key has child keys or values.\nAre you sure you want to delete the key and everything below it?"},
		{"ID_changeAndDeleteBelowKey", "The selected item has settings below it.\nAre you sure you want to change the value of the selected item and delete every item below it?"},

		// identifiers for the all sections in registry page
		{"ID_loadingRegistryKey", "Loading Registry Settings:"},
		{"ID__registrySettings_Key", "&Registry Settings:"},
		{"ID_registrySettingsKey", "Registry Settings"},
		{"ID_registryKeys", "Registry Keys"},
		{"ID_BrowseRegistryKey", "Browse for a registry key."},
		{"ID_finishedSearchingKey", "Finished searching"},
		{"ID_distributionTitleKey", "Distribution options for the selected leaf item or leaf items below selected item"},

		// identifiers for new registry popup menu
		{"ID__Keys", "&Key..."},
		{"ID__Binary", "&Binary..."},
		{"ID__Expand String", "&Expandable String..."},
		{"ID_De_fault", "&Default..."},
		{"ID_D_WORD", "D&WORD..."},
		{"ID__Multi_Value_String", "M&ulti-String..."},
		{"ID_newKeyKey", "New Key"},
		{"ID_defaultKey", "(Default)"},

		// identifiers for importing regSettings message
		{"ID_duplicateTreeEntryError", "A registry value or key of the same name already exists.\nPlease change the value name."},	
		{"ID_fileNotFoundKey",	"The selected file does not exist."},
		{"ID_invalidRegImportFileKey",	"The file selected either does not exist or is not a valid .AOT, .AXT, or .REG file.\nPlease select a valid file to import."},
		{"ID_errorReadingRegDataKey",	"An error occurred while reading the registry information.\nThe data contained in the registry tree may be incomplete or incorrect."},

		
		// identifiers for ini settings name
		{"ID_iniSettingsNameKey",	"INI File Settings Page"},
		{"ID_iniSettingsDescriptionKey",	"Shows INI settings for Application objects"},

			// identifiers for deletion/changing section/values combo box
			{"ID_createOrAddSectionKey",	"Create or add to existing section"},
			{"ID_createOrAppendKey",	"Create or append to existing value"},
  			{"ID_deleteOrRemoveKey",	"Delete or remove from existing value"},

			// identifiers for the all sections in ini settings
			{"ID_iniSettingsCaptionKey",	"INI &Settings:"},
			{"ID_loadingINIKey",	"Loading INI Settings:"},

			//identifiers for button
			{"ID_iniDistOptions",	"Distribution options for the selected item"},
			{"ID_viewFileKey",	"Vie&w File"},
			{"ID_addSectionKey",	"&Section"},
			{"ID_addValueKey",	"&Value..."},

			// identifiers for popup menu
			{"ID_deleteItemsBelowKey", "The selected item has settings below it.\nAre you sure you want to delete the item and everything below it?"},
			{"ID_iniSettingsKey", "INI Settings"},
			{"ID_newFileKey", "New File"},
			{"ID_newSectionKey", "New Section"},
			
			// identifiers for some messages returning error reading/writing/deleting values
			{"ID_errorReadingINIDataKey", "An error occurred while reading the INI information.\nThe data contained in the INI file tree may be incomplete or incorrect."},
			{"ID_invalidINIImportFileKey", "The file selected either does not exist or is not a valid .AOT, .AXT, or .INI file.\nPlease select a valid file to import."},

			{"ID_INI_TDPU", "T&rack distribution per user"},

			// identifiers for virtual CD creation
			{"ID_AppToAddToVirtualCd", "Applications to add to virtual CD"},
			{"ID_NotAddedToList", "Some not added to list"},
			{"ID_ClickFinishToCreateVirtCD", "Click finish to create the virtual CD"},
			{"ID_SelectDirForVirtCD", "Select directory for virtual CD."},
			{"ID_AppToCacheOnCD", "Applications to cache on CD:"},
			{"ID_DirCouldNotBeCreated", "The directory could not be created"},
			{"ID_CannotFindAutorun", "Cannot find location of autorun.exe"},
			{"ID_NoSrcListedForAppObject", "There are no sources listed for this Application object."},

			//identifiers for distribution scheduler
			{"ID_UseSourceList", "Use Source List"},
			{"ID_SourceList", " Source List "},		
			{"ID_UseAppList", "Use Application List"},			

			// message for text file page, for value in string format.
			{"ID_INI_TO_APPEND_WARNING", "You just changed the value setting to append mode.\nIn append mode, the first character of the value is used as a separator.\nYou may need to add a separator character as the first character in the value."},
			{"ID_INI_FROM_APPEND_WARNING", "You just changed the value setting from append mode.\nIn append mode, the first character of the value is used as a separator.\nYou may need to remove the separator character from the value."},

			// identifiers for viewing INI files in file.
			{"ID_viewINIDlgCaption", "View INI File"},

		// File dialog caption for insert a file 
	{"ID_fileNameKey",	"&File name:"},
	{"ID_textFilesKey",	"Text Files"},
	{"ID_loadingTextFilesKey", "Loading Text Files:"},
	{"ID__TextFiles_Key",	"T&ext files:"},
	{"ID_noRebootKey",	"No &reboot needed if modified"},
	{"ID_changeKey",	"&Change"},
	{"ID_textFileNameKey",	"Text Files"},
	{"ID_textFileDescriptionKey",	"Shows the Text Files page for an Application object."},
	{"ID_errorReadingTextFilesKey",	"An error occurred while reading the Text Files information.\nThe data contained in the tree may be incomplete or incorrect."},
	{"ID_TEXT_TDPU", "T&rack distribution per user"},
	{"ID_iconsShortcutsNameKey",	"Icons & Shortcuts PageSnapin"},
	{"ID_iconsShortcutsDescriptionKey","Shows the Icons and Shortcuts for an Application object."},

	//for icons and shortcuts page
	{"ID_iconsShortcutsKey",	"Icons and Shortcuts"},
	{"ID__iconsShortcuts_Key",	"&Icons and Shortcuts:"},
	{"ID__PROGRAM_GROUP",	"&Program Group..."},
	{"ID_PROGRAMGROUP_ITEM",	"Program Group I&tem..."},
	{"ID__SHORTCUT",	"&Shortcut..."},

	//String to be displayed in the objects table in the icons page
	{"ID_nameKey",	"Name"},
	{"ID_typeKey",	"Type"},

	//Type column in icon table
	{"ID_programManagerGroupKey",	"Program Manager Group"},
	{"ID_programManagerGroupItemKey",	"Program Manager Group Item"},
	{"ID_explorerShortcutKey",	"Explorer Shortcut"},
	{"ID_errorImportingIconsShortcutsKey",	"An error occurred while importing the .AOT or .AXT file.\nThe data contained in the table may be incomplete or incorrect."},
	{"ID_errorReadingIconsShortcutsKey",	"An error occurred while reading the Icons and Shortcuts.\nThe data contained in the table may be incomplete or incorrect."},
	{"ID_NetServiceUnavailableDisconnect",	"The following network resources will be unavailable while the user is disconnected:"},
	{"ID_ConfirmDisconnected",	"Confirm Disconnected State"},

	//messages for Application Files Page	
	{"ID_APPLICATION_NAME_KEY",	"Application Files Page Snapin"},
	{"ID_APPLICATION_DESCRIPTION_KEY",	"Shows the Application Files for an Application object."},
	{"ID_APPLICATION_FILES_KEY",	"App&lication Files:"},
	{"ID_RESURSE_SUBDIRECTORIES",	"&Include Subdirectories"},
	{"ID_SELECTED_ITEMS_OPTIONS_KEY",	"Selected item(s) options"},
	{"ID_SHARED_FILE_KEY",	"&Shared File"},
	{"ID_FILE_KEY",	"Fi&le"},
	{"ID_DIRECTORY_KEY",	"&Directory"},
	{"ID_APPLICATION_FILES_CAPTION_KEY",	"Application Files"},
	{"ID_TARGET_EXISTS_KEY",	"A file already exists with this target.\nPlease select a different target."},
	{"ID_DIR_EXISTS_WITH_TARGET_KEY",	"A directory already exists with this target.\nPlease select a different target."},
	{"ID_TARGET_DIR_KEY",	"Target Directory"},
	{"ID_SOURCE_KEY",	"Source"},

	{"ID_ERROR_IMPORTING_APP_FILES_KEY", "An error occurred while importing the .AOT or .AXT file.\nThe data contained in the table may be incomplete or incorrect."},
	{"ID_DISTRIBUTE_ALWAYS_KEY", "&Distribute Always"},
	{"ID_A_MODIFY", "&Modify"},
	{"ID_A_DELETE",	"Dele&te"},	
	{"ID_A_FIND_ETC", "&Find..."},
	{"ID_FIND_A_NEXT_ETC", "Find &Next..."},

	{"ID_SelectSources", "Select Sources"},
	{"ID_AvailableSource", "Available Source: "},
	
	//script pages
	{"ID_PreDistrubutionScript", "Pre-Distribution Script"},
	{"ID_PostDistrubutionScript", "Post-Distribution Script"},
	{"ID_PreLaunchScript", "Pre-Launch Script"},
	{"ID_PostLaunchScript", "Post-Launch Script"},	
	
	{"ID_LicensingMetering", "Licensing/Metering"},
	{"ID_DriveMappings", "Drive Mappings"},
	{"ID_PrinterPortCapures", "Printer Port Captures"},
	{"ID_CountToFour", "1234"},
	
	//App Editor Page titles
	{"ID_MailboxId", "Internet EMail Address"},
	{"ID_UnassDaysToUninstallUsr", "Unassociated days to uninstall (User)"},
	{"ID_ForceUninstallAppDays", "Specifies the number of days after which Application Launcher will uninstall an application that has been unassociated with a user. Enter 0 to uninstall applications immediately; enter -1 to never uninstall applications. The default value (-1) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_RangeZeroToSevenThirty", "Range: -1..730"},
	{"ID_WindowsDrive", "Windows Drive"},
	{"ID_AutoStartNal", "Auto-start Application Launcher"},
	{"ID_AutoRunNal", "Controls whether or not Application Launcher is included in the Startup folder so that it will be automatically launched during workstation startup. The default value (No) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_EnableReadCache", "Enable reading from removable cache"},
	{"ID_EnableReadCacheWS", "Enable reading from removable cache (Workstation)"},
	{"ID_AllowCacheReading", "Controls whether or not Application Launcher can read information from the cache directories on removable media.  The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_AlwayEvaluateRef", "Always evaluate referrals"},
	{"ID_EvaluateRefOnProt", "Controls whether Application Launcher, when making a call to eDirectory, evaluates the location of the eDirectory replicas and uses the most accessible one at the time, or simply uses the first eDirectory replica it finds. The default value (No) forces all eDirectory calls to the same replica and is used if you select Unset and no parent container includes a customized setting."},
	{"ID_UnassDaysToUninstallWS", "Unassociated days to uninstall (Workstation)"},
	{"ID_ForceUninstallWSUnass", "Specifies the number of days after which Application Launcher will uninstall an application that has been unassociated with a workstation. Enter 0 to uninstall applications immediately; enter -1 to never uninstall applications. The default value (-1) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_AppLaunchSearchOptions", "Application Launcher Search Options"},
	{"ID_SelectSearchOptFromList", "Select the search options desired from the list below."},
	{"ID_StandardSettings", "&Standard Settings"},
	{"ID_IniSettings", "&INI Settings"},
	{"ID__CopyFilesSettings", "&Copy Files Settings"},
	{"ID_Ic_onSettings", "Ic&on Settings"},
	{"ID__TextFileSettings", "&Text File Settings"},
	{"ID_RegistryValues", "Registry Values"},
	{"ID_SelectRegValues", "Select the registry value."},
	{"ID_Uninstall", "Uninstall"},


	// Folders page
	{"ID_foldersNameKey",  "Folders Page Snapin"},
	{"ID_foldersDescriptionKey",  "Shows the Folders for an Application object"},
	{"ID_linkedToKey",  "Linked to: "},
	{"ID_customFolderLabelKey",  "Custom Folder"},
	{"ID_newFolderKey",  "New Folder"},
	{"ID_foldersKey",  "&Folders"},
	{"ID_modifySelectedFolderKey",  "Modify Selected Folder"},
	{"ID_rootKey",  "Root"},
	{"ID_addFolderKey",  "Add Fold&er"},
	{"ID_deleteFolderKey",  "Delete F&older"},
	{"ID_modifyFolderKey",  "&Modify Folder"},
	{"ID_folderLocationKey",  "Use the selected folder in the following locations"},
	{"ID_appLauncherKey",  "Application &Launcher"},
	{"ID_&startMenuKey",  "&Start Menu"},
	{"ID_customFolderKey",  "&Custom Folder"},
	{"ID_linkedFolderKey",  "&Linked Folder"},
	{"ID_unableToSyncWithFolders",  "Unable to synchronize this Application object with the selected Folders."},
	{"ID_syncWithFoldersVetoed",  "Another snapin has votoed the synchronization of this Application object to its selected Folders."},
	{"ID_errorWritingToNDS",  "An error occurred while trying to write the changes to NDS.\nSome attributes may contain incomplete or inaccurate values."},
	{"ID_foldersCaption", "Folders"},
	{"ID_folderIsLinked",  "The selected folder is linked to an application folder object.\nYou can edit this path by either changing the link or making this folder a custom folder on this Application object.\nWould you like to remove the link and edit the path?"},

	//Folders Path Page
	{"ID_folderFoldersNameKey",  "Folder Folders Page Snapin"},
	{"ID_folderFoldersDescriptionKey",  "Shows the Folder information for the App:Folders object."},

	//Application to Folders Association Page
        {"ID_applicationFolderUseKey","The selected application will use the folder in"},
        {"ID_unableToSyncWithApps","Unable to synchronize this Folder object with the selected Applications."},
        {"ID_syncWithAppsVetoed","Another snapin has votoed the synchronization of this Folder to its Application objects."},

	// New Folders dialog
	{"ID_alreadyExistsKey", "The application, \"{0}\", already exists in the selected folder."},
	{"ID_startOrAppKey",  "Either the Application Launcher or Start Menu must\nbe selected or the selected application should be deleted.\nDelete selected application?"},
	{"ID__FolderKey", "&Folder"},
	{"ID_A_pplicationKey",  "A&pplication"},
	{"ID_structureCaptionKey",  "Folder Object Structure"},
	{"ID_folderObjectNameKey",  "Folder object name:  "},
	{"ID_valueNameKey",  "Value &name:"},
	{"ID_valueDataKey",  "Value &data:"},
	{"ID_selectPropertyCaptionKey",  "Select Property to add"},
	{"ID_shortcutOption_Key",  "Shortcut &option:"},
	{"ID_shortcutName_Key",  "Shortcut &name:"},
	{"ID_shortcutLocationKey",  "Shortcut &location:"},
	{"ID_targetFileKey",  "&Target file:"},
	{"ID_parametersKey",  "&Parameters:"},
	{"ID_startInKey",  "&Start in:"},
	{"ID_iconFilenameKey",  "Icon &filename:"},
	{"ID_iconIndexKey",  "Icon inde&x:"},
	{"ID_runKey",  "&Run:"},
	{"ID_iconOptionKey",  "Icon &option:"},
	{"ID_iconNameKey",  "Icon &name:"},
	{"ID_programGroupKey",  "Program &group:"},
	{"ID_noIconsFoundKey",  "No icons were found in the selected file."},
	{"ID_groupNameKey",  "Group &name:"},
	{"ID__CREATE_KEY", "&Create"},

	//Associations page for App Editor
	{"ID_ASSOCIATIONS_KEY", "Associations Key"},

	//Scheduler pages
	{"ID_scheduleKey", "Schedule"},
	{"ID_preInstallCBKey", "P&re-Install application"},

	//Launcher Config panels
	{"ID_lcMenuNameKey", "Launcher Configuration"},

	{"ID_lcDescriptionKeySettings", "Setting Description"},
	{"ID_viewConfigTreeKey", "View configuration tree"},
	{"ID_viewSettingsKey", "View object's effective settings"},
	{"ID_editSettingsKey", "View/Edit object's custom configuration"},

	{"ID_topObjectKey", "Top object"},
	{"ID_yesKey", "Yes"},
	{"ID_noKey", "No"},

	{"ID_modeKey", "&Mode:"},
	{"ID_topOfConfigTreeKey", "&Use as top of configuration tree"},
	{"ID_clearKey", "&Clear All"},
	{"ID_editKey", "&Edit"},
	{"ID_LC_ADD_KEY", "A&dd"},
	{"ID_unsetKey", "** Unset **"},
	{"ID_customKey", "Custom"},
	{"ID_allowExitKey", "Allow users to exit"},
	{"ID_allowExitDesKey",  "Controls whether or not users can manually exit Application Launcher. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_enableFolderKey", "Enable [All] folder"},
	{"ID_enableFolderDesKey",  "Enables/disables the [All] applications folder in Application Launcher. The [All] applications folder displays all applications the user has access to, regardless of the application's eDirectory tree or folder. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_enableManualRefreshKey",  "Enable manual refresh"},
	{"ID_enableManualRefreshDesKey",  "Controls whether or not users can manually refresh Application Launcher's information from eDirectory. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_enablePersonalFoldersKey", "Enable personal folders"},
	{"ID_enablePersonalFoldersDesKey",  "Controls whether or not users can create Application Launcher folders for organizing their applications. The default value (No) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_enableTimedRefreshKey", "Enable timed refresh (User)"},
	{"ID_enableTimedRefreshDesKey",  "Controls whether or not Application Launcher periodically refreshes application information from eDirectory. If you select Yes, use the Set Refresh Frequency setting to determine how often information is refreshed. The default value (No) is used if you select Unset and no parent container includes a customized setting."},

	{"ID_radDisabled",  "User will always be local"},
	{"ID_radEnabled", "User will always be remote"},
	{"ID_radPrompt", "Prompt"},
	{"ID_radAutoDetect", "Auto Detect using max interface speed"},
	{"ID_radNetworkID", "Detect using Network ID"},

	{"ID_readGroupsKey", "Read groups for applications (User)"},
	{"ID_readGroupsDesKey",  "Controls whether or not Application Launcher reads Group objects to see if a user has been associated with applications through membership in a group. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_setInheritanceLevelKey", "Set application inheritance level (User)"},
	{"ID_setInheritanceLevelDesKey",  "Determines how many parent containers Application Launcher will search for applications associated with a user. Entering -1 instructs Application Launcher to search to the root of the eDirectory tree. The default value (1) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_setInheritanceLevelRangeKey",  "Range: -1..999"},
	{"ID_setRefreshFrequencyKey", "Set refresh frequency (User)"},
	{"ID_setRefreshFrequencyDesKey",  "Applies only if the Enable Timed Refresh setting is Yes. Controls how often Application Launcher searches eDirectory for new or changed application information. The default value (43200, which equates to 12 hours) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_setRefreshFrequencyRangeKey", "Range: 0..999,999,999"},
	{"ID_specifyEmailAttribKey", "Specify E-mail attribute"},
	{"ID_specifyEmailAttribDesKey","Specifies the eDirectory attribute that will be used when displaying e-mail names on the Help Contacts tab of an Application object's Properties dialog box. The default value (Internet EMail Address) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_neverShowKey", "Never show"},
	{"ID_showAlwaysKey", "Show always"},
	{"ID_showAuthKey", "Show when authenticated"},
	{"ID_showNotAuthKey", "Show when not authenticated"},
	{"ID_displayRAD", "Configure remote access detection method"},
	{"ID_displayRADDes",  "Determines how Application Launcher detects whether a user is local or remote. The default value (User Will Always Be Local) is used if you select Unset and no parent container includes a customized setting. For information about the other values, click the Help button."},
	{"ID_RADAutoDetectUnits",  "Connection is local if the users line speed is greater than this Threshold in Bytes per Second"},
	{"ID_RADNetWorkIDHeader",  "Local if users Network ID is:"},
	{"ID_RADNetWorkIDEquals",  "Equal to this Network ID"},
	{"ID_RADNetWorkIDNotEquals",  "Not Equal to this Network ID"},
	{"ID_EnableWriteCache", "Enable writing to the cache"},
	{"ID_EnableWriteCacheWS", "Enable writing to the cache(Workstation)"},
	{"ID_Disable_Attempt_Connect_On_Refresh", "Attempt to go online during refresh"},
	{"ID_Disable_Attempt_Connect_On_Refresh_Desc","Instructs the agent to attempt to connect during a refresh.  This setting has no effect if the device is already connected."},
	{"ID_Disable_Attempt_Connect_On_Refresh_WS", "Attempt to go online during refresh (Workstation)"},
	{"ID_Disable_Attempt_Connect_On_Refresh_WS_Desc", "Instructs the workstation helper to attempt to connect during a refresh.  This setting has no effect if the device is already connected."},

	{"ID_LC_Enable_Bits", "Enable BITS"},
	{"ID_LC_Enable_Bits_Desc", "Specify whether or not you want Application Launcher to be able to use the Microsoft Background Intelligent Service (BITS) to transfer a user's applications to the workstation."},
	{"ID_LC_Enable_Bits_WS", "Enable BITS (Workstation)"},
	{"ID_LC_Enable_Bits_WS_Desc", "Specify whether or not you want to be able to use the Microsoft Background Intelligent Service (BITS) to transfer applications to the workstation."},
	{"ID_LC_Bits_Override", "Allow User to Override BITS Transfer"},
	{"ID_LC_Bits_Override_Desc", "Because BITS uses idle network bandwidth to transfer applications, an application might not be available when a user attempts to launch it. Specify the action you want to occur in this case."},
	{"ID_LC_Bits_Yes", "Yes (Default)"},
	{"ID_LC_Bits_Prompt", "Prompt"},
	{"ID_LC_Bits_No", "No"},

	{"ID_ENABLE_CACHE_WRITE_WARNING","Disconnected NAL, Uninstall, Random Refresh Spread, and Check Point Restart will be unavailable if this feature is disabled.\n\n"},
	{"ID_lcAllowWritingCache","Controls whether or not Application Launcher can write information to the cache directory. If you disable writing to the cache, users must access any non-previously cached applications through eDirectory or a cache directory on removable media. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_lcEnableCheckPointRestart", "Enable the checkpoint restart postpone button"},
	{"ID_lcEnableCheckPointRestartDes","Controls whether or not Application Launcher displays a Postpone button that enables the user to postpone the distribution of an application. If enabled, the Postpone button will only be displayed when Application Launcher detects that the user's workstation is running in remote mode (Remote Access Detection setting). The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_LF_DISABLE_FORGROUND_TWEAK", "Bring all popup windows to the front"},
	{"ID_LF_DISABLE_FORGROUND_TWEAK_DES", "Setting this is the same as running TweakUI.exe The default (yes) will enable the system so all popup windows will appear as the top dialog."},
	{"ID_LF_DISABLE_XTIER_LOGIN", "Enable Middle Tier Login"},
	{"ID_LF_DISABLE_XTIER_LOGIN_DES", "Setting this will enable a menu item so a user can login using the middle tier if they don't already have a middle tier session. The default (yes) will make menu item available."},
	{"ID_LF_OD_USAGE_SERVER", "OnDemand Usage Server"},
	{"ID_LF_OD_USAGE_SERVER_DESC", "Address of the OnDemand Usage Server"},	
			
      	{"ID_setRandomRefreshFrequencyKey", "Set the Random Refresh Spread"},
	{"ID_setRandomRefreshFrequencyDesKey",  "Instructs Application Launcher to retrieve application information from the user's cache directory during startup and then refresh that information from eDirectory at a later time. If you select Custom, specify a range from which Application Launcher will determine the initial refresh time. For example, if you specify 3600 seconds (1 hour), Application Launcher will randomly select a number between 0 and 3600 and do the intial refresh that long after starting. Entering 0 in the range field will cause a refresh on startup. If you select Unset and no parent container includes a customized setting, the default value (0) is used."},

	{"ID_enableFolderViewKey", "Enable folder view"},
	{"ID_enableFolderViewDesKey",  "Controls whether or not Application Launcher window displays folders. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_enableLoginKey", "Enable login"},
	{"ID_enableLoginDesKey",  "Controls whether or not the Application Launcher window's File menu includes the Log In option If so, this option launches the Novell Client to allow logging in to eDirectory. This setting does not apply to workstations without the Novell Client. The default value (No) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_expandFolderViewKey", "Expand folder view on startup"},
	{"ID_expandFolderViewDesKey",  "Controls whether or not Application Launcher expands the entire folder tree when it starts. The default value (No) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_saveSizeKey", "Save window size and position"},
	{"ID_saveSizeDesKey",  "Controls whether or not Application Launcher saves its window size and position settings. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_displayIconKey", "Display icon on desktop"},
	{"ID_displayIconDesKey",  "Controls whether or not the Application Explorer icon is placed on the workstation's desktop. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_displayTrayIconKey", "Display system tray icon"},
	{"ID_displayTrayIconDesKey",  "Controls whether or not the Application Explorer icon is placed in the Windows system tray. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_nameIconOnDesktopKey", "Name icon on desktop"},
	{"ID_nameIconOnDesktopDesKey",  "Names the Application Explorer's desktop icon. The default value (Application Explorer) is used if you select Unset and no parent container includes a customized setting. To use a different name, select Custom and enter the icon title."},
	{"ID_nameIconOnDesktopDefaultKey",  "Application Explorer"},
	{"ID_wsEnableHelperKey", "Enable Helper (Workstation)"},
	{"ID_wsEnableHelperDesKey",  "Controls whether or not Workstation Manager loads the Application Management Workstation Helper and adds it to the Workstation Manager Scheduler. This is required in order to associate applications with the workstation. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_wsEnableTimedRefreshKey", "Enable timed refresh (Workstation)"},
	{"ID_wsEnableTimedRefreshDesKey",  "Controls whether or not the Workstation Helper periodically refreshes application information from eDirectory. If you select Yes, use the Set Refresh Frequency setting to determine how often information is refreshed. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_wsReadGroupsKey", "Read groups for applications (Workstation)"},
	{"ID_wsReadGroupsDesKey",  "Controls whether or not Workstation Group objects are read to see if the workstation has been associated with any applications through membership in a group. The default value (No) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_wsInheritanceLevelKey", "Set application inheritance level (Workstation)"},
	{"ID_wsInheritanceLevelDesKey",  "Specify how many parent containers the Workstation Helper will search for applications associated with the workstation. Entering -1 instructs the Workstation Helper to search to the root of the eDirectory tree. The default value (1) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_wsInheritanceLevelRangeKey",  "Range: -1..999"},
	{"ID_wsSetRefreshFrequencyKey", "Set refresh frequency (Workstation)"},
	{"ID_wsSetRefreshFrequencyDesKey",  "Applies only if the Enable Timed Refresh setting is Yes. Controls how often the Workstation Helper searches eDirectory for new or changed application information. The default value (43200, which equates to 12 hours) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_wsSetRefreshFrequencyRangeKey", "Range: 0..999,999,999"},

	{"ID_lcNameKey", "Name"},
	{"ID_lcValueKey", "Value"},
	{"ID_settingsKey", "Settings"},
	{"ID_lcDescriptionKey", "Description"},

	{"ID__SettingKey", "&Values:"},

	{"ID_invalidOrLegacyLauncherConfigKey", "An invalid AOT file was encoutered or the Launcher Configuration settings are corrupted."},
        {"ID_CLOSE_NAL_ON_BRWS_EXIT_KEY", "Close Application Launcher on browser exit"},
        {"ID_CLOSE_NAL_ON_BRWS_EXIT_DESC", "(This settings applies only to pre-ZENworks 6.5 Agents) Controls whether or not Application Launcher shuts down when the user closes the Web browser to exit Application Browser. This applies only if Application Browser launched Application Launcher. The default value (No ) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_BROWSER",  "Browser"},

	{"ID_noLicenseSpecifiedKey",  "To enable licensing on the Application object you must specify a License Container from which the licenses can be obtained."},

	{"ID_useLicensingKey", "&Use Novell Licensing and Metering for this application"},
	{"ID_associateLicenseKey", "Asso&ciate Application object with License Container:"},
	{"ID_nlsNoRunKey", "&Do not run application if NLS is not available"},

	//File menu tools
	{"ID_launcherToolsKey", "&Application Launcher Tools"},
	{"ID_exportMIKey", "&Export Application Object..."},
	{"ID_showInheritedMIKey", "Show Inherited &Applications..."},
	{"ID_searchReplaceMIKey", "&Search and Replace..."},
	{"ID_MANAGE_GUIDS", "Manage Distribution &GUIDs"},
	{"ID_fileToolsMenuKey", "AOT / AXT &File tools"},
	{"ID_aotToAxtMIKey", "A&OT -> AXT..."},
	{"ID_axtToAotMIKey", "A&XT -> AOT..."},
	{"ID_menuSnapinName",  "Application Launcher Tool Menu Items"},
	{"ID_menuSnapinDescription", "Contains the Tool menus for the Application Launcher"},
	{"ID_deleteAppSnapinName",  "Application Delete Snapin"},
	{"ID_deleteAppSnapinDescription", 	"Cleans up the Application object and file rights"},

	//CD Creation section
	{"ID__CreateVirtualCd", "&Create Virtual CD"},

	//AOT/AXT Conversion Tool
	{"ID_convertingFileKey", "Converting File..."},
	{"ID_convertFileCaptionKey", "Application Object Template File Conversion"},
	{"ID_conversionFailedKey", "An error occurred while attempting to convert the file."},
	{"ID_syncGUIDsFailedKey", "An error occurred while attempting so synchronize the GUIDs on the selected objects."},
	{"ID_generateGUIDsFailedKey", "An error occurred while attempting so generate the GUIDs on the selected objects."},
	{"ID_invalidAOTFileKey", "The selected file does not exist or is not a valid AOT file.\nPlease select a valid file."},
	{"ID_invalidAXTFileKey", "The selected file does not exist or is not a valid AXT file.\nPlease select a valid file."},

	//Application object exporter
	{"ID_exportCaptionKey", "Export Application Object"},
	{"ID_exportCompleteKey", "&Export complete Application object"},
	{"ID_customizeSettingsKey", "&Customize which settings are exported"},
	{"ID_selectExportOptionsKey", "Select the export options:"},
	{"ID_clickNextKey", "Click next to continue."},
	{"ID_exportAppPropertiesKey", "Application &object properties"},
	{"ID_exportRegistrySettingsKey", "&Registry settings"},
	{"ID_exportINISettingsKey", "&INI file settings"},
	{"ID_exportAppFilesKey", "App&lication files"},
	{"ID_exportTextKey", "&Text file changes"},
	{"ID_exportIconsKey", "&Icons and shortcuts"},
	{"ID_exportEnvKey", "&Environment variables"},
	{"ID_exportSummaryKey", "Export file summary:"},
	{"ID_exportFinishKey", "Click finish to export the Application object."},
	{"ID_exportFileNameKey", "App&lication object template (.AOT/.AXT) file name:"},
	{"ID_settingsToBeExportedKey", "&Settings that will be exported:"},
	{"ID_sumPropertiesKey", "Application Object Properties"},
	{"ID_sumRegSettingsKey", "Registry Settings"},
	{"ID_sumAppFilesKey", "Application Files"},
	{"ID_sumIconsKey", "Icons/Shortcuts"},
	{"ID_sumEnvKey", "Environment Variables"},
	{"ID_exportInvalidFileNameKey", "The selected file must either end with .AOT or .AXT"},
	{"ID_exportInvalidPathKey", "The path to the entered file does not exist.  Please enter a valid path and file name."},
	{"ID_exporting__Key", "Exporting..."},
	{"ID_exportFailedKey", "An error occurred while exporting the object.\nThe object was not exported completely"},

	{"ID_CreateCdWizard", "Create CD Wizard"},
	{"ID_ErrorCachingApp", "Errors were encountered caching the following apps:\n"},
	{"ID_CdRemovedDis", "When CD is removed, disassociation will occur after: "},
	{"ID_CD_ADD_DEP_APPS_TITLE", "Include required applications?"},
	{"ID_CD_ADD_DEP_APPS_PROMPT", "Selected application(s) have dependancies on additional applications not already selected.  If these required applications are not included in the CD image, your selected application(s) will be unusable.\n\nInclude the required applications?"},
	{"ID_NoSelectedPath", "The selected path does not exist.  Please enter a valid directory."},

	{"ID_VirtualCdLoc", "Virtual CD location: "},
	{"ID_NumDaysAppRunWithoutCd", "Number of days app may be run without CD: "},
	{"ID_days", " days "},
	{"ID_unlimited", "Unlimited"},
	{"ID_CREATE_AUTORUN", "Create CD autorun files"},

	//Watermark
	{"ID_CENTER", "Center"},
	{"ID_TILE", "Tile"},
	{"ID_STRETCH", "Stretch"},
	{"ID_DEFAULT", "Default"},

	{"ID_WATERMARK_DISPLAY", "Watermark display property"},
	{"ID_WATERMARK_DISPLAY_DESC", "Controls the watermark (background wallpaper) location in the Application Launcher window. Select Default to locate the watermark in the upper-left corner of the Application Launcher window. Select Tile to repeat the watermark until it covers the entire window. The default value (Default) is used if you select Unset and no parent container includes a customized setting."},
	{"ID_WATERMARK_URL", "Watermark source path"},
	{"ID_WATERMARK_URL_DESC", "Specifies the location of the graphic file you want to use as the background wallpaper in the Application Launcher window. Use any valid file path convention (URL, mapped drive, UNC path, etc.) and wallpaper graphic type (.bmp, .gif, .jpeg, etc.). The default value (Unset) causes the setting to be inherited from the current container. To override this setting, select Custom and then specify the appropriate file path."},

	{"ID_DISABLE_AUTO_ICON_CLEANUP", "Enable automatic icon cleanup"},
	{"ID_DISABLE_AUTO_ICON_CLEANUP_DESC", "Controls whether or not Application Launcher, when exited, removes application icons from the workstation's desktop. You should disable this setting if muliple users, logged in to eDirectory as the same user, are running Terminal Server applications. In this case, when one user exits Application Launcher, the application icon's will disappear from all users' desktops. The default value (Yes) is used if you select Unset and no parent container includes a customized setting."},
	//Inherited Apps
	{"ID_inheritedAppsCaptionKey", "All Inherited Applications for "},
	{"ID_inheritLauncherKey", "Launcher"},
	{"ID_inheritStartMenuKey", "Start Menu"},
	{"ID_inheritDesktopKey", "Desktop"},
	{"ID_inheritSystemTrayKey", "System Tray"},
	{"ID_inheritForceRunKey", "Force Run"},
	{"ID_unableToReadInheritanceKey", "Unable to read inheritance for the selected object due to an error."},

	//Launcher configuration menu titles
	{"ID_userKey", "User"},
	{"ID_windowKey", "Window"},
	{"ID_explorerKey", "Explorer"},
	{"ID_workstationKey",  "Workstation"},

	{"ID_launcherConfigCaptionKey", "Launcher Configuration"},

	{"ID_forceRunKey", "Force Run"},
	{"ID_App_launcherKey", "App Launcher"},
	{"ID_startMenuKey", "Start Menu"},
	{"ID_desktopKey", "Desktop"},
	{"ID_sysTrayKey", "System Tray"}, 
	{"ID_&forceRunKey", "&Force Run"},
	{"ID_a&ppLauncherKey", "App &Launcher"},
	{"ID_d&esktopKey", "D&esktop"},
	{"ID_s&ystemTrayKey", "S&ystem Tray"},

	//Association Page
	{"ID_associationsKey", "Associations"},
	{"ID_associationDefaultsKey", "Defaults for subsequent associations"},
	{"ID_associatedWithUsersKey", "Associated with Users in this Container"},
	{"ID_associatedWithWSsKey", "Associated with Workstations in this Container"},
	{"ID_de_leteKey", "De&lete"},
	{"ID_a_ddKey", "A&dd"},
	{"ID_PORTS_ADD", "&Add"},
	{"ID_dele_teKey", "Dele&te"},

	{"ID_addContainerAssociationKey", "Add Container Association"},
	{"ID_associationDlgMsgKey", "An application can be associated to the users, workstations or both within a container."},
	{"ID_usersWithinContainerKey", "&Users within this Container"},
	{"ID_wssWithinContainerKey", "&Workstations within this Container"},
	{"ID_bothUsersAndWSsKey", "&Both Users and Workstations"},

	{"ID_Quick Launch",  "Quick Launch"},
	{"ID_&Quick Launch",  "&Quick Launch"},	
	{"ID_Force_Cache", "Force Cache"},
	{"ID_Force__Cache", "Force &Cache"},

	{"ID_INSUFFICIENT_RIGHTS_ERROR", "You do not have sufficient rights to the following selected application(s):\n\n"},
	{"ID_INSUFFICIENT_RIGHTS_TITLE", "Insufficient Rights"},
	{"ID_INSUFFICIENT_RIGHTS_MSG_NORIGHTS", "The listed application(s) will not be added to the associations list.\n"},
	{"ID_INSUFFICIENT_RIGHTS_MSG_RIGHTS", "Only the selected application(s) to which you have sufficient rights will be added to the list.\n"},

	{"CRITERIA_NOT_MET", "Sho&w application icon even if criteria are not met:"},


	//Remote Access System Requirement - Begin
	{"ID_REMOTE_ACCESS", "Remote Access"},
	{"ID_REMOTE_A_CCESS", "Remote A&ccess..."},
	{"ID_REMOTE_ACCESS_REQ", "Remote Access Rule"},
	{"ID_REMOTE_ACCESS_REQ_LEGACY", "Remote Access System Requirement"},
	{"ID_REMOTE_ACCESS_IS", "Remote Access Connection is:"},
	//Remote Access System Requirement - End

	//Authentication System Requirement - Begin
	{"ID_AUTH_ACCESS", "Authentication"},
	{"ID_AUTH_A_CCESS", "&Authentication..."},
	{"ID_AUTH_ACCESS_REQ", "Authentication Rule"},
	{"ID_AUTH_ACCESS_IS", "Authentication is:"},
	//Authentication System Requirement - End

	//Terminal Server System Requirement - Begin
	{"ID_TERMINAL_SERVER", "Terminal Server"},
	{"ID__TERMINAL_SERVER", "&Terminal Server..."},
	{"ID_TERMINAL_SERVER_REQ", "Terminal Server Rule"},
	{"ID_TERMINAL_SERVER_REQ_LEGACY", "Terminal Server System Requirement"},
	{"ID_TERMINAL_SERVER_ADDR", "Terminal &Server Address"},
	{"ID_TERMINAL_SERVER_PORT", "Server P&ort"},
	{"ID_TERMINAL_SERVER_DOMAIN", "Server &Domain"},
	//Terminal Server System Requirement - End
	
	//Processor requirement - Begin
	{"ENTER_PROCESSOR_TYPE", "Enter the processor type."},
	//Processor requirement - End

	//Disk space system requirement - Begin
	{"ID_DiskRequirements", "Disk Space Rule"},
	{"ID_DiskRequirements_LEGACY", "Disk Space System Requirement"},
	{"ID_EnterDiskDrvReqFreeDisk", "Enter the disk drive and required free disk space."},
	{"ID__DiskSpaceOn", "&Disk space on:"},
	{"ID__Is", "&is"},
	{"ID__MB", "&MB"},
	//Disk space system requirement - End

	//Environment variable system requirement - Begin
	{"ID_EnvVarSysReq", "Environment Variable Rule"},
	{"ID_EnvVarSysReq_LEGACY", "Environment Variable System Requirement"},
	{"ID_EnvVarInfoBelow", "Enter the environment variable information below."},
	{"ID_ValueName", "Value name"},
	{"ID__Name", "&Name"},
	{"ID_Name_Exists", "Name &exists"},
	{"ID_NameDoesNotE_xists", "Name does not e&xist"},
	{"ID_ValueData", "Value data"},
	{"ID__Data", "&Data"},
	//Environment variable system requirement - End

	//File date system requirement - Begin
	{"ID_FileDateReq", "File Date Rule"},
	{"ID_FileDateReq_LEGACY", "File Date System Requirement"},
	{"ID_FileDateTimeLastModified", "Choose a file and indicate the date and time the file was last modified."},
	{"ID__Date", "&Date"},
	//File date system requirement - End

	//File existence system requirement - Begin
	{"ID_FileExistReq", "File Existence Rule"},
	{"ID_FileExistReq_LEGACY", "File Existence System Requirement"},
	{"ID_ChooseFileExistOrNot", "Choose a file and indicate whether it should exist or not."},
	{"ID_File_exists", "File &exists"},
	{"ID_FileDoesNotE_xist", "File does not e&xist"},
	//File existence system requirement - End

	//File version system requirement - Begin
	{"ID_FileVersionReq", "File Version Rule"},
	{"ID_FileVersionReq_LEGACY", "File Version System Requirement"},
	{"ID_ChooseFileVersion", "Choose a file and indicate the file version."},
	{"ID__FileVersionEg", "&Version (eg. 1.12.2.234)"},
	//File version system requirement - End

	//Memory system requirement - Begin
	{"ID_MemoryReq", "Memory Rule"},
	{"ID_MemoryReq_LEGACY", "Memory System Requirement"},
	{"ID_EnterMemoryReq", "Enter the amount of memory required."},
	{"ID__MemoryIs", "&Memory is"},
	{"ID_MbOf_Ram", "MB of &RAM"},
	//Memory system requirement - End

	//Connection speed system requirement - Begin
	{"ID_ConnSpeedReq", "Connection Speed Rule"},
	{"ID_EnterConnSpeedReq", "Enter the connection speed required"},
	{"ID__ConnSpeedIs", "Speed is"},
	{"ID_KiloBit_Sec", "Kilobits per Second"},
	//Connection speed system requirement - End

	//Operating system requirement - Begin
	{"ID_OSRequirements", "Operating System Rule"},
	{"ID_OSRequirements_LEGACY", "Operating System Requirement"},
	{"ID_IndicateOSReqBelow",  "Indicate the desired Operating System Rules below."},
	{"ID_IndicateOSReqBelow_LEGACY",  "Indicate the desired Operating System Requirement below."},
	{"ID__PlatformIs", "&Platform is:"},
	{"ID_Version", "Version"},
	{"ID_OS_VersionEg", "&Version (eg. 4.00.950)"},
	//Operating system requirement - End

	//Processor requirement  - Begin
	{"ID_ProcessorReq", "Processor Rule"},
	{"ID_ProcessorReq_LEGACY", "Processor System Requirement"},
	{"ID__ProcessorIs", "&Processor is:"},
	//Processor requirement - End

	//Registry requirement - Begin
	{"ID_RegistryReq", "Registry Rule"},
	{"ID_RegistryReq_LEGACY", "Registry System Requirement"},
	{"ID_EnterRegKeyValue", "Enter a registry key or optionally enter a value and data to test."},
	{"ID__Key", "&Key"},
	{"ID__KeyExists", "Ke&y exists"},
	{"ID_KeyD_oesNotExist", "Key d&oes not exist"},
	{"ID_Key", "Key"},
	{"ID__ValueExists", "Va&lue exists"},
	{"ID_ValueDo_esNotExists", "Value do&es not exist"},
	{"ID__Value", "&Value"},
	{"ID__String", "&String"},
	{"ID__DWord", "&DWORD"},
	//Registry requirement - End
	{"ID_Show", "Show"},
	{"ID_Subject",	"Subject"},
	{"ID_Operator",	"Operator"},

	//Application dependencies system requirement - Begin
	{"ID_AppDependencies", "Application Dependencies"},
	{"ID_ChooseAppObjTestIntall","Choose an Application object and specify whether to test for installation or not."},
	{"ID_AppObjName",  "App&lication Object Name"},
	{"ID_AppIs_installed", "Application is &installed"},
	{"ID_AppIs_NotInstalled", "Application is &NOT installed"},
	//Application dependencies system requirement - End

		//For sysreq UI subject and operator string value
	{"ID_DiskSize",  "Disk size"},
	{"ID_FileDate", "File date"},
	{"ID_FileExists",  "File exists"},
	{"ID_FileVersion",  "File version"},
	{"ID_OsVersion", "OS version"},
	{"ID_ProcessorType",  "Processor type"},
	{"ID_RegistryData",  "Registry data"},
	{"ID_SystemMemory", "System memory"},
	{"ID_ConnSpeed", "Connection Speed"},
	{"ID_LessThan", "<"},
	{"ID_LessThanEqualTo",   "<="},
	{"ID_EqualTo", "="},
	{"ID_NotEqualTo", "!="},
	{"ID_GreaterThan", ">"},
	{"ID_GreaterThanEqualTo",  ">="},
	{"ID_Contains",  "contains"},
	{"ID_DoesNotContain", "does not contain"},
	{"ID_Before", "before"},
	{"ID_OnOrBefore",  "on or before"},
	{"ID_On", "on"},
	{"ID_OnOrAfter",  "on or after"},
	{"ID_After", "after"},
	{"ID_Exists", "exists"},
	{"ID_NotExist", "not exist"},

	{"ID_ThreeEightSix", "386"},
	{"ID_FourEightSix", "486"},
	{"ID_Pentium", "Pentium"},
	{"ID_PentiumPro", "Pentium Pro"},
	{"ID_PentiumII", "Pentium II"},
	{"ID_PentiumIII", "Pentium III"},
	{"ID_PentiumIV",  "Pentium IV"},

	{"ID_True", "True"},
	{"ID_False",  "False"},
	{"ID_Installed", "Installed"},
	{"ID_NotInstalled", "Not Installed"},

	//Software Controlled System Availablility Requirement page
	{"ID_AddReqControlAvail", "Add rules to control availability of this application."},
	{"ID_AddReqControlAvail_LEGACY", "Add System Requirement to control availability of this application."},
	{"ID__Applications", "App&lications..."},
	{"ID__DiskSpace",  "Dis&k Space..."},
	{"ID__EnvVariables", "&Environment Variables..."},
	{"ID__Memory", "Memor&y..."},
	{"ID__ConnSpeed",  "Co&nnection Speed..."},
	{"ID__OperatingSystem", "&Operating System..."},
	{"ID__Processor", "&Processor..."},
	{"ID__Registry", "&Registry..."},
	{"ID__GroupItem",  "New &Group..."},
	{"ID_File_Existence", "File E&xistence..."},
	{"ID_File_Version", "File &Version..."},
	{"ID_File_Date",  "File &Date..."},
	{"ID_Ram", "RAM"},
	{"ID_Processor",  "Processor"},

	//Load Balancing Page
	{"ID_EnableLoadBalancing",  "Enable Load Balancing"},
	{"ID_UseAppObjects",  "Use Application Objects"},
	{"ID_AppList", " Application List "},

	{"ID_LicMeterReqNetRes", "Licensing & Metering require network resources that will\nbe unavailable while the user is disconnected."},

	{"ID_Continue", "Continue?"},
	{"ID_ConfirmDsWrite",  "Confirm DS Write"},

	{"ID_Port",  "Port"},

	{"ID_Unknown", "Unknown"},

	{"ID_Percent", "%"},

	// strings for File Size System Requirement
	{"ID_FileSize", "File size"},
	{"ID_File_Size", "File &Size..."},
	{"ID_FileSizeRequirements", "File Size Rule"},
	{"ID_FileSizeRequirements_LEGACY", "File Size System Requirement"},
	{"ID_ChooseFileSize", "Choose a file and indicate the file size."},
	{"ID_Si_ze", "Si&ze (Bytes)"},

	{"ID_ClientRequirements", "Novell Client Rule"},
	{"ID_ClientRequirements_LEGACY", "Novell Client System Requirement"},
	{"ID_INVALID_DWORD","The value is not a valid hex value."},
	{"ID_INVALID_DWORD_DECIMAL","The value is not a valid decimal value."},

	{"ID_IndicateClientReqBelow",  "Indicate the Client Rule below."},
	{"ID_IndicateClientReqBelow_LEGACY",  "Indicate the Client Requirement below."},
	{"ID_CLIENT_IS",  "Client Dependent:"},
	{"ID_Cl_ient32", "Cl&ient..."},
	{"ID_Client32", "Client"},
	{"ID_CLIENT32_REQ", "Connection is using Novell Client"},
	{"ID_XTIER_CLIENT", "Connection is Not using Novell Client"},

	{"ID_REMOTE_CONNECTION", "Remote Access Connection"},
	{"ID_LAN_CONNECTION", "LAN Connection"},
	{"ID_LOCAL_AUTH", "Local Workstation Authentication"},
	{"ID_NON_LOCAL_AUTH", "Network Authentication"},
	{"ID_TERMINAL_SERVER_SYS_REQ", "Terminal Server Required"},
	{"ID_TERMINAL_SERVER_NOT_REQ", "Terminal Server Not Required"},

	{"ID_ImageAssocLocation", " Image association location "},
	{"ID_AppSize", "App Size: "},
	{"ID_DriveCapacity", "Drive Capacity: "},
	{"ID_Free", "Free: "},
	{"ID_Used", "Used: "},
	{"ID_Location", "L&ocation:"},
	{"ID_DiskInformation", " Disk Information "},
	{"ID_CreateImage", "Create I&mage"},
	{"ID_DrvCapUnknown", "Drive Capacity: Unknown"},
	{"ID_FreeUnknown", "Free: Unknown"},
	{"ID_UsedUnknown", "Used: Unknown"},
	{"ID_WantToOverWrite", "Do you want to over write?"},
	{"ID_FileAlreadyExists", "File already exists."},

	{"ID_ImagingApplication", "Imaging Application"},
		
	{"ID_COMPRESS_LEVEL", "Compression Level"},
	{"ID_SELECT_COMPRESS_LEVEL", "Select the desired compression level:" },
	{"ID_COMPRESS_NONE", "None"},
	{"ID_COMPRESS_TIME", "Optimize compression time"},
	{"ID_COMPRESS_TIME_SIZE", "Balance compression time and image size"},
	{"ID_COMPRESS_SIZE", "Optimize image size"},
	

	// The Right hand Side Panel properties
	{"RIGHT_PANEL_WIDTH", new Integer(450)},
	{"RIGHT_PANEL_HEIGHT", new Integer(25)},
  	{"DESCRIPTION_HEIGHT", new Integer(250)},
	{"ADMINNOTES_HEIGHT", new Integer(250)},
	
	// New Application Object Wizard page properties
	{"ID_NWizardWidth", new Integer(430)},
    {"ID_NWizardHeight", new Integer(320)},

	// All indices of the individual script components
	{"LAUNCH_SCRIPT_PAGE", new Integer(1)},
	{"DIST_SCRIPT_PAGE", new Integer(2)},
	{"UNINSTALL_SCRIPT_PAGE", new Integer(3)},

	{"LEGEND_ICON_WIDTH", new Integer(40)},
	{"STANDARD_BUTTON_WIDTH ", new Integer(70)},
	{"STANDARD_BUTTON_HEIGHT", new Integer(25)},

	{"Snapin-Collection-Name", "ZENworks Desktop Management"},
	{"Snapin-Collection-Description", "ZENworks Desktop Management snapins for administering and managing software distribution"},
	{"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Vendor, Inc.  All Rights Reserved."},
	{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
	{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown"},
	{"Snapin-Collection-Vendor-Support-URL", "support.vendor.example"},
	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},

	{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)},

	{"ID_PAGE_MENU_PKGINFO", "Package Information"},
	{"ID_PAGE_NAME_PKGINFO", "Application Package Information Page"},
	{"ID_PAGE_DESC_PKGINFO", "Shows package information for a application"},
	{"ID_SAVE_FILE_AS", "Save File As"},
	{"ID_CONFIRM_REPLACE", "The specified file already exists.  Do you want to replace it?"},

	// drive mapping and port captures warning message
	{"ID_MAP_CAPTURE_WARNING", "Drive mappings and port captures may require resources\nthat will be unavailable while the user is disconnected.\n\n"},

	{"ID_REPLACE_CAPTURE", "A port capture already exists for the selected port.  Replace?"},
	{"ID_DUPLICATE_CAPTURE", "Duplicate port capture"},
	{"ID_M_ODIFY", "M&odify"},

	{"ID_CANT_CREATE_IMAGE", "The image cannot be created at the specified location."},
		
	{"ID_APP_CHAINING_MENU", "Application Dependencies"},
	{"ID_APP_CHAINING", "Application Dependencies"},
	{"ID_APP_CHAINING_RUN", "Continue Distributions Immediately"},
	{"ID_APP_CHAINING_REBOOT", "Reboot Wait"},
	{"ID_APP_SHOW_CHAIN", "&Show Chain"},
	{"ID_SHOW_CHAIN_HEADER", "Application Dependencies Chain"},
	{"ID_APP_CIRCLE_CHAIN", "This Chain of Application Dependencies is Circular and will not work correctly."},
	{"ID_APP_CIRCLE_CHAIN_CANT_SAVE", "This Chain of Application Dependencies is Circular and can not be saved."},
	{"ID_APP_CHAIN_ADD_CIRCLE", "\n\nAdding this application to the chain of application dependencies would cause it to be circular\n\n It will not be added."},
	
	{"ID_APP_CIRCLE_NODE", "ERROR! Circular Node "},
	{"ID_APP_CURRENT_NODE", " Current Node "},
	
	{"CHAIN_PANEL_WIDTH", new Integer(450)},
	{"CHAIN_PANEL_HEIGHT", new Integer(250)},

        {"ID_SAVE_DATA",    "Save Data"},
        {"ID_CHAINING_SAVE_DATA", "The Changes you have made to this page must be saved before the chain can be displayed.\n " +
       								"Do you want to save the page?" + "\n\n"},

	{"ID_508_MOVE_APP_UP", "Move selected application up"},
	{"ID_508_MOVE_APP_DOWN", "Move selected application down"},

    //Process Type Definition
	{"ID_PROC_TYPE", "Process Type"},
	{"ID_PRE_DIST_PROC_TERM_MENU", "Pre-Distribution Process Termination"},
	{"ID_PRE_DIST_PROC_TERM_INVALID_PROC", "Pre-Distribution Process Termination cannot terminate explorer.exe or iexplore.exe remove the invalid process and then save settings."},
	{"ID_PROC_NAME", "Process or Service Name"},
	{"ID_PROC_NAME2", "&Process or Service Name"},
	{"ID_SERVICE", "Service"},
	{"ID_SERVICE2", "&Service"},
	{"ID_PROCESS", "Process"},
	{"ID_EDIT_PROCESSES", "Edit Processes"},

	//Thin Client settings page
	{"ID_THIN_ICA", "&ICA Session"},
	{"ID_THIN_RDP", "&RDP Session"},
	{"ID_THIN_SERVER", "&Server"},
	{"ID_THIN_DESKTOP", "Open &Desktop"},
	{"ID_THIN_EXECUTABLE", "Open this &Executable:"},
	{"ID_THIN_USERNAME", "&Username"},
	{"ID_THIN_PASSWORD", "Pa&ssword"},
	{"ID_THIN_COMPRESS", "Enable &Compression"},
	{"ID_THIN_ENCRYPT", "Enable Encryption"},
	{"ID_THIN_ENCRYPT_LVL_NONE", "None"},
	{"ID_THIN_ENCRYPT_LVL_BASIC", "Basic"},
	{"ID_THIN_ENCRYPT_LVL_128_LOGIN", "128 bit - Login Only"},
	{"ID_THIN_ENCRYPT_LVL_40", "40 bit"},
	{"ID_THIN_ENCRYPT_LVL_56", "56 bit"},
	{"ID_THIN_ENCRYPT_LVL_128",	"128 bit"},

    // Thin Client Window Page
	{"ID_THIN_WINDOW_FULL_SCREEN", "&Full Screen"},
	{"ID_THIN_WINDOW_SEAMLESS", "&Seamless Window (no title bar)"},
	{"ID_THIN_WINDOW_SIZE", "Window Size"},
	{"ID_THIN_WINDOW_WIDTH", "Window &Width"},
	{"ID_THIN_WINDOW_HEIGHT", "Window Hei&ght"},

    // Thin Client General Page
	{"ID_THIN_SHORT_BROWSE_LABEL", "..."},
	{"ID_THIN_ASSOCIATE_LABEL", "&Add"},
	{"ID_THIN_REMOVE_LABEL", "&Delete"},
	{"ID_THIN_SERVER_NAME_LABEL", "Server &Name:"},
	{"ID_THIN_MANUAL_LABEL", "&Use single server"},
  	{"ID_THIN_PREFERRED_SERVER_LABEL", "Preferred Server"},
  	{"ID_THIN_SERVERS_LIST_LABEL", "&Servers Hosting the Application"},
  	{"ID_THIN_APP_PATH_LABEL", "&Application Path"},
  	{"ID_THIN_APP_SELECT_LABEL", "Application (*.exe)"},
  	{"ID_THIN_WORKING_DIR_LABEL", "Application &Working Directory"},
  	{"ID_THIN_APPL_INFO_LABEL", "Application Information"},
  	{"ID_THIN_MAX_START", "Ma&ximize Start Program"},
  	{"ID_THIN_CONNECT_CONSOLE_LABEL", "&Connect to Console"},

    //Tab titles for RDP page
  	{"ID_RDP_TAB_NAME_SIZE", "Size"},
  	{"ID_RDP_TAB_NAME_COLORS", "Colors"},
  	{"ID_RDP_TAB_NAME_SOUND", "Sound"},
  	{"ID_RDP_TAB_NAME_KEYBOARD", "Keyboard"},
  	{"ID_RDP_TAB_NAME_DEVICES", "Devices"},
  	
  	//Titles for RDP page
  	{"ID_THIN_LOCAL_DESKTOP_TITLE", "Remote desktop size"},
  	{"ID_THIN_LOCAL_COLOR_TITLE", "Colors"},
  	{"ID_THIN_LOCAL_SOUND_TITLE", "Remote computer sound"},
  	{"ID_THIN_KEYBOARD_TITLE", "Keyboard"},
  	{"ID_THIN_LOCAL_RESOURCE_TITLE", "Local devices"},
  	{"ID_THIN_EXPERIENCE_TITLE", "Performance"},
  	
  	//labels for all the fields in RDP page
    {"ID_THIN_DESKTOP_LABEL", "Select remote &desktop area:"},
    {"ID_THIN_SCALING_LABEL", "Perform Sca&ling"},
    {"ID_THIN_MAINTAIN_ASPECT", "Maintain Aspect &Ratio"},
    {"ID_THIN_COLOR_LABEL", "Select remote &color setting:"},
    {"ID_THIN_COLOR_NOTE", "Note: Settings on the remote computer might override this setting."},
    {"ID_THIN_SOUND_LABEL", "Select remote &sound setting:"},
    {"ID_THIN_KEYBOARD_LABEL", "Apply &Windows key combinations (i.e. ALT+TAB)"},
    {"ID_THIN_LOCAL_RESOURCE_LABEL", "Connect automatically to these local devices when attached to the remote computer: "},
    {"ID_THIN_EXPERIENCE_LABEL", "Allow the following:"},
    
    
    //RDP Page Desktop size combobox values
    {"ID_THIN_DESKTOP_640", "640 by 480 pixels"},
    {"ID_THIN_DESKTOP_800", "800 by 600 pixels"},
    {"ID_THIN_DESKTOP_1024", "1024 by 768 pixels"},
    {"ID_THIN_DESKTOP_1152", "1152 by 864 pixels"},
    {"ID_THIN_DESKTOP_1280a", "1280 by 960 pixels"},
    {"ID_THIN_DESKTOP_1280b", "1280 by 1024 pixels"},
    {"ID_THIN_DESKTOP_1280c", "1280 by 1600 pixels"},
    {"ID_THIN_DESKTOP_1600", "1600 by 1200 pixels"},
    {"ID_THIN_DESKTOP_1792", "1792 by 1344 pixels"},
    {"ID_THIN_DESKTOP_1800", "1800 by 1440 pixels"},
    {"ID_THIN_DESKTOP_1856", "1856 by 1392 pixels"},
    {"ID_THIN_DESKTOP_1920a", "1920 by 1080 pixels"},
    {"ID_THIN_DESKTOP_1920b", "1920 by 1200 pixels"},
    {"ID_THIN_DESKTOP_1920c", "1920 by 1440 pixels"},
    {"ID_THIN_DESKTOP_2048", "2048 by 1536 pixels"},
    {"ID_THIN_DESKTOP_FULL", "Full Screen"},

    // Color settings combobox values
    {"ID_THIN_COLOR_256", "256 Colors"},
    {"ID_THIN_COLOR_15", "High Color (15 bit)"},
    {"ID_THIN_COLOR_16", "High Color (16 bit)"},
    {"ID_THIN_COLOR_24", "True Color (24 bit)"},

    //Sound Settings combobox values
	{"ID_THIN_SOUND_LOCAL", "Bring to this computer"},
    {"ID_THIN_SOUND_REMOTE", "Leave at remote computer"},
    {"ID_THIN_SOUND_MUTE", "Do not play"},

    //Windows key combination combobox values		
	{"ID_THIN_KEYBOARD_OFF", "Off"},
    {"ID_THIN_KEYBOARD_LOCAL", "On the local computer"},
    {"ID_THIN_KEYBOARD_REMOTE", "On the remote computer"},
    {"ID_THIN_KEYBOARD_FULL", "In full screen mode only"},
    
	//Labels in local hardware combobox 
	{"ID_THIN_DISK_DRIVE_REDIRECT", "Disk &drives"},
    {"ID_THIN_PRINTER_REDIRECT", "Prin&ters"},
    {"ID_THIN_SERIAL_PORT_REDIRECT", "Serial po&rts"},
    {"ID_THIN_SMART_CARD_REDIRECT", "Smart &cards"},

    //1st column labels in Performance combobox
    {"ID_THIN_DISK_DISPLAY_WALLPAPER", "Desktop &background"},
    {"ID_THIN_FULL_WINDOW_DRAG", "&Show contents of window while dragging"},
    {"ID_THIN_SERIAL_ALLOW_ANIMATION", "&Menu and window animation"},

    //2nd column labels in Performance combobox
    {"ID_THIN_ALLOW_THEMING", "&Themes"},
    {"ID_THIN_RDP_BITMAP_CACHE", "Bitm&ap caching"},

    //3rd column labels in Performance combobox
    {"ID_THIN_ALLOW_CURSOR_SHADOW", "&Cursor shadowing"},
    {"ID_THIN_ALLOW_CURSOR_SETTING", "C&ursor settings"},

    //4th column labels in Performance combobox
    {"ID_THIN_HIDE_CONNECTION_BAR", "Hide c&onnection bar"},
    {"ID_THIN_HIDE_CONNECTION_BAR_PIN", "H&ide connection bar's pin"},
    {"ID_THIN_HIDE_CONNECTION_BAR_MIN", "Hi&de connection bar's minimize"},
    {"ID_THIN_HIDE_CONNECTION_RESTORE", "Hid&e connection bar's restore"},

	{"SPIEXCEPTION","SPIException encoutnered :"},

    // Tab Names for RDP applications
    {"ID_RDP_DISPLAY", "Disp&lay"},
    {"ID_RDP_RESOURCES", "Resources"},
    {"ID_RDP_EXPERIENCE", "Experience"},
    {"ID_RDP_PROGRAMS", "P&rograms"},
    {"ID_RDP_USE_CLIENT_RESOLUTION", "Use Client's Resolution"},
	{"ID_RDP_CUSTOM_RESOLUTION", "Custom Resolution"},
	{"ID_RDP_INITIAL_STATE", "&Initial State"},
	{"ID_RDP_FULL_SCREEN", "Full &Screen"},
	{"ID_RDP_FULL_DESKTOP", "Full &Desktop"},
	{"ID_RDP_CUSTOM_HEIGHT", "Custom H&eight:"},
	{"ID_RDP_CUSTOM_WIDTH", "Custom &Width:"},
 	{"ID_RDP_NO_PREF_SERVER_TITLE", "Preferred Server Not Specified"},
   	{"ID_RDP_NO_PREF_SERVER_ERROR", "When choosing to use a preferred server, you must specify the server name."},
	{"ID_RDP_NO_SERVERS_TITLE", "No Servers Specified"},
	{"ID_RDP_NO_SERVERS_ERROR", "No servers are specified for this application."},
	{"ID_RDP_NOT_USE_LB_SRV_MSG", "Adding servers to the load balancing list has no effect when electing to launch from a preferred server.  To use the load balancing servers, please deselect the \"Use single server\" option."},
  	
  	//trial Evaluation UI strings
  	{"ID_EVAL_VERSION_HEADER", "ZENworks Evaluation Version"},
  	{"ID_EVAL_VERSION", "Thank you for evaluating this version of ZENworks for Desktops."},
  	{"ID_EVAL_VERSION_DAYS", " days have passed of your 90 day product evaluation period."},
  	{"ID_EVAL_VERSION_INVALID", "This is not a valid licensed version of ZENworks."},
  	{"ID_EVAL_VERSION_LICENSE", "Please contact Example Vendor for information about purchasing a license for this product."},
  	{"ID_EVAL_VERSION_2", "For more information about ZENworks visit our website www.vendor.example/products/zenworks."},
  	{"ID_EVAL_UPGRADE", "Upgrade/Activate"},
  	{"ID_EVAL_UPGRADE_LABEL", "Enter the Product Activation Key"},
  	{"ID_EVAL_UPGRADE_TITLE", "Product Activation"},
  	{"ID_EVAL_UPGRADE_SUCCESS", "The product activation was successful"},
  	{"ID_EVAL_UPGRADE_FAILED", "Product activation failed"},
  	
  	// Alternate application item
  	{"ID_REMOTE_FAILOVER_MENU", "Remote Alternate App"},
  	{"ID_ENABLE_REMOTE_FAILOVER", "A&lways use this alternate application when running remotely"},
  	{"ID_REMOTE_FAILOVER_CYCLE_ERROR", "You cannot add an application as a failover to itself."},
  	{"ID_REMOTE_FAILOVER_APPLICATION", "Application &object to use when running remotely:"},
  	{"ID_NO_APPLICATION_SELECTED", "To enable a remote application you must specify an Application object."},
  	
  	//test URL
  	{"ID_WEB_TEST_BUTTON", "Test the URL"},
  	{"ID_WEB_TEST_LAUNCH_ERROR", "Could not launch the default browser"},
  	
  	{"ID_PAGE_MENU_WEB_URL", "Web URL"},
	{"ID_PAGE_NAME_WEB_URL", "URL Page for Web Apps"},
	{"ID_PAGE_DESC_WEB_URL", "Shows the URL to launch for a web application"},


    // ICA Terminal Server
    {"ID_APP_SRV_SETTINGS_LABEL", "App&lication Server Settings:"},
    {"ID_ICA_APP_CONFIG_FILE", "&File       "},
    {"ID_ICA_APP_CONFIG_ADD", "&Add       "},
    {"ID_ICA_APP_CONFIG_MODIFY", "&Modify"},
    {"ID_ICA_APP_CONFIG_DELETE", "&Delete"},
    {"ID_ICA_APP_CONFIG_IMPORT", "Impor&t"},
    {"ID_ICA_APP_CONFIG_EXPORT", "E&xport"},
    {"ID_ICA_APP_CONFIG_SECTION", "&Section"},
    {"ID_ICA_APP_CONFIG_VALUE", "&Value"},
    {"ID_ICA_APP_DELETE_VALUE_TITLE", "Delete existing value?"},
    {"ID_ICA_APP_DELETE_VALUE_MSG", "Are you sure you want to delete this value?"},
    {"ID_ICA_APP_SECTION_EXISTS", "A section with this name already exists"},
    {"ID_ICA_APP_ERR_DUP_SECT", "Error duplicating existing section value(s)"},
    {"ID_ICA_OVERWRITE_VAL_TITLE", "Overwrite existing value?"},
    {"ID_ICA_OVERWRITE_VAL_MSG", "A value with this name already exists.\nOverwrite existing value?"},
    {"ID_ICA_EXPORT_NO_SETTINGS", "There are no settings available to export"},
    {"ID_ICA_ERROR_FILE_OPEN", "File could not be opened for writing.  Export process canceled"},
    {"ID_ICA_IMPORT_FILE_CONFIRM", "Importing a new configuration file will overwrite your current settings and may remove application sections on which other objects depend.\n\nAre you sure you want to continue?"},
    {"ID_ICA_OVERWRITE_SETTINGS_TITLE", "Overwrite existing settings?"},
    {"ID_ICA_REPLACE_SETTINGS_CONFIRM", "Are you sure you want to replace your current settings?"},
    {"ID_ICA_ERROR_OPEN_INI", "The selected .ini file cannot be opened for reading"},
    {"ID_ICA_ADD_NEW_SECTION", "Add New Section"},
    {"ID_ICA_ERR_NO_APP_SRV", "ApplicationServer(s) could not be retrieved"},
    {"ID_ICA_SECTION_NAME", "Section &Name:"},
    {"ID_ICA_DATA_SECTION", "&Data Section"},
    {"ID_ICA_APP_SECTION", "&Application Section"},
    {"ID_ICA_SECTION_TYPE", " Section Type: "},
    {"ID_ICA_COPY_SETTINGS", "&Copy Existing Settings"},
    {"ID_ICA_BLANK_SECTION", "&Blank Section"},
    {"ID_ICA_OBJECT", "&Object:"},
    {"ID_ICA_SECTION", "&Section:"},
    {"ID_ICA_MENU_NAME_CONFIG", "Configuration"},
    {"ID_ICA_APP_SRV_MENU_NAME", "Application Settings"},
    {"ID_ICA_APP_SRV_CFG_NAME", "ICA Application Configurations"},
    {"ID_ICA_PUBLISHED_APP_ID", "Published Application &Name"},
    {"ID_ICA_APP_SRV_CFG_DESC", "Manages ICA Application Configurations"},
    {"ID_ICA_CLIENT_CFG_SETTINGS", "&Citrix Client Settings:"},
    {"ID_ICA_CLIENT_CFG_FILE", "&File       "},
    {"ID_ICA_CLIENT_CFG_ADD", "&Add       "},
    {"ID_ICA_CLIENT_CFG_MODIFY", "&Modify"},
    {"ID_ICA_CLIENT_CFG_DELETE", "&Delete"},
    {"ID_ICA_CLIENT_CFG_IMPORT", "Impor&t"},
    {"ID_ICA_CLIENT_CFG_EXPORT", "E&xport"},
    {"ID_ICA_CLIENT_CFG_SECTION", "&Section"},
    {"ID_ICA_CLIENT_CFG_VALUE", "&Value"},
    {"ID_ICA_DELETE_VALUE_TITLE", "Delete existing value?"},
    {"ID_ICA_DELETE_VALUE_MSG", "Are you sure you want to delete this value?"},
    {"ID_ICA_ERROR_SECTION_EXISTS", "There is already a section in this file with that name"},
    {"ID_ICA_NEW_SECTION_NAME", "New Section"},
    {"ID_ICA_WFCLIENT_MENU_NAME", "Client Settings"},
    {"ID_ICA_WFCLIENT_CFG_NAME", "ICA Client Configurations"},
    {"ID_ICA_WFCLIENT_CFG_DESC", "Manages ICA Client Configurations"},
    {"ID_ICA_CITRIX_CFG_OBJ", "&Citrix Configuration Object:"},
    {"ID_ICA_APP_SERVER", "&Applicaton Server:"},
    {"ID_ICA_LINK", "&Link"},
    {"ID_ICA_UNLINK", "&Unlink"},
    {"ID_ICA_CORRUPT_XML", "The ICA settings for this object seem to be corrupt"},
    {"ID_ICA_DELETE_LINK_TITLE", "Delete existing link?"},
    {"ID_ICA_DELETE_LINK_MSG", "Are you sure you want to remove the existing link?"},
    {"ID_ICA_OVERWRITE_LINK_TITLE", "Overwrite existing link?"},
    {"ID_ICA_OVERWRITE_LINK_MSG", "Are you sure you want to replace the current link?"},
    {"ID_ICA_SEL_APP_DLG_TITLE", "Select Application Server"},
    {"ID_ICA_AVAIL_APPS", "Available Application(s):"},
    {"ID_ICA_LINKED_OBJS", "Applications linked to this configuration file"},
    {"ID_ICA_TAB_NAME_LINKS", "External Links"},
    {"ID_ICA_LINKS_MENU_NAME", "ZENworks Application Links"},
    {"ID_ICA_LINKS_NAME", "Application Links"},
    {"ID_ICA_LINKS_DESC", "Details configuration objects linked to this application"},
    {"ID_ICA_CRT_SNAPIN_NAME", "ICA Configuration Object Creator Snapin"},
    {"ID_ICA_CRT_SNAPIN_DESC", "Create ICA Configuration Object"},
    {"ID_ICA_CRT_NEW_ICA_OBJ", "New ICA Configuration Object"},
    {"ID_ICA_CRT_CANT_OPEN_INI", "One or more of the specified .ini files could not be opened for reading.\nThe object was not created."},
    {"ID_ICA_CRT_GENERIC_ERROR", "An unexpected error has occured.\nObject could not be created."},
    {"ID_ICA_CRT_OBJ_NAME", "Object &Name:"},
    {"ID_ICA_CRT_APP_SRV_PATH", "&AppSrv.ini Path:"},
    {"ID_ICA_CRT_WFCLIENT_PATH", "&WfClient.ini Path:"},
    {"ID_ICA_CRT_ANOTHER", "&Create another object after this one"},
    {"ID_ICA_CRT_SHOW_DETAILS", "&Display details after creation"},
    {"ID_ICA_CRT_HELP", "&Help"},
    {"ID_ICA_SERVERADDRESS", "ICA Server Address"},
    {"ID_ICA_ENTERSERVERADDRESS", "Enter ICA Server Address"},

    // GUID Manager
    {"ID_GUID_MGR_DLG_TITLE", "GUID Manager"},
    {"ID_NEW_GUID_TARGET_LBL", "Applications to receive new GUID:"},
    {"ID_ADD_APP_TO_GUID_LIST", "Add application(s) to list"},
    {"ID_REM_APP_FROM_GUID_LIST", "Remove application(s) from list"},
    {"ID_NEW_RANDOM_GUID", "&Randomly generate new GUID"},
    {"ID_USE_EXISTING_GUID", "Select GUID from &existing application"},
    {"ID_SPECIFY_GUID", "Manually &specify new GUID"},
    {"ID_RANDOM_SHARED_GUID", "All selected apps share sa&me GUID"},
    {"ID_RANDOM_UNIQUE_GUID", "All selected apps get &new GUID"},
    {"ID_GUID_MGR_APP_DN", "App DN:"},
    {"ID_GUID_MGR_APP_GUID", "App Guid:"},
    {"ID_GUID_MGR_BROWSE_APP", "Browse for application"},
    {"ID_GUID_MGR_MODIFY", "Mo&dify"},
    {"ID_GUID_SOURCE", " GUID Source "},
    {"ID_CHANGE_GUIDS", "&Change GUID(s)"},
    {"ID_GUID_MGR_CLOSE", "Close"},
    {"ID_GUID_MGR_HELP", "&Help"},
    {"ID_GUID_MGR_WARNING", "Warning"},
    {"ID_GUID_MGR_WARN_MSG", "Applying this change will modify the GUID stamp and reset the version number to 0 for all selected applications.  This may force a redistribution of the selected applications to your corporation's workstations.\n\nAre you sure you want to continue?"},
    {"ID_GUID_MGR_UNEXPECTED_ERROR", "An unexpected error occurred while verifying your rights to modify these applications.  No changes have been made"},
    {"ID_INSUFFICIENT_RIGHTS", "No action taken.  You don't have modify rights for the following selected applications:\n\n"},
    {"ID_NO_RIGHTS_TITLE", "Insufficient Rights"},
    {"ID_GUID_MGR_SUCCESS", "Success"},
    {"ID_GUID_MGR_SUCCESS_MSG", "GUID modification for selected application(s) has been successful"},
    {"ID_GUIDS_NOT_CHANGED", "Some GUID(s) could not be changed.  Please verify each selected application's GUID."},
    {"ID_GUID_MGR_UNK_ERROR_TITLE", "Unexpected Error"},
    {"ID_EDIT_GUID_TITLE", "Edit GUID"},
    {"ID_GUID_MGR_GUID_LABEL", "&GUID:"},

    //Terminal server app type
 	{"ID_ZEN_APP_THIN_CLIENT_SETTINGS", "zenappThinClientSettings"},
	{"ID_ZEN_APP_THIN_PROTOCOL", "zenappThinProtocol"},
   	{"ID_FARM_LABEL", "Terminal Server Farm:"},
   {"ID_TCP_BROWSE_ADDRESS", "IP Addresses of Terminal Servers hosting this application:"},
   {"ID_INPUT_IP", "Enter an IP Address:"},
   
   // and/or operands
   	{"ID_AND_OPERATOR", "AND"},
   	{"ID_OR_OPERATOR", "OR"},
   	{"ID_GROUP_NAME", "Group"},
   	
   	{"ID_LEGACY_EDIT", "Edit Legacy Settings"},
    {"ID_LEGACY_IMPORT", "Import Legacy Settings"},
    {"ID_LEGACY_SYS_REQ", "Legacy System Requirements"},
    {"ID_LEGACY_BEGIN_IMPORT", "There are Legacy System Requirements on this application.  Would you like to import these settings?"},
    {"ID_LEGACY_SYS_IMPORT_WARNING", "Importing legacy settings will erase current settings.  Do you want to continue?"},

    {"ID_SHOW_ICON_ALWAYS", "Always show icon"},
    
    { "FAILURE_REPORT", "Failure Report" },
    { "FAILURE_REPORT_DESCRIPTION", "List of launch attempts that have failed." },
    { "SUCCESS_REPORT", "Success Report" },
    { "SUCCESS_REPORT_DESCRIPTION", "List of launch attempts that have succeeded." },
    { "FAILURE_ADVANCED_REPORT", "Failure Advanced Report" },
    { "FAILURE_ADVANCED_REPORT_DESCRIPTION", "Detailed List of launch attempts that have failed." },
    { "SUCCESS_ADVANCED_REPORT", "Success Advanced Report" },
    { "SUCCESS_ADVANCED_REPORT_DESCRIPTION", "Detailed List of launch attempts that have succeeded." },
    { "REPORTS_MENU_NAME", "NAL Reports" },
    
    //MSI errors
    {"ERROR_MSI_SERVICE", "The MSI service is required to perform this operation. Please run NALEXPLD.EXE to install this service."},
    {"ERROR_MSI_DATABASE_OPEN", "Error: Database could not be opened.  MSI file could not be found."},
    {"ERROR_MSI_DATABASE_EXPORT", "Error: Database Export failed."},
    {"ERROR_MSI_DATABASE_FINDPRIMARYKEY", "Error:  Database Primary Key not found."},
    {"ERROR_MSI_GET_PROPERTY", "Error: Property Not Found."},
    {"ERROR_MSI_GET_FIELD", "Error: Get Field failed."},
    {"ERROR_MSI_GET_PRODUCTLANGUAGE", "Error:  Get Product Language Failed."},

    // BITS
    {"ID_APP_BITS_TAB_NAME","BITS Settings"},
    {"ID_APP_BITS_RETRY_DELAY" , " Minimum Retry Delay: "},
    {"ID_APP_BITS_SECONDS" , "s&econds"},
    {"ID_APP_BITS_RETRY_DELAY_DESC", "Note:  The minimum delay is 60 seconds."},
    {"ID_APP_BITS_TIMEOUT" , " No Progress Timeout: "},
    {"ID_APP_BITS_DAYS", "&day(s)"},
    {"ID_APP_BITS_TIMEOUT_DESC", "Note:  The minimum timeout value is 1 day."},
    {"ID_APP_BITS_USE_DEFAULT_TIMEOUT","Use &system setting (Typically 14 days)"},
    {"ID_APP_BITS_USE_CUSTOM_TIMEOUT","Use &custom setting:"},
    {"ID_APP_BITS_JOB_PRIORITY"," Priority: "},
    {"ID_APP_BITS_FOREGROUND","&Foreground"},
    {"ID_APP_BITS_BACKGROUND_LOW","Background &Low"},
    {"ID_APP_BITS_BACKGROUND_NORMAL","Background &Normal (Default Value)"},
    {"ID_APP_BITS_BACKGROUND_HIGH","Background &High"}

};

}
