package com.novell.zenworks.datamodel.utils.hibernate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.TimeZone;

/**
 * A time zone, named by its ID in Java, kept in the database as its offset from UTC in minutes.
 * An offset read back becomes the ID "GMT+hh:mm" (or "GMT-hh:mm").
 */
public class TimeZoneOffsetType extends AbstractUserType
{
	public int[] sqlTypes()
	{
		return new int[] {Types.INTEGER};
	}

	public Class returnedClass()
	{
		return String.class;
	}

	protected Object get(ResultSet rs, String name) throws SQLException
	{
		int minutes = rs.getInt(name);
		int abs = Math.abs(minutes);
		return String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", abs / 60, abs % 60);
	}

	protected void set(PreparedStatement st, Object value, int index) throws SQLException
	{
		st.setInt(index, TimeZone.getTimeZone((String) value).getRawOffset() / 60000);
	}
}
