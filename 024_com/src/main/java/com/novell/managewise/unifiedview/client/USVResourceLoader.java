package com.novell.managewise.unifiedview.client;

import java.util.ResourceBundle;

//======================================
/**
 * USVResourceLoader
 * <br>&nbsp;&nbsp;The Loader should be called only once,
 * so that the loading time is not wasted.
 * The bundle will be stored here as a static variable, and
 * will be retrieved in the client runtime whenever required.
 */
//======================================
public class USVResourceLoader
{
	private static ResourceBundle usvBundle = null;

	//===========================================
	/**
	 * @return ResourceBundle
	 * <br>&nbsp;&nbsp;static method called from the runtime
	 * to load the bundle. If the bundle has already been loaded
	 * it returns the loaded bundle without reloading it again.
	 */
	//===========================================
	public static ResourceBundle loadUSVBundle()
	{
		// The bundle is loaded on first use and then cached. If getBundle throws
		// MissingResourceException, the field stays null and the next call tries again. There is
		// no synchronization, so concurrent first calls may each load it.
		if(usvBundle == null)
		{
			usvBundle = ResourceBundle.getBundle
		    ("com.novell.managewise.unifiedview.resources.USVResourceBundle");
		}
		return(usvBundle);
	}
}
