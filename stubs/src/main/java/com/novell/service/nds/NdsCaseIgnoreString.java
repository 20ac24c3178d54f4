/*
 * Stand-in for the directory client library's JNDI value class com.novell.service.nds.NdsCaseIgnoreString:
 * an immutable attribute value of its syntax.
 */
package com.novell.service.nds;

public class NdsCaseIgnoreString implements java.io.Serializable
{
	private final String value;

	public NdsCaseIgnoreString(String value)
	{
		this.value = value;
	}

	public String stringValue()
	{
		return value;
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsCaseIgnoreString && value.equalsIgnoreCase(((NdsCaseIgnoreString) o).value);
	}

	public int hashCode()
	{
		return value.toLowerCase().hashCode();
	}

	public String toString()
	{
		return String.valueOf(value);
	}
}
