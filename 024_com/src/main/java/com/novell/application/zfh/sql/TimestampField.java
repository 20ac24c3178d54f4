package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * Sub-class of {@link DBField DBField} to support timestamp fields.
 *
 */
public
class TimestampField
	extends DBField
{
// Attributes

private Timestamp	m_value;

// Construction

/**
 * Constructs a TimestampField with a null value.
 */
public
TimestampField()
{
	// This instance is the field's only storage; setValue copies the time into it, and the
	// caller's Timestamp is never kept.
	m_value = new Timestamp(0);
}

/**
 * Constructs a TimestampField with the specified value.
 *
 * @param	value
 *			The value to be assigned to the field.
 */
public
TimestampField(Timestamp value)
{
	this();
	setValue(value);
}

// DBField implementations

public byte dataType() { return 6; }

public boolean equals(Object obj)
{
	TimestampField	tf;
	boolean			bMatch;

	bMatch = false;
	if (obj instanceof TimestampField)
	{
		tf = (TimestampField) obj;
		// Timestamp.equals also compares nanoseconds, but stored values only carry millisecond
		// precision.
		if (isNull())
			bMatch = tf.isNull();
		else if (!tf.isNull() && getValue().equals(tf.getValue()))
			bMatch = true;
	}
	return bMatch;
}

public void readFieldValue(SocketConversation con)
	throws SQLException
{
	byte	datatype;
	try
	{
		// 0 marks a null value, 6 a timestamp value
		datatype = con.readByte();
		if (datatype == 0)
			setIsNull(true);
		else if (datatype == 6)
			setValue(con.readTimestamp());
		else
		{
			throw new SQLException(
				"Unsupported field type ("
				+ Integer.toString(datatype)
				+ ")"
				);
		}
	}
	catch (IOException e)
	{
		throw new SQLException(e.getMessage());
	}
}

public void readFieldValue(ResultSet rs, int index)
	throws SQLException
{
	// getTimestamp returns null for SQL NULL, and the wasNull test keeps that null from reaching
	// setValue.
	Timestamp value = rs.getTimestamp(index);
	if (rs.wasNull())
		setIsNull(true);
	else
		setValue(value);
}

public void setFrom(DBField src)
{
	TimestampField	tf;

	tf = (TimestampField) src;
	if (src.isNull())
		setNull();
	else
		setValue(tf.getValue());
}

public void setParmValue(PreparedStatement stmt, int index)
	throws SQLException
{
	if (isNull())
		stmt.setNull(index, java.sql.Types.TIMESTAMP);
	else
		stmt.setTimestamp(index, getValue());
}

public void updateFieldValue(ResultSet rs, int index)
	throws SQLException
{
	if (isNull())
		rs.updateNull(index);
	else
		rs.updateTimestamp(index, getValue());
}

// Methods

/**
 * Retrieves the field value.
 *
 * @return	A Timestamp object representing the field's value.  If the field is
 *			null, then null is returned.
 */
public Timestamp getValue() { return isNull() ? null : (Timestamp) m_value.clone(); }

/**
 * Sets the field value.
 *
 * @param	value
 *			The Timestamp object to be assigned to the field.
 */
public void setValue(Timestamp value)
{
	setIsNull(false);
	// value must not be null. Only getTime() is copied, so precision below the millisecond is
	// dropped: nanos of 123456789 come back as 123000000.
	m_value.setTime(value.getTime());
}

} // *** end of TimestampField class ***
