/*
 * Supplies the English texts this snap-in shows: menu name and location, table headings, status
 * words, labels, buttons and error messages. They are stored as key/value pairs that
 * ResourceBundle.getBundle loads through WorkstationScanInfoResourceLoader, and callers read them
 * with getString, as createConnection does with DATABASE_ERROR.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup table from getContents, so asking getString for a key not
 * listed here throws MissingResourceException.
 */
public class WorkstationScanInfoResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the same array held in contents, without copying it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Each row is a key followed by its text. Keys and values must be non-null, because
	 * ListResourceBundle rejects null entries when it builds its table, and a key listed twice
	 * keeps only one value.
	 */
	public Object[][] contents = {
		{"WORKSTATIONSCANTIMEMENU_SNAPIN_NAME","WorkstationScanTimeMenu"},
		{"WORKSTATIONSCANTIMEMENU_SNAPIN_DESCRIPTION","Used to check if workstations in the context have been scanned during specified time range"},
		{"WORKSTATIONSCANTIMEMENU_MENULOCATION","Tools"},
        {"WORKSTATIONSCANTIMEMENU_MENUITEMNAME","Workstations Scan Status..."},
		{"CHOOSELATERTIMEEXCEPTION1","Huge volume of scan data for "},
		{"CHOOSELATERTIMEEXCEPTION2"," workstations. Choose a more recent date and time."},
		{"TIMEGUI_OPTIONPANETITLE","WorkStation Scan Status : "},
		{"RESULTSTABLE_COLUMN1","Workstation DN"},
		{"RESULTSTABLE_COLUMN2","Status in Novell eDirectory"},
		{"RESULTSTABLE_COLUMN3","Status in Database"},
		{"RESULTSTABLE_COLUMN4","Last Scan Time in eDir"},
        {"RESULTSTABLE_TITLE","Results of Scan Status Lookup             "},
		{"SCANNED","Scanned"},
		{"NOT_SCANNED","Not Scanned"},
		{"NOT_AVAILABLE","Not Available"},
		{"STORED","Stored"},
		{"NOT_STORED","Not Stored"},
        {"NOWORKSTATIONS","No Workstation objects are present under the selected objects."},
		{"DATABASE_ERROR","Unable to connect to the database. Check the network connections and ensure the database is up and running."},
       	{"SEARCHING_NDS_DB_BUSY_MESSAGE","Searching NDS and database..."},
		{"DB_READY_ERROR","The database is being upgraded. Please try after some time."},
		{"DB_NOT_UPGRADED",
		 "The Inventory database has not been upgraded to ZENworks for Desktops 4.\n" +
		 "Migrate the existing inventory information from a \n" +
		 "ZENworks for Desktops 3.x database to ZENworks for Desktops 4 database."},
		{"ERROR_OLD_DB",
		 "The configured database is not a compatible database. \n" +
		 "You are trying to access the older version of the ZENworks database."},
		{"ERROR_NEW_DB",
		 "The configured database is not a compatible database. \n" +
		 "You are trying to access the later version of the ZENworks database."},
                {"TIMEGUI_TITLESTRING","Workstation Scan Status"},
                {"TIMEGUI_ZENDB","ZENworks Database: "},
                {"TIMEGUI_SUBCON","&Search subcontainers"},
                {"TIMEGUI_SELECTDATETIME_LABEL1","Select the date and time for the display of workstations scanned"},
                {"TIMEGUI_SELECTDATETIME_LABEL2","as on or after the specified Scan Lookup Date/Time :"},
                {"NEXT","&Next >>"},
                {"PREVIOUS","<< &Previous"},
                {"OK","&OK"},
                {"CANCEL","&Cancel"},  
                {"HELP","&Help"},
                {"TIME1","&Time"},
                {"TIME2","T&ime"},
	        {"DATABASE_NOT_CONFIGURED","Database is not Configured (GoTo Tools -> ZENworks Inventory -> Configure DB)"},
                {"TIMEGUI_HTML1","Select the Date and Time."},
                {"TIMEGUI_HTML2","Workstation scan status will give the status in Novell eDirectory and Database for the specified time range."},
                {"TIMEGUI_DATE1","From Date: "},
                {"TIMEGUI_DATE2","To Date: "},
		{"WRONG_DATE_ERROR_MSG","Start Date is Earlier Than End date"},
		{"ERRTITLE","Workstation Scan Status"},
                {"NO_CONTAINER_SELECTED","Please Select a Container Object"}
	};
}
