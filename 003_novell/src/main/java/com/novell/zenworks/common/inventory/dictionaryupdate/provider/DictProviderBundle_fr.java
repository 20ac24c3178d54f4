package com.novell.zenworks.common.inventory.dictionaryupdate.provider;

import java.util.ListResourceBundle;

/**
 * This class is a Resource Bundle class which loads resources ( strings) used
 * for internationalization of messages. This is for French locale.
 * 
 * 
 */
public class DictProviderBundle_fr extends ListResourceBundle
{
	/**
	 * A null key or value in this table makes the first lookup throw NullPointerException when
	 * ListResourceBundle builds its map.
	 */
	private static final Object[][] contents =
	{
		{"NULL_DICT_DIR", "Impossible d'obtenir le répertoire du dictionnaire"},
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
