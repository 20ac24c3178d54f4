package com.novell.zenworks.inventory.reports;

import java.util.ListResourceBundle;

public class ReportFilterResourceBundle_fr extends ListResourceBundle
{
// ********************************************************
	//Array (s) needed, 
	//(1) to give the resourceBundle functionality to this class
	public Object[][] getContents()
	{
		// Returns the static array itself; ListResourceBundle copies the pairs into its own lookup
		// table on first use.
		return contents ;
	}
// **********************************************************
	private static final Object[][] contents =
		{
			//{Item key used by the tool, value to be translated ...}
			// Please Localize this value
			{ "DEFAULT_FILTER_TITLE", "Définir le filtre"},
			{ "CLOSE", "&Fermer"}		
		};
}
