package com.novell.zenworks.desktop.inventory.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * This class is used to create and cache database connections for reuse.
 * Typical usage will be to create a subclass which overrides the
 * getConnectionProperties method so that the caller only needs to supply the
 * jdbc driver specific connection url in the constructor. WARNING: This object
 * is not thread safe.
 * 
 */
public class DBConnectionTable
{
	/*
	 * Common values for DriverManager property names. Most likely any
	 * DriverManager is going to use these. If not, then the
	 * getConnectionProperties method should be overriden to correctly prepare
	 * the java.util.Properties object for DriverManager's connection method.
	 */
	protected static final int INITIAL_CONNECTIONS = 2;

	/**
	 * Property keys under which getConnectionProperties passes the credentials to DriverManager.
	 */
	protected static final String USER = "user", PASSWORD = "password";

	protected static final String CHARSET = "CHARSET";

	protected static final String DEFAULT_CHARSET = "utf8"; //$NON-NLS-1$

	// key is user, value is Connection to the database using the specfied user
	// name
	protected Hashtable connections = new Hashtable(INITIAL_CONNECTIONS);

	protected String driver;

	protected String dbURL;

	/**
	 * The url input parameter is a little different than what is passed to
	 * DriverManager. This version does not need to append any authentication
	 * information such as the user name and the password to the end of the url.
	 * Instead, the user and password will always be passed in as separate
	 * parameters so they can be transparently changed as necessary.
	 * <p>
	 * The jdbc driver class is not loaded in this constructor, but on the first
	 * DatabaseConnection request.
	 * <p>
	 * 
	 * @param driv
	 *            the jdbc driver class name.
	 * @param url
	 *            cannot be null.
	 */
	protected DBConnectionTable(String driv, String url)
	{
		driver = driv;
		dbURL = url;
	} // DBConnectionTable(String, String)

	/**
	 * Closes the database connection if it is not already closed.
	 * 
	 * @param conn
	 *            The database connection Object to close.
	 * @return true if the connection was closed, otherwise false is returned if
	 *         the connection input parameter is null or if the connection was
	 *         already closed.
	 * 
	 * @exception SQLException
	 *                thrown if the database connection could not be closed.
	 */
	protected boolean closeConnection(Connection conn) throws SQLException
	{
		boolean closed = false;
		// A null or already closed connection is not closed again and yields false.
		if (conn != null && !conn.isClosed())
		{
			conn.close();
			closed = true;
		}
		return closed;
	} // closeConnection(Connection)

	/**
	 * Creates a Connection to the jdbc database referenced by dbURL and
	 * authenticated by userName and password. The Connection will be cached for
	 * re-use based on the userName input parameter. If this method is called
	 * again with the same userName value the previously created Connection will
	 * be returned.
	 * 
	 * @param userName
	 *            The value used in the jdbc authentication process. The
	 *            userName cannot change for a Connection produced by this
	 *            method.
	 * @param pwd
	 *            The value used in the jdbc authentication process.
	 * 
	 * @return Object containing jdbc Connection information, should never be
	 *         null unless an exception is thrown in this method.
	 * 
	 * @exception NullPointerException -
	 *                Thrown if any of the userName or pwd input string arguments
	 *                are null.
	 */
	protected Connection createDatabaseConnection(String userName,
			String pwd) throws ClassNotFoundException,
			InvDBConnectException
	{
		if (userName == null || pwd == null)
			throw new NullPointerException();

		Properties connProps = null;
		Connection dbConn = null;
		// see if we have a connection that we can reuse
		dbConn = (Connection) connections.get(userName);
		// On a cache hit, pwd is not compared and the connection is not checked for being open. A
		// connection closed outside this table is still returned.
		if (dbConn == null)
		{
			// create a new connection
			connProps = getConnectionProperties(userName, pwd);
			// ensure the jdbc class is loaded
			Class.forName(driver);
			// create the caller specific database connection object
			try
			{
				// The driver class is loaded only on a cache miss. ClassNotFoundException
				// propagates unwrapped, and only SQLException is wrapped.
				dbConn = DriverManager.getConnection(dbURL,
						connProps);
				// because we created a new one, ensure it is saved
				connections.put(userName, dbConn);
			} catch (SQLException sqle)
			{
				// The SQLException is kept as the cause so its error code stays reachable.
				throw new InvDBConnectException(sqle.getMessage(), sqle);
			}
		}
		return dbConn;
	} // createDatabaseConnection(String, String)

	/**
	 * Closes all the Database Connection objects in the database table and
	 * removes them from the table.
	 * 
	 * @return boolean true if the last connection in the table was closed by
	 *         this call, false if it was already closed or there were no
	 *         connections to close.
	 * 
	 * @exception SQLException
	 *                thrown if any of the database connections could not be
	 *                closed. Any connections after that connection will NOT be
	 *                closed if an exception is thrown, but are still removed
	 *                from the table.
	 */
	protected boolean dropAllConnections() throws SQLException
	{
		// The result reflects only the last connection enumerated, because each iteration
		// overwrites it. Example: if the first connection closes and the second was already
		// closed, the result is false.
		boolean closed = false; // assume an empty connection table
		try
		{
			// close and remove all of the connections
			Enumeration allConns = connections.elements();
			while (allConns.hasMoreElements())
			{
				Connection dbc = (Connection) allConns
						.nextElement();
				closed = closeConnection(dbc);
			}
		} finally
		{
			// Clearing in finally leaves the table empty even when a close throws partway through.
			connections.clear(); // clear out connections even if exception
									// thrown
		}
		return closed;
	} // dropAllConnections()

	/**
	 * Better than simply closing the connection, this ensures the internal
	 * database connection table is updated as well.
	 * 
	 * @param userName
	 *            used as the hashtable key value to lookup the
	 *            DatabaseConnection object to close.
	 * 
	 * @return boolean true if the Connection was successfully closed, false if
	 *         the connection was already closed or if no connection exists in
	 *         the database connection table.
	 * 
	 * @exception SQLException
	 *                thrown if the Connection could not be closed.
	 * @exception NullPointerException
	 *                thrown if a null username lookup value is input.
	 */
	protected boolean dropConnection(String userName)
			throws SQLException
	{
		if (userName == null)
			throw new NullPointerException();

		boolean removed = false;
		// The entry is removed before closing, so it is gone from the table even if close throws.
		Connection dbConn = (Connection) connections.remove(userName);
		if (dbConn != null)
		{
			removed = closeConnection(dbConn);
		}

		return removed;
	} // dropConnection(String)

	/**
	 * During Connection, the database libraries will query the jdbc driver for
	 * the database specific authentication information. This method accepts the
	 * user authentication information from the caller and returns the the
	 * Properties object used by the jdbc driver. Typically, this method is
	 * overriden in a subclass, unless the only piece of information that is
	 * needed is the user/password combination. The user name and password are
	 * included in the Properties object with the keys "user" and "password"
	 * respectively.
	 * 
	 * @param userName
	 *            cannot be null
	 * @param pwd
	 *            cannot be null
	 * 
	 * @return the Properties that should be used for creating database Connection
	 *         objects.
	 * 
	 * @exception NullPointerException
	 *                thrown if userName or pwd is null
	 * 
	 * @see DriverManager#getConnection(String, Properties)
	 */
	protected Properties getConnectionProperties(String userName,
			String pwd)
	{
		if (userName == null || pwd == null)
			throw new NullPointerException();

		/*
		 * Get the default connection settings and merge the user name and
		 * password properties into them for DriverManager.getConnection.
		 */
		Properties connProps = getDefaultConnectionProperties();
		// User and password are put after the defaults, so they replace any default under the same
		// key.
		connProps.put(USER, userName);
		connProps.put(PASSWORD, pwd);
		return connProps;
	} // getConnectionProperties()

	/**
	 * Locates the connection identified by userName and returns it. If no such
	 * user name exists, then null is returned.
	 * 
	 * @param userName
	 *            The database connection Object's login name.
	 * 
	 * @return Object containing the jdbc Connection or null if no such
	 *         username exists in the database connection table.
	 * 
	 * @exception NullPointerException -
	 *                Thrown if the userName argument is null since there are no
	 *                null keys in the internal database connection table.
	 */
	protected Connection getDatabaseConnection(String userName)
	{
		if (userName == null)
			throw new NullPointerException();
		return (Connection) connections.get(userName);
	} // getDatabaseConnection(String)

	/**
	 * Returns a new Properties object holding the default connection
	 * properties, which set the CHARSET property to utf8.
	 * 
	 * @return Properties object containing any jdbc connection properties other
	 *         than user and password. Will always be non-null.
	 */
	protected Properties getDefaultConnectionProperties()
	{
		// spin up an empty properties object
		Properties defaultProps = new Properties();
		// set the client character set
		defaultProps.put(CHARSET, DEFAULT_CHARSET);
		// A new object is built on every call, so callers may modify it without affecting later
		// connections.
		return defaultProps;
	}

	/**
	 * Cleans up all the database connections. Ensures the objects internal
	 * references to database connections is cleared even if closing a
	 * connection throws an exception.
	 */
	protected void shutdown() throws SQLException
	{
		try
		{
			// After shutdown, connections is null. A second shutdown does nothing, but every other
			// method dereferences connections and throws NullPointerException.
			if (connections != null)
				dropAllConnections();
		} finally
		{
			// remove ANY reference to the database connections
			connections = null; // this alone should allow them to be garbage
								// collected
		}
	} // shutdown()
} // DBConnectionTable
