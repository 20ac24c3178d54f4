/*
 * Wraps an int column value and its null state, converting between it and PreparedStatement
 * parameters, ResultSet columns and tagged values from a SocketConversation. When the field is
 * null, getValue answers 0, and storing a value through setValue clears the null state. SQL NULL
 * parameters are typed as INTEGER.
 */
package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Database field that represents an integer value
 *
 */
public class IntField extends DBField
{
	public IntField()
	{
		m_value = 0;
	}
	
	public IntField(int value)
	{
		this();
		setValue(value);
	}
	
	public int getValue()
	{
		return (isNull() ? 0 : m_value); 
	}
	
	public void setValue(int value)
	{
		setIsNull(false);
		m_value = value;
	}
	
	/**
	 * Null fields match only other null IntFields; non-null fields match when their ints are
	 * equal. A null field and a non-null field holding 0 differ, even though both report 0 from
	 * getValue.
	 */
	public boolean equals(Object compare)
	{
		boolean result = false;
		
		if (compare instanceof IntField)
		{
			IntField compareField = (IntField) compare;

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
	 * Copies the null state or the value. The source is cast to IntField up front, so passing
	 * another DBField subclass throws ClassCastException.
	 */
	public void setFrom(DBField sourceField)
	{
		IntField castSource = (IntField) sourceField;
		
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
			statement.setNull(position, Types.INTEGER);
		}
		else
		{
			statement.setInt(position, getValue());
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
			rs.updateInt(position, getValue());
		}
	}
	
	/**
	 * getInt yields 0 for a NULL column, so wasNull must be consulted immediately after it to tell
	 * the two apart.
	 */
	public void readFieldValue(ResultSet rs, int position)
		throws SQLException
	{
		int fieldValue = rs.getInt(position);
		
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
		return DBField.DBFIELD_DATA_INT;
	}

	/**
	 * After the tag byte, DBFIELD_DATA_INT is followed by a four-byte int read with readInt, while
	 * DBFIELD_DATA_NULL carries nothing. Unknown tags and IOExceptions both end in SQLException.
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
			else if (fieldType == DBFIELD_DATA_INT)
			{
				setValue(conversation.readInt());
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
	
	private int m_value;
}
