/*
 * Keeps install-wide state in static fields: the current DBHandler, the OS type, the database root
 * and the old and new database and NAL file paths, plus a list of error codes that count as fatal.
 * Each value has a plain getter and setter. Because every field is static, all callers in the JVM
 * share one copy. A value read before its setter has run is null, or 0 for the OS type.
 */
package com.novell.install.zenworks;

import java.util.Vector;

/**
 * Holds static state shared by the database install handler.
 */

public class DBHandlerInfo {

  private static DBHandler  dbHandler;
  private static Vector     fatal_err_list = new Vector();  

  private static String     dbRootPath = null;
  private static String     oldDBFilesPath = null;
  private static String     newDBFilesPath = null;
  private static String     newNalDBFilesPath = null;
  private static String     oldNalDBFilesPath = null;
  private static int        osType = 0;

  public static DBHandler getDBHandler () {
    return dbHandler;
  }

  public static String getDBRootPath () {
    return dbRootPath;
  }

  public static String getNewDBFilesPath () {
    return newDBFilesPath;
  }

  public static String getNewNalDBFilesPath () {
    return newNalDBFilesPath;
  }
  public static int getOSType() {
    return osType;
  }

  public static String getOldDBFilesPath () {
    return oldDBFilesPath;
  }

  public static String getOldNalDBFilesPath () {
    return oldNalDBFilesPath;
  }

  /**
   * The list starts empty, so isFatal answers false for every code until this method runs. A
   * second call adds the same codes again, which does not change any of isFatal's answers.
   */
  public static void initialize() {
    fatal_err_list.addElement (new Integer (813));
    fatal_err_list.addElement (new Integer (827));
  }

  public static boolean isFatal(int err) {
    // contains compares with equals, so a new Integer with the same value matches; for example,
    // isFatal(813) is true once initialize has run.
    if (fatal_err_list.contains(new Integer(err))) {
      return true;
    }
    return false;
  }

  public static void setDBHandler (DBHandler dbHandler) {
    DBHandlerInfo.dbHandler = dbHandler;
  }

  public static void setDBRootPath (String dbRootPath) {
    DBHandlerInfo.dbRootPath = dbRootPath;
  }

  public static void setNewDBFilesPath (String newDBFilesPath) {
    DBHandlerInfo.newDBFilesPath = newDBFilesPath;
  }

  public static void setNewNalDBFilesPath (String newNalDBFilesPath) {
    DBHandlerInfo.newNalDBFilesPath = newNalDBFilesPath;
  }
  
  public static void setOSType (int osType) {
    DBHandlerInfo.osType = osType;
  }

  public static void setOldDBFilesPath (String oldDBFilesPath) {
    DBHandlerInfo.oldDBFilesPath = oldDBFilesPath;
  }

  public static void setOldNalDBFilesPath (String oldNalDBFilesPath) {
    DBHandlerInfo.oldNalDBFilesPath = oldNalDBFilesPath;
  }
}
