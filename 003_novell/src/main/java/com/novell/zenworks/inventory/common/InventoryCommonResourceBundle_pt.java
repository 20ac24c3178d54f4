package com.novell.zenworks.inventory.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains resource that are common across various inventory places
 * 
 * @see java.util.ListResourceBundle
 */
public class InventoryCommonResourceBundle_pt
	extends ListResourceBundle
{
	/**
	 * Key order does not matter because lookups go by key; a key repeated in this table keeps only
	 * its last value.
	 */
	static private final Object[][]		m_contents =
	{
		{ "FATAL_ERROR",             "Erro Fatal"},
		{ "EXTEND_SCHEMA",           "O esquema do ZENworks for Desktops 4 não foi estendido nesta árvore do Novell eDirectory.\nEstenda o esquema nesta árvore do eDirectory e tente novamente."}			
	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
