/*
 * Runs a database backup over JDBC and records progress in a status log that grows with each run.
 * The five-argument constructor stores the connection settings and opens a connection with
 * auto-commit off. executeBackup then opens the log and, unless avoidHKCheck(true) was called,
 * checks readiness through HouseKeepingTable. It runs the backup statement, then commits and
 * closes the connection and the log. Each outcome is a DBBackupErrorHandler holding a numeric code
 * and a message, which usually comes from the bundle key "ErrorCode" plus the code. executeBackup
 * closes the connection it depends on, so each instance serves one backup.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.BufferedWriter;
import java.io.File;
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

public class ZenDBBackup
{
	// user credentials
	private String databaseURL = null;
	private String databaseUser = null;
	private String databasePassword = null;
	private String databaseDriver = null;
	/**
	 * Compared with the constants below; only SYBASE (0) leads to a backup statement.
	 */
	private int databaseType = 0;
	
	//Database Types
	private final int SYBASE = 0;
	private final int ORACLE = 1;
	private final int SQLSERVER = 2;
	
	
	private Connection conn = null;
	private Statement stmt = null;
	/**
	 * Stays null when startLog cannot open the file, in which case printToLog writes nothing.
	 */
	private PrintWriter fw = null; //backup status log
	
	/**
	 * Set only by the five-argument constructor; every message lookup depends on it.
	 */
	private ResourceBundle res = null;
	
	// database backup directory and Scheduled time
	private String backupDirectory = null;
	private String backupSchedule = null;
	
	//Avoid HK Check flag
	private boolean nohkCheck = false;
	
	/**
	 * Leaves the connection, the settings and the bundle unset.
	 */
	public ZenDBBackup()
	{
		return;	
	}
	
	/**
	 * Opens the connection here, before any backup, so a driver or connection failure surfaces as
	 * SQLException from the constructor.
	 */
	public ZenDBBackup(String URL, String user, String passwd, String driver, int dbType) throws SQLException
	{
		res = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.dbutilities.ZenDBBackupBundle" );

		this.databaseURL = URL;
		this.databaseUser = user;
		this.databasePassword = passwd;
		this.databaseDriver = driver;
		this.databaseType = dbType;
		
		this.conn = getDatabaseConnection();
		System.out.println("ZenDB -> Got db connection");
		
		return;	
	}

	public void avoidHKCheck(boolean flag)
	{
		this.nohkCheck = flag;
	}
	
	/**
	 * Opens a separate HouseKeepingTable connection with the same settings, reads its readiness
	 * code and closes it. A construction failure returns code 104 with the exception text.
	 * Otherwise the message comes from the bundle, and a code with no "ErrorCode" key would throw
	 * MissingResourceException.
	 */
	private DBBackupErrorHandler checkIfDBisReady()
	{
		HouseKeepingTable hkt = null;
		
		System.out.println("ZenDB -> Database Type: " + this.databaseType);
		System.out.println("ZenDB -> Driver: " + this.databaseDriver);
		System.out.println("ZenDB -> url:  " + this.databaseURL);
		System.out.println("ZenDB -> User: " + this.databaseUser);
		System.out.println("ZenDB -> Pwd: ********");
		
		try
		{
			hkt = new HouseKeepingTable(this.databaseURL, this.databaseUser, this.databasePassword, this.databaseDriver, this.databaseType, null);			
		}
		catch(Exception e)
		{
			if(hkt != null)
			{
				hkt.closeDBConnection();
			}
			// 104: unable to connect to the database
			return new DBBackupErrorHandler( 104, e.getMessage());	
		}
		
		int errorCode = 0;
		if(hkt != null)
		{
			errorCode = hkt.isDBReadyState();
			hkt.closeDBConnection();
		}
		return new DBBackupErrorHandler(errorCode, res.getString("ErrorCode" + errorCode) );
	}
	
	public DBBackupErrorHandler executeBackup(String backupDir)
	{
		startLog();
		
		// Set the database backup directory
		this.backupDirectory = backupDir;
		
		DBBackupErrorHandler dbberr;
		// Only codes 100 and 101 go on to the backup; any other readiness code, for example 103,
		// is returned unchanged and no statement runs.
		if(this.nohkCheck == false)
		{
			//check if db is ready (100: ready, 101: empty)
			dbberr = checkIfDBisReady();
			if(dbberr.getErrorCode() == 100 || dbberr.getErrorCode() == 101)
			{
				dbberr = executeQuery();
			}
		}
		else
		{
			dbberr = executeQuery();
		}
		
		//close db connection
		try
		{
			if(conn != null)
			{
				// The commit is needed because auto-commit is off; SQL errors while committing or
				// closing are ignored so the result is still returned.
				conn.commit();
				conn.close();
			}
		}
		catch (SQLException sqle)
		{
			//do nothing
		}
		
		// close the log file
		if(fw != null)
		{
			fw.flush();
			fw.close();	
		}
		
		return dbberr;
	}
	
	/**
	 * Only the SYBASE type runs a statement; other types return 203. On SQLException the code
	 * defaults to 204. Two specific SQL states map to 205 and 201, and the message is then the
	 * state plus the driver text rather than bundle text.
	 */
	private DBBackupErrorHandler executeQuery()
	{
		int errorCode = 0;
		try
		{
			System.out.println("ZenDB -> " + res.getString("BACKUP_STARTED"));
			printToLog(res.getString("BACKUP_STARTED"));
			
			//do a proper database backup
			errorCode = 0;
			boolean executed = false;
			

			stmt = conn.createStatement();
			if(this.databaseType == this.SYBASE)
			{
				// quoteLiteral doubles quotes, so a directory a'b becomes 'a''b' in the statement;
				// a null directory becomes the text null.
				String stmtStmt = "BACKUP DATABASE DIRECTORY '" + quoteLiteral(backupDirectory) + "' TRANSACTION LOG RENAME";
				System.out.println("ZenDB -> " + stmtStmt);
				printToLog(stmtStmt);
				stmt.execute(stmtStmt);
				executed = true;	
				
				stmt.close();
				if(executed == true)
				{
					System.out.println("ZenDB -> " + res.getString("BACKUP_SUCCESS"));	
					printToLog(res.getString("BACKUP_SUCCESS"));
					
					System.out.println("ZenDB -> " + res.getString("BACKUP_LOCATION") + " : " + backupDirectory);
					return new DBBackupErrorHandler(errorCode, res.getString("ErrorCode" + errorCode));	
				}
				else
				{
					printToLog(res.getString("ErrorCode" + 204));
					System.out.println("ZenDB -> " + res.getString("ErrorCode" + 204));
					errorCode = 204;
					return new DBBackupErrorHandler(errorCode, res.getString("ErrorCode" + errorCode));	
				}
			}
			else
			{
				System.out.println("ZenDB -> " + res.getString("BACKUP_NO_ORACLE"));
				errorCode = 203;
				return new DBBackupErrorHandler(errorCode, res.getString("ErrorCode" + errorCode));	
			}
		}
		catch(SQLException sqle)
		{
			System.out.println("ZenDB -> " + sqle);
			System.out.println("ZenDB -> " + sqle.getSQLState());
			printToLog(sqle.getSQLState() + " : " + sqle);
			errorCode = 204;
			DBBackupErrorHandler dbberr;
			if("JZ006".equals(sqle.getSQLState()))
			{
				System.out.println("ZenDB -> " + res.getString("ErrorCode" + 205));
				errorCode = 205;
				dbberr = new DBBackupErrorHandler(errorCode, sqle.getSQLState() + " : " + sqle.getMessage());
			}
			else
			if("08W46".equals(sqle.getSQLState()))
			{
				System.out.println("ZenDB -> " + res.getString("ErrorCode" + 201));
				errorCode = 201;
				dbberr = new DBBackupErrorHandler(errorCode, sqle.getSQLState() + " : " + sqle.getMessage());
			}
			else
			{
				dbberr = new DBBackupErrorHandler(errorCode, sqle.getSQLState() + " : " + sqle.getMessage());
			}
			
			try
			{
				if(stmt != null)
				{
					stmt.close();
				}
			}
			catch (SQLException sqle1)
			{
			}
			
			// The log gets the bundle text for the final code, while dbberr carries the driver's
			// message.
			printToLog( res.getString("ErrorCode" + errorCode));
			return dbberr;
		}		
	}
	

	public String getBackupDirectory()
	{
			
		try
		{			
			stmt = conn.createStatement();
			String stmtStmt = "SELECT DIRECTORY FROM SOMETABLE";
			stmt.execute(stmtStmt);
		}
		catch (SQLException sqle)
		{
			//do nothing	
		}
		finally
		{
			try
			{
				stmt.close();
			}
			catch (Exception e)
			{
				//do nothing	
			}
		}
		
		return "";
	}
	
	
	public String getBackupSchedule()
	{
		return this.backupSchedule;	
	}
	
	
	
	/**
	 * Returns a connection with auto-commit off. Reflection failures become an SQLException with
	 * no message, while other exceptions keep their message.
	 */
	private Connection getDatabaseConnection() throws SQLException
	{
		Connection con = null;
		try 
		{
			// Get a connection to the database
			DriverManager.registerDriver( ( Driver ) Class.forName(this.databaseDriver ).newInstance());
			con = DriverManager.getConnection( this.databaseURL, this.databaseUser, this.databasePassword);			
			con.setAutoCommit( false );
			return con;
		}
		catch ( java.lang.ClassNotFoundException ce ) 
		{
			throw new SQLException();
		}
		catch ( java.lang.InstantiationException ie ) 
		{
			throw new SQLException();
		}
		catch ( java.lang.IllegalAccessException ia ) 
		{
			throw new SQLException();
		}
		catch (Exception e)
		{
			throw new SQLException( e.getMessage() );
		}
	}
	
	/**
	 * Doubles each single quote so the value can sit inside a SQL string literal, for example it's
	 * becomes it''s; null is passed through.
	 */
	private static String quoteLiteral(String value)
	{
		if(value == null)
		{
			return null;
		}
		return value.replace("'", "''");
	}
	
	/**
	 * Prefixes each entry with the current time in Date.toString form.
	 */
	private void printToLog(String msg)
	{
		if(fw != null)
		{
			fw.println(new Date(new Date().getTime()).toString() + " : " + msg );
		}
	}
	
	/**
	 * mkdir creates only the last path level, so a missing parent gives 201. The "dirCreated" line
	 * is logged even when the directory already existed.
	 */
	private int setBackupDirectory(String dir)
	{
		this.backupDirectory = dir;
		File backUpDir = new File(this.backupDirectory);
		if(!backUpDir.exists())
		{
			// directory does not exist + try to create it
			if(!backUpDir.mkdir())
			{
				//error: no access to backup directory
				System.out.println("ZenDB -> " + res.getString("ErrorCode" + 201) + " : " + this.backupDirectory);
				printToLog(res.getString("ErrorCode" + 201) + " : " + this.backupDirectory);
				return 201;
			}
		}
		printToLog(res.getString("dirCreated") + " : " + this.backupDirectory);
		return 0;	
	}
	
	private int setBackupSchedule(String schedule)
	{
		this.backupSchedule = schedule;
		return 0;
	}
	
	/**
	 * Appends to BackupSt.txt in the working directory with auto-flush on. An IOException leaves
	 * fw null, and the backup goes on without a log.
	 */
	private void startLog()
	{
		try
		{
			fw = new PrintWriter(new BufferedWriter(new FileWriter("BackupSt.txt", true)), true);
			fw.println();
			fw.println("============================" + res.getString("BackupStatus") + "=================================");
			fw.println();
			long l = new Date().getTime();
			fw.println(new Date(l).toString());
			fw.println();
			fw.flush();	
		}
		catch (IOException ioe)
		{
			// continue without a status log
			return;
		}
		
	}
}
