/*
 * Tells whether the database server runs on NetWare by connecting with the stored URL, credentials
 * and driver class, running one fixed query and inspecting the first column of its first row.
 * checkIfNWOS opens and closes its own connection on each call and hands the text to
 * checkValidity. checkValidity keeps only the last space-separated word via getCurrentOS and looks
 * for "netware" in it, ignoring case.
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

/**
 * This class connects to the database for different purpose.
 *
 */
public class DBConnectivity
{
	private String databaseURL = null;
	private String databaseUser = null;
	private String databasePassword = null;
	private String databaseDriver = null;
	private int databaseType = 0;
	/**
	 * Debug output is on for every instance; the constructor echoes its arguments but masks the
	 * password.
	 */
	private boolean debug = true;
	private String sybase_operatingsystem_query = "Select xp_msver('FileDescription') from dummy";
	
	public DBConnectivity(String dbURL, String dbUser, String dbPwd, String dbDriver, int dbType)
	{
		databaseType = dbType;
		databaseURL = dbURL;
		databaseUser = dbUser;
		databasePassword = dbPwd;
		databaseDriver = dbDriver;
		if(debug)
		{
			System.out.println("DBCon -> " + dbURL);
			System.out.println("DBCon -> " + dbUser);
			System.out.println("DBCon -> ********");
			System.out.println("DBCon -> " + dbDriver);
			System.out.println("DBCon -> " + dbType);
		}
	}
	/**
	 * Checks if the database is on NetWare
	 * @return true if it is NetWare
	 * @throws SQLException
	 */
	public boolean checkIfNWOS() throws SQLException
	{
		String query;
		Connection conn = null;
		Statement st = null;
		ResultSet rSet = null;
		// The Properties form of getConnection lets the CHARSET setting reach the driver along
		// with user and password.
		Properties dbprops = new Properties();
		dbprops.put("user", databaseUser);
		dbprops.put("password", databasePassword);
		dbprops.put("CHARSET", "utf8");

		try
		{
			DriverManager.registerDriver(
				(Driver) Class.forName(databaseDriver).newInstance());

			query = sybase_operatingsystem_query;

			if (debug)
				System.out.println("DBCon -> Query : " + query);

			// Get a connection
			conn = DriverManager.getConnection(databaseURL, dbprops);

			if (debug)
				System.out.println("DBCon -> Connected to database");
		}
		catch (ClassNotFoundException e1)
		{
			// Reflection failures while loading the driver are rethrown as an SQLException with no
			// message or cause.
			throw new SQLException();
		}
		catch (IllegalAccessException e2)
		{
			throw new SQLException();
		}
		catch (InstantiationException e3)
		{
			throw new SQLException();
		}

		try
		{
		st = conn.createStatement();

		rSet = st.executeQuery(query);
		if (rSet.next())
		{
			String osName = rSet.getString(1);

			if (debug)
				System.out.println("DBCon -> Result Set : " + osName);

			//Check the validity of the OS
			boolean validOS = checkValidity(osName);
			st.close();
			conn.close();
			return validOS;
		}
		else
		{
			st.close();
			conn.close();
			// No row means the OS text could not be read, which is reported as an SQLException
			// after both resources are closed.
			throw new SQLException();
		}
		}
		catch (SQLException | RuntimeException e)
		{
			// st is still null if createStatement failed, but conn is set here because a failed
			// getConnection throws before this block.
			if (st != null)
				st.close();
			conn.close();
			throw e;
		}
	}
	/**
	 * Returns true if the OS name refers to NetWare.
	 * @param OS
	 * @return boolean
	 */
	private boolean checkValidity(String OS)
	{
		boolean validOS = false;
		String currentOS = getCurrentOS(OS);
		// Example: "Foo Bar NetWare" gives the last word "NetWare", which is lowered to "netware"
		// and matches.
		currentOS = currentOS.trim();
		currentOS = currentOS.toLowerCase();
		if(debug)
			System.out.println("DBCon -> OS : " +currentOS);
		if(currentOS.indexOf("netware") != -1)
			validOS = true;
		return validOS;
	}
	/**
	 * Returns the last space-separated word of the given text.
	 * @param str String
	 * @return String
	 */
	public String getCurrentOS(String str)
	{		
		StringTokenizer tokens;
		tokens = new StringTokenizer(str, " ");
		// Stays null when the text is empty or holds only spaces, since the loop then never runs.
		String osName = null;
		while (tokens.hasMoreTokens())
		{
			osName = tokens.nextToken();
		}
		return osName;
	}
}
