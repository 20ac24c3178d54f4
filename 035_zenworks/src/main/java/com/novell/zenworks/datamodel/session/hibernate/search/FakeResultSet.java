package com.novell.zenworks.datamodel.session.hibernate.search;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Timestamp;

/**
 * A one-value result set: every column read by name gives the value it was made with, converted
 * to the type asked for. It lets a Hibernate type turn a value read elsewhere into its Java form
 * (see SearchPlan.convertDatabaseObject). Anything else is not supported.
 */
class FakeResultSet implements java.sql.ResultSet
{
    private final Object value;
    private boolean closed;

    FakeResultSet(Object value)
    {
        this.value = value;
    }

    private Object convert(Class type) throws SQLException
    {
        if (value == null)
        {
            if (type == Boolean.class)
                return Boolean.FALSE;
            if (Number.class.isAssignableFrom(type))
                return convertNumber(type, Integer.valueOf(0));
            return null;
        }
        if (type.isInstance(value))
            return value;
        if (type == String.class)
            return value.toString();
        if (Number.class.isAssignableFrom(type))
        {
            if (value instanceof Number)
                return convertNumber(type, (Number) value);
            if (value instanceof Boolean)
                return convertNumber(type, Integer.valueOf(((Boolean) value).booleanValue() ? 1 : 0));
            if (value instanceof String)
                return convertNumber(type, new BigDecimal((String) value));
        }
        if (type == Boolean.class)
        {
            if (value instanceof Number)
                return Boolean.valueOf(((Number) value).intValue() != 0);
            return Boolean.valueOf(value.toString());
        }
        if (type == Timestamp.class && value instanceof java.util.Date)
            return new Timestamp(((java.util.Date) value).getTime());
        if (type == java.sql.Date.class && value instanceof java.util.Date)
            return new java.sql.Date(((java.util.Date) value).getTime());
        if (type == java.sql.Time.class && value instanceof java.util.Date)
            return new java.sql.Time(((java.util.Date) value).getTime());
        throw new SQLException("Cannot read a " + value.getClass().getName() + " as " + type.getName());
    }

    private static Object convertNumber(Class type, Number n)
    {
        if (type == Long.class)
            return Long.valueOf(n.longValue());
        if (type == Integer.class)
            return Integer.valueOf(n.intValue());
        if (type == Short.class)
            return Short.valueOf(n.shortValue());
        if (type == Byte.class)
            return Byte.valueOf(n.byteValue());
        if (type == Float.class)
            return Float.valueOf(n.floatValue());
        if (type == Double.class)
            return Double.valueOf(n.doubleValue());
        if (type == BigDecimal.class)
            return new BigDecimal(n.toString());
        if (type == java.math.BigInteger.class)
            return new BigDecimal(n.toString()).toBigInteger();
        return n;
    }

    public boolean absolute(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("absolute");
    }

    public void afterLast() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("afterLast");
    }

    public void beforeFirst() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("beforeFirst");
    }

    public void cancelRowUpdates() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("cancelRowUpdates");
    }

    public void clearWarnings() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("clearWarnings");
    }

    public void close() throws SQLException
    {
        closed = true;
    }

    public void deleteRow() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("deleteRow");
    }

    public int findColumn(java.lang.String p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("findColumn");
    }

    public boolean first() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("first");
    }

    public java.sql.Array getArray(java.lang.String p0) throws SQLException
    {
        return (java.sql.Array) convert(java.sql.Array.class);
    }

    public java.sql.Array getArray(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getArray");
    }

    public java.io.InputStream getAsciiStream(java.lang.String p0) throws SQLException
    {
        return (java.io.InputStream) convert(java.io.InputStream.class);
    }

    public java.io.InputStream getAsciiStream(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getAsciiStream");
    }

    public java.math.BigDecimal getBigDecimal(java.lang.String p0, int p1) throws SQLException
    {
        return (java.math.BigDecimal) convert(java.math.BigDecimal.class);
    }

    public java.math.BigDecimal getBigDecimal(java.lang.String p0) throws SQLException
    {
        return (java.math.BigDecimal) convert(java.math.BigDecimal.class);
    }

    public java.math.BigDecimal getBigDecimal(int p0, int p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getBigDecimal");
    }

    public java.math.BigDecimal getBigDecimal(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getBigDecimal");
    }

    public java.io.InputStream getBinaryStream(java.lang.String p0) throws SQLException
    {
        return (java.io.InputStream) convert(java.io.InputStream.class);
    }

    public java.io.InputStream getBinaryStream(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getBinaryStream");
    }

    public java.sql.Blob getBlob(java.lang.String p0) throws SQLException
    {
        return (java.sql.Blob) convert(java.sql.Blob.class);
    }

    public java.sql.Blob getBlob(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getBlob");
    }

    public boolean getBoolean(java.lang.String p0) throws SQLException
    {
        return (boolean) convert(Boolean.class);
    }

    public boolean getBoolean(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getBoolean");
    }

    public byte getByte(java.lang.String p0) throws SQLException
    {
        return (byte) convert(Byte.class);
    }

    public byte getByte(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getByte");
    }

    public byte[] getBytes(java.lang.String p0) throws SQLException
    {
        return (byte[]) convert(byte[].class);
    }

    public byte[] getBytes(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getBytes");
    }

    public java.io.Reader getCharacterStream(java.lang.String p0) throws SQLException
    {
        return (java.io.Reader) convert(java.io.Reader.class);
    }

    public java.io.Reader getCharacterStream(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getCharacterStream");
    }

    public java.sql.Clob getClob(java.lang.String p0) throws SQLException
    {
        return (java.sql.Clob) convert(java.sql.Clob.class);
    }

    public java.sql.Clob getClob(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getClob");
    }

    public int getConcurrency() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getConcurrency");
    }

    public java.lang.String getCursorName() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getCursorName");
    }

    public java.sql.Date getDate(java.lang.String p0, java.util.Calendar p1) throws SQLException
    {
        return (java.sql.Date) convert(java.sql.Date.class);
    }

    public java.sql.Date getDate(java.lang.String p0) throws SQLException
    {
        return (java.sql.Date) convert(java.sql.Date.class);
    }

    public java.sql.Date getDate(int p0, java.util.Calendar p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getDate");
    }

    public java.sql.Date getDate(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getDate");
    }

    public double getDouble(java.lang.String p0) throws SQLException
    {
        return (double) convert(Double.class);
    }

    public double getDouble(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getDouble");
    }

    public int getFetchDirection() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getFetchDirection");
    }

    public int getFetchSize() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getFetchSize");
    }

    public float getFloat(java.lang.String p0) throws SQLException
    {
        return (float) convert(Float.class);
    }

    public float getFloat(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getFloat");
    }

    public int getHoldability() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getHoldability");
    }

    public int getInt(java.lang.String p0) throws SQLException
    {
        return (int) convert(Integer.class);
    }

    public int getInt(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getInt");
    }

    public long getLong(java.lang.String p0) throws SQLException
    {
        return (long) convert(Long.class);
    }

    public long getLong(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getLong");
    }

    public java.sql.ResultSetMetaData getMetaData() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getMetaData");
    }

    public java.io.Reader getNCharacterStream(java.lang.String p0) throws SQLException
    {
        return (java.io.Reader) convert(java.io.Reader.class);
    }

    public java.io.Reader getNCharacterStream(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getNCharacterStream");
    }

    public java.sql.NClob getNClob(java.lang.String p0) throws SQLException
    {
        return (java.sql.NClob) convert(java.sql.NClob.class);
    }

    public java.sql.NClob getNClob(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getNClob");
    }

    public java.lang.String getNString(java.lang.String p0) throws SQLException
    {
        return (java.lang.String) convert(java.lang.String.class);
    }

    public java.lang.String getNString(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getNString");
    }

    public <T> T getObject(java.lang.String p0, java.lang.Class<T> p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getObject");
    }

    public java.lang.Object getObject(java.lang.String p0, java.util.Map<java.lang.String, java.lang.Class<?>> p1) throws SQLException
    {
        return convert(java.lang.Object.class);
    }

    public java.lang.Object getObject(java.lang.String p0) throws SQLException
    {
        return convert(java.lang.Object.class);
    }

    public <T> T getObject(int p0, java.lang.Class<T> p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getObject");
    }

    public java.lang.Object getObject(int p0, java.util.Map<java.lang.String, java.lang.Class<?>> p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getObject");
    }

    public java.lang.Object getObject(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getObject");
    }

    public java.sql.Ref getRef(java.lang.String p0) throws SQLException
    {
        return (java.sql.Ref) convert(java.sql.Ref.class);
    }

    public java.sql.Ref getRef(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getRef");
    }

    public java.sql.RowId getRowId(java.lang.String p0) throws SQLException
    {
        return (java.sql.RowId) convert(java.sql.RowId.class);
    }

    public java.sql.RowId getRowId(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getRowId");
    }

    public int getRow() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getRow");
    }

    public java.sql.SQLXML getSQLXML(java.lang.String p0) throws SQLException
    {
        return (java.sql.SQLXML) convert(java.sql.SQLXML.class);
    }

    public java.sql.SQLXML getSQLXML(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getSQLXML");
    }

    public short getShort(java.lang.String p0) throws SQLException
    {
        return (short) convert(Short.class);
    }

    public short getShort(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getShort");
    }

    public java.sql.Statement getStatement() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getStatement");
    }

    public java.lang.String getString(java.lang.String p0) throws SQLException
    {
        return (java.lang.String) convert(java.lang.String.class);
    }

    public java.lang.String getString(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getString");
    }

    public java.sql.Time getTime(java.lang.String p0, java.util.Calendar p1) throws SQLException
    {
        return (java.sql.Time) convert(java.sql.Time.class);
    }

    public java.sql.Time getTime(java.lang.String p0) throws SQLException
    {
        return (java.sql.Time) convert(java.sql.Time.class);
    }

    public java.sql.Time getTime(int p0, java.util.Calendar p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getTime");
    }

    public java.sql.Time getTime(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getTime");
    }

    public java.sql.Timestamp getTimestamp(java.lang.String p0, java.util.Calendar p1) throws SQLException
    {
        return (java.sql.Timestamp) convert(java.sql.Timestamp.class);
    }

    public java.sql.Timestamp getTimestamp(java.lang.String p0) throws SQLException
    {
        return (java.sql.Timestamp) convert(java.sql.Timestamp.class);
    }

    public java.sql.Timestamp getTimestamp(int p0, java.util.Calendar p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getTimestamp");
    }

    public java.sql.Timestamp getTimestamp(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getTimestamp");
    }

    public int getType() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getType");
    }

    public java.net.URL getURL(java.lang.String p0) throws SQLException
    {
        return (java.net.URL) convert(java.net.URL.class);
    }

    public java.net.URL getURL(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getURL");
    }

    public java.io.InputStream getUnicodeStream(java.lang.String p0) throws SQLException
    {
        return (java.io.InputStream) convert(java.io.InputStream.class);
    }

    public java.io.InputStream getUnicodeStream(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getUnicodeStream");
    }

    public java.sql.SQLWarning getWarnings() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("getWarnings");
    }

    public void insertRow() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("insertRow");
    }

    public boolean isAfterLast() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isAfterLast");
    }

    public boolean isBeforeFirst() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isBeforeFirst");
    }

    public boolean isClosed() throws SQLException
    {
        return closed;
    }

    public boolean isFirst() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isFirst");
    }

    public boolean isLast() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isLast");
    }

    public boolean isWrapperFor(java.lang.Class<?> p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("isWrapperFor");
    }

    public boolean last() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("last");
    }

    public void moveToCurrentRow() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("moveToCurrentRow");
    }

    public void moveToInsertRow() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("moveToInsertRow");
    }

    public boolean next() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("next");
    }

    public boolean previous() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("previous");
    }

    public void refreshRow() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("refreshRow");
    }

    public boolean relative(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("relative");
    }

    public boolean rowDeleted() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("rowDeleted");
    }

    public boolean rowInserted() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("rowInserted");
    }

    public boolean rowUpdated() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("rowUpdated");
    }

    public void setFetchDirection(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setFetchDirection");
    }

    public void setFetchSize(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("setFetchSize");
    }

    public <T> T unwrap(java.lang.Class<T> p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("unwrap");
    }

    public void updateArray(java.lang.String p0, java.sql.Array p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateArray");
    }

    public void updateArray(int p0, java.sql.Array p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateArray");
    }

    public void updateAsciiStream(java.lang.String p0, java.io.InputStream p1, int p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateAsciiStream(java.lang.String p0, java.io.InputStream p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateAsciiStream(java.lang.String p0, java.io.InputStream p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateAsciiStream(int p0, java.io.InputStream p1, int p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateAsciiStream(int p0, java.io.InputStream p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateAsciiStream");
    }

    public void updateBigDecimal(java.lang.String p0, java.math.BigDecimal p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBigDecimal");
    }

    public void updateBigDecimal(int p0, java.math.BigDecimal p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBigDecimal");
    }

    public void updateBinaryStream(java.lang.String p0, java.io.InputStream p1, int p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBinaryStream(java.lang.String p0, java.io.InputStream p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBinaryStream(java.lang.String p0, java.io.InputStream p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBinaryStream(int p0, java.io.InputStream p1, int p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBinaryStream(int p0, java.io.InputStream p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBinaryStream");
    }

    public void updateBlob(java.lang.String p0, java.io.InputStream p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBlob(java.lang.String p0, java.io.InputStream p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBlob(java.lang.String p0, java.sql.Blob p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBlob(int p0, java.io.InputStream p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBlob(int p0, java.io.InputStream p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBlob(int p0, java.sql.Blob p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBlob");
    }

    public void updateBoolean(java.lang.String p0, boolean p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBoolean");
    }

    public void updateBoolean(int p0, boolean p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBoolean");
    }

    public void updateByte(java.lang.String p0, byte p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateByte");
    }

    public void updateByte(int p0, byte p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateByte");
    }

    public void updateBytes(java.lang.String p0, byte[] p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBytes");
    }

    public void updateBytes(int p0, byte[] p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateBytes");
    }

    public void updateCharacterStream(java.lang.String p0, java.io.Reader p1, int p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateCharacterStream(java.lang.String p0, java.io.Reader p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateCharacterStream(java.lang.String p0, java.io.Reader p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateCharacterStream(int p0, java.io.Reader p1, int p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateCharacterStream(int p0, java.io.Reader p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateCharacterStream");
    }

    public void updateClob(java.lang.String p0, java.io.Reader p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateClob");
    }

    public void updateClob(java.lang.String p0, java.io.Reader p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateClob");
    }

    public void updateClob(java.lang.String p0, java.sql.Clob p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateClob");
    }

    public void updateClob(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateClob");
    }

    public void updateClob(int p0, java.io.Reader p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateClob");
    }

    public void updateClob(int p0, java.sql.Clob p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateClob");
    }

    public void updateDate(java.lang.String p0, java.sql.Date p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateDate");
    }

    public void updateDate(int p0, java.sql.Date p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateDate");
    }

    public void updateDouble(java.lang.String p0, double p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateDouble");
    }

    public void updateDouble(int p0, double p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateDouble");
    }

    public void updateFloat(java.lang.String p0, float p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateFloat");
    }

    public void updateFloat(int p0, float p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateFloat");
    }

    public void updateInt(java.lang.String p0, int p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateInt");
    }

    public void updateInt(int p0, int p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateInt");
    }

    public void updateLong(java.lang.String p0, long p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateLong");
    }

    public void updateLong(int p0, long p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateLong");
    }

    public void updateNCharacterStream(java.lang.String p0, java.io.Reader p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNCharacterStream");
    }

    public void updateNCharacterStream(java.lang.String p0, java.io.Reader p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNCharacterStream");
    }

    public void updateNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNCharacterStream");
    }

    public void updateNCharacterStream(int p0, java.io.Reader p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNCharacterStream");
    }

    public void updateNClob(java.lang.String p0, java.io.Reader p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(java.lang.String p0, java.io.Reader p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(java.lang.String p0, java.sql.NClob p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(int p0, java.io.Reader p1, long p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(int p0, java.io.Reader p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNClob(int p0, java.sql.NClob p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNClob");
    }

    public void updateNString(java.lang.String p0, java.lang.String p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNString");
    }

    public void updateNString(int p0, java.lang.String p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNString");
    }

    public void updateNull(java.lang.String p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNull");
    }

    public void updateNull(int p0) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateNull");
    }

    public void updateObject(java.lang.String p0, java.lang.Object p1, int p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateObject");
    }

    public void updateObject(java.lang.String p0, java.lang.Object p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateObject");
    }

    public void updateObject(int p0, java.lang.Object p1, int p2) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateObject");
    }

    public void updateObject(int p0, java.lang.Object p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateObject");
    }

    public void updateRef(java.lang.String p0, java.sql.Ref p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateRef");
    }

    public void updateRef(int p0, java.sql.Ref p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateRef");
    }

    public void updateRowId(java.lang.String p0, java.sql.RowId p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateRowId");
    }

    public void updateRowId(int p0, java.sql.RowId p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateRowId");
    }

    public void updateRow() throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateRow");
    }

    public void updateSQLXML(java.lang.String p0, java.sql.SQLXML p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateSQLXML");
    }

    public void updateSQLXML(int p0, java.sql.SQLXML p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateSQLXML");
    }

    public void updateShort(java.lang.String p0, short p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateShort");
    }

    public void updateShort(int p0, short p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateShort");
    }

    public void updateString(java.lang.String p0, java.lang.String p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateString");
    }

    public void updateString(int p0, java.lang.String p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateString");
    }

    public void updateTime(java.lang.String p0, java.sql.Time p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateTime");
    }

    public void updateTime(int p0, java.sql.Time p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateTime");
    }

    public void updateTimestamp(java.lang.String p0, java.sql.Timestamp p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateTimestamp");
    }

    public void updateTimestamp(int p0, java.sql.Timestamp p1) throws SQLException
    {
        throw new SQLFeatureNotSupportedException("updateTimestamp");
    }

    public boolean wasNull() throws SQLException
    {
        return value == null;
    }

}
