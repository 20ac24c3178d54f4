/*
 * Portuguese (pt) labels for status-log levels and components, supplied to ResourceBundle lookups
 * through the table that getContents returns.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_pt extends ListResourceBundle
{
	/**
	* Overriding the abstract method getContents defined in java.util.ListResourceBundle
	*/
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Accented letters in these values are written as Unicode escapes, which Java turns into the
	 * real characters at compile time, so the source file stays plain ASCII.
	 */
	static final Object[][] contents =
	{
		{"Key_string_Information", "Informa\u00E7\u00F5es"},	
		{"Key_string_Warning", "Advert\u00EAncia"},	
		{"Key_string_Error", "Erro"},	
		{"Key_string_Scanner", "Scanner"},	
		{"Key_string_Strorer", "Armazenador"},	
		{"Key_string_Publisher", "Remetente"},	
		{"Key_string_Subscriber", "Receptor"},
		{"Key_string_Selector", "Seletor"},	
		{"Key_string_NDS_Accessor", "Programador de Rolagem para Cima"},	
	    	{"Key_string_ServiceLoader", "Gerenciador de Servi\u00E7os"},
		{"UnKnown", "Desconhecido"},	
	};
}
