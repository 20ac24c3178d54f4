/*
 * Supplies the title, button labels and user-name prompt of the dialog that assigns an owner to an
 * alarm.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AssignOwnerDialogBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The DialogTitle and User Name values end in a space, and that space stays part of the
     * returned text.
     */
    static final Object[][] contents = {{"DialogTitle", "Assign Owner "},
                                        {"OkButtonTitle", "OK"},
                                        {"CancelButtonTitle", "Cancel"},
                                        {"HelpButtonTitle", "Help"},
                                        {"User Name", "User Name: "},
                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},
                                       };
}
