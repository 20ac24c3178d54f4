package com.novell.zenworks.inventory.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains resource that are common across various inventory places
 * 
 * @see java.util.ListResourceBundle
 */
public class InventoryCommonResourceBundle_ja
	extends ListResourceBundle
{
	static private final Object[][]		m_contents =
	{
		{ "FATAL_ERROR",             "致命的エラー"},
		{ "EXTEND_SCHEMA",           "ZENworks for Desktops 4スキーマがこのNovell eDirectoryツリー上で拡張されていません。\nこのeDirectoryツリー上でスキーマを拡張して、やり直す必要があります。"}			
	};

	/**
	 * ListResourceBundle calls this once per bundle instance and caches the pairs, so later edits
	 * to the array are not seen.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
