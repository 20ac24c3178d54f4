// Stand-in for com.sybase.jdbc.SybDriver, the Sybase jConnect JDBC driver (not served by any registry).
// It lets the inventory database code run on a PostgreSQL server: a jConnect URL
// "jdbc:sybase:Tds:HOST:PORT?SERVICENAME=DB&..." is opened as "jdbc:postgresql://HOST:PORT/DB"; the
// connection property SERVICENAME (any case) names the database as well. The Sybase forms of the SQL that
// the code sends are turned into PostgreSQL's (translate), and a missing table is reported with Sybase's
// error code 2706. SQL Anywhere's BACKUP DATABASE DIRECTORY 'folder' has no PostgreSQL statement: the driver
// writes the connected database with PostgreSQL's dump tool pg_dump into the folder (backup).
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

    private static final java.util.regex.Pattern SELECT_TOP =
        java.util.regex.Pattern.compile("(?is)\\s*select\\s+top\\s+(\\d+)\\s+(.*)");

    private static final java.util.regex.Pattern NAMED_PARAMETER =
        java.util.regex.Pattern.compile("(p\\$\\w+)\\s*=\\s*\\?");

    /** A comparison with the number 0 or 1, as Sybase compares its bit columns. */
    private static final java.util.regex.Pattern BIT_COMPARISON =
        java.util.regex.Pattern.compile("((?<![<>!])=|<>|!=)\\s*([01])(?![\\w.])");

    private static final java.util.regex.Pattern BINARY =
        java.util.regex.Pattern.compile("(?i)(?<![\\w.])binary\\s*\\(\\s*\\d+\\s*\\)");

    /** The national character types (Unicode): PostgreSQL's character types hold Unicode. */
    private static final java.util.regex.Pattern NATIONAL =
        java.util.regex.Pattern.compile("(?i)(?<![\\w.])n(varchar|char|text)(?![\\w.])");

    /** Sybase's one-byte integer, in which the code's columns hold booleans (set and read as booleans). */
    private static final java.util.regex.Pattern TINYINT =
        java.util.regex.Pattern.compile("(?i)(?<![\\w.])tinyint(?![\\w.])");

    private static final java.util.regex.Pattern SYSOBJECTS =
        java.util.regex.Pattern.compile("(?i)(?<![\\w.])(?:dbo\\.)?sysobjects(?![\\w.])(\\s+as\\s+)?");

    private static final java.util.regex.Pattern SA_DB_INFO =
        java.util.regex.Pattern.compile("(?i)(?<![\\w.])(?:dbo\\.)?sa_db_info\\s*\\(\\s*\\)(\\s+as\\s+)?");

    /** SQL Anywhere's one-row table SYS.DUMMY (its column dummy_col holds 0). */
    private static final java.util.regex.Pattern DUMMY =
        java.util.regex.Pattern.compile("(?i)(\\bfrom\\s+)(?:sys\\.)?dummy(?![\\w.])");

    /** SQL Anywhere's server information xp_msver: the server's version and its program's description. */
    private static final java.util.regex.Pattern XP_MSVER =
        java.util.regex.Pattern.compile("(?i)(?<![\\w.])xp_msver\\s*\\(\\s*'(ProductVersion|FileDescription)'\\s*\\)");

    private static final java.util.regex.Pattern GETDATE =
        java.util.regex.Pattern.compile("(?i)(?<![\\w.])getdate\\s*\\(\\s*\\)");

    /** The dbspace of a created table or index ("CREATE TABLE ... (...) IN CIM1"). */
    private static final java.util.regex.Pattern DBSPACE =
        java.util.regex.Pattern.compile("(?is)(\\s*create\\s+(?:unique\\s+)?(?:table|index)\\s.*\\))\\s*in\\s+\\w+\\s*;?\\s*");

    /** A "+" that joins a quoted string to what stands before it (Sybase's join of strings; PostgreSQL's "||"). */
    private static final java.util.regex.Pattern JOIN_BEFORE_STRING =
        java.util.regex.Pattern.compile("\\+(\\s*)$");

    /** A "+" that joins what follows it to a quoted string. */
    private static final java.util.regex.Pattern JOIN_AFTER_STRING =
        java.util.regex.Pattern.compile("^(\\s*)\\+");

    /** A statement that changes the schema. */
    private static final java.util.regex.Pattern DDL =
        java.util.regex.Pattern.compile("(?is)\\s*(create|alter|drop|grant|revoke)\\b");

    /** SQL Anywhere's backup of the database into a folder (the quoted literal; its other clauses have no use here). */
    private static final java.util.regex.Pattern BACKUP =
        java.util.regex.Pattern.compile("(?is)\\s*backup\\s+database\\s+directory\\s+'((?:[^']|'')*)'.*");

    /** Sybase's system table of the database's objects: its tables (type 'U') and views ('V'). */
    private static final String SYSOBJECTS_TABLE = "(select c.oid as id, c.relname as name,"
        + " case c.relkind when 'v' then 'V' else 'U' end as type from pg_class c join pg_namespace n on n.oid = c.relnamespace"
        + " where c.relkind in ('r', 'v', 'p') and n.nspname <> 'information_schema' and n.nspname not like 'pg\\_%')";

    /** SQL Anywhere's list of the server's databases (number, alias). */
    private static final String SA_DB_INFO_TABLE = "(select oid::integer as Number, datname as Alias from pg_database"
        + " where datallowconn)";

    /** The type codes of java.sql.Types. */
    private static final java.util.Set JDBC_TYPES = new java.util.HashSet();

    static
    {
        java.lang.reflect.Field[] fields = java.sql.Types.class.getFields();
        for (int i = 0; i < fields.length; i++)
        {
            try
            {
                JDBC_TYPES.add(fields[i].get(null));
            }
            catch (IllegalAccessException e)
            {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    /** Sybase's error code of a missing object. */
    static final int OBJECT_NOT_FOUND = 2706;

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
        return (Connection) wrap(Connection.class, connection, null, null, info);
    }

    /**
     * The PostgreSQL form of a statement the code writes for Sybase: "SELECT FIRST ..." and "SELECT TOP n ..."
     * (the first rows only) end in LIMIT; a comparison of a bit column with 0 or 1 takes the number as a
     * literal, which PostgreSQL reads as the column's type (boolean or number); "binary(n)" columns are
     * "bytea", the national character types the plain ones, "tinyint" columns (booleans) "boolean"; the
     * system table sysobjects and SQL Anywhere's sa_db_info() are read from PostgreSQL's catalog, its
     * xp_msver('ProductVersion') is the server's version and xp_msver('FileDescription') its description
     * (version()), its one-row table dummy a one-row query; getdate()
     * is the local time in milliseconds; the dbspace clause "IN name" of a created table or index is left
     * out; a "+" beside a quoted string joins strings, "||". Text in quotes stays as it is.
     */
    static String translate(String sql)
    {
        java.util.regex.Matcher m = SELECT_FIRST.matcher(sql);
        if (m.matches())
        {
            sql = "select " + m.group(1) + " limit 1";
        }
        m = SELECT_TOP.matcher(sql);
        if (m.matches())
        {
            sql = "select " + m.group(2) + " limit " + m.group(1);
        }
        m = DBSPACE.matcher(sql);
        if (m.matches())
        {
            sql = m.group(1);
        }
        m = XP_MSVER.matcher(sql);
        StringBuffer msver = new StringBuffer();
        while (m.find())
        {
            m.appendReplacement(msver, m.group(1).equalsIgnoreCase("ProductVersion")
                ? "current_setting('server_version')" : "version()");
        }
        m.appendTail(msver);
        sql = msver.toString();
        StringBuffer out = new StringBuffer();
        String[] parts = sql.split("'", -1);
        for (int i = 0; i < parts.length; i++)
        {
            if (i > 0)
            {
                out.append('\'');
            }
            String part = parts[i];
            // the even parts stand outside quotes
            if (i % 2 == 0)
            {
                part = BIT_COMPARISON.matcher(part).replaceAll("$1 '$2'");
                part = BINARY.matcher(part).replaceAll("bytea");
                part = NATIONAL.matcher(part).replaceAll("$1");
                part = TINYINT.matcher(part).replaceAll("boolean");
                part = GETDATE.matcher(part).replaceAll("localtimestamp(3)");
                part = table(SYSOBJECTS, part, SYSOBJECTS_TABLE, "sysobjects");
                part = table(SA_DB_INFO, part, SA_DB_INFO_TABLE, "sa_db_info");
                part = DUMMY.matcher(part).replaceAll("$1(select 0 as dummy_col) dummy");
                if (i > 0)
                {
                    part = JOIN_AFTER_STRING.matcher(part).replaceFirst("$1||");
                }
                if (i < parts.length - 1)
                {
                    part = JOIN_BEFORE_STRING.matcher(part).replaceFirst("||$1");
                }
            }
            out.append(part);
        }
        return out.toString();
    }

    /** Each match of a table's name put as the given query, named by the alias that follows or else by the name. */
    private static String table(java.util.regex.Pattern name, String sql, String query, String alias)
    {
        java.util.regex.Matcher m = name.matcher(sql);
        StringBuffer out = new StringBuffer();
        while (m.find())
        {
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(query + (m.group(1) != null ? m.group(1) : " " + alias + " ")));
        }
        m.appendTail(out);
        return out.toString();
    }

    /**
     * SQL Anywhere's BACKUP DATABASE DIRECTORY 'folder': PostgreSQL's dump tool pg_dump writes the connection's
     * database (its host, port, user, and the password of the connection's properties) as plain SQL, which psql
     * loads, to the file DB.sql in the folder ("\" is a separator; a missing folder is made); the tool's error is
     * an SQLException with its message.
     */
    private static void backup(Connection connection, Properties info, String folder) throws SQLException
    {
        Properties url = org.postgresql.Driver.parseURL(connection.getMetaData().getURL(), info);
        String database = url.getProperty("PGDBNAME");
        java.io.File directory = new java.io.File(folder.replace('\\', '/'));
        directory.mkdirs();
        ProcessBuilder dump = new ProcessBuilder("pg_dump", "-w", "-h", url.getProperty("PGHOST"), "-p", url.getProperty("PGPORT"),
            "-U", connection.getMetaData().getUserName(), "-f", new java.io.File(directory, database + ".sql").getPath(), database);
        dump.environment().put("PGPASSWORD", url.getProperty("password", ""));
        dump.redirectErrorStream(true);
        try
        {
            Process process = dump.start();
            java.io.ByteArrayOutputStream message = new java.io.ByteArrayOutputStream();
            java.io.InputStream in = process.getInputStream();
            for (int b = in.read(); b != -1; b = in.read())
            {
                message.write(b);
            }
            if (process.waitFor() != 0)
            {
                throw new SQLException(message.toString().trim(), "HY000");
            }
        }
        catch (java.io.IOException | InterruptedException e)
        {
            throw new SQLException(e.getMessage(), "HY000", e);
        }
    }

    /**
     * The object the code gets (connection, statement, result set) over PostgreSQL's: statements are
     * translated as the connection prepares or the statement runs them, and the statements and result sets
     * they give are wrapped as well (prepared: the SQL a prepared statement was made of); a statement that
     * changes the schema commits the transaction, as on Sybase; a missing table or view is reported with
     * Sybase's error code; SQL Anywhere's BACKUP DATABASE is done by backup with the connection's properties
     * (info: user, password).
     */
    static Object wrap(final Class type, final Object target, final Object connectionProxy, final String prepared,
        final Properties info)
    {
        return Proxy.newProxyInstance(SybDriver.class.getClassLoader(), new Class[] { type }, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
            {
                String name = method.getName();
                boolean isConnection = type == Connection.class;
                String sql = prepared;
                // jConnect takes commit() and rollback() in auto-commit mode as no-ops; PostgreSQL's driver refuses them.
                if (isConnection && (name.equals("commit") || name.equals("rollback")) && args == null
                    && ((Connection) target).getAutoCommit())
                {
                    return null;
                }
                if (args != null && args.length > 0 && args[0] instanceof String
                    && (name.startsWith("prepare") || name.startsWith("execute") || name.equals("addBatch")))
                {
                    args[0] = translate((String) args[0]);
                    // A procedure call's named parameter "p$Name=?" is PostgreSQL's "p$Name => ?".
                    if (name.equals("prepareCall"))
                    {
                        args[0] = NAMED_PARAMETER.matcher((String) args[0]).replaceAll("$1 => ?");
                    }
                    sql = (String) args[0];
                }
                // A null of a type code of the code's own (not of java.sql.Types) goes as a null of no given type.
                if (name.equals("setNull") && args.length == 2 && !JDBC_TYPES.contains(args[1]))
                {
                    args[1] = Integer.valueOf(java.sql.Types.OTHER);
                }
                // Sybase gives the value of a bit column as the text 1 or 0.
                if (type == java.sql.ResultSet.class && name.equals("getString") && args.length == 1)
                {
                    java.sql.ResultSet rs = (java.sql.ResultSet) target;
                    int column = args[0] instanceof Integer ? ((Integer) args[0]).intValue() : rs.findColumn((String) args[0]);
                    int columnType = rs.getMetaData().getColumnType(column);
                    if (columnType == java.sql.Types.BIT || columnType == java.sql.Types.BOOLEAN)
                    {
                        boolean bit = rs.getBoolean(column);
                        return rs.wasNull() ? null : (bit ? "1" : "0");
                    }
                }
                if (!isConnection && name.startsWith("execute") && sql != null)
                {
                    java.util.regex.Matcher backup = BACKUP.matcher(sql);
                    if (backup.matches())
                    {
                        backup(((java.sql.Statement) target).getConnection(), info, backup.group(1).replaceAll("''", "'"));
                        return method.getReturnType() == Boolean.TYPE ? (Object) Boolean.FALSE : (Object) Integer.valueOf(0);
                    }
                }
                if (!isConnection && name.equals("getConnection") && args == null)
                {
                    return connectionProxy;
                }
                Object result;
                try
                {
                    result = method.invoke(target, args);
                }
                catch (InvocationTargetException e)
                {
                    Throwable t = e.getTargetException();
                    // PostgreSQL's undefined table (42P01) is Sybase's error 2706.
                    if (t instanceof SQLException && "42P01".equals(((SQLException) t).getSQLState()))
                    {
                        SybSQLException missing = new SybSQLException(t.getMessage(), "42P01", OBJECT_NOT_FOUND);
                        missing.setNextException((SQLException) t);
                        missing.initCause(t);
                        throw missing;
                    }
                    throw t;
                }
                if (!isConnection && name.startsWith("execute") && sql != null && DDL.matcher(sql).lookingAt())
                {
                    Connection connection = ((java.sql.Statement) target).getConnection();
                    if (!connection.getAutoCommit())
                    {
                        connection.commit();
                    }
                }
                Class returned = method.getReturnType();
                if (result != null && returned.isInterface()
                    && (java.sql.Statement.class.isAssignableFrom(returned) || returned == java.sql.ResultSet.class))
                {
                    return wrap(returned, result, isConnection ? proxy : connectionProxy, name.startsWith("prepare") ? sql : null, info);
                }
                return result;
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
