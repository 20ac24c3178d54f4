/*
 * Portuguese value for zenlocXMLTargetPolicy; getBundle falls back to the base
 * ZENXMLResourceBundle for any other key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.util.ListResourceBundle;

public class ZENXMLResourceBundle_pt extends ListResourceBundle
{
	static private final Object[][] contents =
	{
		{"zenlocXMLTargetPolicy", "Destinos XML"} //policy name
    };

	public Object[][] getContents() 
	{
		return contents;
	}
    
}
