/*
 * Maps one key, the French policy title held in C_RESTRICT_LOGIN_POLICY, to a short French label,
 * so a lookup needs that exact string.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_fr extends ListResourceBundle
{
	public static final String C_RESTRICT_LOGIN_POLICY = "Règle de limitation de login WS";

	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		  { C_RESTRICT_LOGIN_POLICY,					"Limiter le login",}
	};
}
