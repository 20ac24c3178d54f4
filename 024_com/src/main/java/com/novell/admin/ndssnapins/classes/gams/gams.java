package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the security label snap-ins (gamsResourceBundle).
 */
public class gams {
    public static final String NAME = new String("com.novell.admin.ndssnapins.classes.gams.gams");

    private static final int MISSING_RESOURCE = 1;

    static final ResourceBundle res = ResourceBundle.getBundle(
            "com.novell.admin.ndssnapins.classes.gams.gamsResourceBundle");

    /** A missing key throws AdminError rather than returning null. */
    public static String getString(String key) {
        try {
            return res.getString(key);
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE, NAME);
        }
    }

    /** The entry as Object (the page size is a Dimension); a missing key throws AdminError. */
    public static Object getObject(String key) {
        try {
            return res.getObject(key);
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE, NAME);
        }
    }
}
