package com.novell.gw.admin.toolmenu.sys;

import com.novell.gw.util.Resource;

import java.net.URL;

/**
 * Resource obtainer class.
 * <p>
 * This class is used by other classes within this package to obtain
 * resource strings, words, etc.
 */
public class SysResource {

	/**
	 * Load the resource bundle, once, for this class.
	 */
	private static final Resource rb =
		Resource.getBundle("com.novell.gw.admin.toolmenu.sys.Sys");

	/**
	 * The instance of this class.
	 */
	private static final Class classInstance = (new SysResource()).getClass();

	/**
	 * Resolves names relative to this package through the class's loader.
	 */
	public static URL getResource(String which) {
		return classInstance.getResource(which);
	}

	/**
	 * Reads from the bundle loaded once when the class initializes.
	 */
	public static String getString(String key) {
		return rb.getString(key);
	}
}
