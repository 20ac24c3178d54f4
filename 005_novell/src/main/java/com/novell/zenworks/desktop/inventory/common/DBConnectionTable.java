/*
 * Keeps at most one open JDBC connection per user name in a table keyed by that name, opening it
 * on first request and handing back the same object afterwards. createDatabaseConnection loads the
 * driver class and connects with properties made of a fixed charset plus the user's credentials,
 * while getDatabaseConnection only looks up what is already open. dropConnection and
 * dropAllConnections remove entries and close them, and shutdown discards the table, so a second
 * shutdown does nothing.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class DBConnectionTable {

	protected static final int INITIAL_CONNECTIONS = 2;
	protected static final String USER = "user";
	protected static final String PASSWORD = "password";
	protected static final String CHARSET = "CHARSET";
	protected static final String DEFAULT_CHARSET = "utf8";
	protected Hashtable connections = new Hashtable(INITIAL_CONNECTIONS);

	protected String driver;
	protected String dbURL;

	protected DBConnectionTable(String driver, String dbURL) {

		this.driver = driver;
		this.dbURL = dbURL;
	}

	protected Connection getDatabaseConnection(String userName) {

		if (userName == null) {

			throw new NullPointerException();
		}

		return (Connection)connections.get(userName);
	}

	protected Connection createDatabaseConnection(String userName, String password)
		throws ClassNotFoundException, InvDBConnectException {

		if ((userName == null) || (password == null)) {

			throw new NullPointerException();
		}

		Connection conn = null;
		// An existing entry is returned as is, without comparing the password or checking whether
		// it is still open.
		conn = (Connection)connections.get(userName);

		if (conn == null) {

			Properties connectionProperties = getConnectionProperties(userName, password);

			// load driver
			Class.forName(driver);

			try {

				conn = DriverManager.getConnection(dbURL, connectionProperties);
				connections.put(userName, conn);
			} catch (SQLException se) {

				// Only successful connections are stored; a failure leaves the table unchanged and
				// surfaces as InvDBConnectException carrying the SQL cause.
				throw new InvDBConnectException(se.getMessage(), se);
			}
		}

		return conn;
	}

	protected Properties getConnectionProperties(String userName, String password) {

		if ((userName == null) || (password == null)) {

			throw new NullPointerException();
		}

		Properties props = getDefaultConnectionProperties();
		props.put(USER, userName);
		props.put(PASSWORD, password);

		return (props);
	}

	protected Properties getDefaultConnectionProperties() {

		Properties props = new Properties();
		props.put(CHARSET, DEFAULT_CHARSET);

		return (props);
	}

	protected boolean dropConnection(String userName)
		throws SQLException {

		if (userName == null) {

			throw new NullPointerException();
		}

		boolean result = false;
		// The entry is removed before closing, so it is gone from the table even if close throws.
		Connection conn = (Connection)connections.remove(userName);

		if (conn != null) {

			result = closeConnection(conn);
		}

		return (result);
	}

	protected boolean dropAllConnections()
		throws SQLException {

		// Ends up holding the outcome for the last connection visited only; with an empty table it
		// stays false.
		boolean result = false;

		try {

			Enumeration conns = connections.elements();
			SQLException failure = null;

			while (conns.hasMoreElements()) {

				try {

					result = closeConnection((Connection)conns.nextElement());
				} catch (SQLException se) {

					// Only the first close failure is kept; closing continues for the rest, that
					// failure is rethrown afterwards, and the finally block empties the table in
					// every case.
					if (failure == null) {

						failure = se;
					}
				}
			}

			if (failure != null) {

				throw failure;
			}
		} finally {

			connections.clear();
		}

		return (result);
	}

	protected boolean closeConnection(Connection conn)
		throws SQLException {

		boolean result = false;

		if ((conn != null) && (conn.isClosed() == false)) {

			conn.close();
			result = true;
		}

		return (result);
	}

	protected void shutdown()
		throws SQLException {

		try {

			if (connections != null) {

				dropAllConnections();
			}
		} finally {

			connections = null;
		}
	}
}
