package com.novell.zenworks.common.inventory.dictionaryupdate.provider;

import java.util.ListResourceBundle;

/**
 * This class is a Resource Bundle class which loads resources ( strings) used
 * for internationalization of messages. This is for Spanish  locale.
 * 
 * 
 */
public class DictProviderBundle_es extends ListResourceBundle
{
	/**
	 * Only NULL_DICT_DIR is defined here. Any other key looked up in a Spanish locale falls
	 * through to the parent bundle.
	 */
	private static final Object[][] contents =
	{
		{"NULL_DICT_DIR", "No se ha podido obtener el directorio del diccionario."},
	};
	
	/**
	* Method to return the entire table of keys, values for this locale.
	* @return Object[][]
	*/
	public Object[][] getContents()
	{
		return contents;
	}
}
