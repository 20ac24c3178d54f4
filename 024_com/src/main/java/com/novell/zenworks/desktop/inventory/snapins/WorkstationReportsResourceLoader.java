package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ResourceBundle;

public class WorkstationReportsResourceLoader 
{ 
	private static ResourceBundle reportsBundle = null; 

	/**
	 * Caches the bundle after the first successful load. A failed load returns null and is retried
	 * on the next call.
	 */
	public static ResourceBundle getBundle()
	{
		if (reportsBundle == null)
		{
			try
			{ 
				reportsBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.WorkstationReportsBundle");
			}
			catch (Exception e)
			{
				reportsBundle = null; 
			}
		}
		return reportsBundle;  		
	} 
}
