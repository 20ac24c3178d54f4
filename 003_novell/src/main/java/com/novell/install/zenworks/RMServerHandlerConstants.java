/*
 * Collects the fixed relative paths, property keys, list names and logging module name used by the
 * Remote Management Server install code, and inherits further constants from
 * InstallHandlerConstants. Path constants are assembled once, when the interface is initialized,
 * from File.separator, so their separators match the platform the installer runs on. The Linux
 * group at the end keeps its own paths and keys.
 */
package com.novell.install.zenworks;

import java.io.File;

/**
 * Defines the constants for the RMServerHandler class.<br>
 */
public interface RMServerHandlerConstants extends InstallHandlerConstants
{
    /**
     * Where the separator is '/', this yields sys/system/zenworks.properties; where it is '\', it
     * yields sys\system\zenworks.properties. Each path below is built the same way.
     */
    public static final String ZENWORKS_PROPS_REL_PATH = new StringBuffer().append("sys").append(File.separator).append("system").append(File.separator).append("zenworks.properties").toString();
    public static final String WOL_ENV_SET_REL_PATH = new StringBuffer().append("sys").append(File.separator).append("system").append(File.separator).append("WolSetEnv.ncf").toString();
    /**
     * Paths from here to the end of this group begin with the server directory, the same name held
     * by RM_SERVER_DIR_REL_PATH.
     */
    public static final String CONFIG_PROP_REL_PATH = new StringBuffer().append("server").append(File.separator).append("properties").append(File.separator).append("WOLConfig.properties").toString();
    public static final String DS_PROP_REL_PATH = new StringBuffer().append("server").append(File.separator).append("properties").append(File.separator).append("DapConfig.properties").toString();
    public static final String ENV_INI_REL_PATH = new StringBuffer().append("server").append(File.separator).append("bin").append(File.separator).append("WOLSetEnv.ini").toString();
    public static final String JAVA_DIR_BAT_REL_PATH = new StringBuffer().append("server").append(File.separator).append("bin").append(File.separator).append("JavaDir.bat").toString();
    public static final String TRACE_MEDIA_PROP_REL_PATH = new StringBuffer().append("server").append(File.separator).append("properties").append(File.separator).append("TracerMedia.properties").toString();
    /**
     * Names a directory rather than a file, as does SSL_LIBS_DIR_REL_PATH.
     */
    public static final String TRACE_LOGS_REL_PATH = new StringBuffer().append("server").append(File.separator).append("logs").toString();
    public static final String WOL_SERVICE_EXE_REL_PATH = new StringBuffer().append("server").append(File.separator).append("bin").append(File.separator).append("wolservice.exe").toString();
    public static final String SSL_LIBS_DIR_REL_PATH = new StringBuffer().append("server").append(File.separator).append("lib").toString();
    public static final String SSL_KEYSTORE_REL_PATH = new StringBuffer().append("server").append(File.separator).append("properties").append(File.separator).append("ssl.keystore").toString();
    public static final String SSL_PROPS_REL_PATH = new StringBuffer().append("server").append(File.separator).append("properties").append(File.separator).append("zenssl.properties").toString();

    /**
     * Module tag passed with each debug log line that RMServerHandler writes.
     */
    public static final String MODULE_NAME = "Remote Management RMServerInstallHandler";
    /**
     * Fixed '/' on every platform, unlike the File.separator used in the paths above.
     */
    public static final char   ZEN_PROPS_PATH_SEPARATOR = '/';

    public static final String RM_SERVER_DIR_REL_PATH = "server";
    public static final String FILES_TO_RENAME_NW = "RMServer_Rename_Files_NW";
    public static final String FILES_TO_RENAME_NT = "RMServer_Rename_Files_NT";
    public static final String DIRS_TO_RENAME = "RMServer_Rename_Dirs";
    public static final String RM_SVR_PATH_KEY = "RMPath";
    public static final String RM_SVR_PATH_KEY_NW = "ZENworks.RMPath";
    public static final String RM_VERSION_KEY_NW = "Remote_Management_Server.Version";
    public static final String RM_SUPPORT_PACK_KEY_NW = "Remote_Management_Server.Support_Pack";
    public static final String RM_INSTALL_SOURCE_KEY_NW = "Remote_Management_Server.Installed_From";

    public static final String RM_MIDAS_VERSION = "6.5.0";
    public static final String RM_HERCULES_VERSION = "4.0.1";

    //
    //  Linux Constants
    //
    public static final String CONFIG_PROP_REL_PATH_LINUX = new StringBuffer().append(File.separator).append("etc").append(File.separator).append("opt").append(File.separator).append("novell").append(File.separator).append("zenworks").append(File.separator).append("rm").append(File.separator).append("WOLConfig.properties").toString();
    public static final String TRACE_MEDIA_PROP_REL_PATH_LINUX = new StringBuffer().append(File.separator).append("etc").append(File.separator).append("opt").append(File.separator).append("novell").append(File.separator).append("zenworks").append(File.separator).append("TracerMedia.properties").toString();
    
    public static final String TRACE_LOGS_REL_PATH_LINUX = new StringBuffer().append(File.separator).append("etc").append(File.separator).append("opt").append(File.separator).append("novell").append(File.separator).append("zenworks").append(File.separator).append("zdm").append(File.separator).append("log").toString();
    /**
     * Same key string as RM_SVR_PATH_KEY_NW.
     */
    public static final String RM_SVR_PATH_KEY_LINUX = "ZENworks.RMPath";
    /**
     * A bare file name with no directory, unlike DS_PROP_REL_PATH, and spelled with capital AP.
     */
    public static final String DS_PROP_REL_PATH_LINUX = "DAPConfig.properties";
    /**
     * Also absolute: /var/opt/novell/log/zenworks/rm where the separator is '/'.
     */
    public static final String TRACER_RM_LOG_FILE_PATH_LINUX = new StringBuffer().append(File.separator).append("var").append(File.separator).append("opt").append(File.separator).append("novell").append(File.separator).append("log").append(File.separator).append("zenworks").append(File.separator).append("rm").toString();
    /**
     * This and the next two keys hold the same strings as the matching _NW constants above.
     */
    public static final String RM_VERSION_KEY_LINUX = "Remote_Management_Server.Version";
    public static final String RM_SUPPORT_PACK_KEY_LINUX = "Remote_Management_Server.Support_Pack";
    public static final String RM_INSTALL_SOURCE_KEY_LINUX = "Remote_Management_Server.Installed_From";
}
