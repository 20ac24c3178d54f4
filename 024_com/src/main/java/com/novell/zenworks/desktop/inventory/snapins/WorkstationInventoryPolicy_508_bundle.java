/*
 * Supplies a fixed table of English strings through the standard ListResourceBundle mechanism, so
 * interface code can look up the accessible names, descriptions, labels and tooltips of the
 * inventory policy panels, scan check boxes, browse controls and INI editor buttons by key.
 * ListResourceBundle calls getContents to get the single static table and answers each lookup from
 * it. A bundle for another locale with the same base name can give translated values for the same
 * keys. Most keys come in pairs ending in _NAME and _DESCRIPTION for one control.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the array from getContents into its key lookup. Each inner array must
 * hold a String key first and its value second: a null key or value throws NullPointerException
 * when the table loads, and a key that is not a String throws ClassCastException. If a key appears
 * twice, the later row silently replaces the earlier one. Looking up a key that is in neither this
 * table nor a parent bundle throws MissingResourceException, so keys used by the interface code
 * must match these entries exactly, including case.
 */
public class WorkstationInventoryPolicy_508_bundle extends ListResourceBundle
{

	/**
	 * Retrieve the resource bundle contents.
	 */
	protected Object[][] getContents() 
	{		
		// Hands back the one static array itself, not a copy. ListResourceBundle builds its key
		// map from it on the first lookup and keeps that map, so changing the table afterwards has
		// no effect on lookups.
		return m_contents;
	}

	/* 
	 * The key of each object array corresponds to the lookup key
	 * used to obtain the resource value from the UI.  Modify the
	 * value of each object array with the text corresponding to
	 * the localized string in your language.
	 */
	private static final Object[][] m_contents = 
	{
		{ "WIP_TABBED_PANE_NAME", "Workstation Inventory Policy Main Tabbed Pane." }, //$NON-NLS-1$
		{ "WIP_TABBED_PANE_DESCRIPTION", "Hold the Panels for Configuring the Inventory Policy." }, //$NON-NLS-1$
		{ "WIP_SERVER_DN_PANEL_NAME", "Workstation Server DN Panel." }, //$NON-NLS-1$
		{ "WIP_SERVER_DN_PANEL_DESCRIPTION", "Configure the Inventory Service Object to which workstations are attached." }, //$NON-NLS-1$
		{ "WIP_SERVER_TF_NAME", "Inventory Service Object DN." }, //$NON-NLS-1$
		{ "WIP_SERVER_TF_DESCRIPTION", "Select or type the DN of the Inventory Service which the workstation is attached to." }, //$NON-NLS-1$
		{"WIP_SERVER_TA_NAME", "Inventory Service Object Description." }, //$NON-NLS-1$
		{"WIP_SERVER_TA_DESCRIPTION", "Select or type the DN of the Inventory Service which the workstation is attached to." }, //$NON-NLS-1$
		{ "WIP_BROWSE_ICON_NAME", "Browse Icon." }, //$NON-NLS-1$
		{"WIP_BROWSE_BUTTON_LABEL", "Browse" },//$NON-NLS-1$
		{"WIP_BROWSE_ICON_DESCRIPTION", "Select the Inventory Service Object." }, //$NON-NLS-1$
		{"WIP_BROWSE_ICON_TOOLTIP", "Select the Inventory Service Object." }, //$NON-NLS-1$
		{"WIP_BROWSE_BUTTON_NAME", "Browse Button." },//$NON-NLS-1$
		{"WIP_BROWSE_BUTTON_DESCRIPTION", "Select the Inventory Service Object." }, //$NON-NLS-1$
		{ "WIP_SCHD_FULLSCAN_PANEL_NAME", "Full Scan Schedule Panel." }, //$NON-NLS-1$
		{ "WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Configuration of Full Scan Schedule Settings" }, //$NON-NLS-1$
		{ "WIP_FULLSCAN_LB_NAME", "Configure the Settings for Full Scan Schedule" }, //$NON-NLS-1$
		{ "WIP_FULLSCAN_LB_DESCRIPTION", "Configure Full Scan Schedule" }, //$NON-NLS-1$
		{ "WIP_GENERAL_PANEL_NAME", "Workstation Inventory General Panel" }, //$NON-NLS-1$
		{ "WIP_GENERAL_PANEL_DESCRIPTION", "Configure General Properties." }, //$NON-NLS-1$
		{ "WIP_ENABLE_SCAN_PANEL_NAME", "Enable Software Scan Panel." }, //$NON-NLS-1$
		{ "WIP_ENABLE_SCAN_PANEL_DESCRIPTION", "You can Enable or disable the software Scanning." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_CHK_BOX_NAME", "Software Scan Check Box." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_CHK_BOX_DESCRIPTION", "Enable or disable Software Scanning." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_TF_NAME", "Software Scan Text Field." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_TF_DESCRIPTION", "Customize the list of software applications to scan for." }, //$NON-NLS-1$ 
		{ "WIP_SW_SCAN_POLICY_BUTTON_NAME", "Custom Scan Editor." }, //$NON-NLS-1$
		{ "WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Customize your Software Inventory." }, //$NON-NLS-1$
		{ "WIP_MAIN_PANEL_NAME", "Workstation Inventory Policy Main Panel." }, //$NON-NLS-1$
		{ "WIP_MAIN_PANEL_DESCRIPTION", "Configure the Inventory policy for the workstations." }, //$NON-NLS-1$
		{ "WIP_HW_PANEL_NAME", "Hardware Scan Configuration Panel." }, //$NON-NLS-1$
		{ "WIP_HW_PANEL_DESCRIPTION", "Select the Type of hardware scan." }, //$NON-NLS-1$
		{ "WIP_CUSTOM_HW_PANEL_NAME", "Custom Hardware Scan Configuration Panel." }, //$NON-NLS-1$
		{ "WIP_CUSTOM_HW_PANEL_DESCRIPTION", "Customize the hardware Scanning." }, //$NON-NLS-1$
		{ "WIP_HW_GENERAL_PANEL_NAME", "Hardware Scan Panel." }, //$NON-NLS-1$
		{ "WIP_HW_GENERAL_PANEL_DESCRIPTION", "Change the Settings for Hardware Scan."}, //$NON-NLS-1$
		{ "WIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Custom attribute editor." }, //$NON-NLS-1$
		{ "WIP_HW_CUSTOM_ATTR_DESCRIPTION", "Add custom attributes to the scan." }, //$NON-NLS-1$
		{ "WIP_HWSCAN_DMI_CHK_BOX_NAME", "DMI Scan" }, //$NON-NLS-1$
		{ "WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Enable or disable DMI Scan" }, //$NON-NLS-1$
		{ "WIP_HWSCAN_WMI_CHK_BOX_NAME", "WMI Scan"	}, //$NON-NLS-1$
		{ "WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Enable or diable WMI Scan" }, //$NON-NLS-1$
		{ "WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Custom Scan"	}, //$NON-NLS-1$
		{ "WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Enable or diable Custom Scanning" }, //$NON-NLS-1$
		{ "WIP_HWSCAN_PROBE_CHK_BOX_NAME", "Probe" },	 //$NON-NLS-1$
		{ "WIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Probe is done by default" },//$NON-NLS-1$
		{ "WIP_SWSCAN_PRDID_CHK_BOX_NAME", "Product Identification Scan." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Enable or disable scanning of product Identification." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Full Path Scan." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Enable or Disable scanning of Full Path of the Product executable." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "Perform only custom Scanning." }, //$NON-NLS-1$
		{ "WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "Enable or Disable performing only Custom Scanning." }, //$NON-NLS-1$
		{ "WIP_HWSCAN_CUSTOM_LB_NAME", "Custom Scan Executable Name."}, //$NON-NLS-1$
		{ "WIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Enter the name of the custom scan executable." }, //$NON-NLS-1$
		{ "WIP_HWSCAN_CUSTOM_TF_NAME", "Custom scan executable name."}, //$NON-NLS-1$
		{ "WIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Enter the name of the custom scan executable." }, //$NON-NLS-1$
		{"INI_OK_NAME", "Ok Button."}, //$NON-NLS-1$
		{"INI_OK_DESCRIPTION", "Store the File Information in Database"}, //$NON-NLS-1$
		{"INI_IMPORT_NAME", "Import Button."}, //$NON-NLS-1$
		{"INI_IMPORT_DESCRIPTION", "Import File Information"}, //$NON-NLS-1$
		{ "INI_EXPORT_NAME", "Export Button." }, //$NON-NLS-1$
		{ "INI_EXPORT_DESCRIPTION", "Export File Information." }, //$NON-NLS-1$
		{ "INI_HELP_NAME", "Help Button."}, //$NON-NLS-1$
		{ "INI_HELP_DESCRIPTION", "Obtain Help." }, //$NON-NLS-1$
		{ "INI_CANCEL_NAME", "Cancel Button."}, //$NON-NLS-1$
		{ "INI_CANCEL_DESCRIPTION", "Cancel the changes made." }, //$NON-NLS-1$
		{ "INI_DEFAULT_NAME", "Set Default Button."}, //$NON-NLS-1$
		{ "INI_DEFAULT_DESCRIPTION", "Set Default Values." }, //$NON-NLS-1$
		{"INI_PANEL_NAME", "INI Editor Panel"}, //$NON-NLS-1$
		{"INI_PANEL_DESCRIPTION", "Editing the INI Files"}, //$NON-NLS-1$
		{"INI_TA_NAME", "Text Area."}, //$NON-NLS-1$
		{"INI_TA_DESCRIPTION", "Text Area For Editing File"}, //$NON-NLS-1$
		{ "WIP_ISO_LB_NAME", "Inventory service object DN."}, //$NON-NLS-1$
		{ "WIP_ISO_LB_DESCRIPTION", "Enter the DN of the inventory Service object." }, //$NON-NLS-1$
		{"WIP_MAIN_PAGE_LB_NAME", "Configure the Settings for Workstation Inventory Policy."}, //$NON-NLS-1$
		{"WIP_MAIN_PAGE_LB_DESCRIPTION", "Configure the Workstation Inventory Policy."}, //$NON-NLS-1$
	};
}
