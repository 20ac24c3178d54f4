/*
 * Creates, reads, updates and locks one bookkeeping row (ProductID 100) that holds an inventory
 * database's schema Version and State, with separate SQL for the Sybase, Oracle and MSSQL type
 * codes over JDBC. A constructor either opens a connection with auto-commit off or takes one it is
 * given. Every SQL step then goes through queryExecute, which retries after re-checking the
 * connection and leaves any query result in the shared hkResultSet field. The calling method reads
 * that result and calls closeStatement before the next query. getDBReleaseVersion and both
 * isDBReadyState methods parse the row into currentVersion and currentState and map them to status
 * codes; main runs one action from the command line.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.BufferedWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class HouseKeepingTable implements UpgradeServiceConstants
{
	
	/**
	 * Stays null only when a constructor that connects has thrown; every query, commit and
	 * isolation change in this class runs on this one connection, so its transaction state is
	 * shared by all methods.
	 */
	private Connection dbConn = null;
	private final String dbURL;
	private final String dbUser;
	private final String dbPassword;
	private final String dbCurrentDriver;
	private final int dbType;
	private Tracer dbTracer = null;
	private BufferedWriter logFileHandle = null;

	
	/**
	 * Set by queryExecute for EXECUTE_QUERY and read by the caller right after; it is reset to
	 * null at the start of each queryExecute, so a second query before reading loses the first
	 * result.
	 */
	private ResultSet hkResultSet = null;
	/**
	 * Overwritten with a fresh statement on every attempt in queryExecute; closeStatement closes
	 * it together with hkResultSet.
	 */
	private Statement queryStmt = null;
	
	//Data read from HouseKeepingTable
	private int currentState;
	/**
	 * currentVersion and currentState are filled only by readHKTableVersionAndState, from the
	 * trimmed Version and State text of the ProductID 100 row, and keep their old values when that
	 * read fails.
	 */
	private double currentVersion;
	
	/**
	 * Database type codes compared against dbType; main takes the same numbers as its first
	 * argument.
	 */
	public static final int SYBASE_DB = 0;
	public static final int ORACLE_DB = 1;
	public static final int MSSQL_DB	= 2;
	
	//Types of query execution
	private final int EXECUTE_QUERY  			= 1;
	private final int EXECUTE_DDL 				= 2;
	private final int EXECUTE_INSERT   		= 3;
	private final int EXECUTE_UPDATE   		= 4;
	/**
	 * Runs executeUpdate without a commit, so the changed rows stay locked until the connection's
	 * transaction ends; lockHouseKeepingTable relies on this.
	 */
	private final int EXECUTE_UPDATE_NO_COMMIT   = 5;
	
	
	/**
	 * The bookkeeping row's key: createHKTable inserts it with this value, and the read and update
	 * queries select it in their WHERE clause.
	 */
	private final int HKTableProductID = 100;
	/**
	 * Caps both the reconnect loop in checkConnection and the re-run count in queryExecute.
	 */
	private final int LOOP_TIMES = 10;
	
	/**
	 * Vendor error codes that checkErrorCode matches for the current dbType; queryExecute reports
	 * a statement that fails with one of these as a success, without retrying.
	 */
	private int[] sybaseKnownErrors = {2706,12006,2601,13625};
	private int[] oracleKnownErrors = {942,955,1};
	private int[] mssqlKnownErrors = {208};
	
	//Status codes returned by isDBReadyState()
	public static final int INFO_DBREADY = 100;
	/**
	 * Returned when the row's version matches but its State is 0, which the code treats as a
	 * freshly created, still empty database.
	 */
	public static final int INFO_EMPTY_DB = 101;
	public static final int ERROR_HKTABLE_NOT_PRESENT = 102;
	public static final int ERROR_DBNOTREADY = 103;
	public static final int ERROR_DB_ACCESS = 104;
	public static final int ERROR_OLD_DB = 105;
	public static final int ERROR_NEW_DB = 106;
	
	//Database Release version
	public static final int DB_VER_NON_ZFD		= 0;
	/**
	 * Each release code is a distinct single bit, from 0x0001 up to 0x8000, with 0 meaning no
	 * recognised database.
	 */
	public static final int DB_VER_ZFD30				= 0x0001;
	public static final int DB_VER_ZFD30SP1		= 0x0002;
	public static final int DB_VER_ZFD32 				= 0x0004;
	public static final int DB_VER_ZFD40				= 0x0008;
	public static final int DB_VER_ZFD65				= 0x0010;
	public static final int DB_VER_NEW_ZFD			= 0x8000;
			
//	Contructor with Logging support
	public HouseKeepingTable(ZenDatabaseObject dbObj, Tracer dbTracer) 
		throws SQLException, Exception 
	{
		// Copies the connection settings from the database object and then connects at once, so a
		// failed connection surfaces as an exception from this constructor.
		dbURL = dbObj.getDatabaseURL();
		dbUser = dbObj.getJDBCUser();
		dbPassword = new String (dbObj.getJDBCPassword()); 
		dbCurrentDriver = dbObj.getJDBCDriver();
		dbType = dbObj.getDatabaseType();
		this.dbTracer = dbTracer;
	
		getDBConnection();
	}
	
	/**
	 * Takes an already open connection and does not connect; unlike the other constructors it
	 * leaves auto-commit as the caller set it, while INSERT and UPDATE steps still call commit
	 * explicitly.
	 */
	public HouseKeepingTable(String URL, String user, 
				String password, String driverName, int type, 
				Connection dbConn, Tracer trace){
		dbURL = URL;
		dbUser = user;
		dbPassword = password; 
		dbCurrentDriver = driverName;
		dbType = type;
		this.dbTracer = trace;
		this.dbConn = dbConn;			
	}
	
	
//Contructor without Logging support
	public HouseKeepingTable(String URL, String user, 
			String password, String driverName, int type) 
			throws SQLException, Exception 
	{
		// Without a tracer or log file, every message from print goes to standard output or
		// standard error.
		dbURL = URL;
		dbUser = user;
		dbPassword = password; 
		dbCurrentDriver = driverName;
		dbType = type;
			
		getDBConnection();
	}

	
//	Contructor with Logging support	
	public HouseKeepingTable(String URL, String user, 
			String password, String driverName, int type, Tracer trace) 
			throws SQLException, Exception 
	{
		dbURL = URL;
		dbUser = user;
		dbPassword = password; 
		dbCurrentDriver = driverName;
		dbType = type;
		this.dbTracer = trace;
		
		getDBConnection();
	}
	
	
	//	Contructor with Logging support	
	public HouseKeepingTable(String URL, String user, 
		String password, String driverName, int type, BufferedWriter logFileHandle, boolean verbose) 
		throws SQLException, Exception 
	{
		// The verbose flag is not stored; messages go to logFileHandle unless writing to it fails.
		dbURL = URL;
		dbUser = user;
		dbPassword = password; 
		dbCurrentDriver = driverName;
		dbType = type;
		this.logFileHandle = logFileHandle;
		
		getDBConnection();
	}
	
	/**
	 * Loads the driver class named by dbCurrentDriver through reflection, registers an instance
	 * with DriverManager and opens dbConn. It either returns true or rethrows, so callers never
	 * see false. Auto-commit is turned off, which is why queryExecute commits INSERT and UPDATE
	 * work itself.
	 */
	private boolean getDBConnection() throws SQLException, Exception {
		
		int retries = 0;
		
		try {
			
			print("Info : " 	+ "getDBConnection() : URL=" + dbURL + ",user=" + dbUser + 
					",driver=" + dbCurrentDriver);
			DriverManager.registerDriver((Driver)Class.forName(dbCurrentDriver).newInstance());
			dbConn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			//set auto commit to false
			dbConn.setAutoCommit(false);
			
			return true;
			
		} catch (SQLException se) {
			print("Error : Couldn't get DB connection with the given inputs. Got SQLException", se);
			throw se;
			
		} catch (Exception e) {
			print("Error : Couldn't get DB connection with the given inputs.", e);
			throw e;
		}	
		}
	
	/**
	 * Closes only the connection; a close failure is logged and swallowed so it never escapes to
	 * the caller.
	 */
	public void closeDBConnection() {
		
		print("Info : in closeDBConnection()");
		try {
			if (dbConn != null) 
				dbConn.close();
		} catch (Exception e) {
			print("Error : Couldn't close DB connection", e);
		}
	}
	
	/**
	 * Returns true as soon as the connection is open, or once getDBConnection reconnects. Only a
	 * failed reconnect advances the counter, so at most LOOP_TIMES reconnects are tried before it
	 * gives up with false.
	 */
	private boolean checkConnection() {
		
		boolean isClosed = false;
		int times = 0;
		
		while (times < LOOP_TIMES) {
			
			try {
				// An SQLException here is ignored and leaves isClosed false, so the connection is
				// then taken as open.
				isClosed = dbConn.isClosed();
			} catch (SQLException se) {
			}
				
			if ((dbConn == null) || (isClosed == true)) {	
				try {
					print("Info : Trying to get connection");
					if (getDBConnection() == true)
						return true;
					
				} catch (Exception e) {
					if (times == (LOOP_TIMES - 1)) {
						print("Error : Couldn't get connection even after trying " + LOOP_TIMES + " times" , e);
						return false;
					}
					times++;
				}
			} else { // Connection is there
				return true;
			}
		}
		return false;
	}
	
//	This method executes the Query.If any error occurs it will call checkErrorCode()
	private boolean queryExecute(int queryType, String queryStr) {
		
		// Runs one SQL string by queryType and returns whether it counts as successful. On an
		// SQLException whose code is not listed for this dbType, it re-checks the connection,
		// closes the failed statement and tries again, up to LOOP_TIMES re-runs, so at most 11
		// attempts in all. Example: if every attempt fails with an unlisted code and the
		// connection stays open, loop climbs from 1 to 10 and the eleventh failure returns false.
		// A listed code returns true straight away.
		boolean isSuccessfull = false;
		int loop = 0;
		hkResultSet = null;
		
		// A null query returns false before touching the connection or the shared result set.
		if (queryStr == null) {
			print("Error : Query string is null");
			return isSuccessfull;
		}
		print("Info : Trying to excute query : " + queryStr);
		
		while (true) {
			try {
				// A new statement is made for each attempt; a failed one is closed before the
				// retry.
				queryStmt = dbConn.createStatement();
				
// If queryType is EXECUTE_QUERY, assign the ResultSet to hkResultSet				
				if (queryType == EXECUTE_QUERY) {
					hkResultSet = queryStmt.executeQuery(queryStr);
					isSuccessfull = true;
// If queryType is EXECUTE_DDL,do queryStmt.execute(queryStr)
				} else if (queryType == EXECUTE_DDL) {
					queryStmt.execute(queryStr);
					isSuccessfull = true;
// If queryType is EXECUTE_INSERT,do queryStmt.execute(queryStr) and commit the changes
				} else if (queryType == EXECUTE_INSERT) {
					queryStmt.execute(queryStr);
					dbConn.commit();  // dbConn auto commit is false
					isSuccessfull = true;
// If queryType is EXECUTE_UPDATE,update the row and commit the changes; successful only if a row was changed
				} else if (queryType == EXECUTE_UPDATE) {
					// Commits whether or not a row changed, but reports success only when
					// executeUpdate counted at least one row.
					if (queryStmt.executeUpdate(queryStr) != 0)
						isSuccessfull = true;
					dbConn.commit();  //dbConn auto commit is false	
				} else if (queryType == EXECUTE_UPDATE_NO_COMMIT) {
					queryStmt.executeUpdate(queryStr);
					isSuccessfull = true;
				} else {
					// An unknown type leaves isSuccessfull false and falls through to the break
					// without running anything.
					print("Error : Unknown query type : " + queryType);
				}
				
			} catch (SQLException se) {
				if (!checkErrorCode(se.getErrorCode())) {  // Unknown errorCode
					if (checkConnection() == true) {
					  	if (loop < LOOP_TIMES) {
					   		loop++;
					   		closeStatement();
							print("Info : Trying to execute query again : Loop =" + loop);
					   		continue;
					  	}
					}
					print("Error : Failed to excute query even after trying " + loop + " times", se);
					print("Error : Got errorCode :" + se.getErrorCode());
					isSuccessfull = false;
				
				} else { //Known errorCode 
					print("Info : Got known errorCode :" + se.getErrorCode());
					isSuccessfull = true;
				}
			}
			break;
		}
		print("Info : queryExecute() returns 'isSuccessfull' : " + isSuccessfull);
		return isSuccessfull;
	}//queryExecute()
	
	/**
	 * Searches only the known-error list for the current dbType; an unrecognised dbType never
	 * matches, so every error is then treated as unknown and retried.
	 */
	private boolean checkErrorCode(int errorCode) {
		
		int i = 0;
		
		if (dbType == SYBASE_DB) {
			for (i = 0; i < sybaseKnownErrors.length; i++) {
				if (sybaseKnownErrors[i] == errorCode)
					return true;
			}
			return false;
		
		} else if (dbType == ORACLE_DB) {
			for (i = 0; i < oracleKnownErrors.length; i++) {
				if (oracleKnownErrors[i] == errorCode)
					return true;
			}
			return false;
			
		} else if (dbType == MSSQL_DB) {
			for (i = 0; i < mssqlKnownErrors.length; i++) {
				if (mssqlKnownErrors[i] == errorCode)
					return true;
			}
			return false;
		}
		
		return false;
		
	}//checkErrorCode()
	
	/**
	 * Each close is tried on its own, so a failure closing the result set still lets the statement
	 * close; the fields keep their closed objects until the next queryExecute replaces them.
	 */
	private void closeStatement() {
	
		try {
			if (hkResultSet != null)	
				hkResultSet.close();
		} catch (SQLException se) {
			print("Error : Couldn't close hkResultSet.", se);
		}
				
		try {
			if (queryStmt != null)	
				queryStmt.close();
		} catch (SQLException se) {
			print("Error : Couldn't close statement:", se);
		}
	}
	
	/**
	 * Counts the table as present only when the query succeeds and returns at least one row, so an
	 * empty view or a failure reported as a known error code both give false.
	 */
	public boolean isHKTablePresent() {
		
		boolean isTablePresent = false;
		String query = "SELECT * FROM mw_dba.HouseKeeping";
		
		try {
			print("Info : Trying to check the existance of HKTable........");
			if ((queryExecute(EXECUTE_QUERY, query) == true) && (hkResultSet != null)) {
				if (hkResultSet.next() == true)
					isTablePresent = true;
			}
			print("Info : HKTable present : " + isTablePresent);
		} catch (SQLException se) {
			print("Error : Failed in isHKTablePresent()",se);
		} finally {
			closeStatement();
		}
	
		return isTablePresent;
	}
	
	/**
	 * Builds the DDL, grant and insert strings for all three type codes, then runs only dbType's
	 * chain. Each step runs only if the one before returned true, so the result is true only when
	 * the final grant succeeds. The inserted row uses ProductID 100 and Version '5.3', matching
	 * what readHKTableRow and updateRowInHKTable select.
	 */
	public boolean createHKTable() {
		
		String SybaseCreateHKTableStr = null;
		String SybaseGrantAllRightStr = null;
		String SybaseViewStr = null;
		String SybaseSelectGrantViewStr = null;
		String SybaseUpdateGrantViewStr = null;
		String SybaseInserttVersionStr = null;
		
		String OracleCreateHKTableStr = null;
		String OracleGrantAllRightStr = null;
		String OracleViewStr = null;
		String OracleSelectGrantViewStr = null;
		String OracleUpdateGrantViewStr = null;
		String OracleInserttVersionStr = null;
		
		String MSSQLCreateHKTableStr = null;
		String MSSQLGrantAllRightStr = null;
		String MSSQLViewStr = null;
		String MSSQLSelectGrantViewStr = null;
		String MSSQLUpdateGrantViewStr = null;
		String MSSQLInserttVersionStr = null;
		
		boolean isTableCreated = false;
		boolean isVersionInserted = false; 
		boolean isPrevilageGranted = false;
		boolean isViewCreated = false;
		boolean isSelectRightGranted = false; 
		boolean isInsertRightGranted = false; 
		
		SybaseCreateHKTableStr = 
			"CREATE TABLE mw_dba.t$HouseKeeping (" +
			"ProductID INTEGER PRIMARY KEY,"+
			"Caption VARCHAR(64) NULL,"+
			"Description VARCHAR(254) NULL,"+
			"Version\tVARCHAR(64) NOT NULL,"+
			"State BIGINT NOT NULL,"+
			"LastModifiedDate CHAR(25) NULL)"+
			"IN CIM1";
				
		SybaseGrantAllRightStr = 
			"GRANT ALL PRIVILEGES ON mw_dba.t$HouseKeeping TO MW_DBA WITH GRANT OPTION";
		
		SybaseViewStr =
			"CREATE VIEW mw_dba.HouseKeeping ( ProductID," +
			"Caption,Description,Version,State,LastModifiedDate)"+
			" AS SELECT MW_DBA.t$HouseKeeping.ProductID,MW_DBA.t$HouseKeeping.Caption,MW_DBA.t$HouseKeeping.Description,"+
			"MW_DBA.t$HouseKeeping.Version,MW_DBA.t$HouseKeeping.State,MW_DBA.t$HouseKeeping.LastModifiedDate "+ 
			"FROM MW_DBA.t$HouseKeeping";
		
		SybaseSelectGrantViewStr = 
			"GRANT SELECT ON mw_dba.HouseKeeping TO mw_reader";
		
		SybaseUpdateGrantViewStr =
			"GRANT INSERT,UPDATE,DELETE ON mw_dba.HouseKeeping TO mw_updater";
		
		SybaseInserttVersionStr =
			"INSERT INTO mw_dba.t$HouseKeeping "+
			"values(100,'ZENworks Inventory'," +
			"'ZfD or ZfS Inventory Database'," +
			"'5.3',1,CAST(GETDATE() as VARCHAR))";
		
		// MSSQL strings; the view is the same as the Sybase one
		MSSQLCreateHKTableStr =
			"CREATE TABLE mw_dba.t$HouseKeeping (\t"+
			"ProductID INTEGER PRIMARY KEY,"+
			"Caption\tNVARCHAR(64) NULL,"+
			"Description\tNVARCHAR(254) NULL,"+
			"Version\tNVARCHAR(64)  NOT NULL,"+
			"State\tBIGINT  NOT NULL,"+
			"LastModifiedDate NCHAR(25) NULL) ON CIM1";
		MSSQLGrantAllRightStr =
			"GRANT ALL PRIVILEGES ON MW_DBA.t$HouseKeeping TO MW_DBA WITH GRANT OPTION";
		// MSSQL reuses the Sybase view text unchanged.
		MSSQLViewStr = SybaseViewStr;
		MSSQLSelectGrantViewStr =
			"GRANT SELECT ON mw_dba.HouseKeeping TO MW_READER";
		MSSQLUpdateGrantViewStr =
			"GRANT SELECT, DELETE, INSERT, UPDATE ON mw_dba.HouseKeeping TO MW_Updater";
		MSSQLInserttVersionStr =
			"INSERT INTO mw_dba.t$HouseKeeping "+
			"values(100,'ZENworks Inventory',"+
			"'ZfD or ZfS Inventory Database',"+
			"'5.3',7,getDate())";
		
		
		
//		Oracle strings
		OracleCreateHKTableStr = 
			"CREATE TABLE mw_dba.t$HouseKeeping (\t"+
			"ProductID NUMBER(5) PRIMARY KEY,"+
			"Caption\tVARCHAR2(64) NULL,"+
			"Description\tVARCHAR2(254) NULL,"+
			"Version\tVARCHAR2(64)  NOT NULL,"+
			"State\tNUMBER(19) NOT NULL,"+
			"LastModifiedDate\tCHAR(25) NULL) TABLESPACE CIM1";
								
		OracleGrantAllRightStr =
			"";
			
		OracleViewStr =
			"CREATE VIEW mw_dba.HouseKeeping (\t"+
			"ProductID,Caption,Description,Version,State,LastModifiedDate)"+
			" AS SELECT MW_DBA.t$HouseKeeping.ProductID,MW_DBA.t$HouseKeeping.Caption,MW_DBA.t$HouseKeeping.Description,"+
			"MW_DBA.t$HouseKeeping.Version,MW_DBA.t$HouseKeeping.State,MW_DBA.t$HouseKeeping.LastModifiedDate "+ 
			"FROM MW_DBA.t$HouseKeeping";
		
		OracleSelectGrantViewStr =
			"GRANT SELECT ON mw_dba.HouseKeeping TO MW_READER";
		
		OracleUpdateGrantViewStr =
			"GRANT SELECT, DELETE, INSERT, UPDATE ON mw_dba.HouseKeeping TO MW_Updater";
		
		OracleInserttVersionStr =
			"INSERT INTO mw_dba.t$HouseKeeping "+
			"values(100,'ZENworks Inventory',"+
			"'ZfD or ZfS Inventory Database',"+
			"'5.3',1,TO_CHAR(SYSDATE,'YYYY-MM-DD HH24:MI:SS'))";
		
		
		// Insert comes before the grants and view, so a chain that stops part way can leave a
		// table with its row but no view for readers.
		if (dbType == SYBASE_DB) {
			print("Info : Trying to create HK table,grant rights and insert default values.......");
			isTableCreated = queryExecute(EXECUTE_DDL, SybaseCreateHKTableStr);
			closeStatement();
			
			if (isTableCreated == true) {
				isVersionInserted = queryExecute(EXECUTE_INSERT, SybaseInserttVersionStr);
				closeStatement();
			}
			
			if (isVersionInserted == true) {
				isPrevilageGranted = queryExecute(EXECUTE_DDL, SybaseGrantAllRightStr);
				closeStatement();
			}
			
			if (isPrevilageGranted == true) {
				isViewCreated = queryExecute(EXECUTE_DDL, SybaseViewStr);
				closeStatement();
			}
			
			if (isViewCreated == true) {
				isSelectRightGranted = queryExecute(EXECUTE_DDL, SybaseSelectGrantViewStr);
				closeStatement();
			}
			
			if (isSelectRightGranted == true) {
				isInsertRightGranted = queryExecute(EXECUTE_DDL, SybaseUpdateGrantViewStr);
				closeStatement();
			}
			
			
			return isInsertRightGranted;
										
		} else if (dbType == ORACLE_DB) {
			print("Info : Trying to create HK table,grant rights and insert default values.......");
			isTableCreated = queryExecute(EXECUTE_DDL, OracleCreateHKTableStr);
			closeStatement();	
			
			if (isTableCreated == true) {
				isVersionInserted = queryExecute(EXECUTE_INSERT, OracleInserttVersionStr);
				closeStatement();
			}
			
			if (isVersionInserted == true) {
				isViewCreated = queryExecute(EXECUTE_DDL, OracleViewStr);
				closeStatement();
			}
			
			if (isViewCreated == true) {
				isSelectRightGranted = queryExecute(EXECUTE_DDL, OracleSelectGrantViewStr);
				closeStatement();
			}
			
			if (isSelectRightGranted == true) {
				isInsertRightGranted = queryExecute(EXECUTE_DDL, OracleUpdateGrantViewStr);
				closeStatement();
			}
			
			
			return isInsertRightGranted;

		} else if (dbType == MSSQL_DB) {
			print("Info : Trying to create HK table,grant rights and insert default values.......");
			isTableCreated = queryExecute(EXECUTE_DDL, MSSQLCreateHKTableStr);
			closeStatement();	
			
			if (isTableCreated == true) {
				isVersionInserted = queryExecute(EXECUTE_INSERT, MSSQLInserttVersionStr);
				closeStatement();
			}
			
			if (isVersionInserted == true) {
				isPrevilageGranted = queryExecute(EXECUTE_DDL, MSSQLGrantAllRightStr);
				closeStatement();
			}
			
			if (isPrevilageGranted == true) {
				isViewCreated = queryExecute(EXECUTE_DDL, MSSQLViewStr);
				closeStatement();
			}
			
			if (isViewCreated == true) {
				isSelectRightGranted = queryExecute(EXECUTE_DDL, MSSQLSelectGrantViewStr);
				closeStatement();
			}
			
			if (isSelectRightGranted == true) {
				// Run as EXECUTE_INSERT rather than EXECUTE_DDL, so this last grant is followed by
				// a commit.
				isInsertRightGranted = queryExecute(EXECUTE_INSERT, MSSQLUpdateGrantViewStr);
				closeStatement();
			}
			
			
			return isInsertRightGranted;

		} else {
			print("Error : Db Type unknown");
			return false;
		}
	
	}
	
	/**
	 * Returns a two-element array holding the trimmed Version text at index 0 and State text at
	 * index 1. Both stay null when the query fails, reports a known error code, or finds no row
	 * with ProductID 100.
	 */
	public String[] readHKTableRow() {
		
		String[] rowData = new String[2];
		String query = "SELECT Version,State FROM mw_dba.HouseKeeping" +
						" WHERE ProductID="+ HKTableProductID;
		
		rowData[0] = null;
		rowData[1] = null;
	
		print( "Info : Trying to read HKTable row where ProductID="+ HKTableProductID);
		
		try {
			if ((queryExecute(EXECUTE_QUERY, query) == true) && (hkResultSet != null)) {
				if (hkResultSet.next() == true) {
					rowData[0] = hkResultSet.getString(1).trim();
					rowData[1] = hkResultSet.getString(2).trim();
					print("Data : Read row : Verison : " + rowData[0] + " , State : " + rowData[1]);
				}
			}
		} catch (SQLException se) {
			print("Failed in readHKTableRow()",se);
		} finally {
			closeStatement();
		}
		
		return rowData;
	}
	
	/**
	 * Switches the connection to READ_UNCOMMITTED before reading, so the row can be read while
	 * another transaction still holds uncommitted changes to it. The setting stays on dbConn for
	 * every later query. A Version such as '5.3' parses to 5.3; non-numeric text throws
	 * NumberFormatException, which this method does not catch.
	 */
	private boolean readHKTableVersionAndState(){
		
		String[] rowData = null;
		
		try {
			print("Info : Making this connection level TRANSACTION_READ_UNCOMMITTED for Dirty read");
			dbConn.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
			
		} catch (SQLException e) {
			print("Error : In making connection level TRANSACTION_READ_UNCOMMITTED", e);
		}
		
		rowData = readHKTableRow();
		
		if ((rowData[0] == null) || (rowData[1] == null)) {
			return false;
		
		} else {
			this.currentVersion = Double.parseDouble(rowData[0]);
			this.currentState = Integer.parseInt(rowData[1]);
			return true;
		}
		
	}
	
	
	/**
	 * True only when the query succeeds and returns at least one row; a failure with a known error
	 * code also counts as no row, because hkResultSet stays null.
	 */
	private boolean check3XDB(String queryStr) {
	
		boolean isCacheDB = false;
		
		try {
			if ((queryExecute(EXECUTE_QUERY, queryStr) == true) && (hkResultSet != null)) {
				if (hkResultSet.next() == true)
					isCacheDB = true;
			}
			print("Info : check3XDB() present : " + isCacheDB);
		} catch (SQLException se) {
			print("Error : Failed in check3XDB()",se);
		} finally {
			closeStatement();
		}
		
		return isCacheDB;
	}
	
	
	/**
	 * Probes three lookup tables in a fixed order and returns the code for the first one that has
	 * a matching row, so a database that matches several probes gets the code of the earliest one.
	 * If none matches, it returns DB_VER_NON_ZFD.
	 */
	private int getVersion3X() {
		
		String queryStr1 = 
			"SELECT enum FROM Zenworks.TrueFalse WHERE enumString IS NULL";
		String queryStr2 = 
			"SELECT enum FROM Zenworks.CacheType WHERE enumString IS NULL";
		String queryStr3 =
			"SELECT enum FROM Zenworks.ProcessorFamily WHERE enumString LIKE 'Other'";
		
		
		if (check3XDB(queryStr1)== true) {
			print("Info : Trying to check the whether DB is ZfD3.2.....");
			return DB_VER_ZFD32;	
		} else {
			if (check3XDB(queryStr2)== true) {
				print("Info : Trying to check the whether DB is ZfD3.0SP1.....");
				return DB_VER_ZFD30SP1;		
			} else {
				if (check3XDB(queryStr3)== true) {
					print("Info : Trying to check the whether DB is ZfD3.0.....");
					return DB_VER_ZFD30;
				} else {
					return DB_VER_NON_ZFD;
				}
			}
		}
	}
	
	/**
	 * Without a readable bookkeeping row, it falls back to the three-table probe in getVersion3X.
	 */
	public int getDBReleaseVersion() {
		
		if ( readHKTableVersionAndState() == true) {
			
			// Only the integer part of the version decides the code. Example: Version '5.3' parses
			// to 5.3, truncates to 5 and gives DB_VER_ZFD65; '4.1' gives DB_VER_ZFD40; any other
			// integer part gives DB_VER_NEW_ZFD.
			switch (((Double) currentVersion).intValue()) {
			
				case 4:
					print("Info : This is ZENworks 6.0/ZfD4/ZfS3 Database");
					return DB_VER_ZFD40;
					
				case 5:
					print("Info : This is ZENworks 6.5 Database");
					return DB_VER_ZFD65;	
												
				default:
					print("Info : This is a newer Database");
					return DB_VER_NEW_ZFD;
			}
		} else {
			print("Info : This is 3.x Database");
			return getVersion3X();
		}		
	}
	
	/**
	 * Looks for the first VersionReadyStateInfo row whose first column equals currentVersion and
	 * judges the state against that row's second column. Equal state means ready, state 0 means
	 * empty, and anything else means not ready. With no matching row, the version is only compared
	 * to ZEN_DB_VERSION_D to tell newer from older.
	 */
	public int isDBReadyState() {
		
		int i = 0;
		
		if (readHKTableVersionAndState() == true) {
			for (i = 0; i < VersionReadyStateInfo.length; i++) {
				// An exact double comparison, so the stored Version text must parse to exactly the
				// value in the table.
				if (this.currentVersion == VersionReadyStateInfo[i][0]) {
					if (this.currentState == VersionReadyStateInfo[i][1]) {
						print("Info : This is ready state for DBVersion=" + VersionReadyStateInfo[i][0] + 
								". Anyone can access now.");
						return INFO_DBREADY;
					} else if (this.currentState == 0) {
//						current state = 0 is Fresh DB
						print("Info : This is a fresh DB. This is an empty DB. Error code: " + INFO_EMPTY_DB );
						return INFO_EMPTY_DB;
					} else {
						print("Error : This is not in ready state for DBVersion=" + VersionReadyStateInfo[i][0] +
								". Error code: " + ERROR_DBNOTREADY);
						return ERROR_DBNOTREADY;
					}
				}
			}
			//This is ZfD DB.But a newer version
			if(this.currentVersion > UpgradeServiceConstants.ZEN_DB_VERSION_D) {
				print("Info : This is a newer version of ZfD or ZfS DB. Error Code: " + ERROR_NEW_DB);
				return ERROR_NEW_DB;
			} else {
				//This is ZfD DB.But a older version
				print("Info : This is a older version of ZfD or ZfS DB. Error Code: " + ERROR_OLD_DB);
				return ERROR_OLD_DB;
			}		
		} else {
			print("Info : HKTable not present. This may be old DB. Error code: " + ERROR_HKTABLE_NOT_PRESENT);
			return ERROR_HKTABLE_NOT_PRESENT;//version 3.x db can come here.
		}
	}
	
	/**
	 * Handles only the version equal to ZEN_DB_VERSION_D: State 19 is ready, 0 is empty, and any
	 * other state is not ready. Any other version is reported as newer or older by comparison with
	 * that constant.
	 */
	public int isDBReadyState(String version) {
		
		if (readHKTableVersionAndState() == true) {
			//This is ZENworks 6.5 or the shipped version.
			if (this.currentVersion == UpgradeServiceConstants.ZEN_DB_VERSION_D) {
				if (this.currentState == 19) {
					print("Info : ZENworks 6.5 DB is in ready state. Anyone can access now.");
					return INFO_DBREADY;
				} else if (this.currentState == 0) {
//					current state = 0 is Fresh DB
					print("Info : This is a fresh ZENworks 6.5 DB. This is an empty DB. Error code: " + INFO_EMPTY_DB );
					return INFO_EMPTY_DB;
				} else {
					print("Error : ZENworks 6.5 DB is not in ready state. Error code: " + ERROR_DBNOTREADY);
					return ERROR_DBNOTREADY;
				}
			}
			//This is ZfD DB.But a newer version
			if(this.currentVersion > UpgradeServiceConstants.ZEN_DB_VERSION_D) {
				print("Info : This is a newer version of ZfD or ZfS DB. Error Code: " + ERROR_NEW_DB);
				return ERROR_NEW_DB;
			} else {
				//This is ZfD DB.But a older version
				print("Info : This is a older version of ZfD or ZfS DB. Error Code: " + ERROR_OLD_DB);
				return ERROR_OLD_DB;
			}
										
		} else {
			print("Info : HKTable not present. This may be old DB. Error code: " + ERROR_HKTABLE_NOT_PRESENT);
			return ERROR_HKTABLE_NOT_PRESENT;//version 3.x db can come here.
		}
	}
	
	/**
	 * Builds a vendor-specific UPDATE of Version, State and LastModifiedDate for row 100 and runs
	 * it as EXECUTE_UPDATE, so it commits. It returns true only when a row changed. Example: on
	 * Oracle, version "5.3" and state 19 give "UPDATE mw_dba.t$HouseKeeping SET Version='5.3',
	 * State = 19, LastModifiedDate = TO_CHAR(...) WHERE ProductID=100".
	 */
	public boolean updateRowInHKTable(String version, int newState) {
		
		String query = null;
		boolean isUpdated = false;
		// Quotes in the version are doubled so it stays a single SQL string literal
		String safeVersion = (version == null) ? null : version.replace("'", "''");
		
		if (dbType == SYBASE_DB) {
			query = "UPDATE mw_dba.t$HouseKeeping SET Version='" + safeVersion + "'" + 
					", State = " + newState + ", LastModifiedDate = CAST(GETDATE() as VARCHAR)" + 
					" WHERE ProductID=" + HKTableProductID;
		} else if (dbType == ORACLE_DB) {
			query = "UPDATE mw_dba.t$HouseKeeping SET Version='" + safeVersion + "'" +
					", State = " + newState + 
					", LastModifiedDate = TO_CHAR(SYSDATE,'YYYY-MM-DD HH24:MI:SS')" +
					" WHERE ProductID=" + HKTableProductID;
		} else if (dbType == MSSQL_DB) {
			query = "UPDATE mw_dba.t$HouseKeeping SET Version='" + safeVersion + "'" + 
			", State = " + newState + ", LastModifiedDate = getDate()" + 
			" WHERE ProductID=" + HKTableProductID;
		} else {
			print("Error : Unknown DBType :" + dbType);
			return isUpdated;
		}
		
		print("Info : Trying to update row with Version : "
				+ version + ", State : " + newState);
		
		// The commit inside queryExecute also ends any transaction left open on this connection,
		// such as one holding the lock taken by lockHouseKeepingTable.
		if (queryExecute(EXECUTE_UPDATE, query) == true) {
			print("Info : Housekeeping table got updated successfully");
			isUpdated = true;
		}
		closeStatement();

		return isUpdated;
	}
	
	/**
	 * Takes a lock on the bookkeeping table and leaves it uncommitted, so it is held until this
	 * connection commits, rolls back or closes. The Sybase and Oracle types first lock in share
	 * mode, then run a same-value update. MSSQL switches to SERIALIZABLE and runs only the
	 * same-value update. Returns false for an unknown dbType or when either step fails.
	 */
	public boolean lockHouseKeepingTable() {
		
		boolean isLocked;
		String query = null;
		
		if (dbType == SYBASE_DB || dbType == ORACLE_DB) {
			print("Info : Housekeeping is being locked");
			query = "LOCK TABLE mw_dba.t$HouseKeeping IN SHARE MODE";
			isLocked = queryExecute(EXECUTE_DDL, query);
			closeStatement();
			
			if (isLocked) {
				print("Info : HouseKeeping is locked");
				// No commit, so the lock is kept
				query = "UPDATE HouseKeeping SET state=state";
				isLocked = queryExecute(EXECUTE_UPDATE_NO_COMMIT, query);
				closeStatement();
				if (isLocked) {
					print("Info : HouseKeeping updated with same state");
				} else {
					print("Error : HouseKeeping couldn't be updated with same state");
				}
			} else {
				print("Error : HouseKeeping is not locked");
			}
			
			
		} else if (dbType == MSSQL_DB) {
			// MSSQL: serializable isolation plus an uncommitted update with the same state holds the lock
			try {
				print("Info : Making this connection level TRANSACTION_SERIALIZABLE for locking HKTable");
				// A failure to change isolation is only logged; the update below still runs under
				// whatever level the connection had.
				dbConn.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
				
			} catch (SQLException e) {
				print("Error : In making connection level TRANSACTION_SERIALIZABLE", e);
			}
			
			query = "UPDATE mw_dba.HouseKeeping SET state=state";

			isLocked = queryExecute(EXECUTE_UPDATE_NO_COMMIT, query);
			closeStatement();
			if (isLocked) {
				print("Info : HouseKeeping updated with same state");
			} else {
				print("Error : HouseKeeping couldn't be updated with same state");
			}
			
		} else {
			isLocked = false;
		}
		
		return isLocked;
	}
	
	
	/**
	 * Sends a message to the tracer if one is set, otherwise to the log file, and falls back to
	 * standard output when there is neither or the file write throws.
	 */
	private void print(String stringToPrint) {
	
		if (dbTracer != null) {
			dbTracer.out(ServerConstants.DEVELOPER, stringToPrint);
			return;
		}
		
		if (logFileHandle != null) {
			try {
				logFileHandle.write(stringToPrint ,0 , stringToPrint.length());
				logFileHandle.newLine();
				return;
			} catch (IOException e) {
			
			}
		}
		
		System.out.println("HKTable : " + stringToPrint);
	}
	
	/**
	 * The same fallback order as the one-argument form, with the exception text appended; the
	 * final fallback writes to standard error instead of standard output.
	 */
	private void print(String stringToPrint, Exception exception) {
		
		if (dbTracer != null) {
			dbTracer.out(ServerConstants.DEVELOPER, stringToPrint, exception);
			return;
		}
	
		if (logFileHandle != null) {
			try {
				String logLine = "HKTable : " + stringToPrint + " Exception: " + exception;
				logFileHandle.write(logLine , 0, logLine.length());
				logFileHandle.newLine();
				return; 
			} catch (IOException e) {
			}
		}
	
		System.err.println("HKTable : " + stringToPrint + " Exception : " + exception);
	}
	
	/**
	 * Lists only actions 0 to 4, although main also accepts 5 for the lock test.
	 */
	private static void printUsage() {
		
		System.out.println("Usage : " +
			"java com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable [args...]");
		System.out.println("Where [args] include");
		System.out.println("\t[arg1] - Database Type : 0 for Sybase,1 for Oracle,2 for MSSQL");
		System.out.println("\t[arg2] - IPAddress of the database server");
		System.out.println("\t[arg3] - Port of the Jdbc Driver");
		System.out.println("\t[arg4] - Give Driver Protocol information in this format <Protocol>:<SubProtocol>:<SubName>");
		System.out.println("\t[arg5] - Login user for the database server");
		System.out.println("\t[arg6] - Password for the database server");
		System.out.println("\t[arg7] - Driver class path of the database");
		System.out.println("\t[arg8] - Action Type : 0 for CreateTable,1 for readRow,2 for updateRow,3 for isDbReady,4 for getDBReleaseVersion");
		System.out.println("\t[arg9] - UpdateRow with NewVersion");
		System.out.println("\t[arg10] - UpdateRow with NewState");		
		
	}
	
	
	/**
	 * Needs at least eight non-null arguments, and ten for action 2, otherwise it prints usage and
	 * returns. A non-numeric type, port or action throws NumberFormatException before the
	 * connection is made. The finally block closes the connection after every action, which also
	 * ends any lock taken by action 5.
	 */
	public static void main(String[] args) {
	
		int i = 0;
		boolean argsCheck = false;
		String URL = null;
		String user = null;
		String password = null;
		String driverName = null;
		int type = -1;
		int port = -1;
		
//		Check the number of arguments
		if (args.length >= 8) {
			argsCheck = true;
//			 Check all arguments are given an is not null values
			for (i = 0; i < 8; i++) {
				if (args[i] == null) {
					argsCheck = false;
					break;
				}
			}
		}
		
		if (argsCheck == true) {
			if (Integer.parseInt(args[7]) == 2) {
//				 Above Action type update row requires 2 more parameters
				if (args.length < 10)
					argsCheck = false;	
			}
		}
				
		if (argsCheck == false) {
			printUsage();
			return;
		}
	
		type = Integer.parseInt(args[0]);	
		port = Integer.parseInt(args[2]);
		if (type == SYBASE_DB) {
			URL = args[3] + ":" + args[1] + ":" + port + 
					"?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
		
		} else if(type == ORACLE_DB) {
			URL = args[3] + ":@" + args[1] + ":" + port + ":orcl" ;
				
		} else if(type == MSSQL_DB) {
			URL = args[3] + "://" + args[1] + ":" + port ;
				
		} else {
			System.out.println("Unknown dbtype");
			printUsage();
			return;
		}
		System.out.println(URL);
		
		user = args[4];
		password = args[5];
		driverName = args[6];	
	
		HouseKeepingTable hkTable = null;
		
		try {
			hkTable = new HouseKeepingTable(URL, user, password, driverName, type);
		
		//Action Type : 0 for CreateTable,1 for readRow,2 for updateRow,3 for isDbReady,4 for getDBReleaseVersion,5 for lock
			if (Integer.parseInt(args[7]) == 0) {
				hkTable.createHKTable();
			} else if (Integer.parseInt(args[7]) == 1) {
				hkTable.readHKTableRow();
			} else if (Integer.parseInt(args[7]) == 2){
				hkTable.updateRowInHKTable(args[8], Integer.parseInt(args[9]));
			} else if (Integer.parseInt(args[7]) == 3){
				int retVal = hkTable.isDBReadyState();
				System.out.println("============isDBReadyState() returned "+ retVal);
				// Also calls the one-argument overload; its "1" argument is not read by that
				// method.
				retVal = 	hkTable.isDBReadyState("1");
				System.out.println("============isDBReadyState(String) returned "+ retVal);
			}else if (Integer.parseInt(args[7]) == 4){
				int retVal = hkTable.getDBReleaseVersion();
				System.out.println("============getDBReleaseVersion() returned "+ retVal);
			} else if (Integer.parseInt(args[7]) == 5) {
				hkTable.lockHouseKeepingTable();
				try {
				// Sleeps 20 seconds while the uncommitted lock is held, so other sessions can
				// observe it before the connection is closed.
				Thread.sleep(20000);
				} catch (InterruptedException e) {
					System.out.println("interrupted ");
				}
			} else {
				System.out.println("Unknown action type");
				printUsage();
			}
		
		} catch (Exception e) {
			System.err.println("HKTable : Action failed. Exception : " + e);
			return;
		} finally {
			if (hkTable != null)
				hkTable.closeDBConnection();
		}
		
	}	
}
