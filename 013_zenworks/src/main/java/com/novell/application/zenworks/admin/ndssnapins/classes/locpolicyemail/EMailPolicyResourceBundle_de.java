/*
 * German texts for the SMTP host policy snap-in. ResourceBundle.getBundle picks this class for
 * German locales by the _de suffix of its name, and its keys must match the base bundle's keys.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Non-ASCII letters are written as Unicode escapes, so the source stays plain ASCII whatever
	 * the file encoding is.
	 */
	static private final Object[][] contents = 
	{
		{"MENU_NAME", "SMTP-Host"},
		{"TAB_NAME", "SMTP-Host"},
		{"SNAPIN_DESC", "SMPT-Host-Richtlinie bei ZEN f\u00fcr Server"},
		{"SNAPIN_NAME", "SMPT-Host-Richtlinie bei ZEN f\u00fcr Server"},
		{"SMTP_HOST_LABEL", "S&MTP-Host:"},
		{"ERROR_BAD_HOST_TITLE", "Ung\u00fcltiger DNS-Name"},
		{"ERROR_BAD_HOST_DESC", "Aufl\u00f6sen des DNS-Hostnamen nicht m\u00f6glich"},
	};

}
