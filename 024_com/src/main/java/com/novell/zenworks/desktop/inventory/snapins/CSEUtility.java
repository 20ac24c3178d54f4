/*
 * Hands out two resource bundles for the custom scan editor, the main texts and a set of component
 * names and descriptions. Each is loaded once for the default locale and then cached in a static
 * field.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CSEUtility
{
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.CSEResources";
    private static final String RESOURCE_BUNDLE_NAME_508 = "com.novell.zenworks.desktop.inventory.snapins.CSE_508_bundle";
    private static ResourceBundle m_resources = null;
    private static ResourceBundle m_Access_resources = null;
    /**
     * While false, a bundle that cannot be found gives no console message.
     */
    private static boolean DEBUG = false;

    public static ResourceBundle getResourceBundle()
    {
        // On a MissingResourceException the field stays null, so this returns null and the next
        // call tries the load again.
        if (m_resources == null)
        {
            try
            {
                m_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, 
                Locale.getDefault());
            }
            catch(MissingResourceException mre)
            {
                if(DEBUG)
                    System.out.println("Resource bundle not found");
            }
        }
        return m_resources;
    }

	/**
	 * The next getResourceBundle call then reloads the bundle, picking up any change to the
	 * default locale. The other bundle has no release method.
	 */
	public static void releaseResourceBundle()
	{
		m_resources = null;
	}

    public static ResourceBundle getAccessResourceBundle()
    {
        // This works the same way as getResourceBundle, but nothing here clears this cache once it
        // is set.
        if (m_Access_resources == null)
        {
            try
            {
                m_Access_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME_508, 
                Locale.getDefault());
            }
            catch(MissingResourceException mre)
            {
                if(DEBUG)
                    System.out.println("Resource bundle not found");
            }
        }

        return m_Access_resources;
    }


}
