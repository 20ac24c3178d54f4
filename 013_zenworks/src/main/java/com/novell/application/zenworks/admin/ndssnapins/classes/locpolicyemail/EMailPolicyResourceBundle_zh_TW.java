/*
 * Traditional Chinese texts for the SMTP host policy snap-in, matched only by the zh_TW
 * language-and-country suffix. Other Chinese locales without that country fall through to the base
 * bundle rather than to this class.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

public class EMailPolicyResourceBundle_zh_TW extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static private final Object[][] contents = 
	{
		{"MENU_NAME", "SMTP \u4e3b\u6a5f"},
		{"TAB_NAME", "SMTP \u4e3b\u6a5f"},
		{"SNAPIN_DESC", "ZEN for Servers SMTP \u4e3b\u6a5f\u898f\u5247"},
		{"SNAPIN_NAME", "ZEN for Servers SMTP \u4e3b\u6a5f\u898f\u5247"},
		{"SMTP_HOST_LABEL", "SMTP \u4e3b\u6a5f(&S)\uff1a"},
		{"ERROR_BAD_HOST_TITLE", "DNS \u540d\u7a31\u4e0d\u6b63\u78ba"},
		{"ERROR_BAD_HOST_DESC", "\u7121\u6cd5\u89e3\u6790 DNS \u4e3b\u6a5f\u540d\u7a31"},
	};

}
