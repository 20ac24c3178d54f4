/*
 * Collects the constants the database install code shares: database type codes, the tag used on
 * debug log lines, database and engine file names, engine command-line switches, registry and
 * properties key names, and lists of database files to look for. Because it is an interface
 * extending InstallHandlerConstants, any type that implements it sees both sets of constants by
 * simple name. Several path keys come in two forms: a plain name that DBNTUtils writes as a
 * registry value name, and a dotted name that DBNWUtils uses as a properties key.
 */
package com.novell.install.zenworks;

import java.io.File;

public interface DBHandlerConstants extends InstallHandlerConstants {

  /**
   * These codes are the values DBInfo.getDBType reports, and DBInfo's type field starts at 0,
   * which is SYBASE.
   */
  public static final int SYBASE = 0;
  public static final int ORACLE = 1;
  public static final int MSSQL = 2;

  /**
   * DBHandler and DBNWUtils pass this as the module tag with every debug log line they write.
   */
  public static final String MODULE_NAME = "Inventory DBInstallHandler";

  public static final String        OLD_INV_DB_NAME = "zeninv.db";
  public static final String        MMS_DB_NAME = "mw.db";
  public static final String        INV_DB_NAME = "mgmtdb.db";
  public static final String        NAL_DB_NAME = "nal.db";
  
  public static final String        WIN_DB_ENGINE_EXE = "dbsrv7.exe";
  
  public static final String NW_DB_ENGINE = "dbsrv7";
  
  public static final String        NW_DB_LOAD_CMD = "load";

  public static final String        MGMTDBS_NCF_NAME = "mgmtdbs.ncf";
  public static final String        SYBASE_NCF_NAME  = "sybase.ncf";

  public static final String        DB_EXTN = ".db";
  public static final char          DB_NAME_SEPARATOR = '_';
  public static final char          DN_SEPARATOR = '.';
  public static final char          BLANK_SPACE  = ' ';

  /**
   * The two directory names are joined with File.separator when the class loads, so the separator
   * is that of the platform the installer runs on, for example a backslash on Windows.
   */
  public static final String        RELATIVE_OLD_DB_ENGINE_PATH =
    "Zenworks" + File.separator + "Database";

  public static final String        SYBASE_DB_FLAG = "-hvASANYs_ZENWORKS";
  /**
   * Both prefixes end with "-n ", so a name appended right after them becomes the value of -n. The
   * NT form puts "-ct -y" ahead of the same run of switches. The suffix begins with a space so
   * that it can follow that name directly.
   */
  public static final String        SYBASE_SWITCHES_PREFIX_NW =
                                      "-gn 50 -c 32M -tl 300 -ti 0 -m -n ";
  public static final String        SYBASE_SWITCHES_PREFIX_NT =
                                      "-ct -y -gn 50 -c 32M -tl 300 -ti 0 -m -n ";
  public static final String        SYBASE_SWITCHES_SUFFIX = " -x tcpip";
  public static final String        SYBASE_SWITCH_MODIFIER = "-";

  /**
   * Each of the three switches, -c, -n and -x, also appears in the prefixes or the suffix above.
   */
  public static final String []     CHECK_SYBASE_SWITCHES = {
                                               "-c",
                                               "-n",
                                               "-x"
                                            };

  public static final String        DB_USER_KEY = "user";
  public static final String        DB_USER = "dba";

  public static final String        DB_PASSWORD_KEY = "password";
  public static final String        DB_PASSWORD = "sql";

  public static final String        CHARSET_KEY = "CHARSET";
  public static final String        CHARSET = "utf8";

  /**
   * In the two tables below, each row pairs a switch with its value, and NULL_STRING fills the
   * value slot of switches that appear without a value in the prefixes, such as -m. The NT table
   * has four rows against the NW table's two, matching the extra -ct and -y in the NT prefix.
   */
  public static final String        NULL_STRING = "zfdnull";
  public static final String[][]    CONSTANT_PARAMS_NW = {      // Netware-specific
                                      { "-m", NULL_STRING},
                                      { "-x", "tcpip"}
                                      };
  public static final String [][]   CONSTANT_PARAMS_NT = {      // NT-Specific
                                      { "-ct", NULL_STRING},
                                      { "-y", NULL_STRING},
                                      { "-m", NULL_STRING},
                                      { "-x", "tcpip"}
                                      };

  /**
   * This list holds ten names, mgmtdb.db and then mgmtdb1.db through mgmtdb9.db. The two names in
   * the next list are checked as a separate set.
   */
  public static final String []     INV_DB_FILES_TO_CHECK = {
                                               /* Old DB */
                                               "mgmtdb.db",
                                               "mgmtdb1.db",
                                               "mgmtdb2.db",
                                               "mgmtdb3.db",
                                               "mgmtdb4.db",
                                               "mgmtdb5.db",
                                               "mgmtdb6.db",
                                               "mgmtdb7.db",
                                               "mgmtdb8.db",
                                               "mgmtdb9.db"
                                            };
                                            
   public static final String [] NEW_INV_DB_FILES_TO_CHECK = {
                                                /*New Inventory DB*/
                                               "mgmtdb10.db",
                                               "mgmtdb11.db"
                                             };

   public static final String []     NAL_DB_FILES_TO_CHECK = {
                                               "nal.db"
                                            };

  /**
   * The last element of this registry path is the same as the sub key name below.
   */
  public static final String        NT_SYBASE_DB_PARAM_KEY = "SYSTEM\\CurrentControlSet\\Services\\ASANYs_ZENWORKS\\Parameters";
  public static final String        NT_SYBASE_DB_PARAM_SUB_KEY = "Parameters";

  public static final int           MIGRATEABLE_DB_VERSIONS = 16;

  public static final int           VERSIONS_FOR_NAL_CHECK = 112;
  
  public static final String        NT_ENGINE_DATE_FILE = "/DBFCSNT.properties";
  public static final String        NW_ENGINE_DATE_FILE = "/DBFCSNW.properties";

  // following are used on both NT and Netware
  public static final String DB_ENGINE_PATH_KEY = "DBEnginePath";
  /**
   * DBNTUtils writes these plain names as registry value names. The _NW forms below put a dotted
   * section name in front of them for the properties keys that DBNWUtils writes.
   */
  public static final String INV_DB_PATH_KEY = "InvDBPath";
  public static final String NAL_DB_PATH_KEY = "NALDBPath";

  public static final String DB_ENGINE_PATH_KEY_NW = "ZENworks." + DB_ENGINE_PATH_KEY;
  public static final String INV_DB_PATH_KEY_NW    = "ZENworks." + INV_DB_PATH_KEY;
  public static final String NAL_DB_PATH_KEY_NW    = "ZENworks." + NAL_DB_PATH_KEY;
  /**
   * DBNWUtils does not use these three keys as written; it first passes each one through
   * InvHandlerUtils.getKeyForProduct with the product version.
   */
  public static final String DB_VERSION_KEY_NW     = "Inventory_Database_Server.Version";
  public static final String DB_SUPPORT_PACK_KEY_NW = "Inventory_Database_Server.Support_Pack";
  public static final String DB_INSTALL_SOURCE_KEY_NW = "Inventory_Database_Server.Installed_From";

  public static final String        AUTOEXEC_ENTRIES_TO_REMOVE = "InvDBServer_Remove_Entries_Autoexec";
  public static final String        ZFD_START_ENTRIES_TO_REMOVE = "InvDBServer_Remove_Entries_ZfDStart";
  public static final String        ZFD_STOP_ENTRIES_TO_REMOVE = "InvDBServer_Remove_Entries_ZfDStop";

  public static final int           DISTANCE_TO_USER_PATH = 2;

  /**
   * This is the standard Windows registry location of the system-wide environment variables, and
   * the sub key "Path" names the search path value inside it.
   */
  public static final String        ENV_PATH_REG_KEY =
    "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";
  public static final String        ENV_PATH_REG_SUBKEY = "Path";

  public static final String        CHARSETS_DIR = "charsets" ;
}
