/*
 * Supplies two Japanese labels for the client configuration service. ListResourceBundle looks them
 * up by key, and each key is the value of one of this class's public constants, so the key text
 * itself differs from that of the other locale bundles.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public class ClientConfigServiceResourceBundle_ja extends ListResourceBundle
{

	public static final String C_95_CLIENT_CONFIG_POLICY = "95\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u8a2d\u5b9a\u30dd\u30ea\u30b7\u30fc";

	public static final String C_NT_CLIENT_CONFIG_POLICY = "NT\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u8a2d\u5b9a\u30dd\u30ea\u30b7\u30fc";

	public Object getContents()[][]
	{
		return contents;
	}
	private static final Object contents[][] =
		{
			
{C_95_CLIENT_CONFIG_POLICY,"95\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u8a2d\u5b9a"},
{C_NT_CLIENT_CONFIG_POLICY,"NT\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u8a2d\u5b9a"}
		//loc:END
		};
}
