/*
 * Builds export settings from values a caller passes in directly, then checks the database before
 * any export starts. Both constructors end in the second one. It stores the connection details,
 * turns the filter text into a vendor-specific reporting query through KyotoInventoryQuery, and
 * calls isDatabaseReady. If that check fails, the controller is told and the exception is
 * rethrown. makeDBConnection later opens the connection with the stored driver, URL and
 * credentials.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

public class IntegratedUserInput extends UserInput implements DBExportConstants {
  /**
   * Last connection handed out by makeDBConnection; it keeps its old value when a connect call
   * returns null.
   */
  Connection dbConnection = null;

  public IntegratedUserInput(String dbVendor, String ipaddress, String port, String user, String pwd, String sid, String
  outputFileName, Vector selectedAttributes, String englishLikeQuery, short exportScope, ExportController controller, String
  dbDriver, String dbURL, String encoding, boolean swDataFilter) throws DBExportException {
    // Wraps the output file name in a StringWriter using the given encoding, so both constructors
    // share one initialization path.
    this(dbVendor, ipaddress, port, user, pwd, sid, new StringWriter(outputFileName, encoding), selectedAttributes,
        englishLikeQuery, exportScope, controller, dbDriver, dbURL, encoding, swDataFilter);
  }

  /**
   * The same settings, written through the given writer instead of a CSV file.
   */
  public IntegratedUserInput(String dbVendor, String ipaddress, String port, String user, String pwd, String sid,
  DBExportWriter writer, Vector selectedAttributes, String englishLikeQuery, short exportScope, ExportController
  controller, String dbDriver, String dbURL, String encoding, boolean swDataFilter) throws DBExportException {
    this.dbVendor = dbVendor;
    this.ipaddress = ipaddress;
    this.port = port;
    this.user = user;
    this.pwd = pwd;
    this.sid = sid;
    this.selectedAttributes = selectedAttributes;
    this.exportScope = exportScope;
    this.dbDriver = dbDriver;
    this.dbURL = dbURL;
    m_encoding = encoding;
    m_swDataFilter = swDataFilter;
    csvWriter = writer;
    // Must run after dbVendor and exportScope are set, because setFilter reads both to build the
    // query.
    setFilter(englishLikeQuery);
    try {
      isDatabaseReady();
    } catch (DBExportException e) {
      // The failure is reported to the controller first and then rethrown, so the caller still
      // sees the constructor fail.
      Object[] args = {e.toString()};
      controller.databaseNotReady(MessageFormat.format(
          DB_EXPORT_RESOURCE.getString("DBEXPORT_STOPED"), args));
      throw e;
    }
  }

  public Connection makeDBConnection() throws DBExportException {
    Object[] args = new Object[1];
    String dbURL = null;
    // Each of the three known vendor names is normalised to upper case and paired with the URL
    // given at construction.
    if (dbVendor.equalsIgnoreCase("ORACLE")) {
      dbVendor = "ORACLE";
      dbURL = this.dbURL;
      if (Debug.print)
        DBExportUtility.trace("Oracle dbURL: " + dbURL);
    }
    if (dbVendor.equalsIgnoreCase("SYBASE")) {
      dbVendor = "SYBASE";
      dbURL = this.dbURL;
      if (Debug.print)
        DBExportUtility.trace("Sybase URL: " + dbURL);
    }
    if (dbVendor.equalsIgnoreCase("MSSQL")) {
      dbVendor = "MSSQL";
      dbURL = this.dbURL;
      if (Debug.print)
        DBExportUtility.trace("MSSQL URL: " + dbURL);
    }
    try {
      dbHandle = SQLConnection.connectDatabase(dbDriver, dbURL, user, pwd, dbVendor);
    } catch (DBExportException e) {
      args[0] = e.getMessage();
      DBExportUtility.trace("dbConnection: " + dbConnection);
      throw e;
    }
    // A null handle leaves dbConnection unchanged, so the previous connection, or null on the
    // first call, is returned.
    if (dbHandle != null) {
      dbConnection = dbHandle;
    }
    return dbConnection;
  }

  private void setFilter(String filterStr) throws DBExportException {
    // An empty or missing filter is replaced by a fixed built-in expression, so a reporting query
    // is always generated.
    if (filterStr == null || filterStr.length() == 0) {
      filterStr = "(ZENOperatingSystem.Name!='nomatch42value')";
    }
    // Query generator database types: 1 = Oracle, 0 = Sybase, 2 = MSSQL
    if (dbVendor.equalsIgnoreCase("ORACLE")) {
      // Any vendor other than Oracle or Sybase, including an unrecognised name, gets type 2.
      dbType = 1;
    } else if (dbVendor.equalsIgnoreCase("SYBASE")) {
      dbType = 0;
    } else {
      dbType = 2;
    }
    this.m_englishLikeQuery = filterStr;
    try {
      // A SQLException from query generation becomes DBExportException 1119 naming the filter
      // text.
      filterQuery = KyotoInventoryQuery.generateReportingQuery(filterStr, exportScope, dbType);
    } catch (SQLException e) {
      Object[] args = {filterStr};
      throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1119"), args), 1119,
          (byte) 1);
    }
  }
}
