/*
 * Maps the selector's symbolic error keys to Spanish texts that ResourceBundle.getBundle returns
 * for Spanish locales.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_es extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}

	/**
	 * ERROR_INVALID_NUMBER_FORMAT ends with the preposition en and has no placeholder, so a caller
	 * must append the offending item itself; the trailing comma after the last pair is legal Java.
	 */
	static final Object[][] contents = 
	{
		{"ERROR_INVALID_CIM", "El mapa de bits y la secci\u00F3n CIM no coinciden"},
		{"ERROR_INVALID_NUMBER_FORMAT", "Formato de n\u00FAmero incorrecto en"},
		{"ERROR_INVALID_MAGIC_NUMBER", "Discrepancia del n\u00FAmero m\u00E1gico"},
		{"ERROR_INVALID_EOF", "No se ha encontrado EOF"},
		{"ERROR_INVALID_IDENTIFICATION", "Secci\u00F3n de identificaci\u00F3n incorrecta"},
		{"ERROR_INVALID_SEQUENCE_NUMBER", "N\u00FAmero de secuencia no v\u00E1lido"},
		{"ERROR_SCANDIR_NOT_FOUND", "No se ha encontrado el directorio de exploraci\u00F3n"},
		{"ERROR_DBDIR_NOT_FOUND", "No se ha encontrado el directorio de la base de datos"},
		{"ERROR_ENT_MERGE_NOT_FOUND", "No se ha encontrado el directorio ENT_MERGE"},
			
	};
}
