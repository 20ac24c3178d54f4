/*
 * Stand-in for the directory client library's JNDI value class
 * com.novell.service.nds.NdsOctetString: an attribute value of octet-string syntax.
 */
package com.novell.service.nds;

public class NdsOctetString implements java.io.Serializable
{
	private final byte[] value;

	public NdsOctetString(byte[] value)
	{
		this.value = (byte[]) value.clone();
	}

	public byte[] getOctetString()
	{
		return (byte[]) value.clone();
	}

	public boolean equals(Object o)
	{
		return o instanceof NdsOctetString && java.util.Arrays.equals(value, ((NdsOctetString) o).value);
	}

	public int hashCode()
	{
		return java.util.Arrays.hashCode(value);
	}
}
