package com.novell.gw.admin.webacc;

import com.novell.gw.util.Resource;

/**
 * Texts of the web access agent pages: WebAccRes.get("Key") looks the key up in the WebAccConfig
 * bundle, the bundle AgentRegistrar loads.
 */
public class WebAccRes
{
	private static final Resource WebAcc = Resource.getBundle("com.novell.gw.admin.webacc.WebAccConfig");

	public static String get(String s)
	{
		return WebAcc.getString(s);
	}
}
