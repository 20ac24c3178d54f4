package com.novell.zenworks.inventory.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains resource that are common across various inventory places
 * 
 * @see java.util.ListResourceBundle
 */
public class InventoryCommonResourceBundle_zh_TW
	extends ListResourceBundle
{
	/**
	 * Unicode escapes and literal characters mix in EXTEND_SCHEMA; the compiler resolves the
	 * escapes, so the runtime string holds no backslashes.
	 */
	static private final Object[][]		m_contents =
	{
		{ "FATAL_ERROR",             "嚴重錯誤"},
		{ "EXTEND_SCHEMA",           "ZENworks for Desktops 4 \u7db1\u8981尚未在此 Novell eDirectory 網路樹上延伸。\n您必須在此 eDirectory 網路樹上延伸該\u7db1\u8981，然後重試。"}			
	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
