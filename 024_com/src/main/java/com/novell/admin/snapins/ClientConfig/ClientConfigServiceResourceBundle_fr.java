/*
 * Supplies two French labels through ListResourceBundle lookup. Each key is the text held in this
 * class's own public constant, so a lookup finds a label only when callers pass these constants as
 * keys.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public class ClientConfigServiceResourceBundle_fr extends ListResourceBundle
{

	public static final String C_95_CLIENT_CONFIG_POLICY = "R\u00e8gle de config. client 95";

	public static final String C_NT_CLIENT_CONFIG_POLICY = "R\u00e8gle de config. client NT";

	public Object getContents()[][]
	{
		return contents;
	}
	private static final Object contents[][] =
		{
			
{C_95_CLIENT_CONFIG_POLICY , "Configuration du client 95"},
{C_NT_CLIENT_CONFIG_POLICY,"Configuration du client NT"}
		//loc:END
		};
}
