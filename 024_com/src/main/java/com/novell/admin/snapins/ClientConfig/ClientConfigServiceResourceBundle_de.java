/*
 * German bundle whose getContents hands ListResourceBundle a two-row table; each key matches one
 * of the two policy-name constants, so a constant can be passed straight to getString to get a
 * shorter label.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public class ClientConfigServiceResourceBundle_de extends ListResourceBundle
{
/**
 * Constructor
 */
public ClientConfigServiceResourceBundle_de()
{
}
	public static final String C_95_CLIENT_CONFIG_POLICY ="95 Client-Konfigurationsrichtlinie";
	public static final String C_NT_CLIENT_CONFIG_POLICY ="NT Client-Konfigurationsrichtlinie";

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key and its value; a key missing here makes the lookup fall back to a parent
	 * bundle if one exists.
	 */
	private static final Object[][] contents =
	{
		// LOCALIZE THIS
		{"95 Client-Konfigurationsrichtlinie", "95 Client-Konfiguration"},
		{"NT Client-Konfigurationsrichtlinie", "NT Client-Konfiguration"},

		// END OF MATERIAL TO LOCALIZE
	};
}
