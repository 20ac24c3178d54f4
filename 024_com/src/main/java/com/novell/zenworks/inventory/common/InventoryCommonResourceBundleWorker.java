/*
 * Gives static, lazily loaded access to the common inventory bundle; the first getString call
 * loads it, and every later call, from any caller, reuses the same static instance.
 */
package com.novell.zenworks.inventory.common;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class InventoryCommonResourceBundleWorker
{
	private static final String BUNDLE =	
					"com.novell.zenworks.inventory.common.InventoryCommonResourceBundle";
	private static ResourceBundle invBundle = null;
	
	private static void createBundle()
	{
		try
		{
			invBundle = ResourceBundle.getBundle(BUNDLE);
		}
		catch(MissingResourceException mre)
		{
			// On a missing bundle the exception is only logged, so invBundle stays null and the
			// next getString call tries to load it again.
			System.out.println("createBundle()-Resourse Bundle missing: " + mre);
			mre.printStackTrace();
		}
	}
	
	public static String getString(String key)
	{
		if(invBundle == null)
		{
			createBundle();
		}
		
		return invBundle.getString(key);
	}
}
