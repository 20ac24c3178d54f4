/*
 * Stand-in for the directory client library's JNDI value class com.novell.service.nds.NdsClassName:
 * an immutable attribute value of its syntax.
 */
package com.novell.service.nds;

public class NdsClassName implements java.io.Serializable
{
	private final String value;

	public NdsClassName(String value)
	{
		this.value = value;
	}

	public String stringValue()
	{
		return value;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsClassName && value.equals(((NdsClassName) o).value);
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
