/*
 * Reads display strings from two resource bundles. FTPInfoBundle loads when the class is
 * initialized and is read by getStrValue. FTPFsInfoBundle loads only when getFSBundle is called,
 * and FSgetStrValue returns an empty string until then.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

// this class loads the resource bundles
class Bundle {

    static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd3.ftp.FTPInfoBundle");
    static ResourceBundle FSresource;

    /**
     * A missing key, or a bundle that getFSBundle did not load, returns an empty string.
     */
    public static String FSgetStrValue(String key) {
        try{
            if (FSresource == null)
                return "";
            return (String) FSresource.getObject(key);
        }catch(MissingResourceException mre)
        {
            System.out.println("Tracer: Bundle:FSgetStrValue() resourcebundle is missing");
            return "";
        }

    }

    /**
     * If the bundle cannot be found, this prints a trace and leaves FSresource null, so later
     * lookups return "".
     */
    public static void getFSBundle()
    {
        try{
            FSresource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd3.ftp.FTPFsInfoBundle");
        }catch(MissingResourceException mre)
        {
            System.out.println("Tracer:Bundle:getFSBundle() resourcebundle is missing");
        }
    }

    public static String getStrValue(String key) {
        // Unlike FSgetStrValue, a missing key here throws MissingResourceException.
        return (String) resource.getObject(key);
    }

}
