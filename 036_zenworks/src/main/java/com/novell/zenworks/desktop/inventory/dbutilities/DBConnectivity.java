/*
 * Asks a database, through the given JDBC settings, for its server operating system description
 * and checks whether it names NetWare. checkIfNWOS opens a connection, runs a single query, and
 * stores the last space-separated word of the first row, lowercased, as currentOS. It closes the
 * connection and returns whether that word contains "netware". getOSName returns null until
 * checkIfNWOS has succeeded.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.StringTokenizer;

public class DBConnectivity {

	// DataMembers

	private String databaseURL = null;

	private String databaseUser = null;

	private String databasePassword = null;

	private String databaseDriver = null;

	private int databaseType = 0;

	String currentOS = null;

	/**
	 * Because debug is true, the settings and each step are echoed to stdout, with the password
	 * masked.
	 */
	private boolean debug = true;

	// Query String for Sybase databases

	private String sybase_operatingsystem_query = "Select xp_msver('FileDescription') from dummy";

	public DBConnectivity(String url, String user, String passwd, String driver, int dbType) {

		this.databaseType = dbType;
		databaseURL = url;
		databaseUser = user;
		databasePassword = passwd;
		databaseDriver = driver;
		if (debug) {
			System.out.println("DBCon -> " + url);
			System.out.println("DBCon -> " + user);
			System.out.println("DBCon -> " + "********");
			System.out.println("DBCon -> " + driver);
			System.out.println("DBCon -> " + dbType);
		}

	}

	/**
	 * Any SQLException from connecting or querying propagates, and the validity test then runs on
	 * the currentOS just stored.
	 */
	public boolean checkIfNWOS() throws SQLException {

		boolean validity = false;
		connectToDatabase();
		validity = checkValidity();
		return validity;
	}

	public String getOSName() {

		return currentOS;
	}

	private void connectToDatabase() throws SQLException {

		Connection newConn = null;
		Statement st = null;
		ResultSet rset = null;

		Properties prop = new Properties();
		prop.put("user", databaseUser);
		prop.put("password", databasePassword);
		// The connection properties also ask the driver for a utf8 character set.
		prop.put("CHARSET", "utf8");

		String query = null;
		try {
			Driver drv = (Driver) Class.forName(databaseDriver).newInstance();
			DriverManager.registerDriver(drv);
			query = sybase_operatingsystem_query;

			if (debug) {
				System.out.println("DBCon -> Query : " + query);
			}
			newConn = DriverManager.getConnection(databaseURL, prop);
			if (debug) {
				System.out.println("DBCon -> Connected to database");
			}
		}
		catch (ClassNotFoundException e) {
			throw new SQLException();
		}
		catch (IllegalAccessException e) {
			throw new SQLException();
		}
		catch (InstantiationException e) {
			throw new SQLException();
		}

		try {
		st = newConn.createStatement();
		rset = st.executeQuery(query);
		// there is just one column of String type in the result set

		String temp_currentOS = null;
		// An empty result set is treated as a failure and raised as SQLException.
		if (rset.next()) {
			temp_currentOS = rset.getString(1);
			if (debug) {
				System.out.println("DBCon -> Result Set : " + temp_currentOS);
			}
			// For example, a value of "x y NetWare" keeps "NetWare", which becomes "netware" after
			// trim and lowercasing.
			currentOS = getCurrentOS(temp_currentOS);
			currentOS = currentOS.trim().toLowerCase();
		}
		else {
			st.close();
			newConn.close();
			throw new SQLException();
		}
		}
		catch (SQLException | RuntimeException e) {
			// On failure the statement and connection are closed before the original exception is
			// rethrown.
			if (st != null)
				st.close();
			newConn.close();
			throw e;
		}
		st.close();
		newConn.close();

	}

	private boolean checkValidity() {

		boolean validity = false;

		if (debug) {
			System.out.println("DBCon -> OS : " + currentOS);
		}

		// This is a substring match, so any word containing "netware" counts as valid.
		if (currentOS.indexOf("netware") != -1) {
			validity = true;
		}

		return validity;
	}

	/**
	 * Returns the last space-separated token, or null for an empty or all-space string; null makes
	 * the trim in connectToDatabase throw NullPointerException, which its catch handles.
	 */
	public String getCurrentOS(String temp) {

		String currentOS = null;
		StringTokenizer st = new StringTokenizer(temp, " ");
		while (st.hasMoreTokens()) {
			currentOS = st.nextToken();
		}
		return currentOS;

	}

}
