/*
 * Holds path fragments, a log module tag and property keys shared by the RM server install code.
 * The fragments are built with File.separator, so each one uses the separator of the platform the
 * installer runs on. RMService joins the fragments that start with "server" onto the new install's
 * net, local or UNC path to reach its config, SSL and trace files.
 */
package com.novell.install.zenworks;

import java.io.File;

public interface RMServerHandlerConstants
    extends InstallHandlerConstants
{
    // Following are relative to the root of the server path
    public static final String ZENWORKS_PROPS_REL_PATH =
        "sys" + File.separator + "system" + File.separator + "zenworks.properties";
    public static final String WOL_ENV_SET_REL_PATH =
        "sys" + File.separator + "system" + File.separator + "WolSetEnv.ncf";
    /**
     * RMService writes the WOL config properties at newRMNetPath plus File.separator plus this
     * value. On a '/' platform that gives newRMNetPath/server/properties/WOLConfig.properties.
     */
    public static final String CONFIG_PROP_REL_PATH =
        "server" + File.separator + "properties" + File.separator + "WOLConfig.properties";
    /**
     * disableSSL appends its SSL entry to the file at newRMNetPath joined with this path.
     */
    public static final String DS_PROP_REL_PATH =
        "server" + File.separator + "properties" + File.separator + "DapConfig.properties";
    public static final String ENV_INI_REL_PATH =
        "server" + File.separator + "bin" + File.separator + "WOLSetEnv.ini";
    public static final String JAVA_DIR_BAT_REL_PATH =
        "server" + File.separator + "bin" + File.separator + "JavaDir.bat";
    public static final String TRACE_MEDIA_PROP_REL_PATH =
        "server" + File.separator + "properties" + File.separator + "TracerMedia.properties";    
    /**
     * Joined to the local path rather than the net path, and passed as the log directory written
     * into the TracerMedia properties file.
     */
    public static final String TRACE_LOGS_REL_PATH =
        "server" + File.separator + "logs";
    public static final String WOL_SERVICE_EXE_REL_PATH =
        "server" + File.separator + "bin" + File.separator + "wolservice.exe";
    public static final String SSL_LIBS_DIR_REL_PATH = 
        "server" + File.separator + "lib";
    /**
     * configureSecurity joins this to both the UNC and the local form of the new install path.
     */
    public static final String SSL_KEYSTORE_REL_PATH =
        "server" + File.separator + "properties" + File.separator + "ssl.keystore";
    public static final String SSL_PROPS_REL_PATH = 
        "server" + File.separator + "properties" + File.separator + "zenssl.properties";    
    
    /**
     * Passed as the module tag with almost every debug log write in the RM install classes.
     */
    public static final String MODULE_NAME = "Remote Management RMServerInstallHandler";

    /**
     * Fixed as '/', unlike the File.separator fragments above, so it does not change with the
     * installer's platform.
     */
    public static final char ZEN_PROPS_PATH_SEPARATOR = '/';    
    public static final String RM_SERVER_DIR_REL_PATH = "server";
    
    // Keys of the lists of files and directories to rename, relative to the root of the server path
    public static final String FILES_TO_RENAME_NW = "RMServer_Rename_Files_NW";
    public static final String FILES_TO_RENAME_NT = "RMServer_Rename_Files_NT";
    public static final String DIRS_TO_RENAME = "RMServer_Rename_Dirs";    
    
    // Key of the RM server path
    public static final String RM_SVR_PATH_KEY = "RMPath";
    /**
     * Evaluates to "ZENworks.RMPath".
     */
    public static final String RM_SVR_PATH_KEY_NW = "ZENworks." + RM_SVR_PATH_KEY;
    // Keys of RM server version/supportPack/installSource
    public static final String RM_VERSION_KEY_NW = "Remote_Management_Server.Version";
    public static final String RM_SUPPORT_PACK_KEY_NW = "Remote_Management_Server.Support_Pack";
    public static final String RM_INSTALL_SOURCE_KEY_NW = "Remote_Management_Server.Installed_From";
}
