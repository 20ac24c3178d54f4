/*
 * Looks up the localized labels for the remote management policy tab, using a list resource bundle
 * that is loaded once when this class initializes. Callers pass one of the public key constants
 * declared here to getString. A key with no entry in the bundle is reported as an AdminError that
 * carries code 1 and the bundle name, not as the MissingResourceException that ResourceBundle
 * throws.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.remotemanagement;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class RemoteManagement {
    private static final String PACKAGE_NAME = new String("com.novell.application.zfh.admin.snapins.hhpolicies.remotemanagement");    
    private static final String RESOURCE_BUNDLE_NAME = new String(PACKAGE_NAME + ".RemoteManagementResourceBundle");
    /**
     * The bundle is resolved for the default locale during class initialization, so if it cannot
     * be found, the first use of RemoteManagement fails instead of a later lookup.
     */
    private static final ResourceBundle m_res = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

    private final static int MISSING_RESOURCE = 1;

    public static final String REMOTE_MANAGEMENT_TAB_NAME = "REMOTE_MANAGEMENT_TAB_NAME";
    public static final String REMOTE_MANAGEMENT_MENU_NAME = "REMOTE_MANAGEMENT_MENU_NAME";
    public static final String ACTION_SETTING_NAME = "ACTION_SETTING_NAME";
    public static final String ALLOW_USER_NAME = "ALLOW_USER_NAME";
    public static final String REMOTE_VIEW_NAME = "REMOTE_VIEW_NAME";
    public static final String ASK_USER_NAME = "ASK_USER_NAME";
    public static final String PASSWORD_SETTING_NAME = "PASSWORD_SETTING_NAME";
    public static final String NO_PASSWORD_NAME = "NO_PASSWORD_NAME";
    public static final String SESSION_PASSWORD_NAME = "SESSION_PASSWORD_NAME";
    public static final String PERSISTENT_PASSWORD_NAME = "PERSISTENT_PASSWORD_NAME";

    public static String getString(String name) {
        String message = "";

        try {
            // The caught exception is replaced by AdminError, so callers see one error type
            // whichever key is missing.
            message = m_res.getString(name);
        }
        catch(MissingResourceException msg) {
            throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
        }

        return message;
    }
}
