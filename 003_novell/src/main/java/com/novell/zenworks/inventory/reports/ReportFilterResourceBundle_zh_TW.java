package com.novell.zenworks.inventory.reports;

import java.util.ListResourceBundle;

public class ReportFilterResourceBundle_zh_TW extends ListResourceBundle
{
// ********************************************************
	//Array (s) needed, 
	//(1) to give the resourceBundle functionality to this class
	public Object[][] getContents()
	{
		// Every call returns the same array object, so callers that want their own copy must clone
		// it.
		return contents ;
	}
// **********************************************************
	private static final Object[][] contents =
		{
			//{Item key used by the tool, value to be translated ...}
			// Please Localize this value
			{ "DEFAULT_FILTER_TITLE", "定義過濾器"},
			{ "CLOSE", "關閉(&S)"}
		};
}
