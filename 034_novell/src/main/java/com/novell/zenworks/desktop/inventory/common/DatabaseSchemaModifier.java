/*
 * Applies schema changes to a database, driven by a properties resource that is read index by
 * index. For each index n it picks a connection from the keys connect<n> or user<n>, and then
 * takes one of two paths. On the check path it runs the statements table<n>create<k> and
 * table<n>grant<k>, but only if some table<n>check<k> query returns no rows. On the drop path it
 * runs table<n>drop<k> first and then the same create and grant statements. Connections come from
 * a DBConnectionTable keyed by user name, and currentUser records which user's connection was last
 * handed out.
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

public class DatabaseSchemaModifier
{
	protected static final String CHECK_PREFIX = "check";
	protected static final String CONNECT_PREFIX = "connect";
	protected static final String CREATE_PREFIX = "create";
	protected static final String DISCONNECT_PREFIX = "disconnect";
	protected static final String DROP_PREFIX = "drop";
	protected static final String GRANT_PREFIX = "grant";
	protected static final String PASS_PREFIX = "pass";	
	protected static final String TABLE_PREFIX = "table";	
	protected static final String USER_PREFIX = "user";

	protected static final String DEFAULT_USER_VALUE = "*default*";
	protected static final int INITIAL_INDEX = 1;	
	protected static final String DATE_FORMAT = "M/d/yy HH:mm:ss.SSS";

	/**
	 * Error codes that dropTable tolerates for each database type, chosen by dbType in
	 * isNonFatalError.
	 */
	protected static int[] sybaseKnownErrors = { 2706 };
	protected static int[] oracleKnownErrors = { 942 };
	protected static int[] mssqlKnownErrors = { 208 };
	
	protected static DateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);
	
	protected String user;
	protected String password;
	protected String driver;
	protected String dbURL;
	protected int dbType;
	
	protected boolean debug = false;
	
	protected Tracer tracer;
	protected DBConnectionTable connTable;
	/**
	 * User whose connection was most recently obtained or created; getCurrentUserConnection reuses
	 * it for indexes that name no usable user.
	 */
	protected String currentUser;
	
	public DatabaseSchemaModifier(String user, String password, String driver,
														String dbURL, int dbType)
	{
		this(user, password, driver, dbURL, dbType, false);
	}

	public DatabaseSchemaModifier(String user, String password, String driver,
														String dbURL, int dbType, boolean debug)
	{
		// dbType and debug are not validated; any other null argument is rejected.
		if(user == null || password == null || driver == null || 
			dbURL == null)
		{
			throw new NullPointerException();
		}
		this.user = user;
		this.password = password;
		this.driver = driver;
		this.dbURL = dbURL;
		this.dbType = dbType;
		this.debug = debug;
		
		// Every connection this object uses is created and cached through this table, which is
		// bound to one driver and URL.
		connTable = new DBConnectionTable(driver, dbURL);
		currentUser = null;
	}
	
	/**
	 * Creates and grants only when checkConditions reports false, which means at least one check
	 * query found no rows.
	 */
	protected void checkAndCreate(Connection conn, Properties props, int index)
															throws SQLException
	{	
		if(checkConditions(conn, props, index) == false)
		{
			print("DatabaseSchemaModifier: checkAndCreate: Creating tables.");
			createTables(conn, props, index);
			print("DatabaseSchemaModifier: checkAndCreate: Granting rights.");
			grantRights(conn, props, index);
		}
	}
	
	/**
	 * Returns true when there are no check statements, so nothing is created. Otherwise it stops
	 * at the first query that returns no rows. Example: if table1check1 returns a row and
	 * table1check2 returns none, the result is false.
	 */
	protected boolean checkConditions(Connection conn, Properties props, 
														int index)
															throws SQLException
	{
		String[] queries;
		boolean rv = true;
		boolean allPassed;
		
		queries = getCheckStatements(props, index);
		if(queries != null && queries.length > 0)
		{
			print("DatabaseSchemaModifier: checkConditions: Executing check statements");
			allPassed = true;
			for(int i = 0; i < queries.length && allPassed; i++)
			{			
				allPassed = checkResult(conn, queries[i]);
			}
			rv = allPassed;
		}
		return rv;
	}
	
	/**
	 * True when the query yields at least one row. Errors from executing the query propagate,
	 * while errors raised while closing are ignored.
	 */
	protected boolean checkResult(Connection conn, String query)
															throws SQLException
	{
		boolean rv = false;
		Statement stmt = null;
		ResultSet results = null;
		
		print("DatabaseSchemaModifier: checkResult: query: " + query);
		
		try
		{
			stmt = conn.createStatement();
			results = stmt.executeQuery(query);
			if(results.next())
			{
				rv = true;
			}
		}
		finally
		{
			try
			{
				if(stmt != null) stmt.close();			
			}
			catch(SQLException e)
			{
				//Do nothing.
			}
		}
		return rv;
	}
	
	/**
	 * A null from the table becomes InvDBConnectException. On success the user becomes
	 * currentUser.
	 */
	protected Connection createDatabaseConnection(String user, String password)
											throws ClassNotFoundException, InvDBConnectException
	{
		Connection rv;
		
		rv = connTable.createDatabaseConnection(user, password);
		if(rv == null)
		{
			throw new InvDBConnectException();
		}
		currentUser = user;
		return rv;
	}
	
	/**
	 * Statements run in key order; the first SQLException propagates and the remaining statements
	 * are not run.
	 */
	protected void createTables(Connection connection, Properties props, 
										int index) throws SQLException
	{	
		String[] queries;
		
		queries = getCreateStatements(props, index);
		if(queries != null && queries.length > 0)
		{
			for(int i = 0; i < queries.length; i++)
			{
				executeStatement(connection, queries[i]);
			}
		}
	}
	
	protected void dropAndCreate(Connection conn, Properties props, int index)
															throws SQLException
	{
		// Tables are created only when drop statements exist; with no table<n>drop<k> keys this
		// method does nothing.
		print("DatabaseSchemaModifier: dropAndCreate: Dropping tables.");
		if(dropTables(conn, props, index))
		{
			print("DatabaseSchemaModifier: dropAndCreate: Creating tables.");
			createTables(conn, props, index);
			print("DatabaseSchemaModifier: dropAndCreate: Granting rights.");
			grantRights(conn, props, index);
		}
	}
		
	/**
	 * Reads disconnect<n>. Returns false when that key is absent or when the table throws, in
	 * which case the error is only logged.
	 */
	protected boolean dropConnection(Properties props, int index)
	{
		boolean rv = false;
		String user = null;
		
		try
		{
			user = props.getProperty(DISCONNECT_PREFIX + index);
			if(user != null)
			{
				print("DatabaseSchemaModifier: dropConnection: user: " + user);
				rv = connTable.dropConnection(user);
			}
		}
		catch(SQLException e)
		{
			print("DatabaseSchemaModifier: dropConnection: Exception for connection: " + user, e);
		}
		return rv;
	}
	
	/**
	 * An error whose code is in the list for dbType is logged and swallowed, so later drop and
	 * create statements still run; any other code is rethrown.
	 */
	protected void dropTable(Connection connection, String stmt) throws SQLException
	{
		try
		{
			executeStatement(connection, stmt);
		}
		catch(SQLException e)
		{
			int error = e.getErrorCode();

			print("DatabaseSchemaModifier: DropTable: Exception.", e);
			if(isNonFatalError(dbType, error))
			{
				print("DatabaseSchemaModifier: DropTable: Non-fatal error.");
			}
			else
			{
				throw e;
			}
		}
	}
	
	/**
	 * Returns true whenever at least one drop statement exists, even if some of them failed with
	 * tolerated errors.
	 */
	protected boolean dropTables(Connection conn, Properties props, int index)
															throws SQLException
	{
		boolean rv = false;
		String[] queries;
		
		queries = getDropStatements(props, index);
		if(queries != null && queries.length > 0)
		{
			print("DatabaseSchemaModifier: dropTables: Executing drop statements");
			for(int i = 0; i < queries.length; i++)
			{
				dropTable(conn, queries[i]);
			}
			rv = true;
		}
		return rv;
	}
	
	protected void executeStatement(Connection conn, String query)
															throws SQLException
	{
		Statement stmt = null;

		print("DatabaseSchemaModifier: executeStatement: query: " + query);
		
		try
		{
			stmt = conn.createStatement();
			stmt.execute(query);
		}
		finally
		{
			try
			{
				if(stmt != null) stmt.close();			
			}
			catch(SQLException e)
			{
				//Do nothing.
			}
		}
	}
	
	protected void finalize() throws Throwable
	{
		try
		{
			shutdown();
		}
		finally
		{
			super.finalize();
		}
	}
	
	/**
	 * Keys are read from 1 and collection stops at the first missing number. Example: for prefix
	 * "table2create" with keys table2create1, table2create2 and table2create4, only the first two
	 * are returned. Returns null rather than an empty array when there are none.
	 */
	protected String[] getAllPrefixedStatements(Properties props, String prefix)
	{
		String current;
		String[] rv = null;
		Vector queries = new Vector(2);
		
		int currentIndex = INITIAL_INDEX;
		
		//Collect prefix1, prefix2, ... until the first missing key
		while((current = props.getProperty(prefix + currentIndex++)) != null)
		{
			queries.add(current);
		}
		int size = queries.size();
		
		if(size > 0)
		{
			rv = new String[size];
			queries.copyInto(rv);
			queries.clear();
		}
		return rv;
	}
	
	protected String[] getCheckStatements(Properties props, int index)
	{
		return getAllPrefixedStatements(props, TABLE_PREFIX + index +  CHECK_PREFIX);
	}
	
	/**
	 * With connect<n>, the value "*default*" maps to the configured user. A cached connection is
	 * reused; otherwise a new one is opened only when getPassword finds a password, else it falls
	 * back to the current user. With only user<n>, just a cached connection is used, never a new
	 * one. With neither key, the current user's connection is returned.
	 */
	protected Connection getConnection(Properties props, int index)
				throws ClassNotFoundException, InvDBConnectException
	{
		Connection rv = null;
		String connId = props.getProperty(CONNECT_PREFIX + index);
		
		if(connId != null)
		{
			if(connId.equalsIgnoreCase(DEFAULT_USER_VALUE))
			{
				connId = user;
			}
			rv = connTable.getDatabaseConnection(connId);
			if(rv == null)
			{
				String pwd = getPassword(props, connId, index);
				if(pwd != null)
				{
					rv = createDatabaseConnection(connId, pwd);
				}
				else
				{
					rv = getCurrentUserConnection();
				}
			}	
			else
			{
				// Records the reused user so that later indexes without their own key fall back to
				// this connection.
				currentUser = connId;
			}
		}
		else
		{
			connId = props.getProperty(USER_PREFIX + index);
			if(connId != null)
			{
				if(connId.equalsIgnoreCase(DEFAULT_USER_VALUE))
				{
					connId = user;
				}
				rv = connTable.getDatabaseConnection(connId);
				if(rv == null)
				{
					rv = getCurrentUserConnection();
				}
				else
				{
					currentUser = connId;
				}
			}	
			else
			{
				rv = getCurrentUserConnection();
			}
		}
		
		print("DatabaseSchemaModifier: getDatabaseConnection: returning connection for: " + 
															currentUser);
		return rv;
	}
	
	protected String[] getCreateStatements(Properties props, int index)
	{
		return getAllPrefixedStatements(props, TABLE_PREFIX + index +  
																CREATE_PREFIX);
	}
	
	/**
	 * Falls back to a new connection as the configured user, which also makes that user
	 * currentUser.
	 */
	protected Connection getCurrentUserConnection()
			throws ClassNotFoundException, InvDBConnectException
	{
		Connection connection = null;
		
		if(currentUser != null)
		{
			connection = connTable.getDatabaseConnection(currentUser);
		}
		if(connection == null)
		{
			connection = createDatabaseConnection(user, password);
		}
		return connection;
	}
	
	protected String[] getDropStatements(Properties props, int index)
	{
		return getAllPrefixedStatements(props, TABLE_PREFIX + index +  DROP_PREFIX);
	}

	protected String[] getGrantStatements(Properties props, int index)
	{
		return getAllPrefixedStatements(props, TABLE_PREFIX + index +  GRANT_PREFIX);
	}

	/**
	 * The configured password is returned for "*default*" or for the configured user, compared
	 * case-insensitively; otherwise pass<n> is used, which may be null.
	 */
	protected String getPassword(Properties props, String connId, int index)
	{
		String rv = null;

		if(connId.equalsIgnoreCase(DEFAULT_USER_VALUE) ||
			connId.equalsIgnoreCase(user))
		{
			rv = password;
		}
		else
		{
			rv = props.getProperty(PASS_PREFIX + index);
		}
		
		return rv;
	}	
	
	protected void grantRights(Connection connection, Properties props, int index) 
															throws SQLException
	{
		String[] queries;
		
		queries = getGrantStatements(props, index);
		if(queries != null && queries.length > 0)
		{
			for(int i = 0; i < queries.length; i++)
			{
				executeStatement(connection, queries[i]);
			}
		}
	}
	
	/**
	 * Only the first key, table<n>check1, is tested; modify uses this and hasMoreDrops to decide
	 * whether index n has any work.
	 */
	protected boolean hasMoreChecks(Properties props, int index)
	{
		return props.get(TABLE_PREFIX + index + CHECK_PREFIX + (INITIAL_INDEX)) != null;
	}
	
	protected boolean hasMoreDrops(Properties props, int index)
	{
		return props.get(TABLE_PREFIX + index + DROP_PREFIX + (INITIAL_INDEX)) != null;
	}
	
	/**
	 * An unknown dbType yields no list, so every drop error for it is treated as fatal.
	 */
	protected boolean isNonFatalError(int dbType, int error)
	{
		int[] errors = null;
		boolean rv = false;
		
		// 0 = Sybase, 1 = Oracle, 2 = MS SQL
		switch(dbType)
		{
			case 0 :
				errors = sybaseKnownErrors;
				break;
			case 1 :
				errors = oracleKnownErrors;
				break;
			case 2 :
				errors = mssqlKnownErrors;
				break;
		}
		
		if(errors != null)
		{
			rv = isNonFatalError(errors, error);
		}
		return rv;
	}	
	
	protected boolean isNonFatalError(int[] errors, int errno)
	{
		boolean rv = false;
		
		if(errors != null)
		{
			for(int i = 0; i < errors.length; i++)
			{
				if(errno == errors[i])
				{
					rv = true;
					break;
				}
			}
		}
		return rv;
	}	
			
	/**
	 * Class.getResourceAsStream resolves a name without a leading slash relative to this class's
	 * package. A missing resource gives a null stream, which Properties.load rejects with a
	 * NullPointerException.
	 */
	protected Properties loadProperties(String propsFile) throws IOException
	{
		Properties props = new Properties();
		
		InputStream in = getClass().getResourceAsStream(propsFile);
		try
		{
			props.load(in);
		}
		finally
		{
			if(in != null) in.close();
		}
		return props;
	}
	
	/**
	 * All seven arguments are required, otherwise only the usage line is printed. A non-numeric
	 * dbType throws NumberFormatException, and debug is true only for the text "true", in any
	 * case.
	 */
	public static void main(String[] args) throws Exception
	{
		String user, password, driver, url, props;
		int dbType;
		boolean debug;
		DatabaseSchemaModifier dbSchemaModifier;
		
		
		if(args.length < 7)
		{
			System.out.println("Usage: java com.novell.zenworks.desktop.inventory.common." +
			"DatabaseSchemaModifier <user> <password> <driver> <url> <dbType> " +
			"<debug> <properties name>");
		}
		else
		{
			user = args[0];
			password = args[1];
			driver = args[2];
			url = args[3];
			dbType = (new Integer(args[4])).intValue();
			debug = (new Boolean(args[5])).booleanValue();
			props = args[6];

			dbSchemaModifier = new DatabaseSchemaModifier(user, password, driver,
														url, dbType, debug);
			dbSchemaModifier.modify(props);
		}
	}
	
	/**
	 * Index n takes the check path if table<n>check1 exists, otherwise the drop path if
	 * table<n>drop1 exists, otherwise the loop ends. Example: with table1check1 and table2drop1
	 * but no table3 keys, index 1 checks, index 2 drops, and the loop stops at 3. A numbering gap
	 * ends the run, and any exception aborts the remaining indexes.
	 */
	public void modify(String propsFile) throws ClassNotFoundException, 
		InvDBConnectException, IOException, SQLException
	{
		Properties props;
		Connection connection;
		int index = INITIAL_INDEX;
		
		props = loadProperties(propsFile);
		while(true)
		{	
			
			if(hasMoreChecks(props, index) == false)
			{
				if(hasMoreDrops(props, index) == false)
				{
					break;
				}
				else
				{
					connection = getConnection(props, index);
					dropAndCreate(connection, props, index);
					dropConnection(props, index);
				}
			}
			else
			{
				connection = getConnection(props, index);
				checkAndCreate(connection, props, index);
				dropConnection(props, index);
			}
			++index;
		}
	}

	/**
	 * Output appears only in debug mode: to the tracer when one is set, otherwise to System.out
	 * with a timestamp.
	 */
	protected void print(String text)
	{
		if(debug)
		{
			if(tracer != null)
			{
				tracer.out(ServerConstants.DEVELOPER, text);
			}			 
			else
			{
				System.out.println("[" + dateFormatter.format(new Date())+ "] " + text);
			}
		}
	}
	
	protected void print(String text, Exception e)
	{
		if(debug)
		{
			if(tracer != null)
			{
				tracer.out(ServerConstants.DEVELOPER, text, e);
			}
			else
			{
				System.out.println("[" + dateFormatter.format(new Date())+ "] " + text);
				e.printStackTrace();
			}
		}
	}
	
	protected void releaseResources()
	{
		user = null;
		password = null;
		driver = null;
		dbURL = null;
		tracer = null;
		currentUser = null;
	}
	
	/**
	 * Replaces System.out for the whole process, not only for this object's print output.
	 */
	public void setOutput(PrintStream output)
	{
		if(output == null)
		{
			throw new NullPointerException();
		}
		System.setOut(output);
	}
		
	public void setTracer(Tracer tracer)
	{
		if(tracer == null)
		{
			throw new NullPointerException();
		}
		this.tracer = tracer;
	}

	/**
	 * Shutdown errors from the connection table are only logged. The fields are cleared in every
	 * case, and a second call skips the table because connTable is then null.
	 */
	public void shutdown()
	{
		try
		{
			if(connTable != null)
			{
				connTable.shutdown();
			}
		}
		catch(Exception e)
		{
			print("DatabaseSchemaModifier: shutdown: Exception", e);
		}
		finally
		{
			connTable = null;
			releaseResources();
		}
	}
}
