/*
 * Holds the single caption of the severity legend window, keyed by its own English text.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

public class LegendFrameBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"Legend: Severity", "Legend: Severity"},

    };
}
