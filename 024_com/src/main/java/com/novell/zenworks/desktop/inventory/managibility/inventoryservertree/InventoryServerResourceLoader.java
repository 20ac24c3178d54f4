package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ResourceBundle;

class InventoryServerResourceLoader
{
	public static ResourceBundle getBundle()
	{
		// Loads the bundle on the first call only. If loading fails, it returns null and the next
		// call tries again.
		if (resourceBundle == null)
		{
			try
			{
				resourceBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.InventoryServerResourceBundle");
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
