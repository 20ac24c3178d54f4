/*
 * French (fr) names for status levels and inventory components, which ListResourceBundle serves
 * from the static table below whenever the requested locale's language is French.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

public class ZENStatusUtilBundle_fr extends ListResourceBundle
{
	/**
	* Overriding the abstract method getContents defined in java.util.ListResourceBundle
	*/
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The keys mirror those of the other locale bundles, and getString on a key that no bundle in
	 * the fallback chain holds throws MissingResourceException.
	 */
	static final Object[][] contents =
	{
		{"Key_string_Information", "Informations"},	
		{"Key_string_Warning", "Avertissement"},	
		{"Key_string_Error", "Erreur"},	
		{"Key_string_Scanner", "Scanner"},	
		{"Key_string_Strorer", "Dispositif de stockage"},	
		{"Key_string_Publisher", "Exp\u00E9diteur"},	
		{"Key_string_Subscriber", "R\u00E9cepteur"},
		{"Key_string_Selector", "S\u00E9lecteur"},	
		{"Key_string_NDS_Accessor", "Planificateur de r\u00E8gle de transfert en amont"},	
	    {"Key_string_ServiceLoader", "Gestionnaire de services"},
		{"UnKnown", "Inconnu"},	
	};
}
