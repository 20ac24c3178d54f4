package com.novell.zenworks.inventory.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains resource that are common across various inventory places
 * 
 * @see java.util.ListResourceBundle
 */
public class InventoryCommonResourceBundle_fr
	extends ListResourceBundle
{
	/**
	 * Keys stay as in the other locales and only the second column is translated; the \n splits
	 * EXTEND_SCHEMA in two.
	 */
	static private final Object[][]		m_contents =
	{
		{ "FATAL_ERROR",             "Erreur fatale"},
		{ "EXTEND_SCHEMA",           "Le schéma ZENworks for Desktops 4 n'a pas été étendu sur cette arborescence Novell eDirectory.\nVous devez étendre le schéma sur cette arborescence eDirectory et réessayer."}			
	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
