package com.novell.zenworks.inventory.common;

import java.util.ListResourceBundle;

/**
 * The resource bundle contains resource that are common across various inventory places
 * 
 * @see java.util.ListResourceBundle
 */
public class InventoryCommonResourceBundle_de
	extends ListResourceBundle
{
	/**
	 * Keys must match the other locale bundles exactly; the \n breaks the EXTEND_SCHEMA message
	 * into two lines.
	 */
	static private final Object[][]		m_contents =
	{
		{ "FATAL_ERROR",             "Schwerwiegender Fehler"},
		{ "EXTEND_SCHEMA",           "Das ZENworks for Desktops 4-Schema wurde nicht auf diesem Novell eDirectory-Baum erweitert.\nErweitern Sie das Schema auf dem eDirectory-Baum und versuchen Sie es erneut."}			
	};

	protected Object[][] getContents()
	{
		return m_contents;
	}
}
