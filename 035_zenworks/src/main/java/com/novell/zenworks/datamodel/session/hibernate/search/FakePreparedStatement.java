package com.novell.zenworks.datamodel.session.hibernate.search;

import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

/**
 * A statement that only remembers the last parameter value bound to it, so a Hibernate type can
 * turn a Java value into the form it would write to the database (see
 * SearchPlan.convertJavaObject). Anything else is not supported.
 */
class FakePreparedStatement implements java.sql.PreparedStatement
{
    private Object value;

    /**
     * @return the last value bound, null after setNull
     */
    public Object getValue()
    {
        return value;
    }

    public void addBatch() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("addBatch");
    }

    public void addBatch(java.lang.String p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("addBatch");
    }

    public void cancel() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("cancel");
    }

    public void clearBatch() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("clearBatch");
    }

    public void clearParameters() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("clearParameters");
    }

    public void clearWarnings() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("clearWarnings");
    }

    public void closeOnCompletion() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("closeOnCompletion");
    }

    public void close() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("close");
    }

    public int[] executeBatch() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("executeBatch");
    }

    public java.sql.ResultSet executeQuery() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("executeQuery");
    }

    public java.sql.ResultSet executeQuery(java.lang.String p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("executeQuery");
    }

    public int executeUpdate() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("executeUpdate");
    }

    public int executeUpdate(java.lang.String p0, int[] p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("executeUpdate");
    }

    public int executeUpdate(java.lang.String p0, java.lang.String[] p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("executeUpdate");
    }

    public int executeUpdate(java.lang.String p0, int p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("executeUpdate");
    }

    public int executeUpdate(java.lang.String p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("executeUpdate");
    }

    public boolean execute() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("execute");
    }

    public boolean execute(java.lang.String p0, int[] p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("execute");
    }

    public boolean execute(java.lang.String p0, java.lang.String[] p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("execute");
    }

    public boolean execute(java.lang.String p0, int p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("execute");
    }

    public boolean execute(java.lang.String p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("execute");
    }

    public java.sql.Connection getConnection() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getConnection");
    }

    public int getFetchDirection() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getFetchDirection");
    }

    public int getFetchSize() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getFetchSize");
    }

    public java.sql.ResultSet getGeneratedKeys() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getGeneratedKeys");
    }

    public int getMaxFieldSize() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getMaxFieldSize");
    }

    public int getMaxRows() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getMaxRows");
    }

    public java.sql.ResultSetMetaData getMetaData() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getMetaData");
    }

    public boolean getMoreResults() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getMoreResults");
    }

    public boolean getMoreResults(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getMoreResults");
    }

    public java.sql.ParameterMetaData getParameterMetaData() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getParameterMetaData");
    }

    public int getQueryTimeout() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getQueryTimeout");
    }

    public int getResultSetConcurrency() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getResultSetConcurrency");
    }

    public int getResultSetHoldability() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getResultSetHoldability");
    }

    public int getResultSetType() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getResultSetType");
    }

    public java.sql.ResultSet getResultSet() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getResultSet");
    }

    public int getUpdateCount() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getUpdateCount");
    }

    public java.sql.SQLWarning getWarnings() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getWarnings");
    }

    public boolean isCloseOnCompletion() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isCloseOnCompletion");
    }

    public boolean isClosed() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isClosed");
    }

    public boolean isPoolable() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isPoolable");
    }

    public boolean isWrapperFor(java.lang.Class<?> p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isWrapperFor");
    }

    public void setArray(int p0, java.sql.Array p1) throws SQLException
    {
        value = p1;
    }

    public void setAsciiStream(int p0, java.io.InputStream p1, int p2) throws SQLException
    {
        value = p1;
    }

    public void setAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        value = p1;
    }

    public void setAsciiStream(int p0, java.io.InputStream p1) throws SQLException
    {
        value = p1;
    }

    public void setBigDecimal(int p0, java.math.BigDecimal p1) throws SQLException
    {
        value = p1;
    }

    public void setBinaryStream(int p0, java.io.InputStream p1, int p2) throws SQLException
    {
        value = p1;
    }

    public void setBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        value = p1;
    }

    public void setBinaryStream(int p0, java.io.InputStream p1) throws SQLException
    {
        value = p1;
    }

    public void setBlob(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        value = p1;
    }

    public void setBlob(int p0, java.io.InputStream p1) throws SQLException
    {
        value = p1;
    }

    public void setBlob(int p0, java.sql.Blob p1) throws SQLException
    {
        value = p1;
    }

    public void setBoolean(int p0, boolean p1) throws SQLException
    {
        value = p1;
    }

    public void setByte(int p0, byte p1) throws SQLException
    {
        value = p1;
    }

    public void setBytes(int p0, byte[] p1) throws SQLException
    {
        value = p1;
    }

    public void setCharacterStream(int p0, java.io.Reader p1, int p2) throws SQLException
    {
        value = p1;
    }

    public void setCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        value = p1;
    }

    public void setCharacterStream(int p0, java.io.Reader p1) throws SQLException
    {
        value = p1;
    }

    public void setClob(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        value = p1;
    }

    public void setClob(int p0, java.io.Reader p1) throws SQLException
    {
        value = p1;
    }

    public void setClob(int p0, java.sql.Clob p1) throws SQLException
    {
        value = p1;
    }

    public void setCursorName(java.lang.String p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setCursorName");
    }

    public void setDate(int p0, java.sql.Date p1, java.util.Calendar p2) throws SQLException
    {
        value = p1;
    }

    public void setDate(int p0, java.sql.Date p1) throws SQLException
    {
        value = p1;
    }

    public void setDouble(int p0, double p1) throws SQLException
    {
        value = p1;
    }

    public void setEscapeProcessing(boolean p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setEscapeProcessing");
    }

    public void setFetchDirection(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setFetchDirection");
    }

    public void setFetchSize(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setFetchSize");
    }

    public void setFloat(int p0, float p1) throws SQLException
    {
        value = p1;
    }

    public void setInt(int p0, int p1) throws SQLException
    {
        value = p1;
    }

    public void setLong(int p0, long p1) throws SQLException
    {
        value = p1;
    }

    public void setMaxFieldSize(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setMaxFieldSize");
    }

    public void setMaxRows(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setMaxRows");
    }

    public void setNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        value = p1;
    }

    public void setNCharacterStream(int p0, java.io.Reader p1) throws SQLException
    {
        value = p1;
    }

    public void setNClob(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        value = p1;
    }

    public void setNClob(int p0, java.io.Reader p1) throws SQLException
    {
        value = p1;
    }

    public void setNClob(int p0, java.sql.NClob p1) throws SQLException
    {
        value = p1;
    }

    public void setNString(int p0, java.lang.String p1) throws SQLException
    {
        value = p1;
    }

    public void setNull(int p0, int p1, java.lang.String p2) throws SQLException
    {
        value = null;
    }

    public void setNull(int p0, int p1) throws SQLException
    {
        value = null;
    }

    public void setObject(int p0, java.lang.Object p1, int p2, int p3) throws SQLException
    {
        value = p1;
    }

    public void setObject(int p0, java.lang.Object p1, int p2) throws SQLException
    {
        value = p1;
    }

    public void setObject(int p0, java.lang.Object p1) throws SQLException
    {
        value = p1;
    }

    public void setPoolable(boolean p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setPoolable");
    }

    public void setQueryTimeout(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setQueryTimeout");
    }

    public void setRef(int p0, java.sql.Ref p1) throws SQLException
    {
        value = p1;
    }

    public void setRowId(int p0, java.sql.RowId p1) throws SQLException
    {
        value = p1;
    }

    public void setSQLXML(int p0, java.sql.SQLXML p1) throws SQLException
    {
        value = p1;
    }

    public void setShort(int p0, short p1) throws SQLException
    {
        value = p1;
    }

    public void setString(int p0, java.lang.String p1) throws SQLException
    {
        value = p1;
    }

    public void setTime(int p0, java.sql.Time p1, java.util.Calendar p2) throws SQLException
    {
        value = p1;
    }

    public void setTime(int p0, java.sql.Time p1) throws SQLException
    {
        value = p1;
    }

    public void setTimestamp(int p0, java.sql.Timestamp p1, java.util.Calendar p2) throws SQLException
    {
        value = p1;
    }

    public void setTimestamp(int p0, java.sql.Timestamp p1) throws SQLException
    {
        value = p1;
    }

    public void setURL(int p0, java.net.URL p1) throws SQLException
    {
        value = p1;
    }

    public void setUnicodeStream(int p0, java.io.InputStream p1, int p2) throws SQLException
    {
        value = p1;
    }

    public <T> T unwrap(java.lang.Class<T> p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("unwrap");
    }

}
