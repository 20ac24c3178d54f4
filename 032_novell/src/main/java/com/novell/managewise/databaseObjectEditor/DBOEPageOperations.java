/*
 * Page operations for a servant: one pageName get/set pair on top of DBOEObjectOperations.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEPageOperations extends DBOEObjectOperations
{
		/* operations  */
	public void pageName (String s);
	public String pageName ();
} // interface DBOEPageOperations
