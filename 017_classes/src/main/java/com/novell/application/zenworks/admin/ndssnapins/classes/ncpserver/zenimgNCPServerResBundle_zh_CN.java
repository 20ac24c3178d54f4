/*
 * Maps the same 21 string keys as the other locale bundles in this package to values for the zh_CN
 * locale, through the standard ListResourceBundle lookup. ResourceBundle.getBundle chooses this
 * class for zh_CN and otherwise falls back to zh and then to the base bundle. Any key that is
 * missing here is answered by that parent chain. Twenty of the values are strings. The last is a
 * Font that is created once, when the class's static table is initialized, and every caller gets
 * that same instance.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle finds locale variants by name, so this class name must stay the base name plus the
 * _zh_CN suffix; if it is renamed, lookups for this locale silently fall back to a parent bundle.
 */
public class zenimgNCPServerResBundle_zh_CN extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily on the first key lookup and builds its internal map
     * from the returned pairs. After that the map is used, so changes made to the array later
     * would not be seen by lookups.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * This public no-argument constructor is required because getBundle creates the bundle by
     * reflection, and a class without one cannot be loaded as a bundle.
     */
    public zenimgNCPServerResBundle_zh_CN() {
    }

    /**
     * Non-ASCII text is written as Unicode escapes. DIALOG_FONT holds a Font rather than a String
     * (bold, 12 points), so fetch it with getObject, not getString.
     */
    private static final Object contents[][] = {
        new Object[] {
            "RES_MCAST_PAGE_TAB", "ZENworks \u6620\u8c61"
        }, new Object[] {
            "RES_MCAST_PAGE_MENU", "\u591A\u8DEF\u5E7F\u64AD\u4F1A\u8BDD"
        }, new Object[] {
            "RES_MCAST_PAGE_NAME", "\u591A\u8DEF\u5E7F\u64AD\u4F1A\u8BDD"
        }, new Object[] {
            "RES_MCAST_PAGE_DESCRIPTION", "\u914D\u7F6E\u8FD9\u4E2A\u6620\u8C61\u670D\u52A1\u5668\u7684\u591A\u8DEF\u5E7F\u64AD\u4F1A\u8BDD\u8FDB\u884C\u63A7\u5236"
        }, new Object[] {
            "RES_MCAST_SESSIONS_LABEL", "\u4E3A\u8FD9\u4E2A\u6620\u8C61\u670D\u52A1\u5668\u914D\u7F6E\u7684\u591A\u8DEF\u5E7F\u64AD\u4F1A\u8BDD(&S)\uFF1A"
        }, new Object[] {
            "RES_MCAST_SESSIONS_ADD_BUTTON", "\u6DFB\u52A0(&D)..."
        }, new Object[] {
            "RES_MCAST_SESSIONS_REMOVE_BUTTON", "\u53BB\u9664(&R)"
        }, new Object[] {
            "RES_MCAST_SESSIONS_PROPERTIES_BUTTON", "\u5C5E\u6027(&T)"
        }, new Object[] {
            "RES_MCAST_SESSIONS_MOVEUP_BUTTON", "\u4E0A\u79FB(&U)"
        }, new Object[] {
            "RES_MCAST_SESSIONS_MOVEDOWN_BUTTON", "\u4E0B\u79FB(&M)"
        }, new Object[] {
            "RES_MCAST_CREATE_LABEL", "\u8BF7\u8F93\u5165\u540D\u79F0\u6765\u6807\u8BC6\u60A8\u7684\u591A\u8DEF\u5E7F\u64AD\u4F1A\u8BDD(&N)\uFF1A"
        }, new Object[] {
            "RES_MCAST_CREATE_TITLE", "\u521B\u5EFA\u591A\u8DEF\u5E7F\u64AD\u4F1A\u8BDD"
        }, new Object[] {
            "OBJ_ALREADY_EXISTS", "\u65E0\u6CD5\u521B\u5EFA\u591A\u8DEF\u5E7F\u64AD\u4F1A\u8BDD\uFF0C\u56E0\u4E3A\u5728\u6B64\u670D\u52A1\u5668\u7684\u76F8\u540C\u6811\u679D\u4E2D\u5DF2\u7ECF\u5B58\u5728\u5177\u6709\u76F8\u540C\u540D\u79F0\u7684\u5BF9\u8C61\u3002\u8BF7\u5C1D\u8BD5\u5176\u5B83\u540D\u79F0\u3002"
        }, new Object[] {
            "RES_OK", "\u786E\u5B9A"
        }, new Object[] {
            "RES_CANCEL", "\u53D6\u6D88"
        }, new Object[] {
            "RES_HELP", "\u5E2E\u52A9"
        }, new Object[] {
            "INFORMATION", "\u4FE1\u606F"
        }, new Object[] {
            "RES_DATA_NOT_SAVED", "\u4E00\u4E9B\u6570\u636E\u53EF\u80FD\u6CA1\u6709\u6B63\u786E\u4FDD\u5B58\u3002"
        }, new Object[] {
            "OPERATION_VETOED", "\u53E6\u4E00\u4E2A\u54AC\u63A5\u6A21\u5757\u5DF2\u5426\u51B3\u6B64\u64CD\u4F5C\u3002\n\u67D0\u4E9B\u5173\u7CFB\u53EF\u80FD\u6CA1\u6709\u6B63\u786E\u8BBE\u7F6E\u3002"
        }, new Object[] {
            "RELATIONS_NOT_CORRECT", "\u6DFB\u52A0\u7684\u6216\u5220\u9664\u7684\u5BF9\u8C61\u4E0E\u6B64\u5BF9\u8C61\u4E4B\u95F4\u7684\u67D0\u4E9B\u5173\u7CFB\n\u53EF\u80FD\u6CA1\u6709\u6B63\u786E\u8BBE\u7F6E\uFF0C\u5FC5\u987B\u624B\u5DE5\u5EFA\u7ACB\u3002"
        }, new Object[] {
            "DIALOG_FONT", new Font("\u5BF9\u8BDD\u6846", Font.BOLD, 12)
        }
    };

}
