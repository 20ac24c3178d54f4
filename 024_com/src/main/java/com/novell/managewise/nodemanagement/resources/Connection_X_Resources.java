/*
 * Supplies the display text for the connection leaf summary view and its children extension
 * snap-in, looked up by key.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** Connection_X_Resources.java -  
 * <br>This class contains resources for Connection * component.
 */
public class Connection_X_Resources extends ListResourceBundle {
	
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Keys here are generic, such as ViewSnapinName, so the bundle class chosen decides which text
     * comes back.
     */
    static final Object[][] contents = {
		
		   {"ViewSnapinName", "Connection X Summary View"},
		   {"ViewMenuName", "S&ummary"},
		   {"ViewDescription", "Connection Leaf Node Summary View"},
		  
		   {"ContainerExtensionSnapinName", "Connection Extend Children snapin"},
		   {"ContainerExtensionSnapinDesc", "Connection Extend Children snapin"}
    };
}
