/*
 * Maps the single key zenlocXMLTargetPolicy to the English policy name and serves as fallback for
 * the locale variants.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.util.ListResourceBundle;

public class ZENXMLResourceBundle extends ListResourceBundle
{
	static private final Object[][] contents =
	{
		{"zenlocXMLTargetPolicy", "XML Targets"} //policy name
    };

	public Object[][] getContents() 
	{
		return contents;
	}
    
}
