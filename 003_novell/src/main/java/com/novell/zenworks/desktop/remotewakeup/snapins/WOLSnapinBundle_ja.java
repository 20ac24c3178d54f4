/*
 * Japanese strings for the wake-on-LAN snap-ins, picked by ResourceBundle.getBundle through the
 * _ja suffix. The class holds no state beyond its static table. The loader builds it with the
 * no-argument constructor, and ListResourceBundle reads getContents once to fill the map that
 * answers later key lookups.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle_ja extends ListResourceBundle {
    /**
     * Public no-argument constructor, needed because bundle classes are created reflectively by
     * the loader.
     */
    public WOLSnapinBundle_ja() {
    }

    public Object[][] getContents() {
        // Returns the static table as is. ListResourceBundle turns it into a map on the first
        // lookup and raises NullPointerException if any key or value is null.
        return contents;
    }

    static final Object[][] contents = {
            {"REFRESH_TAB_NAME", "\u53c2\u7167\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb"},
            {"REFRESH_MENU_NAME", "\u53c2\u7167\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb"},
            {"REFRESH_SNAPIN_NAME", "\u53c2\u7167\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"},
            {"REFRESH_DESCRP", "\u30dd\u30ea\u30b7\u30fc\u3092\u8aad\u307f\u8fbc\u3080\u53c2\u7167\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3002"},
            {"BUTTON_NAME", "\u30b9\u30c6\u30fc\u30bf\u30b9\u306e\u53d6\u5f97"},
                    
            //status snapin
            {"STATUS_TAB_ID", "\u30b9\u30c6\u30fc\u30bf\u30b9"},
            {"SERVICE_STATUS", "\u30b5\u30fc\u30d3\u30b9\u30b9\u30c6\u30fc\u30bf\u30b9"},
            {"STATUS_TAB_NAME", "\u30b9\u30c6\u30fc\u30bf\u30b9\u306e\u8868\u793a"},
            {"STATUS_SNAPIN_NAME", "WOL\u30b5\u30fc\u30d3\u30b9\u30b9\u30c6\u30fc\u30bf\u30b9"},
            {"STATUS_SNAPIN_DESCPTION", "\u30b5\u30fc\u30d3\u30b9\u306e\u73fe\u5728\u306e\u30b9\u30c6\u30fc\u30bf\u30b9"},

            //target list
            {"TARGET_TAB_NAME", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30ea\u30b9\u30c8"},
            {"TARGET_MENU_NAME", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30ea\u30b9\u30c8"},
            {"TARGET_SNAPIN_NAME", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30ea\u30b9\u30c8\u3092\u9078\u629e\u3057\u307e\u3059"},
            {"TARGET_SANPIN_DESCR", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3001\u30ef\u30fc\u30af\u30b0\u30eb\u30fc\u30d7\u3001\u307e\u305f\u306f\u30b3\u30f3\u30c6\u30ca\u3092\u9078\u629e\u3057\u307e\u3059"},
            {"SELECT_TARGET_LIST", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30ea\u30b9\u30c8\u3092\u9078\u629e\u3057\u307e\u3059"},
            {"TARGET_LIST_TEXT", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30ea\u30b9\u30c8"},
            {"ADD", "\u8ffd\u52a0(&A)"},
            {"DEL", "\u524a\u9664(&R)"},
            {"REMOVEALL", "\u3059\u3079\u3066\u524a\u9664(&M)"},
            {"REMOVE_ITEMS", "\u30a2\u30a4\u30c6\u30e0\u306e\u524a\u9664"},
            {"CONFIRM_DELETE", "\u524a\u9664\u306e\u78ba\u8a8d"},
            {"INVALID_ENTRY_ERROR", "\u30a8\u30e9\u30fc1716: \u7121\u52b9\u306a\u30a8\u30f3\u30c8\u30ea\u30a8\u30e9\u30fc\u3002"},
            {"UNKNOWN", "\u4e0d\u660e"},

            //the status appears here
            {"STATUS_OF_SERVICE", "\u30b5\u30fc\u30d3\u30b9\u30b9\u30c6\u30fc\u30bf\u30b9: "},
            {"CLICK_ON_BUTTON", "Wake-on-LAN\u30b5\u30fc\u30d3\u30b9\u306e\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u78ba\u8a8d\u3059\u308b\u306b\u306f\u3001\uff3b\u30b9\u30c6\u30fc\u30bf\u30b9\u306e\u53d6\u5f97\uff3d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002"},
            {"WOL_SERVICE_STATUS_TITLE", "Wake-on-LAN\u30b5\u30fc\u30d3\u30b9\u30b9\u30c6\u30fc\u30bf\u30b9"},
            {"SOME_NOT_ADDED", "\u30a8\u30e9\u30fc1717: \u9078\u629e\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30bf\u30fc\u30b2\u30c3\u30c8\u30ea\u30b9\u30c8\u306b\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"}

    };
}
