/*
 * Supplies a fixed table of English strings for the roll-up policy pages, keyed by name, through
 * the standard ListResourceBundle mechanism. The base class calls getContents and builds its key
 * lookup from the returned pairs. After that, getString or getObject fetches a value by its key.
 * Most keys come in NAME and DESCRIPTION pairs for one panel, text field, label, button or combo
 * box.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * RollUpPolicy_508_bundle.java <p/>
 * Description: The resource bundle containing 
 * the pre-defined values
 */
public class RollUpPolicy_508_bundle extends ListResourceBundle
{
        /**
         * Each row is a two-element array with the key first and the value second. Keys must be
         * unique and must match, in spelling and case, what callers request. ListResourceBundle
         * rejects a null key or value with a NullPointerException. Because the field is static,
         * one table is shared by every instance of the bundle.
         */
        private static final Object[][] m_contents = 
        {  
           // START External Constants to this resource bundle

            //SERVER_DN_PANEL            
            {"ROLLUP_SERVER_DN_PANEL_NAME","Destination Server Configuration Panel."},                       
            {"ROLLUP_SERVER_DN_PANEL_DESCRIPTION","Configure the next-level server for Roll-Up of inventory data."},             

            //SERVER_TF_NAME
            {"ROLLUP_SERVER_TF_NAME","Roll-Up Server."},
            {"ROLLUP_SERVER_TF_DESCRIPTION","Roll-Up Server TextField."},                             
                        
            //SERVER_LABEL
            {"ROLLUP_SERVER_LABEL_NAME","Destination Service Object."},
            {"ROLLUP_SERVER_LABEL_DESCRIPTION","Select or type the Inventory Service Object of the next-level Inventory Server."},                                                             

            //SERVER_TA_NAME
            {"ROLLUP_SERVER_TA_NAME","Roll-Up Description."},
            {"ROLLUP_SERVER_TA_DESCRIPTION","Select or type the Inventory Service Object of the next-level destination server."},                                                           

            //BROWSE_ICON_DESCRIPTION
            {"ROLLUP_BROWSE_ICON_DESCRIPTION","Select the next level Inventory Service Object."},                                                    
            
            //BROWSE_BUTTON_NAME
            {"ROLLUP_BROWSE_BUTTON_NAME","Browse Button."},
            {"ROLLUP_BROWSE_BUTTON_DESCRIPTION","Browse to select the Inventory Service Object of the next-level Inventory Server."},                             

            //PROXY_PANEL_DESCRIPTION
            {"ROLLUP_PROXY_PANEL_DESCRIPTION","Configure the settings for Proxy Server"},
            {"ROLLUP_PROXY_PANEL_NAME","Proxy Server Configuration"},                              
            
            //DESCRIPTION_TF_NAME
            {"ROLLUP_DESCRIPTION_TF_NAME","Description Text Field."},
            {"ROLLUP_DESCRIPTION_TF_DESCIPRION","The destination server is the next-level server in the hierarchy. The inventory data rolls up to the destination server."},                                                                              
        		
		// MAIN_PANEL
			{"MAIN_PANEL_NAME","Main Panel."},
			{"MAIN_PANEL_DESCRIPTION","Roll-Up Policy Configuration."},
			
		// PROXY_IP_TF
			{"PROXY_IP_TF_NAME","Proxy Server IP Address."},			
    		{"PROXY_IP_TF_DESCRIPTION","Proxy Server IP Address TextField."},    				    
		
		// PROXY_PORT_TF
			{"PROXY_PORT_TF_NAME","Proxy Server Port."},			
    		{"PROXY_PORT_TF_DESCRIPTION","Proxy Server Port Text Field."},    
    
		// ROLLUP_COMBO
			{"ROLLUP_COMBO_NAME","IP Address Combo Box"},			
    		{"ROLLUP_COMBO_DESCRIPTION","Combo Box containing the possible IP Addresses"},
    
    	// ROLLUP_IP_LABEL
			{"ROLLUP_IP_LABEL_NAME","Select an IP Address."},			
    		{"ROLLUP_IP_LABEL_DESCRIPTION","Select the IP Address of the next-level Inventory Server."}
        }; //END STRINGS

       /**         
         * @return the key/value pairs of this bundle
         * @see java.util.ListResourceBundle#getContents()
         */
        protected Object[][] getContents()
        {
        	// Returns the shared static table itself rather than a copy; ListResourceBundle reads
        	// it to build its key lookup.
        	return m_contents; 
        }                 
}
