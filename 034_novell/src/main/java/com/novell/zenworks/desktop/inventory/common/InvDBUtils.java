package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Determines the ZFD product version stored in an inventory database.
 *
 */
public class InvDBUtils {
    /**
     * Single-bit values (1, 2, 4, 8), but getProductVersion returns exactly one of them or
     * NON_ZFD, never a combination.
     */
    public static final int ZFD30       = 1 << 0;
    public static final int ZFD30SP1    = 1 << 1;
    public static final int ZFD32       = 1 << 2;
    public static final int ZFD40       = 1 << 3;
    public static final int NON_ZFD     = 0;

    /**
     * Values of the dbType argument; isNonFatalError uses them to pick the error-code list.
     */
    public static final int SYBASE = 0;
    public static final int ORACLE = 1;
    public static final int MSSQL  = 2;

    protected static final String DEFAULT_SYBASE_DRIVER = "com.sybase.jdbc.SybDriver";
    protected static final String DEFAULT_ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";

    protected static final String SYBASE_PARAMS = "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
    protected static final char   HOST_DELIM    = ':';
    protected static final char   SID_DELIM     = ':';
    protected static final String QUERY_PROPERTIES = "/VersionQueries.properties";

    protected static final String USER = "user";
    protected static final String PASSWORD = "password";
    protected static final String CHARSET = "CHARSET";
    protected static final String DEFAULT_CHARSET = "utf8";

    protected static final String ZFD32_QUERY = "ZFD32";
    protected static final String ZFD30SP1_QUERY = "ZFD30SP1";
    protected static final String ZFD30_QUERY = "ZFD30";

    protected static InvDBUtils dbUtils;
    protected Tracer tracer;
    protected BufferedWriter writer;
    protected Properties queries;

    /**
     * Vendor error codes treated as non-fatal, one list per database type. A version query failing
     * with one of these is read as "no records" rather than an error.
     */
    protected int [] sybaseKnownErrors = {2706};
    protected int [] oracleKnownErrors = {942};
    protected int [] mssqlKnownErrors = {208};

    /**
     * Constructor
     */
    protected InvDBUtils() {
    }

    /**
     * Checks the result based on passed query.
     *
     * @param con   database connection
     * @param query query to be passed
     *
     * @return true -> if records found in table; false -> otherwise
     */
    protected boolean checkResult(Connection con, String query)
        throws SQLException {
        boolean result = false;
        Statement stmt = null;
        ResultSet rset = null;

        try {
            stmt = con.createStatement();
            rset = stmt.executeQuery(query);

            // Only whether a first row exists matters; the row contents are never read.
            if(rset.next()) result = true;
        } finally {
            // Closing the statement also closes its result set under JDBC. Close errors are
            // discarded so they cannot replace the query's outcome.
            try { if (stmt != null) stmt.close(); } catch (SQLException ex) {}
        }

        return result;
    }

    /**
     * Converts passed byte array into a String.
     *
     * @param  password byte array
     *
     * @return String representation of passed byte array
     */
    protected String convertPasswordToString(byte [] password) {
        String str = null;

        if(password == null) throw new NullPointerException();
        // Bytes are decoded with the platform default charset, so a non-ASCII password may decode
        // differently on different hosts.
        str = new String(password);

        return str;
    }

    /**
     * Fills and returns a Properties object.
     *
     * @param user username
     * @param password password
     *
     * @return Properties object
     */
    protected Properties getConnectionProperties(String user, String password) {
        Properties properties = null;

        // Null credentials are rejected here rather than reaching the driver.
        if ((user == null) || (password == null)) throw new NullPointerException();

        // Defaults go in first, so CHARSET is always set; user and password are added on top.
        properties = getDefaultConnectionProperties();
        properties.put(USER, user);
        properties.put(PASSWORD, password);

        return properties;
    }

    /**
     * Helper method which will get a database connection and return the
     * Connection object.
     *
     * @param user username
     * @param password password
     * @param dbName database name
     * @param dbURL database URL
     *
     * @return Connection object
     */
    protected Connection getDatabaseConnection(String user, String password, String dbName, String dbURL)
        throws ClassNotFoundException, InvDBConnectException {
        Connection con =  null;
        Properties connectionProps = getConnectionProperties(user, password);

        try {
            // dbName is a JDBC driver class name, not a database name. Loading it by name lets the
            // driver register with DriverManager. ClassNotFoundException propagates unwrapped,
            // while SQLException is wrapped.
            Class.forName(dbName);
            con = DriverManager.getConnection(dbURL, connectionProps);
        } catch(SQLException ex) {
            // The driver message is kept and the SQLException travels as the cause.
            throw new InvDBConnectException(ex.getMessage(), ex);
        }

        return con;
    }

    /**
     * Returns the database type from the database name.
     *
     * @param dbName database name
     *
     * @return database type
     */
    protected int getDatabaseType(String dbName) {
        int dbType = -1;

        if(dbName == null) throw new NullPointerException();

        // Exact string match on the driver class name. Any name that is neither the Sybase nor the
        // Oracle driver, even an unknown one, is classified as MSSQL.
        if(isSybase(dbName)) {
            dbType = SYBASE;
        } else if(isOracle(dbName)) {
            dbType = ORACLE;
        } else {
            dbType = MSSQL;
        }

        return dbType;
    }


    /**
     * Helper method which will construct a database URL.
     *
     * @param dbName     database driver name
     * @param dbURL      database URL
     * @param separator  separator between dbURL and dbHost
     * @param dbIdent    database identity
     * @param dbHost     database host name
     * @param dbPort     database port
     *
     * @return database URL
     */
    protected String getDbURL(String dbName, String dbURL, String separator, String dbIdent, String dbHost, int dbPort) {
        // The port is turned into text with no range check; 0 or a negative value is appended as
        // is.
        return getDbURL(dbName, dbURL, separator, dbIdent, null, dbHost, String.valueOf(dbPort));
    }

    /**
     * Helper method which will construct a database URL.
     *
     * @param dbName     database driver name
     * @param dbURL      database URL
     * @param separator  separator between dbURL and dbHost
     * @param dbIdent    database identity
     * @param dbHost     database host name
     * @param dbPort     database port
     *
     * @return database URL
     */
    protected String getDbURL(String dbName, String dbURL, String separator, String dbIdent, String dbHost, String dbPort) {
        return getDbURL(dbName, dbURL, separator, dbIdent, null, dbHost, dbPort);
    }

    /**
     * Helper method which will construct a database URL.
     *
     * @param dbName     database driver name
     * @param dbURL      database URL
     * @param separator  separator between dbURL and dbHost
     * @param dbIdent    database identity
     * @param dbSID      database SID
     * @param dbHost     database host name
     * @param dbPort     database port
     *
     * @return database URL
     */
    protected String getDbURL(String dbName, String dbURL, String separator, String dbIdent, String dbSID, String dbHost, int dbPort) {
        return getDbURL(dbName, dbURL, separator, dbIdent, dbSID, dbHost, String.valueOf(dbPort));
    }

    /**
     * Helper method which will construct a database URL.
     *
     * @param dbName     database driver name
     * @param dbURL      database URL
     * @param separator  separator between dbURL and dbHost
     * @param dbIdent    database identity
     * @param dbSID      database SID
     * @param dbHost     database host name
     * @param dbPort     database port
     *
     * @return database URL
     */
    protected String getDbURL(String dbName, String dbURL, String separator, String dbIdent, String dbSID, String dbHost, String dbPort) {
        StringBuffer urlBuf = null;
        String result       = null;

        // dbSID is excluded here because only the Oracle branch needs it.
        if((dbName == null) || (dbURL == null) || (separator == null) ||
           (dbIdent == null) || (dbHost == null) || (dbPort == null)) {
           throw new NullPointerException();
        }

        // The pieces are joined with no separators added except HOST_DELIM, SID_DELIM and
        // SYBASE_PARAMS, so dbIdent must carry its own trailing delimiter. For example, dbURL
        // "jdbc:sybase", separator ":", dbIdent "Tds:", host "srv" and port "2638" give
        // "jdbc:sybase:Tds:srv:2638?ServiceName=mgmtdb&JCONNECT_VERSION=4".
        if(isSybase(dbName)) {
            // host:port?ServiceName=mgmtdb&JCONNECT_VERSION=4
            urlBuf = new StringBuffer(dbURL)
                        .append(separator)
                        .append(dbIdent)
                        .append(dbHost)
                        .append(HOST_DELIM)
                        .append(dbPort)
                        .append(SYBASE_PARAMS);
        } else if(isOracle(dbName)) {
            // host:port:<sid>
            if(dbSID == null) {
                throw new NullPointerException();
            }

            // For example, host "srv", port "1521" and SID "orcl" end the URL with
            // "srv:1521:orcl".
            urlBuf = new StringBuffer(dbURL)
                        .append(separator)
                        .append(dbIdent)
                        .append(dbHost)
                        .append(HOST_DELIM)
                        .append(dbPort)
                        .append(SID_DELIM)
                        .append(dbSID);
        } else {
            // host:port
            urlBuf = new StringBuffer(dbURL)
                        .append(separator)
                        .append(dbIdent)
                        .append(dbHost)
                        .append(HOST_DELIM)
                        .append(dbPort);
        }

        result = urlBuf.toString();

        return result;
    }

    /**
     * Returns the default connection properties.
     *
     * @return the connection properties
     */
    protected Properties getDefaultConnectionProperties() {
        // A new object is built on each call, so callers may add entries without affecting others.
        Properties props = new Properties();
        props.put(CHARSET, DEFAULT_CHARSET);

        return props;
    }

    /**
     * Returns the single instance of InvDBUtils.
     *
     * @return an instance of InvDBUtils
     */
    public static InvDBUtils getInstance() {
        // The instance is created on first call and reused, so a tracer or writer set by one
        // caller applies to all later callers.
        if(dbUtils == null) {
            dbUtils = new InvDBUtils();
        }

        return dbUtils;
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user     database username
     * @param  password database password
     * @param  dbName   database name
     * @param  dbURL    database URL
     * @param  dbType   database type
     *
     * @return product version
     */
    public int getProductVersion(String user, String password,
                                 String dbName, String dbURL,
                                 int dbType)
        throws Exception {

        int productVersion = NON_ZFD;
        Connection con = null;

        if ((user == null) || (password == null) ||
            (dbName == null) || (dbURL == null)) {
            throw new NullPointerException();
        }

        // Newest version is probed first and the first match wins, so 3.2, 3.0 SP1 and 3.0 are
        // tried in that order only when the 4.0 check fails. When nothing matches, NON_ZFD (0) is
        // returned.
        if(isVersion40(user, password, dbName, dbURL, dbType) == true) {
            productVersion = ZFD40;
        } else { // start checking for 3.2 and 30SP1 and 30
            try {
                // The 3.x checks share one connection, opened only after the 4.0 check has
                // finished with its own connection.
                con = getDatabaseConnection(user, password, dbName, dbURL);
                if(isVersion32(con, dbType) == true) {
                    productVersion = ZFD32;
                } else if(isVersion30SP1(con, dbType) == true) {
                    productVersion = ZFD30SP1;
                } else if(isVersion30(con, dbType) == true) {
                    productVersion = ZFD30;
                }
            } finally {
                // The connection is closed on every path, including when a version check throws.
                if(con != null) con.close();
            }
        }

        return productVersion;
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user      database username
     * @param  password  database password
     * @param  dbName    database name
     * @param  dbURL     database URL
     * @param  separator separator between dbURL and dbHost
     * @param  dbIdent   database identity
     * @param  dbHost    database host
     * @param  dbPort    database port
     *
     * @return product version
     */
    public int getProductVersion(String user, String password,
                                 String dbName, String dbURL,
                                 String separator, String dbIdent,
                                 String dbHost, int dbPort)
        throws Exception {

        String fullDbURL = getDbURL(dbName, dbURL, separator,
                                    dbIdent, dbHost, dbPort);
        // The type is derived from the driver name, so it always matches the driver the URL was
        // built for.
        int dbType = getDatabaseType(dbName);

        return getProductVersion(user, password, dbName, fullDbURL, dbType);
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user      database username
     * @param  password  database password
     * @param  dbName    database name
     * @param  dbURL     database URL
     * @param  separator separator between dbURL and dbHost
     * @param  dbIdent   database identity
     * @param  dbHost    database host
     * @param  dbPort    database port
     *
     * @return product version
     */
    public int getProductVersion(String user, String password,
                                 String dbName, String dbURL,
                                 String separator, String dbIdent,
                                 String dbHost, String dbPort)
        throws Exception {

        String fullDbURL = getDbURL(dbName, dbURL, separator,
                                    dbIdent, dbHost, dbPort);
        int dbType = getDatabaseType(dbName);

        return getProductVersion(user, password, dbName, fullDbURL, dbType);
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user      database username
     * @param  password  database password
     * @param  dbName    database name
     * @param  dbURL     database URL
     * @param  separator separator between dbURL and dbHost
     * @param  dbIdent   database identity
     * @param  dbSID     database SID
     * @param  dbHost    database host
     * @param  dbPort    database port
     *
     * @return product version
     */
    public int getProductVersion(String user, String password,
                                 String dbName, String dbURL,
                                 String separator, String dbIdent,
                                 String dbSID, String dbHost, int dbPort)
        throws Exception {

        String fullDbURL = getDbURL(dbName, dbURL, separator,
                                    dbIdent, dbSID, dbHost, dbPort);
        int dbType = getDatabaseType(dbName);

        return getProductVersion(user, password, dbName, fullDbURL, dbType);
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user      database username
     * @param  password  database password
     * @param  dbName    database name
     * @param  dbURL     database URL
     * @param  separator separator between dbURL and dbHost
     * @param  dbIdent   database identity
     * @param  dbSID     database SID
     * @param  dbHost    database host
     * @param  dbPort    database port
     *
     * @return product version
     */
    public int getProductVersion(String user, String password,
                                 String dbName, String dbURL,
                                 String separator, String dbIdent,
                                 String dbSID, String dbHost, String dbPort)
        throws Exception {

        String fullDbURL = getDbURL(dbName, dbURL, separator,
                                    dbIdent, dbSID, dbHost, dbPort);
        int dbType = getDatabaseType(dbName);

        return getProductVersion(user, password, dbName, fullDbURL, dbType);
    }


    /**
     * Retrives the product version information for the given database.
     *
     * @param  user     database username
     * @param  password database password
     * @param  dbName   database name
     * @param  dbURL    database URL
     * @param  dbType   database type
     *
     * @return product version
     */
    public int getProductVersion(String user, byte [] password,
                                 String dbName, String dbURL,
                                 int dbType)
        throws Exception {
        String passwordStr = null;

        // A null byte array throws NullPointerException before any connection is tried.
        passwordStr = convertPasswordToString(password);

        return getProductVersion(user, passwordStr, dbName, dbURL, dbType);
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user      database username
     * @param  password  database password
     * @param  dbName    database name
     * @param  dbURL     database URL
     * @param  separator separator between dbURL and dbHost
     * @param  dbIdent   database identity
     * @param  dbHost    database host
     * @param  dbPort    database port
     *
     * @return product version
     */
    public int getProductVersion(String user, byte [] password,
                                 String dbName, String dbURL,
                                 String separator, String dbIdent,
                                 String dbHost, int dbPort)
        throws Exception {

        String passwordStr = null;
        String fullDbURL = getDbURL(dbName, dbURL, separator,
                                    dbIdent, dbHost, dbPort);
        int dbType = getDatabaseType(dbName);

        passwordStr = convertPasswordToString(password);

        return getProductVersion(user, passwordStr, dbName, fullDbURL, dbType);
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user      database username
     * @param  password  database password
     * @param  dbName    database name
     * @param  dbURL     database URL
     * @param  separator separator between dbURL and dbHost
     * @param  dbIdent   database identity
     * @param  dbHost    database host
     * @param  dbPort    database port
     *
     * @return product version
     */
    public int getProductVersion(String user, byte [] password,
                                 String dbName, String dbURL,
                                 String separator, String dbIdent,
                                 String dbHost, String dbPort)
        throws Exception {

        String passwordStr = null;
        String fullDbURL = getDbURL(dbName, dbURL, separator,
                                    dbIdent, dbHost, dbPort);
        int dbType = getDatabaseType(dbName);

        passwordStr = convertPasswordToString(password);

        return getProductVersion(user, passwordStr, dbName, fullDbURL, dbType);
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user      database username
     * @param  password  database password
     * @param  dbName    database name
     * @param  dbURL     database URL
     * @param  separator separator between dbURL and dbHost
     * @param  dbIdent   database identity
     * @param  dbSID     database SID
     * @param  dbHost    database host
     * @param  dbPort    database port
     *
     * @return product version
     */
    public int getProductVersion(String user, byte [] password,
                                 String dbName, String dbURL,
                                 String separator, String dbIdent,
                                 String dbSID, String dbHost, int dbPort)
        throws Exception {

        String passwordStr = null;
        String fullDbURL = getDbURL(dbName, dbURL, separator,
                                    dbIdent, dbSID, dbHost, dbPort);
        int dbType = getDatabaseType(dbName);

        passwordStr = convertPasswordToString(password);

        return getProductVersion(user, passwordStr, dbName, fullDbURL, dbType);
    }

    /**
     * Retrives the product version information for the given database.
     *
     * @param  user      database username
     * @param  password  database password
     * @param  dbName    database name
     * @param  dbURL     database URL
     * @param  separator separator between dbURL and dbHost
     * @param  dbIdent   database identity
     * @param  dbSID     database SID
     * @param  dbHost    database host
     * @param  dbPort    database port
     *
     * @return product version
     */
    public int getProductVersion(String user, byte [] password,
                                 String dbName, String dbURL,
                                 String separator, String dbIdent,
                                 String dbSID, String dbHost, String dbPort)
        throws Exception {

        String passwordStr = null;
        String fullDbURL = getDbURL(dbName, dbURL, separator,
                                    dbIdent, dbSID, dbHost, dbPort);
        int dbType = getDatabaseType(dbName);

        passwordStr = convertPasswordToString(password);

        return getProductVersion(user, passwordStr, dbName, fullDbURL, dbType);
    }

    /**
     * Returns properties held in VersionQueries.properties.
     *
     * @return queries
     */
    protected Properties getQueries() throws IOException {
        Properties props = null;

        // Loaded once per instance and cached; later edits to the file are not seen.
        if(queries == null) {
            props = new Properties();
            // The leading slash resolves the file from the classpath root, not this package. If it
            // is absent, the stream is null and load fails with NullPointerException.
            InputStream in = getClass().getResourceAsStream(QUERY_PROPERTIES);
            try {
                props.load(in);
            } finally {
                if (in != null) in.close();
            }
            queries = props;
        }

        return queries;
    }

    /**
     * Checks error codes and returns true if the error is non-fatal.
     *
     * @param  dbType    database type
     * @param  errorCode error code
     *
     * @return true -> if error is non-fatal; false -> error is fatal
     */
    protected boolean isNonFatalError(int dbType, int errorCode) {
        int [] errors   = null;
        boolean result  = false;

        // An unknown dbType, such as -1, leaves errors null, so every error is treated as fatal.
        switch(dbType) {
            case SYBASE:
                errors = sybaseKnownErrors;
                break;
            case ORACLE:
                errors = oracleKnownErrors;
                break;
            case MSSQL:
                errors = mssqlKnownErrors;
                break;
        }

        if(errors != null) {
            result = isNonFatalError(errors, errorCode);
        }

        return result;
    }

    /**
     * Checks error codes and returns true if the error is non-fatal.
     *
     * @param  errors    error ccodes
     * @param  errorCode error ccode
     *
     * @return true -> if error is non-fatal; false -> error is fatal
     */
    protected boolean isNonFatalError(int [] errors, int errorCode) {
        boolean result = false;

        // A null list means no error is ever non-fatal.
        if(errors == null) {
            return result;
        }

        // Linear scan; the lists hold one code each, so order does not matter.
        for(int j = 0; j < errors.length; j++) {
            if(errorCode == errors[j]) {
                return true;
            }
        }

        return result;
    }

    /**
     * Checks for valid database: Oracle.
     *
     * @param dbName database name
     *
     * @return true -> if the database is Oracle; false -> otherwise
     */
    protected boolean isOracle(String dbName) {
        if(dbName == null) {
            throw new NullPointerException();
        }

        return DEFAULT_ORACLE_DRIVER.equals(dbName);
    }

    /**
     * Checks for valid result by executing a valid query which gives records.
     *
     * @param con      valid database connection
     * @param queryKey key to fetch the relevant query from VersionQueries.properties
     * @param dbType   database type
     *
     * @return true -> if valid records are present; false -> otherwise
     */
    protected boolean isResultValid(Connection con, String queryKey, int dbType)
        throws IOException, SQLException {

        // getQueries can throw IOException before any query runs.
        String query = getQueries().getProperty(queryKey);
        boolean result = false;

        try {
            // A key absent from VersionQueries.properties yields false without touching the
            // database.
            if(query != null) {
                result = checkResult(con, query);
            }
        } catch(SQLException ex) {
            // A failing version query counts as "version not present" only when its vendor error
            // code is in the known list for dbType. Any other code aborts detection.
            if(isNonFatalError(dbType, ex.getErrorCode()) == false) {
                throw ex;
            }
        }

        return result;
    }

    /**
     * Checks for valid database: Sybase.
     *
     * @param dbName database name
     *
     * @return true -> if the database is Sybase; false -> otherwise
     */
    protected boolean isSybase(String dbName) {
        if(dbName == null) {
            throw new NullPointerException();
        }

        return DEFAULT_SYBASE_DRIVER.equals(dbName);
    }

    /**
     * Checks for valid version: ZFd 3.0.
     *
     * @param con    valid database connection
     * @param dbType database type
     *
     * @return true -> if the version query returns records; false -> otherwise
     */
    protected boolean isVersion30(Connection con, int dbType)
        throws IOException, SQLException {

        return isResultValid(con, ZFD30_QUERY, dbType);
    }

    /**
     * Checks for valid version: ZFd 3.0 SP1.
     *
     * @param con valid database connection
     * @param dbType database type
     *
     * @return true -> if the version query returns records; false -> otherwise
     */
    protected boolean isVersion30SP1(Connection con, int dbType)
        throws IOException, SQLException {

        return isResultValid(con, ZFD30SP1_QUERY, dbType);
    }

    /**
     * Checks for valid version: ZFd 3.2.
     *
     * @param con valid database connection
     * @param dbType database type
     *
     * @return true -> if the version query returns records; false -> otherwise
     */
    protected boolean isVersion32(Connection con, int dbType) throws IOException, SQLException {
        return isResultValid(con, ZFD32_QUERY, dbType);
    }

    /**
     * Checks for valid version: ZFd 4.0.
     *
     * @param user     username
     * @param password password
     * @param dbName   database name
     * @param dbURL    database URL
     * @param dbType   database type
     *
     * @return true -> if the house keeping table is present; false -> otherwise
     */
    protected boolean isVersion40(String user, String password,
                                  String dbName, String dbURL, int dbType)
        throws InvDBConnectException {

        boolean result  = false;
        HouseKeepingTable hkTable = null;

        if ((user == null) || (password == null) ||
            (dbName == null) || (dbURL == null)) {
            throw new NullPointerException();
        }

        try {
            // When both a tracer and a writer are set, the tracer takes precedence and the writer
            // is ignored.
            if((tracer == null) && (writer == null)) {
                hkTable = new HouseKeepingTable(dbURL, user, password,
                                                dbName, dbType);
            } else if(tracer != null) {
                hkTable = new HouseKeepingTable(dbURL, user, password,
                                                dbName, dbType, tracer);
            } else { // writer != null
                hkTable = new HouseKeepingTable(dbURL, user, password,
                                                dbName, dbType, writer, false);
            }
        } catch(Exception ex) {
            // Any failure building the table object, including driver or connection errors,
            // surfaces as InvDBConnectException.
            throw new InvDBConnectException(ex.getMessage(), ex);
        }

        // The table object owns its own connection, separate from the one opened in
        // getProductVersion, and is closed here after the check.
        result = hkTable.isHKTablePresent();
        hkTable.closeDBConnection();
        return result;
    }

    /**
     * Main method for testing purposes.
     *
     * @param args command line params
     */
		public static void main(String[] args) {
        InvDBUtils suv = null;

        // Exactly five arguments are used; extra ones are ignored.
        if((args == null) || (args.length < 5)) {
            System.out.println("Usage: java com...InvDBUtils <user> <password> <driver> <dbURL> <dbType>");
            return;
        }

        suv = InvDBUtils.getInstance();

        try {
            // A non-numeric type is caught by the generic handler below and only printed. Expected
            // values are 0 (Sybase), 1 (Oracle) and 2 (MSSQL).
            int dbType = Integer.parseInt(args[4]);

            int version = suv.getProductVersion(args[0], args[1],
                                                args[2], args[3],
                                                dbType);

            System.out.println("Version = " + version);
        } catch(SQLException e){
            System.out.println("Error code: " + e.getErrorCode());
            System.out.println("SQL state: " + e.getSQLState());
            e.printStackTrace();
        } catch(Exception ex) {
            ex.printStackTrace();
        }

		}

    /**
     * Sets a BufferedWriter object for writing trace messages.
     *
     * @param bWriter can be null
     */
    public void setLogWriter(BufferedWriter bWriter) {
        writer = bWriter;
    }

    /**
     * Sets a Tracer object for tracing.
     *
     * @param t tracer
     */
    public void setTracer(Tracer t) {
        tracer = t;
    }
}
