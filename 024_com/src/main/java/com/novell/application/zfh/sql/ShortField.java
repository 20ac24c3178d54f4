package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Sub-class of {@link DBField DBField} to support short integer fields.
 *
 */
public
class ShortField
	extends DBField
{
// Attributes

private short	m_value;

// Construction

/**
 * Constructs a ShortField with a null value.
 */
public
ShortField()
{
	m_value = 0;
}

/**
 * Constructs a ShortField with the specified value.
 *
 * <p><bf>Note</bf>: The field will not be null once it is constructed.</p>
 *
 * @param	value
 *			The value to be assigned to the field.
 */
public
ShortField(short value)
{
	// Calling setValue after this() clears the null flag, so this constructor always yields a
	// non-null field.
	this();
	setValue(value);
}

// DBField implementations

public byte dataType() { return 4; }

public boolean equals(Object obj)
{
	ShortField	sf;
	boolean		bMatch;

	bMatch = false;
	if (obj instanceof ShortField)
	{
		sf = (ShortField) obj;
		// getValue returns 0 for a null field, so nullness is checked first; otherwise a null
		// field would equal one holding 0.
		if (isNull())
			bMatch = sf.isNull();
		else if (!sf.isNull() && getValue() == sf.getValue())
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
		// 0 marks a null value, 4 a short value
		datatype = con.readByte();
		// A null tag leaves m_value as it was; getValue hides the stale value by returning 0.
		if (datatype == 0)
			setIsNull(true);
		else if (datatype == 4)
			setValue(con.readShort());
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
	// getShort returns 0 for SQL NULL, and wasNull reports on the last column read, so it must
	// come straight after this call.
	short value = rs.getShort(index);
	if (rs.wasNull())
		setIsNull(true);
	else
		setValue(value);
}

public void setFrom(DBField src)
{
	ShortField	sf;

	// src must be a ShortField; any other DBField subclass throws ClassCastException here.
	sf = (ShortField) src;
	if (src.isNull())
		setNull();
	else
		setValue(sf.getValue());
}

public void setParmValue(PreparedStatement stmt, int index)
	throws SQLException
{
	if (isNull())
		stmt.setNull(index, java.sql.Types.SMALLINT);
	else
		stmt.setShort(index, getValue());
}

public void updateFieldValue(ResultSet rs, int index)
	throws SQLException
{
	if (isNull())
		rs.updateNull(index);
	else
		rs.updateShort(index, getValue());
}

// Methods

/**
 * Retrieves the field value.
 *
 * @return	A short value representing the field value.  If the field is null,
 *			then 0 is returned.
 */
public short getValue() { return isNull() ? (short) 0 : m_value; }

/**
 * Sets the field value.
 *
 * @param	value
 *			The short value to be assigned to the field.
 */
public void setValue(short value)
{
	setIsNull(false);
	m_value = value;
}

} // *** end of ShortField class ***
