/*
 * Holds Portuguese texts for the handheld policy pages under the same twenty keys as
 * PolResourceBundle. A Portuguese locale, such as pt or pt_BR, resolves to this class through
 * ResourceBundle.getBundle, with the English bundle as parent for missing keys.
 */
package com.novell.application.zfh.admin.snapins;

import java.util.ListResourceBundle;

public class PolResourceBundle_pt extends ListResourceBundle{

	/**
	 * Key/text pairs are grouped by page kind in the base file's order. The service MENU text is
	 * abbreviated while its TAB, NAME and DESCRIPTION entries spell the words out, so a change to
	 * one entry does not carry over to the others in its group.
	 */
	private static final Object[][] contents = { { "HANDHELD_POLICY_PAGE_TAB",  "Políticas de Dispositivo Portátil"},
													 { "HANDHELD_POLICY_PAGE_MENU", "Dispositivo Portátil" },
													 { "HANDHELD_POLICY_PAGE_NAME",  "Página de Políticas de Dispositivo Portátil"},
													 { "HANDHELD_POLICY_PAGE_DESCRIPTION",  "Mostra as políticas de dispositivos portáteis de um pacote de políticas."} ,
													 
													 { "PALM_HANDHELD_POLICY_PAGE_TAB",  "Políticas de Dispositivo Portátil para Palm"},
													 { "PALM_HANDHELD_POLICY_PAGE_MENU", "Palm" },
													 { "PALM_HANDHELD_POLICY_PAGE_NAME",  "Página de Políticas de Dispositivo Portátil para Palm"},
													 { "PALM_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Mostra as políticas de Dispositivos Portáteis para Palm de um pacote de políticas."} ,
													 
													 { "WINCE_HANDHELD_POLICY_PAGE_TAB",  "Políticas de Dispositivo Portátil para WinCE"},
													 { "WINCE_HANDHELD_POLICY_PAGE_MENU", "WinCE" },
													 { "WINCE_HANDHELD_POLICY_PAGE_NAME",  "Página de Políticas de Dispositivo Portátil para WinCE"},
													 { "WINCE_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Mostra as políticas de Dispositivos Portáteis para WinCE de um pacote de políticas."} ,
													 
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_TAB",  "Políticas de Dispositivo Portátil para BlackBerry"},
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_MENU", "BlackBerry" },
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_NAME",  "Página de Políticas de Dispositivo Portátil para BlackBerry"},
													 { "BLACKBERRY_HANDHELD_POLICY_PAGE_DESCRIPTION",  "Mostra as políticas de Dispositivos Portáteis para BlackBerry de um pacote de políticas."} ,
													 
													 { "HANDHELD_SERVICE_POLICY_PAGE_TAB", "Políticas de Serviços de Dispositivos Portáteis" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_MENU", "Serviço Disp. Portáteis" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_NAME", "Página de Políticas de Serviços de Dispositivos Portáteis" },
													 { "HANDHELD_SERVICE_POLICY_PAGE_DESCRIPTION", "Mostra as políticas de Serviços de Dispositivos Portáteis de um pacote de políticas."}};				 
	
	/**
	 * Returns the shared static array itself, and ListResourceBundle reads it once into its
	 * lookup, so changes belong in the source table.
	 */
	public Object[][] getContents(){
		return contents;
	}	  
}
