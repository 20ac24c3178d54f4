/*
 * Supplies the title, buttons, sort-field names and ascending and descending labels of the alarm
 * sorting dialog.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AlarmSortingDialogBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Key and value differ for Time, which yields Received time, and for SourceAddress, which
     * yields Source address. Every other field name returns its key text, so a field list built
     * from these values shows Received time where the key says Time.
     */
    static final Object[][] contents = {{"DialogTitle", "Alarm Sorting"},
                                        {"OkButtonTitle", "OK"},
                                        {"CancelButtonTitle", "Cancel"},
                                        {"ClearButtonTitle", "Clear"},
                                        {"HelpButtonTitle", "Help"},
                                        {"SortByTitle", "Sort by"},
                                        {"Type", "Type"},
                                        {"Severity", "Severity"},
                                        {"Category", "Category"},
                                        {"Time", "Received time"},
                                        {"SourceAddress", "Source address"},
                                        {"Summary", "Summary"},
                                        {"Owner", "Owner"},
                                        {"Affected Object", "Affected Object"},
                                        {"SortOrderTitle", "Sort order"},
                                        {"Ascending", "Ascending"},
                                        {"Descending", "Descending"},

                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},
                                       };
}
