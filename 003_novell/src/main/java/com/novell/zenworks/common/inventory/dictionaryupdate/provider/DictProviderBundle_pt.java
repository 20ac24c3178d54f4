package com.novell.zenworks.common.inventory.dictionaryupdate.provider;

import java.util.ListResourceBundle;

/**
 * This class is a Resource Bundle class which loads resources ( strings) used
 * for internationalization of messages. This is for Portuguese locale.
 * 
 * 
 */
public class DictProviderBundle_pt extends ListResourceBundle
{
	private static final Object[][] contents =
	{
		{"NULL_DICT_DIR", "O Diretório do Dicionário não pôde ser obtido."},
	};
	
	/**
	* Method to return the entire table of keys, values for this locale.
	* @return Object[][]
	*/
	public Object[][] getContents()
	{
		// Returns the shared static array itself, so a caller that changes it changes it for every
		// instance of this bundle.
		return contents;
	}
}
