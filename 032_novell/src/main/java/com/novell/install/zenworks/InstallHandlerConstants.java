/*
 * Shared constants for the install handlers: bit flags for install steps and detected product
 * versions, separators, file and registry names, and relative paths to scripts and config files.
 * Any class that implements the interface can use these names without qualifying them.
 */
package com.novell.install.zenworks;

import java.io.File;

/**
 * Constants used by the install handlers.
 */

public interface InstallHandlerConstants
{		
	/**
	 * Each step flag is a separate bit, so flags can be combined and tested with bitwise AND. For
	 * example, COPY_FILES | CREATE_DS_OBJECTS is 0x05.
	 */
	int COPY_FILES = 0x01;
	int EXTEND_SCHEMA = 0x02;		
	int CREATE_DS_OBJECTS = 0x04;		
	String NLM_EXTENSION = ".nlm";	
	char DATA_SEPARATOR = '|';	
	char VOLUME_QUALIFIER = ':';
	String BACKUP_EXTN = ".zenbkp";	
	String DEFAULT_DB_SHARE = "database";
	String DEFAULT_INV_SHARE = "inventory";
	/**
	 * For a path such as \\server\share, starting at offset 2 leaves server\share.
	 */
	int UNC_PATH_OFFSET=2; // used as the starting offset to trim a UNC path	
	
	// product versions
	int ZEN_NOT_INSTALLED = 0x00;
	/**
	 * Each older version has its own bit, and ZEN_NOT_INSTALLED is the state with no bits set.
	 */
	int ZFS1 = 0x01;
	int ZEN2 = 0x02;
	int ZEN2SP1 = 0x04;
	int ZFS2 = 0x08;
	int ZFD3X = 0x10;
	int INDY = 0x20;
	int P1 = 0x40;
	/**
	 * 0x60 equals INDY | P1 (0x20 | 0x40), so testing with (v & ZFS3_ZFD4) != 0 also matches INDY
	 * or P1 on its own. Use == when an exact match is needed.
	 */
	int ZFS3_ZFD4 = 0x60; // ZfS3 and ZfD 4 share a single representation
	int CURRENT_VERSIONS = ZFS3_ZFD4; // the currently supported versions

	// Constants declarations for dates.
	String YEAR = "Year";
	String MONTH = "Month";
	String DAY = "Day";
	String HOUR = "Hour";
	String MINUTE = "Minute";
	String SECOND = "Second";
	
	/**
	 * Line prefixes treated as comment markers.
	 */
	String[] COMMENT_STRINGS = {";","#","!"};
	
	String SERVER_MODULE_NAME = "InvRM " + "ServerInstallHandler";
	String COMMON_MODULE_NAME = "InvRM " + "InstallHandler";
	char ZEN_PROPS_PATH_SEPARATOR = '/';
	char DRIVE_SEPARATOR = ':';
	char NET_PATH_SEPARATOR = '$';
	String CLUSTER_NODES_SEPARATOR = ",";
	char VOLUME_SEPARATOR = ':';
	char PRODUCT_NAME_DELIM = '_';
	
	
	String ZfD3_SERVER_DIRECTORIES = "InvServer_Rename_Dirs_ZfD3"; // the properties entry that has the
				// list of directories, files that need renaming.
	String ZFD_INSTALL_LOCATION = "sys\\public\\ZENworks";
	String ZEN2_REPRESENTATIVE_FILE = "dmiscan.exe";
	String ZFD3_REPRESENTATIVE_DIR = "WMInv";
	
	// constants used by NW install
	String NW_SYSTEM_REL_PATH = "sys" + File.separator + "system";
	/**
	 * Built with File.separator, these paths become sys\system\autoexec.ncf on Windows and
	 * sys/system/autoexec.ncf elsewhere.
	 */
	String AUTOEXEC_NCF_PATH = "sys" + File.separator + "system" + File.separator + "autoexec.ncf";
	String INV_STOP_NCF_REL_PATH = "sys" + File.separator + "system" + File.separator + "InvStop.ncf";
	String ZFD_STOP_NCF_REL_PATH = "sys" + File.separator + "system" + File.separator + "ZfDStop.ncf";
	String ZFD_START_NCF_REL_PATH = "sys" + File.separator + "system" + File.separator + "ZfDStart.ncf";
	
	String ZFD_STOP_NCF_CLUSTER_REL_PATH = "system" + File.separator + "ZfDStop.ncf";
	String ZFD_START_NCF_CLUSTER_REL_PATH = "system" + File.separator + "ZfDStart.ncf";
	String ZFS_NCF_REL_PATH = "smanager" + File.separator + "zfs.ncf";
	String TED_NCF_REL_PATH = "ted" + File.separator + "ted.ncf";
	String ZENWORKS_PROPS_REL_PATH = "sys" + File.separator + "system" + File.separator + "zenworks.properties";
	// only the bin directory is specified for the cfg files.
	String ZWSSRV_CFG_REL_PATH = "bin" + File.separator + "zwssrv.cfg";
	String ZFSSRV_CFG_REL_PATH = "bin" + File.separator + "zfssrv.cfg";
	String TEDSRV_CFG_REL_PATH = "bin" + File.separator + "tedsrv.cfg";
	String ZWS_SERVICE_EXE_REL_PATH = "bin" + File.separator + "ZFSService.exe";
	
	
    // constants used to configure the ZWS.
    String ZWS_SEARCH_NCF_ABS_PATH = "sys:" + File.separator + "system" + File.separator + "zwssearch.ncf";
	String ZWS_PROP_FILE_NAME = "zws.properties";
	String ZWS_ENV_FILE_NAME = "zwsenv.ncf";
	String ZWS_NCF_FILE_NAME = "zws.ncf";
	String ZWS_RES_FILE_NAME = "ZenWebServerRes.jar";
	String XML_RES_FILE_NAME = "xmlrpcextRes.jar";
	int ZWS_DEFAULT_PORT = 8089;
	String ZWS_PORT_KEY = "port1"; // refer to zws.properties
	
	/**
	 * The backslashes are registry key separators, not file path separators.
	 */
	String PATH_REG_KEY = "Software\\Novell\\Zenworks";
	String ZEN_PATH_KEY = "ZenworksPath";
	String ZWS_PATH_KEY = "ZWSPath";
	String PDS_PATH_KEY = "PDSPath";
	
	String ZWS_SERVICE_REG_KEY = "SYSTEM\\CurrentControlSet\\Services\\ZWSSRV";

	String ZWS_IMAGE_PATH_KEY = "ImagePath";	

	// constants used by NW install
	String ZEN_PATH_KEY_NW = "ZENworks.ZenworksPath";
	String ZWS_PATH_KEY_NW = "ZENworks.ZWSPath";
	String PDS_PATH_KEY_NW = "ZENworks.PDSPath";
	
	String OLD_CONFIG_PROP_REL_PATH = "sys" + File.separator + "public" + File.separator +
		"zenworks"  + File.separator + "wminv" + File.separator + "properties" + File.separator +
		"config.properties";
	String INV_SERVICE_DN_KEY = "InventoryServiceDN";
	
	String ZWS_SERVICE_DISPLAY_NAME = "Novell Zen Web Server";

	String ZWS_FILES_TO_RENAME_NW = "ZWS_Rename_Files";

	/**
	 * These arrays reuse the file-name constants above, so renaming a constant changes both
	 * arrays.
	 */
	String[] ZWS_CFG_NEW_FILES_NT = { ZWS_RES_FILE_NAME, XML_RES_FILE_NAME };
	String[] ZWS_XML_NEW_FILES = { XML_RES_FILE_NAME };

	// NetWare classpath variables in the ncf files
	String ZFS_NCF_CPATH_VAR = "smclasses";
	String TED_NCF_CPATH_VAR = "tedpath";
	
	/**
	 * Index 0 is ZfD and index 1 is ZfS.
	 */
	String[] PRODUCT_NAME_MAP = { "ZfD", "ZfS" };
}
