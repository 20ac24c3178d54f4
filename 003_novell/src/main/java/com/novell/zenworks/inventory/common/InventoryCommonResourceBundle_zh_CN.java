package com.novell.zenworks.inventory.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains resource that are common across various inventory places
 * 
 * @see java.util.ListResourceBundle
 */
public class InventoryCommonResourceBundle_zh_CN
	extends ListResourceBundle
{
	/**
	 * Literal Chinese characters need the source compiled in its own encoding, or the text comes
	 * out garbled.
	 */
	static private final Object[][]		m_contents =
	{
		{ "FATAL_ERROR",             "致命错误"},
		{ "EXTEND_SCHEMA",           "ZENworks for Desktops 4 纲要尚未在此 Novell eDirectory 树上扩展。\n您必须在此 eDirectory 树上扩展该纲要并重试。"}			
	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
