/*
 * Maps one key, the German policy title held in C_RESTRICT_LOGIN_POLICY, to a short German label,
 * so a lookup must pass exactly that string.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_de extends ListResourceBundle
{
	public static final String C_RESTRICT_LOGIN_POLICY = "Richtlinie zur Anmeldebeschränkung der Arbeitsstationen";

	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		  { C_RESTRICT_LOGIN_POLICY,					"Anmeldung beschränken",}
	};
}
