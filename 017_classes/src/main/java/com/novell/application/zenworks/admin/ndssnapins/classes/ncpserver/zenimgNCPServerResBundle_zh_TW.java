/*
 * Supplies values for the zh_TW locale under the same 21 keys used by the sibling bundles in this
 * package. ResourceBundle.getBundle selects it by its class-name suffix and falls back through zh
 * to the base bundle for any key absent here. The values for OPERATION_VETOED and
 * RELATIONS_NOT_CORRECT contain a \n and are returned as they are. Any splitting into lines, or
 * handling of the (&X) markers, is left to the code that reads them. DIALOG_FONT is built once,
 * together with the static table.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix in the class name is what ties this bundle to its locale during getBundle's
 * search.
 */
public class zenimgNCPServerResBundle_zh_TW extends ListResourceBundle {

    /**
     * Called by ListResourceBundle when the first lookup happens, and the pairs are copied into
     * its own map at that point. The reference returned is the shared static array, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keep this public no-argument constructor: getBundle instantiates bundle classes by
     * reflection and needs it. No state is set per instance.
     */
    public zenimgNCPServerResBundle_zh_TW() {
    }

    /**
     * Text is stored as Unicode escapes. DIALOG_FONT is a Font object (bold, size 12),
     * so getString on that key would throw ClassCastException; use getObject.
     */
    private static final Object contents[][] = {
        new Object[] {
            "RES_MCAST_PAGE_TAB", "ZENworks \u5F71\u50CF"
        }, new Object[] {
            "RES_MCAST_PAGE_MENU", "\u591A\u8DEF\u5EE3\u64AD\u6703\u671F"
        }, new Object[] {
            "RES_MCAST_PAGE_NAME", "\u591A\u8DEF\u5EE3\u64AD\u6703\u671F"
        }, new Object[] {
            "RES_MCAST_PAGE_DESCRIPTION", "\u7D44\u614B\u591A\u8DEF\u5EE3\u64AD\u6703\u671F\u4EE5\u4F7F\u6B64\u5F71\u50CF\u4F3A\u670D\u5668\u53EF\u5C0D\u5176\u9032\u884C\u7BA1\u7406"
        }, new Object[] {
            "RES_MCAST_SESSIONS_LABEL", "\u70BA\u6B64\u5F71\u50CF\u4F3A\u670D\u5668\u7D44\u614B\u7684\u591A\u8DEF\u5EE3\u64AD\u6703\u671F(&S)\uFF1A"
        }, new Object[] {
            "RES_MCAST_SESSIONS_ADD_BUTTON", "\u65B0\u589E(&D)..."
        }, new Object[] {
            "RES_MCAST_SESSIONS_REMOVE_BUTTON", "\u79FB\u9664(&R)"
        }, new Object[] {
            "RES_MCAST_SESSIONS_PROPERTIES_BUTTON", "\u5167\u5BB9(&T)"
        }, new Object[] {
            "RES_MCAST_SESSIONS_MOVEUP_BUTTON", "\u4E0A\u79FB(&U)"
        }, new Object[] {
            "RES_MCAST_SESSIONS_MOVEDOWN_BUTTON", "\u4E0B\u79FB(&M)"
        }, new Object[] {
            "RES_MCAST_CREATE_LABEL", "\u8ACB\u8F38\u5165\u7528\u65BC\u8B58\u5225\u591A\u8DEF\u5EE3\u64AD\u6703\u671F\u7684\u540D\u7A31(&N)\uFF1A"
        }, new Object[] {
            "RES_MCAST_CREATE_TITLE", "\u5EFA\u7ACB\u591A\u8DEF\u5EE3\u64AD\u6703\u671F"
        }, new Object[] {
            "OBJ_ALREADY_EXISTS", "\u7121\u6CD5\u5EFA\u7ACB\u591A\u8DEF\u5EE3\u64AD\u6703\u671F\u7269\u4EF6\uFF0C\u56E0\u70BA\u5177\u6709\u76F8\u540C\u540D\u7A31\u7684\u7269\u4EF6\u8207\u6B64\u4F3A\u670D\u5668\u4F4D\u65BC\u76F8\u540C\u7684\u5BB9\u5668\u4E2D\u3002\u8ACB\u5617\u8A66\u5176\u4ED6\u540D\u7A31\u3002"
        }, new Object[] {
            "RES_OK", "\u78BA\u5B9A"
        }, new Object[] {
            "RES_CANCEL", "\u53D6\u6D88"
        }, new Object[] {
            "RES_HELP", "\u8AAA\u660E"
        }, new Object[] {
            "INFORMATION", "\u8CC7\u8A0A"
        }, new Object[] {
            "RES_DATA_NOT_SAVED", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u672A\u6B63\u78BA\u5132\u5B58\u3002"
        }, new Object[] {
            "OPERATION_VETOED", "\u5176\u4ED6\u5D4C\u5165\u7A0B\u5F0F\u5DF2\u5426\u6C7A\u6B64\u64CD\u4F5C\u3002\n\u53EF\u80FD\u672A\u6B63\u78BA\u8A2D\u5B9A\u67D0\u4E9B\u95DC\u4FC2\u3002"
        }, new Object[] {
            "RELATIONS_NOT_CORRECT", "\u65B0\u589E\u7684\u7269\u4EF6\u6216\u522A\u9664\u7684\u7269\u4EF6\u8207\u6B64\u7269\u4EF6\u4E4B\u9593\u7684\u67D0\u4E9B\u95DC\u4FC2\n\u53EF\u80FD\u672A\u6B63\u78BA\u8A2D\u5B9A\uFF0C\u5FC5\u9808\u624B\u52D5\u8A2D\u5B9A\u3002"
        }, new Object[] {
            "DIALOG_FONT", new Font("\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 12)
        }
    };

}
