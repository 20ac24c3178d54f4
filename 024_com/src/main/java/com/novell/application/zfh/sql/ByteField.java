/*
 * Stores a single byte column value with the null flag inherited from DBField, and transfers it
 * through prepared statements, updatable result sets and the socket protocol. getValue yields 0
 * while the field is null, and setValue marks it non-null. Null parameters are bound as TINYINT,
 * and reads from either source set the null flag or the value, never both.
 */
package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Database field that represents a byte value
 *
 */
public class ByteField extends DBField
{
	public ByteField()
	{
		m_value = 0;
	}
	
	public ByteField(byte value)
	{
		this();
		setValue(value);
	}
	
	public byte getValue()
	{
		return (isNull() ? (byte) 0 : m_value); 
	}
	
	public void setValue(byte value)
	{
		setIsNull(false);
		m_value = value;
	}
	
	/**
	 * Equal only to another ByteField: both null, or both non-null with the same byte. A null
	 * field never equals a field holding 0.
	 */
	public boolean equals(Object compare)
	{
		boolean result = false;
		
		if (compare instanceof ByteField)
		{
			ByteField compareField = (ByteField) compare;

			if (this.isNull())
			{
				result = compareField.isNull();
			}
			else if (!compareField.isNull())
			{
				if (this.getValue() == compareField.getValue())
				{
					result = true;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * The cast to ByteField happens before the null test, so a source of any other field type
	 * throws ClassCastException.
	 */
	public void setFrom(DBField sourceField)
	{
		ByteField castSource = (ByteField) sourceField;
		
		if (sourceField.isNull())
		{
			setNull();
		}
		else
		{
			setValue(castSource.getValue());
		}
	}
	
	public void setParmValue(PreparedStatement statement, int position)
		throws SQLException
	{
		if (isNull())
		{
			statement.setNull(position, Types.TINYINT);
		}
		else
		{
			statement.setByte(position, getValue());
		}
	}
	
	public void updateFieldValue(ResultSet rs, int position)
		throws SQLException
	{
		if (isNull())
		{
			rs.updateNull(position);
		}
		else
		{
			rs.updateByte(position, getValue());
		}
	}
	
	/**
	 * rs.getByte returns 0 for SQL NULL, so wasNull, checked right after the read, is what
	 * distinguishes a stored 0 from a null.
	 */
	public void readFieldValue(ResultSet rs, int position)
		throws SQLException
	{
		byte fieldValue = rs.getByte(position);
		
		if (rs.wasNull())
		{
			setIsNull(true);
		}
		else
		{
			setValue(fieldValue);
		}
	}
	
	public byte dataType()
	{
		return DBField.DBFIELD_DATA_BYTE;
	}

	/**
	 * Expects a type tag byte: a null tag leaves no payload to read, a byte tag is followed by the
	 * value byte, and any other tag is rejected with SQLException. I/O failures surface as
	 * SQLException carrying the original message.
	 */
	public void readFieldValue(SocketConversation conversation)
		throws SQLException
	{
		try
		{
			byte fieldType = conversation.readByte();
			
			if (fieldType == DBFIELD_DATA_NULL)
			{
				setIsNull(true);
			}
			else if (fieldType == DBFIELD_DATA_BYTE)
			{
				setValue(conversation.readByte());
			}
			else
			{
				throw new SQLException("Unsupported field type (" + Integer.toString(fieldType) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		catch (IOException exception)
		{
			throw new SQLException(exception.getMessage());
		}
	}

	// Private Instance Data
	
	private byte m_value;
}
