/*
 * Supplies the display strings for the server inventory policy snapin as a ListResourceBundle: one
 * static table of key and value pairs, handed back whole by getContents.
 * ServerInventoryPolicySnapin loads it by its fully qualified class name through
 * ResourceBundle.getBundle with the default locale, which uses this class when no variant for that
 * locale exists. The snapin then reads TAB_NAME, MENU_NAME, SNAPIN_NAME and SNAPIN_DESCR from it.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * This class contains the contents of the srv_inv_policy resources file
 */
public class Srv_Inv_PolicyResources extends ListResourceBundle
{
	/**
	 * Each row is a key then its value, and lookups match the key exactly and case-sensitively, so
	 * renaming a key here breaks every getString call that uses the old text. A key that is absent
	 * makes getString throw MissingResourceException, and a null key or value makes
	 * ListResourceBundle throw NullPointerException when it loads the table. Some values carry
	 * characters callers receive as written, such as the leading space in SAVEDATA_MESSAGE and the
	 * embedded line breaks in SAVEDATA_MESSAGE and IP_ADDR_ERROR.
	 */
	private static final Object[][] m_contents = { 
			{"Key_Str_HelpSet", "novellzeninven"},
			{"Key_Str_HelpFile", "workstation_inv_policy"},

			{"INVSRVTXT",				 "Select or type the DN of the Inventory Service which the workstation is attached to."},
			{"INVSRVTITLE",				"Inventory Service"},
			{"SWSCANCHK", 				"Enable software scan"},
			{"SWSCANBT", 				"Custom Scan &Editor"},
			{"BROWSEBT", 				"&Browse"},
			{"IP_ADDRESS_LBL",			"&Server IP Address / DNS Name:"},
			{"INVFULLSCANTITLE",		"Periodic Full Scan Schedule"},
			{"FULLSCANBT",				"Full Scan &Schedule"},
			{"SWSCANTITLE",				"Software Scanning"},
			{"ERRTITLE",				"Server Inventory Policy"},
			{"ERROR1",					"Inventory Service object does not exist in this tree. Choose an existing Inventory Service object."},
			{"ERROR2",					"Inventory Service object does not provide Inventory role."},
			{"ERROR3",					"Inventory Service object is not valid. The Scan Directory path is not configured for this Inventory Service Object."},
			{"ERROR4",					"Invalid policy type.By default Windows 95-98 workstation Inventory policy will be assumed."},
			{"ERROR5",					"Inventory Service Object is not valid. Its Properties are not configured properly."},
			{"WARNING1",				"Unable to find the policy package for this policy.Netware Server Inventory policy will be assumed."},
			{"SWSCANTXT",				"Customize the list of software packages to be scanned on the workstation:"},
			{"TAB_NAME", 				"Server Inventory Policy"},
			{"MENU_NAME", 				"Server Inventory Policy"},
			{"SNAPIN_NAME", 			"Server Inventory Policy snapin"},
			{"SNAPIN_DESCR", 			"Server Inventory Policy snapin description"},
			{"GENERAL_TAB_NAME", 				"General"},
			{"SOFTWARE_SCAN_TAB_NAME", 	"Software Scan"},
			{"HARDWARE_SCAN_TAB_NAME", 	"Hardware Scan"},
			{"INI_EDITOR_TAB_NAME", 	"Configuration Editor"},
			{"INI_ASSET_INFO", "Asset Information"},
			{"INI_ZIPPED_NAMES", "Zipped Names"},
			{"INI_IBMNAMES", "IBMNames"},
			{"INI_SWRULES", "SWRules"},	
			{"HARDWAR_SCAN_COONFIGURATION", "Hardware Scan Configuration"},
			{"CUSTOM_ATTR_BUTTON", "Custom &Attribute Editor"},
			{"DMI_SCAN", "Enable DMI Scan"},
			{"WMI_SCAN", "Enable WMI Scan"},
			{"PROBE_SCAN", "Probe Scan"},
			{"PRODUCT_ID", "Product Identification Number"},
			{"FILE_LOCATION", "Scan for File Location"},
			{"MAIN_PAGE_LABEL", "Configure the Settings for Server Inventory Policy"},
			{"CUSTOM_EXE_LABEL", "Custom Scan Executable:"},
			{"INVENTORY_SERVICE_LABEL", "Inventory Service Object DN:"},
			{"FULL_SCAN_LABEL", "Configure the Settings for Full Scan Schedule"},
			{"SWSCANFILE", "Custom &File Scan"},
			{"OK", "Ok"},
			{"OK_MNEMONIC", "O"},
			{"IMPORT", "Import"},
			{"IMPORT_MNEMONIC", "I"},
			{"EXPORT", "Export"},
			{"EXPORT_MNEMONIC", "E"},
			{"HELP", "Help"},
			{"HELP_MNEMONIC", "H"},
			{"INVALID_FILE", "The File is Invalid or Corrupt."},
			{"ERROR_IMPORT", "An error occurred while importing the data to the file."},
			{"ERROR_EXPORT", "An error occurred while exporting the data to the file."},
			{"NEWDATA_MESSAGE", "All the existing data will be lost."},
			{"SAVEDATA_MESSAGE", " data is not saved.\nDo you want to SAVE ?"},
			{"NEWDATA_TITLE", "Confirm"},
			{"NDS_WRITE_ERROR", "Unable to write to Novell eDirectory as the data in the file is corrupt."},
			{"IP_ADDR_ERROR", "Proxy Server IP Address/DNS Name may not be valid.\nDo you wish to Continue?"},
			{"PORT_ERROR", "Enter a valid Proxy Server Port"},
			{"PROXY_IP", "IP Address / DNS Name : "},
			{"PROXY_IP_MNEMONIC", "A"},
			{"PROXY_PORT", "Port : "},
			{"PROXY_PORT_MNEMONIC", "o"},
			{"PROXY_TITLE","Proxy Server Configuration"}

	};

	/**
	 * Returns the contents of the srv_inv_policy resources file
	 * 
	 * @return Resources file contents
	 */
	protected Object[][] getContents()
	{
		// Returns the static array itself, with no copy; ListResourceBundle fills its lookup map
		// from it the first time a key is requested, so changes to the strings belong in the table
		// above.
		return m_contents;
	}
}
