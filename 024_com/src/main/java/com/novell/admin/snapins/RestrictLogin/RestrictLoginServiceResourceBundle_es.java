/*
 * Maps one key, the Spanish policy title stored in C_RESTRICT_LOGIN_POLICY, to a short Spanish
 * label, so only that exact string finds it.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_es extends ListResourceBundle
{
	public static final String C_RESTRICT_LOGIN_POLICY = "Directiva de entrada de restricción WS";

	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		  { C_RESTRICT_LOGIN_POLICY,					"Restringir la entrada",}
	};
}
