/*
 * Supplies accessibility names and descriptions for the quick-report wizard: its pages, navigation
 * buttons, file chooser, progress display and error dialogs. The text is stored as key and string
 * pairs in a single static table. Many subjects appear twice, once with a _NAME suffix and once
 * with a _DESCRIPTION suffix, under a 508_ or DE508_ prefix. A few keys, such as
 * DE508_CRITERIAPAGE_QUERY and DE508_ATTRIBPAGE_TITLE, carry neither suffix. getContents supplies
 * the table, and the ListResourceBundle base class builds a key-to-value map from it on first use.
 * The class sets no parent bundle, so a key must be requested from the bundle that defines it.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

// This class handles the Section 508 accessibility resource strings for the
// Quick Report Snapin (keys prefixed with "508_" or "DE508_").

public class QuickReportResources508 extends ListResourceBundle
{
		/**
		 * Several keys are listed more than once, for example 508_FIRSTPAGE_NAME,
		 * 508_MENU_DESCRIPTION, DE508_CRITERIAPAGE_TITLE and DE508_WIZARD_BACKBTN_DESCRIPTION.
		 * DE508_WIZARD_NEXTBTN_DESCRIPTION appears three times. The map keeps one value per key,
		 * and the later row replaces the earlier one as it is built. Each repeated key currently
		 * carries identical text, so lookups give the same answer either way, but editing only an
		 * earlier copy would have no effect. Some values are fragments that keep their edge spaces
		 * exactly: DE508_WIZARD_NEXTBTN_DESCRIPTION ends with "that is " and
		 * DE508_FILE_EXISTERROR_DESCRIPTION begins with a space. Callers joining them with other
		 * text rely on that spacing.
		 */
		private static final Object[][] m_Contents =
		{
				//Section 508
                {"508_FIRSTPAGE_NAME","Manage Quick Report"},
				{"508_FIRSTPAGE_DESCRIPTION","Create a new Quick Report, or Modify or Delete existing Quick Report(s)."},
			    {"508_FIRSTPAGE_LIST_NAME","List of configuration files"},
				{"508_FIRSTPAGE_LIST_DESCRIPTION","List the configuration files from the selected directory"},

				{"508_TEXTAREA_CAPTION_NAME","Existing Quick Reports"},
				{"508_TEXTAREA_CAPTION_DESCRIPTION","Existing Quick Reports"},

				{"508_FIRSTPAGE_EXP_LABEL_NAME","EXP file path"},
				{"508_FIRSTPAGE_EXP_LABEL_DESCRIPTION","Label for the EXP file path"},
				{"508_FIRSTPAGE_EXP_PATH_NAME","EXP file path"},
				{"508_FIRSTPAGE_EXP_PATH_DESCRIPTION","Displays the exp file path"},
				{"508_FIRSTPAGE_EXP_BROWSE_NAME","Browse"},
				{"508_FIRSTPAGE_EXP_BROWSE_DESCRIPTION","Select the path of the EXP files"},

				{"DE508_WIZARD_NEXTBTN_DESCRIPTION","Opens the next page that is "},
                {"DE508_ATTRIBPAGE_TITLE","Database Fields"},
                {"DE508_CRITERIAPAGE_HEADING_NAME","Query Summary"},
				{"DE508_CRITERIAPAGE_HEADING_DESCRIPTION","Inventory Query to be used for defining Quick Report."},
				{"DE508_CRITERIAPAGE_DETAILS_NAME","Define the query to perform on the selected database"},
				{"DE508_CRITERIAPAGE_DETAILS_DESCRIPTION","Define the query to perform on the selected database."},

				{"DE508_CRITERIAPAGE_WS_NAME","Workstations"},
				{"DE508_CRITERIAPAGE_WS_DESCRIPTION","Define Query criteria for exporting Workstations only."},
				{"DE508_CRITERIAPAGE_SERVERS_NAME", "Servers"},
				{"DE508_CRITERIAPAGE_SERVERS_DESCRIPTION","Define Query criteria for exporting Servers only."},
				{"DE508_CRITERIAPAGE_BOTH_NAME", "Both"},
				{"DE508_CRITERIAPAGE_BOTH_DESCRIPTION","Define Query criteria for exporting both Workstations and Servers."},
				{"DE508_CRITERIAPAGE_QUERY", "&Query to perform:"},
				{"DE508_CRITERIAPAGE_QUERYLABEL_NAME","Query to perform"},
				{"DE508_CRITERIAPAGE_QUERYLABEL_DESCRIPTION","Inventory query details for exporting data from the selected database."},
				{"DE508_CRITERIAPAGE_QUERY_NAME","Inventory Database Query criteria"},
				{"DE508_CRITERIAPAGE_QUERY_DESCRIPTION","Query criteria for exporting inventory data."},
				{"DE508_CRITERIAPAGE_FILTER_NAME", "Enable Filter"},
				{"DE508_CRITERIAPAGE_FILTER_DESCRIPTION","Enable the data filtering option for this query."},
				{"DE508_CRITERIAPAGE_DEFINEQUERY_NAME", "Edit Inventory Database Query button"},
				{"DE508_CRITERIAPAGE_DEFINEQUERY_DESCRIPTION","Define the query to perform."},
				{"DE508_CRITERIAPAGE_TITLE", "Define Query"},
				// Section 508 wizard support
				{"DE508_WIZARD_BACKBTN_DESCRIPTION","Opens the previous page that is "},
                {"DE508_ATTRIBPAGE_TITLE","Database Fields"},

                {"DE508_WIZARD_NEXTBTN_DESCRIPTION","Opens the next page that is "},

				{"DE508_SUMMARYPAGE_TITLE", "Summary"},
				// Error messages
			   {"DE508_INVOKE_CRITERIAERROR_NAME","Invoke Inventory Database Query definition"},
				{"DE508_INVOKE_CRITERIAERROR_DESCRIPTION","Error in invoking the Data Export Criteria dialog."},
				{"DE508_INVOKE_ATTRIBERROR_NAME","Error in displaying Inventory Database Fields"},
				{"DE508_INVOKE_ATTRIBERROR_DESCRIPTION","Error in constructing the Quick Report Attributes Panel."},
				{"DE508_ATTRIBPAGE_HEADING_NAME","Inventory Database Fields"},
				{"DE508_ATTRIBPAGE_HEADING_DESCRIPTION","Database Fields to be used in exporting inventory data."},
				{"DE508_ATTRIBPAGE_DETAILS_NAME","About the Inventory Database Fields"},
				{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION","Select the database fields to export."},
				{"DE508_ATTRIBPAGE_DETAILS_BOTH_DESCRIPTION","Select the database fields to export for workstations and servers."},
				{"DE508_ATTRIBPAGE_DETAILS_WS_DESCRIPTION","Select the database fields to export for workstations only."},
				{"DE508_ATTRIBPAGE_DETAILS_SERVERS_DESCRIPTION","Select the database fields to export for servers only."},
				{"DE508_ATTRIBPAGE_DETAILS_DESCRIPTION","Select the database fields to export."},

				{"DE508_CRITERIAPAGE_TITLE","Define Query"},
				{"DE508_FIRSTPAGE_TITLE","Manage Quick Reports"},

				{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME","Save Configuration to a file"},
				{"DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION","Save query for reuse."},

				{"DE508_FILE_EXPEXTERROR_NAME","Cannot save configuration as invalid file name"},
				{"DE508_FILE_EXPEXTERROR_DESCRIPTION","Configuration will not be saved because the file name is invalid."+
				"Specify a valid file name with .EXP as the file extension."},

				{"DE508_FILE_OVERWRITE_NAME","Save Configuration and overwrite"},
				{"DE508_FILE_OVERWRITE_DESCRIPTION","Do you wish to overwrite "},
				{"DE508_FILE_OVERWRITEERROR_NAME","Save Configuration,overwrite error"},
				{"DE508_FILE_OVERWRITEERROR_DESCRIPTION","Error in attempting to overwrite "},
				{"DE508_FILESAVE_NAMEERROR_NAME","Save Configuration in file"},
				{"DE508_FILESAVE_NAMEERROR_DESCRIPTION","Specify a configuration file name."},

				{"DE508_FILE_EXISTERROR_NAME","Error loading Quick Report,configuration file missing"},
				{"DE508_FILE_EXISTERROR_DESCRIPTION"," configuration file is not found."},


				{"508_INVOKE_HKTABLEERROR101_NAME","The ZENworks Inventory Database is empty."},
				{"508_INVOKE_HKTABLEERROR101_DESCRIPTION","The ZENworks Inventory Database is empty."},
				{"508_INVOKE_HKTABLEERROR102_NAME","The Inventory database has not been upgraded.\nMigrate the existing inventory information before launching Quick Report."},
				{"508_INVOKE_HKTABLEERROR102_DESCRIPTION","The Inventory database has not been upgraded.\nMigrate the existing inventory information before launching Quick Report."},
				{"508_INVOKE_HKTABLEERROR103_NAME","The database is being upgraded. Retry this operation after sometime."},
				{"508_INVOKE_HKTABLEERROR103_DESCRIPTION","The database is being upgraded. Retry this operation after sometime."},

				{"508_INVOKE_HKTABLEERROR104_NAME","Connection cannot be established to the Database.\nEnsure the properties of the Database Object are configured properly and that the Database is started"},
				{"508_INVOKE_HKTABLEERROR104_DESCRIPTION","Connection cannot be established to the Database.\nEnsure the properties of the Database Object are configured properly and that the Database is started"},
				{"508_INVOKE_HKTABLEERROR105_NAME","The configured database is not a compatible database.\nYou are trying to access the older version of the ZENworks database.\nQuick Report will not proceed."},
				{"508_INVOKE_HKTABLEERROR105_DESCRIPTION","The configured database is not a compatible database.\nYou are trying to access the older version of the ZENworks database.\nQuick Report will not proceed."},
				{"508_INVOKE_HKTABLEERROR106_NAME","The configured database is not a compatible database.\nYou are trying to access the later version of the ZENworks database.\nQuick Report will not proceed."},
				{"508_INVOKE_HKTABLEERROR106_DESCRIPTION","The configured database is not a compatible database.\nYou are trying to access the later version of the ZENworks database.\nQuick Report will not proceed."},
				{"508_INVOKE_DBERROR_NAME","Database connection error while launching Quick Report."},
				{"508_INVOKE_DBERROR_DESCRIPTION","Connection cannot be established to the Database."
				+"Ensure the properties of the Database Object are configured properly."},

				{"508_MENU_NAME","Quick Report..."},
				{"508_MENU_DESCRIPTION","Allows users to run quick reports with data from the Inventory database."},
				{"508_INVOKE_ERROR_NAME","Error in launching Quick Report as insufficient configuration"},
				{"508_INVOKE_ERROR_DESCRIPTION","Unable to launch Quick Report." +
					"Configure the database (Click Tools > ZENworks Inventory > Configure DB.)."},
				{"508_MENU_DESCRIPTION","Allows users to run quick reports with data from the Inventory database."},

				{"508_INVOKE_DIRERROR_NAME","Error in launching Quick Report as invalid working directory"},
				{"508_INVOKE_DIRERROR_DESCRIPTION","Quick Report will not proceed. Ensure that the working directory that is \\CONSOLEONE\\<version_no>\\REPORTING exists."},


				// Wizard name and description
				{"508_WIZARD_NAME","Inventory Quick Report"},
				{"508_WIZARD_DESCRIPTION","Inventory Quick Report Wizard that helps to view Inventory data."},

				// Dialog page names
				{"508_FIRSTPAGE_NAME","Manage Quick Report"},
				{"508_FIRSTPAGE_DESCRIPTION","Create a new Quick Report, or Modify or Delete existing Quick Report(s)."},

				{"DE508_CRITERIAPAGE_NAME","Define Inventory Database Query"},
				{"DE508_CRITERIAPAGE_DESCRIPTION","Define the query to perform on the selected database."},

				{"DE508_ATTRIBPAGE_NAME","Inventory Database Fields"},
				{"DE508_ATTRIBPAGE_DESCRIPTION","Select the database fields to export."},

				// Section 508 wizard support
				{"DE508_WIZARD_BACKBTN_NAME","Previous page button"},
				{"DE508_WIZARD_BACKBTN_DESCRIPTION","Opens the previous page that is "},
				{"DE508_WIZARD_NEXTBTN_NAME","Next page button"},
				{"DE508_WIZARD_NEXTBTN_DESCRIPTION","Opens the next page that is "},
				{"DE508_WIZARD_CANCELBTN_NAME","Cancel export button"},
				{"DE508_WIZARD_CANCELBTN_DESCRIPTION","Cancels the data export."},
				{"DE508_WIZARD_FINISHBTN_NAME","Finish configuration button"},
				{"DE508_WIZARD_FINISHBTN_DESCRIPTION","Completes the configuration and proceeds with the data export."},
				{"DE508_WIZARD_HELPBTN_NAME","Help button"},
				{"DE508_WIZARD_HELPBTN_DESCRIPTION","Displays the help topic."},

				// Error dialogs
				{"DE508_FILE_LOCALEERROR_NAME","Incorrect Locale error in loading Data Export configuration"},
				{"DE508_FILE_LOCALEERROR_DESCRIPTION"," configuration file will not be loaded because the file is for a different language locale."+
				"Ensure that you use the correct language locale file."},


				{"508_PROGRESS_NAME","Constructing the Inventory Database Wizard"},
				{"508_PROGRESS_DESCRIPTION","Constructing the Inventory Database Wizard."},
				{"508_ANALYZING_DESCRIPTION","Analyzing criteria to export the inventory data from the selected database."},

	};
    /**
     * Gives the base class direct access to the shared static table, without copying, and it is
     * read once per bundle instance when the first lookup builds the map. After that, getKeys
     * enumerates each distinct key only once, so the repeated rows above add no extra keys.
     * getString on a key not listed here throws MissingResourceException. Every value is a String,
     * so getString never has to convert one. Because all instances share this one array, changing
     * a row at run time affects every instance that has not yet loaded its map, while instances
     * already loaded keep their earlier values.
     */
    public Object[][] getContents() { return m_Contents; }
}
