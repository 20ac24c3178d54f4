package com.novell.gw.admin.gwia;

import com.novell.gw.util.Resource;

/**
 * Convenience class when you have a class where you want to just type
 *     GwiaRes.get("Key").
 */
public class GwiaRes {
	//singleton instance of the Resource
	private static final Resource Gwia = Resource.getBundle("com.novell.gw.admin.gwia.GwiaConfig");

	/**
	 * Looks up key s in the GwiaConfig bundle, the same bundle name GwiaRegistrar loads directly.
	 */
	public static String get(String s)
	{
		return Gwia.getString( s );
	}
}
