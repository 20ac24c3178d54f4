package com.novell.zenworks.datamodel.utils.hibernate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;

/**
 * A Calendar kept in the database as UTC time, the way UTCDateType keeps a Date.
 */
public class UTCCalendarType extends AbstractUserType
{
	public int[] sqlTypes()
	{
		return new int[] {Types.TIMESTAMP};
	}

	public Class returnedClass()
	{
		return Calendar.class;
	}

	@Override
	public boolean isMutable()
	{
		return true;
	}

	@Override
	public Object deepCopy(Object value)
	{
		return value == null ? null : ((Calendar) value).clone();
	}

	protected Object get(ResultSet rs, String name) throws SQLException
	{
		Timestamp ts = rs.getTimestamp(name);
		if (ts == null)
			return null;
		Calendar cal = Calendar.getInstance();
		cal.setTime(UTCDateType.toJavaDate(new Date(ts.getTime())));
		return cal;
	}

	protected void set(PreparedStatement st, Object value, int index) throws SQLException
	{
		st.setTimestamp(index, new Timestamp(UTCDateType.toDatabaseDate(((Calendar) value).getTime()).getTime()));
	}
}
