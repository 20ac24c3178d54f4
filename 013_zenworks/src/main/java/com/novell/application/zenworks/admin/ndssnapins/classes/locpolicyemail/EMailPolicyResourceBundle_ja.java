/*
 * Japanese texts for the SMTP host policy snap-in, loaded by ResourceBundle.getBundle for Japanese
 * locales through the _ja suffix. Its values are written entirely as Unicode escapes or ASCII, and
 * the same seven keys as the base bundle must be present so Res lookups resolve here.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_ja extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static private final Object[][] contents = 
	{
		{"MENU_NAME", "SMTP\u30db\u30b9\u30c8"},
		{"TAB_NAME", "SMTP\u30db\u30b9\u30c8"},
		{"SNAPIN_DESC", "ZEN for Servers SMTP\u30db\u30b9\u30c8\u30dd\u30ea\u30b7\u30fc"},
		{"SNAPIN_NAME", "ZEN for Servers SMTP\u30db\u30b9\u30c8\u30dd\u30ea\u30b7\u30fc"},
		{"SMTP_HOST_LABEL", "&SMTP\u30db\u30b9\u30c8:"},
		{"ERROR_BAD_HOST_TITLE", "\u4e0d\u6b63\u306aDNS\u540d"},
		{"ERROR_BAD_HOST_DESC", "DNS\u30db\u30b9\u30c8\u540d\u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093"},
	};

}
