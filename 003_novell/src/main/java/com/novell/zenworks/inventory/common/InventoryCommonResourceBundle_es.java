package com.novell.zenworks.inventory.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains resource that are common across various inventory places
 * 
 * @see java.util.ListResourceBundle
 */
public class InventoryCommonResourceBundle_es
	extends ListResourceBundle
{
	/**
	 * A null key or value in this table makes the bundle fail to load.
	 */
	static private final Object[][]		m_contents =
	{
		{ "FATAL_ERROR",             "Error fatal"},
		{ "EXTEND_SCHEMA",           "No se ha extendido el esquema de ZENworks for Desktops 4 en este árbol de Novell eDirectory.\nExtienda el esquema en este árbol de eDirectory y vuelva a intentarlo."}			
	};

	protected Object[][] getContents()
	{
		// Hands back the shared array, not a copy.
		return m_contents;
	}
}
