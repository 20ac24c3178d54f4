/*
 * Stand-in for the directory client library's JNDI value class com.novell.service.nds.NdsBoolean:
 * an immutable attribute value of its syntax.
 */
package com.novell.service.nds;

public class NdsBoolean implements java.io.Serializable
{
	private final boolean value;

	public NdsBoolean(boolean value)
	{
		this.value = value;
	}

	public boolean booleanValue()
	{
		return value;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsBoolean && ((NdsBoolean) o).value == value;
	}

	public int hashCode()
	{
		return value ? 1 : 0;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
