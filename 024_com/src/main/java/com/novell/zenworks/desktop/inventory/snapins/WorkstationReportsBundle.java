/*
 * Supplies the English texts for the inventory reporting snapin as a ListResourceBundle. Each row
 * of the contents table pairs a lookup key with its text, and getContents hands that table to
 * ListResourceBundle, which builds its key map from it on the first lookup.
 * WorkstationInventoryReportsMenu reads REPORTS_MENU_NAME for its menu item and
 * REPORTS_SNAPIN_NAME and REPORTS_SNAPIN_DESCRIPTION for its name and description. It uses
 * REPORTS_MODULE_NAME as the title of its error boxes. DB_PROPERTIES_NOT_CONFIGURED_ERROR is shown
 * when there is no DB configurator or its URL, user, password or driver is null. DB_DOWN_ERROR is
 * shown when the configurator reports version 100, and ERROR_LOADING_REPORTS when building or
 * showing the reporting dialog throws.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/*
 * Set of strings used in the Inventory Reporting 
 * snapin as the strings may need to be localized later.
 *
 */
public class WorkstationReportsBundle extends ListResourceBundle 
{
	
	/**
	 * Each row is {key, value}, and both must be non-null, because ListResourceBundle throws
	 * NullPointerException on a null key or value while building its map. A later row with a
	 * repeated key silently replaces the earlier one. A key missing from this table makes
	 * getString throw MissingResourceException, and the menu snapin does not catch that, so
	 * renaming a key here means renaming it at every lookup. Multi-line values are single
	 * constants joined with +, and \n\n puts two line breaks between a description's summary and
	 * its list of sections. INVALID_INPUT_TEMPLATE keeps {0} literal, so whatever formats it must
	 * supply that argument.
	 */
	public Object[][] contents = {
            { "REPORTS_SNAPIN_NAME",                       			"InventoryReports" },
            { "REPORTS_SNAPIN_DESCRIPTION",                  		"InventoryReports" }, 	
            { "REPORTS_MENU_NAME",                         			"Re&porting..." },
            { "REPORTS_MODULE_NAME",                       			"Inventory Reports" }, 
            

            { "INVENTORY_REPORT_CATALOG_NAME",        				"Workstation Inventory Reports" },
            { "INVENTORY_LIST_CATALOG_NAME",								"Workstation Inventory Lists" },
                        
            { "GENERAL_WORKSTATION_INVENTORY_REPORT",       		"General Workstation Inventory Report" },
            { "GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION",   "Generates a report providing the general "
                                                        			+ "information of the selected workstation."
                                                        			+ "\n\nBIOS, Computer Description, OS Description, "
                                                 		       	+ "Processor, Display Details, NIC, Physical Disk "
                                                        			+ "Drive, IP Address and MAC are the sections in this report." },
            { "ALL_SOFTWARE_INVENTORY_REPORT",								"Software Inventory Report for the Entire Site" },
            { "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION",			"Generates a report providing the Software information"
            																+ " of all the Software present in the"
            																+ " specified Database Site."},
            { "WORKSTATION_HARDWARE_INVENTORY_REPORT",      		"Hardware Inventory Report" },
            { "WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION",  "Generates a report providing the Hardware "
                                                        			+ "information of the selected workstation."
                                                        			+ "\n\nMemory, Processor, Display details, "
                                                        			+ "Physical Disk Drive and Modem are the sections in this report." },
            { "WORKSTATION_ASSET_MANAGEMENT_REPORT",        		"Asset Management Report" },
            { "WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION",	"Generates a report providing the asset"
                                                        			+ " management information of the selected"
                                                        			+ " workstation.\n\nBIOS, Computer Description,"
                                                        			+ " OS Description and Processor are the sections in this report." },
            { "WORKSTATION_SOFTWARE_INVENTORY_REPORT",      		"Software Inventory Report" },
            { "WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION",  "Generates a report providing the Software "
                                                        			+ "information of the selected workstation." },
            { "WORKSTATION_NETWORKING_INFORMATION_REPORT",  		"Networking Information Report" },
            { "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION","Generates a report providing the Networking"
                                                        			+ " information of the selected workstation."
                                                        			+ "\n\nOS Description, NIC, IP Description and "
                                                        			+ "MAC Address are the sections in this report." },
            { "WORKSTATION_SCAN_TIME_LISTING",              		"Workstation Scan Time Listing" },
            { "WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION",  		"Generates a list of all the workstations and the "
                                                        			+ "corresponding date and time of the last inventory scan." },
            { "WORKSTATION_OS_LISTING",                     		"Workstation Operating System Listing" },
            { "WORKSTATION_OS_LISTING_DESCRIPTION",         		"Generates a list of all the workstations with the selected "
                                                  			    + " OS Name and OS Version and the total number of such workstations." },
            { "WORKSTATION_BIOS_LISTING",                   		"Workstation BIOS Listing" },
            { "WORKSTATION_BIOS_LISTING_DESCRIPTION",       		"Generates a list of all the workstations with the specified "
                                                        			+ "BIOS Install date and the total number of such workstations." },
            { "WORKSTATION_PROCESSOR_LISTING",              		"Workstation Processor Listing" },
            { "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION",  		"Generates a list of all the workstations with the selected "
            															+ "Processor Family and the total number of such workstations." },
            { "WORKSTATION_PROCESSOR_SPEED_LISTING",        		"Workstation Processor Speed Listing" },
            { "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION",	"Generates a list of all the workstations within the specified range of "
                                                       			 	+"processor speed (specified in MHz) and the total number of such workstations." },
            { "WORKSTATION_MEMORY_LISTING",                 		"Workstation Memory Listing" },
            { "WORKSTATION_MEMORY_LISTING_DESCRIPTION",     		"Generates a list of all the workstations within the specified range "
            															+ "of memory (specified in MB) and the total number of such workstations." },
            { "WORKSTATION_VIDEO_ADAPTOR_LISTING",          		"Workstation Video Adapter Listing" },
            { "WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION",		"Generates a list of all the workstations with the selected Video Adapter "
            															+ "and the total number of such workstations." },
            { "WORKSTATION_NETWORK_ADAPTOR_LISTING",        		"Workstation Network Adapter Listing" },
            { "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", 	"Generates a list of all the workstations with the specified Network Adapter "
            															+ "and the total number of such workstations." },
            { "WORKSTATION_SOFTWARE_LISTING",               		"Workstation Software Listing" },
            { "WORKSTATION_SOFTWARE_LISTING_DESCRIPTION",   		"Generates a list of all the workstations with the specified Software Name and "
            															+" Software Version "+" and the total number of such workstations." },
            { "SOFTWARE_SUMMARY_LISTING",                   		"Software Summary Listing" },
            { "SOFTWARE_SUMMARY_LISTING_DESCRIPTION",       		"Generates a list of number of workstations with the specified software and version." },

            { "WORKSTATION_NAME",                           		"Distinguished Name of the Workstation" },
            { "DB_SITE_NAME",                               		"Database Site Name" },
            { "OS_TYPE",                                    		"Operating System Type" },
            { "OS_VERSION",                                 		"Operating System Version" },
            { "PROCESSOR_FAMILY",                           		"Processor Family" },
            { "BIOS_INSTALL_DATE",                          		"BIOS Install Date (MM/DD/YY)" }, 
            { "PROCESSOR_SPEED_LOWER_BOUND",                    "Lower Bound of Processor Speed (in MHz)" },
            { "PROCESSOR_SPEED_UPPER_BOUND",                    "Upper Bound of Processor Speed (in MHz)" },
            { "MEMORY_LOWER_BOUND",                             "Lower bound of Blocks of Memory (in MB)" },
            { "MEMORY_UPPER_BOUND",                             "Upper bound of Blocks of Memory (in MB)" },
            { "VIDEO_ADAPTOR",                              		"Video Architecture" },
            { "NETWORK_ADAPTOR",                            		"Network Adapter Name" },
            { "SOFTWARE_NAME",                              		"Software Name" },
            { "SOFTWARE_VERSION",                           		"Software Version" },
            
            { "WILDCARD_NOTE",                          		    "Note: Wildcards are allowed" },
            
            { "ERROR_LOADING_REPORTS",                      		"An Error Occured While Loading the Reports"},
            
            { "DB_PROPERTIES_NOT_CONFIGURED_ERROR", 			"Before generating the reports, select the database ("
            															 + "Tools -> ZENworks Inventory -> Configure DB)."},
            { "DB_DOWN_ERROR",									"Unable to connect to database. Check the network connections and ensure the database is up and running."},
            { "INVALID_INPUT_TEMPLATE",                     	"Invalid input specified for {0}"},
	};
	
	/**
 	* This method returns the content of the resource bundle.
 	*/

	public Object[][] getContents() 
    {
        // Returns the contents array itself, not a copy, so ListResourceBundle reads this live
        // table. Because the field is public and not final, edits to the array or its rows made
        // before the first lookup appear in the bundle. Edits made after the lookup map has been
        // built do not appear, since the map is built only once.
        return(contents);
    }
}
