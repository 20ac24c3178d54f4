/*
 * Reads export settings from an export properties file and from a field configuration file named
 * inside it, so the export can run as a standalone command. The constructor checks that the export
 * file exists and that the output may be written, then calls dbInitialize. dbInitialize loads and
 * validates connection details, builds the JDBC URL and driver, and sets the encoding and software
 * filter. Only after that can setAttributesAndFilter read the configuration file it names. The
 * attribute list and filter come from the DBExportCompatibility object when it has them, otherwise
 * from that file; last, the output writer is created and database readiness is checked.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.Vector;

public class IsolatedUserInput extends UserInput implements DBExportConstants {
  /**
   * Last successful connection; makeDBConnection falls back to it when a new connect fails.
   */
  Connection dbConnection = null;

  private String cfgFileName = null;

  private String expFileName = null;

  /**
   * Supplies the user name, password, attribute list and filter expression, and takes precedence
   * over file values where it is consulted.
   */
  private DBExportCompatibility dbComp = null;
  public IsolatedUserInput(String expFileName, String outputFileName, ExportController controller, DBExportCompatibility
          dbComp) throws DBExportException {
    this.dbComp = dbComp;
    if (!DBExportUtility.validateFilePresence(expFileName)) {
      Object[] args = {expFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1101"), args), 1101,
              (byte) 1);
    }
    if (!DBExportUtility.validateFileOverWrite(outputFileName)) {
      Object[] args = {outputFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1121"), args), 1121,
              (byte) 1);
    }
    this.expFileName = expFileName;
    // Order matters: dbInitialize sets cfgFileName, vendor, exportScope and m_encoding, which the
    // next two lines read.
    dbInitialize();
    setAttributesAndFilter();
    // Created only after dbInitialize, so the encoding read from DEExportEncode, or DEFAULT, is
    // applied.
    csvWriter = new StringWriter(outputFileName, m_encoding);
    try {
      isDatabaseReady();
    } catch (DBExportException e) {
      // Readiness failure is reported to the controller, then rethrown so construction fails.
      Object[] args = {e.toString()};
      controller.databaseNotReady(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("DBEXPORT_STOPED"), args));
      throw e;
    }
  }

  private void dbInitialize() throws DBExportException {
    String dbVendor;

    String ipaddress;

    String port;

    String user;

    String pwd;

    String sid;

    Properties prop = new Properties();
    // Try-with-resources closes the stream; a missing file maps to error 1101 and any other read
    // failure to 1102.
    try (FileInputStream in = new FileInputStream(expFileName)) {
      prop.load(in);
    } catch (FileNotFoundException ex) {
      DBExportUtility.trace(ex.getMessage());
      Object[] args = {expFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1101"), args), 1101,
              (byte) 1);
    } catch (IOException ex) {
      DBExportUtility.trace(ex.getMessage());
      Object[] args = {expFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1102"), args), 1102,
              (byte) 1);
    }
    dbVendor = prop.getProperty("DBVendor");
    // Credentials come from the compatibility object, not from the properties file.
    user = dbComp.getUser();
    pwd = dbComp.getPassword();
    ipaddress = prop.getProperty("DBIPAddress");
    port = prop.getProperty("DBPort");
    sid = prop.getProperty("DBSID");
    String scope = prop.getProperty("DEExportScope");
    // A missing DEExportScope defaults to scope 1; a non-numeric value throws
    // NumberFormatException out of the constructor.
    if (scope != null)
      exportScope = Short.parseShort(scope);
    else
      exportScope = 1;
    this.sid = sid;
    cfgFileName = prop.getProperty("DECfgFile");
    // Validation runs in stages: missing keys or credentials give 1110, empty connection values
    // give 1116, an unknown vendor gives 1118 and an absent configuration file gives 1101. An
    // empty user or password passes these checks and is asked for next.
    if (dbVendor == null || ipaddress == null || port == null || cfgFileName == null || user == null || pwd == null) {
      Object[] args = {expFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1110"), args), 1110,
              (byte) 1);
    }
    if (dbVendor.length() == 0 || ipaddress.length() == 0 || port.length() == 0
            || cfgFileName.length() == 0) {
      Object[] args = {"DBVendor", "DBIPAddress", "DBPort", "DECfgFile", expFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1116"), args), 1116,
              (byte) 1);
    }
    if (!dbVendor.equalsIgnoreCase("ORACLE") && !dbVendor.equalsIgnoreCase("SYBASE")
            && !dbVendor.equalsIgnoreCase("MSSQL")) {
      Object[] args = {dbVendor};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1118"), args), 1118,
              (byte) 1);
    }
    // A relative configuration path is resolved against the export file's directory before its
    // presence is checked.
    cfgFileName = getFullCfgFilename(cfgFileName);
    if (!DBExportUtility.validateFilePresence(cfgFileName)) {
      Object[] args = {cfgFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1101"), args), 1101,
              (byte) 1);
    }
    if (user.length() == 0 || pwd.length() == 0) {
      try {
        // With no user name, both values are prompted for on the command line; with only the
        // password missing, just that is prompted. A read failure becomes error 1117.
        if (user.length() == 0) {
          user = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE
                  .getString("Enter_User"));
          pwd = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE
                  .getString("Enter_Passwd"));
        } else if (pwd.length() == 0) {
          pwd = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE
                  .getString("Enter_Passwd"));
        }
      } catch (IOException ex) {
        throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1117"), 1117,
                (byte) 1);
      }
    }
    // The literal UseDefault, in any case, selects built-in default credentials.
    if (user.equalsIgnoreCase("UseDefault")) {
      user = "mw_dba";
    }
    if (pwd.equalsIgnoreCase("UseDefault")) {
      pwd = "<DEFAULT_DB_PASSWORD>";
    }
    vendor = dbVendor;
    this.ipaddress = ipaddress;
    this.port = port;
    this.user = user;
    this.pwd = pwd;
    // An explicit DBURL or DBDriver in the file wins; the helpers only fill in vendor defaults
    // when the key is absent.
    dbURL = prop.getProperty("DBURL");
    dbURL = getDBURL(dbURL);
    dbDriver = prop.getProperty("DBDriver");
    dbDriver = getDBDriver(dbDriver);
    m_encoding = prop.getProperty("DEExportEncode");
    if (m_encoding == null)
      m_encoding = "DEFAULT";
    String swFilterStr = prop.getProperty("DEExportSWFilter");
    // The software data filter stays on unless DEExportSWFilter equals OFF ignoring case; any
    // other value, including an empty one, keeps it on.
    if (swFilterStr == null)
      m_swDataFilter = true;
    else
      m_swDataFilter = swFilterStr.equalsIgnoreCase("OFF") ? false : true;
  }

  /**
   * Fills in a default JDBC driver class for the vendor when none was configured, stores it in the
   * field and returns it; vendor must already be set.
   */
  private String getDBDriver(String dbDriver) {
    if (vendor.equalsIgnoreCase("ORACLE")) {
      if (dbDriver == null) {
        dbDriver = "oracle.jdbc.driver.OracleDriver";
      }
    } else if (vendor.equalsIgnoreCase("SYBASE")) {
      if (dbDriver == null) {
        dbDriver = "com.sybase.jdbc.SybDriver";
      }
    } else if (vendor.equalsIgnoreCase("MSSQL")) {
      if (dbDriver == null) {
        dbDriver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
      }
    }
    DBExportUtility.trace("Database Driver: " + dbDriver);
    this.dbDriver = dbDriver;
    return dbDriver;
  }

  private String getDBURL(String dbURL) {
    if (vendor.equalsIgnoreCase("ORACLE")) {
      dbVendor = "ORACLE";
      if (dbURL == null) {
        if (sid == null || sid.length() == 0)
          sid = "orcl";
        dbURL = "jdbc:oracle:thin:@" + ipaddress + ":" + port + ":" + sid;
      }
    }
    if (vendor.equalsIgnoreCase("SYBASE")) {
      dbVendor = "SYBASE";
      if (dbURL == null) {
        dbURL = "jdbc:sybase:Tds:" + ipaddress + ":" + port + "?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";

      }
    }
    if (vendor.equalsIgnoreCase("MSSQL")) {
      dbVendor = "MSSQL";
      if (dbURL == null)

        dbURL = "jdbc:microsoft:sqlserver://" + ipaddress + ":" + port;
    }
    DBExportUtility.trace("Database URL: " + dbURL);
    this.dbURL = dbURL;
    return dbURL;

  }

  /*
   * If cfg file has not been given as absolute path then prepend with the exp
   * file path. Also if no parent path is present for exp file then dont do
   * anything.
   * @param cfgFileName Name of cfg file
   * @return String Name of cfg file Complete Path
   */
  private String getFullCfgFilename(String cfgFileName) {
    // For example, export file conf/export.exp and configuration file fields.cfg give conf, the
    // platform separator, then fields.cfg; with a bare export file name the configuration name is
    // returned unchanged.
    File expFile = new File(expFileName);
    String expFilePath = expFile.getParent();
    if (expFilePath == null || new File(cfgFileName).isAbsolute()) {
      return cfgFileName;
    } else {
      return (expFilePath + File.separator + cfgFileName);
    }
  }

  public static void main(String[] argv) {
    ExportData expData = null;

    ExportController dbController = null;

    // Command-line entry point taking the export file and the output file; any other argument
    // count prints usage and exits with -1.
    if (argv.length != 2) {
      System.out.println(DB_EXPORT_RESOURCE.getString("Insufficent_Arguments"));
      System.out.println(DB_EXPORT_RESOURCE.getString("DBExport_Isolated_Mode_Usage"));
      System.exit(-1);
    }
    try {
      expData = new ExportData(argv[0], argv[1], new DBExportCompatibility());
      dbController = expData.getExportController();
      // Rows are fetched and written only when the controller reports it is running; the method
      // then blocks until the export ends before printing the result message.
      if (dbController.isRunning()) {
        expData.fetchAndWrite();
        dbController.waitWhileRunning();
      }
      System.out.println(dbController.getExportMessage());
    } catch (Exception e) {
      System.out.println(e);
    }
  }

  /**
   * Connects with the values built in dbInitialize. A failing connect is rethrown only when no
   * earlier connection exists; otherwise the exception is dropped and the earlier connection is
   * returned.
   */
  public Connection makeDBConnection() throws DBExportException {
    try {
      dbHandle = SQLConnection.connectDatabase(dbDriver, dbURL, user, pwd, dbVendor);
    } catch (DBExportException e) {
      Object[] args = new Object[1];
      args[0] = e.getMessage();
      if (dbConnection == null)
        throw e;
    }
    if (dbHandle != null) {
      dbConnection = dbHandle;
    }
    return dbConnection;
  }

  /**
   * Uses the compatibility object's attribute list if it already has one; otherwise it parses the
   * configuration file into that object and tries again. If both attempts yield null,
   * selectedAttributes keeps its previous value.
   */
  private void setAttributes(Properties prop) throws DBExportException {
    Vector allAttributes = dbComp.getAllAttributesList();

    if (allAttributes != null) {

      selectedAttributes = allAttributes;
      return;
    } else {
      dbComp.parseCFGFile(cfgFileName);
      allAttributes = dbComp.getAllAttributesList();
      if (allAttributes != null) {
        selectedAttributes = allAttributes;
        return;
      }
    }
  }

  /**
   * Loads the configuration file named by DECfgFile with the same 1101 and 1102 error mapping as
   * the export file, then sets attributes before the filter.
   */
  private void setAttributesAndFilter() throws DBExportException {
    Properties prop = new Properties();
    try (FileInputStream in = new FileInputStream(cfgFileName)) {
      prop.load(in);
    } catch (FileNotFoundException ex) {
      DBExportUtility.trace(ex.getMessage());
      Object[] args = {cfgFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1101"), args), 1101,
              (byte) 1);
    } catch (IOException ex) {
      DBExportUtility.trace(ex.getMessage());
      Object[] args = {cfgFileName};
      throw new DBExportException(MessageFormat.format(
              DB_EXPORT_RESOURCE.getString("Error_1102"), args), 1102,
              (byte) 1);
    }
    setAttributes(prop);
    setFilter(prop);
  }

  private void setFilter(Properties prop) throws DBExportException {
    // An expression held by the compatibility object, even an empty one, is used as is. Only when
    // it is null is IncludeEntriesWhere read, with the built-in expression as the last fallback.
    String englishFilterStr = dbComp.getExpression();
    if (englishFilterStr == null) {
      englishFilterStr = prop.getProperty("IncludeEntriesWhere");
      if (englishFilterStr == null || englishFilterStr.length() == 0) {
        englishFilterStr = "(ZENOperatingSystem.Name!='nomatch42value')";
      }
    }
    // Query generator database types: 1 = Oracle, 0 = Sybase, 2 = MSSQL
    if (vendor.equalsIgnoreCase("ORACLE")) {
      // dbInitialize already limited vendor to three names, so the else branch here means MSSQL.
      dbType = 1;
    } else if (vendor.equalsIgnoreCase("SYBASE")) {
      dbType = 0;
    } else {
      dbType = 2;
    }
    this.m_englishLikeQuery = englishFilterStr;
    try {
      // exportScope from dbInitialize goes into the generated query; a SQLException becomes error
      // 1119 naming the expression.
      filterQuery = KyotoInventoryQuery.generateReportingQuery(englishFilterStr, exportScope, dbType);
    } catch (SQLException e) {
      Object[] args = {englishFilterStr};
      throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1119"), args), 1119,
          (byte) 1);
    }
  }
}
