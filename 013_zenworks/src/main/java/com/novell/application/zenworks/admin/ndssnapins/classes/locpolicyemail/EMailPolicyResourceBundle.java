/*
 * Default English texts for the SMTP host policy snap-in, keyed by the names in Res.
 * ResourceBundle falls back to this base bundle when no locale-specific class matches, or when a
 * locale bundle lacks a key.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static private final Object[][] contents = 
	{
		{"MENU_NAME", "SMTP Host"},
		{"TAB_NAME", "SMTP Host"},
		{"SNAPIN_DESC", "ZEN for Servers SMTP Host Policy"},
		{"SNAPIN_NAME", "ZEN for Servers SMTP Host Policy"},
		{"SMTP_HOST_LABEL", "&SMTP host:"},
		{"ERROR_BAD_HOST_TITLE", "Bad DNS Name"},
		{"ERROR_BAD_HOST_DESC", "Unable to resolve DNS host name"},
	};

}
