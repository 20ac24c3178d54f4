/*
 * Supplies two traditional Chinese labels through ListResourceBundle. The lookup table keys on the
 * text of this class's own two public constants, so a lookup succeeds only when callers pass those
 * constants.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public class ClientConfigServiceResourceBundle_zh_TW extends ListResourceBundle
{

	public static final String C_95_CLIENT_CONFIG_POLICY = "95 \u7528\u6236\u7aef\u8a2d\u5b9a\u898f\u5247";

	public static final String C_NT_CLIENT_CONFIG_POLICY = "NT \u7528\u6236\u7aef\u8a2d\u5b9a\u898f\u5247";

	public Object getContents()[][]
	{
		return contents;
	}
	private static final Object contents[][] =
		{
			
{C_95_CLIENT_CONFIG_POLICY , "95 \u7528\u6236\u7aef\u7d44\u614b"},
{C_NT_CLIENT_CONFIG_POLICY,"NT \u7528\u6236\u7aef\u7d44\u614b"}
		//loc:END
		};
}
