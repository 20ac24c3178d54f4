/*
 * Holds the default text for the quick-report screens, buttons, tooltips, confirmations and error
 * messages as one fixed table of key and string pairs. That table is the only state. getContents
 * hands it to the standard ListResourceBundle machinery, which turns it into a lookup map the
 * first time any key is requested and answers every later getString call from that map. Callers
 * reach it through ResourceBundle.getBundle with this class's fully qualified name. A subclass
 * named with a locale suffix would take precedence for that locale and fall back here for keys it
 * lacks.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * Handles all the resource strings for the Quick Report program.
 */
public class QuickReportResources extends ListResourceBundle
{
		/**
		 * Each row needs at least two elements: a String key first and its value second. A short
		 * row, a non-String key, or a null key or value makes the first lookup throw. Keys match
		 * case-sensitively, so DataBaseFieldsLabel and processingKey must be requested exactly as
		 * written. SNAPIN_NAME is listed twice with the same text; the later row replaces the
		 * earlier one when the map is built, so editing only the first copy would change nothing.
		 * Values come back exactly as stored: the {0} and {1} placeholders in entries such as
		 * DE_FILE_OVERWRITE stay unfilled, and leading spaces and embedded \n breaks are kept.
		 */
		private static final Object[][] m_Contents =
		{
			// DATA EXPORT resources
				{"FIRSTPAGE_HEADING","Manage Quick Reports"},
				{"FIRSTPAGE_HEADING_TEXT","Create and Manage Quick Reports."},
				{"FIRSTPAGE_HEADING_TOOLTIP","Create and Manage Quick Reports."},
				{"LISTCAPTION","&List of Quick Reports: "},
				{"LISTCAPTION_TOOLTIP","List of Quick Reports"},
				{"EXP_FILES_PATH_LABEL","&Select a directory: "},
				{"EXP_FILES_PATH_TOOLTIP","Select a directory: "},
				{"BUTTON_NEW", "&New"},
				{"BUTTON_NEW_TOOLTIP","Create a new Quick Report"},
				{"BUTTON_VIEW", "&View"},
				{"BUTTON_VIEW_TOOLTIP","View the Quick Report results"},
				{"BUTTON_MODIFY", "&Edit"},
				{"BUTTON_MODIFY_TOOLTIP","Modify the selected Quick Report"},
				{"BUTTON_DELETE", "&Delete"},
				{"BUTTON_DELETE_TOOLTIP","Delete the selected Quick Report(s)"},
				{"CONFIGURE_DB", "C&onfigure DB"},
				{"CONFIGURE_DB_TOOLTIP","Configure the ZENworks Inventory database"},
				{"BROWSE_BUTTON_TOOLTIP","Select the directory containing the Quick Report(s)"},
				{"DE_FIRSTPAGE_TITLE", "Manage Quick Reports"},
				{"DE_CUSTOMVIEW_DELETION_WARNING","Are you sure you want to delete the selected Quick Report(s)?"},
				{"DE_DELETEPAGE_HEADING","Quick Report"},
				{"DE_FOLDER_SELECT_ERROR","The directory does not exist."},
			//Criteria page
				{"DE_CRITERIAPAGE_DETAILS","Export:"},
				{"DE_CRITERIAPAGE_WS","&Workstations"},
				{"DE_CRITERIAPAGE_WS_NAME","Workstations"},
				{"DE_CRITERIAPAGE_SERVERS_NAME", "Servers"},
				{"DE_CRITERIAPAGE_BOTH_NAME", "Both"},
				{"DE_CRITERIAPAGE_BOTH","B&oth"},
				{"DE_CRITERIAPAGE_SERVERS","&Servers"},
				{"DE_CRITERIAPAGE_QUERY_PERFORM", "&Query to perform:"},
				{"DE_CRITERIAPAGE_QUERY","Query: "},
				{"DE_CRITERIAPAGE_FILTER", "Enable &Filter"},
				{"DE_CRITERIAPAGE_FILTER_NAME", "Enable Filter"},
				{"DE_CRITERIAPAGE_DEFINEQUERY", "&Edit Query..."},
				{"DE_CRITERIAPAGE_DEFINEQUERYTIP", "Define query to perform "},
				{"DE_INVOKE_CRITERIAERROR","Error in invoking the Quick Report Criteria dialog."},
				{"DE_FRAME_TITLE","Quick Report"},

				{"DE_CRITERIAPAGE_TITLE", "Define Query"},

				{"QR_DERFAULT_QUERY","Include entries where ... ( System Identification.Name Matches % )"},
			// Attribute page
				{"DE_INVOKE_ATTRIBERROR","Error in constructing the Quick Report Attributes Panel."},
				{"DE_ATTRIBPAGE_HEADING","Database Fields"},
				{"DE_ATTRIBPAGE_BOTH_DETAILS","Select the database fields you want to export for workstations and servers."},
				{"DE_ATTRIBPAGE_WS_DETAILS","Select the database fields you would like to export for workstations only."},
				{"DE_ATTRIBPAGE_SERVERS_DETAILS","Select the database fields you would like to export for servers only."},
				{"DE_ATTRIBPAGE_DETAILS","Select the database fields you want to export."},
				{"DE_ATTRIBPAGE_TITLE","Database Fields"},
				{"DataBaseFieldsLabel","&Database fields:"},
				{"MOVE_UP_TOOLTIP", "Move up"},
				{"MOVE_DOWN_TOOLTIP", "Move down"},
			// File save
				{"DE_FILE_EXPEXTERROR","Unable to save the configuration file because the filename contains invalid charecter or does not contain the .exp extension."},
				{"DE_FILE_SAVEIN", "Save in "},
				{"DE_FILE_OVERWRITE", "Do you want to overwrite {0}?"},
				{"DE_FILE_OVERWRITEOLDCONFIG", ".\nOverwriting will not permit the configuration to be opened\n from an older version of the Data Export tool."},
				{"DE_FILE_OVERWRITEERROR","Unable to overwrite the file. Ensure that there is sufficient disk space \non the machine and {0} has Write permission."},
				{"DE_FILESAVE_NAMEERROR", "Specify a configuration filename."},
				{"DE_FILE_EXISTERROR"," file is not found. The saved query will not be loaded when Edit Query window is invoked.\nYou can continue to modify the Quick Report. \nDo you want to continue?"},
			//Errors
				{"INVOKE_HKTABLEERROR101","The configured ZENworks Inventory database is empty."},
				{"INVOKE_HKTABLEERROR102","Unable to connect to ZENworks Inventory database because \n it has not been migrated to the supported ZENworks versions.\n For more information, \nsee the ZENworks 7 error message documentation at http://www.vendor-docs.example/documentation."},
				{"INVOKE_HKTABLEERROR104","Unable to connect to ZENworks Inventory database. \nEnsure that the properties of the database object are configured properly, and the database is up and running."},
				{"INVOKE_HKTABLEERROR103","The database is being upgraded."},
				{"INVOKE_HKTABLEERROR105","You are trying to access the older version of the ZENworks Inventory database."},
				{"INVOKE_HKTABLEERROR106","You are trying to access the later version of the ZENworks Inventory database."},
				{"SNAPIN_NAME","Quick Report"},
				{"INVOKE_DBERROR","Connection with the ZENworks Inventory database cannot be established.  \nEnsure that the properties of the database object are configured properly, \nand the database is up and running."},
				{"INVOKE_DBCONFIGURE_ERROR","\nYou can continue to create or modify the Quick Report but cannot view the data of the report. \nDo you want to continue?"},
				{"DB_NOT_CONFIGURED","The inventory data cannot be displayed because the ZENworks Inventory database has not been configured. \n"+"To configure the database, click the Configure DB button."},

				{"POPUP_SNAPIN_NAME","Quick Report Popup"},
				{"POPUP_SNAPIN_DESCRIPTION","Quick Reporting tool for ZENworks Inventory"},
				{"MENU_NAME","Quic&k Report..."},
				{"INVOKE_ERROR","Unable to launch Quick Report." + "Configure the database (Click Tools > ZENworks Inventory > Configure DB)."},
				{"SNAPIN_NAME","Quick Report"},
                {"DBEXCEPTION_COULDNOTGETVERSION","Unable to launch Quick Reports because you are trying to access the older version of the ZENworks Inventory database."},
             	{"DATABASE_INVALIDVERSION","Unable to launch Quick Reports because you are trying to access the older version of the ZENworks Inventory database."},

				{"FRAME_TITLE","Quick Report"},
				{"SNAPIN_DESCRIPTION","Quick Reporting tool for ZENworks Inventory"},
				{"EXPFILE_DESC","Inventory Configuration Files (*.exp)"},
				{"INVOKE_DIRERROR","Unable to proceed because the <\\CONSOLEONE\\REPORTING> directory does not exists."},

				//buttons
                {"CLOSE_BUTTON","&Close"},
				{"CLOSE_BUTTON_TOOLTIP","Close the wizard"},
                {"FINISH_BUTTON","&Finish"},
                {"VIEW_BUTTON", "&View"},
				{"VIEW_BUTTON_TOOLTIP","View the data"},
                {"SAVE_BUTTON", "&Save"},
				{"SAVE_BUTTON_TOOLTIP","Save the configuration file"},
                {"NEXT_BUTTON", "&Next>"},
				{"NEXT_BUTTON_TOOLTIP","Next page button"},
				{"CANCEL_BUTTON_TOOLTIP","Cancel page button"},
				{"DE_FILE_LOCALEERROR","Unable to load the Quick Report because it is created for a different language locale.\nLoad the Quick Report on a machine with the appropriate locale or create a new Quick Report."},
				{"DE_FILE_INTEROPERROR","Unable to load {0} because it is a ZENworks {1} Management Quick Report file.\nCreate a new Quick Report or use the file with the ZENworks {1} Management Quick Report Tool."},

 				{"DE_DESKTOP",			"Desktop"},
 				{"DE_SERVER",			"Server"},
 				{"DE_NOTE_FOR_SCOPE",	"Note: If you change the Export scope, the database attributes would be automatically updated. To update the query criteria, invoke Define Query dialog box and Click OK."},

                {"CUSTOMVIEWSCONFIGFILESLOAD_FAILED","Unable to load {0}. \nCreate a new Quick Report."},
                {"CUSTOMVIEWSCONFIGFILECFGSLOAD_FAILED","Unable to load {0} because the corresponding {1} is not found.\n Restore {1} or create a new Quick Report."},
                {"CUSTOMVIEWSSERFILELOAD_FAILED","Unable to display the saved query because {0} is not found or is corrupt.\nRestore a valid {0} and relaunch Quick Report or create a new Quick Report."},



                {"BUTTON_OK","&OK"},
                {"BUTTON_CANCEL","&Cancel"},
                {"BUTTON_DETAILS","&More Details..."},

/*progress messages*/
                {"DATAEXPORT_PROGRESS", "Constructing the Quick Report wizard..."},
				{"processingKey","Launching Quick Report Viewer..."},

				{"CONST_SYSTEMID","System Identification"},
				{"CONST_SYSTEMNAME","Name"}
	};
    /**
     * Returns the static array itself rather than a copy, so every instance shares it. A change a
     * caller makes to its rows would show in any bundle that has not yet built its map.
     * ListResourceBundle calls this once per instance, on the first getObject, getString or
     * getKeys, and then answers from its own map. A key absent here makes getString throw
     * MissingResourceException unless a parent bundle supplies it. A value that is not a String
     * would make getString throw ClassCastException, though every value in this table is a String.
     */
    public Object[][] getContents() { return m_Contents; }
}
