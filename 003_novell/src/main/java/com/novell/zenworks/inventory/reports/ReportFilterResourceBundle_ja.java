package com.novell.zenworks.inventory.reports;

import java.util.ListResourceBundle;

/**
 * CLOSE puts the & before a letter in parentheses after the Japanese text, unlike the European
 * locales.
 */
public class ReportFilterResourceBundle_ja extends ListResourceBundle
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
			{ "DEFAULT_FILTER_TITLE", "フィルタ定義"},
			{ "CLOSE", "閉じる(&S)"}
		};
}
