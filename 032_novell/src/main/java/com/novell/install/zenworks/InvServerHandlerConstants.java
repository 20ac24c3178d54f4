/*
 * Names that the inventory server installer shares: relative install paths built with
 * File.separator, so one constant gives the right form on each host OS, plus plain key strings and
 * version property names. The interface extends InstallHandlerConstants, so implementers see both
 * sets.
 */
package com.novell.install.zenworks;

import java.io.File;

public interface InvServerHandlerConstants extends
		InstallHandlerConstants {

	/**
	 * NT_BIN_REL_PATH and WMINV_PROPS_REL_PATH are the bases most later paths build on. For
	 * example, with '\' as the separator CONFIG_PROP_REL_PATH becomes
	 * server\wminv\properties\config.properties.
	 */
	String NT_BIN_REL_PATH = "server" + File.separator
		+ "wminv" + File.separator + "bin";

	String WMINV_PROPS_REL_PATH = "server" + File.separator
		+ "wminv" + File.separator + "properties";

	String INV_ENV_SET_REL_PATH = "sys" + File.separator + "system"
		+ File.separator + "InvEnvSet.ncf";

	String INV_ENV_NCF_REL_PATH = "sys" + File.separator + "system"
		+ File.separator + "InvEnv.ncf";

	String CONFIG_PROP_REL_PATH = WMINV_PROPS_REL_PATH + File.separator
		+ "config.properties";

	String DS_PROP_REL_PATH = WMINV_PROPS_REL_PATH + File.separator
		+ "Directory.properties";

	String ENV_INI_REL_PATH = NT_BIN_REL_PATH + File.separator
		+ "ZenSetEnv.ini";

	String JAVA_DIR_BAT_REL_PATH = NT_BIN_REL_PATH + File.separator
		+ "JavaDir.bat";

	String INV_ENV_SET_BAT_REL_PATH = NT_BIN_REL_PATH + File.separator
		+ "InvEnvSet.bat";

	String INV_ENV_BAT_REL_PATH = NT_BIN_REL_PATH + File.separator
		+ "InvEnv.bat";

	String TRACE_MEDIA_PROP_REL_PATH = WMINV_PROPS_REL_PATH
		+ File.separator + "TracerMedia.properties";

	String TRACE_LOGS_REL_PATH = "server" + File.separator
		+ "wminv" + File.separator + "logs";

	String INV_SERVICE_EXE_REL_PATH = NT_BIN_REL_PATH + File.separator
		+ "zenservice.exe";

	String SSL_KEYSTORE_REL_PATH = WMINV_PROPS_REL_PATH + File.separator
		+ "ssl.keystore";

	String SSL_PROPS_REL_PATH = WMINV_PROPS_REL_PATH + File.separator
		+ "zenssl.properties";

	// Used as module name by logger
	String MODULE_NAME = "Inventory InvServerInstallHandler";

	String INV_SERVER_DIR_REL_PATH = "server";

	/**
	 * Plain identifier strings rather than paths; none of them contains a separator.
	 */
	String FILES_TO_RENAME_NW = "InvServer_Rename_Files_NW";
	String FILES_TO_RENAME_NT = "InvServer_Rename_Files_NT";
	String OTHER_FILES_TO_RENAME_NW = "InvServer_Rename_Files_SysNW";
	String OTHER_OLD_FILES_TO_RENAME_NW = "InvServer_Rename_Files_SysNW_ZfD3";
	String FILES_TO_RENAME_NW_DELTA_INSTALL = "InvServer_Rename_Files_NW_Delta_Install";
	String FILES_TO_RENAME_NT_DELTA_INSTALL = "InvServer_Rename_Files_NT_Delta_Install";
	String DIRS_TO_RENAME = "InvServer_Rename_Dirs";

	String INV_SVR_PATH_KEY = "InvSrvPath";
	/**
	 * Built by concatenation, so its value is "ZENworks.InvSrvPath".
	 */
	String INV_SVR_PATH_KEY_NW = "ZENworks." + INV_SVR_PATH_KEY;

	String ZFS2_PATH_PREFIX = "search add";
	String ZFS2_PATH_SUFFIX = "MWServer" + File.separator + "bin";
	String ZFS2_FILES_TO_RENAME = "InvServer_Rename_Files_NW_ZfS2";

	String AUTOEXEC_ENTRIES_TO_REMOVE = "InvServer_Remove_Entries_Autoexec";
	String ZFD_START_ENTRIES_TO_REMOVE = "InvServer_Remove_Entries_ZfDStart";
	String ZFD_STOP_ENTRIES_TO_REMOVE = "InvServer_Remove_Entries_ZfDStop";

	/**
	 * The autoexec NCS key has the same value as AUTOEXEC_ENTRIES_TO_REMOVE, while the two ZfD NCS
	 * keys differ from their non-NCS forms.
	 */
	String AUTOEXEC_ENTRIES_TO_REMOVE_NCS = "InvServer_Remove_Entries_Autoexec";
	String ZFD_START_ENTRIES_TO_REMOVE_NCS = "InvServer_Remove_Entries_ZfDStart_NCS";
	String ZFD_STOP_ENTRIES_TO_REMOVE_NCS = "InvServer_Remove_Entries_ZfDStop_NCS";

	char SPACE = ' ';

        String INV_VERSION_KEY_NW                       = "Inventory_Server.Version";
        String INV_SUPPORT_PACK_KEY_NW          = "Inventory_Server.Support_Pack";
        String INV_INSTALL_SOURCE_KEY_NW        = "Inventory_Server.Installed_From";

}
