package com.novell.zenworks.snapins.shared;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts shared by the snap-ins of this package (sharedResourceBundle).
 */
public class shared {

    public static final String NAME = new String("com.novell.zenworks.snapins.shared.shared");

    private static final int MISSING_RESOURCE = 1;

    static final ResourceBundle res = ResourceBundle.getBundle(
            "com.novell.zenworks.snapins.shared.sharedResourceBundle");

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
}
