/*
 * Supplies the English text for the server inventory reports snap-in as a fixed table of key and
 * string pairs: the name and description of each report and listing, labels for the values a
 * listing asks the user to enter, and error messages. ListResourceBundle takes the rows from
 * getContents and answers getString and getObject by key. A caller's key must therefore match the
 * first element of some row exactly, case included.
 */
package com.novell.managewise.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * With no locale suffix in its name, this is the base bundle. ResourceBundle.getBundle returns it
 * when no more specific locale variant exists, and a variant falls back to it for any key that
 * variant lacks.
 */
public class ReportsBundle extends ListResourceBundle {
  /**
   * Each row is {key, value}; keys must be Strings, and every value here is a String. Report and
   * listing entries come in pairs: X holds the display name and X_DESCRIPTION holds its text,
   * where a description gives the summary, then a blank line from \n\n, then the sections the
   * report contains. Keys such as OS_TYPE, BIOS_RELEASE_DATE or MEMORY_GTE hold input labels, with
   * the units (MHz, MB) written into the label. INVALID_INPUT_TEMPLATE holds a {0} slot in
   * java.text.MessageFormat syntax, so formatting it with "Operating System Type" yields "Invalid
   * input specified for Operating System Type".
   */
  public Object[][] contents = {
    {"REPORTS_SNAPIN_NAME", "InventoryReports"},
    {"REPORTS_SNAPIN_DESCRIPTION", "InventoryReports"},
    {"REPORTS_MENU_NAME", "Inventory &Reports"},
    {"REPORTS_TRACER_NAME", "Server Inventory Reports"},
    {"DB_PROPERTIES_NOT_CONFIGURED_ERROR", "Before generating the reports, select the database (click Tools -> ZENworks Inventory -> Configure DB)."},
    {"ERROR_LOADING_REPORTS", "An Error Occured While Loading the Reports"},
    {"REPORTS_MODULE_NAME", "Server Inventory Reports"},
    {"INVENTORY_REPORT_CATALOG_NAME", "Server Inventory Reports"},
    {"INVENTORY_LIST_CATALOG_NAME", "Server Inventory Lists"},
    {"GENERAL_SERVER_INVENTORY_REPORT", "General Server Inventory Report"},
    {"GENERAL_SERVER_INVENTORY_REPORT_DESCRIPTION", "Generates a report providing the general information of the selected Server.\n\nBIOS, Computer Description, OS Description, Processor, Video Type, Display Details, NIC Type, Hard Disk, IP Address and MAC Address are the sections in this report."},
    {"HARDWARE_INVENTORY_REPORT", "Hardware Inventory Report"},
    {"HARDWARE_INVENTORY_REPORT_DESCRIPTION", "Generates a report providing the Hardware information of the selected Server.\n\nConventional Memory, Extended Memory, Processor, Hard Disk, Video Type and Modem are the sections in this report."},
    {"ASSET_MANAGEMENT_REPORT", "Asset Management Report"},
    {"ASSET_MANAGEMENT_REPORT_DESCRIPTION", "Generates a report providing the asset management information of the selected Server.\n\nBIOS, Computer Description, Processor and OS Description are the sections in this report."},
    {"NETWORKING_INFORMATION_REPORT", "Networking Information Report"},
    {"NETWORKING_INFORMATION_REPORT_DESCRIPTION", "Generates a report providing the Networking information of the selected Server.\n\nOS Description, MAC Address, NIC Type, IP Address and Network Drive mappings are the sections in this report."},
    {"SERVER_SCAN_TIME_LISTING", "Server Scan Time Listing"},
    {"SERVER_SCAN_TIME_LISTING_DESCRIPTION", "Generates a list of all the Servers and the corresponding date and time of the last inventory scan."},
    {"SERVER_OS_LISTING", "Server Operating System Listing"},
    {"SERVER_OS_LISTING_DESCRIPTION", "Generates a list of all the Servers with the selected  OS Name and OS Version and the total number of such Servers"},
    {"SERVER_BIOS_LISTING", "Server BIOS Listing"},
    {"SERVER_BIOS_LISTING_DESCRIPTION", "Generates a list of all the servers with the specified BIOS Release date and the total number of such servers."},
    {"SERVER_PROCESSOR_FAMILY_LISTING", "Server Processor Family Listing"},
    {"SERVER_PROCESSOR_FAMILY_LISTING_DESCRIPTION", "Generates a list of all the Servers with the selected Processor Family and the total number of such Servers."},
    {"SERVER_PROCESSOR_GTE_LISTING", "Server Processor Speed Greater Than Listing"},
    {"SERVER_PROCESSOR_GTE_LISTING_DESCRIPTION", "Generates a list of all the Servers with a processor speed greater than the specified processor speed (specified in MHz) and the total number of such Servers."},
    {"SERVER_PROCESSOR_LTE_LISTING", "Server Processor Speed Less Than Listing"},
    {"SERVER_PROCESSOR_LTE_LISTING_DESCRIPTION", "Generates a list of all the Servers with a processor speed less than the specified processor speed (specified in MHz) and the total number of such Servers."},
    {"SERVER_MEMORY_GTE_LISTING", "Server Memory More Than Listing"},
    {"SERVER_MEMORY_GTE_LISTING_DESCRIPTION", "Generates a list of all the Servers with a memory more than the specified memory (specified in MB) and the total number of such Servers."},
    {"SERVER_MEMORY_LTE_LISTING", "Server Memory Less Than Listing"},
    {"SERVER_MEMORY_LTE_LISTING_DESCRIPTION", "Generates a list of all the Servers with a memory less than the specified memory (specified in MB) and the total number of such Servers."},
    {"SERVER_VIDEO_ADAPTOR_LISTING", "Server Video Adapter Listing"},
    {"SERVER_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "Generates a list of all the Servers with the selected Video Adapter and the total number of such Servers."},
    {"SERVER_NIC_ADAPTOR_LISTING", "Server Network Adapter Listing"},
    {"SERVER_NIC_ADAPTOR_LISTING_DESCRIPTION", "Generates a list of all the Servers with the specified Network Adapter and the total number of such Servers."},
    {"SOFTWARE_LISTING", "Server Software Listing by Software"},
    {"SOFTWARE_LISTING_DESCRIPTION", "Generates a list of all the Servers with the specified Software Name and Software Version  and the total number of such Servers."},
    {"SERVER_SOFTWARE_LISTING", "Server Software Listing by Server"},
    {"SERVER_SOFTWARE_LISTING_DESCRIPTION", "Generates a list of all Software installed on a server."},
    {"SERVER_DRIVER_LISTING", "Server Driver Listing by Server"},
    {"SERVER_DRIVER_LISTING_DESCRIPTION", "Generates a list of all Drivers installed on a selected Server."},
    {"SOFTWARE_SUMMARY_LISTING", "Software Summary Listing"},
    {"SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "Generates a list of number of Servers with the specified software and version."},
    {"SERVER_OBJECT_NAME", "Full Server Object Name"},
    {"OS_TYPE", "Operating System Type"},
    {"OS_VERSION", "Operating System Version"},
    {"PROCESSOR_FAMILY", "Processor Family"},
    {"BIOS_RELEASE_DATE", "BIOS Release Date"},
    {"PROCESSOR_GTE", "Processors With Speed (in MHz) Greater Than or Equal To"},
    {"PROCESSOR_LTE", "Processors With Speed (in MHz) Less Than or Equal To"},
    {"MEMORY_GTE", "Server With Memory (in MB) Greater Than Or Equal To"},
    {"MEMORY_LTE", "Server With Memory (in MB) Less Than Or Equal To"},
    {"VIDEO_ADAPTOR", "Video Adapter Type"},
    {"NIC_ADAPTOR", "Network Adapter Type"},
    {"SOFTWARE_PRODUCT_NAME", "Software Product Name"},
    {"SOFTWARE_PRODUCT_VERSION", "Software Product Version"},
    {"WILDCARD_NOTE", "Note: Wildcards are allowed"},
    {"ERROR_LOADING_REPORTS", "An Error occured while loading the reports"},
    {"INVALID_INPUT_TEMPLATE", "Invalid input specified for {0}"}
  };

  /**
   * ListResourceBundle calls this to build its internal key map. The array handed back is the
   * public field itself, not a copy, so the map holds the rows as they stand when it is built.
   */
  public Object[][] getContents() {
    return contents;
  }
}
