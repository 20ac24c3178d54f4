package com.novell.managewise.lego.resources;

import java.util.ListResourceBundle;

/**
 * Localized strings used  by the Lego APIs
 */
public class GaugeBundle extends ListResourceBundle {
    /**
     * The lookup table is returned directly; each row is a {key, value} pair.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Empty, so every key asked of this bundle goes to a parent bundle or throws
     * MissingResourceException.
     */
    static final Object[][] contents = {
        
    };
}
