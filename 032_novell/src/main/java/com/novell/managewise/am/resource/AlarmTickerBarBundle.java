/*
 * Holds the name and description of the alarm ticker toolbar and the message shown when a resource
 * fails to load, all looked up by key through ResourceBundle.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AlarmTickerBarBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {{"AlarmTickerBarName", "Alarm Ticker Tool bar"},
                                        {    "AlarmTickerBarDescription", "Displays an alarm"},
                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},
                                       };
}
