package com.novell.admin.bm.resources;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the localized text of the Lpo resource keys.
 */
public class Lpo
{
    static final ResourceBundle res = ResourceBundle.getBundle(
                    "com.novell.admin.bm.resources.LpoResourceBundle");

    private static final int MISSING_RESOURCE = 1;

    public static Object getObject(String objKey)
    {
        try
        {
            return res.getObject(objKey);
        }
        catch (MissingResourceException e)
        {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.bm.resources.Lpo");
        }
    }

    public static String getString(String key)
    {
        try
        {
            return res.getString(key);
        }
        catch (MissingResourceException e)
        {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.bm.resources.Lpo");
        }
    }
}
