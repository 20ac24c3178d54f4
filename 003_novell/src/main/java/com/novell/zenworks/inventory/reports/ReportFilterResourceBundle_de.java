package com.novell.zenworks.inventory.reports;

import java.util.ListResourceBundle;

/**
 * The _de suffix ties this class to German locales; ResourceBundle.getBundle finds it only by this
 * exact name.
 */
public class ReportFilterResourceBundle_de extends ListResourceBundle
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
			{ "DEFAULT_FILTER_TITLE", "Filter definieren"},
			{ "CLOSE", "&Schlie\u00dfen"}
		};
}
