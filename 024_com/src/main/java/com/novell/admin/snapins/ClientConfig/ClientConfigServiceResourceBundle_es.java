/*
 * Spanish bundle whose getContents hands ListResourceBundle a two-row table; each key equals one
 * of the two policy-name constants, so a caller can pass a constant to getString and receive the
 * shorter Spanish label.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public class ClientConfigServiceResourceBundle_es extends ListResourceBundle
{
/**
 * Constructor
 */
public ClientConfigServiceResourceBundle_es()
{
}
	public static final String C_95_CLIENT_CONFIG_POLICY ="Directiva de la configuraci\u00f3n de Cliente 95";
	public static final String C_NT_CLIENT_CONFIG_POLICY ="Directiva de la configuraci\u00f3n de Cliente NT";

	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{
		// LOCALIZE THIS
		{"Directiva de la configuraci\u00f3n de Cliente 95", "Configuraci\u00f3n de Cliente 95"},
		{"Directiva de la configuraci\u00f3n de Cliente NT", "Configuraci\u00f3n de Cliente NT"},

		// END OF MATERIAL TO LOCALIZE
	};
}
