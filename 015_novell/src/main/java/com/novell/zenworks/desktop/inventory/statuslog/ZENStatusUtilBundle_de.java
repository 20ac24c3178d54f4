/*
 * German (de) display texts for status levels and inventory components, which
 * ResourceBundle.getBundle picks for German locales by the _de suffix of the class name.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_de extends ListResourceBundle
{
	/**
	* Overriding the abstract method getContents defined in java.util.ListResourceBundle
	*/
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a {key, text} pair using the same keys as the other language bundles, so a
	 * lookup resolves the same way in every locale.
	 */
	static final Object[][] contents =
	{
		{"Key_string_Information", "Informationen"},
		{"Key_string_Warning", "Achtung"},	
		{"Key_string_Error", "Fehler"},	
		{"Key_string_Scanner", "Scanner"},
		{"Key_string_Strorer", "Ablage"},	
		{"Key_string_Publisher", "Sender"},	
		{"Key_string_Subscriber", "Empf\u00E4nger"},
		{"Key_string_Selector", "W\u00E4hler"},	
		{"Key_string_NDS_Accessor", "Roll-up-Zeitplaner"},
	    	{"Key_string_ServiceLoader", "Service-Manager"},
		{"UnKnown", "Unbekannt"},	
	};
}
