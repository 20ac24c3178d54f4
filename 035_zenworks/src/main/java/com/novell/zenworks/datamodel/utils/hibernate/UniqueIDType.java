package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.utils.RandomGUID;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A UID: 32 hex digits in Java, 16 bytes in the database (type code 711, which each dialect maps
 * to its 16 byte binary column).
 */
public class UniqueIDType extends AbstractUserType
{
	public static final int UID_SQL_TYPE = 711;

	/**
	 * @throws InvalidUIDException if the UID is not 32 hex digits
	 */
	public static byte[] toByteArray(String uid)
	{
		if (uid == null || uid.length() != 32)
			throw new InvalidUIDException("Invalid UID", uid);
		try
		{
			return RandomGUID.toByteArray(uid);
		}
		catch (IllegalArgumentException e)
		{
			throw new InvalidUIDException(e, uid);
		}
	}

	public static String toUID(byte[] bytes)
	{
		return bytes == null ? null : RandomGUID.toHexString(bytes);
	}

	public int[] sqlTypes()
	{
		return new int[] {UID_SQL_TYPE};
	}

	public Class returnedClass()
	{
		return String.class;
	}

	protected Object get(ResultSet rs, String name) throws SQLException
	{
		return toUID(rs.getBytes(name));
	}

	protected void set(PreparedStatement st, Object value, int index) throws SQLException
	{
		st.setBytes(index, toByteArray((String) value));
	}
}
