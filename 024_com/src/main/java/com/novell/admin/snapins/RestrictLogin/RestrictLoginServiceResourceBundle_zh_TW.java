/*
 * Maps the Traditional Chinese policy title in C_RESTRICT_LOGIN_POLICY, its only key, to a short
 * label, so lookups must pass that string.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_zh_TW extends ListResourceBundle
{
	public static final String C_RESTRICT_LOGIN_POLICY = "WS 限制登入規則";

	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		  { C_RESTRICT_LOGIN_POLICY,						"限制登入",}
	};
}
