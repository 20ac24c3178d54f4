package com.novell.zenworks.desktop.inventory.query;

import java.util.ResourceBundle;

/**
 * A convenient holder for the ResourceBundle 
 * used in Accessible names and descriptions
 */
public class QueryAccessibleConstants
{
    
    public static final ResourceBundle resources  = 
	ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.query.QueryAccessBundle");
}
