package com.novell.utility.trace;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility class for accessing Tracer Resource data
 * The actual resources are found in TracerResourceBundle 
 */
public class TracerResources
{
    /**
     * Must name the fully qualified class TracerResourceBundle, or getBundle fails.
     */
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.utility.trace.resources.TracerResourceBundle";
    
    /**
     * Loaded at class init. A missing bundle throws MissingResourceException, which also fails
     * TracerFactory's initialization through DEFAULT_FILTER_NAME.
     */
    private final static ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    
    /** 
     * Get the String associated with <code>key</code> from the Tracer resource bundle
     * @param key the constant key into the resource bundle
     * @return the <code>String</code> associated with <code>key</code> in the Tracer resource bundle
     */
    public static String getString(String key)
        throws MissingResourceException
    {
        // An unknown key throws MissingResourceException. A non-String value, such as TABLE_WIDTH,
        // throws ClassCastException.
        return bundle.getString(key);
    }


    /** 
     * Get the Integer value associated with <code>key</code> from the Tracer resource bundle
     * @param key the constant key into the resource bundle
     * @return the <code>int</code> value associated with <code>key</code> in the Tracer resource bundle
     */
    static int getInt(String key)
    {
        // this is a kind of messy way of getting an int out of an object
        return ((Integer)bundle.getObject(key)).intValue();
    }
}
