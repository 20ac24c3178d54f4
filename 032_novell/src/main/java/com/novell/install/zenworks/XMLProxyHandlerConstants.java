/*
 * Constants shared by the XML proxy install code; MODULE_NAME tags each debug line the factory and
 * handler write.
 */
package com.novell.install.zenworks;

public interface XMLProxyHandlerConstants extends InstallHandlerConstants
{
    /**
     * Initial value of XMLProxyInfo.newProxyPort.
     */
    int XML_PROXY_DEFAULT_PORT = 80;

	String MODULE_NAME = "Inventory XMLProxyInstallHandler";
	
	String XML_PROXY_PORT_KEY = "port2";

	String PASSWORD_FILE_REL_PATH = "password.txt";

	String XML_PROXY_VERSION_KEY_NW = "XML_Proxy_Server.Version";

	String XML_PROXY_SUPPORT_PACK_KEY_NW = "XML_Proxy_Server.Support_Pack";

	String XML_PROXY_INSTALL_SOURCE_KEY_NW = "XML_Proxy_Server.Installed_From";

	//////////////////////////////////////////////////////////////
	// Netware Specific
	String AUTOEXEC_ENTRIES_TO_REMOVE = "XMLProxy_Remove_Entries_Autoexec";

	String OTHER_FILES_TO_RENAME_NW = "XMLProxy_Rename_Files_SysNW";
}
