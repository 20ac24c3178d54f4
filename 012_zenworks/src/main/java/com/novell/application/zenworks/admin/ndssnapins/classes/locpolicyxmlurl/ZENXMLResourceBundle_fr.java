/*
 * French value for zenlocXMLTargetPolicy, selected through the _fr suffix when the locale's
 * language is French.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.util.ListResourceBundle;

public class ZENXMLResourceBundle_fr extends ListResourceBundle
{
	static private final Object[][] contents =
	{
		{"zenlocXMLTargetPolicy", "Cibles XML"} //policy name
    };

	public Object[][] getContents() 
	{
		return contents;
	}
}
