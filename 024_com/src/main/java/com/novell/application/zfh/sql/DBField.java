/*
 * Base type for a single column value. It keeps the null flag that subclasses consult, and it
 * declares how a value is copied from another field, bound as a statement parameter, written into
 * an updatable result set and read from a result set or the socket protocol. Position arguments
 * are JDBC 1-based parameter or column indexes.
 */
package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.SocketConversation;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Class that represents a field in a database table
 *
 */
public abstract class DBField
{
	/**
	 * Type tags that precede each value in the socket protocol and that dataType returns. A NULL
	 * tag has no value bytes after it.
	 */
	public static final byte DBFIELD_DATA_NULL = (byte) 0;
	public static final byte DBFIELD_DATA_BOOL = (byte) 1;
	public static final byte DBFIELD_DATA_BYTE = (byte) 2;
	public static final byte DBFIELD_DATA_INT = (byte) 3;
	public static final byte DBFIELD_DATA_SHORT = (byte) 4;
	public static final byte DBFIELD_DATA_STRING = (byte) 5;
	public static final byte DBFIELD_DATA_TIMESTAMP = (byte) 6;
	
	protected DBField()
	{
		m_isNull = false;
	}

	public boolean isNull()
	{
		return m_isNull;
	}
	
	public void setNull()
	{
		setIsNull(true);
	}
	
	/**
	 * Protected, so outside callers can only set null through setNull; subclasses clear the flag
	 * in setValue.
	 */
	protected void setIsNull(boolean isNull)
	{
		m_isNull = isNull;
	}
	
	public abstract void setFrom(DBField sourceField);
	
	public abstract void setParmValue(PreparedStatement statement, int position)
		throws SQLException;
	
	public abstract void updateFieldValue(ResultSet rs, int position)
		throws SQLException;
	
	public abstract void readFieldValue(ResultSet rs, int position)
		throws SQLException;

	public abstract byte dataType();
	
	public abstract void readFieldValue(SocketConversation conversation)
		throws SQLException;
	
	// Private Instance Data
	
	private boolean m_isNull;
}
