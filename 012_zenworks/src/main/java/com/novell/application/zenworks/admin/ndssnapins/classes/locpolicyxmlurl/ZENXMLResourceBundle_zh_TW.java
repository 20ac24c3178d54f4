/*
 * Traditional Chinese value for zenlocXMLTargetPolicy, picked for the zh_TW locale ahead of the
 * base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.util.ListResourceBundle;

public class ZENXMLResourceBundle_zh_TW extends ListResourceBundle
{
	static private final Object[][] contents =
	{
		{"zenlocXMLTargetPolicy", "XML 目標"} //policy name
    };

	public Object[][] getContents() 
	{
		return contents;
	}
    
}
