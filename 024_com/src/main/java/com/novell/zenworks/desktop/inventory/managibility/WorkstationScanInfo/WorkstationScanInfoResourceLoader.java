package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ResourceBundle;

class WorkstationScanInfoResourceLoader
{
	/**
	 * Loads the bundle on the first call and caches it. If loading fails it returns null and tries
	 * again on the next call.
	 */
	public static ResourceBundle getBundle()
	{
		if (resourceBundle == null)
		{
			try
			{
				resourceBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo.WorkstationScanInfoResourceBundle");
			}
			catch(Exception e)
			{
				resourceBundle = null;
			}
		}
		return resourceBundle;	 
	}

	 private static ResourceBundle resourceBundle;
}
