package com.novell.zenworks.datamodel.utils.hibernate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.TimeZone;

/**
 * A Date kept in the database as UTC time: the stored timestamp shows the UTC wall clock of the
 * instant, whatever the time zone of the process.
 */
public class UTCDateType extends AbstractUserType
{
	/**
	 * @return the date whose local wall clock reads as the UTC wall clock of the given instant
	 */
	public static Date toDatabaseDate(Date date)
	{
		long time = date.getTime();
		return new Date(time - TimeZone.getDefault().getOffset(time));
	}

	/**
	 * The inverse of toDatabaseDate.
	 */
	public static Date toJavaDate(Date date)
	{
		long time = date.getTime();
		long guess = time + TimeZone.getDefault().getOffset(time);
		return new Date(time + TimeZone.getDefault().getOffset(guess));
	}

	public int[] sqlTypes()
	{
		return new int[] {Types.TIMESTAMP};
	}

	public Class returnedClass()
	{
		return Date.class;
	}

	@Override
	public boolean isMutable()
	{
		return true;
	}

	@Override
	public Object deepCopy(Object value)
	{
		return value == null ? null : new Date(((Date) value).getTime());
	}

	protected Object get(ResultSet rs, String name) throws SQLException
	{
		Timestamp ts = rs.getTimestamp(name);
		return ts == null ? null : toJavaDate(new Date(ts.getTime()));
	}

	protected void set(PreparedStatement st, Object value, int index) throws SQLException
	{
		st.setTimestamp(index, new Timestamp(toDatabaseDate((Date) value).getTime()));
	}
}
