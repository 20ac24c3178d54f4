package com.novell.application.servman.plugins;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * res - Access to the plugins' Resource Bundle (the server management web pages and the SNMP
 * policy enforcers' messages)
 */
class res
{
    //Reference to the plugins' Resource Bundle
    final static ResourceBundle bundle = ResourceBundle.getBundle("com.novell.application.servman.plugins.PluginsResourceBundle");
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
            throw new AdminError( MISSING_RESOURCE, "com.novell.application.servman.plugins.res");
        }
    }
}
