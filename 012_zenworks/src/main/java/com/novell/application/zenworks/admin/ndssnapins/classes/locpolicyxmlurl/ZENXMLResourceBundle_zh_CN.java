/*
 * Simplified Chinese value for zenlocXMLTargetPolicy, picked for the zh_CN locale before any plain
 * zh bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.util.ListResourceBundle;

public class ZENXMLResourceBundle_zh_CN extends ListResourceBundle
{
	static private final Object[][] contents =
	{
		{"zenlocXMLTargetPolicy", "XML 目标"} //policy name
    };

	public Object[][] getContents() 
	{
		return contents;
	}
    
}
