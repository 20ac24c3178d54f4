package com.novell.zenworks.inventory.reports;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor, since ResourceBundle.getBundle creates it by
 * reflection from its name.
 */
public class ReportFilterResourceBundle_pt extends ListResourceBundle
{
// ********************************************************
	//Array (s) needed, 
	//(1) to give the resourceBundle functionality to this class
	public Object[][] getContents()
	{
		return contents ;
	}
// **********************************************************
	private static final Object[][] contents =
		{
			//{Item key used by the tool, value to be translated ...}
			// Please Localize this value
			{ "DEFAULT_FILTER_TITLE", "Definir Filtro"},
			{ "CLOSE", "&Fechar"}
		};
}
