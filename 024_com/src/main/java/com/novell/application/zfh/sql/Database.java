/*
 * Opens one JDBC connection. open loads the driver class by name, then places serverAddress at {0}
 * and databaseName at {1} of the URL pattern and asks DriverManager for a connection.
 * getConnection returns null until open succeeds, and Recordset creates its statements from it.
 */
package com.novell.application.zfh.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * Class for accessing the database
 *
 */
public class Database
{
	public Database()
	{
		m_connection = null;
	}
	
	public Connection getConnection()
	{
		return m_connection;
	}
	
	public void open(String serverAddress, String databaseName)
		throws SQLException
	{
		Object[] driverParms;
		
		try
		{
			Class.forName(m_driverName).newInstance();
		}
		catch (Exception e)
		{
			// Any failure to load or instantiate the driver class becomes an SQLException naming
			// the class; the original exception is not attached.
			throw new SQLException("Unable to load driver: " + m_driverName); //$NON-NLS-1$
		}

		driverParms = new Object[] {serverAddress, databaseName};
		
		m_connection = DriverManager.getConnection(MessageFormat.format(DRIVER_URL_FORMAT, driverParms));
	}
	
	public void close()
		throws SQLException
	{
		if (m_connection != null)
		{
			m_connection.close();
		}
	}
	
	// Private Instance Data
	
	private String m_driverName = DEFAULT_DRIVER;
	private Connection m_connection;
	
	private static String DEFAULT_DRIVER = "JData2_0.sql.$Driver"; //$NON-NLS-1$
	private static String DRIVER_URL_FORMAT = "jdbc:JDataConnect://{0}/{1}"; //$NON-NLS-1$
}
