/*
 * Gathers the resource keys and the single bundle used by the menu snapin. The bundle is loaded
 * once, when the class initializes, and both getters forward to it.
 */
package com.novell.admin.snapins;

import java.util.ResourceBundle;

class UNIXSnapins
{
    public static final String NAME = new String("com.novell.admin.snapins.UNIXSnapins");
    final static ResourceBundle res = ResourceBundle.getBundle("com.novell.admin.snapins.UNIXSnapinsResourceBundle");
    public static final String WS_DELETE_CONFIRM_MSG1 = "WS_DELETE_CONFIRM_MSG1";
    public static final String WS_DEL_OBJECT_TITLE = "WS_DEL_OBJECT_TITLE";
    /**
     * The name and description constants hold WS_MOVE_ key strings. This still resolves, because
     * the bundle's entries are keyed by these same constants.
     */
    public static final String UNIX_MENU_SNAPIN_NAME = "WS_MOVE_SNAPIN_NAME";
    public static final String UNIX_MENU_SNAPIN_DESC = "WS_MOVE_SNAPIN_DESC";
    public static final String RENAME_NOT_SUPPORTED = "RENAME_NOT_SUPPORTED";
    public static final String DELETE_NOT_SUPPORTED = "DELETE_NOT_SUPPORTED";
    public static final String MOVE_NOT_SUPPORTED = "MOVE_NOT_SUPPORTED";
    public static final String NOT_DELETED = "NOT_DELETED";
    public static final String PRIMARY_GROUP_DELETE = "PRIMARY_GROUP_DELETE";

    static Object getObject(String key)
    {
        return res.getObject(key);
    }
    
    static String getString(String key)
    {
        return res.getString(key);
    }
}
