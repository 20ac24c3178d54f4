/*
 * Wraps a pooled JDBC Connection and forwards every Connection call to it after checking that the
 * wrapped connection is set, throwing ManageWiseConnectionException otherwise. The setters for
 * auto-commit, read-only, catalog and transaction isolation also record a value in props under
 * fixed keys. resetConnection later replays those values onto the wrapped connection and then
 * drops props. Objects created through the wrapper, such as statements, metadata and savepoints,
 * come straight from the driver connection and are not wrapped.
 */
package com.novell.managewise.util.connectionpool;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * All the connection objects retrieved from the connection pool will be the
 * instances of this ManageWiseConnection. This allows us to reclaim the
 * connections to the pool while the Application holds the reference to the
 * returned connection. This class is a small overhead as it needs a layer on
 * top of every call.
 */

public class ManageWiseConnection implements Connection
{

    /**
     * Settings recorded by the setters, keyed by the four constants below; null until one of those
     * setters runs, and set back to null after a successful resetConnection.
     */
    Properties props;

    /**
     * The wrapped driver connection; every forwarding method checks it for null first, so a null
     * here makes every call on this wrapper throw.
     */
    Connection conn;

    /**
     * These key strings are shared by the setters that write props and by resetConnection, which
     * matches keys with equals, so a key changed in one place must change in the other.
     */
    private static String TRANS_ISOLATIONLEVEL = "Transaction Isolation Level";

    private static String AUTO_COMMIT = "Auto Commit";

    private static String CATALOG = "Catalog";

    private static String READ_ONLY = "Read Only";

    /**
     * Passing null fails at once, because validateConnection throws from the constructor.
     */
    public ManageWiseConnection(Connection conn)
    {
        this.conn = conn;
        validateConnection("ManageWiseConnection(  )---- > ");

    }

    /**
     * Like the other forwarding methods, this returns the driver's own Statement rather than a
     * wrapped one.
     */
    public Statement createStatement() throws SQLException
    {
        validateConnection("createStatement (  )---- >  ");
        return this.conn.createStatement();
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException
    {
        validateConnection("prepareStatement (  )---- >  ");
        return this.conn.prepareStatement(sql);
    }

    public CallableStatement prepareCall(String sql) throws SQLException
    {
        validateConnection("prepareCall (  )---- > ");
        return this.conn.prepareCall(sql);
    }

    public String nativeSQL(String sql) throws SQLException
    {
        validateConnection("nativeSQL (  )---- > ");
        return this.conn.nativeSQL(sql);
    }

    public void setAutoCommit(boolean autoCommit) throws SQLException
    {
        validateConnection("setAutoCommit (  )---- > ");
        this.conn.setAutoCommit(autoCommit);

        // props is created lazily by whichever recording setter runs first.
        if (this.props == null)
            this.props = new Properties();

        // Records the value read back from the driver after the change, not the argument.
        this.props.put(this.AUTO_COMMIT, new Boolean(conn.getAutoCommit()));
    }

    public boolean getAutoCommit() throws SQLException
    {
        validateConnection("getAutoCommit (  )---- > ");
        // Read from the driver, not from props.
        return this.conn.getAutoCommit();
    }

    public void commit() throws SQLException
    {
        validateConnection(" commit(  )---- >");
        this.conn.commit();
    }

    public void rollback() throws SQLException
    {
        validateConnection("rollback (  )---- >");

        this.conn.rollback();
    }

    /**
     * Closes the driver connection itself; conn stays set, so later calls still pass validation
     * and reach the closed driver connection.
     */
    public void close() throws SQLException
    {
        validateConnection("close (  )---- >");

        this.conn.close();
    }

    public boolean isClosed() throws SQLException
    {
        validateConnection("isclosed (  )---- > ");

        // Reports the driver connection's state; when conn is null this throws rather than
        // returning true.
        return this.conn.isClosed();
    }

    public DatabaseMetaData getMetaData() throws SQLException
    {
        validateConnection("getMetaData (  )---- > ");

        return this.conn.getMetaData();
    }

    public void setReadOnly(boolean readOnly) throws SQLException
    {
        validateConnection("setReadOnly (  )---- > ");

        this.conn.setReadOnly(readOnly);

        if (this.props == null)
            this.props = new Properties();

        // Only true is recorded: after setReadOnly(true) then setReadOnly(false) the entry still
        // holds true, and resetConnection sets read-only back on.
        if (readOnly)
            this.props.put(this.READ_ONLY, new Boolean(conn.isReadOnly()));

    }

    /**
     * Checks conn inline, with the same message validateConnection would build.
     */
    public boolean isReadOnly() throws SQLException
    {
        if (this.conn == null)
            throw new ManageWiseConnectionException(
                    "isReadOnly (  )---- > The Connection has been reclaimed: "
                            + "Try getting another connection");

        return this.conn.isReadOnly();
    }

    public void setCatalog(String catalog) throws SQLException
    {
        if (this.conn == null)
            throw new ManageWiseConnectionException(
                    "setCatalog (  )---- > The Connection has been reclaimed: "
                            + "Try getting another connection");

        if (this.props == null)
            this.props = new Properties();

        // Unlike the other setters, this stores the catalog in effect before the change: with
        // catalog x, setCatalog("a") records x, and a later setCatalog("b") replaces it with a. A
        // null catalog from the driver makes Properties.put throw NullPointerException before the
        // catalog changes.
        this.props.put(this.CATALOG, this.conn.getCatalog());

        this.conn.setCatalog(catalog);

    }

    public String getCatalog() throws SQLException
    {
        validateConnection("getCatalog (  )---- >");

        return this.conn.getCatalog();
    }

    public void setTransactionIsolation(int level) throws SQLException
    {
        validateConnection("setTransactionIsolation (  )---- > ");

        this.conn.setTransactionIsolation(level);

        if (this.props == null)
            this.props = new Properties();

        this.props.put(this.TRANS_ISOLATIONLEVEL, new Integer(conn.getTransactionIsolation()));

    }

    public int getTransactionIsolation() throws SQLException
    {
        validateConnection("getTransactionIsolation (  )---- > ");

        return this.conn.getTransactionIsolation();
    }

    public SQLWarning getWarnings() throws SQLException
    {
        validateConnection("getWarnings (  )---- >");

        return this.conn.getWarnings();

    }

    public void clearWarnings() throws SQLException
    {
        validateConnection("clearWarnings (  )---- >");

        this.conn.clearWarnings();
    }

    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
    {
        validateConnection("createStatement (  )---- > ");
        return this.conn.createStatement(resultSetType, resultSetConcurrency);
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
    {
        validateConnection("prepareStatement (  )---- > ");
        return this.conn.prepareStatement(sql, resultSetType, resultSetConcurrency);
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
    {
        validateConnection("prepareCall (  )---- > ");
        return this.conn.prepareCall(sql, resultSetType, resultSetConcurrency);
    }

    public Map getTypeMap() throws SQLException
    {
        validateConnection("getTypeMap (  )---- > ");
        return this.conn.getTypeMap();
    }

    public void setTypeMap(Map map) throws SQLException
    {
        validateConnection("setTypeMap (  )---- > ");
        this.conn.setTypeMap(map);
    }

    /**
     * Holdability, like the type map, schema and network timeout, is passed through without being
     * recorded, so resetConnection leaves it as last set.
     */
    public void setHoldability(int holdability) throws SQLException
    {
        validateConnection("setHoldability (  )---- > ");
        this.conn.setHoldability(holdability);
    }

    public int getHoldability() throws SQLException
    {
        validateConnection("getHoldability (  )---- > ");
        return this.conn.getHoldability();
    }

    /**
     * Savepoints are not recorded in props, so resetConnection does not touch them.
     */
    public Savepoint setSavepoint() throws SQLException
    {
        validateConnection("setSavepoint (  )---- > ");
        return this.conn.setSavepoint();
    }

    public Savepoint setSavepoint(String name) throws SQLException
    {
        validateConnection("setSavepoint (  )---- > ");
        return this.conn.setSavepoint(name);
    }

    public void rollback(Savepoint savepoint) throws SQLException
    {
        validateConnection("rollback (  )---- > ");
        this.conn.rollback(savepoint);
    }

    public void releaseSavepoint(Savepoint savepoint) throws SQLException
    {
        validateConnection("releaseSavepoint (  )---- > ");
        this.conn.releaseSavepoint(savepoint);
    }

    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
    {
        validateConnection("createStatement (  )---- > ");
        return this.conn.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
    {
        validateConnection("prepareStatement (  )---- > ");
        return this.conn.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
    {
        validateConnection("prepareCall (  )---- > ");
        return this.conn.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
    }

    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException
    {
        validateConnection("prepareStatement (  )---- > ");
        return this.conn.prepareStatement(sql, autoGeneratedKeys);
    }

    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException
    {
        validateConnection("prepareStatement (  )---- > ");
        return this.conn.prepareStatement(sql, columnIndexes);
    }

    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException
    {
        validateConnection("prepareStatement (  )---- > ");
        return this.conn.prepareStatement(sql, columnNames);
    }

    public Clob createClob() throws SQLException
    {
        validateConnection("createClob (  )---- > ");
        return this.conn.createClob();
    }

    public Blob createBlob() throws SQLException
    {
        validateConnection("createBlob (  )---- > ");
        return this.conn.createBlob();
    }

    public NClob createNClob() throws SQLException
    {
        validateConnection("createNClob (  )---- > ");
        return this.conn.createNClob();
    }

    public SQLXML createSQLXML() throws SQLException
    {
        validateConnection("createSQLXML (  )---- > ");
        return this.conn.createSQLXML();
    }

    public boolean isValid(int timeout) throws SQLException
    {
        validateConnection("isValid (  )---- > ");
        return this.conn.isValid(timeout);
    }

    /**
     * validateConnection throws an unchecked exception, which is why it can run here although the
     * method declares only SQLClientInfoException.
     */
    public void setClientInfo(String name, String value) throws SQLClientInfoException
    {
        validateConnection("setClientInfo (  )---- > ");
        this.conn.setClientInfo(name, value);
    }

    public void setClientInfo(Properties properties) throws SQLClientInfoException
    {
        validateConnection("setClientInfo (  )---- > ");
        this.conn.setClientInfo(properties);
    }

    public String getClientInfo(String name) throws SQLException
    {
        validateConnection("getClientInfo (  )---- > ");
        return this.conn.getClientInfo(name);
    }

    public Properties getClientInfo() throws SQLException
    {
        validateConnection("getClientInfo (  )---- > ");
        return this.conn.getClientInfo();
    }

    public Array createArrayOf(String typeName, Object[] elements) throws SQLException
    {
        validateConnection("createArrayOf (  )---- > ");
        return this.conn.createArrayOf(typeName, elements);
    }

    public Struct createStruct(String typeName, Object[] attributes) throws SQLException
    {
        validateConnection("createStruct (  )---- > ");
        return this.conn.createStruct(typeName, attributes);
    }

    public void setSchema(String schema) throws SQLException
    {
        validateConnection("setSchema (  )---- > ");
        this.conn.setSchema(schema);
    }

    public String getSchema() throws SQLException
    {
        validateConnection("getSchema (  )---- > ");
        return this.conn.getSchema();
    }

    public void abort(Executor executor) throws SQLException
    {
        validateConnection("abort (  )---- > ");
        this.conn.abort(executor);
    }

    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
    {
        validateConnection("setNetworkTimeout (  )---- > ");
        this.conn.setNetworkTimeout(executor, milliseconds);
    }

    public int getNetworkTimeout() throws SQLException
    {
        validateConnection("getNetworkTimeout (  )---- > ");
        return this.conn.getNetworkTimeout();
    }

    /**
     * Answered by the driver connection alone; this wrapper is not considered.
     */
    public Object unwrap(Class iface) throws SQLException
    {
        validateConnection("unwrap (  )---- > ");
        return this.conn.unwrap(iface);
    }

    public boolean isWrapperFor(Class iface) throws SQLException
    {
        validateConnection("isWrapperFor (  )---- > ");
        return this.conn.isWrapperFor(iface);
    }

    /**
     * Applies each recorded setting to the wrapped connection, in whatever order the Properties
     * keys enumerate, then sets props to null; when props is already null it only clears it again.
     * If any driver call fails, the exception propagates and props keeps all its entries,
     * including those already applied. A null conn throws ManageWiseConnectionException instead.
     */
    protected void resetConnection() throws Exception
    {
        if (this.conn != null)
        {
            try
            {

                if (this.props != null)
                {
                    Enumeration propKeys = this.props.keys();
                    while (propKeys.hasMoreElements())
                    {
                        Object iter = propKeys.nextElement();

                        // Each key appears at most once in props, so each setting is applied at
                        // most once per reset; the casts match the types the setters stored.
                        if (iter.equals(this.TRANS_ISOLATIONLEVEL))
                        {
                            Integer isolationLevel = (Integer) this.props
                                    .get(this.TRANS_ISOLATIONLEVEL);
                            this.conn.setTransactionIsolation(
                                    isolationLevel.intValue());
                        }
                        else if (iter.equals(CATALOG))
                        {
                            String catalog = (String) this.props.get(CATALOG);
                            this.conn.setCatalog(catalog);
                        }
                        else if (iter.equals(READ_ONLY))
                        {
                            Boolean isReadOnly = (Boolean) this.props
                                    .get(READ_ONLY);
                            this.conn.setReadOnly(isReadOnly.booleanValue());
                        }
                        else if (iter.equals(AUTO_COMMIT))
                        {
                            Boolean autocommit = (Boolean) this.props
                                    .get(AUTO_COMMIT);
                            this.conn.setAutoCommit(autocommit.booleanValue());
                        }
                    }
                }
                // Reset the Properties Object
                this.props = null;
            }
            catch (Exception e)
            {
                throw e;
            }
        }
        else
        {
            throw new ManageWiseConnectionException(
                    "Connection already reclaimed or invalid");
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#finalize()
     */
    protected void finalize() throws Throwable
    {
    }

    // private validation method
    private void validateConnection(String error)
    {
        // Builds the message from the caller's prefix, e.g. "close (  )---- >" followed by "The
        // Connection has been reclaimed: Try getting another connection".
        if (this.conn == null)
            throw new ManageWiseConnectionException(error
                    + "The Connection has been reclaimed: "
                    + "Try getting another connection");
    }


}
