/*
 * Supplies the title, buttons and message of the dialog in which the user picks one segment when a
 * node belongs to more than one.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class ListSegmentDialogBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The message key is the full English sentence, so callers must request it with exactly that
     * text.
     */
    static final Object[][] contents = {{"DialogTitle", "Select Segment"},
                                        {"Node found in more than one Segments", "Node found in more than one Segments"},
                                        {"OkButtonTitle", "OK"},
                                        {"CancelButtonTitle", "Cancel"},

                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},
                                       };
}
