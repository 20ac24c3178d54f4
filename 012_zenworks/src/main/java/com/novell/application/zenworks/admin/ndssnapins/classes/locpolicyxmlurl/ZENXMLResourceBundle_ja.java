/*
 * Japanese value for the one key zenlocXMLTargetPolicy, returned as the same static array on each
 * call.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.util.ListResourceBundle;

public class ZENXMLResourceBundle_ja extends ListResourceBundle
{
	static private final Object[][] contents =
	{
		{"zenlocXMLTargetPolicy", "XMLターゲット"} //policy name
    };

	public Object[][] getContents() 
	{
		return contents;
	}
    
}
