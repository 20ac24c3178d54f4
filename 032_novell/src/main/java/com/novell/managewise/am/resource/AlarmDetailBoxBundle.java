/*
 * Provides the labels for an alarm detail listing, one for each alarm field and for each variable,
 * plus the words used for severity and operational state.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AlarmDetailBoxBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each field label starts with three spaces and ends with a tab, and VarType ends with two
     * tabs, so values printed after the labels line up in columns. The key Critical maps to the
     * text Severe. Unknown appears twice with the same text and serves both the severity list and
     * the state list.
     */
    static final Object[][] contents = {
        {"ID", "   Alarm ID:\t"},
        {"State", "   Alarm state:\t"},
        {"Severity", "   Alarm severity:\t"},
        {"GenType", "   Generator Type:\t"},
        {"Category", "   Alarm category:\t"},
        {"Type", "   Alarm type:\t"},
        {"Source", "   Source Address:\t"},
        {"Received", "   Received at:\t"},
        {"Summary", "   Summary:\t"},

        {"Note", "   Note:\t" },

        {"TotalVars", "   Number of Variables:\t"},
        {"VarType", "   Variable type:\t\t"},
        {"VarName", "   Variable name:\t"},
        {"VarValue", "   Variable value:\t"},
        {"VarAuxValue", "   Variable Aux. value:\t"},


        {"Informational", "Informational"},
        {"Minor", "Minor"},
        {"Major", "Major"},
        {"Critical", "Severe"},
        {"Unknown", "Unknown"},

        {"Operational", "Operational"},
        {"Degraded", "Degraded"},
        {"Unoperational", "Unoperational"},
        {"Unknown", "Unknown"},

        {"Unable to find the specified node", "Unable to find the specified node"},

    };
}
