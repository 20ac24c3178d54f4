/*
 * Holds shared constants for an installer: install-mode and product-version bit flags, separators,
 * file and directory names, registry and property keys, and relative or absolute paths for
 * NetWare-style, Windows and Linux layouts. Every field is implicitly public static final. Path
 * constants are concatenated once, when the interface is initialized, using the running platform's
 * File.separator. The same constant therefore yields backslashes on Windows and forward slashes
 * elsewhere.
 */
package com.novell.install.zenworks;

import java.io.File;

public interface InstallHandlerConstants {
	// Install Modes
	int COPY_FILES = 1;
	int EXTEND_SCHEMA = 2;
	int CREATE_DS_OBJECTS = 4;

	//Misc Constants
	String NLM_EXTENSION = ".nlm";
	char DATA_SEPARATOR = '|';
	char VOLUME_QUALIFIER = ':';
	String BACKUP_EXTN = ".zenbkp";
	String DEFAULT_DB_SHARE = "database";
	String DEFAULT_INV_SHARE = "inventory";
	int UNC_PATH_OFFSET = 2;  // With UNC path, a cluster id path-element can be determined only if
						// the offset of desired path-element is larger than this value.

	String
	YEAR = "Year",
	MONTH = "Month",
	DAY = "Day",
	HOUR = "Hour",
	MINUTE = "Minute",
	SECOND = "Second";
	
	//Product Version
	int 
	ZEN_NOT_INSTALLED = 0,
	ZFS1 = 1,
	ZEN2 = 2,
	ZEN2SP1 = 4,
	ZFS2 = 8,
	ZFD3X = 16,
	INDY = 32,
	P1 = 64,
	HERCULES = 128,
	MIDAS = 256,
	ZFS3_ZFD4 = 96,
	CURRENT_VERSIONS =  ZFS3_ZFD4;
	
	/**
	 * The three single-character markers ';', '#' and '!', listed as comment prefixes.
	 */
	String[] COMMENT_STRINGS = new String[] { ";", "#", "!" };
	String SERVER_MODULE_NAME = "InvRM ServerInstallHandler", COMMON_MODULE_NAME = "InvRM InstallHandler";
	/**
	 * ZEN_PROPS_PATH_SEPARATOR is always '/', independent of File.separator.
	 */
	char
	ZEN_PROPS_PATH_SEPARATOR = '/',
	DRIVE_SEPARATOR = ':',
	NET_PATH_SEPARATOR = '$';
	/**
	 * Held as a String rather than a char, unlike the separators above, so it can be passed
	 * directly to String methods such as split.
	 */
	String CLUSTER_NODES_SEPARATOR = ",";
	/**
	 * Same ':' value as VOLUME_QUALIFIER and DRIVE_SEPARATOR.
	 */
	char VOLUME_SEPARATOR = ':';
	char PRODUCT_NAME_DELIM = '_';
	String ZfD3_SERVER_DIRECTORIES = "InvServer_Rename_Dirs_ZfD3";
	/**
	 * Uses literal backslashes rather than File.separator, so this value is identical on every
	 * platform, unlike the composed paths below.
	 */
	String ZFD_INSTALL_LOCATION = "sys\\public\\ZENworks";
	String ZEN2_REPRESENTATIVE_FILE = "dmiscan.exe";
	String ZFD3_REPRESENTATIVE_DIR = "WMInv";
	/**
	 * Gives "sys\system" on Windows and "sys/system" elsewhere; the next four constants append a
	 * file name to it, e.g. "sys/system/autoexec.ncf".
	 */
	String NW_SYSTEM_REL_PATH = "sys" + File.separator + "system";
	String AUTOEXEC_NCF_PATH = NW_SYSTEM_REL_PATH + File.separator + "autoexec.ncf";
	String INV_STOP_NCF_REL_PATH = NW_SYSTEM_REL_PATH + File.separator + "InvStop.ncf";
	String ZFD_STOP_NCF_REL_PATH = NW_SYSTEM_REL_PATH + File.separator + "ZfDStop.ncf";
	String ZFD_START_NCF_REL_PATH = NW_SYSTEM_REL_PATH + File.separator + "ZfDStart.ncf";
	/**
	 * The cluster variants omit the leading "sys" element, giving "system/ZfDStop.ncf" relative to
	 * some other root.
	 */
	String ZFD_STOP_NCF_CLUSTER_REL_PATH = "system" + File.separator + "ZfDStop.ncf";
	String ZFD_START_NCF_CLUSTER_REL_PATH = "system" + File.separator + "ZfDStart.ncf";
	/**
	 * ZFS_NCF_REL_PATH and ZFS_NCF_FILE_NAME hold the same text.
	 */
	String ZFS_NCF_REL_PATH = "zfs.ncf";
	String ZFS_NCF_FILE_NAME = "zfs.ncf";
	String TED_NCF_REL_PATH = "ted" + File.separator + "ted.ncf";
	String ZENWORKS_PROPS_REL_PATH = NW_SYSTEM_REL_PATH + File.separator + "zenworks.properties";
	String ZWSSRV_CFG_REL_PATH = "bin" + File.separator + "zwssrv.cfg";
	String ZFSSRV_CFG_REL_PATH = "bin" + File.separator + "zfssrv.cfg";
	String TEDSRV_CFG_REL_PATH = "bin" + File.separator + "tedsrv.cfg";
	String ZWS_SERVICE_EXE_REL_PATH = "bin" + File.separator + "ZFSService.exe";
	/**
	 * Starts with the volume "sys:" followed by a separator, giving "sys:\system\zwssearch.ncf" on
	 * Windows.
	 */
	String ZWS_SEARCH_NCF_ABS_PATH = "sys:" + File.separator + "system" + File.separator + "zwssearch.ncf";
	String ZWS_PROP_FILE_NAME = "zws.properties";
	String ZWS_ENV_FILE_NAME = "zwsenv.ncf";
	String ZWS_NCF_FILE_NAME = "zws.ncf";
	String ZWS_RES_FILE_NAME = "ZenWebServerRes.jar";
	String XML_RES_FILE_NAME = "xmlrpcextRes.jar";
	String ZENLOADER_FILE_NAME_1 = "AdvSnmp.jar";
	String ZENLOADER_FILE_NAME_2 = "ZCommon.jar";
	String ZENLOADER_FILE_NAME_3 = "ZCommonRes.jar";
	String ZENLOADER_FILE_NAME_4 = "zenloader.jar";
	String ZENLOADER_FILE_NAME_5 = "zenCommon.jar";
	String ZENLOADER_STRARTUP_XML_FILE_NAME = "zfs-startup.xml";
	
	int ZWS_DEFAULT_PORT = 8089;
	String ZWS_PORT_KEY = "port1";
	String PATH_REG_KEY = "Software\\Novell\\Zenworks";
	String ZEN_PATH_KEY = "ZenworksPath";
	String ZWS_PATH_KEY = "ZWSPath";
	String PDS_PATH_KEY = "PDSPath";
	String INV_AGENT_PATH_KEY = "InvAgentPath";
	/**
	 * Registry subkeys are written with literal backslashes, the separator Windows registry paths
	 * use.
	 */
	String ZWS_SERVICE_REG_KEY = "SYSTEM\\CurrentControlSet\\Services\\ZWSSRV";
	String ZENLOADER_SERVICE_REG_KEY = "SYSTEM\\CurrentControlSet\\Services\\ZFSSERVICE";
	/**
	 * Both image-path constants hold the same value name, "ImagePath".
	 */
	String ZWS_IMAGE_PATH_KEY = "ImagePath";
	String ZENLOADER_IMAGE_PATH_KEY = "ImagePath";
	String ZENLOADER_SERVICE_NAME = "zfsservice";
	String ZWS_SERVICE_NAME = "zwssrv";
	
	/**
	 * Each _NW key is the plain key name prefixed with "ZENworks.", e.g. "ZenworksPath" becomes
	 * "ZENworks.ZenworksPath"; the _LINUX keys below repeat the same strings.
	 */
	String ZEN_PATH_KEY_NW = "ZENworks.ZenworksPath";
	String ZWS_PATH_KEY_NW = "ZENworks.ZWSPath";
	String PDS_PATH_KEY_NW = "ZENworks.PDSPath";

	String PDS_SUB_DIRECTORY = "PDS";
	String ZWS_SUB_DIRECTORY = "ZWS";
	String INV_SUB_DIRECTORY = "INV";
		
	/**
	 * Joins seven path elements with File.separator, ending in wminv, properties and
	 * config.properties.
	 */
	String OLD_CONFIG_PROP_REL_PATH = "sys" + File.separator + "public" + File.separator + "zenworks" + File.separator + "wminv" + File.separator + "properties" + File.separator + "config.properties";
	
	String INV_SERVICE_DN_KEY = "InventoryServiceDN";
	String REMOTE_MANAGEMENT_SERVICE_DN = "RemoteMgmtServiceDN";
	String DATABASE_SERVICE_DN = "DBObjectDN";
	
	String ZWS_SERVICE_DISPLAY_NAME = "Novell ZENworks Web Server";
	String ZENLOADER_SERVICE_DISPLAY_NAME = "Novell ZENworks Service Manager";
	String ZWS_FILES_TO_RENAME_NW = "ZWS_Rename_Files";
	/**
	 * Seven names: the two resource jars first, then the five ZENLOADER_FILE_NAME values in
	 * numeric order.
	 */
	String ZWS_CFG_NEW_FILES_NT[] = new String[] { ZWS_RES_FILE_NAME, XML_RES_FILE_NAME,
		ZENLOADER_FILE_NAME_1,
		ZENLOADER_FILE_NAME_2,		
		ZENLOADER_FILE_NAME_3,
		ZENLOADER_FILE_NAME_4,
		ZENLOADER_FILE_NAME_5
		};
	String ZWS_XML_NEW_FILES[] = new String[] { XML_RES_FILE_NAME };
	String ZFS_NCF_CPATH_VAR = "smclasses";
	String TED_NCF_CPATH_VAR = "tedpath";
	String[] PRODUCT_NAME_MAP = {"ZfD",		//for "ZfDPDS" products
								"ZfS",		//for "ZfSPDS" products
								"ZDM"};		//for "ZDMIPS" products
	/**
	 * Continues the doubling version sequence after MIDAS (256). CURRENT_VERSIONS equals ZFS3_ZFD4
	 * = 96, which is INDY (32) | P1 (64), so it does not include this bit.
	 */
	int COBALT = 512;
	String ZEN_PATH_KEY_LINUX = "ZENworks.ZenworksPath";
	String ZWS_PATH_KEY_LINUX = "ZENworks.ZWSPath";
	/**
	 * Linux paths begin with File.separator, so they are absolute, e.g.
	 * "/etc/opt/novell/zenworks/zenworks.properties" on Linux.
	 */
	String ZENWORKS_PROPS_REL_PATH_LINUX = File.separator + "etc" + File.separator + "opt" + File.separator + "novell"
										+ File.separator + "zenworks" + File.separator + "zenworks.properties";
	String ZFD_INSTALL_LOCATION_LINUX = File.separator + "opt" + File.separator + "novell"
										+ File.separator + "zenworks";
	String ZWS_ENV_FILE_NAME_LINUX = "zwsenv.sh";
	String ZFS_SH_FILE_NAME = "zfs.sh";
	String PDS_PACKAGE_KEY = "novell-zen-zfs";
	String INV_STOP_NCF_REL_PATH_LINUX = File.separator+"etc" + File.separator+"opt" + File.separator+"novell"
				+ File.separator+"zenworks" + File.separator+"InvStop.sh";
	String ZFD_STOP_NCF_REL_PATH_LINUX = File.separator+"etc" + File.separator+"opt" + File.separator+"novell"
				+ File.separator+"zenworks" + File.separator+"ZfDStop.sh";
	String ZFD_START_NCF_REL_PATH_LINUX = File.separator+"etc" + File.separator+"opt" + File.separator+"novell"
				+ File.separator+"zenworks" + File.separator+"ZfDStart.sh";
	String OLD_CONFIG_PROP_REL_PATH_LINUX = File.separator + "etc" + File.separator + "opt" + File.separator + "novell"
				+ File.separator + "zenworks" + File.separator + "inv" + File.separator + "config.properties";
	/**
	 * Same value as ZWS_FILES_TO_RENAME_NW.
	 */
	String ZWS_FILES_TO_RENAME_LINUX = "ZWS_Rename_Files";
	String CONFIG_PROP_FILE_NAME = "config.properties";
	String TRACE_MEDIA_PROP_FILE_NAME = "TracerMedia.properties";
	/**
	 * PDS_PATH_LINUX and ZWS_PATH_LINUX are both "/etc/opt/novell/zenworks" on Linux, the same
	 * directory that holds the Linux stop and start scripts above.
	 */
	String PDS_PATH_LINUX = File.separator + "etc" + File.separator + "opt" + File.separator + "novell"
										+ File.separator + "zenworks";
	String ZWS_PATH_LINUX = File.separator + "etc" + File.separator + "opt" + File.separator + "novell"
										+ File.separator + "zenworks";
	/**
	 * Neither of these two names has a directory part.
	 */
	String SSL_KEYSTORE_REL_PATH_LINUX = "ssl.keystore";
	String SSL_PROPS_REL_PATH_LINUX = "zenssl.properties";
}
