/*
 * Supplies the English text for the resource tag view: snap-in name, menu label, description,
 * column headers, and the message for an NLM that uses no resource tags.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** ResourceTagBundle.java -
 * <br>This class contains resources of constants used by the Resource Tag component.
 */
public class ResourceTagBundle extends ListResourceBundle {
	
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Keys are case sensitive, so moduleName here would not match ModuleName.
     */
    static final Object[][] contents = {
		{"ViewSnapinName", "Resource Tag View"},
		{"ViewMenuName","Resource Ta&g "},
		{"ViewSnapinDescription","Resource Tag  View"},
		{"Icon","Icon"},
		{"moduleName","Module Name"},
		{"resourceTagName","Resource Tag"},
		{"resourceType","Resource Type"},
		{"addressSpace","Address Space"},
		{"numberInUse","Number in use"},
		{"NoResourcesUsedByThisNLM","This NLM does not use any resource tags."}
    };
}
