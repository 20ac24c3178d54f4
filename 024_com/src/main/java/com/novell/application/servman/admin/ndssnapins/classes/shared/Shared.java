package com.novell.application.servman.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Shared - Access to Shared Resource Bundle
 */
class Shared
{
    //Full package name for Shared Resource Bundle
    public static final String NAME = new String("com.novell.application.servman.admin.ndssnapins.classes.shared");

    //Reference to Shared Resource Bundle
    final static ResourceBundle res = ResourceBundle.getBundle("com.novell.application.servman.admin.ndssnapins.classes.shared.SharedResourceBundle");
    //Error Handling
    private final static int MISSING_RESOURCE = 1;

    //Resource keys
    public static final String CANCEL = "CANCEL";
    public static final String OK = "OK";
	public static final String INVALID_ENTRY = "INVALID_ENTRY";
	public static final String NUMBER_RANGE = "NUMBER_RANGE";
	public static final String IP_ADDRESS_LABEL = "IP_ADDRESS_LABEL";
    public static final String DIALOG_FONT = "DIALOG_FONT";	
    /*
     * Returns the value of specified key from the resource bundle.
     */
    static String getString(String key)
    {
        try
        {
            // A missing key is turned into an AdminError with code MISSING_RESOURCE. Callers never
            // get null for an absent key and never see MissingResourceException.
            return res.getString( key );
        }
        catch ( MissingResourceException e )
        {
            throw new AdminError( MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.shared.Shared");
        }
    }

    /*
     * Returns the object associated with the specified key.
     */
    static Object getObject(String key)
    {
        try
        {
            // Missing keys are converted to AdminError in the same way as in getString.
            return res.getObject( key );
        }
        catch ( MissingResourceException e )
        {
            throw new AdminError( MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.shared.Shared");
        }
    }


}
