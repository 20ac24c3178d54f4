package com.novell.utility.servicemanager;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ServiceManagerResources
{
    // The name of the resource bundle to be looked up.
    private static final String RESOURCE_BUNDLE_NAME =
                                  ("com.novell.utility.servicemanager.resources.ServiceManagerResourceBundle");

    // Construct a resource bundle for the default locale.
    private static final ResourceBundle bundle =
                                        ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

    // Looks up a string by its key per the above resource bundle.
    public static String getString(String key) throws MissingResourceException
    {
        return bundle.getString(key);
    }

    public static int getInt(String key)
    {
        return((Integer)bundle.getObject(key)).intValue();
    }
}
