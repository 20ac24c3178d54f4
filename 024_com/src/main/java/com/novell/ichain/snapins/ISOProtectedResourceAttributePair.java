package com.novell.ichain.snapins;

/**
 * One OLAC parameter of a protected resource: the parameter's name, the data source its value is
 * taken from (kept in the delimiter slot of the encoded resource) and the value.
 */
public class ISOProtectedResourceAttributePair
{
	private final String name;
	private final String delimiter;
	private final String value;

	public ISOProtectedResourceAttributePair(String name, String delimiter, String value)
	{
		this.name = name;
		this.delimiter = delimiter;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getDelimiter()
	{
		return delimiter;
	}

	public String getValue()
	{
		return value;
	}
}
