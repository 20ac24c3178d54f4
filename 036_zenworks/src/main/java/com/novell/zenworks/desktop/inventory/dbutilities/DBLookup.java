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
 * This class is used for returning the workstations that currently hold a busy lock in the
 * inventory database.
 */

public class DBLookup {
	private static final boolean DEBUG = false;

	private Connection conn = null;

	private Statement st = null;

	private ResultSet rset = null;

	private String wkstn = null;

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
	 * Overload Constructor of the class DBLookup with DBPropertyObject.
	 */
	public DBLookup(ZenDatabaseObject dbPropObj) throws SQLException, Exception {
		dbURL = dbPropObj.getDatabaseURL();
		dbUser = dbPropObj.getJDBCUser();
		dbPassword = new String(dbPropObj.getJDBCPassword());
		dbCurrentDriver = dbPropObj.getJDBCDriver();
		dbType = dbPropObj.getDatabaseType();
		boolean isChecked;
		// connectDB either returns true or throws, so a constructed instance always has a
		// statement.
		isChecked = connectDB();
		if (isChecked) {
			st = conn.createStatement();
		}
	}
	
	/**
	 * Overload Constructor of the class DBLookup with DBPropertyObject.
	 */
	public DBLookup(ZenDatabaseObject dbPropObj, Tracer tracerHandle) throws SQLException, Exception {
		dbURL = dbPropObj.getDatabaseURL();
		dbUser = dbPropObj.getJDBCUser();
		dbPassword = new String(dbPropObj.getJDBCPassword());
		dbCurrentDriver = dbPropObj.getJDBCDriver();
		dbType = dbPropObj.getDatabaseType();
		this.tracerHandle = tracerHandle;
		
		boolean isChecked;
		isChecked = connectDB();
		if (isChecked) {
			st = conn.createStatement();
		}
	}

	/**
	 * This function is to create the database connection.
	 * 
	 * @return boolean
	 */
	private boolean connectDB() throws SQLException, Exception {

		boolean flag = false;
		try {
			print("Info : getDBConnection() : URL=" + dbURL + ",user=" + dbUser + ",driver=" + dbCurrentDriver);
			Driver drv = (Driver) Class.forName(dbCurrentDriver).newInstance();
			DriverManager.registerDriver(drv);
	                conn = DriverManager.getConnection(dbURL, dbUser, dbPassword);
			// Auto-commit is off. This class only reads, and it never commits.
			conn.setAutoCommit(false);
			flag = true;
		}
		catch (SQLException sqle) {
			print("Error : Couldn't get DB connection with the given inputs. Got SQLException", sqle);
			throw sqle;
		}
		catch (Exception e) {
			print("Error : Couldn't get DB connection with the given inputs.", e);
			throw e;
		}
		return flag;
	}

	/**
	 * This function populates the workstation names to the wkstn variable one-by-one.
	 * 
	 * @return boolean
	 */
	public boolean next() throws SQLException {
		// Requires a prior readWorkstations() that returned true; until then rset is null. On end
		// of rows, wkstn is cleared to null.
		if (!rset.next()) {
			wkstn = null;
			return false;
		}
		wkstn = rset.getString(1);
		return true;
	}

	/**
	 * This function returns a workstation name each time when a worksatation is called.
	 * 
	 * @return String
	 */
	public String getWorkstation() {
		return wkstn;
	}

	/**
	 * This function checks the inventory database is in ready state for processing the Inv-scan.
	 * 
	 * @return boolean	 
	 */
	private boolean isDBReadyToUse(){
		HouseKeepingTable houseKeepingtable = null;
		boolean isReady = false;
		
		try {
			houseKeepingtable = new HouseKeepingTable(dbURL, dbUser, dbPassword, dbCurrentDriver, dbType, tracerHandle);
			// 100 is the ready state
			if( houseKeepingtable.isDBReadyState() == 100){
				isReady = true;
			}else{
				isReady = false;
			}
		} catch (Exception e) {
			print("Error in checking database ready state", e);
			isReady = false;
		}finally{
			// The housekeeping connection is closed on every path, including failure.
			if ( houseKeepingtable != null ){
				houseKeepingtable.closeDBConnection();
				houseKeepingtable = null;
			}
		}
		return isReady;
	}
	
	/**
	 * This function reads the busy workstations from the lock table.
	 * 
	 * @return boolean
	 */
	public boolean readWorkstations() throws SQLException {
		// Returns false without querying, and leaves rset as it was.
		if (isDBReadyToUse() == false) {
			print("Cannot processed as database is not in ready state");
			return false;
		}
		
		// floor(internalversion/1000)=1 keeps versions 1000 through 1999: 1500/1000 is 1.5, and
		// its floor is 1. busyflag=1 keeps only locked rows.
		String query = "select name from mw_dba.locktable where floor(internalversion/1000)=1 and busyflag=1";

		rset = st.executeQuery(query);
		
		return true;
	}

	/**
	 * Closeing the database connection.
	 * This function is to close the statement and database connection
	 */
	public void close() throws SQLException {

		// Closing the statement also closes its result set, so the statement is closed before the
		// connection.
		if (st != null) {
			st.close();
		}
		if (conn != null) {
			conn.close();
		}

	}

    /**
     * Goes to the tracer at DEVELOPER level when a handle was given, otherwise to stdout. The
     * overload with an exception uses stderr.
     */
    private void print(String msg){
       	if(tracerHandle != null){
       		tracerHandle.out(ServerConstants.DEVELOPER, msg);
       	}else{
       		System.out.println("DBLookup : "+msg);
       	}
    }
	
    private void print(String msg, Exception e){
       	if(tracerHandle != null){
    		tracerHandle.out(ServerConstants.DEVELOPER, msg, e);
    	}else{
    		System.err.println("DBLookup : "+msg+" Exception : "+e);
    	}
    }
    
}
