/*
 * Hands out the localized strings for the UNIX snap-in pages by key. The bundle is loaded once
 * when the class initializes. getString and getObject look values up in it and turn a missing key
 * into an AdminError, so callers such as the page snap-ins' initSnapin get an exception rather
 * than a null label. The string constants below repeat the bundle keys as their own values.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * It is package-private, so only classes in this package, such as the page snap-ins, can call
 * these lookups.
 */
class UNIXShared {
    public static final String NAME = new String("com.novell.admin.ndssnapins.classes.shared.UNIXShared");

    //-------------------------------------------------------------------------
    // Handle missing resource exception

    private static final int MISSING_RESOURCE = 1;

    //-------------------------------------------------------------------------
    // Handle localization

    static final ResourceBundle res = ResourceBundle.getBundle(
            "com.novell.admin.ndssnapins.classes.shared.UNIXSharedResourceBundle");

    /**
     * Returns the bundle value for key without a cast. A key absent from the bundle and its locale
     * fallbacks raises an unchecked AdminError with code MISSING_RESOURCE in place of the
     * MissingResourceException.
     */
    static Object getObject(String key) {
        try {
            return res.getObject(key);
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE,
                    "com.novell.admin.ndssnapins.classes.shared.shared"
            );
        }
    }

    /**
     * Does the same lookup typed as String. For example, getString("CONFIG_CONTEXTS") yields
     * "&Workstation Contexts:" from the default bundle, while an unknown key throws AdminError, so
     * the calling initSnapin ends with that error instead of returning false.
     */
    static String getString(String key) {
        try {
            return res.getString(key);
        } catch (MissingResourceException e) {
            throw new AdminError(MISSING_RESOURCE,
                    "com.novell.admin.ndssnapins.classes.shared.UNIXShared"
            );
        }
    }

    /**
     * Each constant's value is its own name and matches a key in UNIXSharedResourceBundle; this
     * group serves the workstation membership page.
     */
    public static final String WORKSTATION_MEMBERSHIP_PAGE_TAB = "WORKSTATION_MEMBERSHIP_PAGE_TAB";
    public static final String WORKSTATION_MEMBERSHIP_PAGE_MENU = "WORKSTATION_MEMBERSHIP_PAGE_MENU";
    public static final String WORKSTATION_MEMBERSHIP_PAGE_NAME = "WORKSTATION_MEMBERSHIP_PAGE_NAME";
    public static final String WORKSTATION_MEMBERSHIP_PAGE_DESCRIPTION = "WORKSTATION_MEMBERSHIP_PAGE_DESCRIPTION";
    public static final String WORKSTATION_MEMBERSHIP = "WORKSTATION_MEMBERSHIP";

    /**
     * These are the keys for the Members page used by the group membership snap-ins.
     */
    public static final String WORKSTATION_MEMBERS_PAGE_TAB = "WORKSTATION_MEMBERS_PAGE_TAB";
    public static final String WORKSTATION_MEMBERS_PAGE_MENU = "WORKSTATION_MEMBERS_PAGE_MENU";
    public static final String WORKSTATION_MEMBERS_PAGE_NAME = "WORKSTATION_MEMBERS_PAGE_NAME";
    public static final String WORKSTATION_MEMBERS_PAGE_DESCRIPTION = "WORKSTATION_MEMBERS_PAGE_DESCRIPTION";
    public static final String MEMBERS = "MEMBERS";

    /**
     * These are the keys shared by both workstation contexts configuration pages.
     */
    public static final String CONFIG_CONTEXTS_PAGE_TAB = "CONFIG_CONTEXTS_PAGE_TAB";
    public static final String CONFIG_CONTEXTS_PAGE_MENU = "CONFIG_CONTEXTS_PAGE_MENU";
    public static final String CONFIG_CONTEXTS_PAGE_NAME = "CONFIG_CONTEXTS_PAGE_NAME";
    public static final String CONFIG_CONTEXTS_PAGE_DESCRIPTION = "CONFIG_CONTEXTS_PAGE_DESCRIPTION";
    public static final String CONFIG_CONTEXTS = "CONFIG_CONTEXTS";

}
