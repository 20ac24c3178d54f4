/*
 * Holds the accessible names and descriptions for the server inventory policy controls as a
 * ListResourceBundle, with every entry kept in one static table that getContents returns. Most
 * keys begin with SIP_, and the proxy entries begin with PROXY_ or ROLLUP_. Most keys end in _NAME
 * or _DESCRIPTION, so a control usually gets a pair that shares a stem, such as SIP_COMBO_NAME and
 * SIP_COMBO_DESCRIPTION. The browse control also has SIP_BROWSE_BUTTON_LABEL and
 * SIP_BROWSE_ICON_TOOLTIP. A caller reads one entry per key, so a control's name and description
 * come from two separate lookups.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * This class contains the accessible names and descriptions of the server inventory policy controls
 *
 */
public class Srv_Inv_Policy_508_bundle extends ListResourceBundle
{
   /**
    * Each row is a key then a string value, and blank lines group the rows for one control. Row
    * order has no effect on lookup. A key is matched exactly and case-sensitively, and a missing
    * key makes getString throw MissingResourceException. A null key or value makes
    * ListResourceBundle throw NullPointerException when the table is loaded. For example, looking
    * up PROXY_PORT_TF_NAME returns "Proxy Server Port.", and looking up PROXY_PORT_TF_DESCRIPTION
    * returns "Proxy Server Port Text Field.". The stems of a pair need not match exactly: the
    * custom attribute control uses SIP_HW_CUSTOM_ATTR_BUTTON_NAME with
    * SIP_HW_CUSTOM_ATTR_DESCRIPTION.
    */
   private static final Object[][] m_contents = { 		   		
		{"SIP_TABBED_PANE_NAME", "Server Inventory Policy Main Tabbed Pane."},
		{"SIP_TABBED_PANE_DESCRIPTION", "Hold the Panels for Configuring the Inventory Policy."},
			
		{"SIP_SERVER_DN_PANEL_NAME", "Workstation Server DN Panel."},
		{"SIP_SERVER_DN_PANEL_DESCRIPTION", "Configure the Inventory Service Object to which workstations are attached."},
			
		{"SIP_SERVER_TF_NAME", "Inventory Service Object DN."},
		{"SIP_SERVER_TF_DESCRIPTION", "Select or type the DN of the Inventory Service which the workstation is attached to."},
			
		{"SIP_SERVER_TA_NAME", "Inventory Service Object Description."},
		{"SIP_SERVER_TA_DESCRIPTION", "Select or type the DN of the Inventory Service which the workstation is attached to."},
		
		{"SIP_BROWSE_ICON_NAME", "Browse Icon."},
		{"SIP_BROWSE_BUTTON_LABEL", "Browse"},
		{"SIP_BROWSE_ICON_DESCRIPTION", "Select the Inventory Service Object."},
		{"SIP_BROWSE_ICON_TOOLTIP", "Select the Inventory Service Object."},
		
		{"SIP_BROWSE_BUTTON_NAME", "Browse Button."},
		{"SIP_BROWSE_BUTTON_DESCRIPTION", "Select the Inventory Service Object."},
		
		{"SIP_COMBO_NAME", "IP Address Combo Box"},
		{"SIP_COMBO_DESCRIPTION", "Combo Box containing the possible IP Addresses of the Inventory Server."}, 
		
		{"SIP_IP_LABEL_NAME", "Select an IP Address."},
		{"SIP_IP_LABEL_DESCRIPTION", "Select the IP Address of the Inventory Server."},
		
		{"SIP_SCHD_FULLSCAN_PANEL_NAME", "Full Scan Schedule Panel."},
		{"SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "Configuration of Full Scan Schedule Settings"},
		
		{"SIP_FULLSCAN_LB_NAME", "Configure the Settings for Full Scan Schedule"},
		{"SIP_FULLSCAN_LB_DESCRIPTION", "Configure Full Scan Schedule"},
			
		{"SIP_FULLSCAN_BUTTON_NAME", "Full Scan Schedule Button."},
		{"SIP_FULLSCAN_BUTTON_DESCRIPTION", "Configure Full Scan Schedule."},
			
		{"SIP_GENERAL_PANEL_NAME", "Server Inventory General Panel"},
		{"SIP_GENERAL_PANEL_DESCRIPTION", "Configure General Properties."},
			
		{"SIP_ENABLE_SCAN_PANEL_NAME", "Enable Software Scan Panel."},
		{"SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "You can Enable or disable the software Scanning."},
			
		{"SIP_SWSCAN_CHK_BOX_NAME", "Software Scan Check Box."},
		{"SIP_SWSCAN_CHK_BOX_DESCRIPTION", "Enable or disable Software Scanning."},
			
		{"SIP_SWSCAN_TF_NAME", "Software Scan Text Field."},
		{"SIP_SWSCAN_TF_DESCRIPTION", "Customize the list of software applications to scan for."},
			
		{"SIP_SW_SCAN_POLICY_BUTTON_NAME", "Custom Scan Editor."},
		{"SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "Customize your Software Inventory."},
		
		{"SIP_MAIN_PANEL_NAME", "Server Inventory Policy Main Panel."},
		{"SIP_MAIN_PANEL_DESCRIPTION", "Configure the Inventory policy for the workstations."},
			
		{"SIP_HW_PANEL_NAME", "Hardware Scan Configuration Panel."},
		{"SIP_HW_PANEL_DESCRIPTION", "Customize the harware Scanning."},
		
		{"SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "Custom attribute editor."},
		{"SIP_HW_CUSTOM_ATTR_DESCRIPTION", "Add custom attributes to the scan."},
		
		{"SIP_HWSCAN_DMI_CHK_BOX_NAME", "DMI Scan"},
		{"SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "Enable or disable DMI Scan"},

		{"SIP_HWSCAN_WMI_CHK_BOX_NAME", "WMI Scan"},
		{"SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "Enable or diable WMI Scan"},
		
		{"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "Custom Scan"},
		{"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "Enable or diable Custom Scanning"},

		{"SIP_HWSCAN_PROBE_CHK_BOX_NAME", "Probe"},
		{"SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "Probe is done by default"},
			
		{"SIP_SWSCAN_PRDID_CHK_BOX_NAME", "Product Identification Scan."},
		{"SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "Enable or disable scanning of product Identification."},
			
		{"SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "Full Path Scan."},
		{"SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "Enable or Disable scanning of Full Path of the Product executable."},
			
		{"SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "File Location Scan."},
		{"SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "Enable or Disable scanning of File Location."},
			
		{"SIP_HWSCAN_CUSTOM_LB_NAME", "Custom Scan Executable Name."},
		{"SIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "Enter the name of the custom scan executable."},

		{"SIP_HWSCAN_CUSTOM_TF_NAME", "Custom scan executable name."},
		{"SIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "Enter the name of the custom scan executable."},
			
		{"SIP_SW_FILE_SCAN_BUTTON_NAME", "File Scan"},
		{"SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "Enter the file name to be scanned"},
			
		{"SIP_INI_OK_NAME", "Ok Button."},
		{"SIP_INI_OK_DESCRIPTION", "Store the File Information in Database"},
			
		{"SIP_INI_IMPORT_NAME", "Import Button."},
		{"SIP_INI_IMPORT_DESCRIPTION", "Import File Information"},
			
		{"SIP_INI_EXPORT_NAME", "Export Button."},
		{"SIP_INI_EXPORT_DESCRIPTION", "Export File Information."},
			
		{"SIP_INI_HELP_NAME", "Help Button."},
		{"SIP_INI_HELP_DESCRIPTION", "Obtain Help."},
			
		{"SIP_INI_PANEL_NAME", "INI Editor Panel"},
		{"SIP_INI_PANEL_DESCRIPTION", "Editing the INI Files"},
			
		{"SIP_INI_TA_NAME", "Text Area."},
		{"SIP_INI_TA_DESCRIPTION", "Text Area For Editing File"},
			
		{"SIP_ISO_LB_NAME", "Inventory service object DN."},
		{"SIP_ISO_LB_DESCRIPTION", "Enter the DN of the inventory Service object."},	
		
		{"SIP_MAIN_PAGE_LB_NAME", "Configure the Settings for Server Inventory Policy."},
		{"SIP_MAIN_PAGE_LB_DESCRIPTION", "Configure the Server Inventory Policy."},
		
		{"PROXY_IP_TF_NAME", "Proxy Server IP Address."}, 
		{"PROXY_IP_TF_DESCRIPTION", "Proxy Server IP Address TextField."}, 

		{"PROXY_PORT_TF_NAME", "Proxy Server Port."}, 
		{"PROXY_PORT_TF_DESCRIPTION", "Proxy Server Port Text Field."}, 

		{"ROLLUP_PROXY_PANEL_DESCRIPTION", "Configure the settings for Proxy Server"}, 
		{"ROLLUP_PROXY_PANEL_NAME", "Proxy Server Configuration"} 
   };
   /**
    * Returns the accessible names and descriptions
    *
    * @return Resources file contents
    */
    protected Object[][] getContents()
    {
         // Hands back the static array without copying it. ListResourceBundle builds its lookup
         // map from these rows the first time any key is requested, and every later lookup on this
         // bundle is answered from that map. Adding or changing an accessible name or description
         // therefore means editing the table above, and a key added there must also appear in the
         // caller that looks it up.
         return m_contents;
    }
}
