/*
 * Looks up accessible names and descriptions in one resource bundle and applies them to an
 * AccessibleContext. The bundle is loaded on the first lookup and kept in a static field for every
 * later call.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

class DEAccessibleWorker {
    private static ResourceBundle deAccBundle = null;

    private static void createAccessibleBundle() {
        deAccBundle = ResourceBundle
                .getBundle("com.novell.zenworks.desktop.inventory.query.DEAccessibleBundle");
    }

    public static String getAccessibleString(String key) {
        // The first call loads the bundle. If the bundle cannot be found, getBundle throws
        // MissingResourceException instead of returning null, and a missing key makes getString
        // throw as well.
        if (deAccBundle == null)
            createAccessibleBundle();
        String retString = "";
        if (deAccBundle != null) {
            retString = deAccBundle.getString(key);
        } else {
            System.out.println("DE Accessible Bundle is null"); // NOI18N
        }
        return retString;
    }

    /**
     * A null context is not touched; only the name is printed.
     */
    public static void setAccessible(AccessibleContext deAccContext,
            String deAccessibleName, String deAccessibleDesc) {
        if (deAccContext != null) {
            deAccContext.setAccessibleName(deAccessibleName);
            deAccContext.setAccessibleDescription(deAccessibleDesc);
        } else {
            System.out.println("deAccContext is null " + deAccessibleName);
        }
    }

}
