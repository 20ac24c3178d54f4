/*
 * Holds the title, button and radio-button labels of the alarm filter dialog, together with its
 * size limits written as numeric strings.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class AlarmFilterSelectionDialogBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The size entries are strings, so getString("Dialog Maximum Width") returns "620", and the
     * caller must parse it, for example with Integer.parseInt, before using it as a number. A
     * translated bundle that put non-digits there would make that parse throw
     * NumberFormatException. Button width and button height are both 66.
     */
    static final Object[][] contents = {{"DialogTitle", "Alarm Filter"},
                                        {"OkButtonTitle", "OK"},
                                        {"CancelButtonTitle", "Cancel"},
                                        {"ClearButtonTitle", "Clear"},
                                        {"HelpButtonTitle", "Help"},
                                        {"NoFilterButtonTitle", "No Filter"},
                                        {"SegmentOnlyRadioButtonTitle", "Segment Only"},
                                        {"NodeOnlyRadioButtonTitle", "Node only"},
                                        {"SegmentAndNodeOnlyRadioButtonTitle", "Segment and Node"},

                                        {"Dialog Maximum Width", "620"},
                                        {"Dialog Maximum Height", "450"},
                                        {"Operator Minimum Width", "100"},
                                        
                                        {"Dialog Button Width", "66"},
                                        {"Dialog Button Height", "66"},
                                        
                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},
                                       };
}
