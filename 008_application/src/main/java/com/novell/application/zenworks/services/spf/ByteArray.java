package com.novell.application.zenworks.services.spf;

/**
 * A holder for a byte array handed back through a parameter, as SoftwarePackageConverter's
 * verifyStream does with the header bytes it read.
 */
public class ByteArray
{
	private byte[] m_data = null;

	public ByteArray()
	{
	}

	public byte[] getData()
	{
		return m_data;
	}

	public void setData(byte[] data)
	{
		m_data = data;
	}
}
