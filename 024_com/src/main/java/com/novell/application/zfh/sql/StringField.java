package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Sub-class of {@link DBField DBField} to support string fields.
 *
 */
public
class StringField
	extends DBField
{
// Constants

private static int	STRING_BUFFER_LENGTH = 256;

// Attributes

private StringBuffer	m_value;

// Construction

/**
 * Constructs a StringField with a null value.
 */
public
StringField()
{
	// One buffer is allocated here and reused by every setValue; 256 is only the initial capacity,
	// and it grows for longer values.
	m_value = new StringBuffer(STRING_BUFFER_LENGTH);
}

/**
 * Constructs a StringField with the specified value.
 *
 * @param	value
 *			The value to be assigned to the field.
 */
public
StringField(String value)
{
	this();
	setValue(value);
}

// DBField implementations

public byte dataType() { return 5; }

public boolean equals(Object obj)
{
	StringField	sf;
	boolean		bMatch;

	bMatch = false;
	if (obj instanceof StringField)
	{
		sf = (StringField) obj;
		// Empty strings are stored as null, so a field set to "" equals one set to null.
		if (isNull())
			bMatch = sf.isNull();
		else if (!sf.isNull() && getValue().equals(sf.getValue()))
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
		// 0 marks a null value, 5 a string value
		datatype = con.readByte();
		if (datatype == 0)
			setIsNull(true);
		else if (datatype == 5)
			setValue(con.readString());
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
	// getString returns null for SQL NULL; an empty string from the database also ends up null
	// through setValue.
	String str = rs.getString(index);
	if (rs.wasNull())
		setIsNull(true);
	else
		setValue(str);
}

public void setFrom(DBField src)
{
	StringField	sf;

	sf = (StringField) src;
	if (src.isNull())
		setNull();
	else
		setValue(sf.getValue());
}

public void setParmValue(PreparedStatement stmt, int index)
	throws SQLException
{
	// An empty string given to setValue is therefore sent as SQL NULL, not as ''.
	if (isNull())
		stmt.setNull(index, java.sql.Types.VARCHAR);
	else
		stmt.setString(index, getValue());
}

public void updateFieldValue(ResultSet rs, int index)
	throws SQLException
{
	if (isNull())
		rs.updateNull(index);
	else
		rs.updateString(index, getValue());
}

// Methods

/**
 * Retrieves the field value.
 *
 * @return	A String value representing the field value.  If the field is null,
 *			then an empty string is returned.
 */
public String getValue() { return isNull() ? "" : m_value.toString(); }

/**
 * Sets the field value.
 *
 * @param	value
 *			The String value to be assigned to the field.  If a null or empty
 *			string is provided, the field is set to null.
 */
public void setValue(String value)
{
	// Empty and null are one state here, which keeps round trips stable: getValue on a null field
	// returns "", and passing that back in leaves the field null.
	if (value == null || value.length() == 0)
	{
		setIsNull(true);
		m_value.setLength(0);
	}
	else
	{
		setIsNull(false);
		// Truncate before appending so no text from the previous value survives.
		m_value.setLength(0);
		m_value.append(value);
	}
}

} // *** end of StringField class ***
