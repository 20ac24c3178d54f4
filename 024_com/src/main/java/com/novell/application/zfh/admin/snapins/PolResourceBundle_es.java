/*
 * Holds the Spanish texts for the handheld policy pages, with one pair per key in the same
 * twenty-key set as PolResourceBundle. ResourceBundle.getBundle picks this class for a Spanish
 * locale and falls back to the base bundle for anything missing.
 */
package com.novell.application.zfh.admin.snapins;

import java.util.ListResourceBundle;

public class PolResourceBundle_es extends ListResourceBundle{

	/**
	 * Each inner array is key then text, grouped in fours per page kind. Keys must match the
	 * English file exactly, because a misspelt key here would not replace the English text: the
	 * base entry would still answer that key's lookup and the English would keep showing.
	 */
	private static final Object[][] contents = { { "HANDHELD_POLICY_PAGE_TAB",  "Directivas de PC de mano"},
													 { "HANDHELD_POLICY_PAGE_MENU", "PC de mano" },
													 { "HANDHELD_POLICY_PAGE_NAME",  "Página de directivas para PC de mano"},
													 { "HANDHELD_POLICY_PAGE_DESCRIPTION",  "Muestra las directivas para PC de mano de un paquete de directivas."} ,
													 
													 { "PALM_HANDHELD_POLICY_PAGE_TAB",  "Directivas para PC de mano Palm"},
													 { "PALM_HANDHELD_POLICY_PAGE_MENU", "Palm" },
													 { "PALM_HANDHELD_POLICY_PAGE_NAME",  "Página de directivas para PC de mano Palm"},
													 { "PALM_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Muestra las directivas para PC de mano Palm de un paquete de directivas."} ,
													 
													 { "WINCE_HANDHELD_POLICY_PAGE_TAB",  "Directivas para PC de mano WinCE"},
													 { "WINCE_HANDHELD_POLICY_PAGE_MENU", "WinCE" },
													 { "WINCE_HANDHELD_POLICY_PAGE_NAME",  "Página de directivas para PC de mano WinCE"},
													 { "WINCE_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Muestra las directivas para PC de mano WinCE de un paquete de directivas."} ,
													 
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_TAB",  "Directivas para PC de mano BlackBerry"},
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_MENU", "BlackBerry" },
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_NAME",  "Página de directivas para PC de mano BlackBerry"},
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Muestra las directivas para PC de mano BlackBerry de un paquete de directivas."} ,
													 
													 { "HANDHELD_SERVICE_POLICY_PAGE_TAB", "Directivas del servicio de PC de mano" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_MENU", "Servicio de PC de mano" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_NAME", "Página de directivas del servicio de PC de mano" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_DESCRIPTION", "Muestra las directivas del servicio de PC de mano de un paquete de directivas."}};						 
	
	/**
	 * Hands back the static array itself, and ListResourceBundle reads it into its lookup once, so
	 * there is no per-call cost.
	 */
	public Object[][] getContents(){
		return contents;
	}	  
}
