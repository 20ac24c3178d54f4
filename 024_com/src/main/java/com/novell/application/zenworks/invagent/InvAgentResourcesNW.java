/*
 * Supplies the NetWare inventory agent's log text as a ListResourceBundle, so a ResourceBundle
 * lookup by key returns the matching message. Each row of the static table is a key and message
 * pair, with the key first and the message second. Most messages begin with a numeric code and a
 * colon, which keeps the code in the logged text whatever the locale. The rows are grouped with
 * error messages first, followed by informational ones. The last row, NEW_LINE, maps to a single
 * newline character, so a line break can be fetched by key like any other message. The base class
 * builds its key map from getContents on the first lookup, so if a key appeared twice, the later
 * row's message would replace the earlier one.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**
 *<p><b>InvAgentResourcesNW.java</b></p>
 * This class represents a Class for InvAgentResourcesNW which is use for all localized strings
 * for NetWare Inventory Agent Logging
 * @see ListResourceBundle.
 */
public class InvAgentResourcesNW extends ListResourceBundle
{
		/**
		*		This variable is a 2 dimension object array, which contains all Inventory Agent 
		*		 Log messages and strings that used as pair
		*/
	private static final Object[][] m_Contents=
	{    
	 // Error handling messages
    {"IA_INIT_DIRERROR", "2070: Inventory Agent execution will not proceed. Ensure that the SYS:\\SYSTEM\\INVSCAN working directory exists."},                                  
    {"IA_INIT_IMPLICITSETTINGSERROR", "2071: Unable to initialize the Inventory Agent's critical settings. Inventory Agent execution will not proceed."},                       
    {"IA_INIT_DIRSETTINGSERROR", "2072: Unable to initialize the Inventory Agent's directory references. Inventory Agent execution will not proceed."},                            
    {"IA_INIT_ALTDIRSETTINGSERROR", "2073: Unable to initialize the Inventory Agent's alternate directory references. Inventory Agent execution will not proceed."},        
    {"IA_INIT_VALIDATEERROR", "2074: Unable to verify the Inventory Agent's installation. Inventory Agent execution will not proceed."},                               
    {"IA_INIT_READSETTINGSERROR", "2075: Unable to read the Inventory Agent's settings from the INVSETUP.INI file. Inventory Agent execution will not proceed."},        
    {"IA_INIT_READSETTINGSEXCEPTION", "2076: Unable to read the Inventory Agent's settings from the INVSETUP.INI file. Inventory Agent execution will not proceed due to this critical error."},
    {"IA_HANDLER_SCANPOLICYERROR", "2077: An internal error occurred, unable to get the Inventory Agent's policy handler."},  
    {"IA_READ_SCANPOLICYERROR", "2078: Unable to retrieve policy information. The Inventory scanning will terminate unsuccessfully."},            
	{"IA_HANDLER_SCANPOLICYFAILURE", "2079: An internal error occurred in the Inventory Agent's policy handler execution."},                       
	{"IA_HANDLER_SCANINPUTSERROR", "2080: An internal error occurred, unable to get the Inventory Agent's input handler."},                         
	{"IA_READ_SCANINPUTSERROR", "2081: Unable to get the input information required for the Inventory scanning."},                                      
	{"IA_HANDLER_SCANINPUTSFAILURE", "2082: An internal error occurred in the Inventory Agent's input handler execution."},                          
	{"IA_SCAN_INITSTRERROR", "2083: Unable to name the .STR file. The Inventory scanning results will not be available."},                          
    {"IA_WRITE_SCANOUTPUTSUCCESS", "2084: The Inventory scanning results have been successfully transferred through a .STR file."},                  
    {"IA_WRITE_SCANOUTPUTERROR", "2085: Unable to transfer the Inventory scanning results through the .STR file."},                                  
    {"IA_HANDLER_SCANOUTPUTFAILURE", "2086: An internal error occurred in the Inventory Agent's output handler execution."},                        
    {"IA_HANDLER_SCANOUTPUTERROR", "2087: An internal error occurred, unable to get the Inventory Agent's output handler."},                        
    {"IA_SCAN_DISABLED", "2088: The Inventory scan has been disabled by policy."},                                                                   
    {"IA_SCAN_SUCCESS", "2089: The Inventory Agent's scanning procedure successfully completed."},                                                    
    {"IA_SCAN_FAILURE", "2090: The Inventory Agent's scanning procedure failed."},
    {"IA_FILE_DELETEERROR", "2091: Unable to delete the Inventory Agent's intermediate file "},                                                                 
    {"IA_INIT_FAILURE", "2092: Unable to initialize the Inventory Agent. For more information, see the ZfS 3.0 error message documentation at http://vendor-docs.example/documentation."},   
    {"IA_INIT_CLUSTERFAILURE", "2092: Unable to initialize the Inventory Agent in a cluster environment. For more information, see the ZfS 3.0 error message documentation at http://vendor-docs.example/documentation."},   
    {"IA_WRITE_INTFILEFAILURE", "2093: Unable to create the Inventory Agent's intermediate files. For more information, see the ZfS 3.0 error message documentation at http://vendor-docs.example/documentation."}, 
    {"IA_SCHEDULE_SCANFAILURE", "2094: An error occurred in scheduling the Inventory scan."},                                                        
    {"IA_SCHEDULE_MUTUALEXCLUSIONERROR", "2095: The previous instance of the Inventory Agent is still active. The Inventory Agent will not be scheduled."},                                                                                                                               
    {"IA_INIT_DIRFAILURE", "2096: Unable to validate the Inventory Agent's directory "},                                                        
    {"IA_INIT_SETSTATEFAILURE", "2097: Unable to set the state for the Inventory Agent. To ensure correct execution, delete the SYS:\\INVAGENT.IME file."},                           
    {"IA_INIT_RESETSTATEFAILURE", "2098: Unable to reset the state for the Inventory Agent. To ensure correct execution, delete the SYS:\\INVAGENT.IME file."},                     

    // Informational messages
    {"IA_SCHEDULE_TRIGGER", "2099: Initiated a scheduled instance of the Inventory Agent."},
	{"NEW_LINE", "\n"}
	};
	/**
		*		This method returns the  Contens Object Array.
		* 	@returns Object[][] .
		*/
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a copy, so every bundle instance
		// sees the same rows. ListResourceBundle reads this array once to build and cache its
		// lookup map. After that, getString answers from the cache, so changing the array later
		// does not change the text a loaded bundle returns. Any caller that writes into the
		// returned array still alters it for every other reader of getContents.
		return m_Contents;
	}
}
