/*
 * Declares one method that compares this value with another ISortable value.
 */
package com.novell.managewise.am.ui.datamodel;

public interface ISortable {

	public int compare(ISortable value);
	
}
