/*
 * Supplies a fixed table of English strings, keyed by name, for collection metadata, dialog titles
 * and error messages shared across the reporting code. The resource-bundle framework calls
 * getContents on first lookup and indexes the rows into its own map. After that, getString answers
 * each request by key. The one static array is built at class loading and backs every instance.
 * Because ResourceBundle.getBundle resolves by class name, this class is also the base-name
 * fallback when no locale-specific subclass exists.
 */
package com.novell.reporting.common;

import java.util.ListResourceBundle;

/**
 * Lookups are exact and case-sensitive, so callers must use the keys as spelled, including mixed
 * styles such as KEY_CREATE_VETO_TITLE beside contextNotDefinedError. An unknown key makes
 * ResourceBundle throw MissingResourceException rather than return null.
 */
public class CommonResourceBundle extends ListResourceBundle {
    /**
     * Each row is a key followed by its value, and every value here is a String. Several messages
     * are MessageFormat-style patterns: dirAlreadyExistsMsg takes {0} for a directory,
     * objectAlreadyExistsMsg takes {0} for the object name and {1} for its container, and
     * contextUnknownError and noDataSourceError each take one argument. Under MessageFormat, a
     * literal apostrophe added to any of these patterns would have to be doubled.
     */
    static private final Object[][] contents = 
    {
        {"Snapin-Collection-Name",                  "Novell Reporting Services Snapins"},
        {"Snapin-Collection-Description",           "Management and administration snapins for Novell Reporting Services."},
        {"Snapin-Collection-Copyright",             "Copyright (c) 1999,2000 Example Vendor, Inc.  All rights reserved."},
        {"Snapin-Collection-Vendor-Name",           "Example Vendor, Inc."},
        {"Snapin-Collection-Vendor-Address",        "100 Example Street, Anytown, ST  00000"},
        {"Snapin-Collection-Vendor-Support-URL",    "www.vendor.example/products/ConsoleOne"},
        {"Snapin-Collection-Vendor-Support-Phone",  "1-800-555-0100"},

        {"dirAlreadyExistsTitle",                   "Directory Already Exists"},
        {"dirAlreadyExistsMsg",                     "Directory \"{0}\" already exists. \nYou must use a different directory or delete the existing directory before continuing."},
        {"objectAlreadyExistsTitle",                "Object Already Exists"},
        {"objectAlreadyExistsMsg",                  "NDS object \"{0}\" already exists in container \"{1}\". \nUse a different name or delete the existing Report Catalog object before continuing."},

        {"KEY_CREATE_VETO_TITLE",                   "Operation Vetoed"},
        {"KEY_CREATE_VETO_MSG",                     "The Create operation was vetoed"},
        {"context_Error_Title",                     "Error in Report Generation"},
        {"contextNotDefinedError",                  "This catalog uses the \"NDS Reporting\" datasource, which requires a specific context to be defined before a report can be generated.\n\nPlease edit the properties of this catalog object and define a \"Report Context\" attribute on the identification panel."},
        {"contextLoadLibraryError_Title",           "Unable to load the native library \"setContextNDSReporting\""},
        {"contextNoODBCError",                      "The NDS ODBC driver has not been installed on this machine.\n\nPlease exit ConsoleOne.\n\nFrom the directory where you installed ConsoleOne, go to the ...\\reporting\\bin directory and run ODBC.exe\n\nFollow the instructions, then restart ConsoleOne."},
        {"contextODBCVersionError",                 "The NDS ODBC driver on this machine is an older version.\n\nPlease exit ConsoleOne.\n\nFrom the directory where you installed ConsoleOne, go to the ...\\reporting\\bin directory and run ODBC.exe\n\nFollow the instructions, then restart ConsoleOne."},
        {"contextUnableToModifyError",              "Unable to modify the NDS ODBC user data source \"NDS Reporting\""},
        {"contextUnknownError",                     "Unknown Error: \"{0}\""},
        {"noDataSourceDefinedError",                "A Data Source has not been defined for this catalog."},
        {"noODBCError",                             "ODBC has not been installed on this machine."},
        {"noDataSourceError",                       "This catalog uses an ODBC Data Source named \"{0}\" which has not been defined on this machine.\n\nPlease define this data source before using this report catalog."},

        {"schemaExtensionErrorCaption",             "Schema Extension Error"},
        {"schemaExtensionVetoedMsg",                "Schema Extension has been vetoed by another snapin."},
        {"mandatoryAttributeErrorMsg",              "The Report Catalog class has already been defined but lacks the proper mandatory attributes.  The operation could not be completed."},
        
        {"schemaExtensionsNeededKey",               "Before installing Novell-defined reports or creating a Report Catalog object you must first extend the Novell Directory Services schema to support Reporting Services.  To extend the schema, select the \"Install\" option from the \"Tools\" menu, then be sure to select the \"Reporting Services\" entry before proceeding."},
        {"extensionsNeededTitleKey",                "Schema Extension Required"},
        {"dataConnectionErrorTitleKey",             "Data Connection Error"},
        {"odbcUnavailableOnNetWareKey",             "This Report Catalog object requires a data connection through an ODBC driver, which NetWare does not provide.  Therefore, you must generate reports from this Report Catalog on a client workstation."},

    };

    /**
     * ListResourceBundle calls this before the first lookup and returns the static array itself,
     * not a copy. If a key were listed twice, the later row would win; a null key or value would
     * throw NullPointerException when the map is built.
     */
    public Object[][] getContents() {
        return contents;
    } 
}
