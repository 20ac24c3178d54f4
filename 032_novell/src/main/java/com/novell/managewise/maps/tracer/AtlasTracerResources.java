/*
 * Supplies module and subsystem labels for Atlas tracing as a ListResourceBundle whose getContents
 * returns three fixed string pairs.
 */
package com.novell.managewise.maps.tracer;

import java.util.ListResourceBundle;

public class AtlasTracerResources extends ListResourceBundle {
	
public AtlasTracerResources() {
}
    private static final Object[][] contents = {
		{"ModuleId","Atlas Tracer"},
		{"SubSystemId","Atlas Manager"},
		{"ClientSubSystemId","Atlas Client"}
    };
    public Object[][] getContents(){
		return contents;
    }
}
