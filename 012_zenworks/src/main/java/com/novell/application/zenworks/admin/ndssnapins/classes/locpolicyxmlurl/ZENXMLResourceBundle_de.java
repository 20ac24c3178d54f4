/*
 * Gives the German name for the zenlocXMLTargetPolicy key; other keys resolve through the base
 * ZENXMLResourceBundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.util.ListResourceBundle;

public class ZENXMLResourceBundle_de extends ListResourceBundle
{
	static private final Object[][] contents =
	{
		{"zenlocXMLTargetPolicy", "XML-Ziele"} //policy name
    };

	public Object[][] getContents() 
	{
		return contents;
	}
    
}
