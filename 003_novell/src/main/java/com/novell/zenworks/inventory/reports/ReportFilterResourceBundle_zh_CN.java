package com.novell.zenworks.inventory.reports;

import java.util.ListResourceBundle;

/**
 * Both entries hold literal Chinese characters, so the source must be compiled in the encoding it
 * was saved in.
 */
public class ReportFilterResourceBundle_zh_CN extends ListResourceBundle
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
			{ "DEFAULT_FILTER_TITLE", "定义过滤器"},
			{ "CLOSE", "关闭(&S)"}
		};
}
