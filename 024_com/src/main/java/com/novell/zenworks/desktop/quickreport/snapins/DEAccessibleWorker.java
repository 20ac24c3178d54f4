package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

/**
 * This class is used to handle Accessibility related queries.  The class provides
 * several static methods that may be used throughout the application.
 */
class DEAccessibleWorker
{
	/**
	 * Loaded on the first lookup and then shared by every caller of this class.
	 */
	private static ResourceBundle deAccBundle = null;

	/**
	 * This method is used to construct the Accessibility bundle.
	 */
	private static void createAccessibleBundle()
	{
		// The bundle is looked up by its full name in the inventory query package, not this one,
		// so it must be on the classpath under that name.
		deAccBundle = 
			ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.query.DEAccessibleBundle");
	}

	/**
	 * This method returns the Accessible string based on the passed key.
	 *
	 * @param key The key used to search for in the Accessible resource bundle.
	 * @return String The String associated with the key.
	 */
	public static String getAccessibleString(String key)
	{
		String value = "";
		if (deAccBundle == null)
		{
			createAccessibleBundle();
		}
		if (deAccBundle != null)
		{
			// ResourceBundle.getString throws MissingResourceException for an unknown key rather
			// than returning the initial value.
			value = deAccBundle.getString(key);
		}
		else
		{
			System.out.println("DE Accessible Bundle is null");
		}
		return value;
	}

	/**
	 * This method will set the Accessible names / descriptions for a component.
	 *
	 * @param deAccContext The Accessible context of the component.
	 * @param accName The Accessible name to be set for that component.
	 * @param accDesc The Accessible description to be set for a component.
	 */
	public static void setAccessible(AccessibleContext deAccContext, String accName, String accDesc)
	{
		// A null context is only logged, so the caller gets no name or description set and no
		// exception.
		if (deAccContext != null)
		{
			deAccContext.setAccessibleName(accName);
			deAccContext.setAccessibleDescription(accDesc);
		}
		else
		{
			System.out.println("deAccContext is null " + accName);
		}
	}
}
