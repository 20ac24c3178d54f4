package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class looks up the database for any workstation.
 *
 */
public class DBLookup
{
	private static final boolean DEBUG = false;

	private Connection conn = null;
	private Statement st = null;
	private ResultSet rset = null;
	private String wkstn = null;

	// The DB Types
	public static final int SYBASE = 0;
	public static final int ORACLE = 1;
	public static final int MSSQL = 2;

	private String dbURL;
	private String dbUser;
	private String dbPassword;
	private String dbCurrentDriver;
	private int dbType = -1;
	private Tracer tracerHandle = null;

	/**
	 * Constructor
	 * @param zenDBObj ZenDatabaseObject
	 * @throws SQLException
	 * @throws Exception
	 */
	public DBLookup(ZenDatabaseObject zenDBObj) throws SQLException, Exception
	{
		this.dbURL = zenDBObj.getDatabaseURL();
		this.dbUser = zenDBObj.getJDBCUser();
		this.dbPassword = new String(zenDBObj.getJDBCPassword());
		this.dbCurrentDriver = zenDBObj.getJDBCDriver();
		this.dbType = zenDBObj.getDatabaseType();
		// connectDB throws instead of returning false, so conn is non-null when the statement is
		// created.
		connectDB();
		// Create statement
		st = conn.createStatement();
	}

	/**
	 * Constructor
	 * @param zenDBObj ZenDatabaseObject
	 * @param tracerHandle Tracer
	 * @throws SQLException
	 * @throws Exception
	 */
	public DBLookup(ZenDatabaseObject zenDBObj, Tracer tracerHandle) throws SQLException, Exception
	{
		this.dbURL = zenDBObj.getDatabaseURL();
		this.dbUser = zenDBObj.getJDBCUser();
		this.dbPassword = new String(zenDBObj.getJDBCPassword());
		this.dbCurrentDriver = zenDBObj.getJDBCDriver();
		this.dbType = zenDBObj.getDatabaseType();
		this.tracerHandle = tracerHandle;
		// The tracer is set before connecting so that connection errors go to it rather than the
		// console.
		connectDB();
		// Create statement
		st = conn.createStatement();
	}

	/**
	 * Closes the Statement and the Connection
	 * @throws SQLException
	 */
	public void close() throws SQLException
	{
		// Null-tolerant. The statement is closed before its connection.
		if (st != null)
		{
			st.close();
		}
		if (conn != null)
		{
			conn.close();
		}
	}

	/**
	 * Makes the connection with the database
	 * @return boolean
	 * @throws SQLException
	 * @throws Exception
	 */
	private boolean connectDB() throws SQLException, Exception
	{
		try
		{
			// Logs the URL, user and driver, never the password.
			print("Info : getDBConnection() : URL=" + dbURL + ",user=" + dbUser + ",driver=" + dbCurrentDriver);
			DriverManager.registerDriver((Driver) Class.forName(dbCurrentDriver).newInstance());
			conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			// Auto-commit is off, and this class only runs a select, so nothing is ever committed.
			conn.setAutoCommit(false);
			return true;
		}
		catch (SQLException sq)
		{
			print("Error : Couldn't get DB connection with the given inputs. Got SQLException", sq);
			throw sq;
		}
		catch (Exception e)
		{
			print("Error : Couldn't get DB connection with the given inputs.", e);
			throw e;
		}
	}

	/**
	 * Get the workstation data from the ResultSet stored
	 * @return String
	 */
	public String getWorkstation()
	{
		return this.wkstn;
	}

	/**
	 * Check the Database Ready state
	 * @return boolean
	 */
	private boolean isDBReadyToUse()
	{
		boolean isDBReady = false;
		HouseKeepingTable housekeepingobj = null;;
		try
		{
			// Readiness is checked over a separate connection owned by HouseKeepingTable, which
			// the finally block closes whether or not the check succeeds.
			housekeepingobj = new HouseKeepingTable(dbURL,
				dbUser,
				dbPassword,
				dbCurrentDriver,
				dbType,
				tracerHandle);
			int dbstate = housekeepingobj.isDBReadyState();
			// 100 is the ready state
			if (dbstate == 100)
			{
				isDBReady = true;
			}
		}
		catch (Exception ex)
		{
			// Any exception leaves isDBReady false, so the caller treats it as not ready.
			print("Error in checking database ready state", ex);
		}
		finally
		{
			if (housekeepingobj != null)
			{
				housekeepingobj.closeDBConnection();
			}
		}

		return isDBReady;
	}

	/**
	 * Returns true if there is a next row in the ResultSet else returns false
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean next() throws SQLException
	{
		// Precondition: readWorkstations must have returned true, or rset is still null. After the
		// last row, getWorkstation returns null.
		if (!this.rset.next())
		{
			this.wkstn = null;
			return false;
		}
		else
		{
			this.wkstn = this.rset.getString(1);
			return true;
		}
	}

	/**
	 * Logs the message to the tracer or the console
	 * @param str
	 */
	private void print(String str)
	{
		if (tracerHandle != null)
		{
			tracerHandle.out(ServerConstants.DEVELOPER, str);
		}
		else
		{
			System.out.println("DBLookup : " + str);
		}
	}

	/**
	 * Logs the message and exception to the tracer or the console
	 * @param str
	 * @param e
	 */
	private void print(String str, Exception e)
	{
		if (tracerHandle != null)
		{
			tracerHandle.out(ServerConstants.DEVELOPER, str, e);
		}
		else
		{
			System.err.println("DBLookup : " + str + " Exception : " + e);
		}
	}

	/**
	 * Reads all the workstations from the Database
	 * @return boolean
	 * @throws SQLException
	 */
	public boolean readWorkstations() throws SQLException
	{

		// When the database is not ready, no query runs and rset is left as it was.
		if (!isDBReadyToUse())
		{
			print("Cannot processed as database is not in ready state");
			return false;
		}
		
		// floor(internalversion/1000)=1 keeps versions 1000 through 1999, e.g. 1500/1000 = 1.5,
		// which floors to 1.
		final String query =
				"select name from mw_dba.locktable where floor(internalversion/1000)=1 and busyflag=1";
			
		// The result set stays open so that next() can walk it. The caller must call close()
		// afterwards.
		this.rset = st.executeQuery(query);
		
		return true;

	}
}
