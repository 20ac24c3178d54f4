/*
 * Wraps the posixConfig resource bundle used by the config identification page. The bundle is
 * loaded once when the class initializes. getObject and getString look up a key and turn a
 * MissingResourceException into an AdminError with code 1, and the String constants name the keys
 * callers pass in.
 */
package com.novell.admin.ndssnapins.classes.posixConfig;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class UNIXuamPosixConfig
{
    public static final String NAME = new String("com.novell.admin.ndssnapins.classes.posixConfig.UNIXuamPosixConfig");
    
    /**
     * If the bundle class cannot be found, getBundle throws here, the class fails to initialize,
     * and no lookup below can run.
     */
    static final ResourceBundle res = ResourceBundle.getBundle( "com.novell.admin.ndssnapins.classes.posixConfig.UNIXuamPosixConfigResourceBundle" );
    private static final int MISSING_RESOURCE = 1;
    static Object getObject( String key ) 
    {
        Object value = null;
        try
        {
            value = res.getObject( key );
        }
        catch( MissingResourceException e )
        {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.group.UNIXGroup");
        }
        return value;
    }

    /**
     * Only for String values: a non-String entry makes ResourceBundle.getString throw
     * ClassCastException, which is not caught here.
     */
    static String getString( String key ) 
    {
        String value = "";
        try
        {
            value = res.getString( key );
        }
        catch( MissingResourceException e )
        {
            throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.group.UNIXConfig");
        }
        return value;
    }
    
    public static final String ID_PAGE_TAB ="ID_PAGE_TAB"; 
    public static final String ID_PAGE_MENU ="ID_PAGE_MENU";
    public static final String ID_PAGE_NAME ="ID_PAGE_NAME";
    public static final String ID_PAGE_DESCRIPTION ="ID_PAGE_DESCRIPTION";

    public static final String CONFIG_NAME = "CONFIG_NAME"; 
    
}
