package com.novell.zenworks.datamodel.session;

import java.io.Serializable;

/**
 * A key and a value; equal when both are equal, so it can key a map.
 */
public class KeyValuePair implements Serializable
{
	private String key;
	private String value;

	public KeyValuePair(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof KeyValuePair))
			return false;
		KeyValuePair other = (KeyValuePair) o;
		return (key == null ? other.key == null : key.equals(other.key))
			&& (value == null ? other.value == null : value.equals(other.value));
	}

	@Override
	public int hashCode()
	{
		return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
	}

	@Override
	public String toString()
	{
		return key + "#" + value;
	}
}
