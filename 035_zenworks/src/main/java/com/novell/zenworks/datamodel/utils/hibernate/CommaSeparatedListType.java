package com.novell.zenworks.datamodel.utils.hibernate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

/**
 * A String[] kept in one character column as its values joined with commas. An empty column
 * reads back as an empty array.
 */
public class CommaSeparatedListType extends AbstractUserType
{
	public int[] sqlTypes()
	{
		return new int[] {Types.VARCHAR};
	}

	public Class returnedClass()
	{
		return String[].class;
	}

	@Override
	public boolean equals(Object x, Object y)
	{
		return x == y || (x != null && y != null && Arrays.equals((String[]) x, (String[]) y));
	}

	@Override
	public int hashCode(Object x)
	{
		return Arrays.hashCode((String[]) x);
	}

	@Override
	public boolean isMutable()
	{
		return true;
	}

	@Override
	public Object deepCopy(Object value)
	{
		return value == null ? null : ((String[]) value).clone();
	}

	protected Object get(ResultSet rs, String name) throws SQLException
	{
		String s = rs.getString(name);
		if (s == null)
			return null;
		return s.length() == 0 ? new String[0] : s.split(",");
	}

	protected void set(PreparedStatement st, Object value, int index) throws SQLException
	{
		StringBuilder sb = new StringBuilder();
		for (String s : (String[]) value)
		{
			if (sb.length() > 0)
				sb.append(',');
			sb.append(s);
		}
		st.setString(index, sb.toString());
	}
}
