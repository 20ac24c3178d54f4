package com.novell.zenworks.datamodel.utils.hibernate;

import com.novell.zenworks.datamodel.utils.RandomGUID;

import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A string kept obfuscated: its UTF-8 bytes, each XORed with the next one and a seed (the last
 * with two seeds), written as hex digits. This is the form the diagnostic tool's CryptUtil reads
 * back. It hides a value from a casual look; it is no encryption.
 */
public class ObfuscatedStringType extends AbstractUserType
{
	private static final byte OB_SEED = (byte) 0xbd;
	private static final byte OB_SEED2 = 0x6b;

	public static String obfuscate(String value)
	{
		if (value == null)
			return null;
		try
		{
			byte[] bytes = value.getBytes("UTF8");
			for (int i = 0; i < bytes.length; i++)
			{
				if (i + 1 == bytes.length)
					bytes[i] = (byte) (bytes[i] ^ OB_SEED ^ OB_SEED2);
				else
					bytes[i] = (byte) (bytes[i] ^ bytes[i + 1] ^ OB_SEED2);
			}
			return RandomGUID.toHexString(bytes);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the plain value, or the value unchanged when it is not in obfuscated form
	 */
	public static String deobfuscate(String value)
	{
		if (!isObfuscated(value))
			return value;
		byte[] bytes = RandomGUID.toByteArray(value);
		for (int i = bytes.length - 1; i >= 0; i--)
		{
			if (i + 1 == bytes.length)
				bytes[i] = (byte) (bytes[i] ^ OB_SEED2 ^ OB_SEED);
			else
				bytes[i] = (byte) (bytes[i] ^ OB_SEED2 ^ bytes[i + 1]);
		}
		try
		{
			return new String(bytes, "UTF8");
		}
		catch (UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return true when the value is a non-empty, even run of lowercase hex digits
	 */
	public static boolean isObfuscated(String value)
	{
		return value != null && value.length() > 0 && value.length() % 2 == 0
			&& value.matches("[0-9a-f]+");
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
		return deobfuscate(rs.getString(name));
	}

	protected void set(PreparedStatement st, Object value, int index) throws SQLException
	{
		st.setString(index, obfuscate((String) value));
	}
}
