/*
 * Simplified Chinese variant, matched on language and country zh_CN, with base bundle fallback.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

public class ZENImgClassResourceBundle_zh_CN extends java.util.ListResourceBundle
{
  public Object[][] getContents()
	{
	   return contents;
	}
	
	/**
	 * Same four keys as the base bundle.
	 */
	private static final Object[][] contents =
	{
	       {"zenimgWorkstationImage", "ZENworks 映象"},
		   {"zenimgWorkstationPolicy", "工作站映象策略"},
		   {"zenimgServerPolicy", "映象服务器策略"}, 
		   {"zenpxePrebootWork", "ZENworks 预引导作业"} 
	};	
}
