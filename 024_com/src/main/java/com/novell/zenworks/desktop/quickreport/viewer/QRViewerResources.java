/*
 * Holds every user-visible string of the viewer as key/value pairs that ResourceBundle lookups
 * read by key, for example through
 * QRViewerProperties.getResourceBundle().getString("MESSAGE_TITLE"). The launcher uses keys such
 * as DBPIPE_CONNECT_FAILED, DBACCESS_ERROR, DATAEXPORT_ERROR and NO_DATA_FOUND, so renaming a key
 * here breaks those lookups with a MissingResourceException. Values with "{0}" are templates whose
 * placeholder the caller must fill before display, and "\n" inside a value forces a line break in
 * the message text.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.ListResourceBundle;

/**
 * Client resource management.
 * The following class is used to store and access all of the user-viewable 
 * strings used by the viewer
 * 
 */
public class QRViewerResources extends ListResourceBundle
{
	/*==========================================================
	 * Constants stored into the resource bundle
	==========================================================*/
	private static final Object[][] m_Contents =
	{
	    //General names for button labels, tool tips, etc.
        {"EXPORT_BUTTON_LABEL", "&Export"},
        {"EXPORT_BUTTON_DESC", "Export the data to a file"},
        {"SORT_BUTTON_LABEL", "&Sort"},
        {"SORT_BUTTON_DESC", "Sort the data"},
        {"VIEW_BUTTON_LABEL", "&View in Browser"},
        {"VIEW_BUTTON_DESC", "View the data in a browser"},
        {"CLOSE_BUTTON_LABEL", "&Close"},
        {"CLOSE_BUTTON_DESC", "Close the window" },
        {"HELP_BUTTON_LABEL", "&Help"},
        {"HELP_BUTTON_DESC", "Show the help window"},
        {"STOP_EXPORT_BUTTON_LABEL", "S&top"},
        {"STOP_EXPORT_BUTTON_DESC", "Stop the data retreival"},
		{"EXPORT_BUTTON_TOOLTIP", "Export to a csv or an xml file"},
        {"VIEW_BUTTON_TOOLTIP", "View the data in a browser"},
        {"CLOSE_BUTTON_TOOLTIP", "Close the Query Results window"},
        {"HELP_BUTTON_TOOLTIP", "Show Help for Query Results window"},
        {"STOPEXPORT_BUTTON_TOOLTIP", "Stop the data retrieval"},
		{"EXPORT_STATUS_LABEL_TOOLTIP", "The data for {0} machine(s) retrieved"},
		{"SORT_APPLIED", "Sort is applied"},
        {"SORT_NOT_APPLIED", "Sort is not applied"},
        {"EXPORT_STATUS", "{0} machine(s) retrieved"},
        {"RETRIEVING_DATA_LABEL", "Retrieving Data"},
		{"CSV_FILTER_DESC", "CSV (*.csv)"},
		{"XML_FILTER_DESC", "XML (*.xml)"},
		{"VIEWER_DIALOG_TITLE","Query Results: "},
		{"EXPORT_DIALOG_TITLE", "Export"}, 

        {"MESSAGE_TITLE", "Quick Report Viewer"},
        {"INVALID_FILENAME", "The filename is invalid. Ensure that it does not have more than \n" +
							 "255 characters and it does not contain any of the following characters:\n" +
							 "{0}"},
		{"FILE_OVERWRITE_MESSAGE", "Do you want to overwrite {0}?"},
		{"VIEW_BROWSER_FAILED", "Unable to copy the required files. Ensure that there is sufficient disk space on the machine \n" +
								"and the {0} directory has Write permission."},
		{"EXPORT_FAILED", "Unable to export to file. Ensure that there is sufficient disk space on the machine \n" +
						  "and the {0} directory has Write permission." },
		{"EXPORT_SUCCESS", "Successfully exported to {0}"},
		{"EXPORT_SUCCESS_DEFAULT_FORMAT", "Successfully exported to {0} in default CSV format"},	
		{"OVERWRITE_FAILED", "Unable to overwrite the file. Ensure that \n{0} has Write permission."},
		{"ONLY_WINDOWS_FEATURE", "This feature is supported only on Windows"},
		{"DBPIPE_CONNECT_FAILED", "Unable to connect to the ZENworks Inventory database. \n" +
		 						  "You must relaunch the Quick Report wizard" },
		{"NO_DATA_FOUND", "The ZENworks Inventory database does not contain \n" +
		                   "any machine matching the defined query criteria" },	
		{"DBACCESS_ERROR", "The database is being upgraded. Retry this operation after sometime."},
		{"DATAEXPORT_ERROR", "An error occurred while retrieving the inventory data.\nRelaunch the Quick Report tool. If the error persists,"+
							 "ensure that the \ninventory criteria and database attributes of the report are valid."},
		{"EXPORT_COUNT_EXCEEDED", "Quick Report retrieves data for a maximum \nof {0} machines only. Please re-define the query."},
		{"DATAEXPORT_CANCELLED", "Export Cancelled"}
	};
	
	
	/*=================================================================
	* Returns the string array of values
	*=================================================================*/
	protected Object[][] getContents()
	{
		// ListResourceBundle reads this array to build its lookup table, so each row must be a
		// non-null String key followed by a non-null value. Keys should be unique, because a
		// repeated key leaves only one of its values reachable. The same array is returned on
		// every call, and the bundle returned for the default locale is cached by
		// ResourceBundle.getBundle. For that reason, text edited here only shows up in a later
		// run, not in one where the bundle is already loaded.
		return m_Contents;
	}
	
}
