/*
 * Stops a Sybase database engine from the command line. main builds the object with an optional
 * properties-file path, then readProperties loads the connection settings into fields, falling
 * back to built-in defaults for any setting that is missing or empty. stopDatabase then uses those
 * fields to connect over JDBC and issue a stop command. readProperties must run first, because
 * stopDatabase reads both the fields and the connection Properties that readProperties fills in.
 */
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

public class StopDB {
	/**
	 * Default properties path, replaced when a first command-line argument is given.
	 */
	private String m_propertiesFileLocation ="SYS:\\public\\zenworks\\wminv\\properties\\StopDB.properties";
	private static final String DBA_USER = "DBA_USER";
	private static final String DBA_PASSWORD = "DBA_PASSWORD";
	private static final String DB_PORT = "DB_PORT";
	private static final String DB_LOCATION = "DB_LOCATION";
	private String m_dbUser;
	private String m_dbPassword;
	private String m_dbPort;
	private String m_dbLocation;
	/**
	 * Holds only user and password for getConnection; location and port go into the URL instead.
	 */
	private Properties m_dbProperties;
	private Connection conn;
	
	public static void main(String [] args) {
		StopDB stopDB = new StopDB(args);
		stopDB.readProperties();
		stopDB.stopDatabase();
	}
	
	private StopDB(String [] args) {
		if(args != null && args.length > 0) {
			m_propertiesFileLocation = args[0];
		}
		m_dbProperties = new Properties();
	}
	
	private void readProperties() {
		FileInputStream fis = null;
		try {
			// Read failures are only printed, which leaves the fields null so the defaults below
			// take over.
			fis = new FileInputStream(m_propertiesFileLocation);
			Properties props = new Properties();
			props.load(fis);
			m_dbUser = props.getProperty(DBA_USER);
			m_dbPassword = props.getProperty(DBA_PASSWORD);
			m_dbPort = props.getProperty(DB_PORT);
			m_dbLocation = props.getProperty(DB_LOCATION);
		} catch(FileNotFoundException ffnfe) {
			System.out.println("Exception Message = "+ffnfe.getMessage());
		} catch(IOException ioe) {
			System.out.println("Exception Message = "+ioe.getMessage());
		} finally {
			if(fis != null) {
				try { fis.close(); } catch(IOException e) { }
			}
		}
		
		// Each setting falls back on its own, so a file that names only DB_PORT still gets the
		// default user, password and location.
		if(m_dbUser == null || m_dbUser.length() == 0) {
			m_dbUser = "dba";
		}
		
		if(m_dbPassword == null || m_dbPassword.length() == 0) {
			m_dbPassword = "sql";
		}

		if(m_dbPort == null || m_dbPort.length() == 0) {
			m_dbPort = "2638";
		}

		if(m_dbLocation == null || m_dbLocation.length() == 0) {
			m_dbLocation = "localhost";
		}
		m_dbProperties.put("user", m_dbUser);
		m_dbProperties.put("password", m_dbPassword);
	}

	private void stopDatabase() {
		// For example, location "localhost" and port "2638" give "jdbc:sybase:Tds:localhost:2638".
		String url = "jdbc:sybase:Tds:"+m_dbLocation+":"+m_dbPort;
		Statement stmt = null;
		try {
			Date d = new Date();
			System.out.println(d.toString()+": Connecting to Sybase on "+m_dbLocation);
			// Register the JDBC driver for Sybase.
			Driver d1 = (Driver) Class.forName("com.sybase.jdbc.SybDriver").newInstance(); 
			DriverManager.registerDriver(d1);
		
			// Create a connection to the database.
			conn = DriverManager.getConnection(url, m_dbProperties);
			
			Date d2 = new Date();
			System.out.println(d2.toString()+": Connection established");
		
		
			// Create a Statement object.
			stmt = conn.createStatement();
			Date d3 = new Date();
			System.out.print(d3.toString()+": Stopping Sybase....");
			String sqlStr = "stop engine unconditionally";
			stmt.execute(sqlStr);
			System.out.println("...stopped");
			// These closes cover the success path; the finally block closes again for the case
			// where an earlier statement threw.
			stmt.close();
			conn.close();
		} catch(SQLException sqle) {
			System.out.println();
			System.out.println("Error Code = "+sqle.getErrorCode());
			System.out.println("Message = "+sqle.getMessage());
		} catch(Exception e) {
    		e.printStackTrace();
		} finally {
			// Each close has its own try, so a failure closing the statement still lets the
			// connection close.
			try { if(stmt != null) stmt.close(); } catch(SQLException ignore) { }
			try { if(conn != null) conn.close(); } catch(SQLException ignore) { }
		}
		
	}
}
