/*
 * Stand-in for the directory client library's JNDI value class com.novell.service.nds.NdsDistinguishedName:
 * an immutable attribute value of its syntax.
 */
package com.novell.service.nds;

public class NdsDistinguishedName implements java.io.Serializable
{
	private final String value;

	public NdsDistinguishedName(String value)
	{
		this.value = value;
	}

	public String stringValue()
	{
		return value;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsDistinguishedName && value.equals(((NdsDistinguishedName) o).value);
	}

	public int hashCode()
	{
		return value.hashCode();
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
