/*
 * Supplies the default-locale document and page names for the Atlas view as a ListResourceBundle
 * whose getContents returns three fixed key/value string pairs.
 */
package com.novell.managewise.maps.atlasresources;

import java.util.ListResourceBundle;

public class AtlasViewResources extends ListResourceBundle {
public AtlasViewResources() {}

    //Page Names
    private static final Object[][] contents = {   
        { "DocName",  "Atlas" },
        { "WANPageName", "WAN" },
        { "IslandPageName", "Islands"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
