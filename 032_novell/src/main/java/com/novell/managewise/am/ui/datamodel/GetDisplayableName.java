/*
 * Declares one method that turns an input string into a string for display.
 */
package com.novell.managewise.am.ui.datamodel;

public interface GetDisplayableName {
	public String getDisplayableName(String inputVal);
}
