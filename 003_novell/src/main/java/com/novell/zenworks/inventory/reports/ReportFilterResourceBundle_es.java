package com.novell.zenworks.inventory.reports;

import java.util.ListResourceBundle;

/**
 * Keys missing here are looked up in the parent bundle; CLOSE keeps the & that every locale of it
 * carries.
 */
public class ReportFilterResourceBundle_es extends ListResourceBundle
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
			{ "DEFAULT_FILTER_TITLE", "Definir el filtro"},
			{ "CLOSE", "&Cerrar"}
		};
}
