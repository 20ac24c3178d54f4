/*
 * Supplies the English text, and a few layout sizes, for the snap-ins under a single base name
 * through Java's ListResourceBundle, which loads its key and value pairs from the table that
 * getContents returns. Callers fetch entries by key through the standard ResourceBundle lookups,
 * so the key spellings here are the lookup contract. Entries cover wizard prompts,
 * certificate-copy messages, dialog titles and buttons, property-page labels, and a browser URL
 * pattern, some carrying {0}-style placeholders to be filled before display.
 */
package com.novell.application.zenworks.services.webmanagement.admin.snapins;

import java.util.ListResourceBundle;

/**
 * Has no fields or logic of its own beyond the table. Missing keys are left to the parent bundle
 * chain and then end in MissingResourceException, as ResourceBundle defines.
 */
public class RWCSnapinRes extends ListResourceBundle
{
	private final static Object[][] contents = 
	{ 
			{ "STR_SELECT", "Select an option." }, 			
			{ "STR_DS_OBJECT", "NCP servers" },
			{ "STR_SERVER_NAME", "Name of server(s)" },
			{ "STR_IP_ADDR", "IP address or DNS name" },	
			{ "STR_SUMMARY", "Summary" },
			{ "STR_NAME_SUMMARY", "The server name(s): \n" },
			{ "STR_ADDR_SUMMARY", "\n\nThe server address(es): \n" },
			{ "STR_FINISH_SUMMARY", "\n\nPress Finish to add this server." },
			{ "STR_BAD_PATHKEY", "Unable to find the path to the server \"{0} - {1}\" Please enter a valid path to the directory where RWC certificates are stored." },			
			{ "STR_SAVE_CERT", "Please enter the path for the RWC certificate file" },
			{ "STR_ERROR", "Error" },
			{ "STR_NOT_RWC_DIR_KEY", "The selected directory does not contain the expected RWC files.\nPlease enter a valid path."},
			{ "STR_NO_CERT_OBJ", "The RWC server object does not have a certificate to distribute." },
			{ "STR_NO_NCP_SERVER", "An NCP server has not been add to the RWC server object" },
			
			{ "copyCertificatesKey", "Copy Certificates"},
			{ "copyingCertficatesKey", "Copying certificates to..." },
			{ "ofKey", " of " },
			{ "mayNotHaveAllCertsKey", "An error occurred while attempting to copy certificates to the server: \"{0}\".\nThe server may not have the certificates necessary for remote web management." },
			{ "copyCertificatesPermission", 
				"A change was made to the current object that may require additional security certificates be copied to managed agents.  " +
				"Do you wish to automatically copy all security certificates to the agents?"			
			},
			{ "ioExceptionMayNotHaveAllCertsKey", 
				"An IOException occurred while attempting to copy certificates to the server: \"{0}\".\nThe server may not have the certificates necessary for remote web management." },
			{ "rwcCertDoesNotExist", "The certificate for the RWC Server does not exist yet. Please run RWC first before attempting to resolve certificates." },
			{ "zenrwcServer", "ZENworks Remote Web Console Server" },
			
			{ "STR_ADD", "Add..." },
			{ "STR_DELETE", "Delete" },
			{ "STR_ERROR", "Error" },
			{ "STR_EDIT", "Edit..." },
			{ "STR_WARNING", "Warning" },
			{ "STR_INFORMATION", "Information" },
						
			{ "STR_REMOVE", "Remove" },
			{ "STR_REMOVE_ALL", "Remove All" },		
			{ "STR_CANCEL", "Cancel" },
			{ "STR_CLOSE", "Close" },
			{ "STR_HELP", "Help" },
			{ "STR_OK", "OK" },	
		
			{ "STR_INVALID_SERVER", "The server is not valid.\nPlease re-enter or select a valid server object." },
			{ "STR_UNSUPPORTED_SERVER", "An unsupported server was selected. Please choose another server."},
			{ "STR_DATA_NOT_COMPLETELY_SAVED", "Could not save all of the data" },
	 
		    { "STR_REMOVE_SERVERS_TITLE", "Remove Servers" },
		    { "STR_REMOVE_SERVERS_MSG", "Are you sure you want to remove all servers?" },
		    { "STR_REMOVE_OPERATORS_TITLE", "Remove operators" },
		    { "STR_REMOVE_OPERATORS_MSG", "Are you sure you want to remove all operators?" },
		    		
			{ "STR_RWC_ACTIVE", "Remote web console active" },
			{ "STR_LOG_ACTIVE", "Enable logging" },		
			{ "STR_SERVER", "Server name:" },
			{ "STR_LOG_PATH", "Log path:" },
			{ "STR_TIME_OUT", "Max agent response timeout (secs):" },	 
			{ "STR_PORT", "Use port:" },
			{ "STR_SSL", "Enable SSL" },
			
			{ "STR_NAME", "Name" },
			{ "STR_ADDRESS", "Address" },			
			
			{ "STR_ADD_SERVER", "Add a server" },
			{ "STR_EDIT_SERVER", "Edit a server" },
			
			{ "STR_DUPLICATE_SERVER_TITLE", "Duplicate server" },
			{ "STR_DUPLICATE_SERVER_MSG", "A server with the same name already exists in the list. Please Choose a new name." },
			
			{ "STR_COPY_CERT_TITLE", "Copy certificate" },	
			{ "STR_COPY_CERT_MSG", "Do you want to copy the RWC server certificate to disk?" },	
			
			{ "STR_DISABLE_SSL_TITLE", "Disable SSL" },
			{ "STR_DISABLE_SSL_MSG", "Are you sure you want to disable SSL? If you continue, user names and passwords will be sent from browsers to this server unsecured. Continue?" },	
			
			{ "STR_4x_SSL_TITLE", "NetWare 4.x and SSL" },
			{ "STR_4x_SSL_MSG", "SSL does not work with 4.x servers. If you continue, SSL will be disabled and user names and passwords will be sent from browsers to this server unsecured. Continue?" },	
			
			{ "resolveCertKey", "Resolve &Certificates..." },
			{ "resolveSnapinNameKey", "Resolve Certificates Menu Snapin" },
			{ "resolveSnapinDesKey", "Menu snapin that enables users to resolve TED Certificates." },
			
			{ "launchBrowserKey", "Launch web browser" },
			{ "launchSnapinNameKey", "Launch Browser Menu Snapin" },
			{ "launchSnapinDesKey", "Menu snapin that enables users to launch the browser for RWC." },
			{ "urlKey", "http{0}://{1}:{2}/" },
			{ "launchFailed", "Unable to launch browser with URL: " },
			
			{ "STR_GENERAL", "General" },
			
			// STR_GENERAL_PAGE_TAB
			{ "STR_GENERAL_PAGE_TAB", "General" } ,
			{ "STR_GENERAL_PAGE_MENU", "General" }, 
			{ "STR_GENERAL_PAGE_NAME", "General" }, 
			{ "STR_GENERAL_PAGE_DESCRIPTION", "An RWC server will remotely manage ZEN agents using a web browser." }, 
			{ "INT_GENERAL_RIGHT_PANEL_WIDTH", new Integer(350) }, 
			{ "INT_GENERAL_RIGHT_PANEL_HEIGHT", new Integer(20) },
			{ "INT_GENERAL_DESCRIPTION_HEIGHT", new Integer(50) },  
			{ "STR_GENERAL_SERVER_LABEL", "Server:" },
			{ "STR_GENERAL_LOG_FILE_LABEL", "Log File:" },
			
			// OPERATOR_LIST_PAGE_TAB
			{ "STR_OPERATOR_LIST_TAB", "Operators" } ,
			{ "STR_OPERATOR_LIST_MENU", "Operators" } ,
			{ "STR_OPERATOR_LIST_NAME", "Operators" } ,
			{ "STR_OPERATOR_LIST_DESCRIPTION", "A list of operator that can use the RWC server." } ,
			
			// SERVER_LIST_PAGE_TAB
			{ "STR_SERVER_LIST_TAB", "Servers" } ,
			{ "STR_SERVER_LIST_MENU", "Servers" } ,
			{ "STR_SERVER_LIST_NAME", "Servers" } ,
			{ "STR_SERVER_LIST_DESCRIPTION", "A list of serves the RWC server can manage." } ,
			
			{ "STR_CANCEL", "Cancel" },
			{ "STR_HELP", "Help" },
			{ "STR_OK", "OK" },
			{ "STR_PATH_CAPTION", "Select Path" },
			{ "STR_SELECT_PATH", "&Select path:" },
			{ "STR_PATH_NOT_VALID", "The path entered is not valid.  Please enter a valid path." },
			
	};

	/**
	 * ListResourceBundle calls this when a lookup first needs the table and builds its key map
	 * from the returned pairs. Every row must therefore be a non-null two-element pair with a
	 * String key, or loading fails.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy, so every instance of this bundle
		// shares one table.
		return contents;
	}

}
