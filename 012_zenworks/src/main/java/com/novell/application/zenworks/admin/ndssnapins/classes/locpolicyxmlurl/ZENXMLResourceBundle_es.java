/*
 * Spanish value for zenlocXMLTargetPolicy, chosen by ResourceBundle.getBundle for locales whose
 * language is es.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.util.ListResourceBundle;

public class ZENXMLResourceBundle_es extends ListResourceBundle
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
