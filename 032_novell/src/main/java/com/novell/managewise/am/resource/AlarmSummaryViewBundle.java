/*
 * Provides the English text of the alarm summary view: its name, description and menu label, the
 * time-range and refresh-interval choices, the titles of the severity, category, owner and state
 * distributions and of the top-N lists, empty-state hints, and the labels of the customization
 * dialog. Callers fetch each string by key through ResourceBundle, and most keys are the English
 * text itself.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so a key absent here and in every parent bundle makes getString
 * throw MissingResourceException instead of returning null.
 */
public class AlarmSummaryViewBundle extends ListResourceBundle {
    public Object[][] getContents() {
        // Returns the shared static table itself, not a copy.
        return contents;
    }

    /**
     * Interval values such as 10 Sec, 30 Sec and 1 Min are display text only, since nothing in
     * this table turns them into durations, so changing the wording leaves any refresh timing
     * unchanged. The two hints that tell the user to use the Customize button name that button by
     * its text, so they should change together with the Customize entry. AlarmSummaryMenuName
     * places the & only in its value, before the u.
     */
    static final Object[][] contents = {{"AlarmSummaryViewName", "Alarm Summary View"},
                                        {    "AlarmSummaryViewDescription", "Displays Alarms Summary"},
                                        // AlarmSummaryViewMenuSnapin
                                        {"AlarmSummaryMenuName", "Alarms S&ummary"},

                                        {"Last Day", "Last Day"},
                                        {"Last Week", "Last Week"},
                                        {"Last Month", "Last Month"},
                                        {"10 Sec", "10 Sec"},
                                        {"30 Sec", "30 Sec"},
                                        {"1 Min", "1 Min"},
                                        {"Select Interval", "Select Interval"},
                                        {"Refresh Every", "Refresh Every"},
                                        {"Customize", "Customize"},
                                        {"Refresh Thread", "Refresh Thread"},
                                        {"Severity Distribution", "Severity Distribution"},
                                        {"Category Distribution", "Category Distribution"},
                                        {"Owner Distribution", "Owner Distribution"},

                                        {"State Distribution", "State Distribution"},

                                        {"Top Source Addresses", "Top Source Addresses"},
                                        {"Top Affected Nodes", "Top Affected Nodes"},
                                        {"Top Alarm Types", "Top Alarm Types"},
                                        {"Arrival Rate", "Arrival Rate"},
                                        {"Time", "Time"},
                                        {"No Active Alarms found in DataBase", "No Active Alarms found in DataBase"},

                                        {"No Pi Chart selected. Use Customize Button to select", "No Pi Chart selected. Use Customize Button to select"},
                                        {"No Bar Graph selected. Use Customize Button to select", "No Bar Graph selected. Use Customize Button to select"},
                                        {"No Of Alarms", "No Of Alarms"},
                                        {    "Time Interval", "Time Interval"},

                                        {"OK", "OK"},
                                        {    "Cancel", "Cancel"},
                                        {"Help", "Help"},
                                        {"Default", "Default"},

                                        {"Severity", "Severity"},

                                        {"Category", "Category"},
                                        {"Owner", "Owner"},
                                        {"State", "State"},
                                        {"Distribute By", "Distribute By"},
                                        {"Show Top", "Show Top"},
                                        {"TopN", "TopN"},

                                        {"Customize Summary", "Customize Summary"},

                                        {"Alarm Types", "Alarm Types"},

                                        {"Affected Node", "Affected Node"},
                                        {"Source Address", "Source Address"},
                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},

                                       };
}
