package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.ResourceBundle;

/*  Class Name			:  ZenDBBackup      
*	Purpose				:  To backup the database
*/
public class ZenDBBackup
{

	/**
	 * databaseURL,databaseUser and databasePassword are the strings which form
	 * the parameters of the connection
	 */
	private String databaseURL = null;
	private String databaseUser = null;
	private String databasePassword = null;
	private String databaseDriver = null;

	/**
	 * Holds the information which vendor it is
	 */
	private int databaseType = 0;
	/**
	 * Vendor codes; executeQuery backs up only SYBASE (0).
	 */
	private final int SYBASE    = 0;
	private final int ORACLE    = 1;
	private final int SQLSERVER = 2;

	private Connection	conn 	= null;
	private Statement	stmt 	= null;
	private PrintWriter fw		= null;

	/**
	 * Resource Bundle for Strings
	 */
	private ResourceBundle res 			= null;

	private String	backupDirectory		= null;
	private String  backupSchedule    	= null;

	/**
	 * This flag will tell to run DB HouseKeeping check or not
	 */
	private boolean  nohkCheck			= false;
	
	/**
	 * Constructor -- Don't use this contructor
	 */
	public ZenDBBackup()
	{

	}// end of ZenDBBackup()

	/**
	 * @param	String	database URL
	 * @param	String	database user
	 * @param	String	database password
	 */
	public ZenDBBackup(String databaseURL,String databaseUser,String databasePassword, String databaseDriver, int databaseType)
    throws java.sql.SQLException
 	{

 		// Get the resource bundle
 		res = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.dbutilities.ZenDBBackupBundle");

 		this.databaseURL = databaseURL;
 		this.databaseUser = databaseUser;
 		this.databasePassword = databasePassword;
 		this.databaseDriver = databaseDriver;
 		this.databaseType = databaseType;

	    // The constructor connects at once, and any failure propagates as SQLException, so every
	    // instance built this way holds a connection with AutoCommit off.
	    conn = getDatabaseConnection();

	    System.out.println("ZenDB -> Got db connection");
	}

    /**
    * This method will set the nohkCheck value. When it is true, executeBackup
    * skips the hkTable DB check before the backup.
    * @param	boolean		nohkCheck
    */
    public void avoidHKCheck(boolean nohkCheck)
    {
    	this.nohkCheck = nohkCheck;
    }
    
    /**
	* This method will be the point of entry for the database backup process. It will
	* invoke methods that will actually implement the backup procedure.
	*/

	public DBBackupErrorHandler executeBackup(String backupDirectory)
	{
		// Open the log first so every printToLog call during the check and the backup reaches the
		// file; if opening fails, fw stays null and logging is silently skipped.
		startLog();

 		// Set the path
 		this.backupDirectory = backupDirectory;

		DBBackupErrorHandler returnCode  = null;
		
		// See if the checkIfDBisReady is needed
		if ( !nohkCheck )
		{ 
			// Get the status of the house keeping table
			returnCode = checkIfDBisReady();

			// Call executeQuery only if the db is ready (100) or empty (101)
			if ( returnCode.getErrorCode() == 100 || returnCode.getErrorCode()  == 101)
			{
				returnCode = executeQuery();
			}
		
		}// end of if ( !nohkCheck )
		else
		{
			returnCode = executeQuery();
		}

		// try to close the connection, in case it hasn't been closed
		try
		{
			if (conn != null)
			{
				// AutoCommit is off, so commit before closing; after this the connection is closed
				// and is not reopened, so a second executeBackup on the same instance runs against
				// a closed connection.
				conn.commit();
				conn.close();
			}
		}
		catch(SQLException sqle)
		{
		}

		// Close the stream
		if(fw != null)
		{
			// startLog reopens the file in append mode on each run, so closing here does not lose
			// earlier entries.
			fw.flush();
			fw.close();
		}

		return returnCode;
	}// end of executeBackup()

	/*
 	*	Method to connect to the database
 	*
 	*/
	private Connection getDatabaseConnection() throws SQLException
 	{
  		Connection conn = null;

	  	try
	  	{
	   		// load the driver
	   		DriverManager.registerDriver((Driver)(Class.forName(databaseDriver).newInstance()));
	   		conn = DriverManager.getConnection(databaseURL,databaseUser,databasePassword);

	   		// if AutoCommit to be false, query will get executed but a commit is required right away
	   		conn.setAutoCommit(false);
	   		
	   		return conn;
	  	}
	  	catch(ClassNotFoundException cnf)
	  	{
	   		throw new SQLException();
	  	}
	  	catch(InstantiationException ie)
	  	{
	   		throw new SQLException();
	  	}
	  	catch(IllegalAccessException iae)
	  	{
	   		throw new SQLException();
	  	}
	  	catch(Exception e)
	  	{
	   		throw new SQLException(e.getMessage());
	  	}

	}// end of getDatabseconnection()

	/*
 	*	Checks the drive of the backup directory by creating and
 	*	dropping a temporary dbspace on it
 	*/
 	private boolean checkValidityOfPath()
 	{
  		boolean retVal	= false;

  		String createDBSpace 	= "";
  		String dropDBSpace 		= "";
  		String dir			 	= "";

  		try
  		{
	   		System.out.println("ZenDB -> Checking validity of directory " + backupDirectory);

			// First step is to create a DBspace
			stmt = conn.createStatement();

			// Takes the text before the first ':' as the drive, e.g. "D:\\backups" gives "D" and a
			// dbspace file "D:\\temp.db"; with no ':' substring(0,-1) throws
			// StringIndexOutOfBoundsException, which the SQLException handler does not catch.
			dir	= backupDirectory.substring(0,backupDirectory.indexOf(":"));

	   		createDBSpace = "CREATE DBSPACE tempdbspace  AS '" + escapeSqlLiteral(dir) + ":\\temp.db'";
	   		System.out.println("ZenDB -> " + createDBSpace );

	   		stmt.execute(createDBSpace );
	   		retVal = true;

	   		stmt.close();

	   		if(retVal)
	   			System.out.println("ZenDB -> Valid db location");
	   		else
	   			System.out.println("ZenDB -> Invalid db location");

	   		// If the drop fails after the create succeeded, the catch block still returns false.
	   		dropDBSpace = "DROP DBSPACE tempdbspace";
	   		System.out.println("ZenDB -> " + dropDBSpace );

	   		stmt = conn.createStatement();

	   		stmt.execute(dropDBSpace);

	   		retVal = true;
	   
	   		stmt.close();
  		}
  		catch(SQLException sqe)
  		{
	   		System.out.println("ZenDB -> " + sqe );
	   		System.out.println("ZenDB -> " + sqe.getSQLState());
	   
	   		try
	   		{
	    		if(stmt != null)
	     			stmt.close();
	   		}
	   		catch(SQLException se){}

	   		retVal=false;
  		}

  		return retVal;

 	}// end of checkValidityOfPath()


 	/*
 	*	Method to execute the query
 	*
 	*/
 	public DBBackupErrorHandler executeQuery()
 	{
		int 	errCode 		= 0; // No error
		
		boolean result   		= false;
		String  sqlString		= "";

		try
		{
			System.out.println("ZenDB -> " + res.getString("BACKUP_STARTED"));

			printToLog(res.getString("BACKUP_STARTED"));

			// Create a statement
			stmt = conn.createStatement();

			// Backup DB
			if (databaseType == SYBASE)
			{
			 // Get the SQL statement
			 sqlString = "BACKUP DATABASE DIRECTORY '"+ escapeSqlLiteral(backupDirectory) + "' TRANSACTION LOG RENAME";
			 System.out.println("ZenDB -> " + sqlString);

			 printToLog(sqlString);

			 result = stmt.execute(sqlString);
			 result = true; 

			 stmt.close();

			 if (result) 
			 {
				 System.out.println("ZenDB -> " + res.getString("BACKUP_SUCCESS")); 

				 printToLog(res.getString("BACKUP_SUCCESS"));

				 System.out.println("ZenDB -> " + res.getString("BACKUP_LOCATION") + " : " + backupDirectory); 

			 	 return new DBBackupErrorHandler(errCode,res.getString("ErrorCode" + errCode));
			 } 
			 else 
			 {
				 errCode = 204; 

				 printToLog(res.getString("ErrorCode" + errCode));
				 System.out.println("ZenDB -> " + res.getString("ErrorCode" + errCode));

			 	 return new DBBackupErrorHandler(errCode,res.getString("ErrorCode" + errCode));
			 }
			}// end of if (databaseType == SYBASE)
			else
			{
				// Every non-Sybase type, SQL Server included, gets code 203.
				System.out.println("ZenDB -> " + res.getString("BACKUP_NO_ORACLE")); 

				// Only a Sybase db can be backed up, return saying error
				errCode = 203;
			 	return new DBBackupErrorHandler(errCode,res.getString("ErrorCode" + errCode));
			}
		}// end of try
		catch(SQLException sqle)
		{
			System.out.println("ZenDB -> " + sqle); 
			System.out.println("ZenDB -> " + sqle.getSQLState());
			
			printToLog(sqle.getSQLState()+ " : " + sqle);

			DBBackupErrorHandler errHandler = null;

			// Input-output error - JZ006
			if("JZ006".equals(sqle.getSQLState()))
			{
				System.out.println("ZenDB -> " + res.getString("ErrorCode" + 205)); 

				errCode = 205;
				errHandler = new DBBackupErrorHandler(errCode,sqle.getSQLState() + " : " + sqle.getMessage());
			}
			// Directory not Accesible 08W46
			else if("08W46".equals(sqle.getSQLState()))
			{
				System.out.println("ZenDB -> " + res.getString("ErrorCode" + 201)); 

				errCode = 201;
				errHandler = new DBBackupErrorHandler(errCode,sqle.getSQLState() + " : " + sqle.getMessage());
			}
			else
			{
				errCode = 204;
				errHandler = new DBBackupErrorHandler(errCode,sqle.getSQLState() + " : " + sqle.getMessage());
			}

			try
			{
				if (stmt != null) 
				{
					stmt.close();
				}
			}
			catch(SQLException se2)
			{
			}

			printToLog(res.getString("ErrorCode" + errCode));

			return errHandler;
  		}
 	}

 	/*
 	*	Method to check i the DB is ready or not
 	*
 	*/
 	private DBBackupErrorHandler checkIfDBisReady()
 	{

		HouseKeepingTable hkTable = null;

		System.out.println("ZenDB -> Database Type: " + databaseType);
		System.out.println("ZenDB -> Driver: " + databaseDriver);
		System.out.println("ZenDB -> url:  " + databaseURL);
		System.out.println("ZenDB -> User: " + databaseUser);
		System.out.println("ZenDB -> Pwd: ********");

		// Get the instance of a houseKeepingTable
		try
	  	{
			// Uses its own connection, separate from conn, and closes it once the state is read.
			hkTable = new HouseKeepingTable(databaseURL,databaseUser,databasePassword,databaseDriver,databaseType,null);
	  	}
	  	catch(Exception e)
	  	{
			if (hkTable != null)
			{
				hkTable.closeDBConnection();
			}
			
			return new DBBackupErrorHandler(104,e.getMessage());
		}
		
		int errorCode = 0;
		if (hkTable != null)
		{
			errorCode = hkTable.isDBReadyState();
		
			hkTable.closeDBConnection();
		}

		// isDBReadyState must return a code with an ErrorCode<n> bundle entry, or getString throws
		// MissingResourceException.
		return new DBBackupErrorHandler(errorCode, res.getString("ErrorCode" + errorCode));

	}// end of checkIfDBisReady()

	/**
 	*	Start a log for backup
 	*
 	*/
	private void startLog()
	{
  		try
  		{
   			// Start a log for DB Backup
   			// true will make the file writer append
   			fw = new PrintWriter(new BufferedWriter(new FileWriter("BackupSt.txt",true)),true);

   			fw.println();
   			fw.println("============================" + res.getString("BackupStatus") + "=================================");
   			fw.println();

   			long currentDate = new java.util.Date().getTime();
   			fw.println(new java.util.Date(currentDate).toString());
   			fw.println();

	   		// Flush the stream
   			fw.flush();
  		}// end of try
  		catch(java.io.IOException ioe)
  		{
  		}
  	}// end of startLog()

	/**
 	*	Write to the file 
 	*
 	*/
 	private void printToLog(String msg)
 	{
  		// A no-op when no log is open, e.g. when main calls executeQuery directly.
  		if(fw != null)
  		{
   			long currentDate = new java.util.Date().getTime();
   			String var = new java.util.Date(currentDate).toString() + " : " + msg;
   			fw.println(var);
  		}
 	}// end of printToLog(String)

	/*
	*	Doubles single quotes so the value can sit inside a SQL string literal
	*/
	private static String escapeSqlLiteral(String value)
	{
		// Null is returned as is; concatenating it into SQL would give the text "null".
		if (value == null)
		{
			return null;
		}
		return value.replace("'", "''");
	}

	public void setBackupDirectory(String path)
	{
		backupDirectory = path;
	}
	
	/**
	 * Queries the backup directory; always returns an empty string
	 */
	public String getBackupDirectory()
	{
		try
		{
			stmt = conn.createStatement();
			stmt.execute("SELECT DIRECTORY FROM SOMETABLE");
		}
		catch(SQLException se)
		{
			try
			{
				if (stmt!= null) stmt.close();
				return "";
			}
			catch(Exception e)
			{
				// Exception to be ignored
				return "";
			}
		}
		finally
		{
			try
			{
				if (stmt!= null) stmt.close();
			}
			catch(Exception ee)
			{

			}
		}

		return "";
	}


	/**
	 * Returns the scheduled backup time for
	 * DB Backup
	 */
	public String getBackupSchedule()
	{
		return backupSchedule;
	}

	/**
	 * Sets the scheduled backup time for
	 * DB Backup
	 */
	private int setBackupSchedule(String schedule)
	{
		backupSchedule = schedule;
		return 0;
	}

	public static void main(String args[])
	{
		ZenDBBackup backup = null;
		try
		{
			// args[0] is the host (port 2638) and args[1] the backup directory; too few arguments
			// end in an exception that is printed to the console.
			backup = new ZenDBBackup("jdbc:sybase:Tds:"+ args[0]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4","mw_dba","<db-password>","com.sybase.jdbc.SybDriver",0);
			backup.setBackupDirectory(args[1]);
			// Calls executeQuery directly, so neither the log file nor the readiness check is
			// used, and the connection is neither committed nor closed.
			DBBackupErrorHandler err = backup.executeQuery();
			System.out.println(err.getErrorCode());
			System.out.println(err.getErrorMessage());

		}
		catch(Exception e)
		{
			System.out.println("ZenDB -> " + e);
			e.printStackTrace();
		}
	}

}// end of class ZenDBBackup()
