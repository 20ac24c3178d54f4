/*
 * Stand-in for the directory client library's JNDI value class com.novell.service.nds.NdsInteger:
 * an immutable attribute value of its syntax.
 */
package com.novell.service.nds;

public class NdsInteger implements java.io.Serializable
{
	private final int value;

	public NdsInteger(int value)
	{
		this.value = value;
	}

	public int intValue()
	{
		return value;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsInteger && ((NdsInteger) o).value == value;
	}

	public int hashCode()
	{
		return value;
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
