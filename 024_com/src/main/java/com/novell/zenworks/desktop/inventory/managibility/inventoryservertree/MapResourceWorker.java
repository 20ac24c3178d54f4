/*
 * Lazily loads two resource bundles, one for accessibility text and one for descriptions, and
 * keeps each in a static field after first use so later key lookups reuse it. A separate helper
 * applies a name and description to an accessibility context.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

class MapResourceWorker
{	
	//	  Static variables
	private static ResourceBundle	map508Bundle			= null;
	private static ResourceBundle	mapDescriptionBundle	= null;

	//	  Private helper methods
	private static void create508Bundle()
	{
		map508Bundle = ResourceBundle
			.getBundle(
				"com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.Map508Bundle");
	}

	//	  Public helper methods	
	public static String get508String(String tag)
	{
		// The bundle is loaded on the first lookup and reused by every later call.
		if (map508Bundle == null)
		{
			create508Bundle();
		}
		String retStr = "";
		if (map508Bundle != null)
		{
			// ResourceBundle.getString throws MissingResourceException when the key is absent, so
			// an unknown tag fails the call instead of returning the empty string.
			retStr = map508Bundle.getString(tag);
		}
		else
		{
			System.out.println("Map 508 Bundle is null");
		}
		return retStr;
	}
	
	public static void setAccessible(AccessibleContext accessibleContext, String AccessName, String AccessDesc)
	{
		// A null context only logs the name, and nothing is set.
		if(accessibleContext!=null)
		{
			accessibleContext.setAccessibleName(AccessName);
			accessibleContext.setAccessibleDescription(AccessDesc);
		}
		else {
			System.out.println("mapAccContext is null "+AccessName);
		}
	}

	private static void createDescriptionBundle()
	{
		mapDescriptionBundle = ResourceBundle
			.getBundle(
				"com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.MapDescriptionBundle");
	}

	public static String getDescriptionString(String tag)
	{
		if (mapDescriptionBundle == null)
		{
			createDescriptionBundle();
		}
		String retStr = "";
		if (mapDescriptionBundle != null)
		{
			// The same rule applies as in the other lookup: a missing key throws instead of
			// yielding an empty string.
			retStr = mapDescriptionBundle.getString(tag);
		}
		else
		{
			System.out.println("Map Description Bundle is null");
		}
		return retStr;
	}
}
