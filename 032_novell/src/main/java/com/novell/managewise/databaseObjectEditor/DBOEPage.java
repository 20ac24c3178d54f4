/*
 * A DBOEObject that adds one pageName accessor pair: it sets with an argument and gets without
 * one.
 */
package com.novell.managewise.databaseObjectEditor;

public interface DBOEPage extends DBOEObject
{
	public void pageName (String s);
	public String pageName ();
} // interface DBOEPage
