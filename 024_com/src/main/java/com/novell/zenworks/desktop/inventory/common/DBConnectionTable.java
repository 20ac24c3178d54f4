/*
 * Caches JDBC connections to one database URL, one per key, and uses the key as the login user.
 * createDatabaseConnection loads the driver and opens a connection only when the key has no cached
 * connection, while getDatabaseConnection reads the cache without connecting. The drop methods
 * remove entries and close them through closeConnection. shutdown empties the table and then sets
 * it to null, so it must be the last call: afterwards every method that reads the table, other
 * than shutdown, throws NullPointerException.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class DBConnectionTable
{
	protected static final int INITIAL_CONNECTIONS = 2;
	protected static final String USER = "user";
	protected static final String PASSWORD = "password";
	protected static final String CHARSET = "CHARSET";
	protected static final String DEFAULT_CHARSET = "utf8";
	protected Hashtable connections;
	protected String driver;
	protected String dbURL;

	protected DBConnectionTable(String driver, String dbURL)
	{
        connections = new Hashtable(2);
        this.driver = driver;
        this.dbURL = dbURL;
    }

    protected Connection getDatabaseConnection(String connectionKey)
    {
        if(connectionKey == null)
        {
            throw new NullPointerException();
        } else
        {
            return (Connection)connections.get(connectionKey);
        }
    }

    protected Connection createDatabaseConnection(String connectionKey, String connectionPassword) throws ClassNotFoundException, InvDBConnectException
    {
        if(connectionKey == null || connectionPassword == null)
            throw new NullPointerException();
        Connection connection = null;
        connection = (Connection)connections.get(connectionKey);
        // When a connection is cached, it is returned as it is and the password is not used.
        // Otherwise the key and password become the user and password properties alongside CHARSET
        // utf8. A SQLException is wrapped in InvDBConnectException, while a ClassNotFoundException
        // from loading the driver propagates.
        if(connection == null)
        {
            Properties connectionProperties = getConnectionProperties(connectionKey, connectionPassword);
            Class.forName(driver);
            try
            {
                connection = DriverManager.getConnection(dbURL, connectionProperties);
                connections.put(connectionKey, connection);
            } catch(SQLException sqle)
            {
            	throw new InvDBConnectException(sqle.getMessage(), sqle);
            }
        }
        return connection;
    }

    protected Properties getConnectionProperties(String connectionKey, String connectionPassword)
    {
        if(connectionKey == null || connectionPassword == null)
            throw new NullPointerException();
        Properties connectionProperties = getDefaultConnectionProperties();
        connectionProperties.put("user", connectionKey);
        connectionProperties.put("password", connectionPassword);
        return connectionProperties;
    }

    protected Properties getDefaultConnectionProperties()
    {
        Properties defaultConnectionProperties = new Properties();
        defaultConnectionProperties.put("CHARSET", "utf8");
        return defaultConnectionProperties;
    }

    protected boolean dropConnection(String connectionKey) throws SQLException
    {
        boolean dropped = false;
        if(connectionKey == null)
            throw new NullPointerException();
        Connection connection = null;
        // The entry is removed before it is closed, so it is gone from the table even if close
        // throws. The result is true only when an open connection was closed.
        connection = (Connection)connections.remove(connectionKey);
        if(connection != null)
            dropped = closeConnection(connection);
        return dropped;
    }

    protected boolean dropAllConnections() throws SQLException
    {
        boolean dropped = false;
        try
        {
            // dropped ends up reflecting only the last connection enumerated. If a close throws,
            // later connections are not closed, but the finally block still clears the table.
            for(Enumeration enumeration = connections.elements(); enumeration.hasMoreElements();)
                dropped = closeConnection((Connection)enumeration.nextElement());

        }
        finally
        {
            connections.clear();
        }
        return dropped;
    }

    protected boolean closeConnection(Connection connection) throws SQLException
    {
        boolean closed = false;
        if(connection != null && !connection.isClosed())
        {
            connection.close();
            closed = true;
        }
        return closed;
    }

    protected void shutdown() throws SQLException
    {
        try
        {
            if(connections != null)
                dropAllConnections();
        }
        finally
        {
            connections = null;
        }
    }
}
