package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * This class contains the routines for creating a connection to a DB and then
 * disconnecting it. 
 */
public class SQLConnection implements DBExportConstants
{

	/**
	 * This is a static function to connect to a database using JDBC calls.
	 * @param dbDriver Driver string for a perticular vendor database.
	 * @param dbUrl Url to connect to data server
	 * @param dbUser user name
	 * @param dbPassword password
	 * @param dbName database name (not used)
	 *
	 * @return Connection Handle for the JDBC connection
	 */
	public static Connection connectDatabase (String dbDriver, String dbUrl, String dbUser, String dbPassword, String dbName)
	throws DBExportException
	{
		Connection conn=null;
		// Loading the driver class lets it register with DriverManager before getConnection.
		// Failures from newInstance, such as InstantiationException, fall to the last catch and
		// report 1106.
		try 
		{
			/*
			* First make an instance of the driver by using Class.forName()
			* In case the driver is not found, an exception is returned and 
			* appropriate error message is logged.
			*/
			Class.forName(dbDriver).newInstance();
		
			/*
			* Actual connection to database is made by DriverManager.getConnection call.
			* Three parameters are passed to it; dbUrl, dbUser, dbPassword (where needed)
			* In case these are not set propertly, it raises an exception and logs appropriate 
			* error message.
			*/
			conn=DriverManager.getConnection (dbUrl,dbUser,dbPassword);
		}
	
		catch (ClassNotFoundException e) 
		{
			// The driver class name is the only parameter of Error_1104.
			Object[] errParams = {dbDriver};
			DBExportUtility.trace("ClassNotFoundException "+e.getMessage());
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1104"),errParams), 1104, (byte) 1 );
		}
		//Catch SQL Exception
		catch (SQLException e) 
		{
			// All messages in the SQLException chain are joined with no separator. They are
			// reported with the URL as the second parameter of Error_1105.
			SQLException oneException = e;
			String tempString = oneException.getMessage();
			StringBuffer sb = new StringBuffer(tempString);
			DBExportUtility.trace("SQLConnection::connectDatabase - SQLException "+tempString);
			while ((oneException = oneException.getNextException()) != null)
			{
				tempString=oneException.getMessage();
				sb.append(tempString);
				DBExportUtility.trace("SQLException "+tempString);
			}
			tempString = sb.toString();

			Object[] errParams = {dbUrl, tempString};
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1105"),errParams), 1105, (byte) 1 );
		}
	
		catch (Exception e) 
		{
			DBExportUtility.trace("Exception "+e.getMessage());
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1106"), 1106, (byte) 1 );
		}
		return conn;
	}

	/** 
	* This is a static function to disconnect to a database using JDBC calls.
	* @param conn Connection object received from the connectDb function.
	*/
	public static void disconnectDatabase ( Connection conn )
	throws DBExportException 
	{
		// A null or already closed connection is left alone. Any failure while closing is reported
		// as 1108.
		try 
		{
			/*
			* Just close the connection if open
			*/
			if ( conn != null )
			{
				if( conn.isClosed() == false )
					conn.close();
			}
		}

		// Catch SQL Exception
		catch (SQLException e) 
		{
			SQLException oneException = e;
			String tempString = oneException.getMessage();
			StringBuffer sb = new StringBuffer(tempString);
			DBExportUtility.trace("SQLException "+tempString);

			while ((oneException = oneException.getNextException()) != null)
			{
				tempString=oneException.getMessage();
				sb.append(tempString);
				DBExportUtility.trace("SQLException "+tempString);
			}
			tempString = sb.toString();

			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1108"), 1108, (byte) 1 );
		}

		// Catch Generic Exception
		catch (Exception e) 
		{
			DBExportUtility.trace("Exception "+e.getMessage());
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1108"), 1108, (byte) 1 );
		}
	}
}
