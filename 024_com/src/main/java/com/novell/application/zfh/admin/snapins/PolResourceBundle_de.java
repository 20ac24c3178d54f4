/*
 * Gives German texts for the same twenty keys as PolResourceBundle. Under ResourceBundle.getBundle
 * a German locale, such as de or de_AT, selects this class, and any key it lacked would fall back
 * to the English base bundle.
 */
package com.novell.application.zfh.admin.snapins;

import java.util.ListResourceBundle;

public class PolResourceBundle_de extends ListResourceBundle{

	/**
	 * Pairs keep the base file's order, grouped by page kind with blank lines. Short product names
	 * such as Palm, WinCE and BlackBerry stay untranslated in the MENU entries, so a lookup of
	 * PALM_HANDHELD_POLICY_PAGE_MENU gives Palm in either language.
	 */
	private static final Object[][] contents = { { "HANDHELD_POLICY_PAGE_TAB", "Handheld-Richtlinien" },
													 { "HANDHELD_POLICY_PAGE_MENU", "Handheld" },
													 { "HANDHELD_POLICY_PAGE_NAME", "Handheld-Richtlinienseite" },
													 { "HANDHELD_POLICY_PAGE_DESCRIPTION", "Zeigt die Handheld-Richtlinien eines Richtlinienpakets an."} ,
													 
													 { "PALM_HANDHELD_POLICY_PAGE_TAB", "Palm-Handheld-Richtlinien" },
													 { "PALM_HANDHELD_POLICY_PAGE_MENU", "Palm" },
													 { "PALM_HANDHELD_POLICY_PAGE_NAME", "Palm-Handheld-Richtlinienseite" },
													 { "PALM_HANDHELD_POLICY_PAGE_DESCRIPTION", "Zeigt die Palm-Handheld-Richtlinien eines Richtlinienpakets an."} ,
													 
													 { "WINCE_HANDHELD_POLICY_PAGE_TAB", "WinCE-Handheld-Richtlinien" },
													 { "WINCE_HANDHELD_POLICY_PAGE_MENU", "WinCE" },
													 { "WINCE_HANDHELD_POLICY_PAGE_NAME", "WinCE-Handheld-Richtlinienseite" },
													 { "WINCE_HANDHELD_POLICY_PAGE_DESCRIPTION", "Zeigt die WinCE-Handheld-Richtlinien eines Richtlinienpakets an."} ,
													 
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_TAB", "BlackBerry-Handheld-Richtlinien" },
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_MENU", "BlackBerry" },
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_NAME", "BlackBerry-Handheld-Richtlinienseite" },
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_DESCRIPTION", "Zeigt die BlackBerry-Handheld-Richtlinien eines Richtlinienpakets an."} ,
													 
													 { "HANDHELD_SERVICE_POLICY_PAGE_TAB", "Handheld-Servicerichtlinien" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_MENU", "Handheld-Service" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_NAME", "Handheld-Servicerichtlinienseite" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_DESCRIPTION", "Zeigt die Handheld-Servicerichtlinien eines Richtlinienpakets an."} };															 
	
	/**
	 * Returns the shared static array directly, and ListResourceBundle builds its key map from it
	 * on first lookup.
	 */
	public Object[][] getContents(){
		return contents;
	}	  
}
