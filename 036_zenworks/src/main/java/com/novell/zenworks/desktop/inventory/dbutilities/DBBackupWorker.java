/*
 * Runs a Sybase database backup on its own thread. run first calls connectDB, which uses the JDBC
 * settings of the database object to set the static connection and database type. Only if that
 * succeeds does run call backup, which appends a dated header to BacStatus.txt in the scan
 * directory and issues a BACKUP DATABASE DIRECTORY statement aimed at the backup subfolder.
 * Failures are reported through the tracer and bundle-based console messages instead of leaving
 * run. On every path run ends by setting DBBackup.serviceStatus to state 0.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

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
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is a background worker running in it's own thread, promising to take the dbBackup.
 * Has a function of taking the backup and send the status back to the calling class.
 */

class DBBackupWorker extends Thread implements ZENWorksInventoryConstants {

	/**
	 * Every console message is a bundle string prefixed with the DBBackup_String entry.
	 */
	private static ResourceBundle res = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.inventory.dbutilities.DBBackupResources");

	/**
	 * SUPPORT-level output carries user-facing failures, and DEVELOPER-level output carries
	 * step-by-step detail.
	 */
	private static Tracer tracer = Tracer.getTracer("Z_DBBackup", "ZENInv - DB Backup", Tracer.BACKGROUND);

	/**
	 * These codes are compared with getDatabaseType(), and only SYBASE leads to a connection and a
	 * backup statement.
	 */
	private static final int SYBASE = 0;

	private static final int ORACLE = 1;

	private static final int MSSQL = 2;

	/**
	 * When true, caught exceptions also print stack traces in addition to being traced.
	 */
	private static boolean DEBUG = false;

	/**
	 * These fields are static, so all instances share one set, and connectDB and backup read
	 * whatever the latest constructor call stored.
	 */
	private static ZenDatabaseObject dbObject = null;

	/**
	 * connectDB assigns this on a successful Sybase connect, and the finally block in backup
	 * closes it.
	 */
	private static Connection conn = null;

	/**
	 * connectDB sets this from the database object, and backup only issues the statement when it
	 * equals SYBASE.
	 */
	private static int dbType;

	private static String scan_dir = null;

	/**
	 * This subfolder name is appended to scan_dir to form the directory handed to the BACKUP
	 * statement.
	 */
	private static String back_up_folder = null;

	public DBBackupWorker(ZenDatabaseObject dbObj, String scandir, String backup_folder) {

		dbObject = dbObj;
		scan_dir = scandir;
		back_up_folder = backup_folder;
	}

	/**
	 * It starts the database backup.
	 */
	public void run() {

		// conflag becomes true only when connectDB returns without throwing, and it gates the call
		// to backup.
		boolean conflag = false;
		tracer.out(ServerConstants.SUPPORT, "Database Backup Started");
		/*
		 * Check for the DB Policy
		 */
		try {
			connectDB(dbObject);
			conflag = true;
		}
		catch (SQLException se) {
			if (DEBUG) {
				se.printStackTrace();
			}
			tracer.out(ServerConstants.SUPPORT, "exception: ", se);
		}
		catch (NullPointerException ne) {
			if (DEBUG) {
				ne.printStackTrace();
			}
			tracer.out(ServerConstants.SUPPORT, "exception: ", ne);
			System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_NODBLOCPOL"));
		}
		/*
		 * Do database backup operation
		 */
		try {
			if (conflag) {
				backup();
			}
		}
		catch (SQLException se) {
			if (DEBUG) {
				se.printStackTrace();
			}
			System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_ERROR"));
			tracer.out(ServerConstants.SUPPORT, "exception: ", se);
		}
		catch (Exception ge) {
			if (DEBUG) {
				ge.printStackTrace();
			}
			tracer.out(ServerConstants.SUPPORT, "exception: ", ge);
		}

		// This is reached after success and after every caught failure, so the stop message and
		// the state reset always happen.
		System.out.println(res.getString("DBBackup_String") + res.getString("STOPKEY"));
		tracer.out(ServerConstants.SUPPORT, "Database Backup Stopped");
		DBBackup.serviceStatus.setState(0);
	}

	/**
	 * This function does the actual work of database backup in the specific folder for the
	 * specific database type.
	 */
	public static void backup() throws Exception {

		// For example, scan_dir "/data/scan" and folder "bk" on a '/' system give a status file in
		// "/data/scan/" and a backup target of "/data/scan/bk".
		tracer.out(ServerConstants.DEVELOPER, "Scandir directory " + scan_dir);
		if (scan_dir == null) {
			System.out.println(res.getString("DBBackup_String") + res.getString("SCANDIR_NULL"));
			tracer.out(ServerConstants.SUPPORT,
					"Unable to proceed because the SCANDIR path is null(incorrect)");
			throw new Exception("Unable to proceed because the SCANDIR path is null(incorrect)");
		}
		// path keeps the scan directory with its trailing separator and is used for BacStatus.txt
		// and in the invalid-character log message.
		String scandir = scan_dir + System.getProperty("file.separator");
		String path = scandir;

		/*
		 * Check if the directory exists
		 */
		File dir = new File(scandir);
		// Only the scan directory is created, with mkdir and no parents; the backup subfolder is
		// not created here.
		if (!dir.exists()) {
			if (!dir.mkdir()) {
				System.out.println(res.getString("DBBackup_String") + res.getString("CANNOT_CREATE_DIR"));
				tracer.out(ServerConstants.SUPPORT, "Could not create " + scandir);
				throw new Exception("Cannot create database backup path");
			}
		}
		scandir = scandir + back_up_folder;
		tracer.out(ServerConstants.DEVELOPER, "The backup path is " + scandir);

		/*
		 * Check for invalid characters in backup path.
		 */
		String backup_path = scandir.trim();
		// Any of * ? | < > or a double quote in the trimmed path aborts the backup, while colons
		// and separators pass, so drive letters are accepted.
		for (int charNo = 0; charNo < backup_path.length(); charNo++) {
			char ch = backup_path.charAt(charNo);
			// Basically, You can not pass : * ?  
			// Invalid .../*?...  
			if (ch == '*' || ch == '?' || ch == '|' || ch == '<' || ch == '>' || ch == '\"') {
				System.out.println(res.getString("DBBackup_String") + res.getString("CANNOT_CREATE_DIR"));
				tracer.out(ServerConstants.SUPPORT,
						"Database backup path contains invalid characters " + path);
				throw new Exception("Database backup path contains invalid characters");
			}
		}

		Statement stmt = null;
		PrintWriter status_writer = null;
		try {
			// The file is opened in append mode with autoflush, so each run adds a dated header;
			// if opening fails, status_writer stays null and every later status write is skipped.
			status_writer = new PrintWriter(new BufferedWriter(new FileWriter(path + "BacStatus.txt", true)), true);
			status_writer.println();
			status_writer
					.println("=====================Database backup Status  " + new Date(new Date().getTime()).toString()
							+ "====");
			status_writer.println();
			status_writer.flush();
		}
		catch (IOException e) {
			tracer.out(ServerConstants.SUPPORT, "exception:", e);
		}

		try {
			tracer.out(ServerConstants.DEVELOPER, "Database type is " + dbType);
			System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_STARTED"));
			boolean b = false;
			// conn is expected to be open because run calls backup only after connectDB succeeds.
			stmt = conn.createStatement();

			if (dbType == SYBASE) {
				// Single quotes are doubled so the path stays one SQL string literal, for example
				// O'Neil becomes O''Neil.
				b = stmt.execute("BACKUP DATABASE DIRECTORY " + '\'' + scandir.replace("'", "''") + '\'' + " TRANSACTION LOG RENAME");

				b = true;
				stmt.close(); // close the statement object
				if (b) {
					tracer.out(ServerConstants.DEVELOPER, "Backup successful");
					System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_SUCCESS"));
					if (status_writer != null) {
						status_writer.println(res.getString("BACKUP_SUCCESS"));
						status_writer.flush();
					}
					System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_LOCATION")
							+ scandir);
					if (status_writer != null) {
						status_writer.println(res.getString("BACKUP_LOCATION") + scandir);
						status_writer.flush();
						status_writer.close();
					}
				}
				else {
					if (status_writer != null) {
						status_writer.println(res.getString("BACKUP_ERROR"));
						status_writer.flush();
						status_writer.close(); // close the writer
					}
					tracer.out(ServerConstants.DEVELOPER, "Error in executing BACKUP");
					System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_ERROR"));
				}
			}
			else {
				// Non-Sybase types get only a message here, and no backup is attempted.
				System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_NO_ORACLE"));
			}

		}
		catch (SQLException se) {
			tracer.out(ServerConstants.SUPPORT, "exception: ", se);
			// IO error is Sybase specific. It must be used here.
			if ("JZ006".equals(se.getSQLState())) {
				System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_IOERROR"));
				if (status_writer != null) {
					status_writer.println(res.getString("BACKUP_IOERROR"));
					status_writer.flush();
				}
			}
			else {
				if (status_writer != null) {
					status_writer.println(res.getString("BACKUP_ERROR"));
					status_writer.flush();
				}
			}
			// On the failure path the writer is closed here, whereas the success path closes it
			// after writing the location.
			if (status_writer != null) {
				status_writer.close();
			}
			try {
				if (stmt != null) {
					stmt.close();
				}
			}
			catch (SQLException e) {
				tracer.out(ServerConstants.SUPPORT, "exception: ", e);
			}
		}
		finally {
			try {
				// The connection is closed on every exit, including exceptions that propagate to
				// run; a failure to close is ignored.
				if (conn != null) {
					conn.close();
				}
			}
			catch (SQLException e) {
			}
		}
	}

	/**
	 * Function for connecting to the database. It establishes the connection and sets the required
	 * parameters for the connection such as TRANSISO,ISOLATION etc. objects.
	 * 
	 * @param dbPropObject
	 *            Database PRopertied bject, which has the databse information.
	 */
	private static void connectDB(ZenDatabaseObject dbPropObject) throws SQLException, NullPointerException {

		// A missing database object is signalled as NullPointerException so that run can report it
		// separately from SQL failures.
		if (dbPropObject == null) {
			tracer.out(ServerConstants.SUPPORT,
					"Unable to access database properties. Ensure that the policy referencing the database is configured correctly.");
			throw new NullPointerException();
		}
		tracer.out(ServerConstants.DEVELOPER, "Got the database object");

		Properties properties = new Properties();
		String username = dbPropObject.getJDBCUser();
		String password = (dbPropObject.getJDBCPassword() == null) ? null : new String(dbPropObject.getJDBCPassword());

		// If either credential is missing, both are replaced by a built-in account pair, so a
		// supplied user is never paired with the default password.
		if (username == null || password == null) {
			username = "MW_DBA";
			password = "<default-password>";
			properties.put("user", username);
			properties.put("password", password);

		}
		else {
			properties.put("user", username);
			properties.put("password", password);
		}
		boolean cflag = false;
		boolean sybase_found = false;
		try {
			String driver = dbPropObject.getJDBCDriver();
			// A missing driver or missing URL part raises SQLException with the short message
			// JDB_NULL or PROP_NULL, which run traces.
			if (driver == null) {
				throw new SQLException("JDB_NULL");
			}
			Driver drv = (Driver) Class.forName(driver).newInstance();
			DriverManager.registerDriver(drv);
			String protocol = dbPropObject.getJDBCProtocol();
			String subprotocol = dbPropObject.getJDBCSubProtocol();
			String subname = dbPropObject.getJDBCSubName();
			String port = Integer.toString(dbPropObject.getJDBCPort());
			if (protocol == null || subprotocol == null || subname == null || port == null) {
				throw new SQLException("PROP_NULL");
			}
			Vector addrVector = dbPropObject.getAddr();

			int addr_count = 0;
			String url;
			// Addresses are tried in order until the first successful connect, and a failed
			// connect is swallowed so that the next address is tried.
			while ((addrVector != null) && (addr_count < addrVector.size())) {
				String dbhost = ((NetAddress) (addrVector.elementAt(addr_count))).getAddressAsString();
				tracer.out(ServerConstants.DEVELOPER, "db object : " + dbhost);
				if (dbhost != null) {
					dbType = dbPropObject.getDatabaseType();

					tracer.out(ServerConstants.DEVELOPER, "Getting Database Type : " + dbType);

					subprotocol.toLowerCase();
					// only Sybase databases are connected to
					if (dbType == SYBASE) {
						sybase_found = true;
						url = protocol + subprotocol + subname + dbhost + ":" + port + "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
						tracer.out(ServerConstants.DEVELOPER, url);
						try {
							conn = DriverManager.getConnection(url, properties);
							conn.setTransactionIsolation(Connection.TRANSACTION_SERIALIZABLE);
							tracer.out(ServerConstants.DEVELOPER, "Performed DBLookup successfully");
							cflag = true;
							break;
						}
						catch (SQLException e) {
							if (DEBUG) {
								e.printStackTrace();
							}
						}
					}
				}
				addr_count++;
			}
			// This flag stays false for a null or empty address list, for all-null hosts, or for a
			// non-Sybase type, and each of these is reported as an unsupported database.
			if (!sybase_found) {
				System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_NO_ORACLE"));
				tracer
						.out(
								ServerConstants.SUPPORT,
								"Backup of database on Sybase is supported. Backup of any other database using this tool is not supported.");
				throw new SQLException("Database is not Sybase");
			}
			// At least one usable Sybase address was seen here, but every connection attempt to it
			// failed.
			if (!cflag) {
				System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_IOERROR"));
				tracer
						.out(
								ServerConstants.SUPPORT,
								"Unable to connect to the Inventory database. Ensure that the database is up and running.");
				throw new SQLException("BAD_IP_ADDRESS");
			}

		}
		catch (ClassNotFoundException e) {
			if (DEBUG) {
				e.printStackTrace();
			}
			System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_NODBLOOKUP"));
			throw new SQLException("Error connecting to the db " + e.getMessage());

		}
		catch (IllegalAccessException e) {
			if (DEBUG) {
				e.printStackTrace();
			}
			System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_NODBLOOKUP"));
			throw new SQLException("Error connecting to the db " + e.getMessage());

		}
		catch (InstantiationException e) {
			if (DEBUG) {
				e.printStackTrace();
			}
			System.out.println(res.getString("DBBackup_String") + res.getString("BACKUP_NODBLOOKUP"));
			throw new SQLException(res.getString("DBBackup_String") + "Error connecting to the db " + e.getMessage());
		}

	}

}
