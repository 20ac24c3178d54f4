/*
 * Italian (it) labels resolved by key through ResourceBundle, with getBundle loading this class
 * for Italian locales.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_it extends ListResourceBundle
{
	/**
	* Overriding the abstract method getContents defined in java.util.ListResourceBundle
	*/
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each value is a plain String, so callers can read it with getString, and a key left out here
	 * is looked up in the parent bundle, if one exists.
	 */
	static final Object[][] contents =
	{
		{"Key_string_Information", "Informazioni"},	
		{"Key_string_Warning", "Avviso"},	
		{"Key_string_Error", "Errore"},	
		{"Key_string_Scanner", "Scanner"},
		{"Key_string_Strorer", "Memorizzazione dati"},	
		{"Key_string_Publisher", "Mittente"},	
		{"Key_string_Subscriber", "Ricevitore"},	
		{"Key_string_Selector", "Selettore"},		
		{"Key_string_NDS_Accessor", "Pianificazione del roll up"},	
	    	{"Key_string_ServiceLoader", "Manager dei servizi"},
		{"UnKnown", "Sconosciuto"},	
	};
}
