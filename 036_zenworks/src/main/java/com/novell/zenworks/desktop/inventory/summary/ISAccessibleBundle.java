/*
 * Supplies accessible names and descriptions for the inventory summary tree, table, split pane and
 * windows, plus message texts, as a ListResourceBundle. ResourceBundle calls getContents and
 * answers key lookups from the static table.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

// This is Accessibility Resource bundle
// The keys are used to retrieve the Name/Description of an AccessibleObject
public class ISAccessibleBundle extends java.util.ListResourceBundle {		
	/**
	 * Returns the shared static array itself. ListResourceBundle reads it when it builds its
	 * lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row is a key and its string. Some messages have only a _DESC entry (no-information,
	 * terminated connection, too many connections), so looking up a _NAME for them throws
	 * MissingResourceException.
	 */
	static final Object[][] contents= {
		// LOCALIZE THIS			
		{"TREE_NAME",			"Inventory Summary Tree"},
		{"TREE_DESC", 			"Inventory Tree with list of inventory components."},
		{"TABLE_NAME",			"Inventory Details Table"},
		{"TABLE_DESC",			"Displays details for the selected Inventory component in the Inventory Tree."},
		{"SPLITPANE_NAME", 		"Split Bar"},
		{"SPLITPANE_DESC", 		"Split Pane Bar separates the Inventory Tree and the displayed list of Inventory details."},
		{"WINDOW_NAME", 		"Inventory Summary"},
		{"ABOUTWINDOW_NAME",	"Inventory Summary About Window"},
		
		// Messages
		{"WS_NOTPRESENT_NAME",	"No Machine present"},
		{"WS_NOTPRESENT_DESC",	"Error, Machine inventory is not present in the database"},
		{"INVALID_USER_NAME",	"Invalid User"},
		{"INVALID_USER_DESC",	"Error, Invalid User name or Password"},
		{"DBPROBLEM_NAME",		"Database connection Problem"},
		{"DBPROBLEM_DESC",		"Error, Could not connect to database server. Check Server is up and Database is running."},
		{"NOINFORMATION_DESC",	"No Information found in database for this selected Inventory component."},
		{"CONN_TERMINATED_DESC","Error, Connection terminated due to unknown reasons. Use File/Connect menu to reconnect to the database"},
		{"MANY_CONNECTIONS_DESC","Error, Too many connections to database. Try after some time"},
		{"DBVERPROBLEM_NAME",	"Incorrect database version"},
		{"DBVERPROBLEM_DESC",	"Error, Incorrect database version.Problem in getting Inventory information."}
	};	
};
