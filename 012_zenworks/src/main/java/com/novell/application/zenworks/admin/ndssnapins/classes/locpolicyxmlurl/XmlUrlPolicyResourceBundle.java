/*
 * Holds the default English captions, labels and dialog font for the XML targets policy pages as
 * key/value pairs; ResourceBundle.getBundle uses it as the fallback parent when a locale-suffixed
 * bundle of the same base name lacks a key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.awt.Font;
import java.util.ListResourceBundle;

public class XmlUrlPolicyResourceBundle extends ListResourceBundle
{
    /**
     * Twenty-four {key, value} rows; keys must be unique Strings, and a null key or value makes
     * the first lookup throw NullPointerException.
     */
    static private final Object[][] contents = new Object[][] 
    {
		// Common buttons and dialog titles
		{"ADD", "&Add..."},
		{"DELETE", "Delete"},
		{"ERROR", "Error"},
		{"WARNING", "Warning"},
		{"INFORMATION", "Information"},
		{"REMOVE", "&Remove"},

		{"CANCEL", "Cancel"},
		{"CLOSE", "Close"},
		{"HELP", "Help"},
		{"OK", "OK"},
		
		// Page headers and descriptions
		{"XML_URL_POLICY", "XML Targets"},
			
		{"XML_URL_POLICY_PAGE_TAB", "XML Targets"},
		{"XML_URL_POLICY_PAGE_MENU", "XML Targets"},
		{"XML_URL_POLICY_PAGE_NAME", "XML Targets"},
		{"XML_URL_POLICY_PAGE_DESCRIPTION", "XML Targets Object"},
	
		{"XML_URL_POLICY_SCHEDULE_PAGE_TAB", "Schedule"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_MENU", "Schedule"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_NAME", "Schedule"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION", "XML URL Policy Schedule"},
	
		// Labels
		{"XML_URL_LABEL", "&URL Targets:"},	
		{"NEW_URL_LABEL", "&New URL:"},		
					
		// Other text
		{"ENTER_XML_URL_TITLE", "Enter XML URL"},
		{"ADD_XML_URL_TITLE", "Add XML URL"},
	
		// Other Variables
		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)} //font for dialogs
    };

	/**
	 * Hands back the same static array on every call.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
}
