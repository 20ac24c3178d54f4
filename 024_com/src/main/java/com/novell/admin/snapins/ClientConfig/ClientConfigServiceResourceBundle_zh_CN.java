/*
 * Supplies two simplified Chinese labels through ListResourceBundle. Each key is the text of one
 * of the two public constants declared here, so a lookup succeeds only when callers pass these
 * constants.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public class ClientConfigServiceResourceBundle_zh_CN extends ListResourceBundle
{

	public static final String C_95_CLIENT_CONFIG_POLICY = "95 \u5ba2\u6237\u673a\u914d\u7f6e\u7b56\u7565";

	public static final String C_NT_CLIENT_CONFIG_POLICY = "NT \u5ba2\u6237\u673a\u914d\u7f6e\u7b56\u7565";

	public Object getContents()[][]
	{
		return contents;
	}
	private static final Object contents[][] =
		{
			
{C_95_CLIENT_CONFIG_POLICY,"95 \u5ba2\u6237\u673a\u914d\u7f6e"},
{C_NT_CLIENT_CONFIG_POLICY,"NT \u5ba2\u6237\u673a\u914d\u7f6e"}
		//loc:END
		};
}
