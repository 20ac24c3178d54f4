/*
 * Holds the English key/value strings for the inventory Data Export wizard, its Custom Views
 * pages, and its error and confirmation messages, packaged as a Java resource bundle. A single
 * static two-column table supplies every entry: column 0 is the lookup key and column 1 is the
 * text returned for it. getContents hands that table to ListResourceBundle, which builds its own
 * key-to-value map from it on the first lookup and answers getString or getObject from that map
 * afterwards. Callers reach these strings through ResourceBundle.getBundle with this class's fully
 * qualified name as the base name, then ask for a key.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * This class represents the object where the 508 localized strings for Data Export are kept.
 */
public class DataExportResources508 extends ListResourceBundle
{
	
	private static final Object m_Contents[][] = 
	{
		{ "DE508_MENU_NAME", "Data Export..."},
		{ "DE508_MENU_DESCRIPTION", "Exports inventory data to a Comma Separated Value that is .CSV file."},

		{ "CV508_MENU_NAME", "Custom Views..."},
		{ "CV508_MENU_DESCRIPTION", "Allows users to create Custom Views in the database."},
		
		{ "DE508_WIZARD_NAME", "Inventory Database Export"},
		{ "DE508_WIZARD_DESCRIPTION", "Inventory Database Wizard that helps export Inventory data to a Comma Separated Value that is .CSV file."},

		{ "DE508_WIZARD_BACKBTN_NAME", "Previous page button"},
		{ "DE508_WIZARD_BACKBTN_DESCRIPTION", "Opens the previous page that is "},
		{ "DE508_WIZARD_NEXTBTN_NAME", "Next page button"},
		{ "DE508_WIZARD_NEXTBTN_DESCRIPTION", "Opens the next page that is "},
		{ "DE508_WIZARD_CANCELBTN_NAME", "Cancel export button"},
		{ "DE508_WIZARD_CANCELBTN_DESCRIPTION", "Cancels the data export."},
		{ "DE508_WIZARD_FINISHBTN_NAME", "Finish configuration button"},
		{ "DE508_WIZARD_FINISHBTN_DESCRIPTION", "Completes the configuration and proceeds with the data export."},
		{ "DE508_WIZARD_HELPBTN_NAME", "Help button"},
		{ "DE508_WIZARD_HELPBTN_DESCRIPTION", "Displays the help topic."},

		{"DE508_DATAEXPORT_ANALYZINGIMAGE_NAME", "Analyzing Inventory Database export criteria"},
		{"DE508_DATAEXPORT_ANALYZINGTEXT_NAME", "Analyzing Inventory Database export criteria"},
		{"DE508_DATAEXPORT_ANALYZING_DESCRIPTION", "Analyzing criteria to export the inventory data from the selected database."},
		{"DE508_FIRSTPAGE_TITLE", "Query Inventory Database" },
		{"DE508_FIRSTPAGE_NAME", "Query Inventory Database to export inventory data"},
		{"DE508_FIRSTPAGE_DESCRIPTION", "Create a new database query, or select from a previously defined query."
		+ "The query will be used to export data from the selected database into a Comma Separated Value(CSV) file."
		+ "The CSV file can be used by other tools to generate formatted inventory reports."},
		{"DE508_FIRSTPAGE_HEADING", "&Query Inventory Database"},
		{"DE508_FIRSTPAGE_HEADING_NAME", "Query Inventory Database"},
		{"DE508_FIRSTPAGE_HEADING_DESCRIPTION", "Query Inventory Database to export inventory data."},
		{"DE508_FIRSTPAGE_DETAILS_NAME", "Query Inventory Database options"},
		{"DE508_FIRSTPAGE_DETAILS_DESCRIPTION", "Create a new database query, or select from a previously defined query."
		+ "The query will be used to export data from the selected database into a Comma Separated Value(CSV) file."
		+ "The CSV file can be used by other tools to generate formatted inventory reports."},
		{"DE508_FIRSTPAGE_NEWQUERY_NAME", "Create a new database query"},
		{"DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION", "Create a new database query to export inventory data."},
		{"DE508_FIRSTPAGE_OPENQUERY_NAME", "Open a saved database query" },
		{"DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION", "Open a saved database query to export inventory data."},

		{"DE508_ATTRIBPAGE_TITLE", "Database Fields" },	
		{"DE508_ATTRIBPAGE_NAME", "Inventory Database Fields" },
		{"DE508_ATTRIBPAGE_DESCRIPTION", "Select the database fields to export."},
		{"DE508_ATTRIBPAGE_HEADING_NAME", "Inventory Database Fields"},
		{"DE508_ATTRIBPAGE_HEADING_DESCRIPTION", "Database Fields to be used in exporting inventory data."},
		{"DE508_ATTRIBPAGE_DETAILS_NAME", "About the Inventory Database Fields" },
		{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION", "Select the database fields to export."},
		{ "DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION", "Select the database fields to export for workstations and servers."},
		{ "DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION", "Select the database fields to export for workstations only."},
		{ "DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION", "Select the database fields to export for servers only."},
		{ "DE508_INVOKE_ATTRIBERROR_NAME", "Error in displaying Inventory Database Fields" },
		{ "DE508_INVOKE_ATTRIBERROR_DESCRIPTION", "Error in constructing the Data Export Attributes Panel." },

		{"DE508_CRITERIAPAGE_TITLE", "Define Query" },	
		{"DE508_CRITERIAPAGE_NAME", "Define Inventory Database Query" },
		{"DE508_CRITERIAPAGE_DESCRIPTION", "Define the query to perform on the selected database."},
		{"DE508_CRITERIAPAGE_FINDIN", "&Sites:"},
		{"DE508_CRITERIAPAGE_FINDINLABEL_NAME", "Sites"},
		{"DE508_CRITERIAPAGE_FINDINLABEL_DESCRIPTION", "Find inventory data to export from entire Inventory database or from selected sites only."},
		{"DE508_CRITERIAPAGE_QUERY", "&Query to perform:"},
		{"DE508_CRITERIAPAGE_QUERYLABEL_NAME", "Query to perform"},
		{"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION", "Inventory query details for exporting data from the selected database."},
		{"DE508_CRITERIAPAGE_HEADING_NAME", "Define Inventory Database Query"},
		{"DE508_CRITERIAPAGE_HEADING_DESCRIPTION", "Inventory Query to be used in exporting inventory data."},
		{"DE508_INVOKE_CRITERIAERROR_NAME", "Invoke Inventory Database Query definition" },
		{"DE508_INVOKE_CRITERIAERROR_DESCRIPTION", "Error in invoking the Data Export Criteria dialog."},
		{"DE508_CRITERIAPAGE_DETAILS_NAME", "Define Inventory Database Query" },
		{"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION", "Define the query to perform on the selected database."},
		{"DE508_CRITERIAPAGE_DEFINEQUERY_NAME", "Edit Inventory Database Query button"},
		{"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION", "Define the query to perform."},
		{"DE508_CRITERIAPAGE_FINDIN_NAME", "Find in criteria that is entire database or selected sites",},
		{"DE508_CRITERIAPAGE_FINDIN_DESCRIPTION", "Find in criteria that specifies whether to export from the entire database or selected sites."},
		{"DE508_CRITERIAPAGE_QUERY_NAME", "Inventory Database Query criteria"},
		{"DE508_CRITERIAPAGE_QUERY_DESCRIPTION", "Query criteria for exporting inventory data."},
		{"DE508_CRITERIAPAGE_FILTER_NAME", "Enable Filter"},
		{"DE508_CRITERIAPAGE_FILTER_DESCRIPTION", "Enable the data filtering option for this query."},
		{"DE508_SUMMARYPAGE_HEADING", "Su&mmary"},	
		{"DE508_SUMMARYPAGE_TITLE", "Summary" },	
		{"DE508_SUMMARYPAGE_NAME", "Summary" },	
		{"DE508_SUMMARYPAGE_DESCRIPTION", "Save query for reuse."},
		{"DE508_SUMMARYPAGE_HEADING_NAME", "Configuration Summary" },
		{"DE508_SUMMARYPAGE_HEADING_DESCRIPTION", "Summary of the Database fields and criteria."},
		{"DE508_SUMMARYPAGE_DETAILS_NAME", "Summary Details" },
		{"DE508_SUMMARYPAGE_DETAILS_DESCRIPTION", "Summary of the Database fields and criteria for exporting inventory data."},
		{"DE508_SUMMARYPAGE_SAVEQUERY_NAME", "Save Configuration button" },
		{"DE508_SUMMARYPAGE_SAVEQUERY_DESCRIPTION", "Save query for reuse."},
		{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME", "Save Configuration to a file" },
		{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION", "Save query for reuse."},
		{ "DE508_FILE_EXPEXTERROR_NAME", "Cannot save configuration as invalid file name" },
		{ "DE508_FILE_EXPEXTERROR_DESCRIPTION", "Configuration will not be saved because the file name is invalid."
		+ "Specify a valid file name with .EXP as the file extension."},
		{ "DE508_FILE_OVERWRITE_NAME", "Save Configuration and overwrite"},
		{ "DE508_FILE_OVERWRITE_DESCRIPTION", "Do you wish to overwrite "},
		{ "DE508_FILE_OVERWRITEERROR_NAME", "Save Configuration,overwrite error"},
		{ "DE508_FILE_OVERWRITEERROR_DESCRIPTION", "Error in attempting to overwrite ",},
		{ "DE508_FILESAVE_NAMEERROR_NAME", "Save Configuration in file" },
		{ "DE508_FILESAVE_NAMEERROR_DESCRIPTION", "Specify a configuration file name."},
		{ "DE508_FILE_WRITEERROR_NAME", "Save Configuration error"},
		{ "DE508_FILE_WRITEERROR_DESCRIPTION", "Error saving the configuration changes in "},
		{ "DE508_FILE_WRITEERRORCONTINUED_DESCRIPTION", 
		"Ensure there is disk space or the directory has Write permissions."},

		{"DE508_MODEPAGE_TITLE", "Performing the query" },	
		{"DE508_MODEPAGE_NAME", "Performing the query"},
		{"DE508_MODEPAGE_DESCRIPTION", "Select the mode in which to run the query that will export inventory data."},
		{"DE508_MODEPAGE_HEADING", "&Performing the query"},	
		{"DE508_MODEPAGE_INTEGRATEDQUERY_NAME", "To export data perform the query from this Computer"},
		{"DE508_MODEPAGE_INTEGRATEDQUERY_DESCRIPTION", "Perform the query from this Computer."},
		{"DE508_MODEPAGE_ISOLATEDQUERY_NAME", "To export data perform the query from a Remote Server"},
		{"DE508_MODEPAGE_ISOLATEDQUERY_DESCRIPTION", "Perform the query from a Remote Server"},
		{"DE508_MODEPAGE_INTEGRATEDQUERYDETAILS_DESCRIPTION", 
		"Description : This will perform the query from this computer."
		+ "You will be required to enter a CSV file name into which the results will be saved."},
		{"DE508_MODEPAGE_ISOLATEDQUERYDETAILS_DESCRIPTION",
		"Description : Use this option when querying a large database or when performing a complex query."
		+ "This option is recommended to reduce the time taken in performing such queries."
		+ "To export data you will need to specifically run DBExport that is .ncf for Netware or that is .bat for Windows NT/2000 from the remote server."
		+ "For additional information see documentation."},
		{"DE508_MODEPAGE_ENCHEADING_NAME", "Select the encoding option in which to export data." },
		{"DE508_MODEPAGE_ENCHEADING_DESCRIPTION", "Select the encoding option in which to export data."},
		{"DE508_MODEPAGE_ENCDEFAULT_NAME", "Default encoding"},
		{"DE508_MODEPAGE_ENCDEFAULT_DESCRIPTION", "Default encoding"},
		{"DE508_MODEPAGE_ENCUNICODE_NAME", "Unicode encoding"},
		{"DE508_MODEPAGE_ENCUNICODE_DESCRIPTION", "Unicode encoding"},

		{"DE508_ISOLATEDPAGE_TITLE", "Perform the query on a Remote Server" },	
		{"DE508_ISOLATEDPAGE_NAME", "Perform the query on a Remote Server"},
		{"DE508_ISOLATEDPAGE_DESCRIPTION", "You have selected the mode to perform the query on a Remote Server."},
		{"DE508_ISOLATEDPAGE_HEADING_NAME", "Perform the query on a Remote Server"},
		{"DE508_ISOLATEDPAGE_HEADING_DESCRIPTION", "Perform the query on a Remote Server"},
		{"DE508_ISOLATEDPAGE_DETAILS_NAME", "You have selected the mode to perform the query on a Remote Server."
		+ "Clicking on the Finish button will prompt you to save export configuration,if unsaved."},
		{"DE508_ISOLATEDPAGE_DETAILS_DESCRIPTION", "You have selected the mode to perform the query on a Remote Server."
		+ "Clicking on the Finish button will prompt you to save export configuration,if unsaved."},

		{"DE508_DATAEXPORT_QUERYSAVECONFIG_NAME", "Do you wish to save the changes to the configuration"},
		{"DE508_DATAEXPORT_QUERYSAVECONFIG_DESCRIPTION", "Do you wish to save the changes to the configuration"},
		{"DE_CVPAGE_TITLE", "Custom Views"},
		{"DE_CVPAGE_NAME", "Custom Views"},

		{"DE_CUSTOMVIEW_DELETEBUTTON_NAME", "Delete Views"},
		{"DE_CUSTOMVIEW_DELETEBUTTON_DESC", "Delete Views From Database"},
		{"DE508_CUSTOMVIEW_TEXTAREA_CAPTION","Existing Views in Database"},		
		{"DE508_CUSTOMVIEW_TEXTAREA_CAPTION_DESCRIPTION","Existing Views in Database"},				

		{"DE_CUSTOMVIEW_ADVANCEDBUTTON_NAME", "Advanced"},
		{"DE_CUSTOMVIEW_ADVANCEDBUTTON_DESC", "Advanced Button for Custom View"},
		{"DE_CUSTOMVIEW_LABEL_NAME", "Custom View Name"},
		{"DE_CUSTOMVIEW_LABEL_DESC", "Enter the name of the Custom View"},

		{"DE_FNAME_TEXTFIELD_LABEL_NAME", "File Name"},
		{"DE_FNAME_TEXTFIELD_LABEL_DESC", "Export File Name Text Field"},

		{"DE_EXPORT_OPTION_NAME", "Select an Export Option"},
		{"DE_EXPORT_OPTION_DESC", "Select an Export Option to export to a specific file"},
		{"DE_SELECT_EXPORT_OPTION_LABEL_NAME", "Select an Export Option"},
		{"DE_SELECT_EXPORT_OPTION_LABEL_DESC", "Select an Export Option to export to a specific file"},

		{"DE508_EXPORTFILETYPE_CSV", "Data export to CSV"},

		{"DE508_EXPORTFILETYPE_CSV_DESC", "Specify the .CSV file into which the inventory data will be exported."},
		{"DE508_EXPORTFILETYPE_XML", "Data export to XML"},

		{"DE508_EXPORTFILETYPE_XML_DESC", "Specify the .XML file into which the inventory data will be exported."},

		{"DE508_CUSTOMVIEW_CHKBOX__NAME", "Generate Custom Views"},
		{"DE508_CUSTOMVIEW_CHKBOX__DESCRIPTION", "Generate Custom Views for inventory data"},

		{"DE508_FILEPAGE_TITLE", "Data Export" },	
		{"DE508_FILEPAGE_NAME", "Data Export" },	
		{"DE508_FILEPAGE_DESCRIPTION", "Specify the file into which the inventory data will be exported."},
		{"DE508_CVFILEPAGE_NAME", "Data Export" },	
		{"DE508_CVFILEPAGE_DESCRIPTION", "Specify the file into which the inventory data will be exported."},
		{"DE508_FILEPAGE_HEADING_NAME", "Data Export and Views" },
		{"DE508_FILEPAGE_HEADING_DESCRIPTION", "Data Export and Views"},
		{"DE508_FILEPAGE_DETAILS_NAME", "Specify the file into which the inventory data will be exported." },
		{"DE508_FILEPAGE_DETAILS_DESCRIPTION", "Specify the file into which the inventory data will be exported."},

		{"DE508_SAVEDPAGE_SAVEDQUERIES", "&Saved queries:"},
		{"DE508_SAVEDPAGE_TITLE", "Inventory Database Queries" },	
		{"DE508_SAVEDPAGE_NAME", "Inventory Database Queries" },	
		{"DE508_SAVEDPAGE_DESCRIPTION", "Select a previously defined query."},
		{"DE508_SAVEDPAGE_HEADING_NAME", "Inventory Database Queries" },
		{"DE508_SAVEDPAGE_HEADING_DESCRIPTION", "Inventory Database Queries."},
		{"DE508_SAVEDPAGE_DETAILS_NAME", "Select a previously defined query" },
		{"DE508_SAVEDPAGE_DETAILS_DESCRIPTION", "Select a previously defined query."},
		{"DE508_SAVEDPAGE_SAVEDQUERIES_NAME", "Saved queries" },
		{"DE508_SAVEDPAGE_SAVEDQUERIES_DESCRIPTION", "Lists previously defined queries."},
		{"DE508_SAVEDPAGE_LISTQUERIES_NAME", "Available Saved queries"},
		{"DE508_SAVEDPAGE_LISTQUERIES_DESCRIPTION", "Lists previously defined queries."},
		{"DE508_SAVEDPAGE_OPENQUERY_NAME", "Browse button"},
		{"DE508_SAVEDPAGE_OPENQUERY_DESCRIPTION", "Browse and open previously defined queries."},
		{"DE508_SAVEDPAGE_EDITQUERY_NAME", "Edit button"},
		{"DE508_SAVEDPAGE_EDITQUERY_DESCRIPTION", "Edit selected query."},
		{"DE508_SAVEDPAGE_OPENFILECHOOSER_NAME", "Open"},
		{"DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION", "Browse and open previously defined queries."},

		{ "DE508_FILEOPEN_EXPERROR_NAME", "Open configuration,invalid file error"},
		{ "DE508_FILEOPEN_EXPERROR_DESCRIPTION", 
		"Invalid configuration file will not be opened."
		+ "You must create the configuration file again."},
		{ "DE508_FILEOPEN_ERROR_NAME", "Open configuration,file missing" },
		{ "DE508_FILEOPEN_ERROR_DESCRIPTION", "Specified Data Export configuration file does not exist."},
		{ "DE508_FILE_READERROR_NAME", "Read Configuration from file"},
		{ "DE508_FILE_READERROR_DESCRIPTION", "Error reading the configuration details from "},
		{ "DE508_FILE_READERRORCONTINUED_DESCRIPTION", 
		"The configuration file may be an older version or may be for a different type of installation. "
		+ "Run the Data Export tool to create the configuration file again."},
		{ "DE508_CFGFILE_SITESERROR_NAME", "Site Configuration error"},
		{ "DE508_CFGFILE_SITESERROR_DESCRIPTION", 
		"Configured site names are not found in selected database."
		+ "Resetting the criteria to include all sites."},

		{ "DE508_EXPORTCSV_NAMETITLE_NAME", "File name"},
		{ "DE508_EXPORTCSV_NAMETITLE_DESCRIPTION", 
		"Name of the Comma Separated Value that is CSV file into which inventory data is to be exported."},
		{ "DE508_EXPORTCSV_EXPORTBTN_NAME", "Export button"},
		{ "DE508_EXPORTCSV_EXPORTBTN_DESCRIPTION", "Export the inventory data to the Comma Separated Value that is CSV file."},
		{ "DE508_EXPORTCSV_CANCELBTN_NAME", "Cancel button"},
		{ "DE508_EXPORTCSV_CANCELBTN_DESCRIPTION", "Cancel the data export."},
		{ "DE508_EXPORTCSV_BROWSEBTN_NAME", "Browse directories button"},
		{ "DE508_EXPORTCSV_BROWSEBTN_DESCRIPTION", 
		"Browse the directories to select the target directory for "
		+ "the exported Comma Separated Value that is CSV file."},

		{ "DE508_DATAEXPORT_ACTIVE_NAME", "Inventory Database Export"},
		{ "DE508_DATAEXPORT_ACTIVE_DESCRIPTION", "Data Export operation in progress."},
		{ "DE508_DATAEXPORT_CALLBACK_DESCRIPTION", " machines exported."},
		{"DE508_DATAEXPORT_CANCEL_NAME", "Cancel button"},
		{"DE508_DATAEXPORT_CANCEL_DESCRIPTION", "Cancel the data export."},
		{ "DE508_FILE_CSVEXPORT_NAME", "Data Export to CSV"},
		{ "DE508_FILE_CSVERROR_NAME", "Data Export to CSV,invalid file name" },
		{ "DE508_FILE_CSVERROR_DESCRIPTION", 
		"Invalid CSV file name. Specify a valid file name with .CSV as the file extension."},
		{ "DE508_FILE_CSVEXTERROR_NAME", "Data Export to CSV,invalid file extension"},
		{ "DE508_FILE_CSVEXTERROR_DESCRIPTION", 
		"Invalid file extension for CSV file."
		+ "Specify .CSV as the file extension."},
		{ "DE508_FILE_CSVNAMEERROR_NAME", "Data Export to CSV,missing file name"},
		{ "DE508_FILE_CSVNAMEERROR_DESCRIPTION", 
		"Specify the .CSV file into which the inventory data will be exported."},
		{ "DE508_FILE_CSVDIRERROR_NAME", "Data Export to CSV,invalid directory"},
		{ "DE508_FILE_CSVDIRERROR_DESCRIPTION", 
		"Error creating directory for the CSV file."
		+ "Data Export will use the default directory "},
		{ "DE508_DATAEXPORT_CONNECTIONERROR_NAME", "Data Export to CSV,database connection error"},
		{ "DE508_DATAEXPORT_CONNECTIONERROR_DESCRIPTION", 
		"Unable to proceed with Data Export because the connection to the database is lost."
		+ "Exit from the Data Export."
		+ "Run the Data Export tool again. Configure the database, if required."},
		{ "DE508_DATAEXPORT_QUERYCANCEL_NAME", "Cancel Inventory Database Export"},
		{ "DE508_DATAEXPORT_QUERYCANCEL_DESCRIPTION", "Do you wish to cancel the export operation ?"},
		{ "DE508_DATAEXPORT_ERROR_NAME", "Error in Data Export to CSV" },
		{ "DE508_DATAEXPORT_ERROR_DESCRIPTION", 
		"Error occurred in the Data Export operation.Retry the export."
		+ "If the error persists, ensure that you use a valid configuration that is "
		+ "Database attributes, Inventory criteria."},
		{ "DE508_DATAEXPORT_RESULTSETEMPTY_NAME", "No Data Exported to CSV" },
		{ "DE508_DATAEXPORT_RESULTSETEMPTY_DESCRIPTION", "No machines in this database match criteria."},
		{ "DE508_INVOKE_ERROR_NAME", "Error in launching Data Export as insufficient configuration"},
		{ "DE508_INVOKE_ERROR_DESCRIPTION", "Unable to launch Data Export.Configure the database "
			+ "(Click Tools > ZENworks Inventory > Configure DB)."},
		{"DE508_INVOKE_DBERROR_NAME", "Database connection error while launching Data Export"},
		{"DE508_INVOKE_DBERROR_DESCRIPTION", "Unable to launch Data Export as connection cannot be established "
			+ "to the Database.Ensure the properties of the Database Object are configured properly."},
		{"DE508_INVOKE_DBEMPTYERROR_NAME", "Will not launch Data Export as selected Inventory database empty"},
		{"DE508_INVOKE_DBEMPTYERROR_DESCRIPTION", "Configured database is empty.Data Export will not proceed because "
			+ "export operations cannot be done."},
		{"DE508_INVOKE_DIRERROR_NAME", "Error in launching Data Export as invalid working directory"},
		{"DE508_INVOKE_DIRERROR_DESCRIPTION", "Data Export will not proceed."
			+ " Ensure that the working directory that is \\CONSOLEONE\\<version_no>\\REPORTING exists."},
		{"DE508_FILE_LOCALEERROR_NAME", "Incorrect Locale error in loading Data Export configuration"},
		{"DE508_FILE_LOCALEERROR_DESCRIPTION", " configuration file will not be loaded because the file is "
			+ "for a different language locale.Ensure that you use the correct language locale file."},
		{"DE508_FILE_EXISTERROR_NAME", "Error loading Data Export,configuration file missing"},
		{"DE508_FILE_EXISTERROR_DESCRIPTION", " configuration file is not found."},
		{"DE508_INVOKE_INSTALLTYPEERROR_NAME", "Error in launching Data Export as unable to identify the type of installation"},
		{"DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION", "Data Export will not proceed."
			+ " Ensure that the (\\CONSOLEONE\\<version_no>\\BIN\\QUERY.PROPERTIES) file exists."},
			{ "DE508_CRITERIAPAGE_WS_NAME", "Workstations"},
			{ "DE508_CRITERIAPAGE_WS_DESCRIPTION", "Define Query criteria for exporting Workstations only."},
			{ "DE508_CRITERIAPAGE_SERVERS_NAME", "Servers"},
			{ "DE508_CRITERIAPAGE_SERVERS_DESCRIPTION", "Define Query criteria for exporting Servers only."},
			{ "DE508_CRITERIAPAGE_BOTH_NAME", "Both"},
			{ "DE508_CRITERIAPAGE_BOTH_DESCRIPTION", "Define Query criteria for exporting both Workstations and Servers."},
			{ "DE508_CRITERIAPAGE_SCOPE", "Export:"},
			{ "DE508_CRITERIAPAGE_SCOPELABEL_NAME", "Export option"},
			{ "DE508_CRITERIAPAGE_SCOPELABEL_DESCRIPTION","Find inventory data to export from entire Inventory database or from "
				+ "workstation or server inventory only."},
				{ "DE508_CRITERIAPAGE_QUERYSCOPE_NAME", "Proceed to change the scope of export"},
				{ "DE508_CRITERIAPAGE_QUERYSCOPE_DESCRIPTION", "Changing the scope of export will reset the "
					+ "Query criteria and clear attribute selections. Do you wish to proceed to change the scope ?"},
					{"DE508_INVOKE_DBACCESSERROR_NAME", "Unable to launch Data Export as the database is being upgraded. Retry this operation after sometime."},
					{"DE508_INVOKE_DBACCESSERROR_DESCRIPTION", "Unable to launch Data Export as the database is being upgraded. "
						+ "Please retry this operation after sometime."}, 
						{"DE508_DATAEXPORT_DBACCESSERROR_NAME", "The database is being upgraded. Retry this operation after sometime."},
						{"DE508_DATAEXPORT_DBACCESSERROR_DESCRIPTION", "The database is being upgraded. "
							+ "Please retry this operation after sometime."},

							{"DE508_INVOKE_HKTABLEERROR_NAME", "The Inventory database has not been upgraded to the latest version.\nMigrate the existing inventory information from \nthe older version."},
							{"DE508_INVOKE_HKTABLEERROR_DESCRIPTION", "The Inventory database has not been upgraded to the latest version.\nMigrate the existing inventory information from \nthe older version."}, 
							{"DE508_INVOKE_HKTABLEERROR101_NAME", "Configured database is empty. Data export operations cannot be done."},
							{"DE508_INVOKE_HKTABLEERROR101_DESCRIPTION", "Configured database is empty. Data export operations cannot be done."}, 
							{"DE508_INVOKE_HKTABLEERROR102_NAME", "The Inventory database has not been upgraded to the latest version.\nMigrate the existing inventory information from \nthe older version."},
							{"DE508_INVOKE_HKTABLEERROR102_DESCRIPTION", "The Inventory database has not been upgraded to the latest version.\nMigrate the existing inventory information from \nthe older version."}, 
							{"DE508_INVOKE_HKTABLEERROR103_NAME", "The database is being upgraded. Retry this operation after sometime."},
							{"DE508_INVOKE_HKTABLEERROR103_DESCRIPTION", "The database is being upgraded. "
								+ "Retry this operation after sometime."},
								{"DE508_INVOKE_HKTABLEERROR105_NAME", "The configured database is not a compatible database.\nYou are trying to access the older version of the ZENworks database.\nData Export will not proceed because export operations cannot be done."},
								{"DE508_INVOKE_HKTABLEERROR105_DESCRIPTION", "The configured database is not a compatible database.\nYou are trying to access the older version of the ZENworks database.\nData Export will not proceed because export operations cannot be done."}, 
								{"DE508_INVOKE_HKTABLEERROR106_NAME", "The configured database is not a compatible database.\nYou are trying to access the later version of the ZENworks database.\nData Export will not proceed because export operations cannot be done."},
								{"DE508_INVOKE_HKTABLEERROR106_DESCRIPTION", "The configured database is not a compatible database.\nYou are trying to access the later version of the ZENworks database.\nData Export will not proceed because export operations cannot be done."}, 

				{"DE508_DATAEXPORT_PROGRESSIMAGE_NAME", "Constructing the Inventory Database Wizard"},
				{"DE508_DATAEXPORT_PROGRESSTEXT_NAME", "Constructing the Inventory Database Wizard"},
				{"DE508_DATAEXPORT_PROGRESS_DESCRIPTION", "Constructing the Inventory Database Wizard."},
	};
	
	/**
	 * ListResourceBundle calls this to obtain the key/value pairs; it reads the result once to
	 * fill its lookup map, so entries are fixed for the life of the loaded bundle. A localized
	 * variant of this class, found through the usual ResourceBundle naming with a locale suffix,
	 * would supply its own table here. Keys absent from such a variant fall back to this class's
	 * entries through the bundle parent chain.
	 */
	public Object [][] getContents()
	{
		// Returns the static table itself rather than building a new array on each call, so every
		// caller gets the same object that ListResourceBundle read when it built its map.
		return m_Contents;
	}
	
}
