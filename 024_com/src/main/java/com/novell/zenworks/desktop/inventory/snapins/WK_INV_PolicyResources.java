/*
 * Supplies the English text for the workstation inventory policy pages as a ListResourceBundle:
 * tab and menu names, field labels, button captions with separate mnemonic letters, help-set and
 * help-file identifiers, and error, warning and confirmation messages. The standard ResourceBundle
 * lookup (getString and related calls) reaches these pairs through getContents, which hands back
 * one static table shared by every instance. The class holds no other state and needs no call
 * order beyond the library's own loading.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, a key not found here falls through to a parent bundle when one is
 * set; otherwise getString throws MissingResourceException.
 */
public class WK_INV_PolicyResources extends ListResourceBundle {
	
	/**
	 * Each row is a two-element array of key then value, and neither may be null, since the
	 * library rejects null keys and values when it builds its lookup map. Keys are matched exactly
	 * and case-sensitively, so renaming one breaks every lookup that uses the old spelling. If a
	 * key appeared twice, the later row would replace the earlier one in that map. Values are
	 * returned as they stand, including the leading space in SAVEDATA_MESSAGE and the trailing
	 * space in SPINNER_ERROR, so editing them changes any text built from them.
	 */
	private static final Object[][] m_contents = {
			
			{"BC_WARN_LABEL", 
				"Note: Use this property page to configure the software scan " +
				"settings for the inventoried workstations on which ZENworks for Desktops (ZfD) 3.2, ZfD 4, or ZfD 4.0.1 " +
				"is installed. These settings are not applicable for inventoried workstations that have ZENworks 6.5 " +
				"Desktop Management installed."},
			{"Key_Str_HelpSet","novellzeninven"},
			{"Key_Str_HelpFile","workstation_inv_policy"},
			{"INVSRVTXT","Select or type the DN of the Inventory Service which the workstation is attached to."},
			{"INVSRVTITLE","Inventory Service"},    		
			{"SWSCANCHK","Enable &software scan"},
			{"SWSCANBT","Custom Scan &Editor"},
			{"BROWSEBT", "&Browse"},
			{"INVFULLSCANTITLE","Force Full Scan Schedule"},
			{"SWSCANTITLE", "Software Scanning"},
			{"ERRTITLE","Inventory Policy"},
			{"ERROR1","Inventory Service Object does not exist in the Tree. Choose an existing Inventory Service Object."},
			{"ERROR2","Inventory Service Object does not provide Inventory role."},
			{"ERROR3","Inventory Service Object is not valid. Scan Directory path is not configured for this Inventory Service Object."},
			{"ERROR4","Invalid policy type.By default Windows 95-98 workstation Inventory policy will be assumed."},
			{"WARNING1","Unable to find the policy package for this policy.Windows 95-98 workstation Inventory policy will be assumed."}, 
			{"EXE_NAME_ERROR", "The Custom Executable name is invalid"},
			{"SPINNER_ERROR","Force Full Scan Schedule Error : Enter a Value in the Range "},
			{"SWSCANTXT","Customize the list of software packages to be scanned on the workstation:"},			
			{"TAB_NAME","Workstation Inventory Policy"},
			{"MENU_NAME","Workstation Inventory Policy"},
			{"SNAPIN_NAME","Workstation Inventory Policy snapin"},
			{"SNAPIN_DESCR","Workstation Inventory Policy snapin description"},
			{"GENERAL_TAB_NAME","General"},
			{"SOFTWARE_SCAN_TAB_NAME","Software Scan"},
			{"HARDWARE_SCAN_TAB_NAME","Hardware Scan"},
			{"INI_EDITOR_TAB_NAME", "Configuration Editor"},
			{"INI_ASSET_INFO", "Asset Information"},
			{"INI_ZIPPED_NAMES", "Zipped Names"},
			{"INI_IBMNAMES", "IBMNames"},
			{"INI_SWRULES", "SWRules"},
			{"INI_HWCONFIGRULES", "HWRules"},
			{"HARDWAR_SCAN_COONFIGURATION", "Hardware Scan Configuration"},
			{"CUSTOM_HARDWAR_COONFIGURATION", "Custom Hardware Configuration"},
			{"CUSTOM_ATTR_BUTTON", "Custom &Attribute Editor"},			
			{"DMI_SCAN", "Enable &DMI Scan"},
			{"WMI_SCAN", "Enable &WMI Scan"},
			{"CUSTOM_SCAN", "Enable &Custom Scanning"},
			{"PROBE_SCAN", "Probe Scan"},
			{"PRODUCT_ID", "Product &Identification Number"},
			{"FULL_PATH", "Product &Location"},
			{"CUSTOM_SCAN_ONLY", "Perform only &Custom Scanning"},
			
			/** Labels **/
			{"MAIN_PAGE_LABEL", "Configure the Settings for Workstation Inventory Policy"},		
			{"CUSTOM_EXE_LABEL", "Custom Scan &Executable:"},
			{"INVENTORY_SERVICE_LABEL", "Inventory Service Object &DN:"},
			{"FULL_SCAN_LABEL", "Enter the Number of Delta Scans after which a Full Scan would be sent"},
			{"DELTA_SCAN_LABEL", "Delta Scans"},

			/** Software Scan Tab **/		
			{"SWSCANFILE", "Custom &File Scan"},		
			
			/** Buttons **/
			{"OK", "OK"},
			{"OK_MNEMONIC", "O"},
			{"IMPORT", "Import"},
			{"IMPORT_MNEMONIC", "I"},
			{"EXPORT", "Export"},
			{"EXPORT_MNEMONIC", "E"},
			{"HELP", "Help"},
			{"HELP_MNEMONIC", "H"},
	    	{"CANCEL", "Cancel"},
	    	{"CANCEL_MNEMONIC", "C"},
	    	{"DEFAULT", "Set Default"},
	    	{"DEFAULT_MNEMONIC", "D"},
	    	
	    	/** Import / Export Error Messages **/
	    	{"INVALID_FILE", "The File is Invalid or Corrupt."},  
	    	{"ERROR_IMPORT", "An error occurred while importing the data from the file."},
	    	{"ERROR_EXPORT", "An error occurred while exporting the data to the file."},
	    	{"NEWDATA_MESSAGE", "All the existing data will be lost."},
	    	{"SAVEDATA_MESSAGE", " data is not saved.\nDo you want to SAVE ?"},
	    	{"NEWDATA_TITLE", "Confirm"},
	    	{"NDS_WRITE_ERROR", "Unable to write to Novell eDirectory as the data in the file is corrupt."}
	};

	/**
	 * The ResourceBundle machinery calls this method to fill its key-to-value map, rather than
	 * code reading the array directly.
	 */
	protected Object[][] getContents() 
	{
		// This returns the shared static array itself, not a copy, so changing a row through this
		// reference would change the text seen by every instance of this bundle.
		return m_contents;
	}

}
