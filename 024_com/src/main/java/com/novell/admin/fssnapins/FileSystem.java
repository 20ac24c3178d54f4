package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the file system snap-ins (FileSystemResourceBundle): the separator between the tree
 * name and an object name, and the trustee messages.
 */
public class FileSystem {

    public static final String NAME = new String("com.novell.admin.fssnapins.FileSystem");

    private static final int MISSING_RESOURCE = 1;

    static final ResourceBundle res = ResourceBundle.getBundle(
            "com.novell.admin.fssnapins.FileSystemResourceBundle");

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
