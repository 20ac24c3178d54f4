package com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Res - Access to the Resources Resource Bundle of this package
 */
class Res
{
    //Reference to the Resource Bundle
    final static ResourceBundle bundle = ResourceBundle.getBundle("com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy.Resources");
    //Error Handling
    private final static int MISSING_RESOURCE = 1;

    /*
     * Returns the value of specified key from the resource bundle.
     */
    static String getString(String key)
    {
        try
        {
            return bundle.getString( key );
        }
        catch ( MissingResourceException e )
        {
            throw new AdminError( MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.textfilepolicy.Res");
        }
    }
}
