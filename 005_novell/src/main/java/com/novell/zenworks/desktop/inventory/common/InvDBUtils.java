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
 * This class is used to gain access to Management and Inventory database specific information.
 * See <code>getProductVersion()</code> for a description of what methods are used to obtain
 * this information.
 */
public class InvDBUtils {

	// These constants are used to determine the version of the underlying Management and Inventory
	// product.
	public static final int ZFD30 = 0x1;
	/**
	 * The constants are distinct bits and NON_ZFD is zero, but getProductVersion returns exactly
	 * one of them, never a combination.
	 */
	public static final int ZFD30SP1 = 0x2;
	public static final int ZFD32 =	0x4;
	public static final int ZFD40 = 0x8;
	public static final int NON_ZFD = 0x0;
	
	// These constants denote the type of the target database for version checking.
	public static final int SYBASE = 0x0;
	/**
	 * These values select the known-error list in isNonFatalError. getDatabaseType classes every
	 * driver other than the Sybase and Oracle ones as MSSQL.
	 */
	public static final int ORACLE = 0x1;
	public static final int MSSQL = 0x2;
	
	// These constants contain the driver, service and delimiter information for the connections.
	protected static final String DEFAULT_SYBASE_DRIVER = "com.sybase.jdbc.SybDriver";
	/**
	 * Drivers are matched by exact class name, so any other driver class for the same database is
	 * handled like MSSQL.
	 */
	protected static final String DEFAULT_ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
	/**
	 * This is appended only to URLs built for the Sybase driver, directly after the port.
	 */
	protected static final String SYBASE_PARAMS =
			"?ServiceName=mgmtdb&JCONNECT_VERSION=4";
	/**
	 * Both delimiters are ':', so an Oracle URL ends in host:port:sid, e.g. "db1:1521:inv".
	 */
	protected static final char HOST_DELIM = ':';
	protected static final char SID_DELIM = ':';
	
	// This is the properties file which contains the queries used to determine version.
	protected static final String QUERY_PROPERTIES = "/VersionQueries.properties";
	
	// These constants define the various connection properties.
	protected static final String USER = "user";
	protected static final String PASSWORD = "password";
	/**
	 * This charset property is set on every connection, before the user and password are added.
	 */
	protected static final String CHARSET = "CHARSET";
	protected static final String DEFAULT_CHARSET = "utf8";
	
	// These constants represent the names of the queries contained in the queries properties file.
	protected static final String ZFD32_QUERY = "ZFD32";
	/**
	 * These names are keys in the query file. A missing key makes that version check report false
	 * rather than fail.
	 */
	protected static final String ZFD30SP1_QUERY = "ZFD30SP1";
	protected static final String ZFD30_QUERY = "ZFD30";
	
	// This singleton instance.
	protected static InvDBUtils dbUtils = null;

	// Tracing object used for diagnostics.
	protected Tracer tracer;
	
	// The writer used when tracing diagnostic messages to the log file.
	protected BufferedWriter writer;
	
	// This properties file will contain the database specific queries to be performed.
	protected Properties queries;

	// These arrays contain the known errors that can generated during version determination which
	// are nonfatal. By catching these errors we know that the underlying schema did not contain
	// the information we were checking for. When that happens we can assume behavior for lower
	// versions (only one level at a time).
	protected int[] sybaseKnownErrors = new int[] { 2706 };
	protected int[] oracleKnownErrors = new int[] { 942 };
	protected int[] mssqlKnownErrors = new int[] { 208 };
	
	/**
	 * Gets the singleton instance of this class. The same instance is always returned.
	 * @return The singleton instance of this class.
	 */
	public static InvDBUtils getInstance() {
		// The instance is created on first call and shared afterwards, so a tracer or writer set
		// through it applies to every later caller.
		if (dbUtils == null) {
			dbUtils = new InvDBUtils();
		}
		return dbUtils;
	}
	
	// The default constructor is not accessible.
	protected InvDBUtils() {}

	/**
	 * Gets the version of the Management and Inventory product of which the given database is a
	 * component. For more information, see <code>getProductVersion(String, byte[], String, String,
	 * int)</code>.
	 * The URL will be constructed using the specified parameters and will be in the following format:
	 * 
	 * <p>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port (for MSSQL and Sybase)<br>
	 * OR<br>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port + <param>:<sid></param> (for Oracle).
	 * </p>
	 * 
	 * This can be used for JDBC drivers that may be different from the normal sybase and oracle
	 * drivers. As long as the URL being generated by the other JDBC drivers is in this format then
	 * the queries should be executed successfully.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix the URL prefix or protocol used when creating the URL.
	 * @param urlMiddle The part of the URL that lies between the prefix and the server.
	 * @param urlServer The part of the URL that lies immediately before the host.
	 * @param host the host name (may be IP address) of the server hosting the database.
	 * @param port The port number to use when communicating with the database.
	 * @return The version of the Management and Inventory product to which the given database
	 * corresponds.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, byte[] password, String driver, String urlPrefix,
			String urlMiddle, String urlServer, String host, int port) throws Exception {
		// No sid is passed here, so with the Oracle driver getDbURL throws NullPointerException;
		// Oracle callers need an overload that takes a sid.
		String dbURL = getDbURL(driver, urlPrefix, urlMiddle, urlServer, host, port);
		return getProductVersion(
			user,
			convertPasswordToString(password),
			driver,
			dbURL,
			getDatabaseType(driver));
	}

	/**
	 * Gets the version of the Management and Inventory product of which the given database is a
	 * component. For more information, see <code>getProductVersion(String, byte[], String, String,
	 * int)</code>.
	 * The URL will be constructed using the specified parameters and will be in the following format:
	 * 
	 * <p>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port (for MSSQL and Sybase)<br>
	 * OR<br>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port + <param>:<sid></param> (for Oracle).
	 * </p>
	 * 
	 * This can be used for JDBC drivers that may be different from the normal sybase and oracle
	 * drivers. As long as the URL being generated by the other JDBC drivers is in this format then
	 * the queries should be executed successfully.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix the URL prefix or protocol used when creating the URL.
	 * @param urlMiddle The part of the URL that lies between the prefix and the server.
	 * @param urlServer The part of the URL that lies immediately before the host.
	 * @param host the host name (may be IP address) of the server hosting the database.
	 * @param port The port number to use when communicating with the database.
	 * @return The version of the Management and Inventory product to which the given database
	 * corresponds.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, byte[] password, String driver, String urlPrefix,
			String urlMiddle, String urlServer, String host, String port) throws Exception {
		// The port string is used as given, with no numeric check.
		String dbURL = getDbURL(driver, urlPrefix, urlMiddle, urlServer, host, port);
		return getProductVersion(
			user,
			convertPasswordToString(password),
			driver,
			dbURL,
			getDatabaseType(driver));
	}

	/**
	 * Gets the version of the Management and Inventory product of which the given database is a
	 * component. For more information, see <code>getProductVersion(String, byte[], String, String,
	 * int)</code>.
	 * The URL will be constructed using the specified parameters and will be in the following format:
	 * 
	 * <p>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port (for MSSQL and Sybase)<br>
	 * OR<br>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port + <param>:<sid></param> (for Oracle).
	 * </p>
	 * 
	 * This can be used for JDBC drivers that may be different from the normal sybase and oracle
	 * drivers. As long as the URL being generated by the other JDBC drivers is in this format then
	 * the queries should be executed successfully.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix the URL prefix or protocol used when creating the URL.
	 * @param urlMiddle The part of the URL that lies between the prefix and the server.
	 * @param urlServer The part of the URL that lies immediately before the host.
	 * @param sid The SID of the database (Oracle only). 
	 * @param host the host name (may be IP address) of the server hosting the database.
	 * @param port The port number to use when communicating with the database.
	 * @return The version of the Management and Inventory product to which the given database
	 * corresponds.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, byte[] password, String driver, String urlPrefix,
			String urlMiddle, String urlServer, String sid, String host, int port) throws Exception {
		// The sid is appended only for the Oracle driver; every other driver ignores it.
		String dbURL = getDbURL(driver, urlPrefix, urlMiddle, urlServer, sid, host, port);
		return getProductVersion(
			user,
			convertPasswordToString(password),
			driver,
			dbURL,
			getDatabaseType(driver));
	}

	/**
	 * Gets the version of the Management and Inventory product of which the given database is a
	 * component. For more information, see <code>getProductVersion(String, byte[], String, String,
	 * int)</code>.
	 * The URL will be constructed using the specified parameters and will be in the following format:
	 * 
	 * <p>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port (for MSSQL and Sybase)<br>
	 * OR<br>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port + <param>:<sid></param> (for Oracle).
	 * </p>
	 * 
	 * This can be used for JDBC drivers that may be different from the normal sybase and oracle
	 * drivers. As long as the URL being generated by the other JDBC drivers is in this format then
	 * the queries should be executed successfully.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix the URL prefix or protocol used when creating the URL.
	 * @param urlMiddle The part of the URL that lies between the prefix and the server.
	 * @param urlServer The part of the URL that lies immediately before the host.
	 * @param sid The SID of the database (Oracle only). 
	 * @param host the host name (may be IP address) of the server hosting the database.
	 * @param port The port number to use when communicating with the database.
	 * @return The version of the Management and Inventory product to which the given database
	 * corresponds.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, byte[] password, String driver, String urlPrefix,
			String urlMiddle, String urlServer, String sid, String host, String port)
			throws Exception {
		String dbURL = getDbURL(driver, urlPrefix, urlMiddle, urlServer, sid, host, port);
		return getProductVersion(
			user,
			convertPasswordToString(password),
			driver,
			dbURL,
			getDatabaseType(driver));
	}

	/**
	 * Gets the version of the Management and Inventory product to which the database belongs.
	 * This method simply transforms the specified password to a string.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param url The URL used to connect to the database.
	 * @param dbType		The type of the database.
	 * @return 				The version of the Management and Inventory product to which the 
	 * 						database belongs. Returns NON_ZFD if the specified database does not
	 * 						appear to be any of the supported versions. Returns NON_ZFD in all
	 *						other cases.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, byte[] password, String driver, String url,
			int dbType)
			throws Exception {
		// The bytes are decoded with the platform default charset. A null array throws
		// NullPointerException.
		return getProductVersion(user, convertPasswordToString(password), driver, url, dbType);
	}

	/**
	 * Gets the version of the Management and Inventory product of which the given database is a
	 * component. For more information, see <code>getProductVersion(String, byte[], String, String,
	 * int)</code>.
	 * The URL will be constructed using the specified parameters and will be in the following format:
	 * 
	 * <p>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port (for MSSQL and Sybase)<br>
	 * OR<br>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port + <param>:<sid></param> (for Oracle).
	 * </p>
	 * 
	 * This can be used for JDBC drivers that may be different from the normal sybase and oracle
	 * drivers. As long as the URL being generated by the other JDBC drivers is in this format then
	 * the queries should be executed successfully.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix the URL prefix or protocol used when creating the URL.
	 * @param urlMiddle The part of the URL that lies between the prefix and the server.
	 * @param urlServer The part of the URL that lies immediately before the host.
	 * @param host the host name (may be IP address) of the server hosting the database.
	 * @param port The port number to use when communicating with the database.
	 * @return The version of the Management and Inventory product to which the given database
	 * corresponds.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, String password, String driver, String urlPrefix,
			String urlMiddle, String urlServer, String host, int port) throws Exception {
		// The database type is derived from the driver name, so the caller cannot choose which
		// known-error list applies.
		return getProductVersion(user, password, driver,
			getDbURL(driver, urlPrefix, urlMiddle, urlServer, host, port), getDatabaseType(driver));
	}

	/**
	 * Gets the version of the Management and Inventory product of which the given database is a
	 * component. For more information, see <code>getProductVersion(String, byte[], String, String,
	 * int)</code>.
	 * The URL will be constructed using the specified parameters and will be in the following format:
	 * 
	 * <p>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port (for MSSQL and Sybase)<br>
	 * OR<br>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port + <param>:<sid></param> (for Oracle).
	 * </p>
	 * 
	 * This can be used for JDBC drivers that may be different from the normal sybase and oracle
	 * drivers. As long as the URL being generated by the other JDBC drivers is in this format then
	 * the queries should be executed successfully.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix the URL prefix or protocol used when creating the URL.
	 * @param urlMiddle The part of the URL that lies between the prefix and the server.
	 * @param urlServer The part of the URL that lies immediately before the host.
	 * @param host the host name (may be IP address) of the server hosting the database.
	 * @param port The port number to use when communicating with the database.
	 * @return The version of the Management and Inventory product to which the given database
	 * corresponds.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, String password, String driver, String urlPrefix,
			String urlMiddle, String urlServer, String host, String port) throws Exception {
		return getProductVersion(user, password, driver,
			getDbURL(driver, urlPrefix, urlMiddle, urlServer, host, port), getDatabaseType(driver));
	}

	/**
	 * Gets the version of the Management and Inventory product of which the given database is a
	 * component. For more information, see <code>getProductVersion(String, byte[], String, String,
	 * int)</code>.
	 * The URL will be constructed using the specified parameters and will be in the following format:
	 * 
	 * <p>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port (for MSSQL and Sybase)<br>
	 * OR<br>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port + <param>:<sid></param> (for Oracle).
	 * </p>
	 * 
	 * This can be used for JDBC drivers that may be different from the normal sybase and oracle
	 * drivers. As long as the URL being generated by the other JDBC drivers is in this format then
	 * the queries should be executed successfully.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix the URL prefix or protocol used when creating the URL.
	 * @param urlMiddle The part of the URL that lies between the prefix and the server.
	 * @param urlServer The part of the URL that lies immediately before the host.
	 * @param sid The SID of the database (Oracle only). 
	 * @param host the host name (may be IP address) of the server hosting the database.
	 * @param port The port number to use when communicating with the database.
	 * @return The version of the Management and Inventory product to which the given database
	 * corresponds.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, String password, String driver, String urlPrefix,
			String urlMiddle, String urlServer, String sid, String host, int port)
			throws Exception {
		return getProductVersion(user, password, driver,
			getDbURL(driver, urlPrefix, urlMiddle, urlServer, sid, host, port),
				getDatabaseType(driver));
	}

	/**
	 * Gets the version of the Management and Inventory product of which the given database is a
	 * component. For more information, see <code>getProductVersion(String, byte[], String, String,
	 * int)</code>.
	 * The URL will be constructed using the specified parameters and will be in the following format:
	 * 
	 * <p>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port (for MSSQL and Sybase)<br>
	 * OR<br>
	 * urlPrefix + urlMiddle + urlServer + host + ':' + port + <param>:<sid></param> (for Oracle).
	 * </p>
	 * 
	 * This can be used for JDBC drivers that may be different from the normal sybase and oracle
	 * drivers. As long as the URL being generated by the other JDBC drivers is in this format then
	 * the queries should be executed successfully.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix the URL prefix or protocol used when creating the URL.
	 * @param urlMiddle The part of the URL that lies between the prefix and the server.
	 * @param urlServer The part of the URL that lies immediately before the host.
	 * @param sid The SID of the database (Oracle only). 
	 * @param host the host name (may be IP address) of the server hosting the database.
	 * @param port The port number to use when communicating with the database.
	 * @return The version of the Management and Inventory product to which the given database
	 * corresponds.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, String password, String driver, String urlPrefix,
			String urlMiddle, String urlServer, String sid, String host, String port)
			throws Exception {
		return getProductVersion(
			user,
			password,
			driver,
			getDbURL(driver, urlPrefix, urlMiddle, urlServer, sid, host, port),
			getDatabaseType(driver));
	}

	/**
	 * Gets the version of the Management and Inventory product to which the database belongs.
	 * 
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param url The URL used to connect to the database.
	 * @param dbType		The type of the database.
	 * @return 				The version of the Management and Inventory product to which the 
	 * 						database belongs. Returns NON_ZFD if the specified database does not
	 * 						appear to be any of the supported versions. Returns NON_ZFD in all
	 *						other cases.
	 * @throws Exception Any errors.
	 */
	public int getProductVersion(String user, String password, String driver, String url,
			int dbType)
			throws Exception {
		// Each value must be non-null; an empty password passes this check.
		if (user == null || password == null || driver == null ||
				url == null) {
			throw new NullPointerException();
		}
		int version = NON_ZFD;
		
		// First try to determine if version 4.0.
		if (isVersion40(user, password, driver, url, dbType)) {
			version = ZFD40;
		}
		else {
			Connection connection = null;
			try {
				// For the moment we assume that if we get a connection then the password is
				// valid for the database.
				connection = getDatabaseConnection(user, password, driver, url);
				// The checks run newest first and the first match wins, so a schema that satisfies
				// both the 3.2 and the 3.0 query reports ZFD32. Reordering them changes the
				// result.
				if (isVersion32(connection, dbType)) {
					version = ZFD32;
				}
				else if (isVersion30SP1(connection, dbType)) {
					version = ZFD30SP1;
				}
				else if (isVersion30(connection, dbType)) {
					version = ZFD30;
				}
			}
			finally {
				// The connection is closed even when a check throws; an exception from close
				// itself replaces one that is already propagating.
				if (connection != null) {
					connection.close();
				}
			}
		}
		// This is NON_ZFD when no check matched, including when every query was missing or hit a
		// known error.
		return version;
	}
	
	/**
	 * Sets the tracer object used for diagnostics.
	 * @param tracer The tracer object used for diagnostics.
	 */
	public void setTracer(Tracer tracer) {
		// When both are set, the tracer takes precedence over the writer in isVersion40.
		this.tracer = tracer;
	}
	
	/**
	 * Sets the writer used when logging diagnostic messages to the log file.
	 * @param writer The writer used when logging diagnostic messages to the log file.
	 */
	public void setLogWriter(BufferedWriter writer) {
		// isVersion40 uses the writer only when no tracer is set.
		this.writer = writer;
	}
	
	/**
	 * Gets a database connection to the specified URL with the specified credentials.
	 * @param user The name used when logging into the target database.
	 * @param password  The password used when logging into the target database.
	 * @param driver The name of the database driver to use.
	 * @param url The URL used to connect to the database.
	 * @return The connection to the specified URL to the specified database for the specified user.
	 * @throws ClassNotFoundException Class for specified database driver could not be found.
	 * @throws InvDBConnectException Error encountered while connecting to the DB.
	 */
	protected Connection getDatabaseConnection(String user, String password, String driver,
			String url)
			throws ClassNotFoundException, InvDBConnectException {
		// A null user or password throws NullPointerException here, before the driver class is
		// loaded.
		Properties connectionProperties = getConnectionProperties(user, password);
		// Loading the class lets the driver register itself with DriverManager before
		// getConnection. A missing class surfaces as ClassNotFoundException and is not wrapped.
		Class.forName(driver);
		Connection connection = null;
		try {
			connection = DriverManager.getConnection(url, connectionProperties);
		}
		catch (SQLException e) {
			// Connection failures are reported as InvDBConnectException, carrying the
			// SQLException's message.
			throw new InvDBConnectException(e.getMessage(), e);
		} 
		return connection;
	}

	/**
	 * Gets the database URL using the specified parameters. The URL will be of the following
	 * format for MSSQL and Sybase:
	 * 
	 * <code>urlPrefix + urlMiddle + urlServer + host + HOST_DELIM + port</code>
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix The URL prefix or protocol.
	 * @param urlMiddle The middle part of the URL.
	 * @param urlServer The server part of the URL used to denote the beginning of the host part.
	 * @param host The name of the host of the database server.
	 * @param port The database port to connect to.
	 * @return The URL for with the specified parameters.
	 */
	protected String getDbURL(String driver, String urlPrefix,
			String urlMiddle, String urlServer, String host, int port) {
		// No sid is passed, so with the Oracle driver the delegate throws NullPointerException.
		// The int port is written in decimal.
		return getDbURL(driver, urlPrefix, urlMiddle, urlServer,
			(String)null, host, String.valueOf(port));
	}

	/**
	 * Gets the database URL using the specified parameters. The URL will be of the following
	 * format for MSSQL and Sybase:
	 * 
	 * <code>urlPrefix + urlMiddle + urlServer + host + HOST_DELIM + port</code>
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix The URL prefix or protocol.
	 * @param urlMiddle The middle part of the URL.
	 * @param urlServer The server part of the URL used to denote the beginning of the host part.
	 * @param host The name of the host of the database server.
	 * @param port The database port to connect to.
	 * @return The URL for with the specified parameters.
	 */
	protected String getDbURL(String driver, String urlPrefix,
			String urlMiddle, String urlServer, String host, String port) {
		return getDbURL(driver, urlPrefix, urlMiddle, urlServer,
			(String)null, host, port);
	}

	/**
	 * Gets the database URL using the specified parameters. The URL will be of the following
	 * format for MSSQL and Sybase:
	 * 
	 * <code>urlPrefix + urlMiddle + urlServer + host + HOST_DELIM + port</code>
	 * 
	 * The format for Oracle is:
	 * 
	 * <code>urlPrefix + urlMiddle + urlServer + host + HOST_DELIM + port + SID_DELIM + sid</code>
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix The URL prefix or protocol.
	 * @param urlMiddle The middle part of the URL.
	 * @param urlServer The server part of the URL used to denote the beginning of the host part.
	 * @param sid The SID of the database (only needed when Oracle driver is used).
	 * @param host The name of the host of the database server.
	 * @param port The database port to connect to.
	 * @return The URL for with the specified parameters.
	 */
	protected String getDbURL(String driver, String urlPrefix,
			String urlMiddle, String urlServer, String sid, String host, int port) {
		return getDbURL(driver, urlPrefix, urlMiddle, urlServer, sid, host, String.valueOf(port));
	}

	/**
	 * Gets the database URL using the specified parameters. The URL will be of the following
	 * format for MSSQL and Sybase:
	 * 
	 * <code>urlPrefix + urlMiddle + urlServer + host + HOST_DELIM + port</code>
	 * 
	 * The format for Oracle is:
	 * 
	 * <code>urlPrefix + urlMiddle + urlServer + host + HOST_DELIM + port + SID_DELIM + sid</code>
	 * @param driver The name of the database driver to use.
	 * @param urlPrefix The URL prefix or protocol.
	 * @param urlMiddle The middle part of the URL.
	 * @param urlServer The server part of the URL used to denote the beginning of the host part.
	 * @param sid The SID of the database (only needed when Oracle driver is used).
	 * @param host The name of the host of the database server.
	 * @param port The database port to connect to.
	 * @return The URL for with the specified parameters.
	 */
	protected String getDbURL(String driver, String urlPrefix,
			String urlMiddle, String urlServer, String sid, String host, String port) {
		// The sid is left out of this check because only the Oracle branch needs it. Empty strings
		// pass and are concatenated as they are.
		if (driver == null || urlPrefix == null || urlMiddle == null || urlServer == null ||
				host == null || port == null) {
			throw new NullPointerException();
		}
		StringBuffer urlBuffer = null;
		String url = null;
		// Example: prefix "jdbc:", middle "sybase:", server "Tds:", host "db1" and port "2638"
		// give "jdbc:sybase:Tds:db1:2638?ServiceName=mgmtdb&JCONNECT_VERSION=4".
		if (isSybase(driver)) {
			urlBuffer = new StringBuffer(urlPrefix).append(urlMiddle).append(urlServer).
					append(host).append(HOST_DELIM).append(port).append(SYBASE_PARAMS);
			url = urlBuffer.toString();
		}
		else if (isOracle(driver)) {
			if (sid == null) {
				throw new NullPointerException();
			}
			// Example: prefix "jdbc:", middle "oracle:thin:", server "@", host "db1", port "1521"
			// and sid "inv" give "jdbc:oracle:thin:@db1:1521:inv".
			urlBuffer = new StringBuffer(urlPrefix).append(urlMiddle).append(urlServer).
					append(host).append(HOST_DELIM).append(port).append(SID_DELIM).
					append(sid);
			url = urlBuffer.toString();
		}
		else {
			// Every other driver, MSSQL included, gets host:port with no suffix, and the sid is
			// ignored.
			urlBuffer = new StringBuffer(urlPrefix).append(urlMiddle).append(urlServer).
					append(host).append(HOST_DELIM).append(port);
			url = urlBuffer.toString();
		}
		return url;
	}

	/**
	 * Determines if the specified database is version 4.0.
	 * @param user The login name for the database.
	 * @param password The password for the database.
	 * @param driver The database driver to use.
	 * @param dburl The database URL.
	 * @param dbType		The type of the database for whom this check for version is 
	 *					    being made.
	 * @return <code>true</code> if the specified database is version 4.0; <code>false</code>
	 * otherwise.
	 * @throws InvDBConnectException Error encountered while connecting to the DB.
	 */
	protected boolean isVersion40(String user, String password, String driver, String dburl, 
			int dbType)
			throws InvDBConnectException {
		if (user == null || password == null || driver == null ||
				dburl == null) {
			throw new NullPointerException();
		}
		HouseKeepingTable hkTable = null;
		int		retCode = 0;
		try {
			// The constructor depends on the diagnostics that are set: none, the tracer, or else
			// the writer. When both are set, the writer is not used.
			if (tracer == null && writer == null) {
				hkTable = new HouseKeepingTable(dburl, user, password, driver, dbType);
			}
			else if (tracer != null) {
				hkTable = new HouseKeepingTable(dburl, user, password, driver, dbType, tracer);
			}
			else {
				hkTable = new HouseKeepingTable(dburl, user, password, driver, dbType, writer,
					false);
			}
		}
		catch (Exception e) {
			// Any exception from the HouseKeepingTable constructor reaches the caller as
			// InvDBConnectException.
			throw new InvDBConnectException(e.getMessage(), e);
		}
		// The presence of the housekeeping table alone decides 4.0. The connection opened for the
		// check is closed before returning.
		boolean version40 = hkTable.isHKTablePresent();
		hkTable.closeDBConnection();
		return version40;
	}
	
	/**
	 * Determines if the specified database is version 3.2 of ZFD.
	 * @param connection The database connection to use.
	 * @param dbType		The type of the database for whom this check for version is 
	 *					    being made.
	 * @return <code>true</code> if the specified database is version 3.2; <code>false</code>
	 * otherwise.
	 * @throws IOException I/O error occurred while reading query properties.
	 * @throws SQLException Error occurred while executing query.
	 */
	protected boolean isVersion32(Connection connection, int dbType) throws IOException, SQLException {
		return isResultValid(connection, ZFD32_QUERY, dbType);
	}
	
	/**
	 * Determines if the specified database is version 3.0 SP1 of ZFD.
	 * @param connection The database connection to use.
	 * @param dbType		The type of the database for whom this check for version is 
	 *					    being made.
	 * @return <code>true</code> if the specified database is version 3.0 SP1; <code>false</code>
	 * otherwise.
	 * @throws IOException I/O error occurred while reading query properties.
	 * @throws SQLException Error occurred while executing query.
	 */
	protected boolean isVersion30SP1(Connection connection, int dbType) throws IOException, SQLException {
		return isResultValid(connection, ZFD30SP1_QUERY, dbType);
	}
	
	/**
	 * Determines if the specified database is version 3.0 of ZFD.
	 * @param connection The database connection to use.
	 * @param dbType		The type of the database for whom this check for version is 
	 *					    being made.
	 * @return <code>true</code> if the specified database is version 3.0; <code>false</code>
	 * otherwise.
	 * @throws IOException I/O error occurred while reading query properties.
	 * @throws SQLException Error occurred while executing query.
	 */
	protected boolean isVersion30(Connection connection, int dbType) throws IOException, SQLException {
		return isResultValid(connection, ZFD30_QUERY, dbType);
	}
	
	/**
	 * Determines if the query results are as expected (i.e. are rows returned or not).
	 * @param connection The connection to the database.
	 * @param queryName The name of query. 
	 * @param dbType		The type of the database for whom this check for version is 
	 *					    being made.
	 * @return <code>true</code> if the result set is as expected (empty or not);
	 * <code>false</code> otherwise.
	 * @throws IOException I/O error occurred while reading query properties.
	 * @throws SQLException Error occurred while executing query.
	 */
	protected boolean isResultValid(Connection connection, String queryName, int dbType) 
			throws IOException, SQLException {
		// The same query key is used for every database type; dbType only decides which errors are
		// tolerated.
		String query = getQueries().getProperty(queryName);
		boolean returnValue = false;
		// A query missing from the file means that version is not detected; it is not treated as
		// an error.
		if (query != null) {
			try {
				returnValue = checkResult(connection, query);
			}
			catch (SQLException sqle) {
				// Only the vendor codes listed for dbType count as the probed object being absent.
				// With the wrong dbType those codes become fatal, and any other SQL error aborts
				// detection.
				if (isNonFatalError(dbType, sqle.getErrorCode())) {
					returnValue = false;
				}
				else {
					throw sqle;
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Executes the query. If rows are returned then this method returns <code>true</code>;
	 * otherwise, it returns <code>false</code>.
	 * @param connection The database connection.
	 * @param query The query to execute.
	 * @return <code>true</code> if rows are returned; <code>false</code> otherwise.
	 * @throws SQLException Error occurred while executing query.
	 */
	protected boolean checkResult(Connection connection, String query) throws SQLException {
		boolean success = false;
		Statement statement = null;
		try {
			statement = connection.createStatement();
			ResultSet result = statement.executeQuery(query);
			// Only the first row is fetched, and its contents are not examined.
			if (result.next()) {
				success = true;
			}
		}
		finally {
			// Closing the statement also closes its result set. A close failure is ignored so that
			// it cannot replace the result or an exception from the query.
			try {
				if (statement != null) {
					statement.close();
				}
			}
			catch (SQLException sqle) {/*ignore*/}
		}
		return success;
	}
	
	/**
	 * Converts the password represented in a byte array into a string.
	 * @param password The password represented in a byte array.
	 * @return The password represented in a string.
	 */
	protected String convertPasswordToString(byte[] password) {
		if (password == null) {
			throw new NullPointerException();
		}
		// The bytes are decoded with the platform default charset.
		return new String(password);
	}
	
	/**
	 * Gets the connection properties for the specified name and password.
	 * @param user The login name of the user.
	 * @param password The password of the user.
	 * @return The connection properties.
	 */
	protected Properties getConnectionProperties(String user, String password) {
		if (user == null || password == null) {
			throw new NullPointerException();
		}
		
		// A new Properties object is built on each call, so adding credentials never changes
		// shared state.
		Properties properties = getDefaultConnectionProperties();
		properties.put(USER, user);
		properties.put(PASSWORD, password);
		return properties;
	}

	/**
	 * Gets the default connection properties. It does not contain the user or password.
	 * @return The default connection properties.
	 */
	protected Properties getDefaultConnectionProperties() {
		Properties properties = new Properties();
		properties.put(CHARSET, DEFAULT_CHARSET);
		return properties;
	}
	
	/**
	 * Determines if the specified driver is sybase or not (case-sensitive).
	 * @param driver The driver in question.
	 * @return <code>true</code> if the specified driver is sybase; <code>false</code>
	 * otherwise.
	 */
	protected boolean isSybase(String driver) {
		if (driver == null) {
			throw new NullPointerException();
		}
		// This is an exact, case-sensitive match against DEFAULT_SYBASE_DRIVER only.
		return DEFAULT_SYBASE_DRIVER.equals(driver);
	}

	/**
	 * Determines if the specified driver is oracle or not (case-sensitive).
	 * @param driver The driver in question.
	 * @return <code>true</code> if the specified driver is oracle; <code>false</code>
	 * otherwise.
	 */
	protected boolean isOracle(String driver) {
		if (driver == null) {
			throw new NullPointerException();
		}
		return DEFAULT_ORACLE_DRIVER.equals(driver);
	}
	
	/**
	 * Gets the type of database (i.e. Sybase, Oracle, or MSSQL) for the specified driver.
	 * @param driver The db driver.
	 * @return			The type of database corresponding to the specified driver.
	 */
	protected int getDatabaseType(String driver) {
		if (driver == null) {
			throw new NullPointerException();
		}
		// -1 is never returned; every driver that is neither Sybase nor Oracle is classed as
		// MSSQL.
		int dbType = -1;
		if (isSybase(driver)) {
			dbType = SYBASE;
		}
		else if (isOracle(driver)) {
			dbType = ORACLE;
		}
		else {
			dbType = MSSQL;
		}
		return dbType;
	}
	
	/**
	 * Determines if the specified error is an error which can occur during normal operation.
	 * @param dbType			The type (Sybase, Oracle, or MSSQL)
	 * @param errorCode The error code.
	 * @return <code>true</code> if no real errors occurred during the query to determine version;
	 * <code>false</code> otherwise.
	 */
	protected boolean isNonFatalError(int dbType, int errorCode) {
		int[]	errorList = null;
		boolean isNonFatalError = false;
		switch (dbType) {
			case SYBASE:
				errorList = sybaseKnownErrors;
				break;
			case ORACLE:
				errorList = oracleKnownErrors;
				break;
			case MSSQL:
				errorList = mssqlKnownErrors;
				break;
			// An unknown dbType has no list, so every SQL error counts as fatal for it.
			default:
				break;
		}
		if (errorList != null) {
			isNonFatalError = isNonFatalError(errorList, errorCode);
		}
		return isNonFatalError;
	}
	
	/**
	 * Checks if the specified error code is present in the specified error list.
	 * @param errorList The list of errors.
	 * @param errorCode The current error code.
	 * @return <code>true</code> if the current error is present in the error list;
	 * <code>false</code> otherwise.
	 */
	protected boolean isNonFatalError(int[] errorList, int errorCode) {
		boolean isNonFatalError = false;
		if (errorList != null) {
			for (int i = 0; i < errorList.length; i++) {
				if (errorCode == errorList[i]) {
					isNonFatalError = true;
					break;
				}
			}
		}
		return isNonFatalError;
	}
	
	/**
	 * Gets the queries contained in the property file. The queries are contained in a properties
	 * file (see <code>QUERY_PROPERTIES</code>).
	 * @return The queries.
	 * @throws IOException I/O error occurred while reading query properties.
	 */
	protected Properties getQueries() throws IOException {
		Properties properties = null;
		if (queries == null) {
			properties = new Properties();
			InputStream in = getClass().getResourceAsStream(QUERY_PROPERTIES);
			try {
				properties.load(in);
			}
			finally {
				if (in != null) {
					in.close();
				}
			}
			queries = properties;
		}
		return queries;
	}
	
	/**
	 * The arguments are user, password, driver, URL and a numeric dbType (0 Sybase, 1 Oracle, 2
	 * MSSQL). The dbType is taken as given, not derived from the driver. The output is the bit
	 * value, e.g. "Version = 4" for ZFD32.
	 */
	public static void main(String[] args) {
		if (args == null || args.length < 5) {
			System.out.println("Usage: java com...InvDBUtils <user> <password> <driver> <dbURL> <dbType>");
			return;
		}
		InvDBUtils dbUtils = InvDBUtils.getInstance();
		int version = 0;
		try {
			// A non-numeric dbType throws NumberFormatException, which falls through to the
			// generic handler.
			int		dbType = Integer.parseInt(args[4]);
			version = dbUtils.getProductVersion(args[0], args[1], args[2], args[3], dbType);
			System.out.println("Version = " + version);
		}
		catch (SQLException e) {
			// The vendor code is printed so it can be compared with the known-error lists.
			System.out.println("Error code: " + e.getErrorCode());
			System.out.println("SQL state: " + e.getSQLState());
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
