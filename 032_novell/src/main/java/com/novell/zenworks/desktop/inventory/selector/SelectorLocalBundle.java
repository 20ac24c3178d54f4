package com.novell.zenworks.desktop.inventory.selector;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The selector's messages (SelectorConstants.BUNDLE_NAME) in the default locale. A key the bundle
 * lacks, or a missing bundle, gives the key itself.
 */
public class SelectorLocalBundle
{
	private static ResourceBundle bundle = null;

	public static String getStrValue(String key)
	{
		try
		{
			if (bundle == null)
				bundle = ResourceBundle.getBundle(SelectorConstants.BUNDLE_NAME);
			return bundle.getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}
}
