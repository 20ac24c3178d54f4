/*
 * Maps the Japanese policy title in C_RESTRICT_LOGIN_POLICY, its only key, to a short Japanese
 * label, so lookups need that exact string.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_ja extends ListResourceBundle
{
	public static final String C_RESTRICT_LOGIN_POLICY = "ワークステーションログイン制限ポリシー";

	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		  { C_RESTRICT_LOGIN_POLICY,							"ログイン制限",}
	};
}
