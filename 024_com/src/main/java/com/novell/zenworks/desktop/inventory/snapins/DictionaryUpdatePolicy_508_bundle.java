/*
 * Holds the English text for the dictionary update policy screens as fixed key and value pairs
 * that ListResourceBundle serves by key. The keys cover the roll-up server choice, the destination
 * service object field and browse button, the proxy address and port fields, and the IP address
 * combo box. Most controls have a NAME key for the control's label and a DESCRIPTION key for
 * longer text.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Resource strings for the dictionary update policy snapin, covering
 * the update source and roll-up server settings.
 */

public class DictionaryUpdatePolicy_508_bundle extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its text, and lookups must match the key exactly as spelled,
	 * including ROLLUP_DESCRIPTION_TF_DESCIPRION. Some keys, such as the USEROLLUPSERVER ones,
	 * share the same text.
	 */
	static final private Object[][] m_contents = {
		{"USEROLLUPSERVER_PANEL_NAME","Dictionary Rollup Server Panel."},
		{"USEROLLUPSERVER_PANEL_DESCRIPTION","Use the Rollup Server as the update source"},
		{"USEROLLUPSERVER_CHECKBOX_LABEL","Use the Rollup Server as the update source"},
		{"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION","Use the Rollup Server as the update source"},
		{"ROLLUP_SERVER_DN_PANEL_NAME","Destination Server Configuration Panel."},
		{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION","Configure the next-level server for Roll-Up of inventory data."},
		{"ROLLUP_SERVER_TF_NAME","Roll-Up Server."},
		{"ROLLUP_SERVER_TF_DESCRIPTION","Roll-Up Server TextField."},
		{"ROLLUP_SERVER_LABEL_NAME","Destination Service Object."},
		{"ROLLUP_SERVER_LABEL_DESCRIPTION","Select or type the Inventory Service Object of the next-level Inventory Server."},
		{"ROLLUP_SERVER_TA_NAME","Roll-Up Description."},
		{"ROLLUP_SERVER_TA_DESCRIPTION","Select or type the Inventory Service Object of the next-level destination server."},
		{"ROLLUP_BROWSE_ICON_DESCRIPTION","Select the next level Inventory Service Object."},
		{"ROLLUP_BROWSE_BUTTON_NAME","Browse Button."},
		{"ROLLUP_BROWSE_BUTTON_DESCRIPTION","Browse to select the Inventory Service Object of the next-level Inventory Server."},
		{"ROLLUP_PROXY_PANEL_DESCRIPTION","Configure the settings for Proxy Server"},
		{"ROLLUP_PROXY_PANEL_NAME","Proxy Server Configuration"},
		{"ROLLUP_DESCRIPTION_TF_NAME","Description Text Field."},
		{"ROLLUP_DESCRIPTION_TF_DESCIPRION","The destination server is the next-level server in the hierarchy. The inventory data rolls up to the destination server."},
	    {"MAIN_PANEL_NAME","Main Panel."},
	    {"MAIN_PANEL_DESCRIPTION","Roll-Up Policy Configuration."},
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
     * Constructor.
     */
    public DictionaryUpdatePolicy_508_bundle()
    {
        super();
    }
    
    /**
     * Returns the key/value pairs of this bundle.
     */
 
    protected Object[][] getContents()
    {
        // Returns the static table itself rather than a copy, so ListResourceBundle sees exactly
        // the rows above.
        return m_contents;
    }

}
