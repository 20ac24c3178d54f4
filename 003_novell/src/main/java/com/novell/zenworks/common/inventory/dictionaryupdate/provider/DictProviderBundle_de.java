package com.novell.zenworks.common.inventory.dictionaryupdate.provider;

import java.util.ListResourceBundle;

/**
 * This class is a Resource Bundle class which loads resources ( strings) used
 * for internationalization of messages. This is for German locale.
 * 
 * 
 */
public class DictProviderBundle_de extends ListResourceBundle
{
	/**
	 * The key must match the caller's lookup string exactly. ResourceBundle.getBundle picks this
	 * class for German locales because of the _de suffix.
	 */
	private static final Object[][] contents =
	{
		{"NULL_DICT_DIR", "Das Wörterbuchverzeichnis konnte nicht ermittelt werden."},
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
