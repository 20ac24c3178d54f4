/*
 * Supplies the default text for an install wizard's inventory and remote management pages. The
 * text includes column headers, tool tips, page titles, field labels, validation and warning
 * messages, and summary lines, each stored under a constant string key. The class works through
 * the standard ResourceBundle mechanism: ResourceBundle.getBundle finds it by its fully qualified
 * class name, and the inherited lookup code calls getContents the first time any key is requested.
 * Callers then read text with getString or getObject by key. A key absent from the table raises
 * MissingResourceException rather than returning null, so renaming a key here breaks every caller
 * that still asks for the old name. Some values are fragments or templates that callers must
 * complete before display.
 */
package com.novell.application.installwizard.inventory;

import java.util.ListResourceBundle;

/**
 * Its name carries no locale suffix, so it is the base bundle. Locale-specific bundles found by
 * getBundle, named with a suffix such as _de, fall back to it for any key they do not define.
 * Adding a key here therefore makes it resolvable under every locale, while removing one can leave
 * callers failing wherever no variant supplies it.
 */
public class InstallWizardInvRCResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, once per bundle instance, and copies every pair into
	 * its own lookup map. Later lookups use that map, not the array. Each inner array must hold
	 * exactly two elements, key first and value second. A null key or null value makes that
	 * loading step throw NullPointerException. If two pairs shared a key, the later pair would
	 * replace the earlier one in the map.
	 */
	public Object[][]getContents()
	{
		// Returns the shared static table itself, not a copy, so every instance of this bundle
		// reads the same pairs. The table is built once, when the class initializes.
		return contents;
	}
	private static final Object[][] contents = { {
		"LOCAL_MACHINE", "Local Machine"
	},

	{
		"SERVER_NAME_COL_NAME", "Server Name"
	},

	{
		"CONSOLEONE_COL_NAME", "ConsoleOne Snap-ins"
	},

	{
		"DATABASE_COL_NAME", "Database"
	},

	{
		"INVSERVER_COL_NAME", "Inventory Server"
	},

	{
		"INVAGENT_COL_NAME", "Inventory Agent"
	},

	{
		"PROXYSERVICE_COL_NAME", "Inventory Proxy service"
	},

	{
		"REMOTEAGENT_COL_NAME", "Remote Management Agent"
	},

	// tool tips
	{
		"TOOL_TIP_INVSERVER", "Install Inventory Server"
	},

	{
		"TOOL_TIP_INVAGENT", "Install Inventory Agent"
	},

	{
		"TOOL_TIP_RCAGENT", "Install Remote Management Agent"
	},

	{
		"TOOL_TIP_PROXYSERVICE", "Install Inventory Proxy service"
	},

	// tool tips end
	{
		"INVCOMP_PAGE_TITLE", "Install Novell\u00AE ZENworks\u00AE Server Management Inventory Services"
	},

	{
		"RCCOMP_PAGE_TITLE", "Install Novell\u00AE ZENworks\u00AE Server Management Remote Management Services"
	},

	{
		"PROXYSERVICE_PATH", "&Proxy path:"
	},

	{
		"PROXYSERVICE_PORT", "&Proxy port:"
	},

	{
		"PROXYSERVICE_DESCRIPTION", "Inventory Proxy service Configuration"
	},

	{
		"INVPATH_DESCRIPTION", "Inventory Path Configuration"
	},

	{
		"DBPATH_DESCRIPTION", "Inventory Database Path Configuration"
	},

	{
		"DATABASE_PATH", "&Database path:"
	},

	{
		"LAUNCH_DATABASE", "&Launch database on startup"
	},

	{
		"INV_SERVER_DESCRIPTION", "Inventory Server Configuration"
	},

	{
		"INV_SERVER_BORDER", "Inventory Server Options"
	},

	{
		"INV_SRV_ROLE_LABEL", "Role:"
	},

	{
		"INV_STANDALONE", "Standalone"
	},

	{
		"INV_LEAF", "Leaf"
	},

	{
		"INV_ROOT", "Root"
	},

	{
		"INV_INTERMEDIATE", "Intermediate"
	},

	{
		"INV_SCANDIR", "&Scan directory path:"
	},

	{
		"INV_INSPATH", "&Inventory Server Installation Path:"
	},

	{
		"INV_SERVER_INSPATH", "&Inventory Server Installation Path:      "
	},
	{
		"INV_DB_INSPATH", "Inventory &Database Installation Path:"
	}, 
	{
		"INV_AGENT_INSPATH", "Inventory &Agent Installation Path:       "
	},
	
	{
		"XML_PROXY_INSPATH", "&Inventory Proxy service Installation Path:       "
	},
	{
		"INV_ATTACHED_SRV", "&Attached Servers"
	},

	{
		"INV_ATTACHED_DB", "&Database"
	},

	{
		"SSL_CERTIFICATION", "&SSL Certificate File:"
	},

	{
		"CONFIGURE_SSL", "&Configure SSL"
	},

	{
		"CONFIGURE_STANDALONE", "&Configure Standalone"
	},

	{
		"STANDALONE_WARNING", "Note: If you have configured your policies, do not opt for Standalone Configuration. You can manually configure the policy to act as a Standalone feature wherever applicable."
	},

	{
		"STANDALONE_CONTAINER", "C&ontainer"
	},

	{
		"INV_PROXYPORT", "Port:"
	},

	{
		"REMOTE_AGENT_DESCRIPTION", "Remote Management Agent Configuration"
	},

	{
		"REMOTE_AGENT_OPTIONS", "Remote Management Agent Options"
	},
	{
		"REMOTE_AGENT_PATH", "&Remote Management Agent Path:"
	},

	{
		"REMOTE_AGENT_PWD", "&Password:"
	},

	{
		"REMOTE_AGENT_DEF_PWD", "&Use Default Password"
	},

	{
		"INSTALL_MIRROR_DRIVER", "&Install Mirror Driver"
	},

	{
		"MIRROR_DRIVER_LEGAL_NOTE", "Mirror driver (recommended) provides video adapter independence and co-existence with other Remote Control solutions. This is not yet signed by " +
			"Microsoft*. Installation will override any check for this and suppress any message from Windows*. If you do not desire this, deselect mirror driver."
	},

	{
		"REMOTE_SERVER_DESCRIPTION", "Remote Management Configuration"
	},

	{
		"REMOTE_SERVER_OPTIONS", "Remote Management Options"
	},
	{
		"REMOTE_SERVER_PATH", "&Remote Management Path:"
	},

	{
		"PSSWD_FILE_DETECTED", "A Password has been set on the server. \n"
	},

	{
		"INSTALL_ZFS_INVENTORY_TITLE", "Server Selection for Inventory Services"
	},

	{
		"INSTALL_ZFS_INVENTORY_DESCRIPTION", "Add the servers where you want to install Consoleone snapins, Inventory database, Inventory Server, Inventory Agent and\nInventory Proxy service. Select the options to be installed on each selected server."
	},

	{
		"INSTALL_ZFS_REMOTE_TITLE", "Server Selection for Remote Management Services"
	},

	{
		"INSTALL_ZFS_REMOTE_DESCRIPTION", "Add the servers where you want to install Consoleone snapins and Remote Management Agent.\nSelect the options to be installed on each target server."
	},

	{
		"INV_PATH_MAIN_LABEL", "Inventory File Installation Paths"
	},

	{
		"DB_PATH_MAIN_LABEL", "Database File Installation Paths"
	},

	{
		"INVDB_PATH_MAIN_LABEL", "Inventory / Database File Installation Paths"
	},

	{
		"INV_STANDALONE_MAIN_LABEL", "Inventory Standalone Configuration"
	},

	{
		"RM_PATH_MAIN_LABEL", "Remote Management File Installation Paths"
	},

	{
		"PROXY_PATH_MAIN_LABEL", "Inventory Proxy service Installation Paths and port configuration"
	},

	{
		"INV_PATH_DESCRIPTION", "Enter the path where the inventory software will be installed."
	},

	{
		"DB_PATH_DESCRIPTION", "Enter the path where the database software will be installed."
	},

	{
		"INVDB_PATH_DESCRIPTION", "Enter the path where the inventory and the database software \nwill be installed."
	},

	{
		"INV_STANDALONE_DESCRIPTION", "Enter the container where the Server Package will be installed."
	},

	{
		"PROXY_PATH_DESCRIPTION", "Enter the path where the Inventory Proxy service software will be installed."
	},

	{
		"RM_PATH_DESCRIPTION", "Enter the path where the Remote Management software will be installed."
	},

	{
		"PATH_PANEL_HEADING", " Installation Path"
	},

	{
		"INVENTORY_SERVER_HEADING", "Inventory Servers"
	},

	{
		"PROXY_SERVER_HEADING", "XML Proxy Servers"
	},

	{
		"RM_SERVER_HEADING", "Remote Management Servers"
	},

	{
		"INSTALLATION_PATH_NEED", " needs an install path."
	},

	{
		"SSL_CERTIFICATE_PATH_NEED", " needs a SSL certificate file."
	},

	{
		"SSL_CERTIFICATE_PATH_INCORRECT", " incorrect file specified for SSL certificate"
	},

	{
		"SSL_NOTCONFIGURED_WARNING", "Warning!    Deselecting the following option poses a security risk because it\nallows LDAP clients to use unencrypted connections to send data (including\npasswords) to the LDAP server in clear text form."
	},

	{
		"MISSING_OR_INCORRECT_PATH", ": The installation path has not been specified or the specified path is incorrect."
	},

	{
		"MISSING_OR_INCORRECT_PASSWORD", ": contains incorrect password.\nUse a password of ten or fewer alphanumeric characters."
	},

	{
		"INVALID_INSTALL_PATH", ": The install path cannot contain any of the following characters: \n                               * ? \" < > | : (space) "
	},

	{
		"INSTALL_PATH_TOOLONG", ": The install path is too long."
	},

	{
		"READ_ZENWORKSPATH", "Reading the ZENworks path from {0}. This might take several minutes. Please wait..."
	},

	{
		"READ_REGISTRY", "Reading the Registry from {0}. This might take several minutes. Please wait..."
	},

	{
		"INVALID_PROXY_PORT", ": contains incorrect XML Proxy port.\nValid XML Proxy port ranges from 1 to 65535."
	},

	{
		"INCORRECT_FILE", "The file is not found.\nEnsure that the filename is correct."
	},

	{
		"ZFD_INVENTORY_WARNING", "Make sure that the selected servers do not have the Inventory components of\nZENworks for Desktops 3.x or earlier version installed. For more information, see the\nonline Novell\u00AE ZENworks\u00AE Servers Management documentation at http:\\\\www.vendor.example\\documentation.\n\nClick 'Yes' to continue."
	},

	{
		"ZFD_RM_WARNING", "Make sure that the selected servers do not have the Remote Management components of\nZENworks for Desktops 3.x or earlier version installed. For more information, see the \nonline Novell\u00AE ZENworks\u00AE Servers Management documentation at http:\\\\www.vendor.example\\documentation.\n\nClick 'Yes' to continue."
	},

	{
		"INVALID_VOLUME", "{0}: Invalid volume in the install path."
	},

	{
		"INVALID_DRIVE", "{0}: Invalid drive in the install path."
	},

	{
		"INVALID_SHARE", "Failed to create {0} share on {1} at {2}"
	},

	{
		"WARNING", "Warning"
	},

	{
		"INFORMATION", "Information"
	},

	{
		"DBVOLUME_WARNING", ": You have selected Volume \"SYS\" as the database volume.\nBecause the database file may grow large, we recommend that you place the\ndatabase on a volume other than \"SYS\"."
	},

	{
		"INSUFFICIENT_DISKSPACE", ": Insufficient disk space on {0}.\nAvailable space: {1} MB.\nRequired space: {2} MB.\n\nDelete unnecessary files, if any, to free disk space and click OK."
	},

	{
		"INV_C1_SUMMARY", "Inventory ConsoleOne snapins will be installed on the following machine(s):"
	},

	{
		"INVENTORY_SUMMARY", "Inventory server will be installed on the following machine(s):"
	},

	{
		"NO_INVENTORY_SUMMARY", "Inventory server will NOT be installed on the following machine(s):"
	},

	{
		"INVENTORY_AGENT_SUMMARY", "Inventory Agent will be installed on the following machine(s):"
	},

	{
		"NO_INVENTORY_AGENT_SUMMARY", "Inventory Agent will NOT be installed on the following machine(s):"
	},

	{
		"DATABASE_SUMMARY", "Database services will be installed on the following machine(s):"
	},

	{
		"NO_DATABASE_SUMMARY", "Database services will NOT be installed on the following machine(s):"
	},

	{
		"PROXY_SUMMARY", "Inventory Proxy services will be installed on the following machine(s):"
	},

	{
		"NO_PROXY_SUMMARY", "Inventory Proxy services will NOT be installed on the following machine(s):"
	},

	{
		"RM_C1_SUMMARY", "Remote Management ConsoleOne snapins will be installed on the following machine(s):"
	},

	{
		"RM_SUMMARY", "Remote Management services will be installed on the following machine(s):"
	},

	{
		"NO_RM_SUMMARY", "Remote Management services will NOT be installed on the following machine(s):"
	},

	{
		"REASON_HERCULES_DETECTED", " (Reason: Novell\u00AE ZENworks\u00AE for Desktops 4.0.1 installation detected)"
	},

	{
		"REASON_NOT_DETECTED", " (Reason: No earlier installation detected)"
	},

	{
		"INSTALL_PATH", " Install Path: "
	} };
}
