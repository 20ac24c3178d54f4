/*
 * Holds the name and description of the alarm list popup snap-in and the plain labels of its six
 * actions: Own, Handle, Assign, Delete, Note and Jump.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AlarmListPopupMenuBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * These values carry no & and no trailing dots, so Assign here yields Assign, while the active
     * alarm view table yields A&ssign... for Assign....
     */
    static final Object[][] contents = {{"AlarmListPopupMenuName", "Alarm list popup"},
                                        {"AlarmListPopupMenuDescription", "Popup snapin for alarm list"},
                                        {"Own", "Own"},
                                        {"Handle", "Handle"},
                                        {"Assign", "Assign"},
                                        {"Delete", "Delete"},
                                        {"Note", "Note"},
                                        {"Jump", "Jump"},
                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},
                                       };
}
