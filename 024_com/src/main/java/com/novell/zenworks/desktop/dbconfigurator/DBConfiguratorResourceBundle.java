/*
 * Supplies the English display strings for the dialog and its menu entries, loaded by
 * ResourceBundle.getBundle under this class's full name. The first keys describe the snap-in
 * collection, the next keys name the menu items, and the rest are titles, labels, button texts and
 * error messages. Each key must match a string passed to getString exactly, or that call throws
 * MissingResourceException.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfiguratorResourceBundle extends ListResourceBundle 
{
	/**
	 * ListResourceBundle builds its key lookup from this table; returning the same static array
	 * each time is enough.
	 */
	public Object[][] getContents () 
	{
		return contents;
	}
  
	/**
	 * Each row pairs a key with its text. A "\n" in a text starts a new line in the message
	 * dialogs, and FAILURE_STICKY is appended after Success_Configure to form one message.
	 */
	private final static Object[][] contents = 
	{
		// LOCALIZERS - Leave the keys as is
        
		{"Snapin-Collection-Name", "Example Vendor Zenworks snapin"},
		{"Snapin-Collection-Description", "Zenworks tools."},
        
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor, Inc.  All Rights Reserved."},        
		{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},        
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, XX 00000"},        
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/ConsoleOne"},        
		{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},
        
		{"SNAPIN_NAME", "DBConfigurator Menu Name"},
		{"SNAPIN_DESCR", "DBConfigurator Menu"},
		{"Configure_DB", "&Configure DB..."},
		{"Configure_DB_RGTCLK", "&Configure DB"},
		{"ConfigureDB_Title", "Configure ZENworks Database"},
		{"Failure_Configure", "Unable to connect to the Inventory database.\nEnsure that the database object properties are set properly."},
		{"db_not_up", "Unable to connect to the Inventory database.\nEnsure that the database is up and running"},
		{"Success_Configure", "ZENworks Database Configured."},
		{"FAILURE_STICKY", "\n\n Not able to save the configuration for across sessions."},
		{"No_DB_Objects", "Unable to locate any database objects."},
		{"Error_DB_Objects", "Error getting database objects."},
		{"Error_no_object", "Unable to find the database object.\nThe database object might be renamed or deleted.\nSelect the modified database object."},
		{"Enter_IP", "Choose a ZENworks Database Object :"},
		{"PORT_NULL", "Enter a valid database port number"},
		{"Error_NoDSN", "Database Service Name information is not found.\nEnsure the database object properties are set properly."},
		{"OK", "OK"}, 
		{"CANCEL", "Cancel"},
		{"HELP", "&Help"},
		{"BROWSE", "&Browse"},
		{"STICKY", "&Apply configuration across sessions"},
		{"Browse_tip", "Browse ZENworks Database Objects"},
	};    
}
