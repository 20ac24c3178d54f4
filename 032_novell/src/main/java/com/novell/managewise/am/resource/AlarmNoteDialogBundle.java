/*
 * Supplies the titles and button labels of the dialog for writing a note on an alarm, plus its
 * error message.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AlarmNoteDialogBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The over-length message states the 1024-character limit only as text, and no value here
     * enforces it, so the wording must be kept in step with whatever limit the caller checks.
     */
    static final Object[][] contents = {{"DialogTitle", "Note on Alarm "},
                                        {"ErrorDialogTitle", "Alarm Note Error "},
                                        {"OkButtonTitle", "OK"},
                                        {"CancelButtonTitle", "Cancel"},
                                        {"ApplyButtonTitle", "Apply"},
                                        {"HelpButtonTitle", "Help"},
                                        {"The maximum limit of 1024 characters exceeded in the Note field", "The maximum limit of 1024 characters exceeded in the Note field"},
                                        {"ResourceError", "Failed loading resource"},
                                       };
}
