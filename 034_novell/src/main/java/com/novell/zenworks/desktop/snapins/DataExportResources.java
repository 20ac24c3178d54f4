/*
 * Supplies the English strings for the data export tool as a fixed list of key and value pairs,
 * which callers fetch by key with getString. Menu captions, tab and button labels, tooltips, and
 * error and status messages all come from this one table. Several messages are built at run time
 * by appending a file name or an extension to the stored text, so leading and trailing spaces in
 * the values are part of the visible wording.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup table from getContents, so a getString call for a key that
 * is missing from this table throws MissingResourceException.
 */
public class DataExportResources extends ListResourceBundle
{
 /**
  * Keys must stay unique and must match the literal names callers pass. A value that ends in a
  * space is a prefix: DE_FILE_OVERWRITE followed by Cfg.exp shows "Do you wish to overwrite
  * Cfg.exp", and DE_FILE_EXPEXTERROR is followed by "<.exp>". DE_TABPANE_OKBTN also serves as the
  * OK button's action command, and the "\n" inside values splits dialog messages into lines.
  */
 private static final Object m_Contents[][] = {
  {"COLUMN_SEPARATOR", ","}, 
  {"NEW_LINE", "\n"},
  {"DE_MENU_LOCATION", "Tools"},  
  {"DE_MENU_NAME", "&Data Export..."}, 
  {"DE_SNAPIN_NAME", "Data Export"},
  {"DE_SNAPIN_DESCRIPTION", "Data Export"},
  {"DE_FRAME_TITLE", "Data Export"}, 
  {"DE_TITLE_FROM", " from Inventory Database"}, 
  {"DE_POPUPMENU_FILE", "&File"},
  {"DE_FILEMENU_NEW", "&New..."},
  {"DE_FILEMENU_OPEN", "&Open..."},
  {"DE_FILEMENU_SAVE", "&Save"},
  {"DE_FILEMENU_SAVEAS", "Save &As..."},
  {"DE_FILEMENU_EXIT", "E&xit"},
  {"DE_POPUPMENU_OPTIONS", "&Edit"}, 
  {"DE_OPTIONSMENU_MODIFYATTRIB", "&Attributes..."}, 
  {"DE_OPTIONSMENU_MODIFYCRITERIA", "&Criteria..."}, 
  {"DE_POPUPMENU_EXPORT", "E&xport"},
  {"DE_EXPORTMENU_CSV", "Export to &CSV..."}, 
  {"DE_OPTIONSMENU_CUSTOMIZE", "Customize..."}, 
  {"DE_POPUPMENU_HELP", "&Help"},
  {"DE_HELPMENU_HELP", "Help &Topics..."},
  {"DE_HELPMENU_ABOUT", "&About Data Export..."},
  {"DE_WIZARD_TITLE", "DataExport Wizard"},
  {"DE_INVOKE_ERROR", "Unable to launch Data Export , IP Address of database is not configured.\nConfigure the IP Address of the database from Tools->ConfigureDB."},
  {"DE_INVOKE_DBERROR", "Unable to launch Data Export as connection cannot be established to the Database.\nCheck the Database Connection parameters by invoking Tools->ConfigureDB."},
  {"DE_INVOKE_DIRERROR", "Unable to get the working directory, DataExport will abort."},
  {"DE_TABPANE_TITLE","Properties - "}, 
  {"DE_TABPANE_ATTRIBUTES", "Attributes"}, 
  {"DE_TABPANE_SELECT", "Criteria"},
  {"DE_TABPANE_OKBTN", "OK"}, 
  {"DE_TABPANE_CLOSEBTN","Close"}, 
  {"DE_TABPANE_CANCELBTN", "Cancel"}, 
  {"DE_TABPANE_APPLYBTN", "&Apply"}, 
  {"DE_TABPANE_HELPBTN","&Help"}, 
  {"DE_TABPANE_OKBTNTIP","Save the changes and exit"},
  {"DE_TABPANE_CLOSEBTNTIP","Close the properties dialog"},
  {"DE_TABPANE_CANCELBTNTIP","Abort the properties dialog"},
  {"DE_TABPANE_APPLYBTNTIP","Apply the changes"},
  {"DE_TABPANE_HELPBTNTIP","Invoke Help"},  
  {"DE_ATTRPANE_LISTTITLE","Selected attributes:"},
  {"DE_ATTRPANE_ATTRIBBTN","A&ttributes"}, 
  {"DE_ATTRPANE_CLEARBTN","&Clear"},  
  {"DE_ATTRPANE_ATTRIBBTNTIP", "Select Attributes"}, 
  {"DE_ATTRPANE_CLEARBTNTIP", "Clear selection"}, 
  {"DE_ATTRPANE_ATTRIBERROR", "Attribute(s) must be selected to proceed"},
  {"DE_SELECTPANE_LISTTITLE","Find in:"},
  {"DE_SELECTPANE_CRITERIATITLE","Criteria:"}, 
  {"DE_SELECTPANE_DEFINEBTN", "&Define"}, 
  {"DE_SELECTPANE_CLEARBTN", "&Reset"}, 
  {"DE_SELECTPANE_DEFINEBTNTIP", "Define Criteria"}, 
  {"DE_SELECTPANE_CLEARBTNTIP", "Reset Criteria"},
  {"DE_INVOKE_ATTRIBERROR", "Error in invoking Select Attributes dialog."},
  {"DE_INVOKE_CRITERIAERROR", "Error in invoking Criteria dialog."},  
  {"DE_EXPORTCSV_TITLE","Data Export to CSV"},
  {"DE_EXPORTCSV_NAMETITLE","&File name:"}, 
  {"DE_EXPORTCSV_EXPORTBTN", "&Export"}, 
  {"DE_EXPORTCSV_CANCELBTN", "&Cancel"}, 
  {"DE_EXPORTCSV_BROWSEBTNTIP", "Browse directories"}, 
  {"DE_EXPORTCSV_EXPORTBTNTIP","Export into file"},
  {"DE_EXPORTCSV_CANCELBTNTIP","Abort export dialog"},
  {"DE_FILE_SAVE", "Do you wish to save changes to "},
  {"DE_FILE_OVERWRITE", "Do you wish to overwrite "}, 
  {"DE_FILEOPEN_ERROR", "Specified DataExport configuration file does not exist"}, 
  {"DE_FILE_OPEN", "Open "}, 
  {"DE_FILEOPEN_EXPERROR", "Invalid configuration file , will not be opened."}, 
  {"DE_FILEOPEN_SELECTERROR","You must select a configuration file"}, 
  {"DE_FILESAVE_NAMEERROR", "You must specify a configuration file name"}, 
  {"DE_FILE_SAVEIN", "Save in "}, 
  {"DE_FILE_EXPORTIN", "Export into "}, 
  {"DE_FILE_EXPEXTERROR", "Configuration will not be saved.\nInvalid extension for configuration file, should be "}, 
  {"DE_FILE_CSVEXTERROR", "Invalid extension for CSV file, should be "}, 
  {"DE_FILE_CSVNAMEERROR", "Please specify the (.csv) file into which data is to be exported"}, 
  {"DE_FILE_CSVDIRERROR", "Error creating directory(s) for the CSV file,\nwill proceed to use the default directory "},
  {"DE_FILE_CSVNAMEINUSEERROR", "This (.csv) file is already in use , please specify another file name."},
  {"DE_FILE_LOCALEERROR", " configuration file is for a different locale,it will not be loaded."},
  {"DE_FILE_READERROR", "Error reading configuration details from "},
  {"DE_FILE_WRITEERROR", "Error saving configuration changes in "},
  {"DE_FILE_OVERWRITEERROR", "Error in attempting to overwrite "},
  {"DE_FILE_EXISTERROR", " configuration file not found"},  
  {"DE_CFGFILE_SITESERROR", "After Database validation conflicts detected in configured Site Names, resetting\nSelect Criteria to find in Entire Database"},
  {"DE_TREEPANE_PROPERTIES", "Export Properties"}, 
  {"DE_TREEPANE_DBCONNECTION", "Database"}, 
  {"DE_TREEPANE_ATTRIBUTES", "Attributes"}, 
  {"DE_TREEPANE_CRITERIA", "Criteria"},
  {"DE_PROPPANE_DBVENDOR", "Database Vendor = "}, 
  {"DE_PROPPANE_DBIPADDRESS", "IP Address = "}, 
  {"DE_PROPPANE_DBPORT", "Port = "},
  {"DE_PROP_DEFFINDIN", "Entire Database"}, 
  {"DE_PROP_DEFCRITERIA", "All Workstations"},
  {"DE_DATAEXPORT_CONNECTIONERROR", "Database Connection lost , cannot continue.\nTo re-establish Database Connection exit the application and re-invoke."},
  {"DE_DATAEXPORT_BUSY", "Application in busy state , will not exit now."},   
  {"DE_DATAEXPORT_ANALYZING", "Analyzing Export criteria.."},   
  {"DE_DATAEXPORT_ACTIVE", "Data Export operation in progress.."},
  {"DE_DATAEXPORT_QUERYCANCEL","Do you wish to cancel the export operation ?"}, 
  {"DE_DATAEXPORT_CANCEL","Cancel"},
  {"DE_DATAEXPORT_ERROR","Error occurred in the export operation"},
  {"DE_DATAEXPORT_RESULTSETEMPTY","No workstations in this database match criteria"},  
  {"DE_DATAEXPORT_CANCELLED","Export Cancelled"},
  {"DE_DATAEXPORT_ABORTED","Export Aborted"},
  {"DE_THREADS_EXIT","Data export operation(s) will be aborted."},
  {"DE_THREADS_QUERYEXIT","Data export in progress,do you wish to exit ?\nYes will abort the export data operation(s)."}    
};

  /**
   * Returns the static array itself rather than a copy; the base class reads it to fill the
   * bundle's lookup table.
   */
  public Object[][] getContents() { return m_Contents; }

}
