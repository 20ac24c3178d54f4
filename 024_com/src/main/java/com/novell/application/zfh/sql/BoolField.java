/*
 * Holds one boolean column value with the null flag kept by DBField, and moves it to and from JDBC
 * statements, result sets and the socket protocol. A null field reports false from getValue, and
 * setValue always clears the null flag. Each read either marks the field null or stores the value.
 * Each write sends SQL NULL or the value, using type BIT for statement parameters.
 */
package com.novell.application.zfh.sql;

import com.novell.application.zfh.util.SocketConversation;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Database field that represents a boolean value
 *
 */
public class BoolField extends DBField
{
	public BoolField()
	{
		m_value = false;
	}
	
	public BoolField(boolean value)
	{
		this();
		setValue(value);
	}
	
	public boolean getValue()
	{
		return (isNull() ? false : m_value); 
	}
	
	public void setValue(boolean value)
	{
		setIsNull(false);
		m_value = value;
	}
	
	/**
	 * Two null fields are equal, a null field and a non-null field are not, and otherwise the
	 * values are compared. Any object that is not a BoolField gives false.
	 */
	public boolean equals(Object compare)
	{
		boolean result = false;
		
		if (compare instanceof BoolField)
		{
			BoolField compareField = (BoolField) compare;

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
	 * sourceField must be a BoolField: the cast runs before the null check, so another type throws
	 * ClassCastException even when the source is null.
	 */
	public void setFrom(DBField sourceField)
	{
		BoolField castSource = (BoolField) sourceField;
		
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
			statement.setNull(position, Types.BIT);
		}
		else
		{
			statement.setBoolean(position, getValue());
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
			rs.updateBoolean(position, getValue());
		}
	}
	
	/**
	 * The value is read before wasNull is checked, because wasNull reports on the last column
	 * read.
	 */
	public void readFieldValue(ResultSet rs, int position)
		throws SQLException
	{
		boolean fieldValue = rs.getBoolean(position);
		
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
		return DBField.DBFIELD_DATA_BOOL;
	}

	/**
	 * Reads a one-byte type tag first. DBFIELD_DATA_NULL marks the field null and has no payload,
	 * DBFIELD_DATA_BOOL is followed by a boolean, and any other tag raises SQLException. An
	 * IOException is rethrown as SQLException with the same message.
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
			else if (fieldType == DBFIELD_DATA_BOOL)
			{
				setValue(conversation.readBoolean());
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
	
	private boolean m_value;
}
