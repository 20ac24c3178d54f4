/*
 * Wraps the Diag resource bundle. getString passes lookups straight through, while getStringSafe
 * returns the key itself when the bundle has no such entry.
 */
package com.novell.gw.admin.toolmenu.diag;

import com.novell.gw.util.Resource;

import java.util.MissingResourceException;

public class DiagResource {

	private static final Resource diagRes = Resource.getBundle(
			"com.novell.gw.admin.toolmenu.diag.Diag");

	public static String getString(String key) {
		return diagRes.getString(key);
	}

	public static String getStringSafe(String key) {
		try {
			return diagRes.getString(key);
		} catch (MissingResourceException ex) {
			return key;
		}
	}

}
