/*
 * Wraps one resource bundle behind static getters. The bundle is picked for the default locale
 * when the class loads. Either getter turns a missing key into an AdminError carrying
 * MISSING_RESOURCE and the bundle name.
 */
package com.novell.application.zfh.resources;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *  SnapinRes - Resources.  Recommended way to access resource text.
 */
public final class SnapinRes
{
	static private final String PACKAGE_NAME = new String("com.novell.application.zfh.resources");
	static private final String RESOURCE_BUNDLE_NAME = new String(PACKAGE_NAME + ".SnapinResourceBundle");
	/**
	 * Resolved once during static initialisation, so later changes to the default locale are
	 * ignored. A locale table that lacks a key defers to its parent, the base
	 * SnapinResourceBundle.
	 */
	static private final ResourceBundle m_res = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
	static private final int MISSING_RESOURCE = 1;

    // Resource keys
    static public final String SNAPIN_DESC = "SNAPIN_DESC";
    static public final String SNAPIN_NAME = "SNAPIN_NAME";

	// Gets a String from the ResourceBundle
    public static String getString(String key)
    {
        String message = "";
        try
        {
            // ResourceBundle.getString casts the value, so a non-String entry throws
            // ClassCastException, which this catch does not handle.
            return m_res.getString(key);
        }
        catch ( MissingResourceException e )
        {
        	throw new AdminError(MISSING_RESOURCE,RESOURCE_BUNDLE_NAME);
	    }
	}

	// Gets an Object from the ResourceBundle
    public static Object getObject(String key)
    {
        Object value = null;
        try
        {
            return m_res.getObject(key);
        }
        catch ( MissingResourceException e )
        {
        	throw new AdminError(MISSING_RESOURCE,RESOURCE_BUNDLE_NAME);
	    }
	}
}
