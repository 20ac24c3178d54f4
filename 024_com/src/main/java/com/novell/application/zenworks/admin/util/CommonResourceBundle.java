/*
 * Supplies a fixed table of shared UI strings and one dialog font through the standard
 * ListResourceBundle lookup: getContents hands back the static key/value array, and the base class
 * resolves getString or getObject calls against it.
 */
package com.novell.application.zenworks.admin.util;

import java.awt.Font;
import java.util.ListResourceBundle;

public class CommonResourceBundle extends ListResourceBundle
{
	public CommonResourceBundle() {}
	
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must stay unique. DIALOG_FONT maps to a Font rather than a String, so callers need
	 * getObject for it; getString on that key would throw a ClassCastException.
	 */
	private static final Object[][] contents = 
	{
		{"DETAILS", "Details..."},
		{"ADD", "Add..."},
		{"DELETE", "Delete"},
		{"ERROR", "Error"},
		{"WARNING", "Warning"},
		{"INFORMATION", "Information"},
		{"REMOVE", "Remove"},
		{"REMOVEALL", "Remove All"},
		{"CANCEL", "Cancel"},
		{"CLOSE", "Close"},
		{"HELP", "Help"},
		{"OK", "OK"},
		
		{"OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
		{"RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},

		{"REMOVE_ITEMS", "Remove Items"},
		{"CONFIRM_DELETE","Do you want to remove all of the items from this list?"},
		
		{"LEVEL_OFF", "off"},
		{"LEVEL_ERROR", "error"},
		{"LEVEL_WARNING", "warning"},
		{"LEVEL_INFORMATION", "information"},
		{"LEVEL_TRACE_CUSTOMER", "trace"},
		{"LEVEL_TRACE_DEVELOPER", "trace developer"},

		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
			
	};
}
