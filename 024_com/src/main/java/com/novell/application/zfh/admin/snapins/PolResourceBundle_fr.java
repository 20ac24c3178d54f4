/*
 * Provides French texts for the twenty keys of PolResourceBundle. When ResourceBundle.getBundle
 * resolves the base name for a French locale, it loads this class and keeps the English bundle as
 * its parent for keys not found here.
 */
package com.novell.application.zfh.admin.snapins;

import java.util.ListResourceBundle;

public class PolResourceBundle_fr extends ListResourceBundle{

	/**
	 * Entries mirror the base file's order: TAB, MENU, NAME and DESCRIPTION for the general, Palm,
	 * WinCE, BlackBerry and service pages. The NAME values wrap the page title in single quotes,
	 * and texts are returned exactly as written, since ListResourceBundle does no trimming or
	 * formatting.
	 */
	private static final Object[][] contents = { { "HANDHELD_POLICY_PAGE_TAB",  "Règles des périphériques de poche"},
													 { "HANDHELD_POLICY_PAGE_MENU", "Périphérique de poche" },
													 { "HANDHELD_POLICY_PAGE_NAME",  "Page 'Règles des périphériques de poche'"},
													 { "HANDHELD_POLICY_PAGE_DESCRIPTION",  "Affiche les règles des périphériques de poche d'un ensemble de règles."} ,
													 
													 { "PALM_HANDHELD_POLICY_PAGE_TAB",  "Règles des périphériques de poche Palm"},
													 { "PALM_HANDHELD_POLICY_PAGE_MENU", "Palm" },
													 { "PALM_HANDHELD_POLICY_PAGE_NAME",  "Page 'Règles des périphériques de poche Palm'"},
													 { "PALM_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Affiche les règles des périphériques de poche Palm d'un ensemble de règles."} ,
													 
													 { "WINCE_HANDHELD_POLICY_PAGE_TAB",  "Règles des périphériques de poche WinCE"},
													 { "WINCE_HANDHELD_POLICY_PAGE_MENU", "WinCE" },
													 { "WINCE_HANDHELD_POLICY_PAGE_NAME",  "Page 'Règles des périphériques de poche WinCE'"},
													 { "WINCE_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Affiche les règles des périphériques de poche WinCE d'un ensemble de règles."} ,
													 
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_TAB",  "Règles des périphériques de poche BlackBerry"},
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_MENU", "BlackBerry" },
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_NAME",  "Page 'Règles des périphériques de poche BlackBerry'"},
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Affiche les règles des périphériques de poche BlackBerry d'un ensemble de règles."} ,
													 
													 { "HANDHELD_SERVICE_POLICY_PAGE_TAB", "Règles des services de périphériques de poche " },
													 { "HANDHELD_SERVICE_POLICY_PAGE_MENU", "Service de périphérique de poche" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_NAME", "Page 'Règles des services de périphériques de poche'" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_DESCRIPTION", "Affiche les règles des services de périphériques de poche d'un ensemble de règles."}};				 
	
	/**
	 * Returns the static array without copying, and ListResourceBundle consumes it once to build
	 * the map used by getObject and getString.
	 */
	public Object[][] getContents(){
		return contents;
	}	  
}
