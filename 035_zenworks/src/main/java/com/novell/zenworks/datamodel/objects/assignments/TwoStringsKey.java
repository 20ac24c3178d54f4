package com.novell.zenworks.datamodel.objects.assignments;

import java.io.Serializable;

/**
 * A cache key made of two strings. A hierarchical cache keeps its entries under the first key,
 * each holding a map from the second key to the value.
 */
public class TwoStringsKey implements Serializable
{
	private final String key1;
	private final String key2;

	public TwoStringsKey(String key1, String key2)
	{
		this.key1 = key1;
		this.key2 = key2;
	}

	public String getKey1()
	{
		return key1;
	}

	public String getKey2()
	{
		return key2;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof TwoStringsKey))
			return false;
		TwoStringsKey other = (TwoStringsKey) o;
		return (key1 == null ? other.key1 == null : key1.equals(other.key1))
			&& (key2 == null ? other.key2 == null : key2.equals(other.key2));
	}

	@Override
	public int hashCode()
	{
		return 31 * (key1 == null ? 0 : key1.hashCode()) + (key2 == null ? 0 : key2.hashCode());
	}

	/**
	 * Fetch locks are named by the cache name plus this text, so equal keys give equal text.
	 */
	@Override
	public String toString()
	{
		return key1 + "/" + key2;
	}
}
