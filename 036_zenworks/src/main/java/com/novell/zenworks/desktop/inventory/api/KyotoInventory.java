/*
 * Builds inventory SQL from a bracketed user query language and runs it over JDBC against a
 * Sybase, Oracle or SQL Server inventory database. It returns device name lists, distinct
 * attribute values, enumeration tables and per-device component summaries. A constructor or
 * setJDBCConnection fixes the driver, URL and credentials, checks readiness and the release
 * version through HouseKeepingTable, and stores dbversion, which later picks version-specific
 * query text. Lookups such as findUCSoid, getComponentSummary and getEnumValueTable call
 * isConnectionClosed to close and reopen the shared conn, run one statement, then commit and close
 * conn, so each lookup starts on a fresh connection. A device search calls generateSQLQuery or
 * generateNewSQLQuery to fill runningQueryBuffer and countQuery, then registerQuery, runQuery and
 * getQueryResult, which pages names WINDOW_SIZE rows at a time.
 */
package com.novell.zenworks.desktop.inventory.api;

import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.dbexport.CustomViewGenerator;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.novell.zenworks.inventory.api.InventoryAPI;
import com.sybase.jdbc.SybSQLException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Inventory query API. Builds and runs inventory queries against the Sybase, Oracle or MS SQL
 * inventory database.
 *
 *<PRE>
 * - Database type
 *
 *	SYBASE = 0
 *	ORACLE = 1
 *	MSSQL = 2
 *
 * - Database version
 *
 *	MIDAS_DB = 0
 *	PROM_DB = 1
 *	ZFD3X_DB = 2
 *	ATLAS_DB = 3
 *
 * - OS role filter of the generated queries
 *
 *	BOTH_SERVERS_DESKTOPS = 0
 *	ONLY_DESKTOPS = 1
 *	ONLY_SERVERS = 2
 *</PRE>
 */

public class KyotoInventory {
    /**
     * Shared connection of the lookups. isConnectionClosed replaces it, and most lookups commit
     * and close it in their finally blocks, so between calls it is usually closed and must be
     * reopened before use.
     */
    private Connection conn;
    /**
     * Driver class name and URL. They are set by getTestDatabaseConnection, getDatabaseConnection
     * or the setters, and are read by getNewDatabaseConnection and by both HouseKeepingTable
     * checks (access state and release version).
     */
    private String jdbcDriver;
    private String jdbcURL;
	/**
	 * Credentials of the read account used for every query connection; getDatabaseConnection
	 * overwrites them with the configurator's read user.
	 */
	private String userName;
	private String password;
	/**
	 * Host part of the URL, used only when getTestDatabaseConnection builds the URL itself.
	 */
	private String dbServerIPAddress;

	  /**
	   * Complete device-list query built by generateSQLQuery or generateNewSQLQuery and executed
	   * by runQuery; getRunningQuery returns its text.
	   */
	  private StringBuffer runningQueryBuffer;
	  /**
	   * Count form of the same query, sharing its FROM and WHERE text; getQueryResultCount
	   * executes it.
	   */
	  private String countQuery;
	  /**
	   * Pages of result names in the order they were read; element n is the String[WINDOW_SIZE]
	   * page for window n. registerQuery replaces it with an empty Vector.
	   */
	  private Vector bucket;
	  /**
	   * Cached row count; -1 means not yet read or the last count query failed, and either case
	   * makes getQueryResultCount run countQuery again.
	   */
	  private long queryCount;
	  /**
	   * Open result of runQuery, read forward page by page by fillbucketwithQueryResults.
	   */
	  private ResultSet queryRset;
	  private QueryStatement q = null;
	/**
	 * Metadata of the row being converted by getMWDTTypeValueInfo; getAttributeType and
	 * getAttributeFullName read it, so they are only valid after that method has set it.
	 */
	private ResultSetMetaData rsetMeta;
	/**
	 * Table name to Vector of attribute names, loaded by bufferAttributes and read by
	 * getTableAttributes.
	 */
	private Hashtable attrList;
	/**
	 * Number of names per result page; fillbucketwithQueryResults reads at most this many rows per
	 * call.
	 */
	public final int WINDOW_SIZE = 20;
	/**
	 * Port chosen by database type in getTestDatabaseConnection: 1521 Oracle, 2638 Sybase, 1433
	 * SQL Server.
	 */
	private String DB_SERVER_PORT_NUMBER;
	/**
	 * Database type codes compared against databaseType throughout; they also pick the driver, URL
	 * form, hint syntax and string concatenation operator.
	 */
	public final static int SYBASE = 0;
    public final static int ORACLE=1;
    public final static int MSSQL=2;
    /**
     * osRole codes of generateSQLQuery and getOSEnumValueTable; generateSQLQuery turns them into
     * Role>0, Role=3 and Role=2 filters.
     */
    public final static int BOTH_SERVERS_DESKTOPS = 0;
    public final static int ONLY_DESKTOPS = 1;
    public final static int ONLY_SERVERS  =2;
    /**
     * Release codes stored in dbversion; getDBVersion yields MIDAS_DB, PROM_DB, ZFD3X_DB or
     * ERROR_DB, while ATLAS_DB is only passed to InventoryAPI by the query generators.
     */
    public final static int ATLAS_DB =3;
    public final static int MIDAS_DB = 0;
    public final static int PROM_DB  = 1;
    public final static int ZFD3X_DB = 2;
    /**
     * Starting value of dbversion and result of getDBVersion for any unmapped release number.
     */
    public final static int ERROR_DB = 100;
    /**
     * Role column values that match the literals 3 and 2 of the desktop and server filters in
     * generateSQLQuery.
     */
    public final static int DBDESKTOP=3;
    public final static int DBSERVER=2;
    /**
     * Release code of the connected database; a value of 0 (MIDAS_DB) switches
     * getTableAttributeValues to its file system, battery and monitor special cases.
     */
    private int dbversion=ERROR_DB;
    /**
     * Set by modifyAtomicQuery when a NULL test cannot check its own id; the next
     * addUpAssociationQuery appends the nonzero-id check to its join and clears the flag, so the
     * two must run in that order.
     */
    private boolean exIDMoved = false;
    /**
     * Credentials used only by generateNewSQLQuery to create the custom attribute view; when both
     * are null it copies the read credentials into them first.
     */
    private String dbausername;
	private String dbapassword;
	/**
	 * Locale suffix of the enumeration tables; getEnumValueTable and getOSEnumValueTable use it as
	 * given, so setLocale must run before them.
	 */
	private String locale;
	/**
	 * Text placed after table lists. It is a single space by default, so concatenated SQL keeps
	 * its word breaks, and " WITH (NOLOCK) " once a constructor or getDatabaseConnection sees the
	 * SQL Server type.
	 */
	public String FROM_WITH_NOLOCK = " ";
	private int databaseType;
	/**
	 * Oracle vendor error code that the connection catch blocks report as an invalid user name or
	 * password.
	 */
	private final int ORACLE_VENDOR_CODE = 1017;
	
    /**
     * Maps an uppercased class key (or "CLASS.MAINCLASS") to its schema, association table, from
     * and to attributes and to-class; query building walks it from a class toward the computer
     * table.
     */
    private UCSTable ucsTable;
    /**
     * Maps "MAINCLASS.ATTRIBUTE" keys to the class and column that actually hold a user-interface
     * attribute.
     */
    private QueryTable queryTable;
    /**
     * Main class of the condition or attribute being processed; findTOTable reads it to build its
     * lookup key, so generateSQLQuery and getTableAttributeValues set it before walking
     * associations.
     */
    private String mainClass;
    private int scope=0;
	/**
	 * True when the last generated query was judged to touch only the Product class;
	 * generateSQLQuery starts it true and clears it, generatePartialSQLQuery sets it through
	 * compare.
	 */
	private boolean queryContainsOnlyProductClass;
	/**
	 * Readable copy of the last query, with each group in parentheses and the group connectors
	 * between them; generatePartialSQLQuery stores the partial query here instead.
	 */
	private String revisedUserQuery;
	/**
	 * Console trace switches; queryOutputDebug prints generated SQL and association data.
	 */
	private boolean DEBUG=false;
	private boolean exceptionDebug=false;
	private boolean queryOutputDebug=false; 
	/**
	 * Results of the last compare call, read through the matching accessors after
	 * generatePartialSQLQuery.
	 */
	private boolean onlySoftware=false;
	private boolean onlyDiskUsage=false;
	private boolean onlyExcludedFile=false;
	/**
	 * Trace writer handed to every HouseKeepingTable created for readiness and version checks.
	 */
	private BufferedWriter traceBufferWriter = null; 
	/**
	 * Constructor for InvAPI that only sets the database type; no connection is opened.
	 *
	 * @param databaseType The type of the database.
	 */
	public KyotoInventory(int databaseType) {
		// The NOLOCK hint is fixed here because this constructor never reaches
		// getDatabaseConnection, where the other paths set it.
		this.databaseType = databaseType;
		if(databaseType == MSSQL)
			FROM_WITH_NOLOCK = " WITH (NOLOCK) ";

		// Both lookup tables are built by every constructor because query generation and attribute
		// lookups use them without checking for null.
		ucsTable = new UCSTable();
		queryTable = new QueryTable();
	}

	/**
	 * Constructor for InvAPI, that gets a new connection with the corresponding database
	 *
	 * @param userName User name of the database
	 * @param password Password of the database
	 * @param dbServerIPAddress IPAddress of the database
	 * @param databaseType The type of the database.
	 * @param sid Oracle SID, used only for Oracle
	 */
	public KyotoInventory(
		String userName,
		String password,
		String dbServerIPAddress,
		int databaseType,
		String sid)
		throws
			SQLException,
			DBAccessRevokeException,
			DatabaseEmptyException,
			DBConnectionDownException {
		// Kept so getTestDatabaseConnection can build the URL and log in with the given account.
		this.userName = userName;
		this.password = password;
		this.dbServerIPAddress = dbServerIPAddress;
		this.databaseType = databaseType;
		if(this.databaseType == MSSQL)
			FROM_WITH_NOLOCK = " WITH (NOLOCK) ";
		ucsTable = new UCSTable();
		queryTable = new QueryTable();
		try {
			// Opens conn, checks that the housekeeping ready state is 100 and reads the version; a
			// refused state escapes as DBAccessRevokeException, since the catch below takes only
			// SQLException.
			getTestDatabaseConnection(sid);
			
			// Read again after the connection check; the value is the same unless the release
			// changes between the two calls.
			dbversion = getDBVersion();
			// checkDBEmpty closes conn when it finishes, so later lookups reopen it through
			// isConnectionClosed.
			if(checkDBEmpty())
				throw new DatabaseEmptyException();
		} catch (SQLException e) {
			// Oracle errors are mapped to readable messages: 1017 for bad credentials, 1034 for a
			// database that is not up, 0 for Oracle not installed or not up, and 1090 for a
			// shutdown in progress. Any other code, or another database type, falls through to the
			// generic DBConnectionDownException.
			if(databaseType == ORACLE){
				int errorCode = e.getErrorCode();
				if(errorCode == ORACLE_VENDOR_CODE)
					throw new DBConnectionDownException("Invalid username or password");
				else if(errorCode == 1034)
					throw new DBConnectionDownException("Inventory Database is not up");
				else if(errorCode == 0)
					throw new DBConnectionDownException("Oracle not installed or not up");
				else if(errorCode == 1090)
					throw new DBConnectionDownException("Inventory database shutdown in progress...");
			}
			e.printStackTrace();
			throw new DBConnectionDownException();
		}
	}

	/**
	 * Constructor for InvAPI, that gets a new connection with the corresponding database
	 *
	 * @exception SQLException 
	 * @exception DBAccessRevokeException,
	 * @exception DatabaseEmptyException
	 * @exception DBConnectionDownException
	 */
	public KyotoInventory()
		throws
			SQLException,
			DatabaseEmptyException,
			DBAccessRevokeException,
			DBConnectionDownException {

		// Connection settings come from DBConfigurator inside getDatabaseConnection, which also
		// sets databaseType before connecting, so the Oracle error mapping below knows the type.
		ucsTable = new UCSTable();
		queryTable = new QueryTable();
		try {
		conn = getDatabaseConnection();
		}catch(SQLException e) {
			if(databaseType == ORACLE){
				int errorCode = e.getErrorCode();
				if(errorCode == ORACLE_VENDOR_CODE)
					throw new DBConnectionDownException("Invalid username or password");
				else if(errorCode == 1034)
					throw new DBConnectionDownException("Inventory Database is not up");
				else if(errorCode == 0)
					throw new DBConnectionDownException("Oracle not installed or not up");
				else if(errorCode == 1090)
					throw new DBConnectionDownException("Inventory database shutdown in progress...");
			}
			throw new DBConnectionDownException();
		}
		// Only the ready state 100 is accepted here. Any other value, including 104 when the check
		// itself fails, closes conn and is passed to the caller in DBAccessRevokeException.
		int connectionType = checkIfDatabaseCanBeAccessed(databaseType,userName,password);
		if(connectionType != 100) {
			conn.close();
			throw new DBAccessRevokeException(connectionType);
		}
				dbversion = getDBVersion();
		// checkDBEmpty has already closed conn in its finally block when it returns; the close
		// before the throw is repeated on that closed connection.
		if(checkDBEmpty()) {
				conn.close();
				throw new DatabaseEmptyException();
			}
	}
	
	/**
	 * @param dbType Database Type
	 * 
	 * Sets the param to the local variable
	 * 
	 */
	public void setDBType(int dbType){
		// Changing the type here does not update FROM_WITH_NOLOCK; only the constructors and
		// getDatabaseConnection set that hint.
		databaseType = dbType;
	}
	public void setJdbcUrl(String jdbcUrlParam){
		jdbcURL = jdbcUrlParam;
	}
	/**
	 * @param Jdbcdriver
	 * Sets the param to the local variable
	 * 
	 */
	public void setJdbcDriver(String jdbcDriverParam){
		jdbcDriver = jdbcDriverParam;
	}
	
	/**
	 * @param JdbcUser
	 * Sets the param to the local variable
	 * 
	 */
	public void setJdbcUser(String jdbcUserParam){
		userName = jdbcUserParam;
	}
	
	/**
	 * @param PassWord
	 * Sets the param to the local variable
	 * 
	 */
	public void setJdbcPassword(String jdbcPasswdParam){
		password = jdbcPasswdParam;
	}
	
	/**
	 * @param dbausername
	 * @Param dbapassword
	 * 
	 * Sets the param to the local variable
	 * 
	 */
	public void setdbaparameters(String dbaUserName , String dbaPasswd)
	{
		dbausername = dbaUserName;
		dbapassword=dbaPasswd;
	}
	
	/**
	 * @param locale parameter
	 * 
	 * Sets the param to the local variable
	 * 
	 */
	public void setLocale(String localeParam)
	{
		locale = localeParam;
	}
	
	
	/**
	 * Same functionality as InvAPI() with parameters. 
	 * We will have to create an InvAPI object before calling this method.
	 */
	public void setJDBCConnection()
		throws

			SQLException,
			DatabaseEmptyException,
			DBAccessRevokeException,
			DBConnectionDownException {

		// Expects the type, URL, driver, user and password to have been set through the setters
		// first, because getNewDatabaseConnection and the access check read those fields.
		try {
			conn = getNewDatabaseConnection(); 
			int connectionType = checkIfDatabaseCanBeAccessed(
								databaseType,
								userName,
								password);
			// The ready state must be exactly 100; the boolean overload also accepts 101.
			if(connectionType != 100) {
				throw new DBAccessRevokeException(connectionType);
			}
			dbversion = getDBVersion();
		if(checkDBEmpty())
				throw new DatabaseEmptyException();
		} catch (SQLException e) {
			e.printStackTrace();
			if(databaseType == ORACLE){
				int errorCode = e.getErrorCode();
				if(errorCode == ORACLE_VENDOR_CODE)
					throw new DBConnectionDownException("Invalid username or password");
				else if(errorCode == 1034)
					throw new DBConnectionDownException("Inventory Database is not up");
				else if(errorCode == 0)
					throw new DBConnectionDownException("Oracle not installed or not up");
				else if(errorCode == 1090)
					throw new DBConnectionDownException("Inventory database shutdown in progress...");
			}
			throw new DBConnectionDownException();
		}
	}
	/**
	 * Constructor for InvAPI, that gets a new connection with the corresponding database.
	 * Does not check whether the database is empty.
	 *
	 * @exception SQLException 
	 * @exception DBAccessRevokeException,
	 * @exception DBConnectionDownException
	 */
	public KyotoInventory(boolean test)
		throws
			SQLException,
			DBAccessRevokeException,
			DBConnectionDownException {

		// Differs from the no-argument constructor only in accepting ready state 101 as well as
		// 100 and in skipping the empty-database check.
		ucsTable = new UCSTable();
		queryTable = new QueryTable();
		try {
		conn = getDatabaseConnection();
		}catch(SQLException e) {
			if(databaseType == ORACLE){
				int errorCode = e.getErrorCode();
				if(errorCode == ORACLE_VENDOR_CODE)
					throw new DBConnectionDownException("Invalid username or password");
				else if(errorCode == 1034)
					throw new DBConnectionDownException("Inventory Database is not up");
				else if(errorCode == 0)
					throw new DBConnectionDownException("Oracle not installed or not up");
				else if(errorCode == 1090)
					throw new DBConnectionDownException("Inventory database shutdown in progress...");
			}
			throw new DBConnectionDownException();
		}
		int connectionType = checkIfDatabaseCanBeAccessed(databaseType,userName,password);
		// Two ready states pass here, so a database answering 101 can still be opened even though
		// the stricter paths would refuse it.
		if(connectionType != 100 && connectionType != 101) {
			throw new DBAccessRevokeException(connectionType);
		}
		dbversion = getDBVersion();

	}
	
	/**
	 * Same functionality as InvAPI() with parameters. 
	 * We will have to create an InvAPI object before calling this method.
	 */
	public void setJDBCConnection(boolean test)
		throws

			SQLException,
			DBAccessRevokeException,
			DBConnectionDownException {

		// Same as setJDBCConnection() except that ready state 101 is accepted and the database is
		// not checked for rows.
		try {
			conn = getNewDatabaseConnection(); 
			int connectionType = checkIfDatabaseCanBeAccessed(
								databaseType,
								userName,
								password);
			if(connectionType != 100 && connectionType != 101) {
				throw new DBAccessRevokeException(connectionType);
			}
			dbversion = getDBVersion();
		} catch (SQLException e) {
			e.printStackTrace();
			if(databaseType == ORACLE){
				int errorCode = e.getErrorCode();
				if(errorCode == ORACLE_VENDOR_CODE)
					throw new DBConnectionDownException("Invalid username or password");
				else if(errorCode == 1034)
					throw new DBConnectionDownException("Inventory Database is not up");
				else if(errorCode == 0)
					throw new DBConnectionDownException("Oracle not installed or not up");
				else if(errorCode == 1090)
					throw new DBConnectionDownException("Inventory database shutdown in progress...");
			}
			throw new DBConnectionDownException();
		}
	}
	/**
	 * Closes the current connection and opens a new one.
	 *
	 * @return true if no new connection could be opened; false if a new connection is available.
	 */
	public boolean isConnectionClosed() {
		// Despite its name, this method closes the shared connection and opens a new one; true
		// means the reopen failed. Callers use a false answer as "conn is live now".
		boolean isClosed;
		// A failure while closing is ignored because the old connection is replaced either way.
		try {
			if (conn != null)
				conn.close();
		} catch (SQLException e) {
		}
		// If opening fails, conn still refers to the closed connection and the method returns
		// true.
		try {
			conn = getNewDatabaseConnection();
			isClosed = false;
		} catch (Exception e) {
			isClosed = true;
		}
		return isClosed;
	}

	/**
	 * Opens the connection from the server address, the database type and the given SID,
	 * checks the database access and reads the database version.
	 *
	 * @param sid Oracle SID, used only for Oracle
	 * @exception SQLException
	 * @exception DBAccessRevokeException
	 */
	private void getTestDatabaseConnection(String sid) throws SQLException, DBAccessRevokeException {
		// Ports follow the database type; an unknown type leaves port, driver and URL unset, and
		// Class.forName(null) then fails.
		if (databaseType == ORACLE)
			DB_SERVER_PORT_NUMBER = "1521"; 
		else if(databaseType == SYBASE)
			DB_SERVER_PORT_NUMBER = "2638";
		else if(databaseType == MSSQL)
			DB_SERVER_PORT_NUMBER = "1433";
		if (databaseType == SYBASE) {
			jdbcDriver = "com.sybase.jdbc.SybDriver";
		}else if (databaseType == ORACLE) {
			jdbcDriver = "oracle.jdbc.driver.OracleDriver";
		}else if (databaseType == MSSQL) {
			  jdbcDriver = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
		}  			

		// Each vendor URL form carries the host and port. Oracle also appends the given SID, and
		// the Sybase form fixes a service name and UTF-8 character set.
		if(databaseType == SYBASE){
		  jdbcURL = "jdbc:sybase:Tds:" + dbServerIPAddress + ":" + DB_SERVER_PORT_NUMBER+"?SERVICENAME=mgmtdb&CHARSET=utf8&JCONNECT_VERSION=4";
		}else if (databaseType == ORACLE) {
		  jdbcURL = "jdbc:oracle:thin:@"+dbServerIPAddress+":"+DB_SERVER_PORT_NUMBER+":" + sid;
		}else if (databaseType == MSSQL) {
		  // The SQL Server URL writes 1433 directly instead of DB_SERVER_PORT_NUMBER; both hold
		  // the same value.
		  jdbcURL = "jdbc:sqlserver://"+dbServerIPAddress+":1433";
		}
		if(DEBUG)System.out.println("InvAPI:  url=  "+jdbcURL);
		try {
			// Loading the driver class lets DriverManager find it. The reflection failures below
			// become plain SQLExceptions without the original cause.
			Class.forName(jdbcDriver).newInstance();
			conn =
				DriverManager.getConnection(jdbcURL, userName, password);
			// Auto-commit is off, so every reading method commits before closing its connection.
			conn.setAutoCommit(false);
			// The readiness check opens its own HouseKeepingTable connection with the same URL,
			// driver and credentials.
			int connectionType = checkIfDatabaseCanBeAccessed(databaseType,userName,password);
			
				if(connectionType != 100) {
				throw new DBAccessRevokeException(connectionType);
			}
			dbversion = getDBVersion();
			conn.setAutoCommit(false);
		} catch (ClassNotFoundException e) {
			throw new SQLException();
		} catch (InstantiationException e) {
			throw new SQLException();
		} catch (IllegalAccessException e) {
			throw new SQLException();
		} catch (DBAccessRevokeException e){
			throw e;
		} catch (SQLException e) {
			throw e;
		} catch (Exception e) {
			// Exceptions other than the listed ones are printed and swallowed, so the constructor
			// continues with whatever conn then holds.
			e.printStackTrace();
		}
	}
	/**
	 * Reads the driver, URL, database type and both account pairs from the DBConfigurator
	 * singleton. It keeps the admin pair for view creation and connects with the read pair; the
	 * caller stores the returned connection in conn.
	 */
	private Connection getDatabaseConnection()throws SQLException, DBAccessRevokeException {
		Connection conn = null;
		DBConfigurator dbConfigurator = DBConfigurator.getDBConfigurator();
		// A missing configurator is reported as SQLException, which the constructors turn into
		// DBConnectionDownException.
		if(dbConfigurator==null) throw new SQLException("DBConfigurator returned null");
		dbausername= dbConfigurator.getUser();
		dbapassword=  dbConfigurator.getPassword();
		userName = dbConfigurator.getUser_Read();
		password = dbConfigurator.getPassword_Read();
		databaseType = dbConfigurator.getDatabaseType();
		if(databaseType == MSSQL)
			FROM_WITH_NOLOCK = " WITH (NOLOCK) ";
		jdbcDriver = dbConfigurator.getDriver();
		jdbcURL = dbConfigurator.getURL();
		if(DEBUG){
			System.out.println("InvAPI:  Database Type: "+databaseType);
			System.out.println("InvAPI:  driver: "+jdbcDriver);
			System.out.println("InvAPI:  url:  "+jdbcURL);
			System.out.println("InvAPI:  user read "+userName);
			System.out.println("InvAPI:  pwd read ****");
		}
		try {
			Class.forName(jdbcDriver).newInstance();
			conn =
				DriverManager.getConnection(jdbcURL, userName, password);
			conn.setAutoCommit(false);
		} catch (ClassNotFoundException e) {
			throw new SQLException();
		} catch (InstantiationException e) {
			throw new SQLException();
		} catch (IllegalAccessException e) {
			throw new SQLException();
		}
		return conn;
	}
	/**
	 * To get a new "from scratch" connection with the corresponding database, using the
	 * driver, URL, user name and password currently set on this object.
	 *
	 * This is an utility function.
	 *
	 * @return Returns a database connection.
	 * @exception SQLException
	 */
	public Connection getNewDatabaseConnection() throws SQLException {
		// Each call opens a separate connection from the current fields, with auto-commit off; the
		// caller owns it and must close it.
		Connection conn = null;
		try {
			if(DEBUG)
				System.out.println("InvAPI: getNewDatabaseConnection() "+jdbcURL);
			Class.forName(jdbcDriver).newInstance();
			conn =
				DriverManager.getConnection(jdbcURL, userName, password);
			conn.setAutoCommit(false);
			if(DEBUG)System.out.println("InvAPI: getNewDatabaseConnection() Got new database connection");
		} catch (ClassNotFoundException e) {
			throw new SQLException();
		} catch (InstantiationException e) {
			throw new SQLException();
		} catch (IllegalAccessException e) {
			throw new SQLException();
		}
		return conn;
	}

	/**
	 * To get the database type of the corresponding database.
	 */
	public int getDatabaseType() {
		return databaseType;
	}

	/**
	 * Closes the existing connection and opens a new one
	 *
	 * @exception SQLException
	 * @exception DBAccessRevokeException
	 * @exception DatabaseEmptyException
	 * @exception DBConnectionDownException
	 */
	public void reOpenConnection()
		throws
			SQLException,
			DBAccessRevokeException,
			DatabaseEmptyException,
			DBConnectionDownException {
		// A failure to close the old connection is only logged, since it is replaced next.
		try {
			if (conn != null)
				conn.close();
		} catch (SQLException e) {
			System.out.println(
				"InvAPI: Inside reOpenConnection(), SQLException caught for conn.close()");
		}

		conn = getNewDatabaseConnection();
		// checkDBEmpty closes conn in its finally block, so on return conn is closed again and the
		// next lookup reopens it.
		if(checkDBEmpty())
			throw new DatabaseEmptyException();

	}
        /**
         * Returns the database connections maintained by this class
         */
         public Connection returnConnection()
         {
         	// Hands out a freshly reopened shared connection, or null when reopening failed. The
         	// next lookup on this object closes that same connection.
         	if(!isConnectionClosed())
         	 return conn;
         	 else
         	 return null;
         }
	/**
	 * @param writeTraceBuffer
	 * Sets the local variable
	 * 
	 */
	public void setTraceBufferWriter(BufferedWriter writeTraceBuffer){
		// Must be set before the readiness and version checks for their trace output to reach this
		// writer.
		traceBufferWriter = writeTraceBuffer;
	}
	/**
	 * To check if the access to database is fine.
	 *
	 * This is an utility function.
	 *
	 * @return the ready state of the database, 104 if it could not be read
	 * @exception SQLException
	 */
	private int checkIfDatabaseCanBeAccessed(
		int databaseType,
		String userName,
		String password)
		throws SQLException, DBAccessRevokeException {
		// Opens a separate HouseKeepingTable connection with the field URL and driver and the
		// given credentials, and returns its ready state. SQL errors propagate; any other failure
		// returns 104 after closing the helper connection.
		int connectionType = 0;
		HouseKeepingTable hkTable = null;
			try {
			hkTable = new HouseKeepingTable(
								jdbcURL,
								userName,
								password,
								jdbcDriver,
				databaseType,
								 traceBufferWriter,
								 false);
								connectionType = hkTable.isDBReadyState();
			hkTable.closeDBConnection();
		} catch (SQLException e) {
			throw e;
			} catch (Exception e) {
			connectionType = 104;
			if (hkTable != null)
				hkTable.closeDBConnection();
			}
		return connectionType;
	}

	
	/**
	 * Function to find the actual UCS OID from the device name.
	 *
	 * @param deviceName The is the device name.
	 * @return Returns the device UCS OID.
	 * @exception InventoryNotFoundException
	 */
	public long findUCSoid(String deviceName) throws InventoryNotFoundException, SQLException {
		// Finds the id of a computer whose name matches case-insensitively and that has the
		// inventory scanner among its installed software. The version is refreshed first through
		// its own housekeeping connection.
		long resultLong = 0;
		dbversion = getDBVersion();
		String query =
			"select u.id$ from CIM.UnitaryComputerSystem u,ZENworks.InventoryScanner m,"
				+ "CIM.InstalledSoftwareElement s"+FROM_WITH_NOLOCK
				+"where upper(u.Name) = upper(?) and "
				+ "m.id$=s.Software and u.id$=s.System";		
		// Makes conn live; the finally block below commits and closes it again.
		if(isConnectionClosed()) throw new SQLException();
		PreparedStatement queryStatement = null;
		try{
			queryStatement = (PreparedStatement) conn.prepareStatement(query);
			queryStatement.clearParameters();
			queryStatement.setString(1,deviceName);
			ResultSet queryResults = queryStatement.executeQuery(); 
			// If several rows match, the loop keeps the id from the last row read.
			if(queryResults != null)
				while(queryResults.next())	{
					resultLong = queryResults.getLong(1);
				}
		} catch (SQLException e){
			e.printStackTrace();
			resultLong = -1;
			throw new SQLException();	
		} finally {
			if(queryStatement != null){
				try{
					queryStatement.close();	
				} catch(SQLException e) {}
			}
			if(conn != null){
				try{
					conn.commit();
					conn.close();
				} catch (SQLException e) {}
			}
		}
		// A result of 0, meaning no row or a zero id, is reported as InventoryNotFoundException
		// rather than returned.
		if(resultLong == 0)
			throw new InventoryNotFoundException ();
		return resultLong;
	}

	/**
	 * Function to close a connection explicitly.
	 *
	 * @exception SQLException
	 */
	public void closeConnection() throws SQLException {
		// Closes only the shared connection; connections from getNewDatabaseConnection belong to
		// their callers.
		if(conn != null) conn.close();
	}

	/**
	 * Function to close internal connection(and statement) explicitly.
	 *
	 * @exception SQLException
	 */
	public void closeInternalConnection() throws SQLException {
		// Does nothing when no QueryStatement is held.
		if(q!=null){
			q.start();
			if(q.isAlive())q=null;
		}
	}
	
	// attribute types: 1 integer, 2 float, 3 string, 4 other, 5 unknown
	private int getAttributeType(int columnNo) throws SQLException {
		// Folds the JDBC column type of rsetMeta into the codes of the comment above; for example
		// DECIMAL gives 1, REAL gives 2, VARCHAR gives 3, and DATE falls to the default and gives
		// 5.
		int attrType=0;
		switch (rsetMeta.getColumnType(columnNo)) {
			case Types.TINYINT:
			case Types.BIGINT:
			case Types.NUMERIC:
			case Types.DECIMAL:
			case Types.INTEGER:
			case Types.SMALLINT:
				attrType=1;
				break;
			case Types.LONGVARCHAR:
			case Types.CHAR:
			case Types.VARCHAR:
				attrType=3;
				break;
			case Types.FLOAT:
			case Types.REAL:
				attrType=2;
				break; 	 	 
			case Types.OTHER:
				attrType=4;
				break;
			default :
				attrType=5;
				break;
			}				
			return attrType;		
	}
	
	private String getAttributeFullName(int columnNo) throws SQLException {
		return rsetMeta.getColumnName(columnNo);
	}
	
	/**
	 * For each collected id, reads that object's custom name/value pairs and appends them as
	 * string values named with a leading '*'. Oracle concatenates with || and the others with +. A
	 * SQL failure is printed, and the values already added stay in place.
	 */
	private void addCustomAttributes(Vector ids, Vector mwdtValue) {
		int i;
		String query=null;
		if(databaseType == ORACLE)
			query="select '*' || name,value from Zenworks.CustomValue v,Zenworks.CustomName n where  v.cid  = n.id and v.id= ?";
		else
			query="select '*' + name,value from Zenworks.CustomValue v,Zenworks.CustomName n "+FROM_WITH_NOLOCK+" where  v.cid  = n.id and v.id= ?";
		PreparedStatement queryStatement = null;
		Connection thisConn = null;
		try{			
			// Uses its own connection, so the caller's open result set on another connection is
			// not disturbed while rows are still being read.
			thisConn = getNewDatabaseConnection();
			queryStatement = (PreparedStatement) thisConn.prepareStatement(query);
			for (i=0;i<ids.size();i++){
				queryStatement.setLong(1,((Long)ids.elementAt(i)).longValue());
				ResultSet queryResults = queryStatement.executeQuery(); 
				while(queryResults.next())	{
					MWDTTypeValue typeValue= new MWDTTypeValue();
					typeValue.setAttrName(queryResults.getString(1));
					typeValue.setAttrType(3);
					typeValue.setValue(new String[]{queryResults.getString(2)});						
					mwdtValue.addElement(typeValue);	
				}
			}
		}catch (SQLException e){
			e.printStackTrace();
		} finally{
			if(queryStatement!=null){
				try{queryStatement.close();} catch(SQLException e){}
			}
			if(thisConn != null){
				try{thisConn.close();} catch(SQLException e){}
			}
		}	
	}
	
	/**
	 * Converts the current row of rset into one MWDTTypeValue per non-null, non-skipped column,
	 * typed 1 integer, 2 float or 3 string. Ids found in ID$ or pinstanceid columns are collected
	 * so custom attributes can be appended when custom is false.
	 */
	public Vector getMWDTTypeValueInfo(ResultSet rset,boolean custom) throws SQLException {
		Vector mwdttypevalue=new Vector();
		Vector ids=new Vector();
		// Stored in the field because getAttributeType and getAttributeFullName read rsetMeta
		// rather than taking it as an argument.
		rsetMeta=rset.getMetaData();
		int numberOfColumns=rsetMeta.getColumnCount();		
		for (int i=1; i <= numberOfColumns; i++){
			MWDTTypeValue typeValue= new MWDTTypeValue();
			int attr_type=getAttributeType(i);	
			String attrName=getAttributeFullName(i);	
			
			// Size columns are read as floats whatever their SQL type, so a DECIMAL nominalsize of
			// 1.5 is not cut to 1 by getLong.
			if(attrName != null){
			if(attrName.equalsIgnoreCase("nominalsize")||attrName.equalsIgnoreCase("viewablesize")){	
				attr_type=2;
			}
			}
			
			// Duplicate ids are skipped, so a row carrying the same id in both columns triggers
			// one custom lookup.
			if(attrName.equalsIgnoreCase("ID$") || attrName.equalsIgnoreCase("pinstanceid")){
				Long id=new Long(rset.getLong(i));
				if(!ids.contains(id))
				ids.addElement(id);
			}
			String attrValue[]=new String[1];
			// Unknown column types, such as DATE, are read as integers through getLong.
			if (attr_type == 5)
				attr_type = 1;
			switch(attr_type) {
				case 1:
					long lval = rset.getLong(i);
					// wasNull reports on the getLong just above, so a null integer is dropped; an
					// integer equal to 1000 on one of isEnum's attribute names is dropped too.
					if(isEnum(attrName,lval)||rset.wasNull()) {break;}
					typeValue.setAttrName(attrName);
					attrValue[0]=Long.toString(lval);
					typeValue.setValue(attrValue);						
					typeValue.setAttrType(1);
					mwdttypevalue.addElement(typeValue);
					break;
				case 2:
					float fval = rset.getFloat(i);
					if (!rset.wasNull()) {
						typeValue.setAttrName(attrName);
						attrValue[0]=Float.toString(fval);
						typeValue.setValue(attrValue);						
						typeValue.setAttrType(2);
						mwdttypevalue.addElement(typeValue);
					}
					break;
				case 3: 	
					String sval = rset.getString(i);
					if(!rset.wasNull()) {
						typeValue.setAttrName(attrName);							
						attrValue[0]=sval;
						typeValue.setValue(attrValue);						
						typeValue.setAttrType(3);
						mwdttypevalue.addElement(typeValue);
					}
					break;
				default:
					break;
			}
		}
		// Custom attributes are appended only when the row produced at least one value and carried
		// an id; the software and multi-parameter summaries pass true to skip this.
		if (mwdttypevalue.size() != 0 && ids.size() != 0 && !custom)
			addCustomAttributes(ids,mwdttypevalue);		
		return mwdttypevalue;
	}

	/**
	 * True only when the name is one of the listed enumerated attributes and the value is exactly
	 * 1000; getMWDTTypeValueInfo then leaves that column out.
	 */
	private boolean isEnum(String attrName,long lval) {
		if (attrName == null) return false;
		if(attrName.equalsIgnoreCase("language")||attrName.equalsIgnoreCase("ostype")||
			attrName.equalsIgnoreCase("family")||attrName.equalsIgnoreCase("upgrademethod")||
			attrName.equalsIgnoreCase("role")||attrName.equalsIgnoreCase("pointingtype")||
         	attrName.equalsIgnoreCase("bustype")||attrName.equalsIgnoreCase("videoarchitecture")||
         	attrName.equalsIgnoreCase("videomemorytype")||attrName.equalsIgnoreCase("isshadowed")||
         	attrName.equalsIgnoreCase("availability")||attrName.equalsIgnoreCase("triggertype")||
          	attrName.equalsIgnoreCase("shareable")||attrName.equalsIgnoreCase("level")||
          	attrName.equalsIgnoreCase("cachetype")||attrName.equalsIgnoreCase("readpolicy")||
          	attrName.equalsIgnoreCase("replacementpolicy")||attrName.equalsIgnoreCase("writepolicy")||
          	attrName.equalsIgnoreCase("associativity")||attrName.equalsIgnoreCase("burstmode")||
          	attrName.equalsIgnoreCase("dmasupport")||attrName.equalsIgnoreCase("primarybios")||
          	attrName.equalsIgnoreCase("chemistry")||attrName.equalsIgnoreCase("scanmode")||
          	attrName.equalsIgnoreCase("managementtechnology")||attrName.equalsIgnoreCase("removable")||
          	attrName.equalsIgnoreCase("chassistype")) {
			if (lval == 1000)
				return true;
			else
				return false;
		}
		else {
			return false;
		}
	}

	/**
	 * Removes id and association key attributes (ID$, Host, Client, Antecedent, Dependent,
	 * GroupComponent, PartComponent, pinstanceid, computerid, id) from each TypeValues entry in
	 * place and returns the same Vector.
	 */
	public Vector filterObjectID$(Vector mwdtValue) {
		if (mwdtValue != null && !mwdtValue.isEmpty()) {
			for (int i=0;i<mwdtValue.size();i++) {
				TypeValues tv = new TypeValues();
				tv=(TypeValues)mwdtValue.elementAt(i);						
				if(tv != null){
					Vector mvTypeValue = new Vector();
					mvTypeValue = tv.getmwdtObjects();						
					if(mvTypeValue != null && !mvTypeValue.isEmpty()) {
						int sizeOfVector = 0;
						sizeOfVector = mvTypeValue.size(); 
						for (int k=0;k<sizeOfVector;k++){							
							MWDTTypeValue mtv=new MWDTTypeValue();							
							mtv=(MWDTTypeValue)mvTypeValue.elementAt(k);	

							String attrName =((MWDTTypeValue)mvTypeValue.elementAt(k)).getAttrName();
							if(attrName.equalsIgnoreCase("ID$")||
								attrName.equalsIgnoreCase("Host")||
								attrName.equalsIgnoreCase("Client")||
								attrName.equalsIgnoreCase("Antecedent")||
								attrName.equalsIgnoreCase("Dependent")||
								attrName.equalsIgnoreCase("GroupComponent")||
								attrName.equalsIgnoreCase("PartComponent")||
								attrName.equalsIgnoreCase("pinstanceid")||
								attrName.equalsIgnoreCase("computerid")||
								attrName.equalsIgnoreCase("id")) {
								mvTypeValue.removeElementAt(k);	
								sizeOfVector = mvTypeValue.size();
								// Stepping k back after a removal rechecks the element that
								// shifted into that slot; for [ID$, Host, Name] both keys are
								// removed and Name is kept.
								k--;						
							}														
						}
					}									
				}					
			}
		}						
		return mwdtValue;
	}
	
	/**
	 * To set the cache for the attributes
	 *
	 * @param serializedFile An inputstream object pointing to the file
	 */
	public void bufferAttributes(ObjectInputStream serializedFile) {
		// Reads one serialized Hashtable from the stream. A class or IO failure leaves an empty
		// table, so getTableAttributes then returns null instead of failing.
		try {
			attrList=(Hashtable)serializedFile.readObject();
		} catch(ClassNotFoundException cnf) {	
			attrList = new Hashtable();
		} catch(IOException ie) {
			attrList = new Hashtable();
		}
	}
	/**
	 * To get the actual class name (which will include the schema name in the string)
	 *
	 * @param tableName The classname for which the actual class name needs to be found
	 */
	public String getSchemaClassName(String tableName) {
		UCSAssociation ucs = new UCSAssociation();
		// Keys are uppercased, so "bios" and "BIOS" find the same entry; an unknown class gives
		// null.
		ucs = ucsTable.getUCSAssociationObject(tableName.toUpperCase());
		if(ucs == null) return null;
		return ucs.getSchemaName()+"."+ucs.getFromClass();
	}
	
	/**
	 * To get a vector consisting of all the attributes for the above classname
	 *
	 * @param tableName The classname for which the actual class name needs to be found
	 */
	public Vector getTableAttributes(String tableName)	{
		Vector attributes = null;
		// Valid only after bufferAttributes; the Hashtable lookup is case-sensitive, unlike the
		// class lookups.
		attributes=(Vector)attrList.get(tableName);
		return attributes;
		}
	/**
	 * To get a vector consisting of all the custom attributes for the above classname
	 *
	 * @param tableName The classname for which the actual class name needs to be found
	 */
	public Vector getCustomTableAttributes(String tableName)	throws DBConnectionDownException {
		// Slot and WindowsLocalFileSystem read the custom attribute definitions of Card and
		// LocalFileSystem.
		if(tableName.equalsIgnoreCase("Slot")) { tableName="Card";}
		if(tableName.equalsIgnoreCase("WindowsLocalFileSystem")) { tableName="LocalFileSystem";}
		String fullName=get2PartClassName(tableName);
		if(DEBUG)System.out.println("InvAPI: "+fullName);
		String query=null;
		// Each name comes back wrapped in stars, for example Owner becomes *Owner*;
		// getTableAttributeValues treats a leading '*' as the mark of a custom attribute.
		if (databaseType == ORACLE){
			query = "select DISTINCT '*' || name || '*' from Zenworks.CustomName where upper(class)=upper(?)" ;
		}else {
			query = "select DISTINCT '*' + name + '*' from ZENworks.CustomName "+FROM_WITH_NOLOCK+"where upper(class)=upper(?)";
		}
		if(DEBUG)System.out.println("InvAPI: "+query);
		Vector customAttributes=new Vector();
		PreparedStatement queryStatement = null;
		try {
			// A failed reopen throws DBConnectionDownException, while SQL errors below are
			// swallowed and give an empty Vector.
			if(isConnectionClosed()) throw new DBConnectionDownException();
			queryStatement = 	(PreparedStatement) conn.prepareStatement(query);
			queryStatement.setString(1,fullName);
			ResultSet queryResults = queryStatement.executeQuery(); 
			while(queryResults.next()) {
				MWDTTypeValue typeValue= new MWDTTypeValue();
				String customAttr=queryResults.getString(1);
				if(DEBUG)	System.out.println("InvAPI: "+customAttr);				
				typeValue.setAttrName(customAttr);
				typeValue.setAttrType(3);
				customAttributes.addElement(typeValue);	
			}				
		} catch(SQLException e){
		} finally {
			if(queryStatement != null) {
				try { queryStatement.close();} catch(SQLException e) {}
			}
			if(conn != null) {
				try { 
					conn.commit();
					conn.close();
				} catch(SQLException e) { }
			}
		}
		return customAttributes;
	}
	/**
	 * To get the actual class name (which will include the schema name in the string). This is a derivation
	 * of the method getSchemaClassName.
	 *
	 * @param tableName The classname for which the actual class name needs to be found
	 */
	public String get2PartClassName(String tableName) {
		// The quoted "User" name is looked up exactly as given, and every other name is uppercased
		// first; unknown classes give null.
		UCSAssociation ucs = new UCSAssociation();
		if(tableName.equalsIgnoreCase("\"User\"")) {
			ucs=ucsTable.getUCSAssociationObject(tableName);
		} else
		ucs = ucsTable.getUCSAssociationObject(tableName.toUpperCase());
		if(ucs == null) {
			if(DEBUG) System.out.println("InvAPI: ucs is null");
			return null;
		}
		if(DEBUG) System.out.println("InvAPI: ucs is not null");
		return ucs.getSchemaName()+"."+ucs.getFromClass();
	}
	
	/**
	 * Returns the distinct non-null values of an attribute for pick lists. Ordinary attributes are
	 * resolved through queryTable and ucsTable into a class query; a name starting with '*' is a
	 * custom attribute read from the CustomInformation table. It returns null for null arguments
	 * or an unknown class, and SQL errors give whatever values were read.
	 */
	public Vector getTableAttributeValues(String mainClassName,String attributeName) throws SQLException, DBConnectionDownException {
		Statement queryStatement = null;
		String className = null;
		String query = null;
		String[] queryParams = null;
		Vector values = new Vector();
		if(mainClassName==null||attributeName==null) {return null;}	
		ClassAssociation ca = null;
		String key= null;
		String attribName= attributeName;
		// The custom branch is the else part below; everything up to it handles mapped database
		// columns.
		if(attribName.charAt(0) != '*') {
			boolean processUICase = false;
			// When dbversion is 0, battery and monitor manufacturers and the three file system
			// classes read their internal tables directly; the file system case also becomes
			// LocalFileSystem for the lookups below.
			if(dbversion == 0) { 
				if(mainClassName.equalsIgnoreCase("BATTERY") && attributeName.equalsIgnoreCase("Manufacturer")) {
					query = "Select distinct "+attributeName+" from ZENworks.InternalBattery"+" order by "+attributeName;
					processUICase = true;
				}
				if(mainClassName.equalsIgnoreCase("ZENDESKTOPMONITOR") && attributeName.equalsIgnoreCase("Manufacturer")) {
					query = "Select distinct "+attributeName+" from ZENworks.InternalMonitor"+" order by "+attributeName;
					processUICase = true;
				}
				if(mainClassName.equalsIgnoreCase("WindowsLocalFileSystem") || mainClassName.equalsIgnoreCase("NetWareLocalFileSystem") || mainClassName.equalsIgnoreCase("LinuxLocalFileSystem"))
				{
					query = "Select distinct "+attributeName+" from ZENworks.Internal"+mainClassName.trim()+" order by "+attributeName;
					mainClassName = "LocalFileSystem";
					processUICase = true;
				}
			}
			// The key has the form "MAINCLASS.ATTRIBUTE", for example "BIOS.VENDOR"; the quoted
			// User class keeps its case.
			if(mainClassName.equalsIgnoreCase("\"User\"")) {
			 key = mainClassName+"."+attribName.toUpperCase();
		} else 
			key= mainClassName.toUpperCase()+"."+attribName.toUpperCase();
		if(DEBUG)System.out.println("InvAPI: key = "+key);
		ca = queryTable.getClassAssociationObject(key);
		if(ca == null) {	
			if(DEBUG)System.out.println("InvAPI: ca is null");		
			className = mainClassName;
		}
		else {
			if(DEBUG)System.out.println("InvAPI: ca is not null");		
			this.mainClass = mainClassName;
			// A mapped class is combined with the main class into "NEWCLASS.MAINCLASS" for the
			// ucsTable lookup, except classes starting with EXTENDED, INTERNAL or
			// INSTALLEDVIRUSSCANNER, which are keyed alone.
			className = ca.getNewClass();
			if(className.toUpperCase().startsWith("EXTENDED") || className.toUpperCase().startsWith("INTERNAL") ||
				className.toUpperCase().startsWith("INSTALLEDVIRUSSCANNER"))
				className = ca.getNewClass();
			else {		
				className = className.toUpperCase()+"."+mainClass.toUpperCase();		
			}
			// The database column name is preferred; the user-interface name is used when no
			// column name is mapped.
			attributeName = ca.getDBAttrib();
			if(attributeName == null)
						attributeName = ca.getUIAttrib();
					}
		if(DEBUG)System.out.println("InvAPI: key ="+className);

		UCSAssociation  ucs = new UCSAssociation();
		if(className.equalsIgnoreCase("\"User\"")) {
			ucs=ucsTable.getUCSAssociationObject(className);
		} else
		ucs = ucsTable.getUCSAssociationObject(className.toUpperCase());
		if(ucs == null){
			if(DEBUG) System.out.println("InvAPI: ucs is null");
			return null;
		}
		if(DEBUG) System.out.println("InvAPI: ucs is not null");
		className = ucs.getSchemaName()+"."+ucs.getFromClass();
			if(DEBUG)System.out.println("InvAPI: userClass= "+className);
		// A class without a to-class needs no id filter, so a plain ordered DISTINCT query is used
		// and the general forms below are skipped.
		if(ucs.getToClass().trim().length() == 0)	{
				query = "Select distinct "+attributeName+" from "+className+""+FROM_WITH_NOLOCK+" order by "+attributeName;
				processUICase = true;
			}
			// Computer name and the three serial number attributes set test to false, which gives
			// a query without DISTINCT or ORDER BY.
			boolean test = true;
			if (mainClassName.equalsIgnoreCase("UnitaryComputerSystem") && attributeName.equalsIgnoreCase("Name")
			|| (mainClassName.equalsIgnoreCase("BIOS") && attributeName.equalsIgnoreCase("SerialNumber")
			|| (mainClassName.equalsIgnoreCase("Battery") && attributeName.equalsIgnoreCase("SerialNumber"))
			|| (mainClassName.equalsIgnoreCase("SystemInfo") && (attributeName.equalsIgnoreCase("SerialNumber") ))
			)
			)			
				test = false;
			if(!processUICase) {
				if(test) {
					// mw_dba.extractClass keeps only rows whose id$ belongs to exactly this class,
					// so rows of other classes stored in the same table are left out.
					query = "Select distinct "+attributeName+" from "+className+""+FROM_WITH_NOLOCK+" where "+attributeName+" IS NOT NULL "+" and mw_dba.extractClass(id$) IN "+
						" (SELECT id FROM mw_dba.t$Class where UPPER(className)=UPPER('"+className+"')) "+
						" order by "+attributeName;
				}
				else {
					query = "Select "+attributeName+" from "+className+""+FROM_WITH_NOLOCK+" where "+attributeName+" IS NOT NULL"+" and mw_dba.extractClass(id$) IN "+
						" (SELECT id FROM mw_dba.t$Class where UPPER(className)=UPPER('"+className+"'))";
					// Computer names are further limited to computers that have an installed
					// operating system row.
					if(className.equalsIgnoreCase("CIM.UNITARYCOMPUTERSYSTEM") && attributeName.equalsIgnoreCase("NAME")) {
						query = query + " and CIM.UnitaryComputerSystem.id$ in (Select GroupComponent from cim.InstalledOS)";
					}
				}
			
			// Extended classes replace the query with a plain DISTINCT query without the class
			// filter.
			if(className.toUpperCase().indexOf("EXTENDED") != -1) {
				query = "Select distinct "+attributeName+" from "+className+""+FROM_WITH_NOLOCK+" where "+attributeName+" IS NOT NULL order by "+attributeName;
				}
			}
			String newQuery = null;
			// An entry in ColumnValues.properties keyed "CLASS.ATTRIBUTE" overrides every query
			// built above; SELECT, with a RULE hint on Oracle, is put in front of the stored text.
			newQuery = checkNewQuery(className,attributeName);
			
			if(newQuery != null) {
				query = null;
				if(databaseType==ORACLE){
					query = "SELECT /*+ RULE */ "+newQuery;
				}else
					query = "SELECT "+newQuery;
			}
		} else {
			if(dbversion==0) {
				if(mainClassName.equalsIgnoreCase("WindowsLocalFileSystem") || mainClassName.equalsIgnoreCase("NetWareLocalFileSystem") || mainClassName.equalsIgnoreCase("LinuxLocalFileSystem"))
					mainClassName = "LocalFileSystem";
		}
			// Slot custom values are stored under CIM.CARD, so the class name is switched before
			// binding.
			String classFullName= get2PartClassName(mainClassName);
			if(classFullName.equalsIgnoreCase("CIM.SLOT") ) { classFullName = "CIM.CARD";}
			// Strips the wrapping stars, so "*Owner*" becomes "Owner".
			String attribName2 = attribName.substring(1,attribName.length()-1);
			if (databaseType == ORACLE){
				query = "select /*+ RULE */ distinct value from zenworks.CustomInformation "+
						" where Upper(Class)=Upper(?) and Name=?";
			}else {
				query = "select distinct value from zenworks.CustomInformation "+
						FROM_WITH_NOLOCK+"where Class=?"+
						" and Name=?";
			}
			queryParams = new String[]{classFullName, attribName2};
		}
		if(queryOutputDebug)System.out.println("InvAPI: "+query);
		try {
			if(isConnectionClosed()) throw new DBConnectionDownException();
			ResultSet queryResults = null;
			// Only the custom branch binds parameters; the other queries already carry all their
			// text.
			if(queryParams != null) {
				PreparedStatement preparedStatement = (PreparedStatement) conn.prepareStatement(query);
				queryStatement = preparedStatement;
				for(int i=0;i<queryParams.length;i++)
					preparedStatement.setString(i+1,queryParams[i]);
				queryResults = preparedStatement.executeQuery();
			} else {
				queryStatement = (Statement) conn.createStatement();
				queryResults = queryStatement.executeQuery(query);
			}
			while(queryResults.next()) {
				String  columnValue1 = queryResults.getString(1);					
				if(DEBUG)System.out.println("InvAPI: columnValue = "+columnValue1);	
				// Null values are skipped, so the list holds only real entries.
				if(columnValue1 != null)	values.addElement(columnValue1);	
			} 			
		} catch(SQLException e) {
		} finally {
			if(queryStatement != null) {
				try{ queryStatement.close(); } catch(SQLException sqle) {}
			}
			if(conn != null) {
				try {
					conn.commit();
					conn.close(); 
				} catch(SQLException sqle) {}
			}
		}
		return values;
		
	}
	
	/**
	 * Loads ColumnValues.properties from this class's package on every call and returns the entry
	 * for "CLASS.ATTRIBUTE" in upper case. It returns null when there is no entry or when anything
	 * fails, including a missing resource, where Properties.load gets a null stream.
	 */
	private String checkNewQuery(String className,String attributeName) {
		Properties properties = new Properties();
		String propertyQuery=null;
		InputStream in = null;
		try {
			in = getClass().getResourceAsStream("ColumnValues.properties");
			properties.load(in);
			propertyQuery = properties.getProperty(className.toUpperCase()+"."+attributeName.toUpperCase());
		} catch(Exception e) {
			return null;
		} finally {
			if(in != null) {
				try { in.close(); } catch(IOException ioe) {}
			}
		}
		return propertyQuery;
	}
	
	/**
	 * Returns distinct values of a user attribute for users linked through the CurrentLoginUser
	 * table or, for any other queryType, the LastLoginUser table. A name starting with '*' reads
	 * that custom value of the quoted User class for owners in the queryType table.
	 */
	public Vector getManageWiseUserTableAttributes(String queryType,String attributeName) throws SQLException, DBConnectionDownException {
		Statement queryStatement = null;
		String query =null;
		String customName = null;
		Vector values = new Vector();
		if(attributeName.charAt(0) != '*') {
			if(queryType.equalsIgnoreCase("CurrentLoginUser")) {
				if(databaseType==ORACLE){
					query="Select distinct u." + attributeName + " from ManageWise.\"User\" u," +
						"ManageWise.CurrentLoginUser m where u.id$=m.owner " +
					" and "+attributeName+" IS NOT NULL "+" order by " + attributeName;
				}else{
					query="Select distinct u." + attributeName + " from ManageWise.\"User\" u," +
						"ManageWise.CurrentLoginUser m"+FROM_WITH_NOLOCK+"where u.id$=m.owner " +
					" and "+attributeName+" IS NOT NULL "+" order by " + attributeName;
				}
			} else { 	
				// Last-login values are capped at 1000 rows, with rownum on Oracle and TOP on the
				// others.
				if(databaseType==ORACLE){
					query="Select distinct u." + attributeName + " from ManageWise.\"User\" u," +
						"ManageWise.LastLoginUser m where u.id$=m.owner " +
					" and rownum <= 1000 and "+attributeName+" IS NOT NULL "+" order by " + attributeName;
				}else{
					query="Select distinct top 1000 u." + attributeName + " from ManageWise.\"User\" u," +
						"ManageWise.LastLoginUser m"+FROM_WITH_NOLOCK+"where u.id$=m.owner " +
					" and "+attributeName+" IS NOT NULL "+" order by " + attributeName;
				}
			}
		} else {
			String table1 = "ManageWise."+queryType;
			// Stars are stripped so the bare name can be bound as the single parameter, for
			// example "*Dept*" becomes "Dept".
			String attribName = attributeName.substring(1,attributeName.length()-1);
			if(databaseType==ORACLE){
				query = "select /*+ RULE */ value from zenworks.CustomInformation "+
				" where Class="+"'ManageWise."+'"'+"User"+'"'+"'"+" and Name=?"+
				" and id in (Select Owner from "+table1+" where Owner=Zenworks.CustomInformation.id)";
			}else{
				query = "select value from zenworks.CustomInformation"+FROM_WITH_NOLOCK+
				"where Class="+"'ManageWise."+'"'+"User"+'"'+"'"+" and Name=?"+
				" and id in (Select Owner from "+table1+FROM_WITH_NOLOCK+" where Owner=Zenworks.CustomInformation.id)";
				
			}
			customName = attribName;
		}
		if(DEBUG)System.out.println("InvAPI: "+query);
		try {
			if(isConnectionClosed()) throw new DBConnectionDownException();
			ResultSet queryResults = null;
			// customName is set only in the custom branch, so it also decides between a prepared
			// and a plain statement.
			if(customName != null) {
				PreparedStatement preparedStatement = (PreparedStatement) conn.prepareStatement(query);
				queryStatement = preparedStatement;
				preparedStatement.setString(1,customName);
				queryResults = preparedStatement.executeQuery();
			} else {
				queryStatement =(Statement) conn.createStatement();
				queryResults =  queryStatement.executeQuery(query);
			}
			while(queryResults.next()) {
				String  columnValue1 = queryResults.getString(1);					
				if(columnValue1 != null)		
					values.addElement(columnValue1);				
			} 
		} catch(SQLException e) {
		} finally {
			if(queryStatement != null) {
				try{ queryStatement.close(); } catch(SQLException e) {}
			}
			if(conn != null) {
				try {
					conn.commit();
					conn.close(); 
				} catch(SQLException e) {}
			}
		}
		return values;
	}	

	/**
	 * Runs a caller-built query that takes one long parameter and converts every row through
	 * getMWDTTypeValueInfo, with custom attributes appended. Each row becomes one TypeValues
	 * element; SQL errors are printed and rethrown.
	 */
	public Vector getComponentSummary(String resultQuery,long objID) throws SQLException {	
		Vector mwdtValue = new Vector();
		// Reopening here is needed because the previous lookup closed conn.
		if(isConnectionClosed()) throw new SQLException();
		PreparedStatement prepareStatement = null;
		try{	
			 prepareStatement = (PreparedStatement) conn.prepareStatement(resultQuery); 
				prepareStatement.clearParameters();
				prepareStatement.setLong(1,objID);
				ResultSet queryResults = prepareStatement.executeQuery(); 
				if(queryResults != null)	{
					while (queryResults.next()) {						
						Vector mvTypeValue = new Vector();
						mvTypeValue =getMWDTTypeValueInfo(queryResults,false);
						TypeValues mTypeValue = new TypeValues(mvTypeValue);
						mwdtValue.addElement(mTypeValue);															
					}
				}
		} catch (SQLException e){
			e.printStackTrace();
			throw e;	
		} finally {
			if(prepareStatement != null){
				try{
					prepareStatement.close();	
				} catch (SQLException e) {}
			}		
		// Commits and closes conn on success and on error; addCustomAttributes has already used
		// and closed its own connections.
		if(conn != null){
				try{
									conn.commit();
					conn.close();
				} catch (SQLException e) {}
			}
		}
		return mwdtValue;
	}
	/**
	 * Same as getComponentSummary but binds the id and a version string as parameters 1 and 2, and
	 * passes true so no custom attributes are added.
	 */
	public Vector getSoftwareComponentSummary(String resultQuery, long objID,String versionNumber) throws SQLException {	

		Vector mwdtValue = new Vector();
		if(isConnectionClosed()) throw new SQLException();
		PreparedStatement prepareStatement = null;
		try{	
			 prepareStatement = (PreparedStatement) conn.prepareStatement(resultQuery); 
				prepareStatement.clearParameters();
				prepareStatement.setLong(1,objID);
				prepareStatement.setString(2,versionNumber);
				ResultSet queryResults = prepareStatement.executeQuery(); 
				if(queryResults != null)	{
					while (queryResults.next()) {						
						Vector mvTypeValue = new Vector();
						mvTypeValue =getMWDTTypeValueInfo(queryResults,true);
						TypeValues mTypeValue = new TypeValues(mvTypeValue);
						mwdtValue.addElement(mTypeValue);															
					}
				}
		} catch (SQLException e){
			e.printStackTrace();
			throw e;	
		} finally {
			if(prepareStatement != null){
				try{
					prepareStatement.close();	
				} catch (SQLException e) {}
			}		
		if(conn != null){
				try{
									conn.commit();
					conn.close();
				} catch (SQLException e) {}
			}
		}
		return mwdtValue;
	}
	/**
	 * Product names are bound from parameter 3 on, so two products fill parameters 3 and 4. The
	 * query must have exactly 2 + product.size() placeholders.
	 */
	public Vector getProductSoftwareComponentSummary(String resultQuery, long objID,String versionNumber,Vector product) throws SQLException {	

		Vector mwdtValue = new Vector();
		if(isConnectionClosed()) throw new SQLException();
		PreparedStatement prepareStatement = null;
		try{	
			 prepareStatement = (PreparedStatement) conn.prepareStatement(resultQuery); 
				prepareStatement.clearParameters();
				prepareStatement.setLong(1,objID);
				prepareStatement.setString(2,versionNumber);
				int paramIndex = 3;
				for(int i=0;i<product.size();i++) {
					prepareStatement.setString(paramIndex,(String)product.elementAt(i));
					paramIndex++;
				}
				ResultSet queryResults = prepareStatement.executeQuery(); 
				if(queryResults != null)	{
					while (queryResults.next()) {						
						Vector mvTypeValue = new Vector();
						mvTypeValue =getMWDTTypeValueInfo(queryResults,true);
						TypeValues mTypeValue = new TypeValues(mvTypeValue);
						mwdtValue.addElement(mTypeValue);															
					}
				}
		} catch (SQLException e){
			e.printStackTrace();
			throw e;	
		} finally {
			if(prepareStatement != null){
				try{
					prepareStatement.close();	
				} catch (SQLException e) {}
			}		
		if(conn != null){
				try{
									conn.commit();
					conn.close();
				} catch (SQLException e) {}
			}
		}
		return mwdtValue;
	}

	/**
	 * Also appends the first value of the first attribute of the first row to serviceName. It
	 * returns null, leaving serviceName untouched, when there are no rows.
	 */
	public Vector getComponentSummary(String resultQuery, long objID, StringBuffer serviceName) throws SQLException {	
		Vector mwdtValue = new Vector();	
		mwdtValue=this.getComponentSummary(resultQuery,objID);	
		if(mwdtValue.size() == 0) return null;
		TypeValues tv=new TypeValues();
		tv=(TypeValues)mwdtValue.elementAt(0);
		Vector mvTypeValue=new Vector();
		mvTypeValue=tv.getmwdtObjects();
		MWDTTypeValue mtv=new MWDTTypeValue();	
		mtv=(MWDTTypeValue)mvTypeValue.elementAt(0);
		serviceName.append(mtv.getValue()[0]);
		return mwdtValue;
	}

	/***************************** Query functions *********************************/
	
	/**
	 * Function that checks if the database has any entries
	 *
	 * @return BooleanFlag representing the result
	 *         true  : database is empty
	 *         false : databases is not empty
	 * @exception SQLException
	 * @exception DBConnectionDownException
	 */
	public boolean checkDBEmpty() throws SQLException, DBConnectionDownException{
		// Looks for one scanner row whose id decodes to a nonzero value through mw_dba.extractID;
		// finding none means empty. Oracle limits with rownum and the others with TOP 1.
		String query=null;
		Statement queryStatement = null;
		boolean resultFlag = false;
		try {
			if(databaseType == ORACLE)
				query = "Select * from  ZENworks.InventoryScanner where rownum=1 "+
						"and mw_dba.extractID(ZENworks.InventoryScanner.id$) != 0";
			else
				query = "Select top 1 * from ZENworks.InventoryScanner"+FROM_WITH_NOLOCK+
						" where mw_dba.extractID(ZENworks.InventoryScanner.id$) != 0";			
			// Reopens conn, which the finally block below closes again, so every caller finds conn
			// closed afterwards.
			if(isConnectionClosed()) throw new DBConnectionDownException();
			queryStatement = (Statement) conn.createStatement();
			ResultSet queryResults = (ResultSet)queryStatement.executeQuery(query); 
			if(queryResults.next())	resultFlag=true;
			else resultFlag=false;
		}catch (SQLException sqle) {
			throw sqle;
		} catch (DBConnectionDownException dbe) {
			throw dbe;
 		} catch (Exception e) {
			// Exceptions other than SQL and connection errors leave resultFlag false, which is
			// reported as an empty database.
			System.out.println("doing nothing");
	 	} finally {
			if(queryStatement != null){
				try{queryStatement.close(); }catch(SQLException sqle) {}
			}
			if(conn != null) {
				try{
					conn.commit();
					conn.close();
				} catch(SQLException sqle) {}
			}
		}
		return !resultFlag;
	}
	
	/**
	 * Splits the user query into its bracketed groups, the connectors between the groups
	 * and the negation flag of each group.
	 *
	 * @return always true
	 */
	private boolean getQueryGroups(Vector queryGroups,Vector groupConnector,Vector negationQuery,String query) {
		// Splits the top-level text into bracketed groups, a negation flag per group and the
		// AND/OR connectors between groups. For !(a="1") AND (b="2") it yields groups a="1" and
		// b="2", flags TRUE and FALSE, and connector AND. The result is always true.
		int bracketCount=0;
		boolean flag=false;
		String s1=query.trim();
		String s2 =new String();
		for(int i=0;i<s1.length();i++){
			char[] cArray = new char[1];
			cArray[0] = s1.charAt(i);
			String cVal = new String(cArray);
			// A '!' outside brackets marks the next group as negated; inside a group it is kept as
			// text.
			if(cArray[0] == '!' && bracketCount == 0){
				flag=true;
			}else if(cVal.equals("(")){
				// The depth is set to 1 rather than counted, so a bracket inside a group does not
				// nest; the first ')' closes the group.
				bracketCount = 1;
				if(flag){
					negationQuery.addElement("TRUE");	
					flag=false;
				}else{
					negationQuery.addElement("FALSE");	
				}
			} else if(cVal.equals(")")){           
				bracketCount = 0;
				queryGroups.addElement(s2.trim());
				s2= null;
			} else {
				if(s2 == null)
					s2=cVal;
				else
					s2=s2+cVal;		

				// Quoted text is copied up to its closing quote, so brackets and connector words
				// inside quotes do not split anything.
				if(cVal.equals("\"")){
					for(int count=i+1; count<s1.length(); count++){
						char[] cArray1 = new char[1];
						cArray1[0] = s1.charAt(count);
						String nextVal = new String(cArray1);
						if(s2 == null)
							s2=nextVal;
						else {
							s2=s2+nextVal;
							if(nextVal.equals("\"")){
								i=count;
								break;
							}
						}
					}
				}
				// Between groups, collected text that trims to AND or OR becomes a connector and
				// is then cleared.
				if(bracketCount==0 &&
					(s2.trim().equalsIgnoreCase("AND")||
					 s2.trim().equalsIgnoreCase("OR"))){
					groupConnector.addElement(s2.trim());
					s2 = null;
				}
			}
		}
		return true;
	}


	/**
	 * Splits a group into OR-joined sub groups word by word. Each time the characters gathered
	 * since the last space read OR, the words before it become one sub group. For a="1" OR b="2"
	 * the sub groups are a="1" and b="2" with connector OR.
	 */
	private void getQuerySubGroups(Vector queryGroups,Vector groupConnector,String query) {
		int i=0;
		StringBuffer s2 =new StringBuffer();
		String prevVal= null;
		for(i=0;i<query.length();i++){
			char[] cArray = new char[1];
			cArray[0] = query.charAt(i);
			String cVal = new String(cArray);
			// A space closes the current word, which is added to prevVal, the text of the sub
			// group being built.
			if (cVal.equals(" ")) {
				if (s2.length() != 0) {
					if(s2.charAt(0) != ' ') {
						if(prevVal == null) prevVal = s2.toString();
						else prevVal = prevVal + " "+ s2.toString();
						
				}						
				}
				s2=new StringBuffer();
			} 
			else {
			s2.append(cVal);
				if(cVal.equals("\"")){
					for(int count=i+1; count<query.length(); count++){
						char[] cArray1 = new char[1];
						cArray1[0] = query.charAt(count);
						String nextVal = new String(cArray1);
						s2.append(nextVal);
						if(nextVal.equals("\"")){
							i=count;
							break;
						}
					}
				}
				
				
				// The test runs after every character, so it fires as soon as the word so far
				// reads OR in any case.
				if(s2.toString().trim().equalsIgnoreCase("OR")) {
					groupConnector.addElement(s2.toString());
				queryGroups.addElement(prevVal);
					prevVal = null;
					s2=new StringBuffer();
				}
			}
		}
		// The text after the last OR, together with any words gathered before it, forms the final
		// sub group.
		if(!(s2 == null || s2.equals(" "))) {
			String s =null;
			if(prevVal == null) s = s2.toString();
			else s = prevVal + " " + s2.toString();
			queryGroups.addElement(s);			
		}
	}


	/**
	 * Splits a sub group at spaces into atomic conditions and collects AND/OR connectors, so a
	 * condition must not contain an unquoted space. For a="x's" AND b>1 it yields a="x''s" and b>1
	 * with connector AND.
	 */
	private void findAtomicQueries(String atomicQuery,Vector atomicQueries, Vector groupConnector) {
		int i=0;
		StringBuffer s2 =new StringBuffer();
		for(i=0;i<atomicQuery.length();i++){
			
			char[] cArray = new char[1];
			cArray[0] = atomicQuery.charAt(i);
			String cVal = new String(cArray);
			// Empty words from repeated spaces are not added.
			if (cVal.equals(" ")) {
				
				if (s2.length() != 0)
					if(s2.charAt(0) != ' ')
						atomicQueries.addElement(s2.toString());
				s2=new StringBuffer();
			} else {
				s2.append(cVal);
				if(cVal.equals("\"")){
					for(int count=i+1; count<atomicQuery.length(); count++){
						char[] cArray1 = new char[1];
						cArray1[0] = atomicQuery.charAt(count);
						String nextVal = new String(cArray1);
						// single quotes inside a quoted value are doubled for SQL
						if(nextVal.equals("'"))
							s2.append("''");
						else {
							s2.append(nextVal);
							if(nextVal.equals("\"")){
								i=count;
								break;
							}
						}
					}
				}
				
				
			// Checked after each character, so a word is taken as a connector as soon as it reads
			// AND or OR.
			if(s2.toString().trim().equalsIgnoreCase("AND")||s2.toString().trim().equalsIgnoreCase("OR")) {
					groupConnector.addElement(s2.toString());
					s2=new StringBuffer();
				}
			}
		}
	
	// The last word has no space after it, so it is added here.
	if(!(s2 == null || s2.equals(" ")))	atomicQueries.addElement(s2.toString());
	}

	/**
	 * Returns the text before the first dot, so "Bios.Name" gives "Bios", or null when the string
	 * holds only dots or is empty.
	 */
	private String findTable(String query) {
		StringTokenizer stk=new StringTokenizer(query,".");
		if(stk.hasMoreTokens()){
		return stk.nextToken();
		}else
		return null;
	}
		
	/**
	 * Appends a table name unless an equal name in any case is already listed; null is ignored.
	 */
	private void addTableList(Vector tableNames,String tableName) {
		int i;
		if(tableName==null) return;
		for(i=0;i<tableNames.size();i++) {
			String vectorTable = (String)tableNames.elementAt(i);
			if(vectorTable.equalsIgnoreCase(tableName))
			return;
		}
		tableNames.addElement(tableName);			
	}	
				
	/**
	 * Looks up the association step out of a class and returns {toClass, association table,
	 * fromAttribute, toAttribute, schema}, or null when unknown. The key is "CLASS.MAINCLASS"
	 * unless the class is the main class itself, CARD or an extended class, so mainClass must be
	 * set before calling.
	 */
	private String[] findTOTable(String tableName) {
		UCSAssociation ucs = new UCSAssociation();
		String key =null;
		if(mainClass!=null&&!mainClass.equalsIgnoreCase(tableName)) {
			key = tableName+"."+mainClass;			
		} else
			key = tableName;
		if(tableName=="CARD") key = tableName;
		if (tableName.toUpperCase().startsWith("EXTENDED"))
			key = tableName;		
		if(key.equalsIgnoreCase("\"User\"")) {
			ucs=ucsTable.getUCSAssociationObject(key);
		} else
		ucs = ucsTable.getUCSAssociationObject(key.toUpperCase());
		if(queryOutputDebug) System.out.println("InvAPI::findTOTable key : "+key);			
		if(ucs==null) return null;
	
		// Callers index this array directly: 0 is the next class, 1 the association table, later
		// replaced by its alias, 2 and 3 the columns on each side, and 4 the schema.
		String[] toTableInfo = new String[5];
		toTableInfo[0] = ucs.getToClass();
		toTableInfo[1] = ucs.getAssociation();	
		toTableInfo[2] = ucs.getFromAttribute();	
		toTableInfo[3] = ucs.getToAttribute();	
		toTableInfo[4] = ucs.getSchemaName();	
		return toTableInfo;
	}
		

	/**
	 * Turns one atomic condition into a SQL predicate on the real column and records the schema
	 * and mapped attribute in cInfo. It returns null when the class has no ucsTable entry.
	 */
	private String modifyAtomicQuery(String atomicQuery,ClassInfo cInfo) {
		String className=null;
		String atomicAttribute=null;
		
		// A class-level condition matches through the association joins alone, so the predicate
		// itself is always true.
		if(cInfo.isClassLevelQuery()) {
			return "1=1";
		}
		else {
		String classNameDepth = cInfo.getClassName();
		String attributeName = cInfo.getAttributeName();
		// OSRole is stored as the Role column.
		if(attributeName.equalsIgnoreCase("OSRole")) {
			attributeName = "Role";
			cInfo.setAttributeName(attributeName);
			cInfo.setNewAttributeName(attributeName);
		}
		String mainClass = cInfo.getMainClassName();

		// Login user conditions test the User table directly and compare in upper case on both
		// sides; their joins are built later in generateSQLQuery.
		if(mainClass.equalsIgnoreCase("CurrentLoginUser") || mainClass.equalsIgnoreCase("LastLoginUser")) {
			cInfo.setClassName("\"User\"");
			cInfo.setSchemaName("ManageWise");
			if(cInfo.getAttributeValue().trim().equalsIgnoreCase("NULL")) { 
				 atomicAttribute = "ManageWise.\"User\"."+attributeName+cInfo.getRelationalOperator()+
				cInfo.getAttributeValue() + "and mw_dba.extractID(ManageWise.\"User\".id$) != 0";
			}else {
				atomicAttribute = "upper(ManageWise.\"User\"."+attributeName+")"+cInfo.getRelationalOperator()+"upper("+
										cInfo.getAttributeValue()+")";
		}
		}
		else {
		
		ClassAssociation ca = null;
		String key =null;
		if(classNameDepth.equalsIgnoreCase("\"User\"")) {
			 key = mainClass+"."+attributeName.toUpperCase();
		} else 
			key= mainClass.toUpperCase()+"."+attributeName.toUpperCase();
		if(queryOutputDebug) System.out.println("InvAPI::modifyAtomicQuery() key for ClassAssociation: "+key);
		// When a mapping exists, its column replaces the user-interface attribute name and is also
		// recorded as the new attribute name.
		ca = queryTable.getClassAssociationObject(key);
		if(ca != null) {		
			attributeName = (ca.getDBAttrib() == null) ? ca.getUIAttrib() : ca.getDBAttrib();
			cInfo.setNewAttributeName(attributeName);
		}
		

		UCSAssociation  ucs =null;
		
		// ucsTable is keyed by the class alone when it is the main class or an extended class, and
		// by "CLASS.MAINCLASS" otherwise.
		if(classNameDepth.equalsIgnoreCase(mainClass)) {
			key = classNameDepth;	
		}
		else
			key= classNameDepth.toUpperCase()+"."+mainClass.toUpperCase();
		if(classNameDepth.toUpperCase().startsWith("EXTENDED"))
				key = classNameDepth;		
		if(queryOutputDebug) System.out.println("InvAPI::modifyAtomicQuery() key for UCSAssociation: "+key);
		if(key.equalsIgnoreCase("\"User\"")) {
			ucs=ucsTable.getUCSAssociationObject(key);
		} else
		ucs = ucsTable.getUCSAssociationObject(key.toUpperCase());
		
		if(ucs == null)	return null;
		className = ucs.getSchemaName()+"."+classNameDepth;
		cInfo.setSchemaName(ucs.getSchemaName());
		// Install dates are compared after RTRIM on both sides; for the NULL test the general form
		// is used.
		if (attributeName.equalsIgnoreCase("InstallDate") && !(cInfo.getAttributeValue().trim().equalsIgnoreCase("NULL")) ){
			atomicAttribute="RTRIM(" + className +"."+attributeName+")"+cInfo.getRelationalOperator()+
					"RTRIM("+cInfo.getAttributeValue()+")";
		} 
		else {
			// Quoted values are compared in upper case on both sides; for Bios.Vendor='abc' in
			// schema CIM this gives upper(CIM.Bios.Vendor)=upper('abc').
			if(cInfo.getAttributeValue().startsWith("'")) {
				atomicAttribute = "upper("+className+"."+attributeName+")"+cInfo.getRelationalOperator()+"upper("+
								cInfo.getAttributeValue()+")";
			}
			else {
				atomicAttribute = className+"."+attributeName+cInfo.getRelationalOperator()+
				cInfo.getAttributeValue();
			}
		}
				
			// A NULL test also needs a real row. Main and extended classes check their own id,
			// InstallSource checks its Product column, and other classes leave the check to the
			// association join.
			if(cInfo.getAttributeValue().trim().equalsIgnoreCase("NULL")) {
					if(classNameDepth.equalsIgnoreCase(mainClass) || classNameDepth.toUpperCase().startsWith("EXTENDED")||attributeName.equalsIgnoreCase("InstallSource")){
						if(attributeName.equalsIgnoreCase("InstallSource")) {
							atomicAttribute = atomicAttribute + " and mw_dba.extractID("+className+".Product) != 0";
						} else {
							atomicAttribute = atomicAttribute + " and mw_dba.extractID("+className+".id$) != 0";
						}
					} else {
						// the id check is added later to the association query
						exIDMoved = true;
					}
				}
	
		}
		
		}
		return atomicAttribute;	

	}
	

	

	/**
	 * Joins a class to its association alias, for example CIM.Bios.id$=S1.Antecedent. It returns
	 * null when the association or column is unknown.
	 */
	private String formAssociationQuery(String[] toTableInfo,String fromTable) {
		if(toTableInfo == null) return null;	
		if(toTableInfo[1]==null||toTableInfo[2]==null) return null;
		return fromTable+".id$="+toTableInfo[1]+"."+toTableInfo[2];
	}

	/**
	 * Produces a NOT IN test: the next class's ids that are not reached through the association
	 * table from this class. The real association table name is used inside the subquery.
	 */
	private String formNegationQuery(String[] toTableInfo,String fromTable, String aliasTable) {
		if(toTableInfo == null) return null;	
		if(toTableInfo[1]==null||toTableInfo[2]==null) return null;
		return toTableInfo[0]+".id$ NOT IN (SELECT " + toTableInfo[3] + " FROM "+fromTable+","+
				aliasTable+FROM_WITH_NOLOCK+" WHERE " +fromTable+".id$="+
				aliasTable+"."+toTableInfo[2]+" and mw_dba.extractID("+aliasTable+"."+toTableInfo[2]+") != 0)";
	}

	/**
	 * Requires a row of the class whose id decodes to nonzero, which makes a class-level condition
	 * mean "has such an object".
	 */
	private String formClassLevelQuery(String table) {
		return "mw_dba.extractID("+table+".id$) != 0";
	}

	// doubles single quotes so the text can stand inside an SQL string literal
	private String escapeLiteral(String value) {
		// Doubles each single quote, so O'Neil becomes O''Neil; null is returned as null.
		if(value == null) return null;
		StringBuffer buffer = new StringBuffer();
		for(int i=0;i<value.length();i++) {
			char c = value.charAt(i);
			if(c == '\'') buffer.append("''");
			else buffer.append(c);
		}
		return buffer.toString();
	}

	/**
	 * Joins the association alias to the next class on the association's to-column, for example
	 * CIM.X.id$=S1.Dependent. The next class's schema is added when findTOTable knows it.
	 */
	private String addUpAssociationQuery(String[] toTableInfo) {
		String[] changedToTableInfo = findTOTable(toTableInfo[0]);
		String fromClause = new String();
		if(changedToTableInfo!=null)
			fromClause = changedToTableInfo[4]+"."+toTableInfo[0]+".id$="+toTableInfo[1]+"."+toTableInfo[3];
		else
			fromClause = toTableInfo[0]+".id$="+toTableInfo[1]+"."+toTableInfo[3];
		
		// Consumes the flag left by modifyAtomicQuery, so only the first join after a NULL test
		// gets the nonzero id check.
		if(exIDMoved) {
			if(changedToTableInfo!=null)
				fromClause = fromClause + " and mw_dba.extractID("+changedToTableInfo[4]+"."+toTableInfo[0]+".id$) != 0";
			else			
				fromClause = fromClause + " and mw_dba.extractID("+toTableInfo[0]+".id$) != 0";
			exIDMoved=false;
		}
	
		return fromClause;
	}

	/**
	 * True when the ucsTable entry for the key has from-class type 2; generateSQLQuery then steps
	 * over that class without adding joins.
	 */
	private boolean isAssociationClass(String className) {
		UCSAssociation ucs=new UCSAssociation();
		ucs = ucsTable.getUCSAssociationObject(className.toUpperCase());
		if(ucs!=null) 
			if (ucs.getfromClassType() == 2) 
				return true;
			else
				return false;
		else
			return false;
	}
	
	/**
	 * Slot queries become Card queries when they are class-level or use a custom attribute; other
	 * Slot conditions keep their class.
	 */
	private void modify2MappedClassName(ClassInfo cInfo) {
		if(cInfo.getClassName().equalsIgnoreCase("SLOT") && cInfo.isClassLevelQuery()) {
			cInfo.setClassName("CARD");	
			cInfo.setMainClassName("CARD");	
			return;
		} 
		if(!cInfo.containsCustomAttribute()) return;
		if(cInfo.getClassName().equalsIgnoreCase("SLOT")) {
			cInfo.setClassName("CARD");	
			cInfo.setMainClassName("CARD");	
			return;
		}
		
	}
	
	/**
	 * Appends the tables comma-separated and falls back to the computer table when the list is
	 * empty. If fromClause already has text, a comma is added before the first new table, which
	 * lets two lists be joined by two calls.
	 */
	private void generateFROMQueryString(Vector fromTables,StringBuffer fromClause) {
		if(fromTables.size()==0) {
			fromClause.append("CIM.UnitaryComputerSystem");
		}
		for(int i=0;i<fromTables.size();i++) {
			if(fromClause.length() == 0) {
				fromClause.append((String)fromTables.elementAt(i));			
			}
			else {
				fromClause.append(",");
				fromClause.append((String)fromTables.elementAt(i));
			}
		}	
	}
									
	/**
	 * Both printers write only when queryOutputDebug is on.
	 */
	private void printAssocnData(String[] aData ) {
		if (queryOutputDebug){
			System.out.println("Length of array : " + aData.length);
			for (int i=0; i < aData.length; i++)
				System.out.println("aData[" + i + "] : " + aData[i]);
		}			
	}

	private void printVector(String name,Vector vect) {            
    	    if(queryOutputDebug) 
    	    {
    	    	System.out.println("Length of vector : "  + vect.size());
    		for (int i = 0; i < vect.size(); i++) 
    		    System.out.println(name + "[" + i + "] : " + vect.elementAt(i));    		
    	    }
	}

	/**
	 * Function that generates the SQL query and the matching count query
	 *
	 * @param query Generic query
	 * @param osRole 0 both servers and desktops, 1 only desktops, 2 only servers
	 * @param forDBExport true to select id and name of the devices
	 * @exception SQLException
	 */
	public void generateSQLQuery(String query,int osRole,boolean forDBExport) throws SQLException {
		// Builds the device query at three levels. Bracketed groups are joined by AND/OR and can
		// be negated. OR-joined sub groups inside a group become UNIONs. Each atomic condition
		// becomes a predicate plus the association joins from its class to the computer table. The
		// result selects computers whose id is IN or NOT IN each group's UNION, limited by the OS
		// role filter, and fills runningQueryBuffer, countQuery and revisedUserQuery.
		String userQuery = null;
		// Starts true and is cleared by any class-level non-Product condition, by any computer
		// class condition and by any non-Product FROM table.
		queryContainsOnlyProductClass = true;
		revisedUserQuery = null;
		if(query == null) {
			throw new SQLException("SQL Query is null string");
		}
		Vector queryGroups = new Vector();
		Vector groupConnector = new Vector();
		Vector negationQuery = new Vector();
		runningQueryBuffer = new StringBuffer();
		// getQueryGroups always returns true, so processing continues.
		if(!getQueryGroups(queryGroups,groupConnector,negationQuery,query))
				return;
		String connector=null;
		for(int k = 0; k < queryGroups.size(); k++)	{
			userQuery = null;
			if(queryGroups.isEmpty()) return;
			String subQuery = (String)queryGroups.elementAt(k);
			Vector subQueryGroups = new Vector();
			Vector subGroupConnector = new Vector();
			// Each OR part of the group becomes one SELECT, and the parts are joined by UNION
			// below.
			getQuerySubGroups(subQueryGroups,subGroupConnector,subQuery);
			StringBuffer subGroupResultBuffer = new StringBuffer();
			for(int pcount=0;pcount<subQueryGroups.size();pcount++){
				Vector tempConnector = new Vector();
				Vector atomicQueries = new Vector();
				findAtomicQueries((String)subQueryGroups.elementAt(pcount),atomicQueries,tempConnector);
				
				int acount=0;
				// association tables, each used under one or more aliases
				Vector finalFrom = new Vector();
				// class tables of the FROM clause
				Vector tables = new Vector();
				// join conditions already added
				Vector selectionQueries = new Vector();
				// atomic conditions with association aliases
				StringBuffer ucsQuery = new StringBuffer();
				// atomic conditions without aliases
				StringBuffer userQueryBuffer = new StringBuffer();
				// join conditions
				StringBuffer entireQuery = new StringBuffer();
				// Association table to AssociationAlias. Every use of an association gets a new
				// alias S<n>, with n counting from 1 within the sub group. Later aliases of the
				// same table are linked to the first, so two conditions through one association
				// give S1 and S2 with S1.col=S2.col.
				Hashtable assocaliasName = new Hashtable();
				int associcountTables=1;
				for(int j=0;j<atomicQueries.size();j++)	{
					String aQuery = (String)atomicQueries.elementAt(j);
					ClassInfo cInfo = new ClassInfo(aQuery);
					if(queryOutputDebug) System.out.println("InvAPI::generateSQLQuery() cInfo :");
					modify2MappedClassName(cInfo);
					// findTOTable reads this field, so it must be set before the association walk.
					mainClass = cInfo.getMainClassName();
					String tableName = cInfo.getClassName();
					
					// Product class conditions alone keep the flag set; an attribute condition on
					// another class can still leave it true here, and the FROM table check below
					// clears it.
					if(cInfo.isClassLevelQuery() && !(tableName.equalsIgnoreCase("Product")))
						queryContainsOnlyProductClass = false;
					if(tableName.equalsIgnoreCase("UnitaryComputerSystem"))	queryContainsOnlyProductClass = false;				
					aQuery = modifyAtomicQuery(aQuery,cInfo);																					
					String[] toTableInfo = null;	
					String selectionQuery = null;
					int toTableInfoCount=1;			

				// Ordinary classes walk association steps toward the computer table; the login
				// user classes use the fixed join in the else part.
				if(!tableName.equalsIgnoreCase("CurrentLoginUser") && !tableName.equalsIgnoreCase("LastLoginUser")) {
				do {
											
					// These cases need no association walk: the scanner and LockTable conditions
					// are joined through LockTable after the loop, and the walk ends once the
					// class reaches UnitaryComputerSystem.
					if (cInfo.getClassName().equalsIgnoreCase("InventoryScanner") &&
						cInfo.getAttributeName() != null &&
						cInfo.getAttributeName().equalsIgnoreCase("RecentInformation")
						||
						cInfo.getClassName().equalsIgnoreCase("LockTable") &&
						cInfo.getAttributeName() != null &&
						cInfo.getAttributeName().equalsIgnoreCase("ScanType")
						||
						tableName.equalsIgnoreCase("UnitaryComputerSystem")) {
						break;
					}
					toTableInfo = findTOTable(tableName);
					// An unknown class stops generation, leaving runningQueryBuffer with only the
					// groups finished so far and countQuery unchanged.
					if(toTableInfo==null) return;
					// An association class is skipped over by moving on to its to-class without
					// adding tables or joins.
					if(isAssociationClass(tableName+"."+toTableInfo[0])){
						tableName = toTableInfo[0];
						continue;
					}	
					String fromClass = toTableInfo[4]+"."+tableName;
					// Negated class-level conditions list the class only inside their NOT IN
					// subquery, not in the outer FROM.
					if(!cInfo.isClassLevelNegationQuery())						
						addTableList(tables,fromClass);
					if(toTableInfo==null) return;
					String association=toTableInfo[1];					  
				// The first use of an association takes alias S<count>. A repeat use takes the
				// next number and a join on the to-column back to the first alias, so each use can
				// match a different row.
				if(!assocaliasName.containsKey(association)) {
						AssociationAlias aa = new AssociationAlias();
						aa.aliasStartingCount = associcountTables;
						aa.aliasLastCount = associcountTables;
						aa.aliasName = new Vector();
						aa.aliasAssociationQuery = new Vector();
						aa.aliasName.addElement((new Integer(associcountTables)).toString());
						aa.aliasAssociationQuery.addElement(null);
						assocaliasName.put(association,aa);
						// From here on toTableInfo[1] holds the alias instead of the table name,
						// so the generated joins refer to the alias.
						toTableInfo[1] = "S"+(new Integer(associcountTables)).toString();
						associcountTables++;
					} else {
						AssociationAlias aa1 = (AssociationAlias)assocaliasName.get(association);
						aa1.aliasLastCount = associcountTables;
						aa1.aliasName.addElement((new Integer(associcountTables)).toString());
						String modKey = "S" + (new Integer(associcountTables)).toString();
						String prevKey = "S" + (new Integer(aa1.aliasStartingCount)).toString();
						String queryString = prevKey+"."+toTableInfo[3]+"="+modKey+"."+toTableInfo[3];
						aa1.aliasAssociationQuery.addElement(queryString);
						toTableInfo[1] = modKey;
						associcountTables++;
					}					
					String selectQuery = null;
					if(cInfo.isClassLevelNegationQuery())	{
						selectQuery = formNegationQuery(toTableInfo,fromClass,association);
					}
					else	{	
					 selectQuery = formAssociationQuery(toTableInfo,fromClass);
					}
					if(selectQuery == null) break;	
					// On the first step of a NULL test no join is added, so devices without the
					// object still qualify. PointingDevice, SerialPort and ParallelPort IRQ tests
					// and Product Directory tests become NOT IN subqueries with an always-true
					// predicate, and continue jumps to the loop test on the next class.
					if (toTableInfoCount==1) {
						if(cInfo.getAttributeValue()!=null && cInfo.getAttributeValue().equalsIgnoreCase("NULL")) {
							String temp = cInfo.getMainClassName();
							if((temp.equalsIgnoreCase("PointingDevice")||temp.equalsIgnoreCase("SerialPort")||
							temp.equalsIgnoreCase("ParallelPort")) && 
							cInfo.getClassName().equalsIgnoreCase("IRQ")) {
								selectionQuery = "CIM."+temp	+".id$ NOT IN (Select Dependent from "+
								" CIM.AllocatedResource "+FROM_WITH_NOLOCK+" where Antecedent in "+
								" (Select id$ from CIM.IRQ)) ";
								aQuery = "1=1";
							}else if(temp.equalsIgnoreCase("PRODUCT") && cInfo.getClassName().equalsIgnoreCase("DIRECTORY")){
								selectionQuery ="CIM.Product.id$ NOT IN (SELECT Product FROM zenworks.InstalledDirectory "+FROM_WITH_NOLOCK+
												"WHERE Directory IN (SELECT id$ FROM CIM.Directory))";
								aQuery = "1=1";
							} 
								tableName = toTableInfo[0];
							toTableInfoCount++;
							continue;
							}
						selectionQuery = selectQuery;
					} else {
						// Each further step puts its join in front of the earlier ones, so the
						// text reads from the computer end toward the starting class.
						selectionQuery = selectQuery+" and " +selectionQuery;
					}
					// Non-negated steps add the association table to FROM, join it to the next
					// class unless that is the computer table, and require a real row for
					// class-level conditions.
					if(!cInfo.isClassLevelNegationQuery()){	
						addTableList(finalFrom,association);
						if(!toTableInfo[0].equalsIgnoreCase("UnitaryComputerSystem")) {
							selectionQuery = selectionQuery+" and "+addUpAssociationQuery(toTableInfo);
						}
						if(!toTableInfo[0].equalsIgnoreCase("UnitaryComputerSystem")){
							if(cInfo.isClassLevelQuery())
								selectionQuery =	selectionQuery+" and "+formClassLevelQuery(fromClass);
						}
					}	
					tableName = toTableInfo[0];	
					toTableInfoCount++;
				} while(!tableName.equalsIgnoreCase("CIM.UnitaryComputerSystem"));
				} else {
					// Login user conditions join the User table by owner and the computer by
					// Client through an alias of the login table; repeated use links aliases on
					// client.
					String loginTable = "ManageWise."+tableName;
					String loginAlias = null;
					if(!assocaliasName.containsKey(loginTable)) {
						AssociationAlias aa = new AssociationAlias();
						aa.aliasStartingCount = associcountTables;
						aa.aliasLastCount = associcountTables;
						aa.aliasName = new Vector();
						aa.aliasAssociationQuery = new Vector();
						aa.aliasName.addElement((new Integer(associcountTables)).toString());
						aa.aliasAssociationQuery.addElement(null);
						assocaliasName.put(loginTable,aa);
						loginAlias = "S"+(new Integer(associcountTables)).toString();
						associcountTables++;
					} else {
						AssociationAlias aa1 = (AssociationAlias)assocaliasName.get(loginTable);
						aa1.aliasLastCount = associcountTables;
						aa1.aliasName.addElement((new Integer(associcountTables)).toString());
						String modKey = "S" + (new Integer(associcountTables)).toString();
						String prevKey = "S" + (new Integer(aa1.aliasStartingCount)).toString();
						String queryString = prevKey+".client="+modKey+".client";
						aa1.aliasAssociationQuery.addElement(queryString);
						loginAlias = modKey;
						associcountTables++;
					}
					// A negated login condition keeps computers that have no login row with a real
					// owner.
					if(cInfo.isClassLevelNegationQuery()) {
						selectionQuery = "CIM.UnitaryComputerSystem.id$ NOT IN (SELECT client FROM ManageWise.\"User\","+loginTable+FROM_WITH_NOLOCK+
						" WHERE ManageWise.\"User\".id$="+loginTable+".owner and "+
						"mw_dba.extractID("+loginTable+".owner) != 0)";
					} else {
						selectionQuery = "ManageWise.\"User\".id$="+loginAlias+
						".owner and "+
						" CIM.UnitaryComputerSystem.id$="+loginAlias+".Client";
						addTableList(tables,"ManageWise.\"User\"");	
						addTableList(finalFrom,"ManageWise."+tableName);
					}
				}

				// Replaced by a test that no computer row can pass, since every computer id is in
				// the subquery.
				if(cInfo.isClassLevelNegationQuery() && cInfo.getClassName().equalsIgnoreCase("UnitaryComputerSystem")){
						selectionQuery = "CIM.UnitaryComputerSystem.id$ NOT IN (SELECT id$ FROM CIM.UnitaryComputerSystem)";						
				}
				
				// The scanner's RecentInformation condition joins LockTable by computer id. The
				// value "0" tests for a null ScanType; any other value compares ScanType with -1
				// using the given operator, so "=" gives ScanType=-1.
				if(cInfo.getClassName().equalsIgnoreCase("InventoryScanner") &&
						cInfo.getAttributeName() != null &&
						cInfo.getAttributeName().equalsIgnoreCase("RecentInformation")){
						selectionQuery = "mw_dba.LockTable.id$=CIM.UnitaryComputerSystem.id$";
						addTableList(tables,"mw_dba.LockTable");							
						if (cInfo.getAttributeValue().equals("0")) {
							aQuery = "mw_dba.LockTable.ScanType is null";
						}else{
							aQuery = "mw_dba.LockTable.ScanType"
										+cInfo.getRelationalOperator()+"-1";
						}
					}
				if(cInfo.getClassName().equalsIgnoreCase("LockTable") &&
						cInfo.getAttributeName() != null &&
						cInfo.getAttributeName().equalsIgnoreCase("ScanType")){
						selectionQuery = "mw_dba.LockTable.id$=CIM.UnitaryComputerSystem.id$";
						addTableList(tables,"mw_dba.LockTable");							
						if (cInfo.getAttributeValue().equals("0")) {
							aQuery = "mw_dba.LockTable.ScanType is null";
				}else{
							aQuery = "mw_dba.LockTable.ScanType"
										+cInfo.getRelationalOperator()+"-1";
						}
					}	

				// A join already added in this sub group is not repeated.
				if(!selectionQueries.contains(selectionQuery) && selectionQuery != null) {
					entireQuery.append(" and ("+selectionQuery+")");
					selectionQueries.addElement(selectionQuery);
				}

				// replace the association table names by their first alias
				String originalQuery = aQuery;
				for(int tcount=0;tcount<finalFrom.size();tcount++) {
					String assocTable = (String)finalFrom.elementAt(tcount);
					AssociationAlias aa = (AssociationAlias)assocaliasName.get(assocTable);
					if(aQuery.startsWith(assocTable)) {
						aQuery = "S"+aa.aliasStartingCount+aQuery.substring(assocTable.length());
					}
					int index = aQuery.indexOf(assocTable);
					if(index != -1) {
						aQuery = aQuery.substring(0,index)+"S"+aa.aliasStartingCount+aQuery.substring(index+assocTable.length());
					}
				}

				// Custom attributes are matched through the CustomInformation table. The stored
				// text is converted by data type: N as a number, D as a yyyy-mm-dd date, S as a
				// string. For N on Oracle with operator > and value 5 the comparison reads >
				// TO_NUMBER(5).
				if(!cInfo.containsCustomAttribute()) {
					ucsQuery.append(aQuery);
					userQueryBuffer.append(originalQuery);
				} else {
					StringBuffer customQuery = new StringBuffer();
					String condition = null;
					if(cInfo.getAttributeDataType().equalsIgnoreCase("N")) {
						String relationalOperator = cInfo.getRelationalOperator();
						String attributeValue = cInfo.getAttributeValue();
						if(databaseType == ORACLE) {
							condition = relationalOperator+" "+"TO_NUMBER("+attributeValue+")";
						} else if(databaseType == MSSQL) {
							condition = relationalOperator+" "+"CAST("+attributeValue+" as FLOAT)";
						} else {
							condition = relationalOperator+" "+"CAST("+attributeValue+" as REAL)";
						}
					} else if(cInfo.getAttributeDataType().equalsIgnoreCase("S")) {
						condition = cInfo.getRelationalOperator()+" "+cInfo.getAttributeValue();
					} else if(cInfo.getAttributeDataType().equalsIgnoreCase("D")) {
						String relationalOperator = cInfo.getRelationalOperator();
						if(databaseType == ORACLE) {
							condition = relationalOperator+" "+"TO_DATE("+cInfo.getAttributeValue()+",'yyyy-mm-dd')";
						} else {
							condition = relationalOperator+" "+"CAST("+cInfo.getAttributeValue()+" as datetime)";
						}
					}
					// Only a value equal to " NULL ", spaces included, takes the missing-value
					// branch below; any other value gets the IN test on the stored value.
					if(!cInfo.getAttributeValue().equalsIgnoreCase(" NULL ")) {
						customQuery.append(cInfo.getSchemaName()+"."+cInfo.getClassName());
						customQuery.append(".id$ IN (SELECT id FROM ZENworks.CustomInformation i "+FROM_WITH_NOLOCK+"WHERE ");
						customQuery.append(cInfo.getSchemaName()+"."+cInfo.getClassName());
						customQuery.append(".id$=i.id and ");
						String customClass = ("'"+cInfo.getSchemaName()+"."+cInfo.getClassName()+"'").toUpperCase();
						customQuery.append(" i.Name ='"+escapeLiteral(cInfo.getNewAttributeName())+"'");
						customQuery.append(" and UPPER(i.Class)="+customClass+" and ");
						if(cInfo.getAttributeDataType().equalsIgnoreCase("N")) {
							if(databaseType == ORACLE) {
								customQuery.append("TO_NUMBER((SELECT i.value FROM DUAL WHERE mw_dba.isnumeric(i.value)=1))");
							} else if(databaseType == MSSQL) {
								customQuery.append("CAST( (SELECT i.value WHERE isnumeric(i.value)=1) as FLOAT)");
							} else {
								customQuery.append("CAST( (SELECT i.value WHERE mw_dba.isnumeric(i.value)=1) as REAL)");
							}
						} else if(cInfo.getAttributeDataType().equalsIgnoreCase("D")) {
							if(databaseType == ORACLE) {
								customQuery.append("TO_DATE( (SELECT i.value FROM DUAL WHERE mw_dba.isdate(i.value)=1),'yyyy-mm-dd')");
							} else if(databaseType == MSSQL) {
								customQuery.append("CAST( (SELECT i.value WHERE isdate(i.value)=1) as datetime)");
							} else {
								customQuery.append("CAST( (SELECT i.value WHERE mw_dba.isdate(i.value)=1) as datetime)");
							}
						} else {
							customQuery.append("i.value");
						}
						customQuery.append(" "+condition);
						customQuery.append(")");
					} else {
						// The missing-value test keeps computers that are not among those having
						// the custom name through the current tables and joins. Those tables and
						// joins move into the subquery and are cleared from the outer query.
						StringBuffer nullFrom = new StringBuffer();
						if(databaseType == ORACLE) {
							customQuery.append(" CIM.UnitaryComputerSystem.id$ IN (SELECT CIM.UnitaryComputerSystem.id$ FROM dual WHERE  ");
						} else {
							customQuery.append(" CIM.UnitaryComputerSystem.id$ IN (SELECT CIM.UnitaryComputerSystem.id$ WHERE  ");
						}
						customQuery.append("CIM.UnitaryComputerSystem.id$ NOT IN (SELECT CIM.UnitaryComputerSystem.id$ ");
						customQuery.append("FROM ");
						generateFROMQueryString(tables,nullFrom);
						if(finalFrom.size() != 0) {
							// The first association table gets the current alias so the copied
							// joins still resolve inside the subquery.
							finalFrom.setElementAt(finalFrom.elementAt(0)+" "+toTableInfo[1],0);
							generateFROMQueryString(finalFrom,nullFrom);
						}
						customQuery.append(nullFrom.toString()+FROM_WITH_NOLOCK);
						customQuery.append(" WHERE ");
						if(selectionQuery == null) {
							customQuery.append("(1=1)");
						} else {
							customQuery.append(selectionQuery);
						}
						customQuery.append(" and "+cInfo.getSchemaName()+"."+cInfo.getClassName()+".id$ IN ");
						customQuery.append("(SELECT id FROM zenworks.CustomInformation "+FROM_WITH_NOLOCK+" WHERE ");
						customQuery.append("name = '"+escapeLiteral(cInfo.getAttributeName())+"')");
						customQuery.append("))");
						entireQuery = new StringBuffer();
						tables.clear();
						finalFrom.clear();
					}
					ucsQuery.append(customQuery.toString());
					userQueryBuffer.append(customQuery.toString());
				}

				// Appends the connector at index j while acount is below the number of connectors;
				// an index past the end is ignored.
				if(acount < tempConnector.size()) {
					try {
						String atomicConnector = " "+(String)tempConnector.elementAt(j)+" ";
						ucsQuery.append(atomicConnector);
						userQueryBuffer.append(atomicConnector);
						acount++;
					} catch(ArrayIndexOutOfBoundsException ex1) {}
				}
				}

				// Each association table appears once per alias, as "table S<n>", with the
				// conditions linking its later aliases to the first added to WHERE. With S1, S2
				// and S3 the WHERE gains (q2) and then (q2 and q3).
				StringBuffer fromClause = new StringBuffer();
				for(int apcount1=0;finalFrom != null && apcount1<finalFrom.size();apcount1++) {
					String aTable = (String)finalFrom.elementAt(apcount1);
					AssociationAlias aa = (AssociationAlias)(assocaliasName.get(aTable));
					Vector key = aa.aliasName;
					String wherecond = null;
					for(int apcount=0;apcount<key.size();apcount++) {
						String temp2 = aTable + " "+"S"+(String)key.elementAt(apcount);
						if(apcount1!=0||apcount!=0) fromClause.append(",");
						fromClause.append(temp2);
					
						if(apcount==0) {
						wherecond = (String)aa.aliasAssociationQuery.elementAt(apcount);
						} else {
							if(wherecond==null) {
								wherecond = (String)aa.aliasAssociationQuery.elementAt(apcount);
							}
							else {
								wherecond = wherecond+" and "+(String)aa.aliasAssociationQuery.elementAt(apcount);
							}
						}
						if(wherecond!=null)

						entireQuery.append(" and ("+wherecond+")");
					}
				}
					
				// Class tables follow the aliased association tables; any table other than
				// CIM.Product clears the only-product flag.
				for(int apcount1=0;tables != null && apcount1<tables.size();apcount1++) {
					if(fromClause.length()!=0)
						fromClause.append(",");
					String aTable = (String)tables.elementAt(apcount1);
					if(!aTable.equalsIgnoreCase("CIM.Product")) queryContainsOnlyProductClass = false;
					fromClause.append(aTable);
				}
				// With no class tables, the computer table alone supplies the selected id.
				if (tables.size()==0)
					fromClause.append("CIM.UnitaryComputerSystem");
				
				// One sub group becomes a SELECT of computer ids with its atomic predicates in
				// parentheses followed by its joins.
				subGroupResultBuffer.append("(SELECT CIM.UnitaryComputerSystem.id$ FROM "+fromClause.toString()+FROM_WITH_NOLOCK+" WHERE "+" ("+ucsQuery.toString()+")"+entireQuery.toString()+")");

				String currentSubGroupConnector = null;
				String localStatement = null;
				localStatement = userQueryBuffer.toString();
				// OR-joined sub groups are combined with UNION, and the readable text joins them
				// with " or ".
				if(pcount < subGroupConnector.size())
					try {
						currentSubGroupConnector = (String)subGroupConnector.elementAt(pcount);						
					} catch(ArrayIndexOutOfBoundsException ex1) {}
				if(currentSubGroupConnector != null) {
					subGroupResultBuffer.append(" UNION ");
					if(userQuery == null)
					userQuery = localStatement + " or ";
					else
						userQuery = userQuery + localStatement + " or ";
				}
				else {
					if(userQuery == null)
						userQuery = localStatement;
					else
						userQuery = userQuery+localStatement;
				}
			}
			// The group's negation flag picks IN or NOT IN around its UNION of sub group SELECTs.
			if(((String)negationQuery.elementAt(k)).equalsIgnoreCase("TRUE"))
				runningQueryBuffer.append("CIM.UnitaryComputerSystem.id$ NOT IN ");
			else
				runningQueryBuffer.append("CIM.UnitaryComputerSystem.id$ IN ");
			runningQueryBuffer.append("("+subGroupResultBuffer.toString()+")");
			
			connector = null;
			if(k < groupConnector.size())
				try {
					connector =(String)groupConnector.elementAt(k);
				} catch (ArrayIndexOutOfBoundsException ex1) { }

			// Each group's readable text is wrapped in parentheses and followed by its AND or OR
			// connector.
			if (revisedUserQuery == null)
				revisedUserQuery = "("+userQuery+")";
			else
				revisedUserQuery = revisedUserQuery + "("+userQuery+")";

			if(connector != null) { 
				if(connector.equalsIgnoreCase("AND")) {
					runningQueryBuffer.append(" AND ");
					revisedUserQuery = revisedUserQuery + " AND ";
				}
				else {
					runningQueryBuffer.append(" OR ");
					revisedUserQuery = revisedUserQuery + " OR ";
				}
			}
		}
		String resultQuery = null;
		String cQuery = null;
		// An export selects id and name as separate columns. Otherwise one string "name.id" is
		// built, so PC1 with id 42 gives "PC1.42"; VARCHAR(19) holds the 19 digits of the largest
		// long.
		if (forDBExport) {
			if(databaseType == ORACLE){
				resultQuery = "SELECT /*+ RULE */ CIM.UnitaryComputerSystem.id$,CIM.UnitaryComputerSystem.name ";
			}else {
				resultQuery = "SELECT CIM.UnitaryComputerSystem.id$,CIM.UnitaryComputerSystem.name ";
			}
		} else {
			if(databaseType == ORACLE) {	
				resultQuery = "SELECT /*+ RULE */ CIM.UnitaryComputerSystem.name || '.' || to_char(CIM.UnitaryComputerSystem.id$)  ";
			}else {
				resultQuery = "SELECT CIM.UnitaryComputerSystem.name + '.' +  cast(CIM.UnitaryComputerSystem.id$ as VARCHAR(19)) ";
			}
		}
		if(databaseType == ORACLE)
			cQuery =	"SELECT /*+ RULE */ count(*) ";
		else
			cQuery =	"SELECT count(*) ";
		// The shared FROM and WHERE prefix goes in before the copy, so the count query has the
		// same body, and the two select lists are inserted afterwards.
		runningQueryBuffer.insert(0," FROM  CIM.UnitaryComputerSystem "+FROM_WITH_NOLOCK+"WHERE ( ( "); 
		StringBuffer countBuffer = new StringBuffer();
		countBuffer.append(runningQueryBuffer.toString());
		runningQueryBuffer.insert(0,resultQuery);
		countBuffer.insert(0,cQuery);
		String conditionString = null;
		// ONLY_SERVERS keeps Role 2, ONLY_DESKTOPS Role 3, and BOTH_SERVERS_DESKTOPS any Role
		// above 0, always through the installed OS link of the computer.
		if (osRole == ONLY_SERVERS) {
			conditionString = "(ZENworks.ZENOperatingSystem.Role=2) ";
		} else if (osRole == ONLY_DESKTOPS) {
			conditionString = "(ZENworks.ZENOperatingSystem.Role=3) ";
		} else if (osRole == BOTH_SERVERS_DESKTOPS) {
			conditionString = "(ZENworks.ZENOperatingSystem.Role>0) ";
		}
		runningQueryBuffer.append(") AND CIM.UnitaryComputerSystem.id$ IN ((SELECT CIM.UnitaryComputerSystem.id$ FROM CIM.InstalledOS,ZENworks.ZENOperatingSystem"+FROM_WITH_NOLOCK+" WHERE "+conditionString+" and (ZENworks.ZENOperatingSystem.id$="+"CIM.InstalledOS.PartComponent and CIM.UnitaryComputerSystem.id$="+"CIM.InstalledOS.GroupComponent)))");
		countBuffer.append(") AND CIM.UnitaryComputerSystem.id$ IN ((SELECT CIM.UnitaryComputerSystem.id$ FROM CIM.InstalledOS,ZENworks.ZENOperatingSystem"+FROM_WITH_NOLOCK+" WHERE "+conditionString+" and (ZENworks.ZENOperatingSystem.id$="+"CIM.InstalledOS.PartComponent and CIM.UnitaryComputerSystem.id$="+"CIM.InstalledOS.GroupComponent)))");
		// Each type closes the outer WHERE bracket. Sybase adds an OR condition on the device name
		// before the bracket, and SQL Server puts query hints on the running query only.
		if(databaseType == SYBASE)	{
			runningQueryBuffer.append(" OR UnitaryComputerSystem.name='++X$$dyutgszdyugzzsshu' )");
			countBuffer.append(" OR UnitaryComputerSystem.name='++X$$dyutgszdyugzzsshu' )");
		}else if(databaseType==MSSQL){
			runningQueryBuffer.append(")");
			runningQueryBuffer.append("  OPTION(KEEPFIXED PLAN,FAST 25)");
			countBuffer.append(")");
		}else{
			runningQueryBuffer.append(")");
			countBuffer.append(")");
		}
		countQuery = countBuffer.toString();
	}
	
	public boolean queryContainsOnlyProductClass() {
		return queryContainsOnlyProductClass;
	}

	public String getRevisedUserQuery() {
		return revisedUserQuery;
	}
	/**
	 * Resets the result buffer and the cached result count
	 */
	  
	public void registerQuery(int windowIndex) {
		// Creates the page list that getQueryResult fills and resets the cached count, so call it
		// after generating a query and before reading results.
		bucket = new Vector();
		queryCount = -1;
	}

	public String getRunningQuery() {
		return runningQueryBuffer.toString();
	}

   	public String getCountQuery() {
		return countQuery;
	}

	/**
	 * Returns the cached count when there is one; otherwise it runs countQuery on its own
	 * connection. A failure gives -1, which is not cached as a result, so the next call tries
	 * again.
	 */
	public long getQueryResultCount() throws SQLException, DBConnectionDownException {
		if(queryCount!=-1)return queryCount;
		if(isConnectionClosed()) throw new DBConnectionDownException();
		Connection conn = null;
		Statement queryStatement=null;
		try{
			// The count runs on a separate connection that this method closes; the
			// isConnectionClosed call above only checks that the database can still be reached.
			conn = this.getNewDatabaseConnection();
			queryStatement = (Statement) conn.createStatement();	
			ResultSet rs = queryStatement.executeQuery(countQuery);
			if(rs.next())
		  	queryCount=rs.getLong(1);  	
		  		}catch(SQLException e){
		  			queryCount=-1;
		  		} finally {
			if(queryStatement != null){
				try{queryStatement.close(); }catch(SQLException sqle){}
			}
			if(conn != null){
				try{conn.commit(); conn.close( ); }catch(SQLException sqle){}
			}
		}
		return queryCount;
	}
	
	/**
	 * Executes runningQueryBuffer through a statement supplied by a new QueryStatement and keeps
	 * the result in queryRset for paging. The execution time is always printed, and SQL errors are
	 * printed and rethrown.
	 */
	public void runQuery() throws SQLException, DBConnectionDownException {
		if(queryOutputDebug)System.out.println("InvAPI: Check if any previous statement need to be closed");
		if(q!=null){
			q.start();
			if(q.isAlive()){
				if(queryOutputDebug)System.out.println("InvAPI: The close thread is alive now...");
				q=null;
			}
		}
			 if(queryOutputDebug) System.out.println("InvAPI: Opening a new query statement");
			if(queryOutputDebug) System.out.println("InvAPI: "+runningQueryBuffer.toString());
			try{
				q = new QueryStatement(this);					
				Statement queryStatement =  q.getQueryStatement();
				
				long t1 = System.currentTimeMillis();
				
				queryRset = queryStatement.executeQuery(runningQueryBuffer.toString());
				
				long t2 = System.currentTimeMillis();
				System.out.println("Time taken to execute the query = " + ((t2 - t1)/1000) + " secs.");
			}catch(SQLException e) {
				e.printStackTrace();
				if(queryOutputDebug) System.out.println("InvAPI: The query is killed by result window close");
				throw e;
			}
		}
	
	/**
	 * Reads up to WINDOW_SIZE rows into a new page and appends it. It returns false without adding
	 * a page when no row could be read. With 45 rows, three calls give pages of 20, 20 and 5
	 * names, the last padded with nulls, and a fourth call returns false.
	 */
	private boolean fillbucketwithQueryResults() throws SybSQLException , SQLException {
		boolean countVal=true;
		int i=0;
		String[] details=new String[WINDOW_SIZE];
		try{
			while(true) {
				if(queryRset==null) return false;
				if(queryRset.next()) {
					details[i] = queryRset.getString(1);	
					// The loop stops after the twentieth row so the next page starts at the
					// following row.
					if(i==(WINDOW_SIZE-1)) break;
					i++;
				}
				else {
					if(i==0) {
						countVal=false;	
						}
					break;
				}	
	
			}
		}
		catch(SQLException e){
			throw e;
		}
		if(countVal)
			bucket.addElement(details);
		return countVal;
	}
	/**
	 * Pages must be requested in order. An index equal to the page count reads one new page, and
	 * null means the rows are exhausted. An index further ahead still reads only one page before
	 * elementAt is called.
	 */
	public String[] getQueryResult(int windowIndex) throws SQLException {		
		try {
			if (windowIndex>(bucket.size()-1))  {
				if (!fillbucketwithQueryResults()) return null;		
			}
		}catch(SybSQLException e) {
			throw new SQLException();
		}
		return (String[])bucket.elementAt(windowIndex);
	}


	/***************************** Support functions **********************************/
	
	/**
	 * Function that returns the enumeration table for various enumeration items
	 * 
	 * @param attribute
	 * @exception SQLException and DBConnectionDownException
	 */
	public Hashtable getEnumValueTable(String attribute,int mode,boolean isOSMachine) throws SQLException, DBConnectionDownException{		
		// Maps the attribute name to its enumeration table and returns enum number to text, or
		// null for an unknown attribute. The table name gets the set locale as a suffix and falls
		// back to the JVM default language, then to en_us, so OSTYPE with locale de_DE tries
		// CIM.OSType_de_DE, CIM.OSType_de and CIM.OSType_en_us.
		Hashtable enumerations = new Hashtable();
		enumerations.put("BUSTYPE","zenworks.BusType");
		enumerations.put("MANAGEMENTTECHNOLOGY","zenworks.ManagementTechnology");
		enumerations.put("OSROLE","zenworks.OSRole");
		enumerations.put("SCANMODE","zenworks.ScanMode");
		enumerations.put("FAMILY","CIM.Family");
		enumerations.put("ROLE","CIM.Role");
		enumerations.put("UPGRADEMETHOD","CIM.UpgradeMethod");
		enumerations.put("OSTYPE","CIM.OSType");
		enumerations.put("VIDEOMEMORYTYPE","CIM.VideoMemoryType");
		enumerations.put("LEVEL","CIM.Level");
		enumerations.put("WRITEPOLICY","CIM.WritePolicy");
		enumerations.put("CACHETYPE","CIM.CacheType");
		enumerations.put("REPLACEMENTPOLICY","CIM.ReplacementPolicy");
		enumerations.put("READPOLICY","CIM.ReadPolicy");
		enumerations.put("ASSOCIATIVITY","CIM.Associativity");
		enumerations.put("CHEMISTRY","CIM.Chemistry");
		enumerations.put("AVAILABILITY","CIM.Availability");
		enumerations.put("TRIGGERTYPE","CIM.TriggerType");
		enumerations.put("POINTINGTYPE","CIM.PointingType");
		enumerations.put("PURPOSE","CIM.Purpose");
		enumerations.put("VIDEOARCHITECTURE","CIM.VideoArchitecture");
		enumerations.put("CHASSISTYPE","CIM.ChassisType");
		enumerations.put("INSTALLSOURCE","MW_DBA.InstallationRepository");
		enumerations.put("INSTALLATIONREPOSITORY","MW_DBA.InstallationRepository");
		enumerations.put("LANGUAGE","MW_DBA.OSLanguage");
		// Reopens conn, which the finally block closes again after the enumeration rows are read.
		if(isConnectionClosed()) throw new DBConnectionDownException();
		Locale currentLocale = Locale.getDefault();
        String lang = currentLocale.getLanguage();
        String country = currentLocale.getCountry();
        String locale = lang+"_"+country;
		// The locale string built from the JVM default is replaced by the field set through
		// setLocale; only its language part is still used, for the first fallback.
		locale = this.locale;
		String tableName=(String)enumerations.get(attribute.toUpperCase());
		
		if(tableName == null)	return null;

		Statement queryStatement = null;
		String query = null;
		Hashtable values = new Hashtable(0);
		query  = "Select enum,enumString from "  +tableName+"_"+locale;
		ResultSet queryResults = null;
		try {
			queryStatement = (Statement) conn.createStatement();
			queryResults = (ResultSet)queryStatement.executeQuery(query);		
		} catch (SQLException sqle ){
			query = "Select enum,enumString from "+tableName+"_"+lang;
			try {
				queryResults = (ResultSet)queryStatement.executeQuery(query);
			} catch (SQLException sqle1 ){
				query = "Select enum,enumString from "+tableName+"_"+"en_us";
				queryResults = (ResultSet)queryStatement.executeQuery(query);							
			}
		}
		try {					
				while(queryResults.next()) {
				int enumerationInteger = queryResults.getInt(1);
					String enumerationString = queryResults.getString(2);
					// In mode 1 the installation repository table leaves out the entry with value
					// 4.
					if( attribute.equalsIgnoreCase("INSTALLATIONREPOSITORY") && (mode==1) 
			 		  	&& (enumerationInteger == 4)) continue;
					if(enumerationString !=null)	values.put(new Integer(enumerationInteger), enumerationString);
				}
			}catch (SQLException sqle){				
			} finally {
				if(queryStatement != null){
					try{ queryStatement.close(); }catch(SQLException sqle){}
				}
				if(conn != null) {
					try {
						conn.commit();
						conn.close(); }catch(SQLException sqle) {}
				}
		}		
		return values;
	}
			
	/**
	 * Function that returns the os enumerations
	 * 
	 * @param os operating system family, enumAttribute enumeration name and osRole role filter
	 * @exception SQLException and DBConnectionDownException
	 */
		public Hashtable getOSEnumValueTable(String os,String enumAttribute,int osRole) throws SQLException, DBConnectionDownException{		
		// Returns operating system type texts. The first query limits the enum numbers to
		// getDefaultEnums' list for the OS and role. Unless os is All with role 0, a second query
		// adds every type that some stored OS of that family, and of that role if given, actually
		// has. Both results go into the same table.
		Hashtable enumerations = new Hashtable();
		enumerations.put("OSTYPE","CIM.OSType");
		if(isConnectionClosed()) throw new DBConnectionDownException();
		String tableName=(String)enumerations.get(enumAttribute.toUpperCase());
		if(tableName == null)	return null;
		String query = "Select enum,enumString from "  +tableName+"_";
		Locale currentLocale = Locale.getDefault();
        String lang = currentLocale.getLanguage();
        String country = currentLocale.getCountry();
        String locale = lang+"_"+country;
		locale = this.locale;
		String modification = "";
		String subconstraint = "";
		modification = getDefaultEnums(os,osRole);			
		modification = " where enum in "+modification;
		
		// For All with role 0 the empty list from getDefaultEnums is not used, and the query is
		// left without a WHERE.
		if(os.equalsIgnoreCase("All") && osRole==0) modification="";
		Statement queryStatement = null;
		Hashtable values = new Hashtable(0);
		ResultSet queryResults = null;
		try {
			queryStatement = (Statement) conn.createStatement();
			queryResults = queryStatement.executeQuery(query+locale+modification);	
		} catch (SQLException sqle ){
			try {
				queryResults = queryStatement.executeQuery(query+lang+modification);
			} catch (SQLException sqle1 ){
				queryResults = queryStatement.executeQuery(query+"en_us"+modification);							
			}
		}

		try {					
				while(queryResults.next()) {
					int enumerationInteger = queryResults.getInt(1);
					String enumerationString = queryResults.getString(2);
					if(enumerationString !=null)	values.put(new Integer(enumerationInteger), enumerationString);
				}
				queryResults.close();
			}catch (SQLException sqle){
				
			} 
		// All with role 0 is complete after the first query, so conn is committed and closed here.
		if(os.equalsIgnoreCase("All") && osRole==0) {
			if(queryStatement != null){
				try{queryStatement.close();}catch(SQLException sqle){}
			}
			if(conn != null) {
				try {
					conn.commit();
					conn.close();}catch(SQLException sqle) {}
			}
			return values;
		}
		// The family picks the OS class to join: Windows, Linux and NetWare have their own
		// classes, and any other value uses the general OS class.
		String classNameToJoin="ZENworks.ZENOperatingSystem";
		if(os.equalsIgnoreCase("Windows")) {
			classNameToJoin="ZENworks.WinOperatingSystem";
		} else if(os.equalsIgnoreCase("Linux")) {
			classNameToJoin="ZENworks.UnixOperatingSystem";
		} else if(os.equalsIgnoreCase("NetWare")) {
			classNameToJoin="ZENworks.NetWareOperatingSystem";
		}
		// ONLY_DESKTOPS maps to Role 3 and ONLY_SERVERS to Role 2; BOTH_SERVERS_DESKTOPS adds no
		// role condition.
		int selectionRole=0;
		if (osRole==ONLY_DESKTOPS)	selectionRole=3;
		else if (osRole==ONLY_SERVERS) selectionRole=2; 	
		modification = ","+classNameToJoin+" where ostype = enum";
		subconstraint="";
		if (osRole!=BOTH_SERVERS_DESKTOPS) subconstraint=" and role = "+selectionRole;
		// For Linux with role 1 this adds the types found in the Unix OS class with role = 3, on
		// top of the default list (0,1).
		try {
			queryResults = queryStatement.executeQuery(query+locale+modification+subconstraint);	
		} catch (SQLException sqle ){
			try {
				queryResults = queryStatement.executeQuery(query+lang+modification+subconstraint);
			} catch (SQLException sqle1 ){
				queryResults = queryStatement.executeQuery(query+"en_us"+modification+subconstraint);							
			}
		}
		try {					
				while(queryResults.next()) {
					int enumerationInteger = queryResults.getInt(1);
					String enumerationString = queryResults.getString(2);
					if(enumerationString !=null)	values.put(new Integer(enumerationInteger), enumerationString);
				}
				queryResults.close();
			}catch (SQLException sqle){
				
			} finally {
				if(queryStatement != null){
					try{queryStatement.close();}catch(SQLException sqle){}
				}
				if(conn != null) {
					try {
						conn.commit();
						conn.close();}catch(SQLException sqle) {}
				}
		}		
		return values;
	}
	 	
	/**
	 * Fixed enum number lists per OS family and role. All with role 0 gives an empty string, which
	 * getOSEnumValueTable replaces by no filter; any unlisted family or role gives (0,1).
	 */
	private String getDefaultEnums(String OS,int osRole) {
		if (OS.equalsIgnoreCase("Windows")&&osRole==2) return "(0,1,18,58,59)";
		if (OS.equalsIgnoreCase("Windows")&&osRole==1) return "(0,1,16,17,18,58,63,67)";
		if (OS.equalsIgnoreCase("Windows")&&osRole==0) return "(0,1,16,17,18,58,59,63,67)";
		if (OS.equalsIgnoreCase("All")&&osRole==2) return "(0,1,18,21,36,58,59)";
		if (OS.equalsIgnoreCase("All")&&osRole==1) return "(0,1,16,17,18,58,63,67)";
		if (OS.equalsIgnoreCase("All")&&osRole==0) return "";
		if (OS.equalsIgnoreCase("Linux")&&osRole==2) return "(0,1,36)";
		if (OS.equalsIgnoreCase("Linux")&&osRole==1) return "(0,1)";
		if (OS.equalsIgnoreCase("Linux")&&osRole==0) return "(0,1,36)";
		if (OS.equalsIgnoreCase("NetWare")&&osRole==2) return "(0,1,21)";
		if (OS.equalsIgnoreCase("NetWare")&&osRole==1) return "(0,1)";
		if (OS.equalsIgnoreCase("NetWare")&&osRole==0) return "(0,1)";
		return "(0,1)";
	}
	
	/**
	 * Reads the release number through its own HouseKeepingTable connection and maps it: 8 gives
	 * PROM_DB, 16 gives MIDAS_DB, 1, 2 or 4 give ZFD3X_DB, and any other number gives ERROR_DB.
	 * The result is also stored in dbversion.
	 */
	public int getDBVersion()throws SQLException {
		HouseKeepingTable hkTable = null;
		int _dbversion=ERROR_DB;
		try {
			hkTable = new HouseKeepingTable(jdbcURL,
										userName,
										password,
										jdbcDriver,
										databaseType,
										 traceBufferWriter,
										 false);
			int version=hkTable.getDBReleaseVersion();
			hkTable.closeDBConnection();
			if (version == 8) _dbversion=PROM_DB;			
			else if (version == 16) _dbversion=MIDAS_DB;
			else if (version == 1 || version == 2 || version == 4) _dbversion=ZFD3X_DB;
			else _dbversion=ERROR_DB; 
		} catch (SQLException e) {
				System.out.println("InvAPI: sql exception");
				throw e;
			} catch (Exception e) {
				// Non-SQL failures close the helper connection and are reported as SQLException;
				// on a SQL failure the helper is not closed here.
				if (hkTable != null)
					hkTable.closeDBConnection();
				throw new SQLException("Error accessing housekeeping release state");
			}
		dbversion = _dbversion;
		return _dbversion;
	}

	/**
	 * Binds two long ids as parameters 1 and 2 and converts each row without custom attributes.
	 */
	public Vector getComponentSummary(String resultQuery,long objID,long objID1) throws SQLException {	
		Vector mwdtValue = new Vector();
		if(isConnectionClosed()) throw new SQLException();
		PreparedStatement prepareStatement = null;
		try{	
			 prepareStatement = (PreparedStatement) conn.prepareStatement(resultQuery); 
				prepareStatement.clearParameters();
				prepareStatement.setLong(1,objID);
				prepareStatement.setLong(2,objID1);
				ResultSet queryResults = prepareStatement.executeQuery(); 
				if(queryResults != null) {
					while (queryResults.next()) {						
						Vector mvTypeValue = new Vector();
						mvTypeValue = getMWDTTypeValueInfo(queryResults,true);
						TypeValues mTypeValue = new TypeValues(mvTypeValue);
						mwdtValue.addElement(mTypeValue);															
					}
				}
		} catch (SQLException e){
			e.printStackTrace();
			throw e;	
		} finally {
			if(prepareStatement != null){
				try{
					prepareStatement.close();	
				} catch (SQLException e) {}
			}		
			if(conn != null){
				try{
					conn.commit();
					conn.close();
				} catch (SQLException e) {}
			}
		}
		return mwdtValue;
	}
	
		/**
		 * Binds the id and two strings as parameters 1 to 3 and converts each row without custom
		 * attributes.
		 */
		public Vector getSoftwareComponentSummary(String resultQuery,long objID,String firstParam, String secondParam) throws SQLException {	
		Vector mwdtValue = new Vector();
		if(isConnectionClosed()) throw new SQLException();
		PreparedStatement prepareStatement = null;
		try{	
			 prepareStatement = (PreparedStatement) conn.prepareStatement(resultQuery); 
				prepareStatement.clearParameters();
				prepareStatement.setLong(1,objID);
				prepareStatement.setString(2,firstParam);
				prepareStatement.setString(3,secondParam);
				ResultSet queryResults = prepareStatement.executeQuery(); 
				if(queryResults != null) {
					while (queryResults.next()) {						
						Vector mvTypeValue = new Vector();
						mvTypeValue = getMWDTTypeValueInfo(queryResults,true);
						TypeValues mTypeValue = new TypeValues(mvTypeValue);
						mwdtValue.addElement(mTypeValue);															
				}
			}
		} catch (SQLException e){
			e.printStackTrace();
			throw e;	
		} finally {
			if(prepareStatement != null){
				try{
					prepareStatement.close();	
				} catch (SQLException e) {}
			}		
			if(conn != null){
				try{
					conn.commit();
					conn.close();
				} catch (SQLException e) {}
			}
		}
		return mwdtValue;
	}
	
	/**
	 * Each element is a String[]{typeCode, value} bound at its 1-based position. Codes are 1 int,
	 * 2 float, 3 string, 7 double, 8 short and 9 long, so {"9","42"} at index 0 calls setLong(1,
	 * 42). An unparsable code reuses the previous type, starting with string, and any other code
	 * leaves the parameter unbound.
	 */
	public Vector getComponentSummary(String resultQuery, Vector optionalParams) throws SQLException {	
		Vector mwdtValue = new Vector();
		// keeps the type of the previous parameter when a type cannot be parsed
		int type_of_param=3;
		if(isConnectionClosed()) throw new SQLException();
		PreparedStatement prepareStatement = null;
		try{	
			 prepareStatement = (PreparedStatement) conn.prepareStatement(resultQuery); 
				prepareStatement.clearParameters();
				for (int i=0;i<optionalParams.size();i++) {
				String[] param=(String[])(optionalParams.elementAt(i));
					try {
						type_of_param=(new Integer(param[0])).intValue();
					}catch(Exception gnumberformatE) {}
					try {
						switch (type_of_param) {	
							case 1 : {
								Integer valueInt = new Integer(param[1]);
								prepareStatement.setInt(i+1,valueInt.intValue());
								break;
							}
							case 2 : {
								Float valueFloat = new Float(param[1]);
								prepareStatement.setFloat(i+1,valueFloat.floatValue());								
								break;
							}
							case 3 : {
								prepareStatement.setString(i+1,param[1]);
								break;
							}
							case 7 : {
								Double valueDouble = new Double(param[1]);
								prepareStatement.setDouble(i+1,valueDouble.doubleValue());																
								break;
							}
							case 8 : {
								Short valueShort = new Short(param[1]);
								prepareStatement.setShort(i+1,valueShort.shortValue());
								break;
							}
							case 9 : {
								Long valueLong = new Long(param[1]);
								prepareStatement.setLong(i+1,valueLong.longValue());									
								break;
							}
							default : {

							}
							}							
						} catch(Exception iseE) {
							// A value that cannot be converted, or a missing value, is reported as
							// "Incorrect/incomplete parameters".
							iseE.printStackTrace();
							throw new SQLException("Incorrect/incomplete parameters");	
						}
				}
				ResultSet queryResults = prepareStatement.executeQuery(); 
				if(queryResults != null) { 
					while (queryResults.next()) {						
						Vector mvTypeValue = new Vector();
						mvTypeValue = getMWDTTypeValueInfo(queryResults,true);
						TypeValues mTypeValue = new TypeValues(mvTypeValue);
						mwdtValue.addElement(mTypeValue);															
					}
				}
		} catch (SQLException e){
			e.printStackTrace();
			throw e;	
		} finally {
			if(prepareStatement != null){
				try{
					prepareStatement.close();	
				} catch (SQLException e) {}
			}		
			if(conn != null){
				try{
					conn.commit();
					conn.close();
				} catch (SQLException e) {}
			}
		}
		return mwdtValue;
	}

		/**
		 * Parses the query through InventoryAPI to find the attributes it uses, with -1 passed as
		 * the role. If compare finds they all fall under the product filter entries, the partial
		 * query is kept in revisedUserQuery; otherwise it stays empty.
		 */
		public void generatePartialSQLQuery(String query) throws SQLException {	
				queryContainsOnlyProductClass = false;
				revisedUserQuery = "";
				int dbServerVersion = dbversion;
				// A MIDAS_DB database is passed on as MIDAS_DB only when the housekeeping row
				// matches version 5.0 and state 12; otherwise it is passed as ATLAS_DB. isState
				// closes conn.
				if(dbversion == MIDAS_DB) {
					boolean status = isState("5.0","12");		
					if (status)
						dbServerVersion = MIDAS_DB;
					else
						dbServerVersion = ATLAS_DB;
				}
				InventoryAPI invApi = new InventoryAPI(databaseType,dbServerVersion);
				try {					
					String[] whatToSelect = new String[2];
					whatToSelect[0] = new String("UnitaryComputerSystem.id");
					whatToSelect[1] = new String("UnitaryComputerSystem.Name");
					invApi.setAttributes(whatToSelect,query,-1);
					Vector queryAttrs = invApi.getQueryAttributesList();
					// The filter texts are the elements of ProductFilter.properties and the keys
					// are read alongside; compare finds entries by the keys "6" and "8".
					Vector disabledFilters = Convenience.getElements("/com/novell/zenworks/desktop/inventory/api/ProductFilter.properties");
					Vector classToNotInclude = Convenience.getKeys("/com/novell/zenworks/desktop/inventory/api/ProductFilter.properties");
					queryContainsOnlyProductClass = compare(queryAttrs,disabledFilters,classToNotInclude);				
					if(queryContainsOnlyProductClass) {
						revisedUserQuery = invApi.getPartialQuery();
					}			
				} catch (Exception e) {
					e.printStackTrace();
					throw new SQLException("Error while generating SQL query");
				}
	}
	

	
		/**
		 * Builds the device query through InventoryAPI instead of generateSQLQuery. Custom
		 * attributes are first materialised as a view, QryDxCV for a search or DxQryCV for an
		 * export, created with the admin account. The query is then reshaped for the database
		 * type, and the count query is derived from it; any failure becomes SQLException.
		 */
		public void generateNewSQLQuery(String query, int osRole, boolean forExport) throws SQLException {	
			try {
				// Both closes are attempted and their failures ignored, so generation starts
				// without an open shared connection.
				closeConnection();
			}catch(Exception e){}
			try {
				closeInternalConnection();
			}catch(Exception e){}
				
			int databaseType = this.databaseType;
			String strDatabaseType = "";
			// The type name is passed to CustomViewGenerator; an unknown type leaves it empty.
			switch(databaseType) {
				case SYBASE	:
					strDatabaseType = "Sybase";
					break;
				case ORACLE	:
					strDatabaseType = "Oracle";
					break;
				case MSSQL	:
					strDatabaseType = "MSSQL";
					break;
			}
				int dbserverVersion = dbversion;
				if(dbversion == MIDAS_DB) {
					boolean status = isState("5.0","12");		
					if (status)
						dbserverVersion = MIDAS_DB;
					else
						dbserverVersion = ATLAS_DB;
				}
				InventoryAPI invApi = new InventoryAPI(databaseType,dbserverVersion);
				try {					
					String[] whatToSelect = new String[2];
					whatToSelect[0] = new String("UnitaryComputerSystem.id");
					whatToSelect[1] = new String("UnitaryComputerSystem.Name");
					invApi.setAttributes(whatToSelect,query,osRole);
					Vector customAttributesList = invApi.getCustomAttributesList();
				if(customAttributesList != null) {
					CustomViewGenerator om = CustomViewGenerator.getInstance(databaseType);
					String newClassName = "QryDxCV";
					if(forExport){
						newClassName = "DxQryCV";
					}
					// Only when both admin values are null does the view get created with the read
					// account.
					if((dbausername == null) && (dbapassword==null)){ 
						this.dbausername  = this.userName;
						this.dbapassword = this.password;
					}
					om.setParams(customAttributesList,this.jdbcDriver,this.jdbcURL, this.dbausername, this.dbapassword,this.databaseType,strDatabaseType,newClassName );
					om.createView1();
					invApi.setCustomClassView(om.getCustomClassView());
					om.cleanUp();
					om = null;
				}

				String resultQuery = invApi.getQuery();
				if(queryOutputDebug) System.out.println("InvAPI resultQuery : "+resultQuery);
				// A search gets one "name.id" column as in generateSQLQuery, while an export keeps
				// InventoryAPI's id and name columns without DISTINCT.
				if(forExport == false) {
					resultQuery = changeQuery(resultQuery,databaseType);
				}else {
					resultQuery = changeQueryForDBExport(resultQuery);
				}
					
				this.runningQueryBuffer = new StringBuffer(resultQuery);
				// The count is taken over the same FROM and WHERE text.
				this.countQuery = changeCountQuery(resultQuery);
			} catch (Exception e) {
					e.printStackTrace();
					throw new SQLException("Error while generating SQL query");
				}
	}

		/**
		 * Skips the first 16 characters, the length of "SELECT DISTINCT ", and takes the first two
		 * select items as id and name. For example "SELECT DISTINCT u.id, u.Name FROM t" becomes
		 * "SELECT u.Name + '.' +  cast(u.id as VARCHAR(19)) FROM t" outside Oracle. DISTINCT is
		 * dropped.
		 */
		private String changeQuery(String query,int databaseType) {
			String from = query.substring(query.indexOf("FROM"));
			String select =  query.substring(16,query.indexOf("FROM"));
			StringTokenizer st = new StringTokenizer(select,", ");		
			String id = st.nextToken();
			String name = st.nextToken();
			String finalQuery = new String();
			String ruleHint = "";
			if(databaseType == ORACLE){
				ruleHint = "/*+ RULE */ ";
				String nameId = name+" || '.' || to_char("+id+") ";
				finalQuery="SELECT "+ruleHint+nameId+from;		
			}else {
				String nameId = name+" + '.' +  cast("+id+" as VARCHAR(19)) ";
				finalQuery="SELECT "+ruleHint+nameId+from;		
				// On Sybase each "NOT LIKE '%'" becomes "NOT LIKE '%%'".
				if(databaseType == SYBASE)
					finalQuery = Convenience.replace(finalQuery,"NOT LIKE '%'","NOT LIKE '%%'");
			}

			return finalQuery;
		}
		/**
		 * Removes DISTINCT from the select; Oracle gets the RULE hint in its place.
		 */
		private String changeQueryForDBExport(String query) {
			String finalQuery = query;
			if(databaseType == ORACLE){
				finalQuery=Convenience.replace(finalQuery,"SELECT DISTINCT","SELECT /*+ RULE */");
			}else {
				finalQuery=Convenience.replace(finalQuery,"SELECT DISTINCT","SELECT");
			}
			return finalQuery;
		}
		/**
		 * Keeps everything from the first "FROM", so "SELECT DISTINCT a, b FROM t WHERE c" gives
		 * "SELECT COUNT(Id) FROM t WHERE c".
		 */
		private String changeCountQuery(String query) {
			String from = query.substring(query.indexOf("FROM"));
			String finalQuery = null;
			if(databaseType == ORACLE){
				finalQuery="SELECT /*+ RULE */ COUNT(Id) "+from;		
			}else {
				finalQuery="SELECT COUNT(Id) "+from;		
			}
			return finalQuery;
		}

	/**
	 * Returns false unless every attribute contains, ignoring case, at least one filter text. It
	 * then checks the filters keyed "6" and "8": if all attributes contain one of them the
	 * matching only-flag is set and the result is true. If no attribute contains either,
	 * onlySoftware is set and the result is true; any other mix gives false. An empty attribute
	 * list passes every test and sets both flags.
	 */
	private boolean compare(Vector firstArray,Vector disabledFilters,Vector classToNotInclude) {
	boolean decision = true;
	boolean[] matchesForFirstArray = new boolean[firstArray.size()];
	
	for(int i=0;i<matchesForFirstArray.length;i++) {
		matchesForFirstArray[i] = false;
	}

	for(int ind = 0;ind<firstArray.size();ind++) {
		String aElement = (String)firstArray.elementAt(ind);
		aElement = aElement.toLowerCase();
		for(int inner = 0;inner<disabledFilters.size();inner++) {
			String sElement = (String)disabledFilters.elementAt(inner);
			sElement = sElement.toLowerCase();
			int index = aElement.indexOf(sElement);
			if(index!=-1){
				 matchesForFirstArray[ind] = true;
			}
		}
	}
	
	for(int i=0;i<matchesForFirstArray.length;i++) {
		if(matchesForFirstArray[i]== false) {
			decision = false;
			break;
		}
	}

	if(decision) {
		// classToNotInclude and disabledFilters are read as parallel lists, so the position of key
		// "6" selects the matching filter text.
		int temp = this.subcompare(firstArray,(String)disabledFilters.elementAt(classToNotInclude.indexOf("6")));
		if(temp == 0 ) onlyExcludedFile = true;
		int temp1 = this.subcompare(firstArray,(String)disabledFilters.elementAt(classToNotInclude.indexOf("8")));
		if(temp1 == 0) onlyDiskUsage = true;
		if(temp==2 && temp1 ==2){				
			decision = true;
			onlySoftware = decision;
		}else if(temp == 0 || temp1 == 0)
			decision = true;
		else
			decision = false;
	}
	return decision;
}	

// returns 0 if every element contains the given text, 2 if none does, 1 otherwise
private int subcompare(Vector firstArray,String begin) {
	// For ["a.x", "b.y"] and "a." the marks are [TRUE, FALSE], so the result is 1; "c." would give
	// 2 and "." would give 0. An empty list gives 0.
	Vector handle = new Vector();
	for(int i=0;i<firstArray.size();i++) handle.add(i,Boolean.TRUE);
	for(int ind = 0;ind<firstArray.size();ind++) {
		String aElement = (String)firstArray.elementAt(ind);
		aElement = aElement.toLowerCase();
		String sElement = begin;
		sElement = sElement.toLowerCase();
		int index = aElement.indexOf(sElement);
		if(index==-1){
			 handle.set(ind,Boolean.FALSE);
		}
	}
	int temp=0;
	if(handle.contains(Boolean.FALSE)) {
		temp=1;
		int count = 0;
		for(int i=0;i<handle.size();i++){
			if(handle.elementAt(i) == Boolean.FALSE)
				count++;
		}
		if(count==handle.size()) temp=2;
	}
		return temp;
}	

/**
 * These three flags are set only by compare, during generatePartialSQLQuery.
 */
public boolean onlySoftware() {
	return onlySoftware;
	}
	
public boolean onlyDiskUsage() {
	return onlyDiskUsage;
	}

public boolean onlyExcludedFile() {
	return onlyExcludedFile;
	}	

/**
* Checks whether the housekeeping entry has the given version and state
*/
private boolean isState(String version, String state) {
		// Reads Version and State of the housekeeping row with ProductID 100 and compares both,
		// trimmed and ignoring case, with the arguments. When no row comes back the answer stays
		// true, any failure gives false, and conn is committed and closed at the end.
		boolean response = true;
		String query = "SELECT Version,State FROM mw_dba.HouseKeeping "
				+ "WHERE ProductID=100";
		Statement queryStatement = null;
		try {
			if (isConnectionClosed())
				throw new DBConnectionDownException();
			queryStatement = (Statement) conn.createStatement();
			ResultSet rs = queryStatement.executeQuery(query);
			if (rs != null) {
				if (rs.next()) {
					String myVer = rs.getString(1).trim();
					String myState = rs.getString(2).trim();
					if(DEBUG)
					System.out.println("Data : Read row : Version : " + myVer
							+ ", State : " + myState);
					if (myVer.equalsIgnoreCase(version)
							&& myState.equalsIgnoreCase(state)) {
						response = true;
					} else
						response = false;
				}
			}
		} catch (Exception e) {
			response = false;
		} finally {
			if (queryStatement != null) {
				try {
					queryStatement.close();
				} catch (SQLException sqle) {
				}
			}
			if (conn != null) {
				try {
					conn.commit();
					conn.close();
				} catch (SQLException sqle) {
					}
				}
		}
		return response;
	}

}
