/*
 * Simplified Chinese strings for the wake-on-LAN snap-ins, chosen by ResourceBundle.getBundle for
 * the zh_CN locale. The loader tries the most specific name first, here language plus country,
 * then the language alone, then the base name, linking any of those classes it finds as parents.
 * This class is built reflectively, and its table is copied into a lookup map on first use.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import java.util.ListResourceBundle;

public class WOLSnapinBundle_zh_CN extends ListResourceBundle {
    /**
     * Public no-argument constructor required by the reflective bundle loader.
     */
    public WOLSnapinBundle_zh_CN() {
    }

    public Object[][] getContents() {
        // Returns the static array without copying it. ListResourceBundle reads it once, and a
        // null key or value aborts the load with NullPointerException.
        return contents;
    }

    static final Object[][] contents = {
            {"REFRESH_TAB_NAME", "\u67e5\u770b\u65e5\u7a0b\u8868"},
            {"REFRESH_MENU_NAME", "\u67e5\u770b\u65e5\u7a0b\u8868"},
            {"REFRESH_SNAPIN_NAME", "\u67e5\u770b\u65e5\u7a0b\u8868\u54ac\u63a5\u6a21\u5757"},
            {"REFRESH_DESCRP", "\u67e5\u770b\u65e5\u7a0b\u8868\u4ee5\u8bfb\u53d6\u7b56\u7565\u3002"},
            {"BUTTON_NAME", "\u83b7\u53d6\u72b6\u6001"},
                    
            //status snapin
            {"STATUS_TAB_ID", "\u72b6\u6001"},
            {"SERVICE_STATUS", "\u670d\u52a1\u72b6\u6001"},
            {"STATUS_TAB_NAME", "\u663e\u793a\u72b6\u6001"},
            {"STATUS_SNAPIN_NAME", "WOLService \u72b6\u6001"},
            {"STATUS_SNAPIN_DESCPTION", "\u670d\u52a1\u7684\u5f53\u524d\u72b6\u6001"},

            //target list
            {"TARGET_TAB_NAME", "\u76ee\u6807\u5217\u8868"},
            {"TARGET_MENU_NAME", "\u76ee\u6807\u5217\u8868"},
            {"TARGET_SNAPIN_NAME", "\u9009\u62e9\u76ee\u6807\u5217\u8868"},
            {"TARGET_SANPIN_DESCR", "\u9009\u62e9\u5de5\u4f5c\u7ad9\u3001\u5de5\u4f5c\u7ec4\u6216\u6811\u679d"},
            {"SELECT_TARGET_LIST", "\u9009\u62e9\u76ee\u6807\u5217\u8868"},
            {"TARGET_LIST_TEXT", "\u76ee\u6807\u5217\u8868"},
            {"ADD", "\u6dfb\u52a0(&A)"},
            {"DEL", "\u53bb\u9664(&R)"},
            {"REMOVEALL", "\u5168\u90e8\u53bb\u9664(&M)"},
            {"REMOVE_ITEMS", "\u53bb\u9664\u9879\u76ee"},
            {"CONFIRM_DELETE", "\u786e\u8ba4\u5220\u9664"},
            {"INVALID_ENTRY_ERROR", "\u9519\u8bef 1716\uff1a\u65e0\u6548\u9879\u9519\u8bef\u3002"},
            {"UNKNOWN", "\u672a\u77e5"},

            //the status appears here
            {"STATUS_OF_SERVICE", "\u670d\u52a1\u72b6\u6001\uff1a "},
            {"CLICK_ON_BUTTON", "\u5355\u51fb\u201c\u83b7\u53d6\u72b6\u6001\u201d\u6309\u94ae\u6765\u4e86\u89e3\u5524\u9192\u5c40\u57df\u7f51\u670d\u52a1\u7684\u72b6\u6001\u3002"},
            {"WOL_SERVICE_STATUS_TITLE", "\u5524\u9192\u5c40\u57df\u7f51\u670d\u52a1\u72b6\u6001"},
            {"SOME_NOT_ADDED", "\u9519\u8bef 1717\uff1a\u65e0\u6cd5\u5c06\u6240\u9009\u5bf9\u8c61\u6dfb\u52a0\u5230\u76ee\u6807\u5217\u8868\u4e2d\u3002"}

    };
}
