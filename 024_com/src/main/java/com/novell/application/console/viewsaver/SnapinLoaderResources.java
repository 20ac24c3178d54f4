/*
 * Reads strings and Integer values from one resource bundle, loaded once at class initialization;
 * getInt throws ClassCastException when the stored object is not an Integer.
 */
package com.novell.application.console.viewsaver;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SnapinLoaderResources
{
    private static final ResourceBundle bundle = ResourceBundle.getBundle("com.novell.application.console.viewsaver.resources.SnapinLoaderResourceBundle");
    
    public static String getString(String key) throws MissingResourceException
    {
        return bundle.getString(key);
    }

    public static int getInt(String key)
    {
        return((Integer)bundle.getObject(key)).intValue();
    }
}
