/*
 * Supplies two Portuguese labels for the client configuration service. getContents hands
 * ListResourceBundle a fixed table whose keys are this class's two public constants, so only those
 * exact strings find a label here.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public class ClientConfigServiceResourceBundle_pt extends ListResourceBundle
{

	public static final String C_95_CLIENT_CONFIG_POLICY = "Pol\u00edtica de Configura\u00e7\u00e3o do Cliente 95";

	public static final String C_NT_CLIENT_CONFIG_POLICY = "Pol\u00edticas de Configura\u00e7\u00e3o do Cliente NT";

	public Object getContents()[][]
	{
		return contents;
	}
	private static final Object contents[][] =
		{
			
		{C_95_CLIENT_CONFIG_POLICY , "Configura\u00e7\u00e3o do Cliente 95"},
{C_NT_CLIENT_CONFIG_POLICY,"Configura\u00e7\u00e3o do Cliente NT"}
		//loc:END
		};
}
