/*
 * Holds the user-facing text for the ZENworks Database, ODBC and JDBC property pages, plus one
 * dialog font, as key/value pairs. It is served through the standard ListResourceBundle lookup.
 * Its keys are the ones passed to Res.getString by the snapin and panel classes, for example
 * "ODBC_PAGE_TAB" and "DRIVER_FILENAME_LABEL".
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabaseResourceBundle extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair. Every value is a String except DIALOG_FONT, which is a
     * java.awt.Font, so that key must be fetched with getObject; getString on it would throw a
     * ClassCastException. Any key added here must also be the exact, case-sensitive string used by
     * the code that looks it up. If it is missing, the bundle lookup throws
     * MissingResourceException instead of returning a default.
     */
    private static final Object contents[][] = {
        {"ERROR",	     "Error"},
        {"WARNING",          "Warning"},
        {"INFORMATION",	     "Information"},
        {"REMOVE",	     "Remove"},
        {"CANCEL","Cancel"},
	{"CLOSE","Close"}, 
        {"HELP","Help"},
	{"OK","OK"},
        {"BROWSE", "&Browse"},
           
	{"DB_OBJECT", "ZENworks Database"},
	{"DB_PAGE_TAB", "ZENworks Database"},
	{"DB_PAGE_MENU", ""},
	{"DB_PAGE_NAME","ZENworks Database"},
	{"DB_PAGE_DESCRIPTION","ZENworks Database Object"},

        {"URL_LABEL", "Server IP Address or DNS Name:"},
	{"DN_LABEL", "Server &DN:"},
	{"USER_LABEL", "Database(Read-Write) &User Name:"},
	{"PASSWORD_LABEL", "Data&base(Read-Write) Password:"},
	{"USER_READONLY_LABEL","Database(Read Only)  U&ser Name:"},
	{"PASSWORD_READONLY_LABEL","Database(Read Only)  P&assword:"},
	{"USER_WRITEONLY_LABEL","Database(Write Only) User &Name:"},
	{"PASSWORD_WRITEONLY_LABEL","Database(Write Only) Pass&word:"},

	{"ODBC_PAGE", "Odbc Information"},
	{"ODBC_PAGE_TAB", "Odbc Driver Information"},
	{"ODBC_PAGE_MENU", ""},
	{"ODBC_PAGE_NAME",  "Odbc Driver Information"},
	{"ODBC_PAGE_DESCRIPTION", "Odbc Driver Information"},
	{"DRIVER_FILENAME_LABEL",  "Driver &File Name:"},
	{"DATASOURCE_LABEL", "Data &Source Name:"},
	{"CONNECTION_PARAMS_LABEL", "Co&nnection Parameters:"},

	{"JDBC_PAGE", "Jdbc Information"},
	{"JDBC_PAGE_TAB", "Jdbc Driver Information"},
	{"JDBC_PAGE_MENU", ""},
	{"JDBC_PAGE_NAME",  "Jdbc Driver Information"},
	{"JDBC_PAGE_DESCRIPTION",  "Jdbc Driver Information"},
	{"SELECT_DATABASE", "Select The JDBC Driver Type"},
	{"POPULATE_LABEL",  "Populate fields with default values"},
	{"FLAGS_LABEL",   "&Flags:"},
	{"DRIVER_LABEL",  "&Driver:"},
	{"PROTOCOL_LABEL",  "P&rotocol:"},
	{"SUBPROTOCOL_LABEL", "Su&bProtocol:"},
	{"SUBNAME",    "Sub&Name:"},
	{"PORT",   "Por&t:"},
	{"SIDSERVICE_LABEL",  "Database Serv&ice Name:"},
	{"ORACLEDEFAULTS_LABEL",  "&Oracle"},
	{"SYBASEDEFAULTS_LABEL",  "&Sybase"},
	{"MSSQLDEFAULTS_LABEL_2005",  "&Microsoft SQL Server 2005"},
	{"MSSQLDEFAULTS_LABEL_2000",  "Microsoft S&QL Server 2000"},
	{"APPLYDEFAULTS_LABEL",  "Def&ault Settings"},

	{"ERRTITLE",		"Database Object"},
	{"ADDRESS_ERROR", "Browse to select a server DN or specify a valid server IP address or DNS name."},
	{"SAVE_ERROR", "Data not Saved!"},

	{"DIALOG_FONT",       new Font("Dialog",Font.BOLD,12)},

    };
    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle builds its lookup
     * table from these rows when the bundle is first queried.
     */
    public Object[][] getContents(){
        return contents;
    }
}
