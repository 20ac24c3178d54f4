/*
 * Loads the query UI text bundle, the attribute-name bundle and the English unit names once, when
 * the class is first used, and shares them as constants.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ResourceBundle;

/**
 * A convinient holder for the ResourceBundles and unit names
 *
 */
public class QueryConstants
{
	public static final ResourceBundle resources = 
	    ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.query.FindResourceBundle");

	public static final ResourceBundle attrresources = 
	    ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");
    
	public static final UnitNames_en unitresources = new UnitNames_en();
}
