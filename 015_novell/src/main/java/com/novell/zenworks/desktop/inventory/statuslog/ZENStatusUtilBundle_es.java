/*
 * Spanish (es) labels for status-log levels and components, which ResourceBundle.getBundle loads
 * for Spanish locales because the class name ends in _es.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_es extends ListResourceBundle
{
	/**
	* Overriding the abstract method getContents defined in java.util.ListResourceBundle
	*/
	public Object[][] getContents()
	{
		// ListResourceBundle builds its key lookup from this array, so every row must be a
		// two-element pair of a String key and its value.
		return contents;
	}

	static final Object[][] contents =
	{
		{"Key_string_Information", "Informaci\u00F3n"},	
		{"Key_string_Warning", "Advertencia"},	
		{"Key_string_Error", "Error"},	
		{"Key_string_Scanner", "Esc\u00E1ner"},
		{"Key_string_Strorer", "Almacenador"},	
		{"Key_string_Publisher", "Remitente"},		
		{"Key_string_Subscriber", "Receptor"},	
		{"Key_string_Selector", "Selecci\u00F3n"},		
		{"Key_string_NDS_Accessor", "Programador de informes"},	
	    	{"Key_string_ServiceLoader", "Gestor de servicios"},
		{"UnKnown", "Desconocido"},	
	};
}
