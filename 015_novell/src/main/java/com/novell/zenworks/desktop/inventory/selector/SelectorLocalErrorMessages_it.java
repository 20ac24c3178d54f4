/*
 * Maps the selector's symbolic error keys to Italian texts, returned by ResourceBundle.getBundle
 * for Italian locales.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_it extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}

	/**
	 * Each pair is a String key and its text; ListResourceBundle indexes them by key, and none of
	 * these values takes a MessageFormat argument.
	 */
	static final Object[][] contents = 
	{
		{"ERROR_INVALID_CIM", "La bitmap e la sezione CIM non corrispondono"},
		{"ERROR_INVALID_NUMBER_FORMAT", "Formato numerico non valido in"},
		{"ERROR_INVALID_MAGIC_NUMBER", "Discordanza del numero magico"},
		{"ERROR_INVALID_EOF", "EOF non trovato"},
		{"ERROR_INVALID_IDENTIFICATION", "Sezione di identificazione non valida"},
		{"ERROR_INVALID_SEQUENCE_NUMBER", "Numero di sequenza non valido"},
		{"ERROR_SCANDIR_NOT_FOUND", "Directory di scansione non trovata"},
		{"ERROR_DBDIR_NOT_FOUND", "Directory del database non trovata"},
		{"ERROR_ENT_MERGE_NOT_FOUND", "Directory ENT_MERGE non trovata"},
			
	};
}
