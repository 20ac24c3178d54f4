/*
 * Traditional Chinese strings for the wake-on-LAN snap-ins, selected by ResourceBundle.getBundle
 * for the zh_TW locale. Lookup tries this language-and-country class before any language-only or
 * base bundle that exists, and those act as its parents. The class is created reflectively and
 * holds only the static table, which ListResourceBundle copies into a map on the first lookup.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle_zh_TW extends ListResourceBundle {
    /**
     * Must stay public and parameterless so the bundle loader can instantiate it.
     */
    public WOLSnapinBundle_zh_TW() {
    }

    public Object[][] getContents() {
        // Supplies the static table itself. It is consulted only once, when the lookup map is
        // built, so later lookups never call this method again.
        return contents;
    }

    static final Object[][] contents = {
            {"REFRESH_TAB_NAME", "\u67e5\u8a62\u6392\u7a0b"},
            {"REFRESH_MENU_NAME", "\u67e5\u8a62\u6392\u7a0b"},
            {"REFRESH_SNAPIN_NAME", "\u67e5\u8a62\u6392\u7a0b\u5d4c\u5165\u7a0b\u5f0f"},
            {"REFRESH_DESCRP", "\u67e5\u8a62\u6392\u7a0b\u4ee5\u8b80\u53d6\u898f\u5247\u3002"},
            {"BUTTON_NAME", "\u53d6\u5f97\u72c0\u614b"},
                    
            //status snapin
            {"STATUS_TAB_ID", "\u72c0\u614b"},
            {"SERVICE_STATUS", "\u670d\u52d9\u72c0\u614b"},
            {"STATUS_TAB_NAME", "\u986f\u793a\u72c0\u614b"},
            {"STATUS_SNAPIN_NAME", "\u7db2\u8def\u559a\u9192\u670d\u52d9\u72c0\u614b"},
            {"STATUS_SNAPIN_DESCPTION", "\u76ee\u524d\u670d\u52d9\u72c0\u614b"},

            //target list
            {"TARGET_TAB_NAME", "\u76ee\u6a19\u6e05\u55ae"},
            {"TARGET_MENU_NAME", "\u76ee\u6a19\u6e05\u55ae"},
            {"TARGET_SNAPIN_NAME", "\u9078\u53d6\u76ee\u6a19\u6e05\u55ae"},
            {"TARGET_SANPIN_DESCR", "\u9078\u53d6\u5de5\u4f5c\u7ad9\u3001\u5de5\u4f5c\u7fa4\u7d44\u6216\u5bb9\u5668"},
            {"SELECT_TARGET_LIST", "\u9078\u53d6\u76ee\u6a19\u6e05\u55ae"},
            {"TARGET_LIST_TEXT", "\u76ee\u6a19\u6e05\u55ae"},
            {"ADD", "\u65b0\u589e(&A)"},
            {"DEL", "\u79fb\u9664(&R)"},
            {"REMOVEALL", "\u5168\u90e8\u79fb\u9664(&M)"},
            {"REMOVE_ITEMS", "\u79fb\u9664\u9805\u76ee"},
            {"CONFIRM_DELETE", "\u78ba\u8a8d\u522a\u9664"},
            {"INVALID_ENTRY_ERROR", "\u932f\u8aa4 1716\uff1a\u7121\u6548\u9805\u76ee\u932f\u8aa4\u3002"},
            {"UNKNOWN", "\u4e0d\u660e"},

            //the status appears here
            {"STATUS_OF_SERVICE", "\u670d\u52d9\u72c0\u614b\uff1a "},
            {"CLICK_ON_BUTTON", "\u6309\u4e00\u4e0b\u300c\u53d6\u5f97\u72c0\u614b\u300d\u6309\u9215\uff0c\u4ee5\u77ad\u89e3\u7db2\u8def\u559a\u9192\u670d\u52d9\u7684\u72c0\u614b\u3002"},
            {"WOL_SERVICE_STATUS_TITLE", "\u7db2\u8def\u559a\u9192\u670d\u52d9\u72c0\u614b"},
            {"SOME_NOT_ADDED", "\u932f\u8aa4 1717\uff1a\u7121\u6cd5\u5c07\u9078\u53d6\u7684\u7269\u4ef6\u65b0\u589e\u81f3\u76ee\u6a19\u6e05\u55ae\u3002"}

    };
}
