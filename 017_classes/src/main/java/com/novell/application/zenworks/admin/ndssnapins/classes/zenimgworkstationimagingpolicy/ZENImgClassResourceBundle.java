/*
 * Base resource bundle mapping four directory class names to display labels. ResourceBundle falls
 * back to it for keys a locale variant lacks.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.util.ListResourceBundle;

public class ZENImgClassResourceBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key, then its label.
     */
    private static final Object[][] contents = { 
		{"zenimgWorkstationImage", "ZENworks Image"}, 
		{"zenimgWorkstationPolicy", "Workstation Imaging Policy"}, 
		{"zenimgServerPolicy", "Imaging Server Policy"}, 
		{"zenpxePrebootWork","ZENworks Preboot Job"} 
	};

}
