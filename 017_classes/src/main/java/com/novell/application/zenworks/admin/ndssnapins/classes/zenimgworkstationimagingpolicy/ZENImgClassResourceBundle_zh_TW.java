/*
 * Traditional Chinese variant of the class-name label bundle. ResourceBundle matches it on
 * language and country zh_TW, with base bundle fallback.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.util.ListResourceBundle;

/**
 * RESOURCE FILE
 */
public class ZENImgClassResourceBundle_zh_TW extends ListResourceBundle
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
		{"zenimgWorkstationImage",      "ZENworks 影像"},
		{"zenimgWorkstationPolicy",     "工作站影像規則"},
		{"zenimgServerPolicy",          "影像伺服器規則"}, 
		{"zenpxePrebootWork",           "ZENworks 開機前工作"} 
	};
	
}
