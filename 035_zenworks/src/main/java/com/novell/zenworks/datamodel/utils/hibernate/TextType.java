package com.novell.zenworks.datamodel.utils.hibernate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A string kept in a character large object column, read and written as a plain string.
 */
public class TextType extends AbstractUserType
{
	public int[] sqlTypes()
	{
		return new int[] {Types.CLOB};
	}

	public Class returnedClass()
	{
		return String.class;
	}

	protected Object get(ResultSet rs, String name) throws SQLException
	{
		return rs.getString(name);
	}

	protected void set(PreparedStatement st, Object value, int index) throws SQLException
	{
		st.setString(index, (String) value);
	}
}
