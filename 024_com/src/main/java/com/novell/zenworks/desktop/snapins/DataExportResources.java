/*
 * Supplies the English text for the Data Export tool as a ListResourceBundle: menu and snap-in
 * names, wizard page headings and details, button labels and tooltips, file-dialog prompts,
 * progress messages and error messages. DataExportSnapin loads it by its fully qualified class
 * name through ResourceBundle.getBundle and reads keys such as DE_MENU_NAME, DE_SNAPIN_NAME,
 * DE_INVOKE_ERROR and DE_DB_DOWN_ERROR. The bundle has no state beyond the single static key-value
 * table, which getContents hands to the ListResourceBundle base class to build its lookup. Keys
 * are the contract with callers, so renaming or removing one breaks every getString call that
 * still uses it.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Resource for Data Export
 *
 */
public class DataExportResources extends ListResourceBundle
{
    static private final Object[][] m_Contents =
    {
        { "COLUMN_SEPARATOR", ","},
        { "NEW_LINE", "\n"},

        //
        // DataExport Strings
        //

        { "DE_MENU_NAME", "&Data Export..." },
        { "DE_SNAPIN_NAME", "Data Export" },
        { "DE_SNAPIN_DESCRIPTION", "Data Export" },
        { "DE_FRAME_TITLE", "Inventory Database Export" },
        { "DE_CVFRAME_TITLE", "Inventory Custom Views" },
        { "DE_WIZARD_TITLE", "DataExport Wizard" },
        { "DE_DEFEXPFILE_NAME", "MyExport" },
        { "DE_WEXPFILE_DESC", "DataExport Configuration Files (*.exp)" },
        { "DE_WCSVFILE_DESC", "Comma Separated Value Files (*.csv)" },
        { "DE_INVOKE_ERROR", "Unable to launch Data Export.Configure the database (Click Tools > " +
            "ZENworks Inventory > Configure DB)." },
        { "DE_INVOKE_DBERROR", "Unable to launch Data Export as connection cannot be established to the Database.\n" +
            "Ensure the properties of the Database Object are configured properly." },
        { "DE_DB_DOWN_ERROR", "Unable to connect to database. Check the network connections and " +
            "ensure the database is up and running." },
        { "DE_INVOKE_DIRERROR", "Data Export will not proceed. Ensure that the working directory " +
            "(\\CONSOLEONE\\<version_no>\\REPORTING) exists." },
        { "DE_INVOKE_DBEMPTYERROR", "Configured database is empty. Data export operations cannot be done." },
        { "DE_FIRSTPAGE_HEADING", "Query Inventory Database" },
        { "DE_FIRSTPAGE_HEADING2", "To export Inventory data:" },
        { "DE_FIRSTPAGE_DETAILS", "Create a new database query, or select from a previously defined query.\n\n" +
            "The query will be used to export data from the selected database into a Comma Separated Value(CSV) or " +
            "Extensible Markup Language (XML) file.\n\nThe CSV or XML file can be used by other tools to " +
            "generate formatted inventory reports." },
        { "DE_FIRSTPAGE_NEWQUERY", "&Create a new database query" },
        { "DE_FIRSTPAGE_OPENQUERY", "&Open a saved database query" },
        { "DE_INVOKE_ATTRIBERROR", "Error in constructing the Data Export Attributes Panel." },
        { "DE_INVOKE_CRITERIAERROR", "Error in invoking the Data Export Criteria dialog." },
        { "DE_ATTRIBPAGE_HEADING", "Database Fields" },
        { "DE_ATTRIBPAGE_DETAILS", "Select the database fields you would like to export" },
        { "DE_ATTRIBPAGE_BOTH_DETAILS", "Select the database fields you would like to export for workstations " +
            "and servers" },
        { "DE_ATTRIBPAGE_WS_DETAILS", "Select the database fields you would like to export for workstations only" },
        { "DE_ATTRIBPAGE_SERVERS_DETAILS", "Select the database fields you would like to export for servers only" },
        { "DE_ATTRIBPAGE_DATABASEFIELDS", "Database fields:" },
        { "DE_ATTRIBPAGE_SELECTEDFIELDS", "Selected fields:" },
        { "DE_CRITERIAPAGE_HEADING", "Define Query" },
        { "DE_CRITERIAPAGE_DETAILS", "Define the query to perform on the selected database" },
        { "DE_CRITERIAPAGE_DEFINEQUERY", "&Edit Query..." },
        { "DE_CRITERIAPAGE_DEFINEQUERYTIP", "Define query to perform " },
        { "DE_CRITERIAPAGE_FINDIN", "Find in: " },
        { "DE_CRITERIAPAGE_QUERY", "Query: " },
        { "DE_SUMMARYPAGE_HEADING", "Summary" },
        { "DE_SUMMARYPAGE_SAVEQUERY", "&Save Configuration..." },
        { "DE_SUMMARYPAGE_SAVEQUERYTIP", "Save query for reuse" },
        { "DE_SUMMARYPAGE_EDITQUERY", "&Edit" },
        { "DE_SUMMARYPAGE_EDITQUERYTIP", "Edit query" },
        { "DE_MODEPAGE_HEADING", "Performing the query" },
        { "DE_MODEPAGE_DETAILS", "Select the mode in which to run the query." },
        { "DE_MODEPAGE_INTEGRATEDQUERY", "Perform the query from this &Computer" },
        { "DE_MODEPAGE_ISOLATEDQUERY", "Perform the query on a Remote &Server" },
        { "DE_MODEPAGE_MODEDETAILS", "Explanation of the selected mode in which to run the query:" },
        { "DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "Description : This will perform the query from this " +
            "computer.\nYou will require to enter a CSV or XML file name into which the results will be saved." },
        { "DE_MODEPAGE_ISOLATEDQUERYDETAILS", "Description : Use this option when querying a large " +
            "database or when performing a complex query.This option is recommended to reduce the time taken " +
            "in performing such queries.\nTo export data you will need to specifically run DBExport(.ncf for " +
            "Netware) or (.bat for Windows NT/2000) on the remote server.For additional information see documentation." },
        { "DE_MODEPAGE_ENCHEADING", "Select the encoding option in which to export data." },
        { "DE_MODEPAGE_ENCDEFAULT", "&Default encoding" },
        { "DE_MODEPAGE_ENCUNICODE", "&Unicode encoding" },
        { "DE_FILEPAGE_HEADING", "Data export" },
        { "DE_FILEPAGE_DETAILS", "Select the export option to export the inventory data to a CSV or " +
            "XML File. By Default the Inventory Data would be exported to a CSV file with a .CSV file extension" },
        { "DE_ISOLATEDPAGE_HEADING", "Perform the query on a Remote Server" },
        { "DE_ISOLATEDPAGE_DETAILS", "You have selected the mode to perform the query on a Remote Server. " +
            "Clicking on the Finish button will prompt you to save export configuration, if unsaved." },
        { "DE_FILE_SAVECONFIG", "Save configuration" },
        { "DE_DATAEXPORT_QUERYSAVECONFIG", "Do you wish to save the changes to the configuration ?" },
        { "DE_CRITERIAPAGE_QUERY_WARN", ". This query has been changed for compatibility with the current " +
            "database version. It is recommended to review or edit the query for accurate results." },
        { "DE_FILE_OVERWRITEOLDCONFIG", ".\nOverwriting will not permit the configuration to be opened\n from an older version of the Data Export tool." },
        { "DE_SAVEDPAGE_HEADING", "Inventory Database Queries" },
        { "DE_SAVEDPAGE_DETAILS", "Select a previously defined query." },
        { "DE_SAVEDPAGE_SAVEDQUERIES", "Saved queries:" },
        { "DE_SAVEDPAGE_OPENQUERY", "B&rowse..." },
        { "DE_SAVEDPAGE_OPENQUERYTIP", "Browse and open previously defined queries " },
        { "DE_SAVEDPAGE_EDITQUERY", "&Edit" },
        { "DE_SAVEDPAGE_EDITQUERYTIP", "Edit query" },
        { "DE_EXPORTCSV_TITLE", "Data Export and Views" },
        { "DE_EXPORTCSV_NAMETITLE", "&File name:" },
        { "DE_EXPORTCSV_EXPORTBTN", "&Export" },
        { "DE_EXPORTCSV_CANCELBTN", "&Cancel" },
        { "DE_EXPORTCSV_BROWSEBTNTIP", "Browse directories" },
        { "DE_EXPORTCSV_EXPORTBTNTIP", "Export into file" },
        { "DE_EXPORTCSV_CANCELBTNTIP", "Abort export dialog" },
        { "DE_FILE_SAVE", "Do you wish to save changes to " },
        { "DE_FILE_OVERWRITE", "Do you wish to overwrite " },
        { "DE_FILEOPEN_ERROR", "Specified Data Export configuration file does not exist." },
        { "DE_FILE_OPEN", "Open " },
        { "DE_FILEOPEN_EXPERROR", "Invalid configuration file will not be opened.\nYou must create the " +
            "configuration file again." },
        { "DE_FILEOPEN_SELECTERROR", "You must select a configuration file." },
        { "DE_FILESAVE_NAMEERROR", "Specify a configuration file name." },
        { "DE_FILE_SAVEIN", "Save in " },
        { "DE_FILE_EXPORTIN", "Export into " },
        { "DE_FILE_EXPEXTERROR", "Configuration will not be saved because the file name is invalid.\n" +
            "Specify a valid file name with .EXP as the file extension." },
        { "DE_FILE_CSVERROR", "Invalid file name.\nSpecify a valid file name with .CSV or .XML as " +
            "the file extension." },
        { "DE_FILE_CSVEXTERROR", "Invalid file extension.\nSpecify .CSV or .XML as the file extension." },
        { "DE_FILE_CSVNAMEERROR", "Specify the .CSV or .XML file into which the inventory data will be exported." },
        { "DE_FILE_CSVDIRERROR", "Error creating directory(s) for the file.\nData Export will use the " +
            "default directory " },
        { "DE_FILE_CSVNAMEINUSEERROR", "This file is already in use, specify another file name." },
        { "DE_FILE_LOCALEERROR", " configuration file will not be loaded because the file\nis for a " +
            "different language locale.\nEnsure that you use the correct language locale file." },
        { "DE_FILE_READERROR", "Error reading the configuration details from " },
        { "DE_FILE_READERRORCONTINUED", ".\nThe configuration file may be an older version or may be " +
            "for a different type of installation.\nRun the Data Export tool to create the configuration file again." },
        { "DE_FILE_WRITEERROR", "Error saving the configuration changes in " },
        { "DE_FILE_WRITEERRORCONTINUED", ".\nEnsure there is disk space or the directory has Write permissions." },
        { "DE_FILE_OVERWRITEERROR", "Error in attempting to overwrite " },
        { "DE_FILE_EXISTERROR", " configuration file is not found." },
        { "DE_CFGFILE_SITESERROR", "Configured site names are not found in selected " +
            "database.\nResetting the criteria to include all sites." },
        { "DE_PROPPANE_DBVENDOR", "Database Vendor = " },
        { "DE_PROPPANE_DBIPADDRESS", "IP Address = " },
        { "DE_PROPPANE_DBPORT", "Port = " },
        { "DE_PROPPANE_ATTRIB", "Database Fields:" },
        { "DE_PROPPANE_FINDIN", "Find in:" },
        { "DE_PROPPANE_QUERY", "Query:" },
        { "DE_PROP_DEFFINDIN", "Entire Database" },
        { "DE_PROP_DEFCRITERIA", "All Workstations" },
        { "DE_DATAEXPORT_CONNECTIONERROR", "Unable to proceed with Data Export because " +
            "the connection\nto the database is lost.Exit from the Data Export.\nRun the Data Export tool " +
            "again. Configure the database, if required." },
        { "DE_DATAEXPORT_ANALYZING", "Analyzing Export criteria..." },
        { "DE_DATAEXPORT_ACTIVE", "Data Export operation in progress..." },
        { "DE_DATAEXPORT_CALLBACK", " machines exported..." },
        { "DE_DATAEXPORT_QUERYCANCEL", "Do you wish to cancel the export operation ?" },
        { "DE_DATAEXPORT_CANCEL", "Cancel" },
        { "DE_DATAEXPORT_ERROR", "Error occurred in the Data Export operation." +
            "\nRetry the export.If the error persists, ensure that you use\n" +
            "a valid configuration (Database attributes, Inventory criteria)." },
        { "DE_DATAEXPORT_RESULTSETEMPTY", "No machines in this database match criteria." },
        { "DE_DATAEXPORT_CANCELLED", "Export Cancelled" },
        { "DE_DATAEXPORT_ABORTED", "Export Aborted" },
        { "DE_INVOKE_INSTALLTYPEERROR", "Data Export will not proceed. Unable to identify the type of installation." },
        { "DE_CRITERIAPAGE_SCOPE", "Export:" },
        { "DE_CRITERIAPAGE_WS", "&Workstations" },
        { "DE_CRITERIAPAGE_WS_DESCRIPTION", "Query criteria is for exporting Workstations only." },
        { "DE_CRITERIAPAGE_SERVERS", "&Servers" },
        { "DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "Query criteria is for exporting Servers only." },
        { "DE_CRITERIAPAGE_BOTH", "B&oth" },
        { "DE_CRITERIAPAGE_BOTH_DESCRIPTION", "Query criteria is for exporting both Workstations and Servers." },
        { "DE_CRITERIAPAGE_FILTER", "Enable &Filter" },
        { "DE_CRITERIAPAGE_QUERYSCOPE", "Changing the scope of export will reset the Query criteria and " +
            "clear attribute selections.\nDo you wish to proceed to change the scope ?" },
        { "DE_INVOKE_DBACCESSERROR", "Unable to launch Data Export as the database is being upgraded. " +
            "Retry this operation after sometime." },
        { "DE_DATAEXPORT_DBACCESSERROR", "The database is being upgraded. Retry this operation after sometime." },

        // Database table check error messages.
        { "DE_INVOKE_HKTABLEERROR101", "Configured database is empty. Data export operations cannot be done." },
        { "DE_INVOKE_HKTABLEERROR102", "The Inventory database has not been upgraded to the latest version." +
            "\nMigrate the existing inventory information from \nthe older version." },
        { "DE_INVOKE_HKTABLEERROR103", "The database is being upgraded. Retry this operation after sometime." },
        { "DE_INVOKE_HKTABLEERROR104", "Unable to launch Data Export as connection cannot be established to the Database.\n" +
            "Ensure the properties of the Database Object are configured properly." },
        { "DE_INVOKE_HKTABLEERROR105", "The configured database is not a compatible database.\n"
            + "You are trying to access the older version of the ZENworks database.\n"
            + "Data Export will not proceed because export operations cannot be done." },
        { "DE_INVOKE_HKTABLEERROR106", "The configured database is not a compatible database.\n"
            + "You are trying to access the later version of the ZENworks database.\n"
            + "Data Export will not proceed because export operations cannot be done." },
        { "DE_WIZARD_BACKBTN_NAME", "Previous page button" },
        { "DE_WIZARD_NEXTBTN_NAME", "Next page button" },
        { "DE_WIZARD_CANCELBTN_NAME", "Cancel export button" },
        { "DE_WIZARD_FINISHBTN_NAME", "Finish configuration button" },
        { "DE_WIZARD_HELPBTN_NAME", "Help button" },
        { "DE_FIRSTPAGE_NEWQUERY_NAME", "Create a new database query" },
        { "DE_FIRSTPAGE_OPENQUERY_NAME", "Open a saved database query" },
        { "DE_MODEPAGE_INTEGRATEDQUERY_NAME", "To export data perform the query from this Computer" },
        { "DE_MODEPAGE_ISOLATEDQUERY_NAME", "To export data perform the query from a Remote Server" },
        { "DE_CRITERIAPAGE_WS_NAME", "Workstations" },
        { "DE_CRITERIAPAGE_SERVERS_NAME", "Servers" },
        { "DE_CRITERIAPAGE_BOTH_NAME", "Both" },
        { "DE_DATAEXPORT_PROGRESS", "Constructing the Inventory Database Export Wizard..." },
        { "DE_WXMLFILE_DESC", "XML Files (*.xml)" },
        { "DATAEXPORT_CAPTION", "Data Export" },
        { "FNAME_TEXTFIELD_LABEL", "&File Name" },
        { "SELECT_EXPORT_OPTION_LABEL", "Select &an Export Option." },
        { "OPTION_NONE", "None" },
        { "OPTION_CSV", "Export to CSV" },
        { "OPTION_XML", "Export to XML" },

    };

    /**
     * Return an array of key-value pairs.
     *
     * @return an array of key-value pairs.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a copy. The standard
        // ListResourceBundle reads these pairs into its own lookup map the first time a key is
        // requested. After that, changes to the array are not seen through getString.
        return m_Contents;
    }
}
