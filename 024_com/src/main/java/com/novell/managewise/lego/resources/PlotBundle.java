package com.novell.managewise.lego.resources;

import java.util.ListResourceBundle;

/**
 * Localized strings used by the plot APIs
 */
public class PlotBundle extends ListResourceBundle {
    /**
     * Supplies this bundle's key/value table.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Empty, so every lookup here falls through to a parent bundle or fails.
     */
    static final Object[][] contents = {
        
    };
}
