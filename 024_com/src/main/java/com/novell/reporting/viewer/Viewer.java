package com.novell.reporting.viewer;

import java.util.ResourceBundle;

/**
 * The bundle loads once when the class initializes. Every string lookup in the package goes
 * through it.
 */
class Viewer {

/**
* Define the package name.
*/
    public static final String NAME = new String("com.novell.reporting.viewer");

/**
* Define the basename of the property files.
*/
    static final ResourceBundle res =
            ResourceBundle.getBundle("com.novell.reporting.viewer.ViewerResourceBundle");

/**
* Utility method to retrieve a property string.
*
* @param key The key for the desired string.
* @return The desired string.
*/
    static String getString( String key ) {
        // Throws MissingResourceException if the key is absent from the bundle.
        return res.getString( key );
    }
    static Object getObject( String objKey ) {
        return res.getObject( objKey );
    }

}
