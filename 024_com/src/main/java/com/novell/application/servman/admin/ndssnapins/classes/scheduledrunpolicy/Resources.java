/*
 * Supplies four display strings (tab, menu, snap-in name and description) under fixed keys through
 * the standard ListResourceBundle lookup; all four share one text.
 */
package com.novell.application.servman.admin.ndssnapins.classes.scheduledrunpolicy;

import java.util.ListResourceBundle;

public class Resources extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    private static final Object[][] contents = {
            {"TAB_NAME", "Scheduled Load/Unload"},
            {"MENU_NAME", "Scheduled Load/Unload"},
            {"SNAPIN_NAME", "Scheduled Load/Unload"},
            {"SNAPIN_DESC", "Scheduled Load/Unload"}
    };

}
