package com.novell.zenworks.datamodel.utils.hibernate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

/**
 * A byte array kept in a binary large object column.
 */
public class BinaryType extends AbstractUserType
{
	public int[] sqlTypes()
	{
		return new int[] {Types.BLOB};
	}

	public Class returnedClass()
	{
		return byte[].class;
	}

	@Override
	public boolean equals(Object x, Object y)
	{
		return x == y || (x != null && y != null && Arrays.equals((byte[]) x, (byte[]) y));
	}

	@Override
	public int hashCode(Object x)
	{
		return Arrays.hashCode((byte[]) x);
	}

	@Override
	public Object deepCopy(Object value)
	{
		return value == null ? null : ((byte[]) value).clone();
	}

	@Override
	public boolean isMutable()
	{
		return true;
	}

	protected Object get(ResultSet rs, String name) throws SQLException
	{
		return rs.getBytes(name);
	}

	protected void set(PreparedStatement st, Object value, int index) throws SQLException
	{
		st.setBytes(index, (byte[]) value);
	}
}
