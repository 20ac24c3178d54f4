package com.novell.install.zenworks;

/**
 * This class contains data and error related information
 * returned by the DB install handler methods.
 */
public class DBInfo {

  /*
   * The following are related to DBEngine..
   */
  protected int  dbType = 0;        // Type of DB Engine
  protected boolean installDBEngine = true;    // Set to false if the DB Engine
                                    // is not to be installed.
  protected boolean installInvDBFiles = true;  // Set to false if the inventory
                                    // DB files are not to be installed.
  protected boolean installNALDBFiles = true; // Set to false if the NAL
                                   // DB files are not to be installed.
  protected String  oldEngineNetPath = null;   // This may be null if no DB Engine is installed
                                      // and the engine is not going to be installed.
  protected String  oldInvDBFilesNetPath = null;  // This may be null if no DB Files are installed.
  protected String oldNALDBFilesNetPath = null;  // This may be null if no older NAL files
                                         // are installed.

  /*
   * The following are not related to DBEngine
   */
  protected boolean dbRunning = false;  // True if the existing DB is running.
  protected boolean dbMigrateable = false; // True if the existing DB can be migrated.
  protected boolean incompleteInvInstall = false; // If Inventory install has
                                         // been run before but has not finished
                                         // succesfully, this is set to true.

  /*
   * This is the error info.
   */
  protected InvErrorInfo errorInfo;             // An object containing information
                                    // regarding any error occurred during
                                    // the install of the DB Engine.


  /**
   * Constructor
   */
  public DBInfo () {
    // errorInfo is never null after construction, so getErrorString needs no check.
    errorInfo = new InvErrorInfo();
  }


  /**
   * Returns the DB Engine path as a network path (x:\\dir\dir2\zenworks).
   * <p>
   * This may be null if no DB Engine is installed or if, not intended to be
   * installed one.
   * <p>
   *
   * @return the attempted path
   */
  public String getDBEnginePath () {
    return oldEngineNetPath;
  }


  /**
   * Get the database type.
   * <p>
   *
   * @return The type of the database. This can be one of the constants:
   *    <br> SYBASE, 
   *    <br> ORACLE, 
   *    <br> MSSQL.
   * 
   */
  public int getDBType () {
    return dbType;
  }

  /**
   * Returns a string with the data related fields of this object, in case there is any.
   * <p>
   *
   * @return A string with this information in the form:
   *   <br> dbType + '|' + installDBEngine + '|' + installInvDBFiles + '|' + installNALDBFiles + '|' + 
   *   <br> oldEngineNetPath + '|' + oldInvDBFilesNetPath + '|' + oldNALDBFilesNetPath + '|' + 
   *   <br> dbRunning + '|' + dbMigrateable + '|' + incompleteInvInstall
   */
  public String getDataString() {
    // Fields are joined by '|' in a fixed order, and null paths print as "null". With the defaults
    // the result is "0|true|true|true|null|null|null|false|false|false". The leading "" makes this
    // string concatenation, since dbType + '|' alone would add the int and the char numerically.
    return
      "" + dbType + '|' + installDBEngine + '|' + installInvDBFiles + '|' + installNALDBFiles + '|' + 
      oldEngineNetPath + '|' + oldInvDBFilesNetPath + '|' + oldNALDBFilesNetPath + '|' + 
      dbRunning + '|' + dbMigrateable + '|' + incompleteInvInstall;
  }

  /**
   * Get the error info object.
   * <p>
   *
   * @return  The error info object.
   * 
   */
  public InvErrorInfo getErrorInfo () {
    return errorInfo;
  }


  /**
   * Returns a string containing any error information, in case there is any.
   * <p>
   *
   * @return  A string with this information.
   * 
   */
  public String getErrorString() {
    return errorInfo.getErrorString();
  }


  /**
   * Get the installDBEngine flag.
   * <br>
   * It is intended to return true if DB Engine has to be copied
   * and false otherwise.
   * <br>
   *
   * @return The installDBEngine flag.
   *
   */
  public boolean getInstallDBEngine () {
    return installDBEngine;
  }


  /**
   * Get the installInvDBFiles flag.
   * <br>
   * It is intended to return true if the inventory DB Files have to be copied
   * and false otherwise.
   * <br>
   *
   * @return The installInvDBFiles flag.
   *
   */
  public boolean getInstallInvDBFiles () {
    return installInvDBFiles;
  }


  /**
   * Get the installNALDBFiles flag.
   * <br>
   * It is intended to return true if the NAL Files have to be copied
   * and false otherwise.
   * <br>
   *
   * @return The installNALDBFiles flag.
   *
   */
  public boolean getInstallNALDBFiles () {
    return installNALDBFiles;
  }


  /**
   * Returns the DB Files path as a network path (x:\\dir\dir2\zenworks\database).
   * <p>
   * This may be null if no DB Files are installed.
   * <p>
   *
   * @return the attempted path
   */
  public String getInvDBFilesPath () {
    return oldInvDBFilesNetPath;
  }


  /**
   * Returns the NAL DB Files path as a network path (x:\\dir\dir2\zenworks\database).
   * <p>
   * This may be null if no NAL DB Files are installed.
   * <p>
   *
   * @return the attempted path
   */
  public String getNALDBFilesPath () {
    return oldNALDBFilesNetPath;
  }


  /**
   * Return the dbMigrateable flag.
   * <br>
   * This indicates whether the existing DB Files can be migrated.
   * <br>
   *
   * @return The dbMigrateable flag.
   *
   */
  public boolean isDBMigrateable () {
    return dbMigrateable;
  }


  /**
   * Returns the dbRunning flag. 
   * <br>
   * This indicates whether the existing DB Engine is running or not.
   * <br>
   *
   * @return The dbRunning flag.
   *
   */
  public boolean isDBRunning () {
    return dbRunning;
  }


  /**
   * Returns the incompleteInvInstall flag.
   * <br>
   * This indicates whether an Inventory install has been run before but 
   * has not finished succesfully.
   * <br>
   *
   * @return The incompleteInvInstall flag.
   *
   */
  public boolean isPreviousInvInstallIncomplete () {
    return incompleteInvInstall;
  }


}
