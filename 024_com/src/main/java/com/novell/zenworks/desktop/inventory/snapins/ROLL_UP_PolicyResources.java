/*
 * Supplies the English strings for the roll-up policy snapin as a ListResourceBundle. A lookup by
 * key, such as "POLICY_TAB_NAME", returns the text paired with that key in the static table.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources extends ListResourceBundle
{

	/**
	 * Each inner array is one key/value pair with a String key. ListResourceBundle rejects a null
	 * key or value with a NullPointerException when it loads the table. If a key appears twice,
	 * the later pair silently replaces the earlier one.
	 */
	private final static Object[][] m_contents =
	{
		 
		{
			"Key_Str_HelpSet", "novellzeninven"
		}, 
		{
			"Key_Str_HelpFile", "rollup_policy"
		}, 
		{
			"STG_SRV_CONF_TITLE", "Destination Server Configuration"
		}, 
		{
			"STG_SRV_CONF_LBL", "&Destination Service Object:"
		}, 
               {
                   "IP_ADDRESS_LBL", "&Server IP Address / DNS Name:"
               }, 
		{
			"STG_SRV_CONF_TXT", 
			"Select the service object of the next level destination server."
		}, 
		{
			"PROXY_TITLE", "Proxy Server Configuration"
		},
              {
                  "ROLLUP_BROWSE_BUTTON_LABEL", "&Browse"
              }, 
		{
			"DESCR_TXT", 
			"The destination server is the next level server in the "
			+ "hierarchy. Scan data is moved to destination server."
		}, 
                {"ROLL_UP_SNAPIN_TITLE", "Roll Up Policy Snapin"},
                {"ERROR1", "Inventory Service Object does not exist. Specify an existing Inventory Service Object."},
                {"ERROR3", "Inventory Service object does not provide roll-up of data."},
                {"POLICY_TAB_NAME", "Roll-Up Policy"},
		{"POLICY_MENU_NAME", "Roll-Up Policy"}, 
		{"POLICY_SNAPIN_NAME", "Roll-Up Policy snapin"}, 
		{"POLICY_SNAPIN_DESCR", "Roll-Up Policy snapin description"}, 
		{"SCH_MENU_NAME", "Roll-Up Schedule"}, 
		{"SCH_SNAPIN_NAME", "Roll-Up Policy Schedule snapin"}, 
		{"SCH_SNAPIN_DESCR", 
		"Roll-Up Policy schedule snapin description"}, 
                {"ERRTITLE" , "Roll Up Policy"},
                {"IP_ADDR_ERROR" , "Proxy Server IP Address/DNS Name may not be valid.\nDo you wish to Continue?"},
                    {"AUTHENTICATE_ERROR", "You do not have rights to access this object"},
           {"PORT_ERROR","Enter a valid Proxy Server Port"}, 
            {"PROXY_IP", "IP &Address / DNS Name : "}, 
            {"PROXY_PORT","P&ort : "}
	};

	/**
	 * Returns this class's content of object
	 * 
	 */
	protected Object[][] getContents()
	{
		// Hands back the shared static array itself. ListResourceBundle reads it once, on the
		// first lookup, to build its key map, so later changes to the array are not seen.
		return m_contents;
	}
}
