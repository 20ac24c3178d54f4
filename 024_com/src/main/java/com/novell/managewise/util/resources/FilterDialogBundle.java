package com.novell.managewise.util.resources;

import java.util.ListResourceBundle;

/**
 * Strings used for filter dialogs.
 * 
 * This is a subclass of ListResourceBundle which must provide the getContents()
 * method.
 */
public class FilterDialogBundle extends ListResourceBundle {
    /**
     * @return  strings used for filter dialogs.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy.
        return contents;
    }

    /**
     * Lookup keys must match exactly, spaces included (" <=" has no trailing space), and the width
     * values are strings that callers must parse.
     */
    private static final Object[][] contents = {
        {"AND", "AND"},
        {"OR", "OR"},
        {"New Row", "New Row"},
        {"Delete Row", "Delete Row"},
        {"New Group", "New Group"},
        {"End", "End"},
        {" = ", " = "},
        {" != ", " != "},
        {" < ", " < "},
        {" > ", " > "},
        {" <=", " <="},
        {" >=", " >="},
        {"contains", "contains"},
        {"starts with", "starts with"},
        {"Filter Dialog Operator Minimum Width", "80"},
        {"Filter Dialog Cell Editor Minimum Width", "80"},
    };
}
