package com.novell.zenworks.common.inventory.dictionaryupdate.provider;

import java.util.ListResourceBundle;

/**
 * This class is a Resource Bundle class which loads resources ( strings) used
 * for internationalization of messages. This is for Traditional-Chinese locale.
 * 
 * 
 */
public class DictProviderBundle_zh_TW extends ListResourceBundle
{
	/**
	 * This defines the same single key as the zh_CN class, so neither Chinese locale falls back to
	 * the parent for it.
	 */
	private static final Object[][] contents =
	{
		{"NULL_DICT_DIR", "無法取得字典目錄。"},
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
