/*
 * Gives static access to the health report resource bundle, which is loaded once when the class is
 * initialised. getString prints and rethrows a missing-key error. getInt and getLong cast the
 * stored object, so the entry must hold an Integer or a Long, or a ClassCastException follows.
 */
package com.novell.managewise.report;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class HealthReportRes {

    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.report.health.resources.HealthReportBundle";
    private static final ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

    public static String getString(String key) throws MissingResourceException{
        String value = null;
        try{
            value = bundle.getString(key);
        } catch(MissingResourceException mre){
           mre.printStackTrace();
           throw(mre);
        }
        return value;
    }

    public static int getInt(String key){
        return ((Integer)bundle.getObject(key)).intValue();
    }

    public static long getLong(String key){
        return ((Long)bundle.getObject(key)).longValue();
    }


}
