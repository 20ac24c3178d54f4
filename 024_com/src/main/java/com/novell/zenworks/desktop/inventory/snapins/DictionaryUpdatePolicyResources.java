/*
 * Supplies the English strings for the dictionary update policy pages as a fixed key/value table.
 * The policy snapin and the schedule snapin both load it by its fully qualified class name with
 * the default locale. They read their tab, menu, name and description texts from it with
 * getString. Standard ResourceBundle lookup prefers a same-named bundle with a matching locale
 * suffix when one exists, and falls back to this class otherwise.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied. The base class builds
 * its key lookup from the returned array when it is first used.
 */
public class DictionaryUpdatePolicyResources extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its text, and keys are matched exactly and case-sensitively.
	 * Renaming a key such as POLICY_TAB_NAME or SCH_MENU_NAME therefore makes getString in the
	 * snapins throw MissingResourceException during initSnapin. The IP_ADDR_ERROR text holds a
	 * newline to split its message over two lines.
	 */
	private static final Object[][] m_contents = {
				{"Key_Str_HelpSet", "novellzeninven"},
				{"Key_Str_HelpFile", "rollup_policy"}, 
				{"STG_SRV_CONF_TITLE", "Source Server Configuration"}, 
				{"STG_SRV_CONF_LBL", "&Source Service Object:"}, 
				{"IP_ADDRESS_LBL", "Server &IP Address / DNS Name:"}, 
				{"STG_SRV_CONF_TXT", "Select the service object of the source server."}, 
				{"PROXY_TITLE", "Proxy Server Configuration"}, 
				{"ROLLUP_BROWSE_BUTTON_LABEL", "&Browse"}, 
				{"DESCR_TXT", "The destination server is the next level server in the hierarchy. Scan data is moved to destination server."}, 
				{"ROLL_UP_SNAPIN_TITLE", "Dictionary Update Policy Snapin"}, 
				{"ERROR1", "Inventory Service Object does not exist. Specify an existing Inventory Service Object."}, 
				{"ERROR3", "Inventory Service object does not provide roll-up of data."}, 
				{"POLICY_TAB_NAME", "Dictionary Update Policy"}, 
				{"POLICY_MENU_NAME", "Dictionary Update Policy"}, 
				{"POLICY_SNAPIN_NAME", "Dictionary Update Policy snapin"}, 
				{"POLICY_SNAPIN_DESCR", "Dictionary Update Policy snapin description"}, 
				{"SCH_MENU_NAME", "Dictionary Update Schedule"}, 
				{"SCH_SNAPIN_NAME", "Dictionary Update Policy Schedule snapin"}, 
				{"SCH_SNAPIN_DESCR", "Dictionary Update Policy schedule snapin description"}, 
				{"ERRTITLE", "Dictionary Update Policy"}, 
				{"IP_ADDR_ERROR", "Proxy Server IP Address/DNS Name may not be valid.\nDo you wish to Continue?"}, 
				{"AUTHENTICATE_ERROR", "You do not have rights to access this object"}, 
				{"PORT_ERROR", "Enter a valid Proxy Server Port"}, 
				{"PROXY_IP", "IP &Address / DNS Name : "}, 
				{"PROXY_PORT", "P&ort : "}, 
				{"USEROLLUPSERVER_PANEL_NAME", "Dictionary Rollup Server Panel."}, 
				{"USEROLLUPSERVER_PANEL_DESCRIPTION", "Use the Rollup Server as the update source"}, 
				{"USEROLLUPSERVER_CHECKBOX_LABEL", "&Use the Rollup Server as the update source"}, 
				{"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "Use the Rollup Server as the update source"}, 
				{"ROLLUP_SERVER_DN_PANEL_NAME", "Destination Server Configuration Panel."}, 
				{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "Configure the next-level server for Roll-Up of inventory data."}, 
				{"ROLLUP_SERVER_TF_NAME", "Roll-Up Server."}, 
				{"ROLLUP_SERVER_TF_DESCRIPTION", "Roll-Up Server TextField."}, 
				{"ROLLUP_SERVER_LABEL_NAME", "Destination Service Object."}, 
				{"ROLLUP_SERVER_LABEL_DESCRIPTION", "Select or type the Inventory Service Object of the next-level Inventory Server."}, 
				{"ROLLUP_SERVER_TA_NAME", "Roll-Up Description."}, 
				{"ROLLUP_SERVER_TA_DESCRIPTION", "Select or type the Inventory Service Object of the next-level destination server."}, 
				{"ROLLUP_BROWSE_ICON_DESCRIPTION", "Select the next level Inventory Service Object."}, 
				{"ROLLUP_BROWSE_BUTTON_NAME", "Browse Button."}, 
				{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "Browse to select the Inventory Service Object of the next-level Inventory Server."}, 
				{"ROLLUP_PROXY_PANEL_DESCRIPTION", "Configure the settings for Proxy Server"}, 
				{"ROLLUP_PROXY_PANEL_NAME", "Proxy Server Configuration"}, 
				{"ROLLUP_DESCRIPTION_TF_NAME", "Description Text Field."}, 
				{"ROLLUP_DESCRIPTION_TF_DESCIPRION", "The destination server is the next-level server in the hierarchy. The inventory data rolls up to the destination server."}, 
				{"MAIN_PANEL_NAME", "Main Panel."}, 
				{"MAIN_PANEL_DESCRIPTION", "Roll-Up Policy Configuration."}, 
				{"PROXY_IP_TF_NAME", "Proxy Server IP Address."}, 
				{"PROXY_IP_TF_DESCRIPTION", "Proxy Server IP Address TextField."}, 
				{"PROXY_PORT_TF_NAME", "Proxy Server Port."}, 
				{"PROXY_PORT_TF_DESCRIPTION", "Proxy Server Port Text Field."}, 
				{"ROLLUP_COMBO_NAME", "IP Address Combo Box"}, 
				{"ROLLUP_COMBO_DESCRIPTION", "Combo Box containing the possible IP Addresses"}, 
				{"ROLLUP_IP_LABEL_NAME", "Select an IP Address."}, 
				{"ROLLUP_IP_LABEL_DESCRIPTION", "Select the IP Address of the next-level Inventory Server."}  
	};

	/**
	 * Returns the shared static array itself rather than a copy, so every bundle instance reads
	 * the same rows when it builds its lookup.
	 */
	protected Object[][] getContents ()
	{
		return m_contents;
	}
}
