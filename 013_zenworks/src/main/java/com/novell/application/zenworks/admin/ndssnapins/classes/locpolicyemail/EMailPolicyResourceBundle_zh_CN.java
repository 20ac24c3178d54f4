/*
 * Simplified Chinese texts for the SMTP host policy snap-in. The _zh_CN suffix names both language
 * and country, so getBundle picks it for the zh_CN locale; a bare zh locale does not match this
 * class and falls back to the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static private final Object[][] contents = 
	{
		{"MENU_NAME", "SMTP \u4e3b\u673a"},
		{"TAB_NAME", "SMTP \u4e3b\u673a"},
		{"SNAPIN_DESC", "ZEN for Servers SMTP \u4e3b\u673a\u7b56\u7565"},
		{"SNAPIN_NAME", "ZEN for Servers SMTP \u4e3b\u673a\u7b56\u7565"},
		{"SMTP_HOST_LABEL", "SMTP \u4e3b\u673a(&S)\uff1a"},
		{"ERROR_BAD_HOST_TITLE", "\u9519\u8bef\u7684 DNS \u540d\u79f0"},
		{"ERROR_BAD_HOST_DESC", "\u65e0\u6cd5\u89e3\u6790 DNS \u4e3b\u673a\u540d"},
	};

}
