package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * res - Access to the Server Downing Policy Resource Bundle
 */
class res
{
    //Reference to the Server Downing Policy Resource Bundle
    final static ResourceBundle bundle = ResourceBundle.getBundle("com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.ServerDowningPolicyResourceBundle");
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
            throw new AdminError( MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.res");
        }
    }

    /*
     * Returns the object associated with the specified key.
     */
    static Object getObject(String key)
    {
        try
        {
            return bundle.getObject( key );
        }
        catch ( MissingResourceException e )
        {
            throw new AdminError( MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy.res");
        }
    }
}
