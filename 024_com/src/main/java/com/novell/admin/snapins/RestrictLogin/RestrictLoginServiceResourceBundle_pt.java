/*
 * Maps one key, the Portuguese policy title stored in C_RESTRICT_LOGIN_POLICY, to a short
 * Portuguese label, so a lookup must pass that string.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_pt extends ListResourceBundle
{
	public static final String C_RESTRICT_LOGIN_POLICY = "Política de Login Restrito da Estação de Trabalho";

	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		  { C_RESTRICT_LOGIN_POLICY,				"Restringir Login"}
	};
}
