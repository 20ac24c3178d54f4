/*
 * Supplies the default English texts for the handheld policy pages as a ListResourceBundle.
 * ResourceBundle turns the key/value pairs into a lookup table and uses this class as the fallback
 * for the language-specific bundles that share its base name.
 */
package com.novell.application.zfh.admin.snapins;

import java.util.ListResourceBundle;

public class PolResourceBundle extends ListResourceBundle{

	/**
	 * Holds twenty pairs, four per page kind: TAB, MENU, NAME and DESCRIPTION for the general,
	 * Palm, WinCE, BlackBerry and service pages. In each pair the key is the first element and its
	 * text the second, and every locale file repeats the same keys.
	 */
	private static final Object[][] contents = { { "HANDHELD_POLICY_PAGE_TAB", "Handheld Policies" },
												 { "HANDHELD_POLICY_PAGE_MENU", "Handheld" },
												 { "HANDHELD_POLICY_PAGE_NAME", "Handheld Policies Page" },
												 { "HANDHELD_POLICY_PAGE_DESCRIPTION", "Shows the Handheld policies of a policy package."} ,
												 { "PALM_HANDHELD_POLICY_PAGE_TAB", "Palm Handheld Policies" },
												 { "PALM_HANDHELD_POLICY_PAGE_MENU", "Palm" },
												 { "PALM_HANDHELD_POLICY_PAGE_NAME", "Palm Handheld Policies Page" },
												 { "PALM_HANDHELD_POLICY_PAGE_DESCRIPTION", "Shows the Palm Handheld policies of a policy package."} ,
												 { "WINCE_HANDHELD_POLICY_PAGE_TAB", "WinCE Handheld Policies" },
												 { "WINCE_HANDHELD_POLICY_PAGE_MENU", "WinCE" },
												 { "WINCE_HANDHELD_POLICY_PAGE_NAME", "WinCE Handheld Policies Page" },
												 { "WINCE_HANDHELD_POLICY_PAGE_DESCRIPTION", "Shows the WinCE Handheld policies of a policy package."} ,
												 { "BLACKBERRY_HANDHELD_POLICY_PAGE_TAB", "BlackBerry Handheld Policies" },
												 { "BLACKBERRY_HANDHELD_POLICY_PAGE_MENU", "BlackBerry" },
												 { "BLACKBERRY_HANDHELD_POLICY_PAGE_NAME", "BlackBerry Handheld Policies Page" },
												 { "BLACKBERRY_HANDHELD_POLICY_PAGE_DESCRIPTION", "Shows the BlackBerry Handheld policies of a policy package."} ,
												 { "HANDHELD_SERVICE_POLICY_PAGE_TAB", "Handheld Service Policies" },
												 { "HANDHELD_SERVICE_POLICY_PAGE_MENU", "Handheld Service" },
												 { "HANDHELD_SERVICE_POLICY_PAGE_NAME", "Handheld Service Policies Page" },
												 { "HANDHELD_SERVICE_POLICY_PAGE_DESCRIPTION", "Shows the Handheld Service policies of a policy package."} };				  
												 
	/**
	 * Returns the static array itself, not a copy, and ListResourceBundle reads it once when it
	 * builds its lookup.
	 */
	public Object[][] getContents(){
		return contents;
	}	  
}
