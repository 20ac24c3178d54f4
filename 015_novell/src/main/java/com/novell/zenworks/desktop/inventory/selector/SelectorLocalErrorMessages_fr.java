/*
 * Maps the selector's symbolic error keys to French texts, returned by ResourceBundle.getBundle
 * for French locales.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_fr extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}

	/**
	 * Keys match the other language variants, so a key missing here would be looked up in any
	 * parent bundle instead, and getString throws MissingResourceException if none has it.
	 */
	static final Object[][] contents = 
	{
		{"ERROR_INVALID_CIM", "La section CIM et le bitmap ne concordent pas"},
		{"ERROR_INVALID_NUMBER_FORMAT", "Format num\u00E9rique non valide dans"},
		{"ERROR_INVALID_MAGIC_NUMBER", "Non concordance du num\u00E9ro-cl\u00E9"},
		{"ERROR_INVALID_EOF", "EOF introuvable"},
		{"ERROR_INVALID_IDENTIFICATION", "Section d'identification non valide"},
		{"ERROR_INVALID_SEQUENCE_NUMBER", "Num\u00E9ro de s\u00E9quence incorrect"},
		{"ERROR_SCANDIR_NOT_FOUND", "R\u00E9pertoire d'analyse introuvable"},
		{"ERROR_DBDIR_NOT_FOUND", "R\u00E9pertoire de la base de donn\u00E9es introuvable"},
		{"ERROR_ENT_MERGE_NOT_FOUND", "R\u00E9pertoire ENT_MERGE introuvable"},
			
	};
}
