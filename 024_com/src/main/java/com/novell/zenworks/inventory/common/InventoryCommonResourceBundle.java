/*
 * A list resource bundle holding two fixed message strings, looked up by the keys FATAL_ERROR and
 * EXTEND_SCHEMA through the standard ResourceBundle lookup.
 */
package com.novell.zenworks.inventory.common;

import java.util.ListResourceBundle;

public class InventoryCommonResourceBundle extends ListResourceBundle
{

	private static final Object[][] m_contents = 
	{
		{"FATAL_ERROR", "Fatal Error"},
		{"EXTEND_SCHEMA","The ZENworks for Desktops 4 schema has not been extended on this Novell eDirectory tree.\nYou must extend the schema on this eDirectory tree and retry."}
	};
	
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
