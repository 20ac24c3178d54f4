package com.novell.zenworks.common.inventory.dictionaryupdate.provider;

import java.util.ListResourceBundle;

/**
 * This class is a Resource Bundle class which loads resources ( strings) used
 * for internationalization of messages. This is for Japanese locale.
 * 
 * 
 */
public class DictProviderBundle_ja extends ListResourceBundle
{
	/**
	 * The Japanese text is written as literal characters, so this source must be compiled with a
	 * matching file encoding.
	 */
	private static final Object[][] contents =
	{
		{"NULL_DICT_DIR", "辞書ディレクトリを取得できませんでした。"},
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
