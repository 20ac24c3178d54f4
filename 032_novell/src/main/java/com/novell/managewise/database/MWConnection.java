/*
 * Wraps a JDBC connection together with its database URL and the shared DBInfo loaded for it, so
 * DataAccess can answer lookups from memory when it is handed this wrapper. The basic statement,
 * transaction, metadata and warning calls go straight to the wrapped connection. Building a
 * wrapper raises the DBInfo reference count, and close or finalization lowers it once; when the
 * count reaches zero, DBInfo drops itself from the DataAccess cache. close also nulls the fields,
 * which is what makes isClosed report true afterwards.
 */
package com.novell.managewise.database;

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
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class MWConnection implements Connection
{
    /**
     * Target of every delegated call; it is null after close.
     */
    Connection conn;
    /**
     * Copy of the URL, which is the key DataAccess uses for the shared DBInfo.
     */
    String URL;
    /**
     * Shared with other wrappers for the same database, so it is released through decRef rather
     * than freed here.
     */
    DBInfo info;
    /**
     * inf must be non-null because its count is raised here; each wrapper adds exactly one
     * reference.
     */
    public MWConnection(Connection someConnection, String aURL, DBInfo inf)
    {
        conn = someConnection;
        URL=new String(aURL);
        info = inf;
        info.incRef();
    }

    public String getDbURL()
    {
        return URL;
    }

    public DBInfo getDbInfo()
    {
        return info;
    }

    /**
     * Delegates unchanged to conn; this method and the others up to clearWarnings forward calls
     * without adding any behavior.
     */
    public Statement createStatement()
        throws SQLException
        {
                return conn.createStatement();
        }
    public PreparedStatement prepareStatement(String sql)
        throws SQLException
        {
                return conn.prepareStatement(sql);
        }
    public CallableStatement prepareCall(String sql)
        throws SQLException
        {
                // Plain delegation; this is the prepareCall overload that the lookup queries in
                // this package use.
                return conn.prepareCall(sql);
        }
    public String nativeSQL(String sql)
        throws SQLException
        {
                return conn.nativeSQL(sql);
        }
    public void setAutoCommit(boolean autoCommit)
        throws SQLException
        {
                // Passed through; the wrapper keeps no auto-commit state of its own.
                conn.setAutoCommit(autoCommit);
        }
    public boolean getAutoCommit()
        throws SQLException
        {
                return conn.getAutoCommit();
        }
    public void commit()
        throws SQLException
        {
                // DataAccess commits after each lookup query, so on this wrapper that commit
                // reaches the wrapped connection here.
                conn.commit();
        }
    public void rollback()
        throws SQLException
        {
                conn.rollback();
        }
    public void close()
        throws SQLException
        {
                // The wrapped connection is closed before the reference is dropped, so if this
                // close throws, decRef is skipped and the fields keep their values.
                conn.close();
                // If this was the last wrapper using it, this call evicts the shared DBInfo from
                // the DataAccess cache.
                info.decRef();       
                // Nulling info is what tells finalize that the reference was already released.
                info = null;
                URL = null;
                conn = null;
        }
    public boolean isClosed()
        throws SQLException
        {
                // Reports true after close, because close nulls conn, without calling the wrapped
                // connection again.
                return conn == null || conn.isClosed();
        }
    public DatabaseMetaData getMetaData()
        throws SQLException
        {
                return conn.getMetaData();
        }
    public void setReadOnly(boolean readOnly)
        throws SQLException
        {
                conn.setReadOnly(readOnly);
        }
    public boolean isReadOnly()
        throws SQLException
        {
                return conn.isReadOnly();
        }
    public void setCatalog(String catalog)
        throws SQLException
        {
                conn.setCatalog(catalog);
        }
    public String getCatalog()
        throws SQLException
        {
                return conn.getCatalog();
        }
    public void setTransactionIsolation(int level)
        throws SQLException
        {
                conn.setTransactionIsolation(level);
        }
    public int getTransactionIsolation()
        throws SQLException
        {
                return conn.getTransactionIsolation();
        }
    public SQLWarning getWarnings()
        throws SQLException
        {
                return conn.getWarnings();
        }
    public void clearWarnings()
        throws SQLException
        {
                conn.clearWarnings();
        }
    protected void finalize() throws Throwable
    {
        // Releases the reference only if close never ran, so a single wrapper never decrements the
        // count twice.
        if (info != null)
        {
            info.decRef();
            info = null;
        }
        URL = null;
        conn = null;
    }

    @Override
    public void releaseSavepoint(Savepoint savepoint) throws SQLException
    {
    }

    @Override
    public void rollback(Savepoint savepoint) throws SQLException
    {
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
    {
        return null;
    }

    @Override
    public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
    {
        return null;
    }

    @Override
    public Map<String, Class<?>> getTypeMap() throws SQLException
    {
        return null;
    }

    @Override
    public void setHoldability(int holdability) throws SQLException
    {
    }

    @Override
    public int getHoldability() throws SQLException
    {
        return 0;
    }

    @Override
    public Savepoint setSavepoint() throws SQLException
    {
        return null;
    }

    @Override
    public Savepoint setSavepoint(String name) throws SQLException
    {
        return null;
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
    {
        return null;
    }

    @Override
    public void setTypeMap(Map<String, Class<?>> map) throws SQLException
    {
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
    {
        return null;
    }

    @Override
    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
    {
        return null;
    }

    @Override
    public Blob createBlob() throws SQLException
    {
        return null;
    }

    @Override
    public Clob createClob() throws SQLException
    {
        return null;
    }

    @Override
    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException
    {
        return null;
    }

    @Override
    public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException
    {
        return null;
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException
    {
        return null;
    }

    @Override
    public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException
    {
        return null;
    }

    @Override
    public NClob createNClob() throws SQLException
    {
        return null;
    }

    @Override
    public SQLXML createSQLXML() throws SQLException
    {
        return null;
    }

    @Override
    public Struct createStruct(String typeName, Object[] attributes) throws SQLException
    {
        return null;
    }

    @Override
    public Array createArrayOf(String typeName, Object[] elements) throws SQLException
    {
        return null;
    }

    @Override
    public Properties getClientInfo() throws SQLException
    {
        return null;
    }

    @Override
    public String getClientInfo(String name) throws SQLException
    {
        return null;
    }

    @Override
    public boolean isValid(int timeout) throws SQLException
    {
        return false;
    }

    @Override
    public void setClientInfo(Properties properties) throws SQLClientInfoException
    {
    }

    @Override
    public void setClientInfo(String name, String value) throws SQLClientInfoException
    {
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException
    {
        return false;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        return null;
    }

    @Override
    public String getSchema() throws SQLException
    {
        return null;
    }

    @Override
    public void setSchema(String schema) throws SQLException
    {

    }

    @Override
    public void abort(Executor executor) throws SQLException
    {

    }

    @Override
    public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException
    {

    }

    @Override
    public int getNetworkTimeout() throws SQLException
    {
        return 0;
    }

}
