// Stand-in for com.sybase.jdbc.SybDriver, the Sybase jConnect JDBC driver (not served by any registry).
// It lets the inventory database code run on a PostgreSQL server: a jConnect URL
// "jdbc:sybase:Tds:HOST:PORT?SERVICENAME=DB&..." is opened as "jdbc:postgresql://HOST:PORT/DB"; the
// connection property SERVICENAME (any case) names the database as well.
package com.sybase.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class SybDriver implements Driver
{
    private static final String PREFIX = "jdbc:sybase:Tds:";

    private static final java.util.regex.Pattern SELECT_FIRST =
        java.util.regex.Pattern.compile("(?is)\\s*select\\s+first\\s+(.*)");

    private static final java.util.regex.Pattern NAMED_PARAMETER =
        java.util.regex.Pattern.compile("(p\\$\\w+)\\s*=\\s*\\?");

    static
    {
        try
        {
            DriverManager.registerDriver(new SybDriver());
        }
        catch (SQLException e)
        {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The PostgreSQL URL for a jConnect URL; the service name (any case) of the connection properties
     * or of the URL names the database.
     */
    static String toPostgresUrl(String url, Properties info)
    {
        String rest = url.substring(PREFIX.length());
        String hostPort = rest;
        String database = "mgmtdb";
        if (info != null)
        {
            for (java.util.Enumeration e = info.propertyNames(); e.hasMoreElements();)
            {
                String key = (String) e.nextElement();
                if (key.equalsIgnoreCase("SERVICENAME"))
                {
                    database = info.getProperty(key);
                }
            }
        }
        int query = rest.indexOf('?');
        if (query >= 0)
        {
            hostPort = rest.substring(0, query);
            String[] params = rest.substring(query + 1).split("&");
            for (int i = 0; i < params.length; i++)
            {
                int eq = params[i].indexOf('=');
                if (eq > 0 && params[i].substring(0, eq).equalsIgnoreCase("SERVICENAME"))
                {
                    database = params[i].substring(eq + 1);
                }
            }
        }
        // A statement that fails inside a transaction leaves the transaction usable on Sybase;
        // PostgreSQL's driver does the same with autosave.
        return "jdbc:postgresql://" + hostPort + "/" + database + "?autosave=always";
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith(PREFIX);
    }

    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
        {
            return null;
        }
        final Connection connection;
        try
        {
            connection = new org.postgresql.Driver().connect(toPostgresUrl(url, info), info);
        }
        catch (SQLException e)
        {
            // A refused login (PostgreSQL's class 28) is reported with jConnect's login failure state.
            if (e.getSQLState() != null && e.getSQLState().startsWith("28"))
            {
                SQLException login = new SQLException(e.getMessage(), "JZ00L", e.getErrorCode());
                login.setNextException(e);
                throw login;
            }
            throw e;
        }
        if (connection == null)
        {
            return null;
        }
        // jConnect takes commit() and rollback() in auto-commit mode as no-ops; PostgreSQL's driver refuses them.
        return (Connection) Proxy.newProxyInstance(SybDriver.class.getClassLoader(), new Class[] { Connection.class },
            new InvocationHandler()
            {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                {
                    String name = method.getName();
                    if ((name.equals("commit") || name.equals("rollback")) && args == null && connection.getAutoCommit())
                    {
                        return null;
                    }
                    // Sybase's "SELECT FIRST ..." (the first row only) is PostgreSQL's "SELECT ... LIMIT 1".
                    if (name.equals("prepareStatement") && args != null && args[0] instanceof String)
                    {
                        java.util.regex.Matcher first = SELECT_FIRST.matcher((String) args[0]);
                        if (first.matches())
                        {
                            args[0] = "select " + first.group(1) + " limit 1";
                        }
                    }
                    // A procedure call's named parameter "p$Name=?" is PostgreSQL's "p$Name => ?".
                    if (name.equals("prepareCall") && args != null && args[0] instanceof String)
                    {
                        args[0] = NAMED_PARAMETER.matcher((String) args[0]).replaceAll("$1 => ?");
                    }
                    try
                    {
                        return method.invoke(connection, args);
                    }
                    catch (InvocationTargetException e)
                    {
                        throw e.getTargetException();
                    }
                }
            });
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 4;
    }

    public int getMinorVersion()
    {
        return 0;
    }

    public boolean jdbcCompliant()
    {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException
    {
        throw new SQLFeatureNotSupportedException();
    }
}
