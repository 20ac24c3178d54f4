package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens and closes connections to the alarm database. The database server is named by the
 * system properties db.server (default localhost), db.port (default 2638), db.name (the
 * database, default the server's), db.user (default MW_DBA) and db.pwd; the connections do
 * not commit by themselves.
 */
public class AMDBAccess
{
	static final String DRIVER_CLASS = "com.sybase.jdbc.SybDriver";

	static final String URL_START = "jdbc:sybase:Tds:";

	/** whether the alarm servers restrict what they return by the role service */
	private static boolean useRoleService = false;

	public static void setUseRoleService(boolean use)
	{
		useRoleService = use;
	}

	/**
	 * @return a new connection to the alarm database, auto-commit off
	 * @exception AMException the JDBC driver is not there
	 * @exception SQLException the database refused the connection
	 */
	public static Connection openDB() throws AMException, SQLException
	{
		try
		{
			return openDB(null);
		}
		catch (ClassNotFoundException e)
		{
			throw new AMException("JDBC driver not found: " + DRIVER_CLASS);
		}
	}

	/**
	 * Opens the database at url, or, for null, the one the system properties name, as openDB does;
	 * the topology database is reached the same way.
	 */
	public static Connection openDB(String url) throws ClassNotFoundException, SQLException
	{
		Class.forName(DRIVER_CLASS);
		Properties props = new Properties();
		props.put("user", System.getProperty("db.user", "MW_DBA"));
		props.put("password", System.getProperty("db.pwd", ""));
		if (url == null)
		{
			url = URL_START + System.getProperty("db.server", "localhost") + ":"
				+ System.getProperty("db.port", "2638");
			if (System.getProperty("db.name") != null)
				url = url + "?SERVICENAME=" + System.getProperty("db.name");
		}
		Connection con = DriverManager.getConnection(url, props);
		con.setAutoCommit(false);
		return con;
	}

	/**
	 * Closes a connection from openDB; null is ignored.
	 */
	public static void closeDB(Connection con) throws AMException, SQLException
	{
		if (con != null)
			con.close();
	}
}
