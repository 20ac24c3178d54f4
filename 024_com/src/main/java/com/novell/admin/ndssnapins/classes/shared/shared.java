package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts shared by the directory snap-in pages (sharedResourceBundle).
 */
public class shared {
    public static final String NAME = new String("com.novell.admin.ndssnapins.classes.shared.shared");

    private static final int MISSING_RESOURCE = 1;

    static final ResourceBundle res = ResourceBundle.getBundle(
            "com.novell.admin.ndssnapins.classes.shared.sharedResourceBundle");

    /**
     * A missing key throws AdminError rather than returning null, so callers use the result
     * directly.
     */
    public static String getString(String key) {
        try {
            return res.getString(key);
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE, NAME);
        }
    }

    /**
     * The entry as Object (the button sizes are Integers); a missing key throws AdminError like
     * getString.
     */
    public static Object getObject(String key) {
        try {
            return res.getObject(key);
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE, NAME);
        }
    }
}
