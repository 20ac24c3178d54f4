package com.novell.application.zenworks.ted.agents.file;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static access to the file agent's resource bundle. The bundle loads when the class initializes,
 * so a missing bundle fails the first use of this class.
 */
class TEDFileAgentRes
{
    // ResourceBundle file
    static final ResourceBundle res = ResourceBundle.getBundle(
        "com.novell.application.zenworks.ted.agents.file.TEDFileAgentResourceBundle");

    // Error list.
    private static final int MISSING_RESOURCE = 1;
    
    /**
     * Return the String from the resource bundle
     * for the specified key.
     *
     * @param key The resource bundle key.
     * @return the value for the key string.
     */
    static String getString(String key)
    {
        String s = "";
        try
        {
            s = res.getString(key);
        }
        catch(MissingResourceException mre)
        {
            // A missing key becomes an AdminError that names the bundle, not the key. Callers
            // never receive the empty default.
            throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.ted.agents.file.TEDFileAgentResourceBundle");
        }
        return s;
    }
    
    static Object getObject(String key)
    {
    	Object o = null;
    	
    	try
    	{
    		// Same rule as getString: a missing key throws AdminError instead of returning null.
    		o = res.getObject(key);
    	}
    	catch(MissingResourceException mre)
    	{
    		throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.ted.agents.file.TEDFileAgentResourceBundle");
    	}
    	
    	return o;
    }
}
