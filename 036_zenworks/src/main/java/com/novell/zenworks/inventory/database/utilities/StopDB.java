package com.novell.zenworks.inventory.database.utilities;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Properties;

/**
 * The purpose of this utility is to stop Adaptive Serve Anywhere
 *  Inventory database.
 *
 */

public class StopDB
{
	private static final String DBA_USER = "DBA_USER";
	private static final String DBA_PASSWORD = "DBA_PASSWORD";
	private static final String DB_PORT = "DB_PORT";
	private static final String DB_LOCATION = "DB_LOCATION";
	
	/**
	 * Default location of the properties file; the first command-line argument replaces it.
	 */
	private String m_propertiesFileLocation = "SYS:\\public\\zenworks\\wminv\\properties\\StopDB.properties";

	private String m_dbUser = null;
	private String m_dbPassword = null;
	private String m_dbPort = null;
	private String m_dbLocation = null;
	private Properties m_dbProperties = null;
	private Connection conn = null;
	
	public static void main (String args[])
	{
		StopDB stopDBObj = new StopDB(args);
		// The properties must be read first, because stopDatabase builds its URL and login from
		// them.
		stopDBObj.readProperties();
		stopDBObj.stopDatabase();		
	}

	private StopDB(String args[])
	{
		if (args != null && args.length > 0)
		{
			m_propertiesFileLocation = args[0];
		}
		m_dbProperties = new Properties();
	}

	/**
	 * Get database user name, password, port and location from the properties file.
	 */
	private void readProperties()
	{
        FileInputStream inputFileStream = null;
        try
        {
    		inputFileStream = new FileInputStream(m_propertiesFileLocation);
            Properties props = new Properties();
            props.load(inputFileStream);
    
            m_dbUser = props.getProperty(DBA_USER);
            m_dbPassword = props.getProperty(DBA_PASSWORD);
            m_dbPort = props.getProperty(DB_PORT);
            m_dbLocation = props.getProperty(DB_LOCATION);
        }
        catch (FileNotFoundException fnfe)
        {
            // A missing or unreadable file is not fatal. Every value then falls back to its
            // default below.
            System.out.println("Exception Message = " + fnfe.getMessage());
        }
        catch (IOException ioe)
        {
            System.out.println("Exception Message = " + ioe.getMessage());
        }
        finally
        {
            if (inputFileStream != null)
            {
                try { inputFileStream.close(); } catch (IOException e) { }
            }
        }
        
        // Set default values in case they are not found 
        // in the properties file
        if (m_dbUser == null || m_dbUser.length() == 0)
		{
			m_dbUser = "dba";
		}
		if (m_dbPassword == null || m_dbPassword.length() == 0)
		{
			m_dbPassword = "sql";
		}
		if (m_dbPort == null || m_dbPort.length() == 0)
		{
			m_dbPort = "2638";
		}
		if (m_dbLocation == null || m_dbLocation.length() == 0)
		{
			m_dbLocation = "localhost";
		}
		// Now set these properties in the Properties object
		// to be passed during the connection
		m_dbProperties.put("user",m_dbUser);
		// The driver takes the login from these "user" and "password" keys.
		m_dbProperties.put("password",m_dbPassword);
	}
	
	/**
	 *  Stops the database by using Stop Engine software call.
	 */
	private void stopDatabase()
	{
		Statement stmt = null;
		// The URL ends in host:port, for example localhost:2638 when every default applies.
		String onLineConnectionString = "jdbc:sybase:Tds:"+ m_dbLocation + ":" + m_dbPort;
		
		try 
		{
			stmt = null;
			Date now = new Date();
			System.out.println(now.toString() + ": Connecting to Sybase on " + m_dbLocation);

			// Registering an instance makes the driver known to DriverManager before getConnection
			// looks it up.
			DriverManager.registerDriver((Driver) Class.forName ("com.sybase.jdbc.SybDriver").newInstance());
			
			// Connect to the database
			conn = DriverManager.getConnection(onLineConnectionString, m_dbProperties);
						
			Date then = new Date();
			System.out.println(then.toString() + ": Connection established");
			
			// Create a Statement object so we can submit
			// SQL statements to the driver
			stmt = conn.createStatement();
			
			// Stopping the Server
			Date d = new Date();
			System.out.print(d.toString() + ": Stopping Sybase....");
			// This stops the database server this connection points at, not just the session.
			stmt.execute("stop engine unconditionally");
			System.out.println("...stopped");
			stmt.close();
			conn.close();
		}
		catch (SQLException sqle)
		{
			// Ends the line that the "Stopping" print left open before the error details.
			System.out.println();
			System.out.println("Error Code = " + sqle.getErrorCode());
			System.out.println("Message = " + sqle.getMessage());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try { if (stmt != null) stmt.close(); } catch (SQLException ignore) { }
			try { if (conn != null) conn.close(); } catch (SQLException ignore) { }
		}
	}
}
