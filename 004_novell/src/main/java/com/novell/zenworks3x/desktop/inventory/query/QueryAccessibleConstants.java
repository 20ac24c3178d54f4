/*
 * Loads the QueryAccessBundle resource bundle once, when the class initialises, and shares it
 * through a static field.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.util.ResourceBundle;

public class QueryAccessibleConstants
{
	static public final ResourceBundle resources =
	 					 ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.query.QueryAccessBundle");
}
