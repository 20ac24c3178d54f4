package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.utils.RandomGUID;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A string kept only as its hash (SHA-256 of its UTF-8 bytes, in hex). Reading gives back the
 * hash, so a value is checked by comparing it with hash(candidate).
 */
public class HashedStringType extends AbstractUserType
{
	public static String hash(String value)
	{
		if (value == null)
			return null;
		try
		{
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			return RandomGUID.toHexString(md.digest(value.getBytes("UTF8")));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public int[] sqlTypes()
	{
		return new int[] {Types.VARCHAR};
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
		st.setString(index, hash((String) value));
	}
}
