/*
 * Holds the single English message shown when the alarm database fails, looked up by the key
 * AlarmDBError through ResourceBundle.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AlarmDBErrorsBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {

                                        {"AlarmDBError", "Alarm Database Failed"},


                                       };
}
