/*
 * Stand-in for the directory client library's JNDI value class com.novell.service.nds.NdsCaseExactString:
 * an immutable attribute value of its syntax.
 */
package com.novell.service.nds;

public class NdsCaseExactString implements java.io.Serializable
{
	private final String value;

	public NdsCaseExactString(String value)
	{
		this.value = value;
	}

	public String stringValue()
	{
		return value;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsCaseExactString && value.equals(((NdsCaseExactString) o).value);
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
