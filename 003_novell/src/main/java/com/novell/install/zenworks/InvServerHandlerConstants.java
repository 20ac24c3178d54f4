/*
 * Constants for the server inventory install: relative paths within the install tree, absolute
 * Linux paths, key names and fixed version text. Every path is built with File.separator, so its
 * separators follow the platform running the code. The interface extends InstallHandlerConstants,
 * so implementers see both sets.
 */
package com.novell.install.zenworks;

import java.io.File;

public interface InvServerHandlerConstants extends InstallHandlerConstants
{
	/**
	 * Relative paths carry no leading separator; with '\' as separator this one is
	 * server\wminv\bin.
	 */
	public static final String NT_BIN_REL_PATH = "server" + File.separator + "wminv" + File.separator + "bin";
	/**
	 * This is the same path that postCopy builds inline for dictDirPath, though postCopy joins
	 * with InstallConstants.fileSep instead of File.separator.
	 */
	public static final String DICT_DIR_REL_PATH = "server" + File.separator + "DictDir";
	public static final String WMINV_PROPS_REL_PATH = "server" + File.separator + "wminv" + File.separator + "properties";
	
	/**
	 * These start at sys, giving sys/system/InvEnvSet.ncf and sys/system/InvEnv.ncf with '/' as
	 * separator.
	 */
	public static final String INV_ENV_SET_REL_PATH 		= "sys" + File.separator + "system" + File.separator + "InvEnvSet.ncf";
	public static final String INV_ENV_NCF_REL_PATH			= "sys" + File.separator + "system"  + File.separator + "InvEnv.ncf";
	
	/**
	 * Each of these extends WMINV_PROPS_REL_PATH or NT_BIN_REL_PATH, so changing a base path moves
	 * every file built on it.
	 */
	public static final String CONFIG_PROP_REL_PATH			= WMINV_PROPS_REL_PATH + File.separator + "config.properties";
	public static final String DS_PROP_REL_PATH				= WMINV_PROPS_REL_PATH + File.separator + "Directory.properties";
	public static final String ENV_INI_REL_PATH				= NT_BIN_REL_PATH + File.separator + "ZenSetEnv.ini";  
	public static final String JAVA_DIR_BAT_REL_PATH		= NT_BIN_REL_PATH + File.separator + "JavaDir.bat";
	public static final String INV_ENV_SET_BAT_REL_PATH 	= NT_BIN_REL_PATH + File.separator + "InvEnvSet.bat";
	public static final String INV_ENV_BAT_REL_PATH 		= NT_BIN_REL_PATH + File.separator + "InvEnv.bat";
	public static final String TRACE_MEDIA_PROP_REL_PATH 	= WMINV_PROPS_REL_PATH + 
																	File.separator + "TracerMedia.properties";
	/**
	 * Spelled out rather than built on a base constant, so changing those bases leaves it alone.
	 */
	public static final String TRACE_LOGS_REL_PATH 			= "server" + File.separator + "wminv" + File.separator + "logs";
	public static final String INV_SERVICE_EXE_REL_PATH 	= NT_BIN_REL_PATH +
																 File.separator + "zenservice.exe";
	public static final String SSL_KEYSTORE_REL_PATH 		= WMINV_PROPS_REL_PATH +
																 File.separator + "ssl.keystore";

	public static final String SSL_PROPS_REL_PATH 			= WMINV_PROPS_REL_PATH +
																 File.separator + "zenssl.properties";

	/**
	 * Tag passed with every debug log line in InvServerHandler except the zenloader failure in
	 * preCopy.
	 */
	public static final String MODULE_NAME					= "Inventory InvServerInstallHandler";

	public static final String INV_SERVER_DIR_REL_PATH		= "server";

	/**
	 * These are plain names with no separator, not paths; the _NW and _NT pairs differ only in
	 * suffix.
	 */
	public static final String FILES_TO_RENAME_NW = "InvServer_Rename_Files_NW";
	public static final String FILES_TO_RENAME_NT = "InvServer_Rename_Files_NT";

	public static final String OTHER_FILES_TO_RENAME_NW = "InvServer_Rename_Files_SysNW";
	public static final String OTHER_OLD_FILES_TO_RENAME_NW = "InvServer_Rename_Files_SysNW_ZfD3";

	public static final String FILES_TO_RENAME_NW_DELTA_INSTALL = "InvServer_Rename_Files_NW_Delta_Install";
	public static final String FILES_TO_RENAME_NT_DELTA_INSTALL = "InvServer_Rename_Files_NT_Delta_Install";

	public static final String DIRS_TO_RENAME				= "InvServer_Rename_Dirs";
	public static final String INV_SVR_PATH_KEY			= "InvSrvPath";
	public static final String INV_SVR_PATH_KEY_NW		= "ZENworks.InvSrvPath";

	/**
	 * ZFS2_PATH_PREFIX is literal text containing a space, while the suffix is a relative path
	 * built with File.separator.
	 */
	public static final String ZFS2_PATH_PREFIX			= "search add";
	public static final String ZFS2_PATH_SUFFIX			= "MWServer" + File.separator + "bin";
	public static final String ZFS2_FILES_TO_RENAME		= "InvServer_Rename_Files_NW_ZfS2"; 

	public static final String AUTOEXEC_ENTRIES_TO_REMOVE	= "InvServer_Remove_Entries_Autoexec";
	public static final String ZFD_START_ENTRIES_TO_REMOVE	= "InvServer_Remove_Entries_ZfDStart";
	public static final String ZFD_STOP_ENTRIES_TO_REMOVE	= "InvServer_Remove_Entries_ZfDStop";

	/**
	 * AUTOEXEC_ENTRIES_TO_REMOVE_NCS holds the same string as AUTOEXEC_ENTRIES_TO_REMOVE, while
	 * the start and stop _NCS names add an _NCS suffix.
	 */
	public static final String AUTOEXEC_ENTRIES_TO_REMOVE_NCS	= "InvServer_Remove_Entries_Autoexec";
	public static final String ZFD_START_ENTRIES_TO_REMOVE_NCS	= "InvServer_Remove_Entries_ZfDStart_NCS";
	public static final String ZFD_STOP_ENTRIES_TO_REMOVE_NCS	= "InvServer_Remove_Entries_ZfDStop_NCS";

	public static final char SPACE = ' ';

	public static final String INV_VERSION_KEY_NW			= "Inventory_Server.Version";
	public static final String INV_SUPPORT_PACK_KEY_NW		= "Inventory_Server.Support_Pack";
	public static final String INV_INSTALL_SOURCE_KEY_NW	= "Inventory_Server.Installed_From";

	public static final String INV_MIDAS_VERSION			= "6.5.0";
	public static final String INV_HERCULES_VERSION			= "4.0.2";

//Keys for value name entries for Linux
	
	public static final String INV_SVR_PATH_KEY_LINUX			= "ZENworks.InvSrvPath";
	/**
	 * These Linux keys, like INV_SVR_PATH_KEY_LINUX above, hold exactly the same strings as their
	 * _NW counterparts.
	 */
	public static final String INV_VERSION_KEY_LINUX			= "Inventory_Server.Version";
	public static final String INV_SUPPORT_PACK_KEY_LINUX		= "Inventory_Server.Support_Pack";
	public static final String INV_INSTALL_SOURCE_KEY_LINUX	= "Inventory_Server.Installed_From";	
	/**
	 * The leading separator makes this absolute: /opt/novell/zenworks/bin/InvEnvSet.sh with '/' as
	 * separator.
	 */
	public static final String INV_ENV_SET_REL_PATH_LINUX = ("" + File.separator + "opt" + File.separator + "novell")
		+ File.separator + "zenworks" + File.separator + "bin" + File.separator + "InvEnvSet.sh";
	public static final String INV_ENV_SH_REL_PATH =  ("" + File.separator + "opt" + File.separator + "novell") + 
		File.separator + "zenworks" + File.separator + "bin" + File.separator + "InvEnv.sh";

	public static final String ZWS_PACKAGE_KEY = "novell-zen-zws";
	/**
	 * Only a file name; unlike DS_PROP_REL_PATH it carries no directory part.
	 */
	public static final String DS_PROP_REL_PATH_LINUX = "Directory.properties";
	/**
	 * Resolves to /var/opt/novell/log/zenworks/inv with '/' as separator.
	 */
	public static final String TRACER_INV_LOG_FILE_PATH_LINUX = ("" + File.separator + 
		"var" + File.separator + "opt" + File.separator + "novell") + 
						File.separator + "log" + File.separator + "zenworks" + File.separator + "inv";
	/**
	 * With '/' as separator these give /opt/novell/zenworks/inv/ScanDir and, below it,
	 * server/DictDir. That is the same layout postCopy derives from invPath, but fixed at
	 * /opt/novell/zenworks/inv.
	 */
	public static final String SCANDIR_LINUX_PATH = ("" + File.separator + "opt" + File.separator + "novell")
	  + File.separator + "zenworks" + File.separator + "inv" + File.separator + "ScanDir";
	public static final String DICTDIR_LINUX_PATH = ("" + File.separator + "opt" + File.separator + "novell") + 
		File.separator + "zenworks" + File.separator + "inv" + File.separator + "server" + File.separator + "DictDir";
	public static final String FSTYPE = "nssvol";
	/**
	 * Rooted with a leading separator, these give /etc/fstab and /etc/mtab with '/' as separator.
	 */
	public static final String FSTABPATH = ("" + File.separator+ "etc") + File.separator + "fstab";
	public static final String MTABPATH = ("" + File.separator+ "etc") + File.separator + "mtab";
	
}
