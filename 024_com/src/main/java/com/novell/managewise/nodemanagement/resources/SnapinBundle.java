package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** SnapinBundle.java -  
 * <br>This class contains resources of constants used by the 
 * View Snapins.
 */
public class SnapinBundle extends ListResourceBundle {

    /**
     * Pairs are cached by ListResourceBundle after the first call.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Button sizes are stored as strings, so callers must parse them, e.g. "28" to 28.
     */
    static final Object[][] contents = {	   
	    //Threads Summary View Snapin info
		{"ViewSnapinName", "Thread Summary View"},
		{"ViewMenuName", "S&ummary"},
		{"ViewSnapinDescription", "Summary View for Threads "},
		{"MenuLocation", "File%Actions%"},
		{"PopupMenuLocation", "Actions"},
		{"ToolBarButtonWidth", "28"},
		{"ToolBarButtonHeight", "28"}
	    
    };	
}
