/*
 * Provides the column headings, view name, description and menu label of the alarm history view,
 * plus severity names, Yes and No words, and the fallback text for an alarm that has no summary.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AlarmHistoryViewBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The values for the Severity, Handled, Affected Object and Owner headings end in a space and
     * the other headings do not, so that space is part of what callers receive. The & in Alarm
     * &History sits only in the value; the key AlarmHistoryMenuName has none.
     */
    static final Object[][] contents = {{"Severity", "Severity "},
                                        {"Handled", "Handled "},
                                        {"Affected Object", "Affected Object "},
                                        {"Summary", "Summary"},
                                        {"Owner", "Owner "},
                                        {"Received Time", "Received Time"},
                                        {"Type", "Type"},
                                        {"Category", "Category"},
                                        {"AlarmHistoryViewName", "Alarm History View"},
                                        {"AlarmHistoryViewDescription", "Display all alarms from the database"},
                                        {"AlarmHistoryMenuName", "Alarm &History"},

                                        {"Informational", "Informational"},
                                        {"Minor", "Minor"},
                                        {"Major", "Major"},
                                        {"Severe", "Severe"},
                                        {"Unknown", "Unknown"},

                                        {"Yes", "Yes"},
                                        {"No", "No"},

                                        {"NoSummary", "No summary available"},

                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},
                                       };
}
