/*
 * Applies schema changes described in a properties resource, template by template, with indices 1,
 * 2, 3 and so on. For template N, keys tableNcheckM, tableNdropM, tableNcreateM and tableNgrantM
 * hold SQL, while connectN, userN, passN and disconnectN choose which account runs it and which
 * connection to close afterwards. modify picks a connection through getConnection, which shares a
 * DBConnectionTable and the currentUser field with getCurrentUserConnection and
 * createDatabaseConnection, runs either the check path or the drop path, then drops the named
 * connection. shutdown closes every connection and clears the credentials.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

public class DatabaseSchemaModifier {

	protected static final String CHECK_PREFIX = "check";
	protected static final String CONNECT_PREFIX = "connect";
	protected static final String CREATE_PREFIX = "create";
	protected static final String DISCONNECT_PREFIX = "disconnect";
	protected static final String DROP_PREFIX = "drop";
	protected static final String GRANT_PREFIX = "grant";
	protected static final String PASS_PREFIX = "pass";
	protected static final String TABLE_PREFIX = "table";
	protected static final String USER_PREFIX = "user";
	
	/**
	 * A connect or user value equal to this, ignoring case, stands for the account passed to the
	 * constructor.
	 */
	protected static final String DEFAULT_USER_VALUE = "*default*";
	
	protected static final int INITIAL_INDEX = 1;
	
	protected static final String DATE_FORMAT = "M/d/yy HH:mm:ss.SSS";
	
	/**
	 * Per database type, error codes that dropTable ignores instead of rethrowing; isNonFatalError
	 * picks the array from dbType 0, 1 or 2.
	 */
	protected static int[] sybaseKnownErrors = {2706};
	protected static int[] oracleKnownErrors = {942};
	protected static int[] mssqlKnownErrors = {208};
	
	protected static DateFormat dateFormatter = (DateFormat)new SimpleDateFormat(DATE_FORMAT);

	protected String user;
	protected String password;
	protected String driver;
	protected String dbURL;
	protected int dbType;
	protected boolean debug = false;
	
	protected Tracer tracer;
	
	protected DBConnectionTable connTable;
	/**
	 * Name of the account whose connection was last chosen; getCurrentUserConnection reuses it as
	 * the fallback, and it starts as null so the first fallback opens a connection for the
	 * constructor account.
	 */
	protected String currentUser;

	// ***********************************************
	// public methods
	// ***********************************************

	public DatabaseSchemaModifier(String user, String password, String driver, String dbURL, int dbType) {
		
		this(user, password, driver, dbURL, dbType, false);
	}	
	
	public DatabaseSchemaModifier(String user, String password, String driver, String dbURL, int dbType, boolean debug) {

		super();

		if ((user == null) || (password == null) || (driver == null) || (dbURL == null)) {
		
			throw new NullPointerException();		
		}

		this.user = user;
		this.password = password;
		this.driver = driver;
		this.dbURL = dbURL;
		this.dbType = dbType;
		this.debug = debug;

		connTable = new DBConnectionTable(driver, dbURL);
		currentUser = null;
	}

	public void modify(String propertiesResource)
		throws ClassNotFoundException, InvDBConnectException, IOException, SQLException {

		Properties resource = loadProperties(propertiesResource);
		int templateIndex = INITIAL_INDEX;

		// A template with a tableNcheck1 key takes the check path, otherwise one with tableNdrop1
		// takes the drop path, and the first index with neither ends the run, so templates after a
		// gap are never read. Example: keys table1check1 and table2drop1 with nothing for 3 run
		// template 1 by check, template 2 by drop, then stop.
		do {		

			if (hasMoreChecks(resource, templateIndex)) {
				
				Connection currConn = getConnection(resource, templateIndex);
				
				// the results of the stmt below might indicate whether or
				// not the tables need to be dropped/created
				checkAndCreate(currConn, resource, templateIndex);				
				// Runs after the statements so the account named by disconnectN is closed only
				// once template N is done; an exception from the statements skips it.
				dropConnection(resource, templateIndex);
			} else if (hasMoreDrops(resource, templateIndex)) {
				
				Connection currConn = getConnection(resource, templateIndex);
				
				dropAndCreate(currConn, resource, templateIndex);				
				dropConnection(resource, templateIndex);	
			} else {
				
				break;
			}
			
			templateIndex++;
		} while (true);
	}

	public void setTracer(Tracer tracer) {
		
		if (tracer == null) {
		
			throw new NullPointerException();
		}
		
		this.tracer = tracer;			
	}
	
	public void setOutput(PrintStream stream) {

		if (stream == null) {
			
			throw new NullPointerException();
		}
		
		// Replaces System.out for the whole JVM, which is where print writes when debug is on and
		// no tracer is set.
		System.setOut(stream);
	}

	public void shutdown() {
		
		try {
			
			if (connTable != null) {
				
				connTable.shutdown();
			}
		} catch (Exception e) {
			
			print("DatabaseSchemaModifier: shutdown: Exception", e);
		} finally {
			
			// The table reference and credentials are cleared even if closing failed, so a later
			// shutdown, such as the one from finalize, finds nothing to close.
			connTable = null;
			releaseResources();
		}
	}
	
	// ***********************************************
	// protected methods
	// ***********************************************

	protected void releaseResources() {
	
		user = null;
		password = null;
		driver = null;
		dbURL = null;
		tracer = null;
		currentUser = null;
	}
	
	protected Connection getConnection(Properties resource, int templateIndex)
		throws ClassNotFoundException, InvDBConnectException {

		// connectN names an account that may get a new connection opened for it, as long as a
		// password can be found; example: connect3=*default* resolves to the constructor account
		// and its password.
		String userKey = CONNECT_PREFIX + templateIndex;
		String substituteUser = resource.getProperty(userKey);
		Connection result = null;
		
		if (substituteUser != null) {
			
			if (substituteUser.equalsIgnoreCase(DEFAULT_USER_VALUE) == true) {
				
				substituteUser = user;
			}
			
			result = connTable.getDatabaseConnection(substituteUser);
			
			if (result == null) {
				
				// Without a password for this account no connection is opened for it, and the
				// current fallback connection is used instead.
				String substitutePassword = getPassword(resource, substituteUser, templateIndex);
				
				if (substitutePassword != null) {
					
					// create and add a new connection to the connection pool
					result = createDatabaseConnection(substituteUser, substitutePassword);
				} else {
					
					// no password configured, fall back to the current user's connection
					result = getCurrentUserConnection();	
				}
			} else {
				
				currentUser = substituteUser;
			}
		} else {
			
			String userValue = USER_PREFIX + templateIndex;
			// userN, read only when connectN is absent, just reuses an already open connection and
			// never opens one, so that account must have been connected by an earlier template.
			// This local shadows the field, hence this.user below.
			String user = resource.getProperty(userValue);
			
			if (user != null) {

				if (user.equalsIgnoreCase(DEFAULT_USER_VALUE) == true) {
					
					user = this.user;
				}
				
				result = connTable.getDatabaseConnection(user);
				
				if (result == null) {
					
					// no open connection for this user, fall back to the current user's connection
					result = getCurrentUserConnection();	
				} else {
					
					currentUser = user;
				}
			} else {
				
				// Neither key set: the template runs on whatever connection was chosen last.
				result = getCurrentUserConnection();
			}
		}

		print("DatabaseSchemaModifier: getDatabaseConnection: returning connection for: " + currentUser);

		return (result);
	}
	
	protected Connection getCurrentUserConnection()
		throws ClassNotFoundException, InvDBConnectException {
	
		Connection result = null;
	
		// currentUser may name a connection that a disconnect key has since closed and removed;
		// the lookup then gives null and the constructor account is connected instead.
		if (currentUser != null) {
			
			result = connTable.getDatabaseConnection(currentUser);
		}

		if (result == null) {
	
			// no connection for the current user, create one for the default user
			result = createDatabaseConnection(user, password);
		}
		
		return (result);
	}
	
	protected Connection createDatabaseConnection(String substituteUser, String substitutePassword)
		throws ClassNotFoundException, InvDBConnectException {

		// The table returns its existing connection for this name if it has one, so currentUser is
		// updated either way.
		Connection conn = connTable.createDatabaseConnection(substituteUser, substitutePassword);
		
		if (conn == null) {
			
			throw new InvDBConnectException();
		}
		
		currentUser = substituteUser;

		return (conn);
	}

	protected String getPassword(Properties resource, String substituteUser, int templateIndex) {

		String password = null;
		
		// The constructor password is used for the constructor account, compared ignoring case;
		// any other account needs passN in the same template.
		if ((substituteUser.equalsIgnoreCase(DEFAULT_USER_VALUE) == true) ||
			(substituteUser.equalsIgnoreCase(user) == true)) {
			
			password = this.password;
		} else {

			password = resource.getProperty(PASS_PREFIX + templateIndex);
		}
		
		return (password);
	}
	
	protected boolean dropConnection(Properties resource, int templateIndex) {
		
		boolean result = false;
		String user = null;
		
		try {
			
			// get the name of the connection to drop
			String key = DISCONNECT_PREFIX + templateIndex;
			// disconnectN is independent of connectN and may name any account; a name with no open
			// connection returns false without error.
			user = resource.getProperty(key);
			
			if (user != null) {
				
				print("DatabaseSchemaModifier: dropConnection: user: " + user);
				result = connTable.dropConnection(user);
			}
		} catch (SQLException se) {
		
			print("DatabaseSchemaModifier: dropConnection: Exception for connection: " + user, se);
		}
		
		return (result);
	}
	
	protected Properties loadProperties(String propertiesResource) throws IOException {

		Properties result = new Properties();
		// The name resolves relative to this class's package unless it starts with a slash; a
		// resource that is not found gives a null stream, which Properties.load rejects with
		// NullPointerException.
		InputStream in = this.getClass().getResourceAsStream(propertiesResource);

		try {

			result.load(in);
		} finally {

			if (in != null) {

				in.close();
			}
		}

		return (result);
	}

	protected boolean hasMoreChecks(Properties resource, int templateIndex) {

		int templateTableIndex = INITIAL_INDEX;
		// Only the key with statement index 1 decides whether the template has checks; later
		// indices alone do not count.
		String key = TABLE_PREFIX + templateIndex + CHECK_PREFIX + templateTableIndex;
		return (resource.get(key) != null);
	}
	
	protected boolean hasMoreDrops(Properties resource, int templateIndex) {

		int templateTableIndex = INITIAL_INDEX;
		String key = TABLE_PREFIX + templateIndex + DROP_PREFIX + templateTableIndex;
		return (resource.get(key) != null);
	}
	
	protected void checkAndCreate(Connection conn, Properties resource, int templateIndex)
		throws SQLException {

		// checkConditions returning false means some check query found no rows, so the schema is
		// created and rights granted; when all checks find rows nothing is executed.
		if (checkConditions(conn, resource, templateIndex) == false) {

			print("DatabaseSchemaModifier: checkAndCreate: Creating tables.");
			createTables(conn, resource, templateIndex);

			print("DatabaseSchemaModifier: checkAndCreate: Granting rights.");
			grantRights(conn, resource, templateIndex);
		}		
	}

	protected void dropAndCreate(Connection conn, Properties resource, int templateIndex)
		throws SQLException {

		print("DatabaseSchemaModifier: dropAndCreate: Dropping tables.");
		// Create and grant run only when at least one drop statement existed; drop errors listed
		// as known for the database type are ignored inside dropTable.
		if (dropTables(conn, resource, templateIndex) == true) {
			
			print("DatabaseSchemaModifier: dropAndCreate: Creating tables.");
			createTables(conn, resource, templateIndex);
			
			print("DatabaseSchemaModifier: dropAndCreate: Granting rights.");
			grantRights(conn, resource, templateIndex);
		}
	}
	
	protected boolean checkConditions(Connection conn, Properties resource, int templateIndex)
		throws SQLException {
		
		// With no check statements the result stays true, which tells checkAndCreate to do
		// nothing.
		boolean result = true;
		String[] statements = getCheckStatements(resource, templateIndex);

		if ((statements != null) && (statements.length > 0)) {
		
			print("DatabaseSchemaModifier: checkConditions: Executing check statements");
			
			int stmtIndex = 0;
			boolean keepGoing = true;
			
			// Stops at the first query returning no rows. Example: three checks where the second
			// returns nothing run only two queries and yield false.
			for (stmtIndex = 0; stmtIndex < statements.length && keepGoing; stmtIndex++) {
				
				keepGoing = checkResult(conn, statements[stmtIndex]);
			}
			
			result = keepGoing;
		}
		
		return (result);
	}
	
	protected String[] getCheckStatements(Properties resource, int templateIndex) {

		return (getAllPrefixedStatements(resource, TABLE_PREFIX + templateIndex + CHECK_PREFIX));
	}
	
	protected String[] getAllPrefixedStatements(Properties resource, String prefix) {
		
		String[] result = null;
		Vector resultVector = new Vector(2);
		String stmt = null;
		String key = null;
		int ndx = INITIAL_INDEX;
		
		while (true) {
			
			// Keys are read prefix1, prefix2 and onward until the first missing one, so numbering
			// must be contiguous: with tableNcreate1 and tableNcreate3 only the first is returned.
			// No match gives null rather than an empty array.
			key = prefix + ndx;
			stmt = resource.getProperty(key);
			
			if (stmt != null) {
				
				resultVector.add(stmt);
				ndx++;
			} else {
				
				break;
			}
		}
		
		int len = resultVector.size();
		
		if (len > 0) {
			
			result = new String[len];			
			resultVector.copyInto((Object[])result);
			resultVector.clear();
		}
		
		return (result);
	}

	protected boolean checkResult(Connection conn, String checkQuery)
		throws SQLException {
		
		boolean result = false;
		Statement stmt = null;
		
		try {
			
			print("DatabaseSchemaModifier: checkResult: query: " + checkQuery);

			stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(checkQuery);
			
			// Only whether a first row exists matters; the row's values are not read.
			if (rs.next() == true) {
				
				result = true;
			}
		} finally {
			
			// Closing the statement also closes its result set; a failure while closing is dropped
			// so it cannot replace the query's own outcome.
			try {
				
				if (stmt != null) {
					
					stmt.close();
				}
			} catch (SQLException se) {
			
			}
		}
		
		return (result);
	}
	
	protected void createTables(Connection conn, Properties resource, int templateIndex)
		throws SQLException {
	
		String[] statements = getCreateStatements(resource, templateIndex);
		
		if ((statements != null) && (statements.length > 0)) {
		
			int stmtIndex = 0;
			
			// Statements run in key order, and the first SQLException stops the rest and
			// propagates.
			for (stmtIndex = 0; stmtIndex < statements.length; stmtIndex++) {
				
				executeStatement(conn, statements[stmtIndex]);
			}
		}
	}
	
	protected String[] getCreateStatements(Properties resource, int templateIndex) {

		return (getAllPrefixedStatements(resource, TABLE_PREFIX + templateIndex + CREATE_PREFIX));
	}
	
	protected boolean dropTables(Connection conn, Properties resource, int templateIndex)
		throws SQLException {
		
		boolean result = false;
		String[] statements = getDropStatements(resource, templateIndex);

		if ((statements != null) && (statements.length > 0)) {
		
			print("DatabaseSchemaModifier: dropTables: Executing drop statements");
			
			for (int stmtIndex = 0; stmtIndex < statements.length; stmtIndex++) {
				
				dropTable(conn, statements[stmtIndex]);
			}
			
			result = true;
		}
		
		return (result);
	}
	
	protected String[] getDropStatements(Properties resource, int templateIndex) {

		return (getAllPrefixedStatements(resource, TABLE_PREFIX + templateIndex + DROP_PREFIX));
	}
	
	protected void dropTable(Connection conn, String dropStatement)
		throws SQLException {
			
		try {
			
			executeStatement(conn, dropStatement);
		} catch (SQLException se) {
		
			// getErrorCode gives the vendor-specific code, which is what the per-database arrays
			// hold.
			int errCode = se.getErrorCode();			
			print("DatabaseSchemaModifier: DropTable: Exception.", se);
			
			if (isNonFatalError(dbType, errCode) == true) {
				
				print("DatabaseSchemaModifier: DropTable: Non-fatal error.");
			} else {
			
				throw se;
			}
		}
	}
	
	protected void executeStatement(Connection conn, String sql)
		throws SQLException {
			
		print("DatabaseSchemaModifier: executeStatement: query: " + sql);
		Statement stmt = null;
		
		try {
			
			stmt = conn.createStatement();
			stmt.execute(sql);
		} finally {
			
			try {
				
				if (stmt != null) {
					
					stmt.close();
				}
			} catch (SQLException se) {
			
			}
		}
	}
	
	protected void grantRights(Connection conn, Properties resource, int templateIndex)
		throws SQLException {
	
		String[] statements = getGrantStatements(resource, templateIndex);
		
		if ((statements != null) && (statements.length > 0)) {
		
			int stmtIndex = 0;
			
			for (stmtIndex = 0; stmtIndex < statements.length; stmtIndex++) {
				
				executeStatement(conn, statements[stmtIndex]);
			}
		}
	}
	
	protected String[] getGrantStatements(Properties resource, int templateIndex) {

		return (getAllPrefixedStatements(resource, TABLE_PREFIX + templateIndex + GRANT_PREFIX));
	}
	
	protected boolean isNonFatalError(int dbType, int errCode) {

		int[] nonFatalErrs = null;
		boolean result = false;
				
		// Any other dbType has no list, so every drop error is rethrown for it.
		switch (dbType) {
			
			case 0: // Sybase
				
				nonFatalErrs = sybaseKnownErrors;
				
				break;
				
			case 1: // Oracle
				
				nonFatalErrs = oracleKnownErrors;
				
				break;
			case 2: // MS SQL
				
				nonFatalErrs = mssqlKnownErrors;
				
				break;
			default:
				
				break;
		}
		
		if (nonFatalErrs != null) {
			
			result = isNonFatalError(nonFatalErrs, errCode);
		}
		
		return (result);		
	}

	protected boolean isNonFatalError(int[] nonFatalErr, int errCode) {
		
		boolean result = false;
	
		if (nonFatalErr != null) {
			
			for (int ndx = 0; ndx < nonFatalErr.length; ndx++) {
				
				if (errCode == nonFatalErr[ndx]) {
					
					result = true;
					break;
				}
			}
		}
		
		return (result);
	}

	protected void print(String msg) {
		
		// Without debug nothing is written; with a tracer the message goes out at developer level,
		// otherwise to System.out with a timestamp.
		if (debug == true) {
			
			if (tracer != null) {
				
				tracer.out(ServerConstants.DEVELOPER, msg);
			} else {
				
				System.out.println("[" + dateFormatter.format(new Date()) + "] " + msg);
			}
		}
	}
	
	protected void print(String msg, Exception e) {
		
		if (debug == true) {
			
			if (tracer != null) {
				
				tracer.out(ServerConstants.DEVELOPER, msg, e);
			} else {
				
				System.out.println("[" + dateFormatter.format(new Date()) + "] " + msg);
				e.printStackTrace();
			}
		}
	}
	
	protected void finalize()
		throws Throwable {
		
		try {
			
			// When the object is finalized, any connections still in the table are closed through
			// shutdown.
			shutdown();
		} finally {
			
			super.finalize();
		}
	}
	
	public static void main(String[] args)
		throws Exception {
	
		// Expects seven arguments in the usage order; dbType must parse as an integer, and debug
		// is true only for the text true in any letter case.
		if (args.length < 7) {
			
			System.out.println("Usage: java com.novell.zenworks.desktop.inventory.common.DatabaseSchemaModifier <user> <password> <driver> <url> <dbType> <debug> <properties name>");
			return;
		} else {
		
			String user = args[0];
			String password = args[1];
			String driver = args[2];
			String url = args[3];
			String type = args[4];
			String dbg = args[5];
			String properties = args[6];
			
			int dbType = (new Integer(type)).intValue();
			boolean debug = (new Boolean(dbg)).booleanValue();
			DatabaseSchemaModifier schemaModifer = new DatabaseSchemaModifier(user, password, driver, url, dbType, debug);
			schemaModifer.modify(properties);
		}
	}
}
