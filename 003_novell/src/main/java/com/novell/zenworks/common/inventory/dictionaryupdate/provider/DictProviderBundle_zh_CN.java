package com.novell.zenworks.common.inventory.dictionaryupdate.provider;

import java.util.ListResourceBundle;

/**
 * This class is a Resource Bundle class which loads resources ( strings) used
 * for internationalization of messages. This is for Simplified-Chinese locale.
 * 
 * 
 */
public class DictProviderBundle_zh_CN extends ListResourceBundle
{
	/**
	 * The _zh_CN suffix ties this class to Simplified Chinese for China. The Traditional text is
	 * in the _zh_TW class.
	 */
	private static final Object[][] contents =
	{
		{"NULL_DICT_DIR", "无法获取字典目录。"},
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
