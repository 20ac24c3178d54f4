package com.novell.install.zenworks;

/**
 * Constants for the XML proxy classes, which also see InstallHandlerConstants. Fields of an
 * interface are always public static final. The Linux version, support pack and install source
 * keys hold the same strings as the NetWare ones. MODULE_NAME tags every log line written by
 * XMLProxyHandler and XMLProxyFactory.
 */
public interface XMLProxyHandlerConstants extends InstallHandlerConstants
{	
	/**
	 * Default TCP port for the web server
	 */
	public static final int XML_PROXY_DEFAULT_PORT = 80;
	
	/**
	 * module name to be used for logging messages to the debug log
	 * (useful for identifying messages in the log)
	 */
	final static String MODULE_NAME =
		"Inventory XMLProxyInstallHandler";
		
	/**
	 * Key for the proxy port
	 */                                           
	public static final String XML_PROXY_PORT_KEY = "port2";

	/**
	 * The relative path of the password file
	 */
	public static final String PASSWORD_FILE_REL_PATH = "password.txt";

	/**
	 * The XML proxy server version key on the NetWare server
	 */
	public static final String XML_PROXY_VERSION_KEY_NW =
		"XML_Proxy_Server.Version";
	
	/**
	 * The XML proxy server support pack key on the NetWare server
	 */
	public static final String XML_PROXY_SUPPORT_PACK_KEY_NW =
		"XML_Proxy_Server.Support_Pack";

	/**
	 * Source of support pack install (if applicable) on NetWare
	 * proxy server
	 */
	public static final String XML_PROXY_INSTALL_SOURCE_KEY_NW =
		"XML_Proxy_Server.Installed_From";
	
	/**
	 * List of entries to remove from autoexec
	 */
	public static final String AUTOEXEC_ENTRIES_TO_REMOVE =
		"XMLProxy_Remove_Entries_Autoexec";

	/**
	 * List of files to rename on NetWare
	 */
	public static final String OTHER_FILES_TO_RENAME_NW =
		"XMLProxy_Rename_Files_SysNW";
	
	/*
	 * Versions of Novell Proxy bundled with Midas/Hercules
	 */

	public static final String PROXY_MIDAS_VERSION = "6.5.0";

	public static final String PROXY_HERCULES_VERSION = "4.0.2";

	/**
	 * The XML proxy server version key on the Linux server
	 */
	public static final String XML_PROXY_VERSION_KEY_LINUX =
		"XML_Proxy_Server.Version";
	
	/**
	 * The XML proxy server support pack key on the Linux server
	 */
	public static final String XML_PROXY_SUPPORT_PACK_KEY_LINUX =
		"XML_Proxy_Server.Support_Pack";

	/**
	 * Source of support pack install (if applicable) on Linux
	 * proxy server
	 */
	public static final String XML_PROXY_INSTALL_SOURCE_KEY_LINUX =
		"XML_Proxy_Server.Installed_From";
}
