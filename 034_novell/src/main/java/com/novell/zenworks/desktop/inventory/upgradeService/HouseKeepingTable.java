/*
 * Keeps a one-row housekeeping table that records a version string and an integer state, for three
 * database dialects chosen by an int type code. Each constructor stores the connection settings
 * and opens one connection with auto-commit off, then logs and rethrows any failure. The public
 * create, read, update, lock and readiness operations build dialect-specific SQL and pass it to
 * queryExecute. queryExecute shares its statement and result-set fields with the caller, so each
 * caller reads hkResultSet and then calls closeStatement before the next query. The readiness
 * checks load the row into currentVersion and currentState and map them to the INFO_ and ERROR_
 * codes.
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

/**
 * Creates/update/read HouseKeepingTable. This can also be used as a
 * sample to perform these ops externally as long as you have been provisioned with JDBC Driver for the
 * respective databases.
 */
public class HouseKeepingTable implements UpgradeServiceConstants {

	/**
	 * Single connection used by every query; auto-commit is off, so only the EXECUTE_INSERT and
	 * EXECUTE_UPDATE paths of queryExecute commit.
	 */
	private Connection dbConn = null;
	private String dbURL, dbUser, dbPassword, dbCurrentDriver;
	private int dbType = -1;
	private Tracer dbTracer = null;
	private BufferedWriter logFileHandle = null;
	/**
	 * Set by queryExecute and read by its caller afterwards; closeStatement releases it, so rows
	 * must be read before the next queryExecute call.
	 */
	private ResultSet hkResultSet = null;
	private Statement queryStmt = null;
	// internal variables for holding values read or to be written
	private int currentState;
	/**
	 * Parsed from the Version column with Double.parseDouble, so "4.2" becomes 4.2; the readiness
	 * checks compare it with == against their reference versions.
	 */
	private double currentVersion;
	// database types
	public static final int SYBASE_DB=0;
	public static final int ORACLE_DB=1;
	public static final int MSSQL_DB=2;
	/**
	 * Modes for queryExecute: QUERY keeps a result set, DDL and UPDATE_NO_COMMIT run without
	 * commit, INSERT commits after execute, and UPDATE commits and succeeds only when at least one
	 * row changed.
	 */
	private final int EXECUTE_QUERY=1;
	private final int EXECUTE_DDL=2;
	private final int EXECUTE_INSERT=3;
	private final int EXECUTE_UPDATE=4;
	private final int EXECUTE_UPDATE_NO_COMMIT=5;
	/**
	 * Primary key of the single row; the seed insert, readHKTableRow and updateRowInHKTable all
	 * use it, so ProductID=100 is the row they touch.
	 */
	private final int HKTableProductID=100;
	/**
	 * Upper bound both for reconnect attempts in checkConnection and for query retries in
	 * queryExecute.
	 */
	private final int LOOP_TIMES=10;
	/**
	 * Vendor error codes that queryExecute treats as success instead of retrying; checkErrorCode
	 * picks the array by dbType. The MSSQL array is empty, so every MSSQL error goes down the
	 * retry path.
	 */
	private int[] sybaseKnownErrors={2706,12006,2601,13625};	
	private int[] oracleKnownErrors={942,955,1};	
	private int[] mssqlKnownErrors={};	
	/**
	 * Return codes of both isDBReadyState overloads; each call returns exactly one of them.
	 */
	public static final int INFO_DBREADY=100;
	public static final int INFO_EMPTY_DB=101;
	public static final int ERROR_HKTABLE_NOT_PRESENT=102;
	public static final int ERROR_DBNOTREADY=103;
	public static final int ERROR_DB_ACCESS=104;
	public static final int ERROR_OLD_DB=105;
	public static final int ERROR_NEW_DB=106;
	
	/**
	 * Constructor taking the connection parameters from a database object
	 * @param dbServerObject
	 * @param tracer
	 */
	public HouseKeepingTable(ZenDatabaseObject dbServerObject, Tracer tracer) throws Exception
	{
		// The tracer given here routes all print output to it instead of the console.
		dbURL = dbServerObject.getDatabaseURL();
		dbUser = dbServerObject.getJDBCUser();
		dbPassword = new String(dbServerObject.getJDBCPassword());
		dbCurrentDriver = dbServerObject.getJDBCDriver();
		dbType = dbServerObject.getDatabaseType();
		dbTracer=tracer;
		try
		{
			// The connection is opened at construction, so a failed connect throws out of the
			// constructor and no object is returned.
			getDBConnection();		
		}
		catch(Exception ex)
		{	
			print("Error : Couldn't get connection with the given inputs",ex);
			throw ex;
		}
	}
	/**
	 * Constructor taking the connection parameters directly
	 * @param dbURL
	 * @param dbUser
	 * @param dbPassword
	 * @param dbCurrentDriver
	 * @param dbType
	 */
	public HouseKeepingTable(String dbURL, String dbUser, String dbPassword,String dbCurrentDriver, int dbType) throws Exception
	{
		// No tracer or writer is set here, so print writes to standard out and standard err.
		this.dbURL=dbURL;
		this.dbUser=dbUser;
		this.dbPassword=dbPassword;
		this.dbCurrentDriver=dbCurrentDriver;
		this.dbType=dbType;
		
		try
		{
			getDBConnection();
		}
		catch(Exception ex)
		{
			print("Error : Couldn't get connection with the given inputs",ex);
			throw ex;
		}
	}

	public HouseKeepingTable(String dbURL, String dbUser, String dbPassword,String dbCurrentDriver, 
			int dbType, Tracer tracer) throws Exception
	{
		this.dbURL=dbURL;
		this.dbUser=dbUser;
		this.dbPassword=dbPassword;
		this.dbCurrentDriver=dbCurrentDriver;
		this.dbType=dbType;
		this.dbTracer=tracer;
		try
		{
			getDBConnection();
		}
		catch(Exception ex)
		{
			print("Error : Couldn't get connection with the given inputs",ex);
			throw ex;
		}
	}

	/**
	 * The writer becomes the log target of print; a tracer is never set by this constructor.
	 */
	public HouseKeepingTable(String dbURL, String dbUser, String dbPassword,String dbCurrentDriver, 
			int dbType, BufferedWriter bw, boolean isUpgradeService ) throws Exception
	{
		this.dbURL=dbURL;
		this.dbUser=dbUser;
		this.dbPassword=dbPassword;
		this.dbCurrentDriver=dbCurrentDriver;
		this.dbType=dbType;
		this.logFileHandle=bw;
		
		try
		{
			getDBConnection();
		}
		catch(Exception ex)
		{
			print("Error : Couldn't get connection with the given inputs",ex);
			throw ex;
		}
	}

	/**
	 * checks for connection and if not tries to get once with LOOP_TIMES times before returning false.
	 */
	private boolean checkConnection()
	{
		// Returns true at once when the connection reports open. When it is closed, it reopens
		// through getDBConnection and returns true on the first success. It returns false after
		// the tenth failed attempt.
		int i=0;
		boolean isClosedStatus = false;
		while(i<LOOP_TIMES)
		{
			// If isClosed throws, isClosedStatus keeps its previous value, which is false on the
			// first pass, so the connection is treated as open.
			try{isClosedStatus=dbConn.isClosed();}catch(SQLException ex){}
			if((dbConn!=null) && (isClosedStatus))
			{
				try
				{
					print("Info : Trying to get connection");
					getDBConnection();
					return true;
				}
				catch(Exception ex)
				{
					if(i==LOOP_TIMES-1)
					{
						print("Error : Couldn't get connection even after trying 10 times",ex);
						return false;
					}
				}
			}
			else
				return true;
			i++;
		}
		return false;
	}

	/**
	 * checks if the error code matches to known ones
	 * @param code
	 */
	private boolean checkErrorCode(int code)
	{
		// Linear search of the dialect's code list. For example, dbType ORACLE_DB with code 942
		// returns true. An unknown dbType always returns false.
		boolean isKnown=false;
		if(dbType==SYBASE_DB)
		{
			for(int i=0;i<sybaseKnownErrors.length;i++)
			{
				if(sybaseKnownErrors[i]==code)
				{
					isKnown=true;
					break;
				}
			}
		}
		else if(dbType==ORACLE_DB)
		{
			for(int i=0;i<oracleKnownErrors.length;i++)
			{
				if(oracleKnownErrors[i]==code)
				{
					isKnown=true;
					break;
				}
			}
		}
		else if(dbType==MSSQL_DB)
		{
			for(int i=0;i<mssqlKnownErrors.length;i++)
			{
				if(mssqlKnownErrors[i]==code)
				{
					isKnown=true;
					break;
				}
			}
		}
		return isKnown;
	}

	/**
	 * closes the database connection
	 */
	public void closeDBConnection()
	{
		print("Info : in closeDBConnection()");
		try
		{
			// Close errors are only logged, so this can run in a finally block without throwing.
			if(dbConn != null)
			{
				dbConn.close();
			}
		}
		catch(Exception ex)
		{
			print("Error : Couldn't close DB connection",ex);
		}
	}

	private void closeStatement()
	{
		// Each close has its own try, so a failure closing the result set still lets the statement
		// close.
		try{if(hkResultSet != null)hkResultSet.close();}
		catch(SQLException ex) {print("Error : Couldn't close hkResultSet.",ex);}
		try{if(queryStmt != null)queryStmt.close();}
		catch(SQLException ex) {print("Error : Couldn't close statement:",ex);}
	}

	/**
	 * Create the HouseKeeping Table
	 */
	public boolean createHKTable()
	{		
		// Creates the table, seeds its row, grants rights, creates the view and grants view
		// rights, in that order. Each step runs only if every earlier step reported success, and a
		// failure stops the chain while leaving earlier steps applied.
		String createTableQry=null, grantAllOnTableQry=null, createViewForTableQry=null, grantSelectOnViewQry=null,
			grantModificationOnViewQry=null,insertIntoTableQry=null;
		boolean isSuccessfull=false;
		if(dbType==SYBASE_DB)
		{
			createTableQry="CREATE TABLE mw_dba.t$HouseKeeping (ProductID INTEGER PRIMARY KEY," +
							"Caption VARCHAR(64) NULL," +
							"Description VARCHAR(254) NULL," +
							"Version\tVARCHAR(64) NOT NULL," +
							"State BIGINT NOT NULL," +
							"LastModifiedDate CHAR(25) NULL)" +
							"IN CIM1";			
			grantAllOnTableQry ="GRANT ALL PRIVILEGES ON mw_dba.t$HouseKeeping TO MW_DBA WITH GRANT OPTION";
			createViewForTableQry =	"CREATE VIEW mw_dba.HouseKeeping ( " +
									"ProductID," +
									"Caption," +
									"Description," +
									"Version," +
									"State," +
									"LastModifiedDate) " +
									"AS SELECT MW_DBA.t$HouseKeeping.ProductID," +
									"MW_DBA.t$HouseKeeping.Caption," +
									"MW_DBA.t$HouseKeeping.Description," +
									"MW_DBA.t$HouseKeeping.Version," +
									"MW_DBA.t$HouseKeeping.State," +
									"MW_DBA.t$HouseKeeping.LastModifiedDate " +
									"FROM MW_DBA.t$HouseKeeping";
			grantSelectOnViewQry ="GRANT SELECT ON mw_dba.HouseKeeping TO mw_reader";			
			grantModificationOnViewQry ="GRANT INSERT,UPDATE,DELETE ON mw_dba.HouseKeeping TO mw_updater";
			// The seed row gets version '4.2' and state 1 here and for ORACLE_DB; the MSSQL branch
			// seeds state 8 instead.
			insertIntoTableQry="INSERT INTO mw_dba.t$HouseKeeping values(" + HKTableProductID + ",'ZENworks Inventory','ZfD or ZfS Inventory Database','4.2',1," +
							"CAST(GETDATE() as VARCHAR))";
		}
		else if(dbType==ORACLE_DB)
		{
			createTableQry="CREATE TABLE mw_dba.t$HouseKeeping (\t" +
							"ProductID NUMBER(5) PRIMARY KEY," +
							"Caption\tVARCHAR2(64) NULL," +
							"Description\tVARCHAR2(254) NULL," +
							"Version\tVARCHAR2(64)  NOT NULL," +
							"State\tNUMBER(19) NOT NULL," +
							"LastModifiedDate\tCHAR(25) NULL) " +
							"TABLESPACE CIM1";
			// Left empty because the grant step below is skipped for ORACLE_DB.
			grantAllOnTableQry ="";
			createViewForTableQry =	"CREATE VIEW mw_dba.HouseKeeping (\t" +
									"ProductID," +
									"Caption," +
									"Description," +
									"Version," +
									"State," +
									"LastModifiedDate) " +
									"AS SELECT MW_DBA.t$HouseKeeping.ProductID," +
									"MW_DBA.t$HouseKeeping.Caption," +
									"MW_DBA.t$HouseKeeping.Description," +
									"MW_DBA.t$HouseKeeping.Version," +
									"MW_DBA.t$HouseKeeping.State," +
									"MW_DBA.t$HouseKeeping.LastModifiedDate " +
									"FROM MW_DBA.t$HouseKeeping";
			grantSelectOnViewQry ="GRANT SELECT ON mw_dba.HouseKeeping TO MW_READER";			
			grantModificationOnViewQry ="GRANT SELECT, DELETE, INSERT, UPDATE ON mw_dba.HouseKeeping TO MW_Updater";
			insertIntoTableQry="INSERT INTO mw_dba.t$HouseKeeping values(" + HKTableProductID + ",'ZENworks Inventory','ZfD or ZfS Inventory Database','4.2',1," +
							"TO_CHAR(SYSDATE,'YYYY-MM-DD HH24:MI:SS'))";
		}
		else if(dbType==MSSQL_DB)
		{
			createTableQry="CREATE TABLE mw_dba.t$HouseKeeping (\t" +
							"ProductID INTEGER PRIMARY KEY," +
							"Caption\tNVARCHAR(64) NULL," +
							"Description\tNVARCHAR(254) NULL," +
							"Version\tNVARCHAR(64)  NOT NULL," +
							"State\tBIGINT  NOT NULL," +
							"LastModifiedDate NCHAR(25) NULL) ON CIM1";
			grantAllOnTableQry ="GRANT ALL PRIVILEGES ON MW_DBA.t$HouseKeeping TO MW_DBA WITH GRANT OPTION";
			createViewForTableQry =	"CREATE VIEW mw_dba.HouseKeeping ( " +
									"ProductID," +
									"Caption," +
									"Description," +
									"Version," +
									"State," +
									"LastModifiedDate) " +
									"AS SELECT MW_DBA.t$HouseKeeping.ProductID," +
									"MW_DBA.t$HouseKeeping.Caption," +
									"MW_DBA.t$HouseKeeping.Description," +
									"MW_DBA.t$HouseKeeping.Version," +
									"MW_DBA.t$HouseKeeping.State," +
									"MW_DBA.t$HouseKeeping.LastModifiedDate " +
									"FROM MW_DBA.t$HouseKeeping";
			grantSelectOnViewQry ="GRANT SELECT ON mw_dba.HouseKeeping TO MW_READER";			
			grantModificationOnViewQry ="GRANT SELECT, DELETE, INSERT, UPDATE ON mw_dba.HouseKeeping TO MW_Updater";
			insertIntoTableQry="INSERT INTO mw_dba.t$HouseKeeping values(" + HKTableProductID + ",'ZENworks Inventory','ZfD or ZfS Inventory Database','4.2',8," +
							"getDate())";
		}
		else
		{
			print("Error : Db Type unknown");
			return isSuccessfull;
		}
		print("Info : Trying to create HK table,grant rights and insert default values.......");
		// DDL mode does not commit; the later insert-mode steps commit the connection's open
		// transaction.
		isSuccessfull=queryExecute(EXECUTE_DDL,createTableQry);
		closeStatement();
		if(isSuccessfull)
		{
			// Committed right after creation, so the seed row persists even if a later grant or
			// view step fails.
			isSuccessfull=queryExecute(EXECUTE_INSERT,insertIntoTableQry);
			closeStatement();
		}
		// no grant rights command is executed for oracle
		if(isSuccessfull && dbType!=ORACLE_DB)
		{
			isSuccessfull=queryExecute(EXECUTE_DDL,grantAllOnTableQry);
			closeStatement();
		}
		if(isSuccessfull)
		{
			isSuccessfull=queryExecute(EXECUTE_DDL,createViewForTableQry);
			closeStatement();
		}
		if(isSuccessfull)
		{
			isSuccessfull=queryExecute(EXECUTE_DDL,grantSelectOnViewQry);
			closeStatement();
		}
		if(isSuccessfull)
		{
			// run with a commit so the view and grants persist after the connection closes
			isSuccessfull=queryExecute(EXECUTE_INSERT,grantModificationOnViewQry);
			closeStatement();
		}
		return isSuccessfull;
	}

	/**
	 * Connects to database using the given parameters and stores the connection object, dbConn, for the
	 * later use in this class. Throws the exception if the connection can't be obtained.
	 */
	private boolean getDBConnection() throws Exception
	{					
		try
		{
			print("Info : getDBConnection() : URL=" +dbURL+",user="+dbUser+",driver="+dbCurrentDriver);
			// The driver class is loaded by name and registered on every call, including each
			// reconnect from checkConnection.
			DriverManager.registerDriver((Driver)Class.forName(dbCurrentDriver).newInstance());
			dbConn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			// With auto-commit off, writes and the lock in lockHouseKeepingTable stay in an open
			// transaction until queryExecute commits.
			dbConn.setAutoCommit(false);
			return true;
		} 
		catch(Exception ex)
		{
			print("Error : Couldn't get DB connection");
			throw ex;		
		}
	}

	/*
		returns different int values according to the state of the DB
	*/
	public int isDBReadyState()
	{
		// The default is overwritten on every path before return.
		int errCode=ERROR_NEW_DB;
		if(readHKTableVersionAndState())
		{
			// Each VersionReadyStateInfo row is read as [version, ready state], and the first row
			// whose version equals currentVersion decides the result. For a row with version v and
			// state s, currentState s gives INFO_DBREADY, 0 gives INFO_EMPTY_DB, and any other
			// value gives ERROR_DBNOTREADY.
			for(int i=0;i<VersionReadyStateInfo.length;i++)
			{
				if(currentVersion==VersionReadyStateInfo[i][0])
				{
					if(currentState==VersionReadyStateInfo[i][1])
					{
						errCode=INFO_DBREADY;
						print("Info : This is ready state for DBVersion="+VersionReadyStateInfo[i][0]+". Anyone can access now.");
					}
					else
					{
						if(currentState == 0)
						{
							errCode=INFO_EMPTY_DB;
							print("Info : This is a fresh DB. This is an empty DB. Error code: "+errCode);
						}
						else
						{
							errCode=ERROR_DBNOTREADY;
							print("Error : This is not in ready state for DBVersion="+VersionReadyStateInfo[i][0]+". Error code: "+errCode);
						}
					}
					return errCode;
				}
			}
			// no known version matched, so compare against the current version
			if(ZEN_DB_VERSION_D<currentVersion)
			{
				errCode=ERROR_NEW_DB;
				print("Info : This is a newer version of ZfD or ZfS DB. Error Code: "+errCode);
			}
			else
			{
				errCode=ERROR_OLD_DB;
				print("Info : This is a older version of ZfD or ZfS DB. Error Code: "+errCode);
			}
			return errCode;
		}
		else
		{
			// Reached when the table or the row is missing, when the query fails, or when either
			// column is null.
			errCode=ERROR_HKTABLE_NOT_PRESENT;
			print("Info : HKTable not present. This may be old DB. Error code: "+errCode);
			return errCode;
		}
	}

	/**
	 * Checks the state against ZEN_DB_VERSION_D. The dbVersion argument is not used.
	 * @param dbVersion
	 */
	public int isDBReadyState(String dbVersion)
	{
		// Only the version ZEN_DB_VERSION_D can be ready, and its ready state is fixed at 8.
		// Traced with that version: state 8 returns INFO_DBREADY, state 0 returns INFO_EMPTY_DB,
		// and state 3 returns ERROR_DBNOTREADY.
		int errCode=ERROR_NEW_DB;
		if(readHKTableVersionAndState())
		{
			if(currentVersion==ZEN_DB_VERSION_D)
			{
				if(currentState==8)
				{
					errCode=INFO_DBREADY;
					print("Info : ZFD4.0 or ZFS3.0SP1 DB is in ready state. Anyone can access now.");
					return errCode;
				}
				else if(currentState == 0)
				{
					errCode=INFO_EMPTY_DB;
					print("Info : This is a fresh ZFD4.0 or ZFS3.0SP1 DB. This is an empty DB. Error code: "+errCode);
					return errCode;
				}
				else
				{
					errCode=ERROR_DBNOTREADY;
					print("Error : ZFD4.0 or ZFS3.0SP1 DB is not in ready state. Error code: "+errCode);
					return errCode;
				}				
			}
			else
			{
				if(ZEN_DB_VERSION_D<currentVersion)
				{
					errCode=ERROR_NEW_DB;
					print("Info : This is a newer version of ZfD or ZfS DB. Error Code: "+errCode);
				}
				else
				{
					errCode=ERROR_OLD_DB;
					print("Info : This is a older version of ZfD or ZfS DB. Error Code: "+errCode);
				}
			}
			return errCode;
		}
		else
		{			
			errCode=ERROR_HKTABLE_NOT_PRESENT;
			print("Info : HKTable not present. This may be old DB. Error code: "+errCode);
			return errCode;
		}
	}
	/**
	 * Checks for the existence of HKTable
	 */
	public boolean isHKTablePresent()
	{
		// True only when the query runs and returns at least one row, so an empty table counts as
		// absent.
		boolean isPresent=false;
		String readStatement = "SELECT * FROM mw_dba.HouseKeeping";
		try
		{
			print("Info : Trying to check the existance of HKTable........");
			boolean isSuccessfull = queryExecute(EXECUTE_QUERY,readStatement);
			if(isSuccessfull)
			{
				// A known error code makes queryExecute report success with no result set, and
				// that case ends here as not present.
				if(hkResultSet != null)
				{
					if(hkResultSet.next())
					{
						isPresent=true;
					}					
				}
			}
			print("Info : HKTable present : "+isPresent);
		}	
		catch (SQLException ex)
		{
			print("Error : Failed in isHKTablePresent()",ex);
		}
		finally
		{
			closeStatement();
		}
		return isPresent;
	}

	/**
	 * Locks the HKTable. To be used for oracle and sybase db.
	 */
	public boolean lockHouseKeepingTable()
	{
		boolean isLocked = false;
		if((dbType == SYBASE_DB)||(dbType == ORACLE_DB))
		{
			// The share lock belongs to the current transaction, and since auto-commit is off it
			// holds until a later commit on this connection.
			String hkLockQry = "LOCK TABLE mw_dba.t$HouseKeeping IN SHARE MODE";
			
			print("Info : Housekeeping is being locked");		
			isLocked = queryExecute(EXECUTE_DDL, hkLockQry);
			closeStatement();
			if(isLocked)
			{
				print("Info : HouseKeeping is locked");
				// touch the row with its own state without committing
				hkLockQry = "UPDATE HouseKeeping SET state=state";
				// No-commit mode keeps the transaction, and so the lock, open. It reports success
				// even when zero rows change, unlike EXECUTE_UPDATE.
				isLocked = queryExecute(EXECUTE_UPDATE_NO_COMMIT, hkLockQry);
				closeStatement();
				if(isLocked)
				{
					print("Info : HouseKeeping updated with same state");
				}
				else
				{
					print("Error : HouseKeeping couldn't be updated with same state");
				}
			}
			else
			{
				print("Error : HouseKeeping is not locked");
			}
		}
		else
		{
			// other databases are not locked
			isLocked = true;
		}
		return isLocked;
	}

	/**
	 * Main program to test the functionality. Pass the arguments as given below.
	 * args take the following values.
	 * 		arg[0], dbms type,
	 * 		arg[1], dbservername or dburl,
	 *		arg[2], dbport,
	 * 		arg[3], dbsubprotocol,
	 * 		arg[4], dbuser,
	 * 		arg[5], dbpassword,
	 * 		arg[6], dbdriverclass,
	 * 		arg[7], action taken is 0 for create Table,1 for readRow, 2 for updateRow,3 for isDBReady
	 * 		arg[8], new version for updateRow,
	 * 		arg[9], new state for updateRow
	 * @param args
	 */
	public static void main(String[] args)
	{
		HouseKeepingTable housekeepingTable = null;
		// The first eight arguments must be present and non-null; action 2 also needs the version
		// and state in args[8] and args[9].
		int argsNeeded=8;
		boolean isValid=false;
		if(args.length>=argsNeeded)
		{
			isValid=true;
			for(int i=0;i<argsNeeded;i++)
			{
				if(args[i]==null)
				{
					isValid=false;
					break;
				}
			}
		}
		if(isValid)
		{
			// updateRow needs two more arguments
			if(Integer.parseInt(args[7])==2)
			{
				argsNeeded=argsNeeded+2;
				if(args.length<argsNeeded)
					isValid=false;
			}
		}
		if(!isValid)
		{
			printUsage();
			return;
		}

		int dbType = Integer.parseInt(args[0]);
		int port=Integer.parseInt(args[2]);
		String urlRead="";
		// Builds the JDBC URL from the subprotocol, host and port. For example, ORACLE_DB with
		// args[3]="jdbc:oracle:thin", args[1]="host" and port 1521 gives
		// "jdbc:oracle:thin:@host:1521:orcl".
		if(dbType == SYBASE_DB)
			urlRead=args[3]+":"+args[1]+":"+port+"?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";		
		else if(dbType == ORACLE_DB)
			urlRead=args[3]+":@"+args[1]+":"+port+":orcl";		
		else if(dbType == MSSQL_DB)
			urlRead=args[3]+"://"+args[1]+":"+port;
		else
		{
			System.out.println("Unknown dbtype");
			printUsage();
			return;
		}
		System.out.println(urlRead);
		String dbUser = args[4];
		String dbPassword = args[5];
		String dbCurrentDriver = args[6];
		
		//execute
		try
		{
			housekeepingTable = new HouseKeepingTable(urlRead, dbUser, dbPassword, dbCurrentDriver, dbType);
			if(Integer.parseInt(args[7])==0)
			{
				// creates Housekeeping table
				housekeepingTable.createHKTable();
			}
			else if(Integer.parseInt(args[7])==1)
			{
				// example reading HK Table
				housekeepingTable.readHKTableRow();
			}
			else if(Integer.parseInt(args[7])==2)
			{
				// example updating the row
				housekeepingTable.updateRowInHKTable(args[8],Integer.parseInt(args[9]));	
			}
			else if(Integer.parseInt(args[7])==3)
			{
				// example for DB_Ready state
				int dbstate = housekeepingTable.isDBReadyState();
				System.out.println("============isDBReadyState() returned "+dbstate);
				// The "1" argument is not used by that overload.
				dbstate = housekeepingTable.isDBReadyState("1");
				System.out.println("============isDBReadyState(String) returned "+dbstate);
			}
			else
			{
				System.out.println("Unknown action type");
				printUsage();
				return;
			}
		}
		catch (Exception ex)
		{
			System.err.println("HKTable : Action failed. Exception : " + ex);
		}
		finally
		{
			// The connection is closed whether the action succeeded, failed or was unknown.
			if(housekeepingTable != null) 
			{
				housekeepingTable.closeDBConnection();
			}
		}
		return;
	}

	/**
	 * print like System.out.println but with traces
	 * @param msg
	 */
	private void print(String msg)
	{
		// Target priority is tracer, then writer, then standard out; a write error on the writer
		// falls back to standard out.
		if (dbTracer != null)
		{
			dbTracer.out(ServerConstants.DEVELOPER, msg);
		}
		else if (logFileHandle != null)
		{
			// Then, use logger instead of the tracer		
			try
			{
				logFileHandle.write(msg, 0, msg.length());
				logFileHandle.newLine();
			}
			catch(IOException ioEx)
			{
				System.out.println("HKTable : "+msg);
			}
		}
		else
		{
			System.out.println("HKTable : "+msg);
		}
	}

	/**
	 * print like System.out.println but with traces for exception
	 * @param msg
	 * @param ex
	 */
	private void print(String msg, Exception ex)
	{
		if (dbTracer != null)
		{
			dbTracer.out(ServerConstants.DEVELOPER, msg, ex);
		}
		else if(logFileHandle != null)
		{
			// Then, use logger instead of the tracer		
			try
			{
				// Unlike the one-argument form, the writer line here carries the "HKTable : "
				// prefix and the exception text.
				String msgToWrite = "HKTable : "+msg + " Exception: " + ex;
				logFileHandle.write(msgToWrite, 0, msgToWrite.length());
				logFileHandle.newLine();
			}
			catch(IOException ioEx)
			{
				System.err.println("HKTable : "+msg + " Exception : " + ex);
			}
		}
		else
		{
			System.err.println("HKTable : "+msg + " Exception : " + ex);
		}
	}

	/**
	 * prints usage
	 */
	private static void printUsage()
	{
		System.out.println("Usage : java com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable [args...]");
		System.out.println("Where [args] include");
		// The labels are 1-based, so [arg1] is args[0] and [arg10] is args[9] in main.
		System.out.println("\t[arg1] - Database Type : 0 for Sybase,1 for Oracle,2 for MSSQL");
		System.out.println("\t[arg2] - IPAddress of the database server");
		System.out.println("\t[arg3] - Port of the Jdbc Driver");
		System.out.println("\t[arg4] - Give Driver Protocol information in this format <Protocol>:<SubProtocol>:<SubName>");
		System.out.println("\t[arg5] - Login user for the database server");
		System.out.println("\t[arg6] - Password for the database server");
		System.out.println("\t[arg7] - Driver class path of the database");
		System.out.println("\t[arg8] - Action Type : 0 for CreateTable,1 for readRow,2 for updateRow,3 for isDbReady");
		System.out.println("\t[arg9] - UpdateRow with NewVersion");
		System.out.println("\t[arg10] - UpdateRow with NewState");
	}

	private boolean queryExecute(int queryType, String queryString)
	{
		boolean isSuccessfull=false;
		// Cleared first so a caller never reads rows left over from an earlier query.
		hkResultSet = null;
		int loopCount=0;
		// A null query returns false without touching the connection.
		if(queryString==null)
		{
			print("Error : Query string is null");
			return isSuccessfull;
		}

		print("Info : Trying to excute query : "+queryString);
		// Each pass either breaks after one attempt or takes the retry branch, which continues
		// with a fresh statement.
		while(true)
		{
		try
		{
			queryStmt = dbConn.createStatement();
			if(queryType == EXECUTE_QUERY)
			{
				hkResultSet = queryStmt.executeQuery(queryString);
				isSuccessfull=true;
			}
			else if(queryType == EXECUTE_DDL)
			{
				queryStmt.execute(queryString);
				isSuccessfull=true;
			}
			else if(queryType == EXECUTE_INSERT)
			{
				queryStmt.execute(queryString);
				dbConn.commit();
				isSuccessfull=true;
			}
			else if(queryType == EXECUTE_UPDATE)
			{
				// A count of zero leaves the result false, yet the commit still runs.
				int queryUpdateStatus=queryStmt.executeUpdate(queryString);
				if(queryUpdateStatus!=0)
				{
					isSuccessfull=true;
				}
				dbConn.commit();
			}
			else if(queryType == EXECUTE_UPDATE_NO_COMMIT)
			{
				queryStmt.executeUpdate(queryString);
				isSuccessfull=true;
			}
			else
			{
				// An unknown mode returns false without running anything.
				print("Error : Unknown query type : "+queryType);
			}
		}
		catch(SQLException ex)
		{
			// Known codes count as success, so in EXECUTE_QUERY mode the caller may get true with
			// hkResultSet still null.
			int errCode=ex.getErrorCode();
			boolean status=checkErrorCode(errCode);
			if(!status)
			{
				// loopCount runs from 0 to 10, so a failing statement is executed at most 11 times
				// before it is given up. checkConnection returns true for an open connection, so
				// the same SQL is retried even when the connection was never lost.
				if(checkConnection() && loopCount<LOOP_TIMES)
				{
					loopCount++;
					closeStatement();
					print("Info : Trying to execute query again : Loop ="+loopCount);
					continue;
				}
				else
				{
					print("Error : Failed to excute query even after trying "+loopCount+" times",ex);
					print("Error : Got errorCode :"+errCode);
					isSuccessfull=false;
				}
			}
			else
			{
				print("Info : Got known errorCode :"+errCode);
				isSuccessfull=true;
			}
		}
		print("Info : queryExecute() returns 'isSuccessfull' : "+isSuccessfull);
		break;
		}
		return isSuccessfull;
	}
	/** 	
	 * 	returns String array including the values of Version and State columns 
	**/
	public String[] readHKTableRow()
	{
		// Both entries stay null when no row matches or the query fails, and callers test both for
		// null.
		String resultStr[] = new String[2];
		String readStatement = "SELECT Version,State FROM mw_dba.HouseKeeping WHERE ProductID="+HKTableProductID;
		resultStr[0]=null;
		resultStr[1]=null;
		print("Info : Trying to read HKTable row where ProductID="+HKTableProductID);
		try
		{
			boolean isSuccessfull = queryExecute(EXECUTE_QUERY,readStatement);
			if(isSuccessfull)
			{
				if(hkResultSet != null)
				{
					if(hkResultSet.next())
					{
						// Trimmed so padding from CHAR-typed results does not reach parseDouble
						// and parseInt in readHKTableVersionAndState.
						resultStr[0] = hkResultSet.getString(1).trim();
						resultStr[1] = hkResultSet.getString(2).trim();
						print("Data : Read row : Verison : "+resultStr[0]+" , State : "+resultStr[1]);
					}					
				}
			}
		}	
		catch (SQLException ex)
		{
			print("Failed in readHKTableRow()",ex);
		}
		finally
		{
			closeStatement();
		}
		return resultStr;
	}

	// returns true if it can be read
	private boolean readHKTableVersionAndState()
	{
			try
			{
				print("Info : Making this connection level TRANSACTION_READ_UNCOMMITTED for Dirty read");
				// The isolation level stays on the connection for later queries. With uncommitted
				// reads, the read does not block on another session's uncommitted change to the
				// row.
				dbConn.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
			}
			catch(SQLException ex)
			{
				print("Error : In making connection level TRANSACTION_READ_UNCOMMITTED",ex);
			}
			// A failure to set isolation is only logged, and the row is read anyway.
			String resultStr[] = readHKTableRow();
			if((resultStr[0]!=null) && (resultStr[1]!=null))
			{
				// Non-numeric column text makes these parses throw NumberFormatException, which
				// reaches the caller.
				currentVersion=Double.parseDouble(resultStr[0]);
				currentState=Integer.parseInt(resultStr[1]);
				return true;
			}
		return false;
	}	
	// Note : state values are integers (unlike versions)
	/**
	 * update the version, state and last modified date
	 * @param newVersion
	 * @param newState
	 */
	public boolean updateRowInHKTable(String newVersion, int newState)
	{
		boolean isSuccessfull=false;
		String updateStatement;
		// quotes in the version are doubled so it stays inside the SQL string literal
		String versionLiteral = (newVersion == null) ? null : newVersion.replace("'", "''");
		// The three dialects differ only in how LastModifiedDate is computed. newState is an int
		// and goes into the SQL unquoted.
		if(dbType == SYBASE_DB)		  
			updateStatement = "UPDATE mw_dba.t$HouseKeeping SET Version='"+
		  			versionLiteral+"'"+
		  			", State = "+newState+
		  			", LastModifiedDate = CAST(GETDATE() as VARCHAR)"+
		  			" WHERE ProductID="+HKTableProductID;
		else if(dbType == ORACLE_DB)		  
			updateStatement = "UPDATE mw_dba.t$HouseKeeping SET Version='"+
		  			versionLiteral+"'"+
		  			", State = "+newState+
		  			", LastModifiedDate = TO_CHAR(SYSDATE,'YYYY-MM-DD HH24:MI:SS')"+
		  			" WHERE ProductID="+HKTableProductID;
		else if(dbType == MSSQL_DB)		  
			updateStatement = "UPDATE mw_dba.t$HouseKeeping SET Version='"+
		  			versionLiteral+"'"+
		  			", State = "+newState+
		  			", LastModifiedDate = getDate()"+
		  			" WHERE ProductID="+HKTableProductID;
		else
		{
			print("Error : Unknown DBType :"+dbType);
			return isSuccessfull;
		}
		print("Info : Trying to update row with Version : "+newVersion+", State : "+newState);
		// Update mode commits and returns false when no row with ProductID 100 exists, so this
		// never creates the row.
		isSuccessfull = queryExecute(EXECUTE_UPDATE,updateStatement);
		if(isSuccessfull)
			print("Info : Housekeeping table got updated successfully");
		// Releases the statement whatever the result, since update mode leaves it open.
		closeStatement();
		return isSuccessfull;
	}	
}
